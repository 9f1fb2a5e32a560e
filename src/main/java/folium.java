import geo.Droite;
import geo.PointLibre;
import geo.PointSurDroite;
import geo.Pt;
import geo.Repere;
import geo.Segment;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JFrame;

public class folium extends Panel implements MouseListener, MouseMotionListener {

  static final long serialVersionUID = 220922L;
  static Repere R;
  static Pt C, P, M, Q;
  static PointLibre A;
  static PointSurDroite B, D, N;
  static Droite xpx, ypy, dBC, dCD, dAN, dNP, dPQ, dMQ;
  static Segment AB, BN, DP, DA, AN, NP, PQ, QM, MN;
  int gw, gh;

  public folium() {
    setBackground(Color.WHITE);
    addMouseMotionListener(this);
    addMouseListener(this);
  }

  @Override
  public void update(Graphics g) {
    paint(g);
  }

  @Override
  public void paint(Graphics g) {
    g.setFont(new Font("SansSerif", Font.PLAIN, 10));
    // This background colour is used both by the full fills and by the erase pass below, so it
    // must be set before either of them.
    g.setColor(this.getBackground());
    if (gw != this.getSize().width || gh != this.getSize().height) {
      gw = this.getSize().width;
      gh = this.getSize().height;

      if (R == null) { // INITIALISATION
        // repère : origine au centre de la fenêtre, 40 pixels par unité
        R = new Repere(gw / 2, gh / 2, gw, gh, 40.0, 40.0);
        A = new PointLibre(0.0, 0.0);
        xpx = new Droite(0.0, 1.0, 0.0); // xpx -> y = 0 -> 0*x + 1.0*y + 0.0 = 0
        B = new PointSurDroite(1.0, 0.0, xpx); // B reste sur la droite xpx
        ypy = new Droite(1.0, 0.0, 0.0); // ypy -> x = 0 -> 1.0*x + 0*y + 0
        D = new PointSurDroite(0.0, 1.0, ypy); // D reste sur la droite ypy
        C = new Pt(B.x, D.y);
        dBC = new Droite(1.0, 0.0, -B.x); // dBC -> x = 1 -> 1.0*x + 0*y + -1.0 = 0
        dCD = new Droite(0.0, 1.0, -D.y); // dCD -> y = 1 -> 0*x + 1.0*y +  -1.0 = 0
        AB = new Segment(A, B);
        BN = new Segment();
        DP = new Segment();
        DA = new Segment(D, A);
        N = new PointSurDroite(1.0, 2.0, dBC); // N reste sur la droite dBC
        dAN = new Droite();
        AN = new Segment();
        dNP = new Droite();
        P = new Pt();
        dPQ = new Droite();
        Q = new Pt();
        dMQ = new Droite();
        M = new Pt();
        NP = new Segment();
        PQ = new Segment();
        QM = new Segment();
        MN = new Segment();
      } else {
        // recentre le repère sur A pour la nouvelle taille de la fenêtre
        R.MAJ(R.X(A.x), R.Y(A.y), gw, gh, R.unitex, R.unitex);
        A.MAJ(0.0, 0.0);
      }
      g.fillRect(0, 0, R.XMAX, R.YMAX);
    }

    // Moving A, B or D changes the fixed figure too, so the whole panel is refilled. Otherwise
    // only N moved, and only the elements that depend on N are erased.
    if (A.deplace || B.deplace || D.deplace) {
      if (A.deplace) {
        // Re-centring the frame on A and resetting A to (0,0) keeps A at the model origin. The
        // line AN below depends on that.
        R.MAJ(R.X(A.x), R.Y(A.y), gw, gh, R.unitex, R.unitex);
        A.MAJ(0.0, 0.0);
      }
      g.fillRect(0, 0, R.XMAX, R.YMAX);
    } else {
      // efface l'ancienne figure en la retraçant avec la couleur du fond
      BN.trace("", R, g);
      DP.trace("", R, g);
      AN.trace("", R, g);
      NP.trace("", R, g);
      PQ.trace("", R, g);
      QM.trace("", R, g);
      MN.trace("", R, g);
      P.traceNom("P", R, g);
      Q.traceNom("Q", R, g);
      M.traceNom("M", R, g);
      N.trace("N", R, g);
    }

    if (A.deplace || B.deplace || D.deplace) {
      // dBC must be updated before N.MAJ, which brings N back onto dBC.
      C.MAJ(B.x, D.y);
      AB.MAJ(A, B);
      DA.MAJ(D, A);
      dCD.MAJ(0.0, 1.0, -D.y);
      dBC.MAJ(1.0, 0.0, -B.x);
      N.MAJ(); // N est ramené sur la droite dBC.
    }
    AN.MAJ(A, N);
    // -N.y*x + N.x*y = 0 is satisfied by both (0,0) and N.
    dAN.MAJ(-N.y, N.x, 0.0); // droite (AN) passant par l'origine A
    // Each step uses the one before it. With N=(1,2) and D at y=1, this gives P=(3,1), Q=(1,-3) on
    // x=1, and M=(-1,-2).
    dNP = dAN.perpendiculaire(N); // On détermine la droite perpendiculaire à dAN passant par N.
    P = dCD.intersection(dNP); // On détermine le point P qui appartient à la droite dCD et dNP.
    BN.MAJ(B, N);
    DP.MAJ(D, P);
    dPQ = dAN.parallele(P);
    Q = dBC.intersection(dPQ);
    dMQ = dAN.perpendiculaire(Q);
    M = dAN.intersection(dMQ);
    NP.MAJ(N, P);
    PQ.MAJ(P, Q);
    QM.MAJ(Q, M);
    MN.MAJ(M, N);

    g.setColor(Color.YELLOW);
    R.trace(g);
    g.setColor(Color.CYAN);
    dBC.trace("", R, g);
    g.setColor(Color.MAGENTA);

    AB.trace("", R, g);
    BN.trace("", R, g);
    DP.trace("", R, g);
    DA.trace("", R, g);
    C.traceNom("C", R, g);
    g.setColor(Color.BLUE);
    AN.trace("", R, g);
    NP.trace("", R, g);
    PQ.trace("", R, g);
    QM.trace("", R, g);
    MN.trace("", R, g);
    P.traceNom("P", R, g);
    Q.traceNom("Q", R, g);
    g.setColor(Color.BLACK);
    M.trace("M", R, g);
    g.setColor(Color.RED);
    A.trace("A", R, g);
    B.trace("B", R, g);
    D.trace("D", R, g);
    // While N is dragged it is drawn without its label.
    if (N.deplace)
      N.trace("", R, g);
    else
      N.trace("N", R, g);
  }

  @Override
  public void mousePressed(MouseEvent e) { // Sélectionne le point saisi sous la souris.
    int x = e.getX();
    int y = e.getY();
    // N is tested first, so it wins when points overlap. The || short-circuit marks only the first
    // point found.
    N.deplace = N.zone(x, y, R); // zone(int xe, int ye, Repere R) retourne un booléen.
    if (N.deplace) {
      this.repaint();
    } else if ((A.deplace = A.zone(x, y, R)) || (B.deplace = B.zone(x, y, R)) || (D.deplace = D.zone(x, y, R))) {
      // seul le premier point trouvé est marqué comme déplacé
    }
  }

  @Override
  public void mouseDragged(MouseEvent e) { // Si je déplace la souris on met l'objet à jour et on le repeint.
    int x = e.getX();
    int y = e.getY();

    N.bouge(x, y, R);
    A.bouge(x, y, R);
    B.bouge(x, y, R);
    D.bouge(x, y, R);
    this.repaint();
  }

  @Override
  public void mouseReleased(MouseEvent e) {
    N.deplace = false;
    A.deplace = false;
    B.deplace = false;
    D.deplace = false;
    // Repaints so that N's label is shown again.
    this.repaint();
  }

  // pointeur
  @Override
  public void mouseMoved(MouseEvent e) {
    int x = e.getX();
    int y = e.getY();
    // The null checks cover mouse moves that happen before the first paint has created the points.
    if ((N != null && N.zone(x, y, R)) || (A != null && A.zone(x, y, R)) || (B != null && B.zone(x, y, R))
        || (D != null && D.zone(x, y, R)))
      this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    else
      this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  @Override
  public void mouseClicked(MouseEvent e) {
  }

  @Override
  public void mouseEntered(MouseEvent e) {
  }

  @Override
  public void mouseExited(MouseEvent e) {
  }

  public static void main(String[] args) {
    folium lfolium = new folium();
    JFrame frame = new JFrame("Le folium parabolique");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.add(lfolium);
    frame.setSize(600, 600);
    frame.setVisible(true);
  }

}
