package geo;

import java.awt.Graphics;

// Droite d'équation a*x + b*y + c = 0.
public class Droite {

  double a, b, c;

  public Droite() {
  }

  public Droite(double a, double b, double c) {
    MAJ(a, b, c);
  }

  public void MAJ(double a, double b, double c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }

  public Droite perpendiculaire(Pt p) { // (b, -a) est normal à la perpendiculaire
    return new Droite(b, -a, a * p.y - b * p.x);
  }

  public Droite parallele(Pt p) {
    return new Droite(a, b, -a * p.x - b * p.y);
  }

  public Pt intersection(Droite d) {
    double det = a * d.b - d.a * b;
    return new Pt((b * d.c - d.b * c) / det, (d.a * c - a * d.c) / det);
  }

  public void trace(String nom, Repere R, Graphics g) { // d'un bord à l'autre de la fenêtre
    double x0 = R.x(0), x1 = R.x(R.XMAX), y0 = R.y(0), y1 = R.y(R.YMAX);
    if (Math.abs(b) > Math.abs(a)) // plutôt horizontale : coupée par les bords gauche et droit
      new Segment(new Pt(x0, -(a * x0 + c) / b), new Pt(x1, -(a * x1 + c) / b)).trace(nom, R, g);
    else // plutôt verticale : coupée par les bords haut et bas
      new Segment(new Pt(-(b * y0 + c) / a, y0), new Pt(-(b * y1 + c) / a, y1)).trace(nom, R, g);
  }
}
