package geo;

// Point retenu sur une droite.
public class PointSurDroite extends PointLibre {

  private Droite d; // la droite elle-même, pas une copie : quand elle change, MAJ() y ramène le point

  public PointSurDroite(double x, double y, Droite d) {
    super(x, y);
    this.d = d;
  }

  public void MAJ() { // projection orthogonale sur d
    double k = (d.a * x + d.b * y + d.c) / (d.a * d.a + d.b * d.b);
    MAJ(x - d.a * k, y - d.b * k);
  }

  @Override
  public void bouge(int xe, int ye, Repere R) {
    super.bouge(xe, ye, R);
    MAJ();
  }
}
