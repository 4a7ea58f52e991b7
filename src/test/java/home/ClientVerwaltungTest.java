/*
 * Tests the client management window that Server1 opens for a selected user, with Anna logged in
 * as that user. Each test starts a fresh server through ChatTest's shared helpers, copies the
 * installed mail-server.txt into the working directory and logs Anna in. Afterwards all windows
 * close and any GreenMail SMTP server is stopped. verwalten selects Anna and opens the window, and
 * the tests check the fields shown, deletion, informing the client, saving mailboxes and sending
 * mail.
 */
package home;

import static home.ChatTest.*;
import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.mail.internet.MimeMessage;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/** ClientVerwaltung, wie Server1 sie mit "clients verwalten" für Anna öffnet. */
public class ClientVerwaltungTest {

	/**
	 * Stays null unless a test starts a mail server, which is why ende checks before stopping it.
	 */
	private GreenMail greenMail;
	private chat anna;

	@BeforeEach
	void start() throws Exception {
		serverStarten();
		Files.copy(Paths.get("../../install/server/mail-server.txt"), arbeit.resolve("mail-server.txt"),
				StandardCopyOption.REPLACE_EXISTING);
		anna = anmelden(client("Anna", "Familie"));
	}

	@AfterEach
	void ende() throws Exception {
		aufraeumen();
		if (greenMail != null) {
			greenMail.stop();
		}
	}

	/** Wählt Anna in der Empfängerliste des Servers und öffnet "clients verwalten". */
	private ClientVerwaltung verwalten() throws Exception {
		edt(() -> {
			liste(server, 2).setSelectedIndex(3); // jede Aktion sperrt den Knopf bis zur nächsten Wahl
			// Index 2 is Anna, after the two groups.
			liste(server, 2).setSelectedIndex(2);
		});
		edt(() -> knopf(server, "clients verwalten").doClick());
		return fenster(ClientVerwaltung.class);
	}

	private static String text(ClientVerwaltung v, String name) {
		return TestHilfe.<JTextField>feld(v, name).getText();
	}

	@Test
	void zeigtClientUndLoeschtIhn() throws Exception {
		ClientVerwaltung v = verwalten();
		// The fields show Anna's record from clients.txt.
		assertEquals(List.of("Anna", "anna@localhost", "geheim", "01.01.2025", "nein"),
				List.of(text(v, "txtName"), text(v, "txtMail"), text(v, "txtPasswort"), text(v, "txtDatum"),
						text(v, "txtJoker")));
		// The window's private dateienPfad locates Anna's own Client2.txt.
		Path daten = TestHilfe.<Path>feld(anna, "dateienPfad").resolve("Client2.txt");
		assertTrue(Files.exists(daten));

		// Run later because the confirmation is modal.
		spaeter(() -> knopf(v, "Client löschen").doClick());
		assertTrue(antworten(JOptionPane.YES_OPTION).startsWith("Wollen Sie tatsächlich"));
		// Deleting removes the client's own data file.
		warte(() -> !Files.exists(daten));
		edt(() -> { }); // "Client löschen" schreibt clients.txt erst nach der Nachricht an den Client zu Ende
		assertEquals("Testzeit abgelaufen: Sie werden gelöscht!", TestHilfe.<JTextField>feld(anna, "txtKomart").getText());
		// Only the two header lines and Ben's six lines remain.
		assertEquals(List.of(String.valueOf(port), "127.0.0.1", "Ben,Arbeit", "ben@localhost", "geheim", "01.01.2025",
				"nein", "nein"), Files.readAllLines(arbeit.resolve("clients.txt")));
	}

	@Test
	void benachrichtigenKommtBeimClientAn() throws Exception {
		ClientVerwaltung v = verwalten();
		JTextField info = feld(v, "txtInfo");
		edt(() -> {
			// The click enables the info field, and Enter sends its text.
			knopf(v, "Client informieren").doClick();
			info.setText("Morgen ist Wartung.");
		});
		taste(info, KeyEvent.VK_ENTER);
		warte(() -> TestHilfe.<JTextField>feld(anna, "txtKomart").getText().equals("Morgen ist Wartung."));
	}

	@Test
	void postfaecherSpeichernZeigtSieWieder() throws Exception {
		ClientVerwaltung v = verwalten();
		edt(() -> {
			TestHilfe.<JTextField>feld(v, "txtmeineMail2").setText("otto@localhost");
			TestHilfe.<JTextField>feld(v, "txtsmtpPort2").setText("2525");
			knopf(v, "Postfächer speichern").doClick();
			v.dispose();
		});
		List<String> zeilen = Files.readAllLines(arbeit.resolve("mail-server.txt"));
		// Fifteen lines are three mailboxes of five lines each: address, user, password, host,
		// port.
		assertEquals(15, zeilen.size());
		// Indexes 5 to 9 are the second mailbox. The user and password stay as the copied file had
		// them.
		assertEquals(List.of("otto@localhost", "erika", "geheim", "127.0.0.1", "2525"), zeilen.subList(5, 10));
		// Reopening reads the values back from mail-server.txt.
		ClientVerwaltung neu = verwalten();
		assertEquals("otto@localhost", text(neu, "txtmeineMail2"));
		assertEquals("2525", text(neu, "txtsmtpPort2"));
		assertEquals("erika@localhost", text(neu, "txtmeineMail3"));
	}

	@Test
	void mailGehtUeberGewaehltesPostfach() throws Exception {
		// Nothing listens on this port, so the first two mailboxes point at a dead SMTP address.
		int frei = freierPort();
		greenMail = new GreenMail(new ServerSetup(freierPort(), "127.0.0.1", "smtp"));
		greenMail.setUser("erika@localhost", "erika", "geheim");
		greenMail.start();
		String tot = "erika@localhost\nerika\ngeheim\n127.0.0.1\n" + frei + "\n";
		Files.writeString(arbeit.resolve("mail-server.txt"), tot + tot + "erika@localhost\nerika\ngeheim\n127.0.0.1\n"
				+ greenMail.getSmtp().getPort() + "\n");
		ClientVerwaltung v = verwalten();
		edt(() -> {
			// The button "3" selects the third mailbox, the only one pointing at GreenMail.
			knopf(v, "3").doClick();
			TestHilfe.<JTextPane>feld(v, "txtMailSenden").setText("Ihr Zugang endet bald.");
		});
		spaeter(() -> knopf(v, "mail senden").doClick());
		// Waits up to 10 seconds for exactly one mail.
		assertTrue(greenMail.waitForIncomingEmail(10000, 1));
		MimeMessage m = greenMail.getReceivedMessages()[0];
		// The mail goes to Anna's address from clients.txt.
		assertEquals("anna@localhost", m.getAllRecipients()[0].toString());
		assertEquals("Ihr Zugang endet bald.", GreenMailUtil.getBody(m));
	}

	@Test
	void loeschenNachLesefehlerSchreibtNichts() throws Exception {
		List<String> zeilen = new java.util.ArrayList<>(Files.readAllLines(arbeit.resolve("clients.txt")));
		// Index 8 lies between Anna's last line (7) and Ben's first, so reading clients.txt fails.
		zeilen.add(8, ""); // Leerzeile nach Anna
		Files.write(arbeit.resolve("clients.txt"), zeilen);
		edt(() -> liste(server, 2).setSelectedIndex(2));
		spaeter(() -> knopf(server, "clients verwalten").doClick());
		assertEquals("Fehler beim Lesen von clients.txt", dialogSchliessen());
		ClientVerwaltung v = fenster(ClientVerwaltung.class);
		spaeter(() -> knopf(v, "Client löschen").doClick());
		antworten(JOptionPane.YES_OPTION);
		edt(() -> { });
		// After the read error, deletion leaves the file exactly as it was.
		assertEquals(zeilen, Files.readAllLines(arbeit.resolve("clients.txt")));
	}

	@Test
	void mailFehlerLaesstTextStehen() throws Exception {
		String tot = "erika@localhost\nerika\ngeheim\n127.0.0.1\n" + freierPort() + "\n";
		// All three mailboxes point at a port with nothing listening, so sending fails.
		Files.writeString(arbeit.resolve("mail-server.txt"), tot + tot + tot);
		ClientVerwaltung v = verwalten();
		JTextPane text = feld(v, "txtMailSenden");
		edt(() -> text.setText("Ihr Zugang endet bald."));
		spaeter(() -> knopf(v, "mail senden").doClick());
		assertEquals("Fehler beim senden der mail!", dialogSchliessen());
		// Lets queued events run before the text is checked.
		edt(() -> { });
		assertEquals("Ihr Zugang endet bald.", text.getText());
	}
}
