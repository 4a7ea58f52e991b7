/*
 * Tests the Snake game panel: keys that change direction and speed, growth on an apple, and the
 * three ways a round ends. Each test opens the game through Snake.main in a fresh home with
 * Game.speed set to 200, finds the Game panel in the window and disposes the window afterwards.
 * Game.direction and Game.speed are static, so each test sets the values it relies on.
 */
package home;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GameTest {
	private Snake snake;
	private Game game;

	@BeforeEach
	void oeffnen() throws Exception {
		TestHilfe.neuesHome();
		// Reset before each start because tests change the static speed.
		Game.speed = 200;
		Snake.main(null);
		snake = TestHilfe.fenster(Snake.class);
		game = TestHilfe.finde(snake.getContentPane(), Game.class, g -> true);
	}

	@AfterEach
	void schliessen() throws Exception {
		TestHilfe.edt(snake::dispose);
	}

	private void taste(int code) throws Exception {
		// The key event goes straight to the panel on the event thread, independent of where focus
		// is.
		TestHilfe.edt(() -> game.dispatchEvent(new KeyEvent(game, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	void tastenAendernRichtungUndTempo() throws Exception {
		// Polls up to 100 times, 50 ms apart, for focus.
		for (int i = 0; i < 100 && !game.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		assertTrue(game.isFocusOwner(), "Spielfeld hat den Fokus");
		assertEquals(1, Game.direction);
		taste(KeyEvent.VK_LEFT);//keine Umkehr
		assertEquals(1, Game.direction);
		taste(KeyEvent.VK_UP);
		assertEquals(2, Game.direction);
		// Down is the reverse of up, so the direction stays 2.
		taste(KeyEvent.VK_DOWN);
		assertEquals(2, Game.direction);
		taste(KeyEvent.VK_LEFT);
		assertEquals(0, Game.direction);
		// S lowers the value by 50, from 200 to 150.
		taste(KeyEvent.VK_S);
		assertEquals(150, Game.speed);
		Game.speed = 50;
		// 50 is the lower bound, so S leaves it at 50.
		taste(KeyEvent.VK_S);
		assertEquals(50, Game.speed);
		Game.speed = 450;
		// A raises the value by 50 up to 450: at 450 it stays, and from 400 it becomes 450.
		taste(KeyEvent.VK_A);
		assertEquals(450, Game.speed);
		Game.speed = 400;
		taste(KeyEvent.VK_A);
		assertEquals(450, Game.speed);
	}

	@Test
	void apfelLaesstWachsen() throws Exception {
		AtomicReference<String> ergebnis = new AtomicReference<>();
		TestHilfe.edt(() -> {
			// The head is first, at (10,5), moving right toward the apple at (11,5).
			game.schlange = new ArrayList<>(Arrays.asList(new Point(10, 5), new Point(9, 5), new Point(8, 5)));
			game.steine.clear();
			game.apfel = new Point(11, 5);
			Game.direction = 1;
			game.schritt();
			ergebnis.set(game.schlange.size() + " " + game.schlange.get(0) + " " + Snake.txtTails.getText()
					+ " " + game.schlange.contains(game.apfel));
		});
		// Four segments, head on the apple's square, tails label 3, and the new apple placed off
		// the snake.
		assertEquals("4 " + new Point(11, 5) + " 3 false", ergebnis.get());
	}

	@Test
	void randSteinUndSchwanzBeendenDieRunde() throws Exception {
		// The head at (49,5) sits beside the stone at (49,4) and next to its own body at (48,5).
		List<Point> schlange = Arrays.asList(new Point(49, 5), new Point(49, 6), new Point(48, 6),
				new Point(48, 5), new Point(48, 4));
		int[] richtungen = { 1, 2, 0 };//rechts an den Rand, hoch auf den Stein, links in den Schwanz
		for (int richtung : richtungen) {
			AtomicReference<String> ergebnis = new AtomicReference<>();
			// Run later because the game-over message is modal and must be closed by the test.
			TestHilfe.spaeter(() -> {
				game.schlange = new ArrayList<>(schlange);
				game.steine.clear();
				game.steine.add(new Point(49, 4));
				game.apfel = new Point(0, 0);
				Game.direction = richtung;
				game.schritt();//zeigt die Meldung und beginnt danach eine neue Runde
				ergebnis.set(game.schlange.size() + " " + Game.direction + " " + Snake.txtTails.getText());
			});
			assertEquals("Spiel vorbei! Sie hatten 4 Tails.\nEine neue Runde beginnt.", TestHilfe.dialogSchliessen());
			for (int i = 0; i < 100 && ergebnis.get() == null; i++) {
				Thread.sleep(50);
			}
			// A new round has three segments, direction 1 and tails label 2. The label is the
			// segment count minus one, as the message's 4 Tails for five segments also shows.
			assertEquals("3 1 2", ergebnis.get(), "Richtung " + richtung);
		}
	}
}
