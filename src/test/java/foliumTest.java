/*
 * Each test builds a folium window, paints it into an off-screen image and feeds it mouse events
 * by hand, then checks the static points' model coordinates and chosen pixel colours. The window's
 * frame and points live in static fields of folium, so they are shared by every instance and
 * carried from test to test unless reset. A drag must go press, drag, paint, release, paint,
 * because the checks on erased pixels depend on each repaint.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

// Each test drives folium as its window would: sizes, paints and mouse events. At the start the
// frame has its origin at pixel (300, 300), 40 pixels a unit: A (300,300), B (340,300), D (300,260),
// N (340,220), P (420,260), Q (340,420), M (260,380).
public class foliumTest {

  folium f;
  BufferedImage img;

  @Before
  public void demarre() {
    // A drag changes the static frame (see glisserA), so it is cleared here to start each test
    // from the frame described above.
    folium.R = null;
    f = new folium();
    f.setSize(600, 600);
    img = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
    peins();
  }

  void peins() {
    f.paint(img.getGraphics());
  }

  MouseEvent souris(int id, int x, int y) {
    // Source f, no timestamp, no modifiers, one click, not a popup trigger.
    return new MouseEvent(f, id, 0, 0, x, y, 1, false);
  }

  void glisse(int x0, int y0, int x1, int y1) {
    // The drag jumps straight to the final pixel in one event.
    f.mousePressed(souris(MouseEvent.MOUSE_PRESSED, x0, y0));
    f.mouseDragged(souris(MouseEvent.MOUSE_DRAGGED, x1, y1));
    peins();
    f.mouseReleased(souris(MouseEvent.MOUSE_RELEASED, x1, y1));
    peins();
  }

  void couleur(Color c, int x, int y) {
    assertEquals(c.getRGB(), img.getRGB(x, y));
  }

  @Test
  public void demarrage() {
    // P at pixel (420,260) gives x = (420-300)/40 = 3 and y = (300-260)/40 = 1.
    assertEquals(3, folium.P.x, 1e-9);
    assertEquals(1, folium.P.y, 1e-9);
    assertEquals(1, folium.Q.x, 1e-9);
    assertEquals(-3, folium.Q.y, 1e-9);
    assertEquals(-1, folium.M.x, 1e-9);
    assertEquals(-2, folium.M.y, 1e-9);
    couleur(Color.YELLOW, 5, 300);
    couleur(Color.CYAN, 340, 5);
    couleur(Color.RED, 340, 220);
    couleur(Color.BLACK, 260, 380);
  }

  @Test
  public void glisserN() {
    // The drop pixel (341,340) is model (0.025,-1); projecting onto BC, the line x = 1, gives
    // (1,-1).
    glisse(340, 220, 341, 340);
    assertEquals(1, folium.N.x, 1e-9); // ramené sur BC
    assertEquals(-1, folium.N.y, 1e-9);
    assertEquals(-1, folium.M.x, 1e-9);
    assertEquals(1, folium.M.y, 1e-9);
    couleur(Color.BLACK, 258, 378); // l'ancienne marque de M reste
    for (int x = 264; x < 276; x++) // son ancien nom est effacé
      for (int y = 364; y < 379; y++)
        assertNotEquals(Color.BLACK.getRGB(), img.getRGB(x, y));
    couleur(Color.WHITE, 380, 240); // l'ancien segment NP aussi
  }

  @Test
  public void glisserA() {
    // A moves 20 pixels right and 10 down, so the origin follows to (320,310) while A stays at
    // model 0.
    glisse(300, 300, 320, 310);
    assertEquals(0, folium.A.x, 0);
    assertEquals(320, folium.R.X(0));
    assertEquals(310, folium.R.Y(0));
    couleur(Color.RED, 360, 310); // B suit
    couleur(Color.WHITE, 340, 5); // l'ancienne droite BC est effacée
  }

  @Test
  public void glisserBetD() {
    // The drop pixel is model (2,-0.125); B keeps y = 0.
    glisse(340, 300, 380, 305);
    assertEquals(2, folium.B.x, 1e-9);
    assertEquals(0, folium.B.y, 0);
    assertEquals(2, folium.N.x, 1e-9); // N reste sur BC
    assertEquals(2, folium.N.y, 1e-9);
    // The drop pixel is model (-0.075,2); D keeps x = 0.
    glisse(300, 260, 297, 220);
    assertEquals(0, folium.D.x, 0);
    assertEquals(2, folium.C.y, 1e-9);
    assertEquals(2, folium.C.x, 1e-9);
    assertEquals(2, folium.P.y, 1e-9); // P reste sur CD
  }

  @Test
  public void survol() {
    folium.R = null;
    folium.A = folium.B = folium.D = folium.N = null;
    f = new folium();
    f.setSize(600, 600);
    f.mouseMoved(souris(MouseEvent.MOUSE_MOVED, 300, 300)); // avant le premier dessin
    assertEquals(Cursor.DEFAULT_CURSOR, f.getCursor().getType());
    peins();
    // Within 4 pixels of A at (300,300).
    f.mouseMoved(souris(MouseEvent.MOUSE_MOVED, 302, 298));
    assertEquals(Cursor.HAND_CURSOR, f.getCursor().getType());
    f.mouseMoved(souris(MouseEvent.MOUSE_MOVED, 100, 100));
    assertEquals(Cursor.DEFAULT_CURSOR, f.getCursor().getType());
  }

  @Test
  public void redimension() {
    glisse(300, 300, 320, 310);
    // After the resize the origin stays where the drag put it.
    f.setSize(800, 700);
    img = new BufferedImage(800, 700, BufferedImage.TYPE_INT_RGB);
    peins();
    assertEquals(800, folium.R.XMAX);
    assertEquals(700, folium.R.YMAX);
    assertEquals(320, folium.R.X(folium.A.x));
    assertEquals(310, folium.R.Y(folium.A.y));
    couleur(Color.YELLOW, 790, 310);
    couleur(Color.WHITE, 790, 690);
  }

  @Test
  public void appuiSurLeVide() {
    // Pressing on empty space moves nothing.
    glisse(50, 50, 60, 60);
    assertEquals(300, folium.R.X(folium.A.x));
    assertEquals(1, folium.B.x, 0);
    assertEquals(1, folium.D.y, 0);
    assertEquals(2, folium.N.y, 0);
  }

  @Test
  public void NPrimeSurLesAutres() { // N posé sur B : l'appui prend N seul
    // N is dropped onto B's pixel, so the next press hits both.
    glisse(340, 220, 340, 300);
    f.mousePressed(souris(MouseEvent.MOUSE_PRESSED, 340, 300));
    assertTrue(folium.N.deplace);
    assertFalse(folium.B.deplace);
  }
}
