package geo;

// Point que la souris déplace.
public class PointLibre extends Pt {

  public boolean deplace; // vrai tant que la souris le tient

  public PointLibre(double x, double y) {
    super(x, y);
  }

  public boolean zone(int xe, int ye, Repere R) { // le pixel (xe, ye) est-il sur le point ?
    return Math.abs(R.X(x) - xe) <= 4 && Math.abs(R.Y(y) - ye) <= 4;
  }

  public void bouge(int xe, int ye, Repere R) {
    if (deplace)
      MAJ(R.x(xe), R.y(ye));
  }
}
