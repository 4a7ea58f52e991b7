/*
 * Drives the school planner windows end to end on the event thread, against a fresh copy of the
 * schule installation. Before each test, a temporary home folder becomes user.home, and the
 * installation files are copied into a temporary working folder that becomes user.dir. The
 * programs then move those files to homestation2/homeschooling under that home, where datei and
 * plan read them back. Tests edit the input plan with vorgeben before starting a program, press
 * buttons, type into fields found by their text, and then compare Stundenplan.txt or color.txt
 * line by line.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Schulplaner: Schule2, Schule und Schuleonline auf der Installation aus install/schule. */
public class SchuleTest {

	/**
	 * Resolved once when the class loads; without a basedir property the path is taken two levels
	 * above the current directory.
	 */
	private static final Path INSTALL = Paths.get(System.getProperty("basedir", "../.."), "install", "schule").toAbsolutePath();
	private String userDir;
	private Path home;
	private Path arbeit;

	@BeforeEach
	void vorbereiten() throws Exception {
		home = neuesHome();
		// Each test gets a new folder, so files that one test moves or edits never reach the next.
		arbeit = Files.createTempDirectory("schule");
		// Files.list is not recursive, and Files.copy copies a subfolder without its contents, so
		// only the top-level installation files arrive complete.
		try (var dateien = Files.list(INSTALL)) {
			for (Path p : (Iterable<Path>) dateien::iterator) {
				Files.copy(p, arbeit.resolve(p.getFileName()));
			}
		}
		// The old value is kept so that aufraeumen can restore it; meanwhile the programs under
		// test see the copy as their working directory.
		userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", arbeit.toString());
	}

	@AfterEach
	void aufraeumen() throws Exception {
		System.setProperty("user.dir", userDir);
		edt(() -> { }); // eine laufende Aktion (z. B. Farbe: neues Fenster) erst zu Ende kommen lassen
		// Window.getWindows also lists windows that are not showing; disposing each one closes
		// whatever a test left open, dialogs included.
		for (Window w : Window.getWindows()) {
			edt(w::dispose);
		}
	}

	/**
	 * Installed files are always looked up under the per-test home, never in the working copy.
	 */
	private Path datei(String name) {
		return home.resolve("homestation2").resolve("homeschooling").resolve(name);
	}

	private List<String> plan() throws Exception {
		return Files.readAllLines(datei("Stundenplan.txt"));
	}

	/** Schreibt vor der Installation Zeile nr (1-basiert) der Stundenplan.txt im Arbeitsordner. */
	private void vorgeben(int nr, String text) throws Exception {
		Path p = arbeit.resolve("Stundenplan.txt");
		List<String> z = new ArrayList<>(Files.readAllLines(p));
		// nr counts from 1, so vorgeben(478, …) replaces index 477, the last of the 478 lines that
		// linksEinrichten expects; a number past the end throws IndexOutOfBoundsException.
		z.set(nr - 1, text);
		Files.write(p, z);
	}

	/** Startet Schule2 wie ./start Schule2 und wechselt auf Schule nr. */
	private Schule2 schule2(int nr) throws Exception {
		// Schule2.main installs on its first start, as ersterStartInstalliertUndBeginntTestzeit
		// shows, so no moveStart call comes first here.
		Schule2.main(new String[0]);
		Schule2 s = fenster(Schule2.class);
		edt(() -> knopf(s, "Schule " + nr).doClick());
		// The window is looked up again after the click instead of returning s.
		return fenster(Schule2.class);
	}

	/**
	 * Declaring feld here hides the statically imported TestHilfe.feld, so in this class feld
	 * finds a text field by its current text. It must be called while the field still shows that
	 * text, before setText changes it.
	 */
	private JTextField feld(Window w, String text) {
		JTextField f = finde(w, JTextField.class, t -> text.equals(t.getText()));
		assertNotNull(f, "kein Feld " + text);
		return f;
	}

	/** Wählt im Farbdialog c und drückt OK. */
	private void farbeWaehlen(Color c) throws Exception {
		JDialog d = null;
		// Polls up to 200 times 50 ms, about 10 s, for a showing dialog that holds a colour
		// chooser. The caller opens it with spaeter, because a modal dialog opened inside edt
		// would block the test thread until it closed.
		for (int i = 0; i < 200 && d == null; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && finde((JDialog) w, JColorChooser.class, x -> true) != null) {
					d = (JDialog) w;
				}
			}
			Thread.sleep(50);
		}
		// Copied into a local that is assigned once, so the lambda below can capture it.
		JDialog dialog = d;
		assertNotNull(dialog, "kein Farbdialog");
		edt(() -> {
			finde(dialog, JColorChooser.class, x -> true).setColor(c);
			// The OK button is matched by the current look and feel's own label text.
			knopf(dialog, UIManager.getString("ColorChooser.okText")).doClick();
		});
	}

	private List<String> farbenAbwarten(int zeile, String wert) throws Exception {
		List<String> f = null;
		// Polls until the file has nine lines, three RGB triples, and line zeile holds wert. On
		// timeout it returns the last list read, so the caller's assertEquals reports the actual
		// content.
		for (int i = 0; i < 200; i++) {
			f = Files.readAllLines(datei("color.txt"));
			if (f.size() == 9 && f.get(zeile - 1).equals(wert)) {
				break;
			}
			Thread.sleep(50);
		}
		return f;
	}

	/** "Links einrichten" (oeffnen): Schuleonline ändert Moodle (Knopf 2) von Plan 1 und speichert. */
	private void linksEinrichten(Runnable oeffnen) throws Exception {
		edt(oeffnen);
		Schuleonline o = fenster(Schuleonline.class);
		edt(() -> {
			feld(o, "Moodle").setText("Lernraum");
			feld(o, "http://moodle.schule.example").setText("http://lernraum.schule.example");
			knopf(o, "speichern").doClick();
		});
		// Plan 1 keeps fixed positions: button k's label is at index 128 + k and its address at
		// 143 + k. Moodle, as button 2, is therefore at 130 and 145; index 156 must stay unchanged
		// and the count must stay 478.
		List<String> z = plan();
		assertEquals(478, z.size());
		assertEquals("Lernraum", z.get(130));
		assertEquals("http://lernraum.schule.example", z.get(145));
		assertEquals("Java.docx", z.get(156));
	}

	@Test
	void ersterStartInstalliertUndBeginntTestzeit() throws Exception {
		Schule2.main(new String[0]);
		Schule2 s = fenster(Schule2.class);
		// Each file must exist in the home folder and be gone from the working copy, which shows
		// installation moves the files rather than copying them.
		for (String n : new String[] { "Stundenplan.txt", "color.txt", "mail.txt", "Hilfe-Schule.pdf", "Hilfe-Mail.pdf", "Java.docx" }) {
			assertTrue(Files.exists(datei(n)), n);
			assertFalse(Files.exists(arbeit.resolve(n)), n);
		}
		String heute = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
		// version.txt must hold the marker TEST and the day of the first start in dd.MM.yyyy.
		assertEquals(List.of("TEST", heute), Files.readAllLines(datei("version.txt")));
		assertEquals("Testversion", s.getTitle());
	}

	@Test
	void schule2WechseltSchuleUndSpeichertKontakte() throws Exception {
		// vorgeben counts from 1, so vorgeben(160 + 124, …) writes index 160 + 123, the line read
		// back below; the label set just above must appear as a button after switching to Schule
		// 2.
		vorgeben(160 + 128 + 1, "Vokabeln");
		vorgeben(160 + 124, "alt@schule.example");
		Schule2 s = schule2(2);
		assertNotNull(knopf(s, "Vokabeln"));
		List<String> vorher = plan();
		edt(() -> {
			feld(s, "alt@schule.example").setText("neu@schule.example");
			knopf(s, "speichern").doClick();
		});
		List<String> nachher = plan();
		assertEquals("neu@schule.example", nachher.get(160 + 123));
		// Putting the old value back and comparing whole lists proves that speichern changed only
		// that one line.
		nachher.set(160 + 123, "alt@schule.example");
		assertEquals(vorher, nachher);
	}

	@Test
	void linksEinrichtenAusSchule2() throws Exception {
		Schule2 s = schule2(1);
		linksEinrichten(() -> knopf(s, "Links einrichten").doClick());
	}

	@Test
	void linksEinrichtenAusSchule() throws Exception {
		// moveStart.main runs first as the installation step, before Schule is started.
		moveStart.main(new String[0]);
		Schule.main(new String[0]);
		Schule s = fenster(Schule.class);
		linksEinrichten(() -> knopf(s, "online -Links einrichten").doClick());
	}

	@Test
	void linksEinrichtenAusSchuleonlineMain() throws Exception {
		moveStart.main(new String[0]);
		linksEinrichten(() -> Schuleonline.main(new String[0]));
	}

	@Test
	void planAnzeigenZeigtPlanInSeinerFarbeUndFarbeSpeichert() throws Exception {
		vorgeben(160 + 51, "Chemie");
		Schule2 s = schule2(2);
		// spaeter instead of edt, so the test thread is not held while the click runs; fenster
		// then polls for the Schule window.
		spaeter(() -> knopf(s, "Plan anzeigen").doClick());
		Schule plan = fenster(Schule.class);
		assertEquals(new Color(204, 255, 255), feld(plan, "Chemie").getBackground());
		spaeter(() -> knopf(plan, "Farbe").doClick());
		farbeWaehlen(new Color(1, 2, 3));
		assertEquals(List.of("255", "255", "204", "1", "2", "3", "255", "204", "255"), farbenAbwarten(6, "3"));
	}

	@Test
	void planfarbeAendernSchreibtColor() throws Exception {
		Schule2 s = schule2(3);
		spaeter(() -> knopf(s, "Planfarbe ändern").doClick());
		farbeWaehlen(new Color(10, 20, 30));
		assertEquals(List.of("255", "255", "204", "204", "255", "255", "10", "20", "30"), farbenAbwarten(9, "30"));
	}

	@Test
	void schuleSpeichertZelleNurInIhrerZeile() throws Exception {
		// The last line gets a known value, so the comparison below also covers the end of the
		// file.
		vorgeben(478, "Ende.pdf");
		moveStart.main(new String[0]);
		Schule.main(new String[0]);
		Schule s = fenster(Schule.class);
		List<String> vorher = plan();
		edt(() -> {
			feld(s, "Klassenrat").setText("Ausflug");
			knopf(s, "speichern").doClick();
		});
		List<String> nachher = plan();
		// Klassenrat sits at index 110, and every other line must be unchanged.
		assertEquals("Ausflug", nachher.get(110));
		nachher.set(110, "Klassenrat");
		assertEquals(vorher, nachher);
	}

	@Test
	void schuleLinkKnoepfeBrowsenIhrenPlatz() throws Exception {
		moveStart.main(new String[0]);
		List<String> z = plan();
		List<String> geladen = new ArrayList<>();
		// An anonymous subclass replaces ladeINet, so link clicks are recorded instead of opening
		// a page; it is built with spaeter so that the test thread can poll for the window.
		spaeter(() -> new Schule(100, 100, 1) {
			private static final long serialVersionUID = 1L;

			@Override
			public void ladeINet(String seite) {
				geladen.add(seite);
			}
		}.setVisible(true));
		Schule s = fenster(Schule.class);
		edt(() -> {
			// Button k's label comes from index 128 + k and the page it must load from 143 + k; k
			// = 1, for example, reads 129 and 144. geladen.get(k - 1) assumes that each click
			// records exactly one page, in order.
			for (int k = 1; k <= 12; k++) {
				AbstractButton b = knopf(s, z.get(128 + k));
				b.doClick();
				assertEquals(z.get(143 + k), geladen.get(k - 1), b.getText());
			}
		});
	}
}
