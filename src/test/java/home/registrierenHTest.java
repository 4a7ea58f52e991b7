/*
 * Checks that registrierenH writes the four entered values, in field order, as the lines of
 * registrieren.txt under homestation2/dateien in a fresh home folder once btnAnmelden is pressed.
 */
package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class registrierenHTest {

	@Test
	void schreibtRegistrierenTxt() throws Exception {
		Path datei = Files.createDirectories(neuesHome().resolve("homestation2/dateien")).resolve("registrieren.txt");
		// Pre-filled with four old lines, so the assertion shows they are replaced rather than
		// appended to.
		Files.write(datei, List.of("alt", "alt", "alt", "alt"));
		// A one-element array, because a lambda cannot assign a local variable.
		registrierenH[] r = new registrierenH[1];
		edt(() -> r[0] = new registrierenH(" registrieren ", "bla!"));
		edt(() -> {
			((JTextField) feld(r[0], "txtNameA")).setText("Erika Beispiel");
			((JTextField) feld(r[0], "txtGroupA")).setText("12345 Musterstadt");
			((JTextField) feld(r[0], "txtEmail")).setText("erika@example.org");
			((JTextField) feld(r[0], "txtPasswort")).setText("geheim");
			((JButton) feld(r[0], "btnAnmelden")).doClick();
		});
		assertEquals(List.of("Erika Beispiel", "12345 Musterstadt", "erika@example.org", "geheim"),
				Files.readAllLines(datei));
	}
}
