package geo;

import java.awt.Graphics;

// Repère : relie les coordonnées du modèle aux pixels de la fenêtre.
public class Repere {

  private int XO, YO; // origine, en pixels
  public int XMAX, YMAX; // taille de la fenêtre, en pixels
  public double unitex; // pixels par unité
  private double unitey;

  public Repere(int XO, int YO, int XMAX, int YMAX, double unitex, double unitey) {
    MAJ(XO, YO, XMAX, YMAX, unitex, unitey);
  }

  public void MAJ(int XO, int YO, int XMAX, int YMAX, double unitex, double unitey) {
    this.XO = XO;
    this.YO = YO;
    this.XMAX = XMAX;
    this.YMAX = YMAX;
    this.unitex = unitex;
    this.unitey = unitey;
  }

  // modèle -> pixels ; l'axe des y monte, comme en maths
  public int X(double x) {
    return (int) Math.rint(XO + x * unitex);
  }

  public int Y(double y) {
    return (int) Math.rint(YO - y * unitey);
  }

  // pixels -> modèle
  double x(int xe) {
    return (xe - XO) / unitex;
  }

  double y(int ye) {
    return (YO - ye) / unitey;
  }

  public void trace(Graphics g) { // les deux axes, d'un bord à l'autre
    g.drawLine(0, YO, XMAX, YO);
    g.drawLine(XO, 0, XO, YMAX);
  }
}
