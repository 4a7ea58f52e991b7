/*
 * Tests the password store Passwort and its use by OnlineBanking. Each test gets a fresh home with
 * a small Internet.txt and the installed WORD.TXT. Entries saved in Passwort are found again by
 * OnlineBanking through a bank name typed into its search field. That lookup loads the bank
 * address and fills display fields located by screen position. The saved file must contain neither
 * the typed text nor line breaks, and must read back the same. An unknown bank gives two messages.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PasswortTest {

	private Path home;
	private final List<String> adressen = new ArrayList<>();

	@BeforeEach
	void vorbereiten() throws Exception {
		home = neuesHome();
		Path dateien = Files.createDirectories(home.resolve("homestation2/dateien"));
		List<String> internet = new ArrayList<>();
		for (int i = 1; i <= 20; i++) {
			// Entry 1 holds a bank label and entry 11 its address; the other 18 entries stay
			// empty, giving the 20 entries the format expects.
			internet.add(i == 1 ? "Sparkasse" : i == 11 ? "https://sparkasse.example" : "");
		}
		Files.write(dateien.resolve("Internet.txt"), internet, Charset.defaultCharset());
		// die ausgelieferte, leere Passwortdatei, wie move.java sie installiert
		Path word = Files.createDirectories(home.resolve("homestation2/WORD"));
		Files.copy(Paths.get("../../install/homestation/WORD.TXT"), word.resolve("WORD.TXT"));
	}

	/** Alle Textfelder von Passwort in Reihenfolge: je Reihe Bezeichnung, Daten 1, Daten 2. */
	private static List<JTextField> felder(Container c) {
		List<JTextField> liste = new ArrayList<>();
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof JTextField) {
				liste.add((JTextField) k);
			}
		}
		return liste;
	}

	private OnlineBanking banking() throws Exception {
		OnlineBanking[] b = new OnlineBanking[1];
		edt(() -> b[0] = new OnlineBanking() {
			@Override
			public void ladeINet(String seite) {
				adressen.add(seite);
			}
		});
		return b[0];
	}

	/** Tippt bank in das Bankfeld und drückt Enter. */
	private static void suchen(OnlineBanking b, String bank) {
		// The search field has no name, so it is found by its position.
		JTextField txtBank = finde(b, JTextField.class, f -> f.getX() == 300 && f.getY() == 12);
		txtBank.setText(bank);
		KeyEvent enter = new KeyEvent(txtBank, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
		// The listeners are called directly, so the search runs before this method returns, on the
		// calling thread.
		for (KeyListener l : txtBank.getKeyListeners()) {
			l.keyPressed(enter);
		}
	}

	/** Text des Anzeigefelds von OnlineBanking in Reihe 0..2, Spalte 0..2. */
	private static String anzeige(OnlineBanking b, int reihe, int spalte) {
		// Display fields sit at x 5, 177 or 466 by column and at y 17 + 30 × row; row 2, for
		// example, is at y 77.
		int x = new int[] { 5, 177, 466 }[spalte];
		int y = 17 + 30 * reihe;
		return finde(b, JTextField.class, f -> f.getX() == x && f.getY() == y).getText();
	}

	@Test
	void gespeicherteKontenZeigtOnlineBanking() throws Exception {
		edt(() -> {
			List<JTextField> f = felder(new Passwort(100, 100).getContentPane());
			// Each entry is a row number followed by three texts; row 3 fills fields 6, 7 and 8.
			String[][] eintrag = { { "3", "Sparkasse-Giro", "DE12-3456", "geheim1" },
					{ "8", "Sparkasse-Tagesgeld", "DE98-7654", "geheim2" },
					{ "24", "Sparkasse-Visa", "4111-1111", "123" },
					{ "15", "Volksbank-Master", "5500-0000", "456" } };
			for (String[] e : eintrag) {
				int r = Integer.parseInt(e[0]);
				for (int s = 0; s < 3; s++) {
					f.get((r - 1) * 3 + s).setText(e[s + 1]);
				}
			}
			knopf(f.get(0).getParent(), "speichern").doClick();
		});
		OnlineBanking b = banking();
		edt(() -> suchen(b, "Sparkasse"));
		// The search loads the address stored with the matching label exactly once.
		assertEquals(List.of("https://sparkasse.example"), adressen);
		String[][] erwartet = { { "Sparkasse-Giro", "DE12-3456", "geheim1" },
				{ "Sparkasse-Tagesgeld", "DE98-7654", "geheim2" }, { "Sparkasse-Visa", "4111-1111", "123" } };
		// The three entries whose labels start with the search text appear in row order: 3, 8 and
		// 24.
		for (int r = 0; r < 3; r++) {
			for (int s = 0; s < 3; s++) {
				assertEquals(erwartet[r][s], anzeige(b, r, s));
			}
		}
		// Kreditkarte im mittleren Block; die Bank fehlt in Internet.txt
		spaeter(() -> suchen(b, "Volksbank"));
		assertTrue(dialogSchliessen().startsWith("Der Link zur Bank wurde nicht gefunden!"));
		String[] reihe = new String[1];
		edt(() -> reihe[0] = anzeige(b, 0, 0) + "|" + anzeige(b, 0, 1) + "|" + anzeige(b, 0, 2) + "|" + anzeige(b, 1, 0));
		// The second display row ends empty, so nothing is left over from the previous search.
		assertEquals("Volksbank-Master|5500-0000|456|", reihe[0]);
		edt(b::dispose);
	}

	@Test
	void gespeicherteDateiIstVerschluesseltUndLiestSichGleichZurueck() throws Exception {
		List<String> eingabe = new ArrayList<>();
		edt(() -> {
			List<JTextField> f = felder(new Passwort(100, 100).getContentPane());
			// Passwort has 90 fields, 30 rows of three.
			assertEquals(90, f.size());
			for (int i = 0; i < 90; i++) {
				// Every fourth field stays empty, and the others hold umlauts and ß to test how
				// the text survives the save.
				f.get(i).setText(i % 4 == 0 ? "" : "Grüße Ärger " + i + " ß");
				eingabe.add(f.get(i).getText());
			}
			knopf(f.get(0).getParent(), "speichern").doClick();
		});
		String inhalt = new String(Files.readAllBytes(home.resolve("homestation2/WORD/WORD.TXT")), Charset.defaultCharset());
		// Neither the typed text nor a line break may appear in the saved file.
		assertFalse(inhalt.contains("Grüße") || inhalt.contains("\n"), inhalt);
		List<String> gelesen = new ArrayList<>();
		edt(() -> {
			Passwort p = new Passwort(100, 100);
			felder(p.getContentPane()).forEach(t -> gelesen.add(t.getText()));
			p.dispose();
		});
		// A new window must read back every field exactly as typed, empty ones included.
		assertEquals(eingabe, gelesen);
	}

	@Test
	void unbekannteBankMeldetKeineBankdaten() throws Exception {
		OnlineBanking b = banking();
		// The search raises dialogs, so it runs deferred while this thread closes them in order.
		spaeter(() -> suchen(b, "Postbank"));
		assertTrue(dialogSchliessen().startsWith("Der Link zur Bank wurde nicht gefunden!"));
		assertEquals("Es sind keine Bankdaten gespeichert! ", dialogSchliessen());
		edt(b::dispose);
	}
}
