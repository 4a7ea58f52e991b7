package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

class TabelleTest {

	@Test
	void bearbeiteteZelleWirdGespeichert() throws Exception {
		Path dateien = Files.createDirectories(neuesHome().resolve("homestation2/dateien"));
		List<String> menue = new ArrayList<>(List.of("A1", "A2", "A3", "A4"));
		menue.addAll(Collections.nCopies(120, ""));
		Path datei = Files.write(dateien.resolve("Menue.txt"), menue);
		Tabelle[] t = new Tabelle[1];
		edt(() -> t[0] = new Tabelle());
		JTable tabelle = finde(t[0].getContentPane(), JTable.class, x -> true);
		// Zeile 2 der EXCEL-Dateispalte (Spalte 4)
		edt(() -> tabelle.setValueAt("Haushalt.xlsx", 1, 3));
		edt(() -> ((JButton) feld(t[0], "btnBeenden")).doClick());
		List<String> zeilen = Files.readAllLines(datei);
		assertEquals(124, zeilen.size());
		assertEquals("A1", zeilen.get(0));
		assertEquals("Haushalt.xlsx", zeilen.get(4 + 3 * 10 + 1));
		assertFalse(t[0].isDisplayable());
	}
}
