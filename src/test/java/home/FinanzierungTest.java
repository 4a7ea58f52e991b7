/*
 * Checks Finanzierung's car-cost and loan arithmetic by typing into its fields, pressing Enter in
 * each, and comparing result fields with numbers formatted in the same pattern. Each test builds
 * the window on the event thread, enters values one field at a time in the order a user would, and
 * disposes the window at the end.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class FinanzierungTest {

	/**
	 * Grouped thousands with two decimals; formatting the expected numbers this way keeps
	 * separators tied to the locale the test runs in.
	 */
	private static final DecimalFormat DF = new DecimalFormat("###,##0.00");

	private static void eingeben(Finanzierung f, String feld, String text) throws Exception {
		JTextField t = feld(f, feld);
		edt(() -> t.setText(text));
		// Enter is what makes the window take the value and recalculate.
		taste(t, KeyEvent.VK_ENTER);
	}

	private static String text(Finanzierung f, String feld) {
		return ((JTextField) feld(f, feld)).getText();
	}

	@Test
	void autokostenProMonatAusPreisAlterSpritUndKm() throws Exception {
		// die Kasse liefert 1000 Einnahmen, von denen die Autokosten abgehen
		Path dateien = Files.createDirectories(neuesHome().resolve("homestation2/dateien"));
		// Kasse.txt gets 26 empty lines, 1000.0 at index 26, then 51 zeros, for 78 lines in all.
		List<String> kasse = new ArrayList<>(Collections.nCopies(26, ""));
		kasse.add("1000.0");
		kasse.addAll(Collections.nCopies(51, "0.0"));
		Files.write(dateien.resolve("Kasse.txt"), kasse);

		Finanzierung[] f = new Finanzierung[1];
		edt(() -> f[0] = new Finanzierung());
		eingeben(f[0], "txtPreis1", "20000");
		eingeben(f[0], "txtAlter1", "2");
		// The decimal comma is entered as a user would type it.
		eingeben(f[0], "txtSpritPreis1", "1,80");
		eingeben(f[0], "txtkm1", "12000");
		// Sprit 1,80 * 12000 / 120 = 180, Wertverlust 15 % von 20000 / 1200 = 250
		assertEquals(DF.format(180), text(f[0], "txtSpritkosten1"));
		// 180 for fuel plus 250 for loss of value gives 430 a month.
		assertEquals(DF.format(430), text(f[0], "txtKosten1"));
		assertEquals(DF.format(12000), text(f[0], "txtAutowert1"));
		// 1000 income minus 430 car costs leaves 570.
		assertEquals(DF.format(570), text(f[0], "txtverfügGeld"));
		edt(f[0]::dispose);
	}

	@Test
	void ohneEnterUebergangeneFelderZaehlenWieLeereUndAlterNullIstNeu() throws Exception {
		KasseTest.leereKasse();
		Finanzierung[] f = new Finanzierung[1];
		edt(() -> f[0] = new Finanzierung());
		eingeben(f[0], "txtPreis2", "20000");
		eingeben(f[0], "txtAlter2", "2");
		eingeben(f[0], "txtSpritpreis2", "1,80");
		eingeben(f[0], "txtkm2", "12000");
		// With an empty cash file, the second car's 430 a month leaves minus 430.
		assertEquals(DF.format(-430), text(f[0], "txtverfügGeld"));
		eingeben(f[0], "txtPreis1", "10000");
		eingeben(f[0], "txtAlter1", "0");
		eingeben(f[0], "txtkm1", "6000");
		// Age 0 keeps the car's value equal to its price, 10000.
		assertEquals(DF.format(10000), text(f[0], "txtAutowert1"));
		eingeben(f[0], "txtKaufpreis", "9000");
		eingeben(f[0], "txtAlterB", "0");
		assertEquals(DF.format(9000), text(f[0], "txtNeupreisB"));
		eingeben(f[0], "txtDarlehen", "12000");
		eingeben(f[0], "txtZinssatz", "6");
		eingeben(f[0], "txtTilgung", "12");
		// 12000 times 18 percent divided by 12 months gives 180.
		assertEquals(DF.format(180), text(f[0], "txtAnnuität"));
		edt(f[0]::dispose);
	}

	@Test
	void tilgungsplanDesKredits() throws Exception {
		neuesHome();
		Finanzierung[] f = new Finanzierung[1];
		edt(() -> f[0] = new Finanzierung());
		eingeben(f[0], "txtDarlehen", "12000");
		eingeben(f[0], "txtKapital", "2000");
		eingeben(f[0], "txtZinssatz", "6");
		eingeben(f[0], "txtTilgung", "12");
		// Annuität (12000 - 2000) * (6 + 12) % / 12 = 150 im Monat, der Plan beginnt bei 10000
		assertEquals(DF.format(150), text(f[0], "txtAnnuität"));
		// Rebuilds the first year of the plan: each month the interest on the remainder is paid
		// and the rest of the 150 instalment reduces it.
		double rest = 10000, zinsen = 0;
		for (int m = 0; m < 12; m++) {
			double z = rest * 6 / 12 / 100;
			zinsen += z;
			rest -= 150 - z;
		}
		assertEquals(DF.format(zinsen), text(f[0], "txtZins1"));
		assertEquals(DF.format(rest), text(f[0], "txtRest1"));
		assertEquals("7", text(f[0], "txtLaufzeit"));
		edt(f[0]::dispose);
	}
}
