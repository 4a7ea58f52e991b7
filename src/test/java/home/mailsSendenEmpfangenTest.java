/*
 * Checks the sending and receiving of the mailsSendenEmpfangen window and of MailSend against an
 * in-memory GreenMail server with SMTP and POP3, where user erika with password geheim exists. The
 * window reads its account from mail.txt in a fresh home folder, so that file is written before
 * the window is built. Message dialogs are closed with dialogSchliessen, whose returned text the
 * tests check; clicks that raise such a dialog go through spaeter, so the test thread is free to
 * close it. Two tests use one-shot socket servers instead, to see whether the client asks for TLS.
 */
package home;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

public class mailsSendenEmpfangenTest {

	private GreenMail greenMail;
	private mailsSendenEmpfangen fenster;

	@BeforeEach
	void start() {
		// ServerSetupTest puts SMTP on port 3025 and POP3 on 3110, which is why MailSend logs in
		// on 3025 below.
		greenMail = new GreenMail(ServerSetupTest.SMTP_POP3);
		greenMail.setUser("erika@localhost", "erika", "geheim");
		greenMail.start();
	}

	@AfterEach
	void ende() throws Exception {
		// fenster stays null when a test fails before the window is built.
		if (fenster != null) {
			TestHilfe.edt(fenster::dispose);
		}
		greenMail.stop();
	}

	/** Installiert die mail.txt des Satzes so, wie move bzw. moveschool es tun, und öffnet das Fenster. */
	private void oeffnen(String satz, String ordner) throws Exception {
		Path ziel = TestHilfe.neuesHome().resolve(Paths.get("homestation2", ordner));
		Files.createDirectories(ziel);
		// The path is relative to the working directory, and the install folder is expected two
		// levels above it.
		Files.copy(Paths.get("../../install", satz, "mail.txt"), ziel.resolve("mail.txt"));
		TestHilfe.edt(() -> {
			fenster = new mailsSendenEmpfangen();
			fenster.setVisible(true);
		});
	}

	private void eingeben(String an, String betreff, String text) throws Exception {
		TestHilfe.edt(() -> {
			// Recipient and subject are told apart by their y positions, 10 and 45, and the
			// message body is the editable text area.
			TestHilfe.finde(fenster, JTextField.class, f -> f.getY() == 10).setText(an);
			TestHilfe.finde(fenster, JTextField.class, f -> f.getY() == 45).setText(betreff);
			TestHilfe.finde(fenster, JTextArea.class, t -> t.isEditable()).setText(text);
		});
		// Not waited on, because sending ends in a modal message that the caller closes with
		// dialogSchliessen.
		TestHilfe.spaeter(() -> TestHilfe.knopf(fenster, "senden").doClick());
	}

	@Test
	void sendenKommtAn() throws Exception {
		oeffnen("homestation", "dateien");
		eingeben("otto@localhost", "Hausaufgaben", "Seite 12 lesen");
		assertEquals("Die Mail wurde gesendet.", TestHilfe.dialogSchliessen());
		MimeMessage[] da = greenMail.getReceivedMessages();
		assertEquals(1, da.length);
		assertEquals("Hausaufgaben", da[0].getSubject());
		assertEquals("Seite 12 lesen", GreenMailUtil.getBody(da[0]));
	}

	@Test
	void leereAdresseSendetNichts() throws Exception {
		oeffnen("homestation", "dateien");
		// A single blank counts as no address: a hint mentioning Mail-Adresse appears, and
		// GreenMail receives nothing.
		eingeben(" ", "Betreff", "Text");
		assertTrue(TestHilfe.dialogSchliessen().contains("Mail-Adresse"));
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	@SuppressWarnings("unchecked")
	void empfangenZeigtMailUndText() throws Exception {
		oeffnen("schule", "homeschooling");
		// Delivered through the same GreenMail instance, so the message lands in erika's POP3
		// mailbox.
		GreenMailUtil.sendTextEmailTest("erika@localhost", "lehrer@localhost", "Elternabend", "am Montag um 19 Uhr");
		TestHilfe.spaeter(() -> TestHilfe.knopf(fenster, "empfangen").doClick());
		// Waiting for an empty task lets the click queued before it finish, so the list is filled
		// when it is read.
		TestHilfe.edt(() -> { });
		JList<String> liste = TestHilfe.finde(fenster, JList.class, l -> true);
		assertEquals(1, liste.getModel().getSize());
		// Entries join sender and subject with two spaces, a dash and two spaces.
		assertEquals("lehrer@localhost  -  Elternabend", liste.getModel().getElementAt(0));
		TestHilfe.edt(() -> liste.setSelectedIndex(0));
		// The body shows in the read-only text area; trim drops any line break around it.
		assertEquals("am Montag um 19 Uhr", TestHilfe.finde(fenster, JTextArea.class, t -> !t.isEditable()).getText().trim());
	}

	/** Ein Server, der TLS anbietet: schickt gruss, liest einen Befehl, schickt angebot und gibt den nächsten Befehl zurück. */
	private static Future<String> tlsAngebot(ServerSocket s, String gruss, String angebot) {
		// Accepts one connection only and ignores the client's first line. It returns the line the
		// client sends after seeing the offer, or null if the client closes first.
		FutureTask<String> befehl = new FutureTask<>(() -> {
			try (Socket c = s.accept(); BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream()))) {
				c.getOutputStream().write(gruss.getBytes());
				in.readLine();
				c.getOutputStream().write(angebot.getBytes());
				return in.readLine();
			}
		});
		// Runs on its own thread so the test can connect meanwhile; get with a timeout keeps a
		// silent client from hanging the test.
		new Thread(befehl).start();
		return befehl;
	}

	@Test
	void tlsWennDerServerEsAnbietet() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			// SMTP case: the EHLO answer lists STARTTLS, so the client's next command must be
			// STARTTLS. The plain socket cannot complete a handshake, so login throws
			// MessagingException.
			Future<String> befehl = tlsAngebot(s, "220 localhost\r\n", "250-localhost\r\n250-STARTTLS\r\n250 AUTH PLAIN LOGIN\r\n");
			assertThrows(MessagingException.class, () -> new MailSend().login("127.0.0.1", "" + s.getLocalPort(), "erika", "geheim"));
			assertEquals("STARTTLS", befehl.get(10, TimeUnit.SECONDS));
		}
		try (ServerSocket s = new ServerSocket(0)) {
			// POP3 case: the capability list names STLS and ends with a lone dot, so the client
			// must send STLS, and receiving reports a dialog starting with Keine Verbindung.
			Future<String> befehl = tlsAngebot(s, "+OK\r\n", "+OK\r\nSTLS\r\nUSER\r\n.\r\n");
			Path ziel = Files.createDirectories(TestHilfe.neuesHome().resolve("homestation2/dateien"));
			Files.write(ziel.resolve("mail.txt"), List.of("erika@localhost", "erika", "geheim", "127.0.0.1", "3025", "127.0.0.1", "" + s.getLocalPort()));
			// Built but never shown, since only the empfangen button is pressed.
			TestHilfe.edt(() -> fenster = new mailsSendenEmpfangen());
			TestHilfe.spaeter(() -> TestHilfe.knopf(fenster, "empfangen").doClick());
			assertTrue(TestHilfe.dialogSchliessen().startsWith("Keine Verbindung"));
			assertEquals("STLS", befehl.get(10, TimeUnit.SECONDS));
		}
	}

	@Test
	void mailSendLoginUndAnhang() throws Exception {
		int frei;
		// Opening and closing a server socket on port 0 yields a port nothing listens on, so the
		// first login must fail.
		try (ServerSocket s = new ServerSocket(0)) {
			frei = s.getLocalPort();
		}
		assertThrows(MessagingException.class, () -> new MailSend().login("127.0.0.1", "" + frei, "erika", "geheim"));

		Path anhang = Files.writeString(Files.createTempFile("plan", ".txt"), "Mathe");
		MailSend sender = new MailSend();
		// A real login to GreenMail's SMTP port with erika's account.
		sender.login("127.0.0.1", "3025", "erika", "geheim");
		sender.send("erika@localhost", "Erika Beispiel", "otto@localhost", "Plan", "anbei", anhang.toString());
		MimeMessage m = greenMail.getReceivedMessages()[0];
		assertEquals("Erika Beispiel <erika@localhost>", m.getFrom()[0].toString());
		MimeMultipart teile = (MimeMultipart) m.getContent();
		// Two parts: the text, and the attached file, which keeps its file name.
		assertEquals(2, teile.getCount());
		assertEquals(anhang.getFileName().toString(), teile.getBodyPart(1).getFileName());
	}
}
