/*
 * Tests the cash book window Kasse on a Kasse.txt it writes itself. A booking is entered with
 * Enter, balanced and saved. The test then checks the values at their positions in the file and
 * reopens the window to confirm they are read back. A second test shows that input with letters is
 * refused and the stored value stays zero.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class KasseTest {

	/**
	 * The format uses the default locale, so expected texts are built with the same format instead
	 * of being written as literals.
	 */
	private static final DecimalFormat DF = new DecimalFormat("###,##0.00");

	/** Legt eine leere Kasse.txt an (26 Bezeichnungen, 26 Einnahmen, 26 Ausgaben). */
	static Path leereKasse() throws Exception {
		Path dateien = Files.createDirectories(neuesHome().resolve("homestation2/dateien"));
		List<String> zeilen = new java.util.ArrayList<>(Collections.nCopies(26, ""));
		zeilen.addAll(Collections.nCopies(52, "0.0"));
		return Files.write(dateien.resolve("Kasse.txt"), zeilen);
	}

	@Test
	void buchenSaldierenSpeichernUndWiederLesen() throws Exception {
		Path kasse = leereKasse();
		Kasse[] k = new Kasse[1];
		edt(() -> k[0] = new Kasse());
		JTextField einnahme = feld(k[0], "txtEinnahme1"), ausgabe = feld(k[0], "txtAusg1");
		edt(() -> einnahme.setText("100"));
		// A value only counts once Enter is pressed on its field.
		taste(einnahme, KeyEvent.VK_ENTER);
		// A decimal comma is accepted as input and is stored with a point, as "30.5".
		edt(() -> ausgabe.setText("30,5"));
		taste(ausgabe, KeyEvent.VK_ENTER);
		edt(() -> ((JButton) feld(k[0], "btnSaldieren")).doClick());
		// 100 minus 30.5 gives 69.5.
		assertEquals(DF.format(69.5), ((JTextField) feld(k[0], "txtDiff")).getText());
		// The label is saved even without Enter, unlike the amounts.
		edt(() -> ((JTextField) feld(k[0], "txtBez2")).setText("Miete")); // ohne Enter
		edt(() -> ((JButton) feld(k[0], "btnSpeichern")).doClick());
		List<String> zeilen = Files.readAllLines(kasse);
		assertEquals(78, zeilen.size());
		assertEquals("Miete", zeilen.get(1));
		assertEquals("100.0", zeilen.get(26));
		assertEquals("30.5", zeilen.get(52));
		edt(k[0]::dispose);

		// A new window must show the stored income formatted and recompute the same difference
		// from the file.
		edt(() -> k[0] = new Kasse());
		assertEquals(DF.format(100), ((JTextField) feld(k[0], "txtEinnahme1")).getText());
		assertEquals(DF.format(69.5), DF.format(k[0].getDifferenz()));
		edt(k[0]::dispose);
	}

	@Test
	void buchstabenSindKeineZahlen() throws Exception {
		leereKasse();
		Kasse[] k = new Kasse[1];
		edt(() -> k[0] = new Kasse());
		JTextField einnahme = feld(k[0], "txtEinnahme2");
		edt(() -> einnahme.setText("12a"));
		tasteSpaeter(einnahme, KeyEvent.VK_ENTER);
		assertTrue(dialogSchliessen().contains("Buchstaben sind keine Zahlen"));
		edt(() -> { });
		assertEquals("", einnahme.getText());
		// feld also reads the array field einnahme; index 1 is row 2, the row of txtEinnahme2, and
		// it must still be zero.
		assertEquals(0.0, ((double[]) feld(k[0], "einnahme"))[1]);
		edt(k[0]::dispose);
	}
}
