/*
 * Tests the editor for Internet.txt, working on a copy of the installed file in a fresh home
 * folder. Labels and addresses are found by their current text, edited, and then saved or
 * discarded. Afterwards the file is compared line by line or byte by byte. The editor must close
 * after both actions, and a missing file must give a read message on opening and a write message
 * on saving.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

public class InternetAdressenTest {

	/** Legt ~/homestation2/dateien/Internet.txt aus dem Installationssatz an. */
	private Path internetTxt() throws Exception {
		Path dateien = neuesHome().resolve("homestation2").resolve("dateien");
		Files.createDirectories(dateien);
		Path ziel = dateien.resolve("Internet.txt");
		Files.copy(Paths.get(System.getProperty("basedir", "../.."), "install", "homestation", "Internet.txt"), ziel);
		return ziel;
	}

	/**
	 * Finds a text field by its current content, not by name.
	 */
	private JTextField feld(InternetAdressen f, String text) {
		return finde(f, JTextField.class, t -> text.equals(t.getText()));
	}

	@Test
	void speichernSchreibtGeaenderteZeilen() throws Exception {
		Path datei = internetTxt();
		List<String> vorher = Files.readAllLines(datei);
		InternetAdressen[] f = new InternetAdressen[1];
		edt(() -> { f[0] = new InternetAdressen(100, 100); f[0].setVisible(true); });
		JTextField bahn = feld(f[0], "Bahn");
		JTextField bahnLink = feld(f[0], "https://www.bahn.de");
		edt(() -> bahn.requestFocus());
		// Waits up to five seconds for focus, since Enter is only meaningful on the focused field.
		for (int i = 0; i < 100 && !bahn.isFocusOwner(); i++) Thread.sleep(50);
		// Enter in a label field must move focus to the address field of the same entry.
		edt(() -> bahn.dispatchEvent(new KeyEvent(bahn, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		for (int i = 0; i < 100 && !bahnLink.isFocusOwner(); i++) Thread.sleep(50);
		assertTrue(bahnLink.isFocusOwner(), "Enter führt nicht zur Adresse");
		edt(() -> {
			bahn.setText("DB");
			bahnLink.setText("https://int.bahn.de");
			feld(f[0], "Leo").setText("dict.cc");
			feld(f[0], "https://dict.leo.org").setText("https://www.dict.cc");
			knopf(f[0], "speichern").doClick();
		});
		List<String> nachher = Files.readAllLines(datei);
		// Each label at index i has its address at index i + 10, so the edited labels 3 and 8 pair
		// with the addresses at 13 and 18.
		vorher.set(3, "DB");
		vorher.set(13, "https://int.bahn.de");
		vorher.set(8, "dict.cc");
		vorher.set(18, "https://www.dict.cc");
		assertEquals(vorher, nachher);
		assertFalse(f[0].isDisplayable());
	}

	@Test
	void abbrechenLaesstDateiUnveraendert() throws Exception {
		Path datei = internetTxt();
		byte[] vorher = Files.readAllBytes(datei);
		InternetAdressen[] f = new InternetAdressen[1];
		edt(() -> {
			f[0] = new InternetAdressen(100, 100);
			f[0].setVisible(true);
			feld(f[0], "Wetter").setText("Regen");
			knopf(f[0], "abbrechen").doClick();
		});
		// Cancel must leave every byte unchanged and still close the window.
		assertArrayEquals(vorher, Files.readAllBytes(datei));
		assertFalse(f[0].isDisplayable());
	}

	@Test
	void fehlendeDateiMeldetLesenUndSchreiben() throws Exception {
		neuesHome();
		InternetAdressen[] f = new InternetAdressen[1];
		// The constructor itself raises the read message, so it runs deferred while this thread
		// closes the dialog.
		spaeter(() -> f[0] = new InternetAdressen(100, 100));
		assertEquals("Die Datei Internet.txt konnte nicht gelesen werden!!", dialogSchliessen());
		edt(() -> {});
		spaeter(() -> knopf(f[0], "speichern").doClick());
		// Saving to the missing file gives a write message, and the window still closes.
		assertEquals("Die Datei Internet.txt konnte nicht beschrieben werden!!", dialogSchliessen());
		edt(() -> {});
		assertFalse(f[0].isDisplayable());
	}
}
