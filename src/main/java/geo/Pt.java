package geo;

import java.awt.Graphics;

// Point du plan, en coordonnées du modèle.
public class Pt {

  public double x, y;

  public Pt() {
  }

  public Pt(double x, double y) {
    MAJ(x, y);
  }

  public void MAJ(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public void trace(String nom, Repere R, Graphics g) { // une marque au point, et son nom
    g.fillRect(R.X(x) - 2, R.Y(y) - 2, 5, 5);
    traceNom(nom, R, g);
  }

  // Le nom seul, à côté de la marque sans la toucher : l'effacer laisse la marque.
  public void traceNom(String nom, Repere R, Graphics g) {
    g.drawString(nom, R.X(x) + 4, R.Y(y) - 4);
  }
}
