package home;

import static home.TestHilfe.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.blogspot.debukkitsblog.net.Datapackage;

/** Chat: Server1 und chat-Clients über 127.0.0.1 und einen freien Port. */
public class ChatTest {

	/**
	 * Working directory of the run: clients.txt, per-user message files such as Ben.txt and the
	 * Bilder(Videos) folder are all read and checked here.
	 */
	static final Path arbeit = Paths.get(System.getProperty("user.dir"));
	/**
	 * Set again by every serverStarten call and read by client(), so each client window created
	 * afterwards points at the current server.
	 */
	static int port;
	/**
	 * The helpers liste, textfeld and online look inside this window, so it must be set before
	 * they are used.
	 */
	static Server1 server;

	@BeforeEach
	void start() throws Exception {
		serverStarten();
	}

	/** Freier Port, clients.txt mit Anna und Ben in target/testwork, Server1 darauf. */
	static void serverStarten() throws Exception {
		port = freierPort();
		// Several tests assert that one of these files appears or is absent, so copies left by an
		// earlier test would make those checks meaningless.
		for (String f : new String[] { "Anna.txt", "Ben.txt", "Carla.txt", "Bilder(Videos)/testbild.png",
				"Bilder(Videos)/hut.jpg" }) {
			Files.deleteIfExists(arbeit.resolve(f));
		}
		Files.writeString(arbeit.resolve("clients.txt"), port + "\n127.0.0.1\n"
				+ "Anna,Familie\nanna@localhost\ngeheim\n01.01.2025\nnein\nnein\n"
				+ "Ben,Arbeit\nben@localhost\ngeheim\n01.01.2025\nnein\nnein\n");
		// Server1 is a Swing window, so it is built on the event thread, and aufEdt hands the
		// instance back.
		server = aufEdt(Server1::new);
	}

	@AfterEach
	void ende() throws Exception {
		aufraeumen();
	}

	static void aufraeumen() throws Exception {
		// Closes server, client and dialog windows alike, so windows from one test do not stay
		// around to be found by the next.
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	void registrierenSchreibtClientUndLehntDoppelteAb() throws Exception {
		anmelden(client("Anna", "Familie")); // ein angemeldeter Client darf clients.txt nicht verstellen
		// A bare SimpelClient lets the test send the registration request directly, without a chat
		// window for Zoe.
		chat.SimpelClient probe = client("Zoe", "Familie").new SimpelClient(port, "xxxx", "Gr.: Familie");
		// Sent asynchronously so the test thread stays free to close the server's announcement
		// dialog while the request is still in flight.
		CompletableFuture<Datapackage> antwort = CompletableFuture
				.supplyAsync(() -> probe.sendMessage("TIME_REQUEST", "Zoe", "Familie", "zoe@localhost", "pw", "OK!"));
		// The double space after the comma is part of the text the server shows.
		assertEquals("Ein neuer Client hat sich registriert: Zoe,  Familie", dialogSchliessen());
		assertEquals("server hat deine Daten registriert!", antwort.get().get(1));
		List<String> zeilen = Files.readAllLines(arbeit.resolve("clients.txt"));
		// Zoe's record starts at index 14, directly after Ben's six lines.
		assertEquals(List.of("Zoe,Familie", "zoe@localhost", "pw"), zeilen.subList(14, 17));
		// A second request with the same name and group is refused, and the reply is read at index
		// 1 of the returned package.
		assertEquals("Name und Gruppe existieren bereits!",
				probe.sendMessage("TIME_REQUEST", "Zoe", "Familie", "zoe@localhost", "pw", "OK!").get(1));
	}

	@Test
	@SuppressWarnings("removal") // SecurityManager: hält chats System.exit(0) auf
	void registrierenImFensterBeiAngemeldetemClient() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat ben = client("Ben", "Arbeit");
		edt(() -> liste(server, 2).setSelectedIndex(2)); // eine gewählte Empfängerin beim Erneuern der Liste
		Path client = neuesHome().resolve("homestation2/client"); // erster Start: install/chat im Arbeitsordner
		// The comment above calls this a first start; these installed files are placed in the
		// working directory before the window opens.
		for (String f : new String[] { "version.txt", "BILD-SENDEN.txt", "Hilfe-CHAT.pdf" }) {
			Files.copy(Paths.get("../../install/chat", f), arbeit.resolve(f), StandardCopyOption.REPLACE_EXISTING);
		}
		chat c = chatFenster();
		// Set before the click because the flow ends by asking for a restart, and the exit that
		// follows would otherwise end the JVM running the tests.
		exitSperren();
		// eigener Thread statt des Event-Threads: chat wartet dort auf die Antwort, Server1 zeigt derweil
		// seinen Dialog, der sonst (wie bei zwei Programmen) den Event-Thread bräuchte
		Thread klick = new Thread(() -> knopf(c, "REGISTRIEREN").doClick());
		try {
			klick.start();
			// The click asks for the port first and the address second, in two input dialogs
			// answered in this order.
			eingeben(String.valueOf(port));
			eingeben("127.0.0.1");
			Registrieren r = fenster(Registrieren.class);
			edt(() -> {
				TestHilfe.<JTextField>feld(r, "txtNameA").setText("Carla");
				TestHilfe.<JTextField>feld(r, "txtGroupA").setText("Schule");
				TestHilfe.<JTextField>feld(r, "txtEmail").setText("carla@localhost");
				TestHilfe.<JTextField>feld(r, "txtPasswort").setText("carlas-pw");
				// The label includes its surrounding spaces and must match them exactly.
				knopf(r, " registrieren  ").doClick();
			});
			fenster(JDialog.class); // solange die Meldung des Servers steht: clients.txt ist geschrieben
			List<String> zeilen = Files.readAllLines(arbeit.resolve("clients.txt"));
			// Carla's record lands at index 14, after Anna and Ben.
			assertEquals(List.of("Carla,Schule", "carla@localhost", "carlas-pw"), zeilen.subList(14, 17));
			anmelden(ben); // eine Anmeldung derweil verstellt das Neuladen der Clients nicht
			// The server's announcement is closed first, then the client's restart prompt.
			assertEquals("Ein neuer Client hat sich registriert: Carla,  Schule", dialogSchliessen());
			assertEquals("Bitte das Programm neu starten!!", dialogSchliessen());
			// The bounded join keeps a hung click thread from blocking the test forever; the
			// checks below still run.
			klick.join(10000);
		} finally {
			// Reset in finally so a failing assertion does not leave exit blocked for later tests.
			System.setSecurityManager(null);
		}
		// The client's Client2.txt begins with name and group, address, and port.
		assertEquals(List.of("Carla,Schule", "127.0.0.1", String.valueOf(port)),
				Files.readAllLines(client.resolve("Client2.txt")).subList(0, 3));

		// neu gestartet meldet sich Carla an: Empfängerliste erneuert, "alle" erreicht alle
		chat carla = anmelden(chatFenster());
		// The receiver list puts groups first, then users, then alle. With three of each, alle is
		// at index 6.
		assertEquals("[Gr.: Familie, Gr.: Arbeit, Gr.: Schule, Anna, Ben, Carla, alle]",
				String.valueOf(liste(server, 2).getModel()));
		serverText(6, "an alle");
		warte(() -> textfeld(anna, 0).getText().equals("an alle") && textfeld(ben, 0).getText().equals("an alle")
				&& textfeld(carla, 0).getText().equals("an alle"));

		// nach der Anmeldung: ein neuer Port geht nach clients.txt, nicht in Carlas Nachrichtendatei
		JTextField portFeld = feld(server, "txtPort");
		edt(() -> portFeld.setText("8123"));
		// Enter is pressed asynchronously because the handler shows a modal dialog, which the next
		// line closes.
		tasteSpaeter(portFeld, KeyEvent.VK_ENTER);
		assertTrue(dialogSchliessen().startsWith("Wenn *Port* und *IP* eingetragen sind"));
		assertEquals("8123", Files.readAllLines(arbeit.resolve("clients.txt")).get(0));
		assertFalse(Files.exists(arbeit.resolve("Carla.txt")));
	}

	@Test
	void anmeldenNurRegistriertUndAbmelden() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat zoe = client("Zoe", "Familie");
		// Zoe is not in clients.txt, so the login is refused and registering stays possible.
		edt(() -> knopf(zoe, "ANMELDEN").doClick());
		warte(() -> finde(zoe, JTextField.class,
				t -> t.getText().equals("Nicht registriert: Anmeldung nicht möglich!")) != null);
		assertTrue(knopf(zoe, "REGISTRIEREN").isEnabled());
		assertEquals("[Anna,Familie]", online());

		// Run later because the confirmation is modal and would block the event thread until
		// answered.
		spaeter(() -> knopf(anna, "ABMELDEN").doClick());
		assertEquals("Wollen Sie tatsächlich Anna abmelden", antworten(JOptionPane.YES_OPTION));
		warte(() -> online().equals("[]"));
	}

	@Test
	void frageAnServerUndAntwort() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		edt(() -> {
			knopf(anna, "CHAT MIT SERVER").doClick();
			textfeld(anna, 0).setText("Wann ist Training?");
			knopf(anna, "Frage an Server senden").doClick();
		});
		// The server's third text pane, index 2, shows the incoming question.
		warte(() -> textfeld(server, 2).getText().equals("Wann ist Training?"));
		edt(() -> {
			textfeld(server, 0).setText("Um acht.");
			knopf(server, "Antwort abschicken").doClick();
		});
		// Only the end is compared, so text the client shows before the answer does not matter.
		warte(() -> textfeld(anna, 0).getText().endsWith("Um acht."));
	}

	@Test
	void serverTextAnEinenGruppeUndAlle() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat ben = anmelden(client("Ben", "Arbeit"));
		// Empfängerliste: Gr.: Familie, Gr.: Arbeit, Anna, Ben, alle
		serverText(2, "an Anna");
		warte(() -> textfeld(anna, 0).getText().equals("an Anna"));
		// Index 1 is the Arbeit group, which reaches only Ben. The next assertion shows that
		// Anna's pane kept the earlier text.
		serverText(1, "an Arbeit");
		warte(() -> textfeld(ben, 0).getText().equals("an Arbeit"));
		assertEquals("an Anna", textfeld(anna, 0).getText());
		// Index 4 is alle, after two groups and two users.
		serverText(4, "an alle");
		warte(() -> textfeld(anna, 0).getText().equals("an alle") && textfeld(ben, 0).getText().equals("an alle"));
	}

	@Test
	void chatVonClientZuClient() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat ben = anmelden(client("Ben", "Arbeit"));
		anClient(anna, "CHAT MIT CLIENT", "Hallo Ben");
		// A client-to-client chat arrives with a header line naming the sender, followed by the
		// message.
		warte(() -> textfeld(ben, 0).getText().equals("C H A T  mit Anna :\nHallo Ben"));
	}

	@Test
	void chatMitDoppelpunktUndAntwort() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat ben = anmelden(client("Ben", "Arbeit"));
		anClient(anna, "CHAT MIT CLIENT", "Treffpunkt: Bahnhof");
		warte(() -> textfeld(ben, 0).getText().equals("C H A T  mit Anna :\nTreffpunkt: Bahnhof"));
		edt(() -> { // Ben antwortet unter der Nachricht
			textfeld(ben, 0).setText(textfeld(ben, 0).getText() + "\nGut");
			knopf(ben, "Nachricht an Client senden").doClick();
		});
		// Ben's header line is replaced by one naming Ben, and the rest of the text travels back
		// unchanged. The colon inside the message is not mistaken for the one in the header.
		warte(() -> textfeld(anna, 0).getText().equals("C H A T  mit Ben :\nTreffpunkt: Bahnhof\nGut"));
	}

	@Test
	void nachrichtAnOfflineClientKommtBeimAnmelden() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat ben = client("Ben", "Arbeit");
		anClient(anna, "NACHRICHT AN CLIENT", "Bis morgen");
		// A message for an offline user is stored in a file named after the receiver in the
		// working directory.
		warte(() -> Files.exists(arbeit.resolve("Ben.txt")));
		anmelden(ben);
		warte(() -> textfeld(ben, 0).getText().startsWith("Nachricht von: Anna\nDatum: ")
				&& textfeld(ben, 0).getText().endsWith("Bis morgen\n"));
		// The file is removed once the message has been delivered at login.
		assertFalse(Files.exists(arbeit.resolve("Ben.txt")));
	}

	@Test
	void bildVomServerKommtInBilderVideos() throws Exception {
		anmelden(client("Ben", "Arbeit"));
		File bild = Files.createTempDirectory("bild").resolve("testbild.png").toFile();
		// A 40 by 30 all-black image written to a temporary folder; its bytes are later compared
		// with the received copy.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", bild);
		// Index 3 is Ben in the order groups, users, alle.
		edt(() -> liste(server, 2).setSelectedIndex(3));
		// Run later because the file chooser that opens is modal.
		spaeter(() -> knopf(server, "Bild senden").doClick());
		bildWaehlenUndWeiterleiten(bild);
		assertTrue(dialogSchliessen().contains("testbild.png"));
		// Byte equality shows the picture is stored unchanged under its own name in
		// Bilder(Videos).
		assertArrayEquals(Files.readAllBytes(bild.toPath()),
				Files.readAllBytes(arbeit.resolve("Bilder(Videos)/testbild.png")));
	}

	@Test
	void bildMitKurzemNamenVonClientZuClient() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		anmelden(client("Ben", "Arbeit"));
		File bild = Files.createTempDirectory("bild").resolve("hut.jpg").toFile();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", bild);
		// The label really contains three spaces.
		edt(() -> knopf(anna, "BILD   SENDEN").doClick());
		JList<?> empfaenger = liste(anna, 0);
		// Done later, like the server's Bild senden click, because the file chooser waited for
		// next is modal.
		spaeter(() -> empfaenger.setSelectedValue("Ben", false));
		bildWaehlenUndWeiterleiten(bild);
		assertTrue(dialogSchliessen().contains("hut.jpg"));
		assertArrayEquals(Files.readAllBytes(bild.toPath()),
				Files.readAllBytes(arbeit.resolve("Bilder(Videos)/hut.jpg")));
	}

	@Test
	void bildMitGleichemNamenErsetztDasAlte() throws Exception {
		Files.createDirectories(arbeit.resolve("Bilder(Videos)"));
		// 500 zero bytes stand in the place of an earlier picture. The reused test compares bytes,
		// so the new picture must replace this content.
		Files.write(arbeit.resolve("Bilder(Videos)/testbild.png"), new byte[500]); // früher empfangen
		bildVomServerKommtInBilderVideos();
	}

	@Test
	@SuppressWarnings("removal")
	void schliessenNachDemErstenStart() throws Exception {
		Path client = Files.createDirectories(neuesHome().resolve("homestation2/client"));
		// Only "CHAT" is written, without the date line that client() adds, and no Client2.txt
		// exists.
		Files.writeString(client.resolve("version.txt"), "CHAT"); // erster Start: keine Client-Datei geladen
		chat c = chatFenster();
		exitSperren();
		try {
			// Closing must reach System.exit, which the installed SecurityManager turns into a
			// SecurityException. assertThrows on the event thread therefore proves that exit was
			// attempted.
			edt(() -> assertThrows(SecurityException.class,
					() -> c.dispatchEvent(new java.awt.event.WindowEvent(c, java.awt.event.WindowEvent.WINDOW_CLOSING))));
		} finally {
			System.setSecurityManager(null);
		}
	}

	@Test
	void anmeldungVerstelltDieAuswahlDesServersNicht() throws Exception {
		chat anna = anmelden(client("Anna", "Familie"));
		chat ben = client("Ben", "Arbeit");
		edt(() -> liste(server, 2).setSelectedIndex(2)); // Anna
		// Ben's login refreshes the receiver list, and the send below relies on Anna still being
		// selected.
		anmelden(ben);
		edt(() -> {
			textfeld(server, 1).setText("an Anna");
			knopf(server, "Text senden").doClick();
		});
		warte(() -> textfeld(anna, 0).getText().equals("an Anna"));
	}

	@Test
	void dateiAnOnlineClientNebenNachrichtAnOfflineClient() throws Exception {
		// Reads the window's private client1 so raw messages can be sent without going through the
		// GUI.
		chat.SimpelClient anna = feld(anmelden(client("Anna", "Familie")), "client1");
		anmelden(client("Ben", "Arbeit"));
		// The arguments are receiver, sender, the type BILD, a file name, its bytes and a final
		// value. Ben is online, so the file is delivered at once.
		anna.sendMessage("NACHRICHT_CLIENT_SEND", "Ben", "Anna", "BILD", "hut.jpg", new byte[] { 1 }, "0.0");
		anna.sendMessage("NACHRICHT_CLIENT_SEND", "Carla", "Anna", "Bis morgen"); // während der Server wartet
		assertTrue(dialogSchliessen().contains("hut.jpg"));
		// eine Datei, die wie Carlas Nachrichtendatei heißt, löscht diese nicht
		anna.sendMessage("NACHRICHT_CLIENT_SEND", "Ben", "Anna", "BILD", "Carla.txt", new byte[] { 1 }, "0.0");
		assertTrue(dialogSchliessen().contains("Carla.txt"));
		// Carla's message file still ends with the stored text.
		assertTrue(Files.readString(arbeit.resolve("Carla.txt")).endsWith("Bis morgen\n"));
	}

	@Test
	void gleicheDateiAnZweiOfflineClients() throws Exception {
		// A bare library client logs in as Zoe, who has no window, only to send files.
		com.blogspot.debukkitsblog.net.Client zoe = new com.blogspot.debukkitsblog.net.Client("127.0.0.1", port,
				5000, false, false, "Zoe", "Gr.: Familie");
		zoe.start();
		// The same file name is sent to two users who are both offline.
		zoe.sendMessage("NACHRICHT_CLIENT_SEND", "Ben", "Zoe", "BILD", "hut.jpg", new byte[] { 1 }, "0.0");
		zoe.sendMessage("NACHRICHT_CLIENT_SEND", "Anna", "Zoe", "BILD", "hut.jpg", new byte[] { 1 }, "0.0");
		// Anna-BILD.txt is written for the second request, so waiting for it covers both.
		warte(() -> Files.exists(arbeit.resolve("Anna-BILD.txt")));
		anmelden(client("Ben", "Arbeit"));
		// Each receiver gets a dialog naming hut.jpg at login, so one file name stored for two
		// people reaches both of them.
		assertTrue(dialogSchliessen().contains("hut.jpg"));
		anmelden(client("Anna", "Familie"));
		assertTrue(dialogSchliessen().contains("hut.jpg"));
	}

	@Test
	void zwanzigZwischengespeicherteDateienBeimAnmelden() throws Exception {
		// Layout of the list file: a sender line, a date line, then one relative path per stored
		// file.
		List<String> liste = new ArrayList<>(List.of("BILD von: Anna", "Datum: 01.01 :  10:00"));
		for (int i = 1; i <= 20; i++) {
			Files.write(arbeit.resolve("Ben-Anna-" + i + ".jpg"), new byte[] { 1 });
			liste.add("./Ben-Anna-" + i + ".jpg");
		}
		Files.write(arbeit.resolve("Ben-BILD.txt"), liste);
		// Ben logs in through a bare library client, which triggers delivery of the stored files.
		new com.blogspot.debukkitsblog.net.Client("127.0.0.1", port, 5000, false, false, "Ben", "Gr.: Arbeit").start();
		warte(() -> !Files.exists(arbeit.resolve("Ben-Anna-20.jpg"))); // alle verschickt und gelöscht
	}

	@Test
	void abgebrochenerDateidialogSendetNichtsErneut() throws Exception {
		bildVomServerKommtInBilderVideos(); // ein erstes Bild an Ben
		// Changing the selection re-enables Bild senden, which the previous send left disabled
		// (see the comment in ClientVerwaltungTest.verwalten).
		edt(() -> {
			liste(server, 2).setSelectedIndex(2);
			liste(server, 2).setSelectedIndex(3);
		});
		spaeter(() -> knopf(server, "Bild senden").doClick());
		JFileChooser wahl = finde(fenster(JDialog.class), JFileChooser.class, x -> true);
		// Cancelling the chooser, like pressing its Cancel button.
		edt(wahl::cancelSelection);
		// An empty task on the event thread lets events queued by the cancel run before the check.
		edt(() -> { });
		for (Window w : Window.getWindows()) {
			assertFalse(w instanceof JDialog && w.isShowing(), "nach Abbrechen keine Vorschau");
		}
	}

	// ----------------------------------------------------------------- Hilfen

	/** SecurityManager, der chats System.exit(0) im Test aufhält; danach System.setSecurityManager(null). */
	@SuppressWarnings("removal")
	static void exitSperren() {
		System.setSecurityManager(new SecurityManager() {
			// Every other permission is granted, so Swing and sockets keep working and only exit
			// is refused.
			public void checkPermission(java.security.Permission p) {
			}

			public void checkExit(int status) {
				throw new SecurityException("kein System.exit im Test");
			}
		});
	}

	/** Ein chat-Fenster mit eigenem Home, Testzeit ab heute und Client2.txt auf diesen Server. */
	static chat client(String name, String gruppe) throws Exception {
		// Each call creates a new home, so client windows do not share their files.
		Path client = neuesHome().resolve("homestation2/client");
		Files.createDirectories(client);
		// "TEST" followed by today's date in dd.MM.yyyy form.
		Files.writeString(client.resolve("version.txt"), "TEST\n" + new SimpleDateFormat("dd.MM.yyyy").format(new Date()));
		// Name and group, address, port, a homepage line, password, a flag, then address and port
		// again.
		Files.writeString(client.resolve("Client2.txt"), name + "," + gruppe + "\n127.0.0.1\n" + port
				+ "\nhttps://www.chat-homepage.example\ngeheim\ntrue\n127.0.0.1\n" + port + "\n");
		return chatFenster();
	}

	/** Öffnet ein chat-Fenster und wartet, bis seine Uhr (lblUhrzeit in panel2) die Zeit zeigt. */
	static chat chatFenster() throws Exception {
		chat c = aufEdt(chat::new);
		// The clock showing HH:MM:SS inside panel2 marks the window as fully set up.
		warte(() -> {
			JLabel uhr = feld(c, "lblUhrzeit");
			return uhr != null && uhr.getParent() == feld(c, "panel2") && uhr.getText().matches("\\d\\d:\\d\\d:\\d\\d");
		});
		return c;
	}

	static chat anmelden(chat c) throws Exception {
		edt(() -> knopf(c, "ANMELDEN").doClick());
		// The last word of the title is taken as the user name. For a title ending in "Anna", the
		// wait lasts until the server's online list text contains "Anna".
		warte(() -> online().contains(c.getTitle().substring(c.getTitle().lastIndexOf(' ') + 1)));
		return c;
	}

	/** Wählt im Client den Knopf, dann Ben aus der Liste, und schickt text. */
	private void anClient(chat c, String knopf, String text) throws Exception {
		// Separate event-thread calls let each click's handling finish before the next step.
		edt(() -> knopf(c, knopf).doClick());
		// Index 1 of the client's first list is Ben, per the method comment.
		edt(() -> liste(c, 0).setSelectedIndex(1));
		edt(() -> {
			textfeld(c, 0).setText(text);
			knopf(c, "Nachricht an Client senden").doClick();
		});
	}

	private void serverText(int empfaenger, String text) throws Exception {
		edt(() -> {
			// The index follows the list order: groups, then users, then alle.
			liste(server, 2).setSelectedIndex(empfaenger);
			textfeld(server, 1).setText(text);
			knopf(server, "Text senden").doClick();
		});
	}

	private static String online() {
		// The server's second list holds the users online; its model prints as a bracketed list
		// such as "[Anna,Familie]", or "[]" when empty.
		return String.valueOf(liste(server, 1).getModel());
	}

	/** Wählt bild im Dateidialog und bestätigt die Vorschau (BildVerwalten) mit Ja. */
	private static void bildWaehlenUndWeiterleiten(File bild) throws Exception {
		// Polls for the first showing dialog that contains a file chooser; warteAuf retries while
		// null comes back.
		JFileChooser wahl = warteAuf(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					return finde((JDialog) w, JFileChooser.class, x -> true);
				}
			}
			return null;
		});
		edt(() -> {
			wahl.setSelectedFile(bild);
			// Same as pressing the chooser's Open button after selecting bild.
			wahl.approveSelection();
		});
		// The BildVerwalten preview must be showing before the question is answered.
		assertTrue(fenster(BildVerwalten.class).isShowing());
		assertEquals("Soll diese Bild weitergeleitet werden?", antworten(JOptionPane.YES_OPTION));
	}

	/** Beantwortet den gezeigten JOptionPane-Dialog mit wert und gibt seinen Text zurück. */
	static String antworten(Object wert) throws Exception {
		JOptionPane p = warteAuf(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					return finde((JDialog) w, JOptionPane.class, x -> true);
				}
			}
			return null;
		});
		// Setting the value closes the dialog made by JOptionPane's show methods, and the waiting
		// show call returns that value.
		edt(() -> p.setValue(wert));
		// The message is still readable after the dialog has closed.
		return String.valueOf(p.getMessage());
	}

	/** Beantwortet den gezeigten Eingabedialog mit text. */
	private static void eingeben(String text) throws Exception {
		JOptionPane p = finde(fenster(JDialog.class), JOptionPane.class, x -> true);
		edt(() -> {
			// The input value has to be set before OK, since the input dialog returns the stored
			// input once its value is set.
			p.setInputValue(text);
			p.setValue(JOptionPane.OK_OPTION);
		});
	}

	static int freierPort() throws Exception {
		// Port 0 lets the operating system pick a free port. The socket closes on return so the
		// server can bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static JList<?> liste(Container c, int nr) {
		// Indexes count in the depth-first order produced by alle.
		return alle(c, JList.class).get(nr);
	}

	private static JTextPane textfeld(Container c, int nr) {
		return alle(c, JTextPane.class).get(nr);
	}

	private static <T extends Component> List<T> alle(Container c, Class<T> typ) {
		List<T> gefunden = new ArrayList<>();
		// Pre-order walk: a component is added before anything inside it, and its children are
		// searched even when it matched.
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) {
				gefunden.add(typ.cast(k));
			}
			if (k instanceof Container) {
				gefunden.addAll(alle((Container) k, typ));
			}
		}
		return gefunden;
	}

	static void warte(BooleanSupplier bedingung) throws Exception {
		// Maps false to null so that warteAuf keeps polling.
		warteAuf(() -> bedingung.getAsBoolean() ? true : null);
	}

	private static <T> T warteAuf(Callable<T> suche) throws Exception {
		// At most 200 tries, 50 ms apart, for about 10 seconds. An exception from suche ends the
		// wait at once.
		for (int i = 0; i < 200; i++) {
			T t = suche.call();
			if (t != null) {
				return t;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Zeit abgelaufen");
	}

	private static <T> T aufEdt(Callable<T> c) throws Exception {
		// A list serves as a holder because the lambda cannot assign a local variable; checked
		// exceptions are wrapped.
		List<T> ergebnis = new ArrayList<>();
		edt(() -> {
			try {
				ergebnis.add(c.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// Relies on edt having run the task before returning; otherwise the list would still be
		// empty.
		return ergebnis.get(0);
	}
}
