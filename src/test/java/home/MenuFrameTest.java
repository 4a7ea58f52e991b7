/*
 * Tests MenuFrame and its table editor Tabelle against a Menue.txt written for each test. Menus
 * are built from the file, and clicking an entry passes the file, resolved into its folder, to
 * oeffneDatei. The oeffnen helper overrides that method to record the file instead of opening it.
 * Further tests check the documents installed by move, the table saving all rows without the text
 * "null", and a failed save leaving the table open. A label changed in the table must appear in
 * the next MenuFrame.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/** H8 "Dokumente": MenuFrame baut seine Menüs aus Menue.txt, öffnet die Dateien, Tabelle beschriftet. */
public class MenuFrameTest {

	/** Schreibt Menue.txt: Titel "A1".."A4", zwei WORD-Einträge, einer in Archiv 2. */
	static Path menue() throws Exception {
		Path home = neuesHome();
		Path dateien = Files.createDirectories(home.resolve("homestation2/dateien"));
		String[] zeilen = new String[124];
		Arrays.fill(zeilen, "");
		for (int i = 0; i < 4; i++) {
			zeilen[i] = "A" + (i + 1);
		}
		zeilen[4] = "Brief";           // WORD-Beschriftung Zeile 1
		zeilen[5] = "Rechnung";        // WORD-Beschriftung Zeile 2
		zeilen[14] = "Brief.docx";     // WORD-Datei Zeile 1
		zeilen[15] = "Rechnung.docx";  // WORD-Datei Zeile 2
		// Archive 2 is the fourth block: its first label sits at 4 + 3 × 20 = 64 and its first
		// file 10 lines later, at 74.
		zeilen[4 + 6 * 10] = "Vertrag";      // Archiv 2, Beschriftung
		zeilen[4 + 7 * 10] = "Vertrag.pdf";  // Archiv 2, Datei
		Files.write(dateien.resolve("Menue.txt"), Arrays.asList(zeilen));
		return home;
	}

	static List<String> eintraege(JMenu menu) {
		List<String> texte = new ArrayList<>();
		for (int i = 0; i < menu.getItemCount(); i++) {
			texte.add(menu.getItem(i).getText());
		}
		return texte;
	}

	/**
	 * Builds the frame with oeffneDatei overridden, so clicks record the resolved file instead of
	 * opening it.
	 */
	static MenuFrame[] oeffnen(List<File> geoeffnet) throws Exception {
		MenuFrame[] f = new MenuFrame[1];
		edt(() -> f[0] = new MenuFrame() {
			@Override
			public void oeffneDatei(File datei) {
				geoeffnet.add(datei);
			}
		});
		return f;
	}

	@Test
	void menuesAusMenueTxtOeffnenDieDateiImRichtigenOrdner() throws Exception {
		Path home = menue();
		List<File> geoeffnet = new ArrayList<>();
		MenuFrame f = oeffnen(geoeffnet)[0];
		JMenuBar bar = f.getJMenuBar();
		List<String> titel = new ArrayList<>();
		for (int i = 0; i < bar.getMenuCount(); i++) {
			titel.add(bar.getMenu(i).getText());
		}
		// The four titles come from the file and sit between the fixed WORD/EXCEL menus and
		// Bearbeiten/Hilfe.
		assertEquals(List.of("WORD", "EXCEL", "A1", "A2", "A3", "A4", "Bearbeiten", "Hilfe"), titel);
		assertEquals(List.of("Brief", "Rechnung"), eintraege(bar.getMenu(0)));
		assertEquals(List.of("Vertrag"), eintraege(bar.getMenu(3)));
		// Menus whose labels are all empty get no entries.
		for (int m : new int[] {1, 2, 4, 5}) {
			assertEquals(List.of(), eintraege(bar.getMenu(m)));
		}
		edt(() -> {
			bar.getMenu(0).getItem(1).doClick();
			bar.getMenu(3).getItem(0).doClick();
			// The first Hilfe entry opens the help PDF from the dateien folder.
			bar.getMenu(7).getItem(0).doClick();
			f.dispose();
		});
		Path h2 = home.resolve("homestation2");
		assertEquals(List.of(h2.resolve("WORD/Rechnung.docx").toFile(), h2.resolve("Archiv/Archiv2/Vertrag.pdf").toFile(),
				h2.resolve("dateien/Hilfe-Menue.pdf").toFile()), geoeffnet);
	}

	@Test
	void fehlendeDateiGibtMeldung() throws Exception {
		menue();
		MenuFrame[] f = new MenuFrame[1];
		// A plain MenuFrame is used, so the click really tries to open Brief.docx, which does not
		// exist, and must report it.
		edt(() -> f[0] = new MenuFrame());
		spaeter(() -> f[0].getJMenuBar().getMenu(0).getItem(0).doClick());
		String meldung = dialogSchliessen();
		assertTrue(meldung.contains("Brief.docx") && meldung.contains("nicht gefunden"), meldung);
		edt(f[0]::dispose);
	}

	@Test
	void installierteDokumenteSindDieErstenEintraege() throws Exception {
		Path home = neuesHome();
		// The installed files are copied into the process working directory and move is run, as on
		// a first start, before the menus are read.
		Path install = Paths.get("../../install/homestation").toAbsolutePath().normalize();
		try (var dateien = Files.list(install)) {
			for (Path p : (Iterable<Path>) dateien::iterator) {
				Files.copy(p, Paths.get(p.getFileName().toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
		}
		new move().move();
		List<File> geoeffnet = new ArrayList<>();
		MenuFrame f = oeffnen(geoeffnet)[0];
		edt(() -> {
			f.getJMenuBar().getMenu(0).getItem(0).doClick();
			f.getJMenuBar().getMenu(1).getItem(0).doClick();
			f.dispose();
		});
		assertEquals(List.of(home.resolve("homestation2/WORD/Neues Dokument.docx").toFile(),
				home.resolve("homestation2/EXCEL/leere Mappe.xlsx").toFile()), geoeffnet);
		// The first WORD and EXCEL entries must point at the installed documents, and those files
		// must exist.
		assertTrue(geoeffnet.get(0).exists() && geoeffnet.get(1).exists());
	}

	@Test
	void tabelleSpeichertAlleZeilenOhneNullUndBleibtOffenWennSpeichernScheitert() throws Exception {
		Path menue = menue().resolve("homestation2/dateien/Menue.txt");
		// The file is cut down to five lines, so Tabelle must cope with a short file and must not
		// save missing cells as the text "null".
		Files.write(menue, List.of("A1", "A2", "A3", "A4", "Brief"));
		Tabelle[] t = new Tabelle[1];
		edt(() -> t[0] = new Tabelle());
		JTable tabelle = finde(t[0], JTable.class, x -> true);
		edt(() -> {
			tabelle.setValueAt("Letzte", tabelle.getRowCount() - 1, 0);
			knopf(t[0], "    speichern    ").doClick();
		});
		assertFalse(Files.readAllLines(menue).contains("null"));
		MenuFrame f = oeffnen(new ArrayList<>())[0];
		// After saving, the WORD menu shows the kept label and the one typed into the last table
		// row.
		assertEquals(List.of("Brief", "Letzte"), eintraege(f.getJMenuBar().getMenu(0)));
		edt(() -> t[0] = new Tabelle());
		Files.delete(menue);
		// Replacing the file with a folder of the same name makes writing fail.
		Files.createDirectory(menue);
		spaeter(() -> knopf(t[0], "    speichern    ").doClick());
		assertTrue(dialogSchliessen().contains("Menue.txt"));
		edt(() -> { });
		// After a failed save the table stays open, so the edits are not lost.
		assertTrue(t[0].isDisplayable());
		edt(() -> {
			f.dispose();
			t[0].dispose();
		});
	}

	@Test
	void inTabelleGeaenderteBeschriftungErscheintImNaechstenMenuFrame() throws Exception {
		menue();
		MenuFrame f = oeffnen(new ArrayList<>())[0];
		edt(() -> {
			f.setVisible(true);
			// The first Bearbeiten entry opens Tabelle and closes the frame.
			f.getJMenuBar().getMenu(6).getItem(0).doClick();
		});
		Tabelle t = fenster(Tabelle.class);
		assertFalse(f.isDisplayable());
		edt(() -> {
			finde(t, JTable.class, x -> true).setValueAt("Angebot", 1, 0);
			knopf(t, "    speichern    ").doClick();
		});
		MenuFrame neu = oeffnen(new ArrayList<>())[0];
		// The label saved in row 1 becomes the second WORD entry, and the menu titles stay as they
		// were.
		assertEquals(List.of("Brief", "Angebot"), eintraege(neu.getJMenuBar().getMenu(0)));
		assertEquals("A2", neu.getJMenuBar().getMenu(3).getText());
		edt(() -> {
			neu.dispose();
			t.dispose();
		});
	}
}
