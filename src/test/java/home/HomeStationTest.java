/*
 * Tests the HomeStation main window against a real file layout. Before each test, vorbereiten
 * creates a fresh home folder and copies the install set into a temporary folder. It points
 * user.dir at that folder and resets the static password counter. Each window comes from neu(), a
 * subclass whose ladeINet records the requested address in adressen instead of loading it, so the
 * tests can compare addresses. The tests cover the first-start install, the internet buttons and
 * their editor, the jukebox, the password gate with its lockout, and the buttons that open the
 * other windows.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HomeStationTest {

	/**
	 * Read once per test instance, which JUnit creates anew for each test method by default, so
	 * aufraeumen can restore user.dir after vorbereiten changes it.
	 */
	private final String arbeitsordner = System.getProperty("user.dir");
	/**
	 * Filled by the ladeINet override in neu(); tests clear it between phases so each comparison
	 * sees only the clicks of that phase.
	 */
	private final List<String> adressen = new ArrayList<>();
	private Path home, dateien, satz;

	/** Neuer Home-Ordner und ein Arbeitsordner mit dem Installationssatz, wie ./start ihn anlegt. */
	@BeforeEach
	void vorbereiten() throws Exception {
		home = neuesHome();
		dateien = home.resolve("homestation2/dateien");
		// The install set is copied rather than used in place, because the first-start test checks
		// that the folder ends up empty, so every file must have been moved out of it.
		satz = Files.createTempDirectory("satz");
		// The basedir property is read first, falling back to ../.. from the working directory
		// when it is not set.
		try (Stream<Path> s = Files.list(Paths.get(System.getProperty("basedir", "../.."), "install", "homestation"))) {
			for (Path p : (Iterable<Path>) s::iterator) {
				Files.copy(p, satz.resolve(p.getFileName()));
			}
		}
		// HomeStation looks for the install set through user.dir, so this must be set before any
		// window is built.
		System.setProperty("user.dir", satz.toString());
		// The counter is static, so without this reset the wrong attempts from one test would
		// carry into the next in the same JVM and lock the buttons early.
		java.lang.reflect.Field versuche = HomeStation.class.getDeclaredField("versuche");
		versuche.setAccessible(true);
		versuche.setInt(null, 0);
	}

	@AfterEach
	void aufraeumen() throws Exception {
		System.setProperty("user.dir", arbeitsordner);
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
	}

	/**
	 * Any exception thrown while building the window becomes an AssertionError, so neu() can be
	 * called inside lambdas that declare no checked exceptions.
	 */
	private HomeStation neu() {
		try {
			return new HomeStation() {
				@Override
				public void ladeINet(String seite) {
					adressen.add(seite);
				}
			};
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	/** Startet HomeStation; ein Dialog beim Start ließe fenster() scheitern. */
	private HomeStation starten() throws Exception {
		// Earlier windows are closed first, so fenster returns the new HomeStation and not one
		// left over from before; the restart in internetKnoepfeUndInternetdatenVerwalten depends
		// on this.
		edt(() -> { for (Window w : Window.getWindows()) w.dispose(); });
		spaeter(() -> neu().setVisible(true));
		HomeStation h = fenster(HomeStation.class);
		// An empty task on the same path lets work queued during startup finish before the dialog
		// check below runs.
		edt(() -> {});
		for (Window w : Window.getWindows()) {
			assertFalse(w instanceof JDialog && w.isShowing(), "Meldung beim Start");
		}
		return h;
	}

	private void klick(HomeStation h, String text) throws Exception {
		edt(() -> knopf(h, text).doClick());
	}

	/** Wartet auf den Passwortdialog, tippt text ein und drückt OK. */
	private void passwortEingeben(String text) throws Exception {
		// Polls up to 200 times at 50 ms, about ten seconds, because the dialog opens on its own
		// schedule after the triggering click.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				// Takes the first password field of any showing dialog; the x -> true predicate
				// accepts whatever field comes first.
				JPasswordField f = w instanceof JDialog && w.isShowing() ? finde((JDialog) w, JPasswordField.class, x -> true) : null;
				if (f != null) {
					// The first button found in the dialog is taken as the confirm button.
					edt(() -> { f.setText(text); finde((JDialog) w, JButton.class, b -> true).doClick(); });
					return;
				}
			}
			Thread.sleep(50);
		}
		fail("kein Passwortdialog");
	}

	@Test
	void ersterStartInstalliertDieDateienUndBeginntDieTestzeit() throws Exception {
		HomeStation h = starten();
		// Names starting with ../ resolve from dateien into the sibling WORD and EXCEL folders.
		String[] dateienNamen = { "Drueck_mich.txt", "Einkauf.txt", "Hilfe-Mail.pdf", "Hilfe-Menue.pdf", "Hilfe-Passwort.pdf",
				"Hilfe_Internet.pdf", "Internet.txt", "Kasse.txt", "Meine Notizen.pdf", "Menue.txt", "Notiz1.txt", "Notiz2.txt",
				"Smily.jpeg", "apple.png", "head.png", "mail.txt", "registrieren.txt", "stein.png", "tail.png", "version.txt",
				"../WORD/WORD.TXT", "../WORD/Neues Dokument.docx", "../EXCEL/leere Mappe.xlsx" };
		for (String n : dateienNamen) {
			assertTrue(Files.isRegularFile(dateien.resolve(n)), n);
		}
		for (int i = 1; i <= 4; i++) {
			assertTrue(Files.isDirectory(home.resolve("homestation2/Archiv/Archiv" + i)));
		}
		try (Stream<Path> rest = Files.list(satz)) {
			assertEquals(0, rest.count(), "nicht alle Dateien verschoben");
		}
		// version.txt must hold exactly two lines: the marker TEST and today's date as dd.MM.yyyy.
		assertEquals(List.of("TEST", new SimpleDateFormat("dd.MM.yyyy").format(new Date())),
				Files.readAllLines(dateien.resolve("version.txt")));
		assertEquals("H o m e - S t a t i o n (V 1.0 TEST)", h.getTitle());
		JLabel uhr = feld(h, "lblUhrzeit");
		// Waits up to three seconds for the clock to show hh:mm:ss, then up to three more for it
		// to change, which proves a timer is running.
		for (int i = 0; i < 60 && !uhr.getText().matches("\\d\\d:\\d\\d:\\d\\d"); i++) Thread.sleep(50);
		String zeit = uhr.getText();
		assertTrue(zeit.matches("\\d\\d:\\d\\d:\\d\\d"), zeit);
		for (int i = 0; i < 60 && uhr.getText().equals(zeit); i++) Thread.sleep(50);
		assertNotEquals(zeit, uhr.getText(), "die Uhr steht");
	}

	@Test
	void internetKnoepfeUndInternetdatenVerwalten() throws Exception {
		HomeStation h = starten();
		List<String> internet = Files.readAllLines(dateien.resolve("Internet.txt"));
		// Entries 0..9 are the button labels and 10..19 the matching addresses, so clicking the
		// button labelled with entry i must load entry i + 10.
		assertEquals(20, internet.size());
		for (int i = 0; i < 10; i++) {
			klick(h, internet.get(i));
		}
		assertEquals(internet.subList(10, 20), adressen);
		// neue Bezeichnung und Adresse speichern: der nächste Start zeigt und lädt sie
		klick(h, "Internetdaten verwalten");
		InternetAdressen ia = fenster(InternetAdressen.class);
		edt(() -> {
			// The fields have no names here, so each one is found by its current text.
			finde(ia, JTextField.class, t -> "Bahn".equals(t.getText())).setText("DB");
			finde(ia, JTextField.class, t -> "https://www.bahn.de".equals(t.getText())).setText("https://int.bahn.de");
			knopf(ia, "speichern").doClick();
		});
		// A second start must read the saved file: the relabelled button exists and loads the new
		// address.
		HomeStation h2 = starten();
		adressen.clear();
		klick(h2, "DB");
		assertEquals(List.of("https://int.bahn.de"), adressen);
	}

	@Test
	void jukeboxNimmtLinksAusDemBlockDerKategorie() throws Exception {
		starten();
		// Drueck_mich.txt gets "true" as its first line, then 272 numbered links, so the number at
		// the end of each link tells which block it came from.
		List<String> links = new ArrayList<>(List.of("true"));
		for (int i = 1; i <= 272; i++) {
			links.add("https://jukebox.example/" + i);
		}
		Files.write(dateien.resolve("Drueck_mich.txt"), links);
		HomeStation h = starten();
		JButton smily = feld(h, "btnInternet");
		// Each row is a category with an inclusive range of link numbers; for example, all 40
		// clicks after choosing Comedy must land on links 1 to 50.
		Object[][] bloecke = { { "Comedy", 1, 50 }, { "International", 51, 100 }, { "populär", 101, 130 },
				{ "Klassik", 131, 160 }, { "lustige Videos", 161, 190 } };
		for (Object[] b : bloecke) {
			adressen.clear();
			klick(h, (String) b[0]);
			for (int i = 0; i < 40; i++) {
				edt(smily::doClick);
			}
			for (String a : adressen) {
				// Reads the link number after the last slash.
				int n = Integer.parseInt(a.substring(a.lastIndexOf('/') + 1));
				assertTrue(n >= (int) b[1] && n <= (int) b[2], b[0] + ": " + a);
			}
			assertEquals(40, adressen.size());
		}
		// in der Testzeit bleibt Erotic aus, auch wenn Zeile 1 true ist
		adressen.clear();
		// During the test period Erotic loads nothing, even though the first line allows it.
		klick(h, "Erotic");
		edt(smily::doClick);
		assertEquals(List.of(), adressen);
		// eigene Titel / Videos: beim ersten Mal wird die Datei angelegt, danach daraus gewählt
		for (String[] eigen : new String[][] { { "eigene Titel", "Musik.txt" }, { "eigene Videos", "Videos.txt" } }) {
			klick(h, eigen[0]);
			// The first click raises a message dialog, so it goes through spaeter while this
			// thread closes the dialog; the same click creates the file.
			spaeter(smily::doClick);
			assertTrue(dialogSchliessen().startsWith("Sie haben noch keine eigenen"));
			edt(smily::doClick);
			// The addresses loaded by the second click must equal the lines of the file created on
			// the first click.
			assertEquals(Files.readAllLines(dateien.resolve(eigen[1])), adressen);
			adressen.clear();
		}
	}

	@Test
	void passwortTorOeffnetPasswoerterUndOnlineBanking() throws Exception {
		HomeStation h = starten();
		// The click opens a modal password dialog, so it is deferred and passwortEingeben answers
		// it from this thread.
		spaeter(() -> knopf(h, "Passwörter").doClick());
		passwortEingeben("123456");
		fenster(Passwort.class).dispose();
		spaeter(() -> knopf(h, "o-banking").doClick());
		passwortEingeben("123456");
		fenster(OnlineBanking.class).dispose();
	}

	@Test
	void onlineBankingMitKurzenDateien() throws Exception {
		// Internet.txt has only one line and WORD.TXT is empty, so the bank search must end in its
		// two messages instead of failing on the short files.
		Files.write(Files.createDirectories(dateien).resolve("Internet.txt"), List.of("Sparkasse"));
		Files.createFile(Files.createDirectories(home.resolve("homestation2/WORD")).resolve("WORD.TXT"));
		OnlineBanking[] b = new OnlineBanking[1];
		edt(() -> b[0] = new OnlineBanking() {
			@Override
			public void ladeINet(String seite) {
				adressen.add(seite);
			}
		});
		JTextField bank = feld(b[0], "txtBank");
		edt(() -> bank.setText("Spark"));
		tasteSpaeter(bank, KeyEvent.VK_ENTER);
		// The two messages arrive in order, first the missing link and then the missing bank data,
		// and no address is loaded.
		assertTrue(dialogSchliessen().startsWith("Der Link zur Bank wurde nicht gefunden!"));
		assertEquals("Es sind keine Bankdaten gespeichert! ", dialogSchliessen());
		assertEquals(List.of(), adressen);
	}

	@Test
	void dreiFalschePasswoerterSperrenBeideKnoepfe() throws Exception {
		HomeStation h = starten();
		// Both buttons share one counter: wrong entries alternate between them and still add up to
		// three.
		String[] knoepfe = { "Passwörter", "o-banking", "Passwörter" };
		for (int i = 0; i < 3; i++) {
			String k = knoepfe[i];
			spaeter(() -> knopf(h, k).doClick());
			passwortEingeben("654321");
			// Attempts 1 and 2 each report their number; the third gives the warning.
			assertTrue(dialogSchliessen().startsWith(i < 2 ? "Falsches Passwort \n" + (i + 1) + ". Versuch" : "A c h t u n g !"));
		}
		edt(() -> {});
		assertFalse(knopf(h, "Passwörter").isVisible());
		assertFalse(knopf(h, "o-banking").isVisible());
		// The lockout is stored as a third line, "ohne", in version.txt.
		assertEquals("ohne", Files.readAllLines(dateien.resolve("version.txt")).get(2));
		// der nächste Start fragt den Freischaltcode ab; ohne ihn bleiben beide Knöpfe verborgen
		edt(h::dispose);
		// starten() cannot be used here, because this start opens the unlock-code dialog and
		// starten() fails on any dialog.
		spaeter(() -> neu().setVisible(true));
		passwortEingeben("");
		HomeStation h2 = fenster(HomeStation.class);
		assertFalse(knopf(h2, "Passwörter").isVisible());
		assertFalse(knopf(h2, "o-banking").isVisible());
	}

	@Test
	void knoepfeOeffnenIhreFenster() throws Exception {
		HomeStation h = starten();
		// Each pair is a button label and the window class that the button must open.
		Object[][] fenster = { { "Kassenbuch", Kasse.class }, { "Notiz", Notizen.class }, { "Dokumente", MenuFrame.class },
				{ "Mails", mailsSendenEmpfangen.class }, { "H  E  L  L  S  E  H  E  R", Hellseher.class },
				{ "S  N  A  K  E", Snake.class } };
		for (Object[] f : fenster) {
			klick(h, (String) f[0]);
			@SuppressWarnings("unchecked")
			Window w = fenster((Class<Window>) f[1]);
			edt(w::dispose);
		}
	}
}
