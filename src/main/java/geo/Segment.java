package geo;

import java.awt.Graphics;

// Segment [ab]. Il garde les coordonnées de ses bouts, pas les points : retracé dans la couleur du
// fond, il efface l'ancien segment même si ses bouts ont bougé depuis.
public class Segment {

  private double xa, ya, xb, yb;

  public Segment() {
  }

  public Segment(Pt a, Pt b) {
    MAJ(a, b);
  }

  public void MAJ(Pt a, Pt b) {
    xa = a.x;
    ya = a.y;
    xb = b.x;
    yb = b.y;
  }

  public void trace(String nom, Repere R, Graphics g) { // le nom au milieu
    g.drawLine(R.X(xa), R.Y(ya), R.X(xb), R.Y(yb));
    g.drawString(nom, R.X((xa + xb) / 2) + 4, R.Y((ya + yb) / 2) - 4);
  }
}
