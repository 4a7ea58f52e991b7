/*
 * Runs a Snake round on a grid drawn below a 30-pixel strip. A Swing Timer calls schritt every
 * speed milliseconds; schritt moves the head one cell in the static direction, grows the snake
 * when it reaches the apple, and ends the round on a wall, a stone or the snake itself. The static
 * fields speed and direction are read afresh on every tick, so changes made elsewhere take effect
 * at the next step. neueRunde resets the snake, the ten stones and the apple, and paintComponent
 * draws schlange, steine and apfel. The timer runs only while the panel is showing.
 */
package home;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.Timer;

/** Spielfeld von Snake: unter der Leiste (Snake.panel) ein Feld aus 50 x 47 Feldern zu 10 Pixeln. */
public class Game extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * FELD is the cell size in pixels, OBEN the height of the strip above the grid, and
	 * START_ZEILE the row the snake starts in.
	 */
	private static final int FELD = 10, SPALTEN = 50, ZEILEN = 47, OBEN = 30, START_ZEILE = 23;
	public static int speed = 200;//Millisekunden zwischen zwei Schritten (SnakeListener: a/s)
	public static int direction = 1;//0 links, 1 rechts, 2 oben, 3 unten (SnakeListener: Pfeiltasten)
	ArrayList<Point> schlange = new ArrayList<Point>();//Kopf an Stelle 0, dann der Schwanz
	ArrayList<Point> steine = new ArrayList<Point>();
	Point apfel;
	private Random zufall = new Random();
	/**
	 * The delay given here is only the starting value; UnserListener copies speed into the timer
	 * on every tick.
	 */
	private Timer timer = new Timer(speed, new UnserListener());
	private Image kopf, schwanz, apfelBild, stein;

	public Game() {
		// 50 x 10 = 500 pixels wide and 30 + 47 x 10 = 500 pixels high.
		setPreferredSize(new Dimension(SPALTEN * FELD, OBEN + ZEILEN * FELD));
		setBackground(Color.LIGHT_GRAY);
		setFocusable(true);
		addKeyListener(new SnakeListener());
		File ordner = new File(System.getProperty("user.home"), "homestation2/dateien");
		kopf = bild(ordner, "head.png");
		schwanz = bild(ordner, "tail.png");
		apfelBild = bild(ordner, "apple.png");
		stein = bild(ordner, "stein.png");
		addHierarchyListener(e -> {//Zeit läuft nur, solange das Fenster zu sehen ist
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
				if (isShowing()) {
					// Focus is requested so key events reach this panel's key listener.
					requestFocusInWindow();
					timer.start();
				} else {
					timer.stop();
				}
			}
		});
		neueRunde();
	}

	private Image bild(File ordner, String name) {
		try {
			return ImageIO.read(new File(ordner, name));
		} catch (IOException e) {
			// A missing or unreadable file gives null here, just as ImageIO.read returns null for
			// a file format it has no reader for.
			return null;//dann ein gefülltes Quadrat
		}
	}

	/**
	 * The snake starts as (10,23), (9,23), (8,23), head first, facing right. apfel is cleared
	 * first so freiesFeld ignores the old apple while placing stones, and the apple is placed last
	 * so it cannot land on a stone.
	 */
	private void neueRunde() {
		direction = 1;
		schlange.clear();
		for (int x = 10; x > 7; x--) {
			schlange.add(new Point(x, START_ZEILE));
		}
		steine.clear();
		apfel = null;
		while (steine.size() < 10) {
			Point p = freiesFeld();
			// Any stone drawn in the start row is dropped and drawn again, so the whole of row 23
			// stays free of stones.
			if (p.y != START_ZEILE) {//nicht direkt vor den Kopf
				steine.add(p);
			}
		}
		apfel = freiesFeld();
	}

	/**
	 * Draws random cells until one is not on the snake, a stone or the apple; p.equals(null) is
	 * false, so a null apfel blocks nothing.
	 */
	private Point freiesFeld() {
		Point p;
		do {
			p = new Point(zufall.nextInt(SPALTEN), zufall.nextInt(ZEILEN));
		} while (schlange.contains(p) || steine.contains(p) || p.equals(apfel));
		return p;
	}

	void schritt() {//ein Feld in Richtung direction
		Point k = schlange.get(0);
		Point neu = new Point(k.x + (direction == 0 ? -1 : direction == 1 ? 1 : 0),
				k.y + (direction == 2 ? -1 : direction == 3 ? 1 : 0));
		// The tail count before the move, reported if this step ends the round.
		int tails = schlange.size() - 1;
		boolean gefressen = neu.equals(apfel);
		// Removing the tail before the collision test lets the head move into the cell the tail
		// leaves in the same step. When eating, the tail stays, so the snake grows by one.
		// Example: head (10,23) facing right gives neu (11,23).
		if (!gefressen) {
			schlange.remove(schlange.size() - 1);//das Schwanzende gibt sein Feld frei
		}
		if (neu.x < 0 || neu.y < 0 || neu.x >= SPALTEN || neu.y >= ZEILEN
				|| steine.contains(neu) || schlange.contains(neu)) {
			timer.stop();//keine weiteren Dialoge, solange die Meldung steht
			JOptionPane.showMessageDialog(this, "Spiel vorbei! Sie hatten " + tails + " Tails.\nEine neue Runde beginnt.");
			neueRunde();
			// The timer restarts only while the panel is visible; otherwise the hierarchy listener
			// starts it again when the panel is shown.
			if (isShowing()) {
				timer.start();
			}
		} else {
			schlange.add(0, neu);
			if (gefressen) {
				apfel = freiesFeld();
			}
		}
		// After a lost round the text set here is 2, the start length minus the head.
		Snake.txtTails.setText("" + (schlange.size() - 1));
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.BLACK);
		g.fillRect(0, OBEN, SPALTEN * FELD, ZEILEN * FELD);
		for (Point p : steine) {
			zeichne(g, stein, Color.GRAY, p);
		}
		zeichne(g, apfelBild, Color.RED, apfel);
		// The snake is drawn from tail to head, so the head is painted last and lies on top.
		for (int i = schlange.size() - 1; i >= 0; i--) {
			zeichne(g, i == 0 ? kopf : schwanz, i == 0 ? Color.YELLOW : Color.GREEN, schlange.get(i));
		}
	}

	private void zeichne(Graphics g, Image bild, Color farbe, Point p) {
		// Cell (3,4) becomes pixel (30, 70).
		int x = p.x * FELD, y = OBEN + p.y * FELD;
		if (bild != null) {
			g.drawImage(bild, x, y, FELD, FELD, this);
		} else {
			g.setColor(farbe);
			g.fillRect(x, y, FELD, FELD);
		}
	}

	class UnserListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			timer.setDelay(speed);//eine geänderte Geschwindigkeit gilt ab dem nächsten Schritt
			schritt();
		}
	}
}
