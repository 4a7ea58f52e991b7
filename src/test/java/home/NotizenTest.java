/*
 * Tests the notes window Notizen, which shows three text areas, one for each of Notiz1.txt,
 * Notiz2.txt and Einkauf.txt. The first test saves new text and checks the lines written to each
 * file, including a blank line. A second window must then show the same text. If one file is
 * missing, opening reports it, that area starts empty, and saving creates the file.
 */
package home;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class NotizenTest {

	/** Die drei Textbereiche in ihrer Reihenfolge (Notiz 1, Notiz 2, Einkauf). */
	private static List<JTextArea> bereiche(Notizen n) {
		List<JTextArea> liste = new ArrayList<>();
		// The predicate records each area and answers false, so the search never stops early and
		// the list ends up with every area in the order visited.
		TestHilfe.finde(n, JTextArea.class, a -> !liste.add(a));
		return liste;
	}

	private static Path dateien(String... namen) throws Exception {
		Path d = TestHilfe.neuesHome().resolve("homestation2/dateien");
		Files.createDirectories(d);
		for (String name : namen) {
			// Each file starts as "alt " plus its own name, so a test can tell which area was
			// loaded from which file.
			Files.writeString(d.resolve(name), "alt " + name + "\n");
		}
		return d;
	}

	@Test
	void gespeicherteNotizenStehenInDenDateienUndErscheinenWieder() throws Exception {
		Path d = dateien("Notiz1.txt", "Notiz2.txt", "Einkauf.txt");
		Notizen[] n = new Notizen[2];
		TestHilfe.edt(() -> {
			n[0] = new Notizen();
			List<JTextArea> a = bereiche(n[0]);
			assertEquals("alt Einkauf.txt", a.get(2).getText());
			// The blank middle line must survive as an empty line in the file.
			a.get(0).setText("erste\n\nzweite Zeile");
			a.get(1).setText("Notiz zwei");
			a.get(2).setText("Brot\nMilch");
			TestHilfe.knopf(n[0], "speichern").doClick();
		});
		assertEquals(List.of("erste", "", "zweite Zeile"), Files.readAllLines(d.resolve("Notiz1.txt")));
		assertEquals(List.of("Notiz zwei"), Files.readAllLines(d.resolve("Notiz2.txt")));
		assertEquals(List.of("Brot", "Milch"), Files.readAllLines(d.resolve("Einkauf.txt")));
		TestHilfe.edt(() -> {
			n[1] = new Notizen();
			List<JTextArea> a = bereiche(n[1]);
			assertEquals("erste\n\nzweite Zeile", a.get(0).getText());
			assertEquals("Notiz zwei", a.get(1).getText());
			assertEquals("Brot\nMilch", a.get(2).getText());
			n[0].dispose();
			n[1].dispose();
		});
	}

	@Test
	void fehlendeNotiz2MeldetUndSpeichernLegtSieAn() throws Exception {
		Path d = dateien("Notiz1.txt", "Einkauf.txt");
		// The window is built deferred because opening it raises the read message, which this
		// thread then closes.
		TestHilfe.spaeter(() -> new Notizen().setVisible(true));
		assertTrue(TestHilfe.dialogSchliessen().contains("Notiz2.txt konnte nicht gelesen werden"));
		Notizen n = TestHilfe.fenster(Notizen.class);
		TestHilfe.edt(() -> {
			List<JTextArea> a = bereiche(n);
			assertEquals("alt Notiz1.txt", a.get(0).getText());
			assertEquals("", a.get(1).getText());
			a.get(1).setText("neu");
			TestHilfe.knopf(n, "speichern").doClick();
			n.dispose();
		});
		// Saving creates the missing Notiz2.txt with the text typed into its area.
		assertEquals(List.of("neu"), Files.readAllLines(d.resolve("Notiz2.txt")));
	}
}
