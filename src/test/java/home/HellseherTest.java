package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class HellseherTest {

	@Test
	void nenntDieGestricheneZiffer() throws Exception {
		// The one-element array lets the lambda given to edt store the new frame, since a captured
		// local variable must be effectively final.
		Hellseher[] h = new Hellseher[1];
		edt(() -> h[0] = new Hellseher());
		JTextField rest = feld(h[0], "txtErg33"), antwort = feld(h[0], "txtErgebnis");
		// 4115479104 ohne die 7: die Ziffernsumme der übrigen ergänzt sich zu 9
		edt(() -> rest.setText("411549104"));
		edt(() -> knopf(h[0].getContentPane(), "Liebe Home-Station sage mir die Zahl, die ich durchgestrichen habe!").doClick());
		assertEquals("7", antwort.getText());
		// ohne eine 9 ist die Summe schon durch 9 teilbar: die Antwort ist 9, nicht 0
		edt(() -> rest.setText("411547104"));
		edt(() -> knopf(h[0].getContentPane(), "Liebe Home-Station sage mir die Zahl, die ich durchgestrichen habe!").doClick());
		assertEquals("9", antwort.getText());
		edt(h[0]::dispose);
	}
}
