/*
 * Runs a Swing desktop server that keeps a registry of clients in clients.txt in the working
 * directory and relays text messages and files between them. The file starts with a port line and
 * an IP line, followed by one six-line record per client whose first line is name,group.
 * clientsLaden turns this into the registered list and into a recipient list ordered groups, then
 * names, then alle. The nested SimpleServer registers one handler per packet identifier in
 * preStart; its registration, login, relay and queuing handlers change the same lists and fields
 * that the window's listeners read. Messages for clients that are offline go to per-client text
 * and index files, and the login callback delivers them, passing queued files to startThread,
 * whose background thread clears and resets the static boThread flag that later logins wait on.
 */
package home;

import com.blogspot.debukkitsblog.net.Datapackage;
import com.blogspot.debukkitsblog.net.Executable;
import com.blogspot.debukkitsblog.net.Server;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SpringLayout;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.miginfocom.swing.MigLayout;

/**
 * Main window: the constructor reads the port, creates the server object and lays out the panels,
 * and everything after that is driven by the Swing listeners and by the network handlers of
 * SimpleServer.
 */
public class Server1 extends JFrame {

	private static final long serialVersionUID = 1L;

	// Variablen.
	private JPanel contentPane;
	/**
	 * Text the operator types for outgoing messages; static because the static startThread also
	 * writes transfer status into it.
	 */
	private static JTextPane txtServer;
	private JTextPane txtClient;
	private JButton btnNachrichtSenden, btnClientAntworten, btnBild, btnClientVerwalten, btnIPadresse, btnHilfe;
	/**
	 * clientName holds the name part of each record in file order, with names from later logins
	 * inserted at the front; clientGroup holds each group once with the prefix Gr.: ;
	 * clientAngemeldet holds name,group for each client currently logged in, entry for entry with
	 * ClientsModelAn.
	 */
	private ArrayList<String> clientName, clientGroup, clientAngemeldet;
	/**
	 * ClientsModel mirrors the first line of every record, ClientsModelAn the online list, and
	 * Nachrichten the recipient list whose order (groups, then names, then alle) ClientListener
	 * decodes by index.
	 */
	private DefaultListModel<String> ClientsModel, ClientsModelAn, Nachrichten;
	private ArrayList<String> clientNachrichten;
	/**
	 * Shared file handle: several methods set it just before calling clientTextladen,
	 * clientTextspeichern or clientBildspeichern, which read or write whatever file it points to
	 * at that moment.
	 */
	private File datei;
	private Path homePfad, clientsdatei;
	private String home_2, bilddateiName, Dateiendung;
	/**
	 * Image decoded by bildLaden for the preview; null when the chosen file is not one ImageIO can
	 * read.
	 */
	private static BufferedImage bufImg;

	private JLabel lblNachrichten, lblClient, lblClientAntwort, lblAnzahlClient;
	private JPanel panelClientAntwort, panel;
	private JScrollPane scrollPaneAntwort;
	private JLabel lblTextNachrichten, lblAngemeldet;
	private int port;

	/**
	 * The thread started last, either by startThread or by the file relay in
	 * NACHRICHT_CLIENT_SEND.
	 */
	private static Thread neuerThread;
	/**
	 * Busy flag: startThread clears it before its transfer runs and the transfer thread sets it
	 * back at the end; onClientRegistered polls it before starting another transfer. volatile so
	 * the change made on the transfer thread is seen by the polling thread.
	 */
	private static volatile boolean boThread = true;
	/**
	 * auswahl1 is the kind of recipient chosen in the list (alle, einzel or Gruppe) and auswahl2
	 * the chosen name or Gr.: entry; NameDialogClient is the client whose question is shown, and
	 * the reply button answers it.
	 */
	private String auswahl1, auswahl2, NameDialogClient = "", NameAbsender = "", TextNameDialogClient = "";
	private JLabel lblTime;
	private JTextField txtTime;
	private JScrollPane scrollPaneClient;
	private static SimpleServer netz;
	private JTextPane txtClientAntwort;
	private JScrollPane scrollPaneNachrichten;
	/**
	 * gefunden is reused as a scratch result by several handlers (duplicate check, online check,
	 * login marker) and is also passed to BildVerwalten, so its value depends on whichever ran
	 * last.
	 */
	private boolean gefunden, abmelden, gruppeGefunden;
	private int anzClient, anzGroup;
	private JTextField txtAnzahl;
	private JScrollPane scrollPane;
	private JList<String> listClients;
	private JScrollPane scrollPaneAngemeldet;
	private JPanel panelNachrichten;
	private JList<String> listNachrichten;
	private JList<String> listAngemeldet;
	private JScrollPane scrollPaneNachrichten1;
	/**
	 * Absolute path of the last file chosen in bildLaden, or null after a cancelled dialog.
	 */
	private static String selFile;
	private JButton btnVideo;

	private JLabel lblPort;
	private JTextField txtPort;
	/**
	 * Size of the last incoming file in MB as text sent by the client; the parsed value in
	 * dateiGroesse is compared against 100 by the transfer thread.
	 */
	private String groesse = "";
	private Double dateiGroesse = 0.0;
	private JPanel panel_1;
	private JTextField txtIP;
	private String IP;
	private JLabel label;
	private JPanel panel_2;

	/*
	 * Main-Method
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event thread; any exception thrown while
		// constructing it is only printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Server1 frame = new Server1();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/*
	 * Konstruktor
	 */
	@SuppressWarnings("unused")
	public Server1() {
		/*
		 * Port und IP fuer den Server sind in der Datei *clients.txt*: In der ersten
		 * Zeile steht der Port, in der zweiten Zeile die IP.
		 */

		// Datei wo alle Clients gespeichert werden
		home_2 = System.getProperty("user.dir");
		// Only the first line, the port, is read here; clientsLaden reads the whole file again for
		// the header and records.
		homePfad = Paths.get(home_2);
		clientsdatei = homePfad.resolve("clients.txt");
		String dateiName = clientsdatei.toString();
		datei = new File(dateiName);
		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			// If the file is missing or its first line is not a number, a dialog appears and port
			// keeps its default of 0.
			port = Integer.parseInt(in.readLine());

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Fehler beim Lesen von \nder Datei " + datei);
		}

		// Server
		netz = new SimpleServer(port);

		/*
		 * die Array-Listen
		 */
		clientName = new ArrayList<String>();
		clientGroup = new ArrayList<String>();
		clientAngemeldet = new ArrayList<String>();
		clientNachrichten = new ArrayList<String>();

		// Frame
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Absolute layout: the content pane has no layout manager, so each top-level panel is
		// placed by setBounds.
		setBounds(100, 100, 620, 570);
		setTitle("S e r v e r (V 1.0)");
		contentPane = new JPanel();
		contentPane.setBackground(Color.LIGHT_GRAY);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		// clientAntwort
		panelClientAntwort = new JPanel();
		panelClientAntwort.setBackground(Color.LIGHT_GRAY);
		panelClientAntwort.setBounds(317, 359, 300, 181);
		contentPane.add(panelClientAntwort);
		panelClientAntwort.setLayout(new MigLayout("", "[grow]", "[][grow][grow][]"));
		// The reply area stays hidden until ANOTHER_REQUEST shows a client's question.
		panelClientAntwort.setVisible(false);

		lblClientAntwort = new JLabel("Antwort an Client");
		lblClientAntwort.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		lblClientAntwort.setForeground(Color.WHITE);
		panelClientAntwort.add(lblClientAntwort, "cell 0 0");

		scrollPaneAntwort = new JScrollPane();
		panelClientAntwort.add(scrollPaneAntwort, "cell 0 1 1 2,grow");

		txtClientAntwort = new JTextPane();
		scrollPaneAntwort.setViewportView(txtClientAntwort);
		txtClientAntwort.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		txtClientAntwort.setText("");

		btnClientAntworten = new JButton("Antwort abschicken");
		btnClientAntworten.setFont(new Font("Lucida Grande", Font.BOLD, 10));
		panelClientAntwort.add(btnClientAntworten, "flowx,cell 0 3");
		btnClientAntworten.setForeground(Color.BLACK);
		// Every button gets its own UnserListener instance; the listener tells the buttons apart
		// by event source.
		btnClientAntworten.addActionListener(new UnserListener());

		// Menu
		// clientdaten **************************************************************
		panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(6, 90, 300, 211);
		contentPane.add(panel);
		SpringLayout sl_panel = new SpringLayout();
		panel.setLayout(sl_panel);

		scrollPane = new JScrollPane();
		sl_panel.putConstraint(SpringLayout.NORTH, scrollPane, 10, SpringLayout.NORTH, panel);
		sl_panel.putConstraint(SpringLayout.WEST, scrollPane, 109, SpringLayout.WEST, panel);
		sl_panel.putConstraint(SpringLayout.EAST, scrollPane, -10, SpringLayout.EAST, panel);
		panel.add(scrollPane);
		// Must run after scrollPane exists, because it puts the registered list into it, and
		// before listNachrichten is created below, because it also builds the Nachrichten model
		// that list is given.
		clientsLaden();

		scrollPaneAngemeldet = new JScrollPane();
		sl_panel.putConstraint(SpringLayout.SOUTH, scrollPane, -6, SpringLayout.NORTH, scrollPaneAngemeldet);
		sl_panel.putConstraint(SpringLayout.NORTH, scrollPaneAngemeldet, 111, SpringLayout.NORTH, panel);
		sl_panel.putConstraint(SpringLayout.WEST, scrollPaneAngemeldet, 0, SpringLayout.WEST, scrollPane);
		sl_panel.putConstraint(SpringLayout.SOUTH, scrollPaneAngemeldet, -10, SpringLayout.SOUTH, panel);
		sl_panel.putConstraint(SpringLayout.EAST, scrollPaneAngemeldet, -10, SpringLayout.EAST, panel);
		panel.add(scrollPaneAngemeldet);

		scrollPaneAntwort.setVisible(false);

		// Filled and emptied only by onClientRegistered, in the same order as clientAngemeldet, so
		// one index removes the matching entry from both.
		ClientsModelAn = new DefaultListModel<String>();
		listAngemeldet = new JList<String>();
		listAngemeldet.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listAngemeldet.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		listAngemeldet.setBackground(Color.LIGHT_GRAY);
		scrollPaneAngemeldet.setViewportView(listAngemeldet);
		listAngemeldet.setModel(ClientsModelAn);

		lblAngemeldet = new JLabel("online");
		sl_panel.putConstraint(SpringLayout.SOUTH, lblAngemeldet, -79, SpringLayout.SOUTH, panel);
		sl_panel.putConstraint(SpringLayout.EAST, lblAngemeldet, -23, SpringLayout.WEST, scrollPaneAngemeldet);
		lblAngemeldet.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		sl_panel.putConstraint(SpringLayout.WEST, lblAngemeldet, 10, SpringLayout.WEST, panel);
		panel.add(lblAngemeldet);

		// Nachrichten **************************************************************
		panelNachrichten = new JPanel();
		panelNachrichten.setBackground(Color.LIGHT_GRAY);
		panelNachrichten.setBounds(317, 90, 300, 211);
		contentPane.add(panelNachrichten);
		SpringLayout sl_panelNachrichten = new SpringLayout();
		panelNachrichten.setLayout(sl_panelNachrichten);

		lblNachrichten = new JLabel("Nachricht an:");
		sl_panelNachrichten.putConstraint(SpringLayout.NORTH, lblNachrichten, 10, SpringLayout.NORTH, panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, lblNachrichten, 10, SpringLayout.WEST, panelNachrichten);
		panelNachrichten.add(lblNachrichten);

		scrollPaneNachrichten = new JScrollPane();
		sl_panelNachrichten.putConstraint(SpringLayout.NORTH, scrollPaneNachrichten, 10, SpringLayout.NORTH,
				panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, scrollPaneNachrichten, 14, SpringLayout.EAST,
				lblNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.EAST, scrollPaneNachrichten, -10, SpringLayout.EAST,
				panelNachrichten);
		panelNachrichten.add(scrollPaneNachrichten);

		listNachrichten = new JList<String>();
		listNachrichten.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		listNachrichten.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPaneNachrichten.setViewportView(listNachrichten);
		// Nachrichten was created by clientsLaden above; later reloads swap in a new model through
		// the null check in clientsLaden.
		listNachrichten.setModel(Nachrichten);
		// Selecting a recipient enables the send buttons and sets auswahl1 and auswahl2.
		listNachrichten.addListSelectionListener(new ClientListener());

		// Textfeld für Nachrichttext
		scrollPaneNachrichten1 = new JScrollPane();
		sl_panelNachrichten.putConstraint(SpringLayout.SOUTH, scrollPaneNachrichten, -6, SpringLayout.NORTH,
				scrollPaneNachrichten1);
		sl_panelNachrichten.putConstraint(SpringLayout.SOUTH, scrollPaneNachrichten1, -10, SpringLayout.SOUTH,
				panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, scrollPaneNachrichten1, 10, SpringLayout.WEST,
				panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.EAST, scrollPaneNachrichten1, -10, SpringLayout.EAST,
				panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.NORTH, scrollPaneNachrichten1, 120, SpringLayout.NORTH,
				panelNachrichten);

		// Senden

		panelNachrichten.add(scrollPaneNachrichten1);

		txtServer = new JTextPane();
		txtServer.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		scrollPaneNachrichten1.setColumnHeaderView(txtServer);

		lblTextNachrichten = new JLabel("Text");
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, lblTextNachrichten, 0, SpringLayout.WEST, lblNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.SOUTH, lblTextNachrichten, -6, SpringLayout.NORTH,
				scrollPaneNachrichten1);
		sl_panelNachrichten.putConstraint(SpringLayout.EAST, lblTextNachrichten, 47, SpringLayout.WEST,
				lblNachrichten);
		lblTextNachrichten.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		panelNachrichten.add(lblTextNachrichten);

		btnClientVerwalten = new JButton("clients verwalten");
		btnClientVerwalten.setForeground(Color.BLACK);
		btnClientVerwalten.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnClientVerwalten.addMouseListener(new MausHandler());
		btnClientVerwalten.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnClientVerwalten.setBounds(15, 305, 120, 25);
		btnClientVerwalten.addActionListener(new UnserListener());
		// Starts disabled; ClientListener enables it only when a single client is selected.
		btnClientVerwalten.setEnabled(false);
		contentPane.add(btnClientVerwalten);

		// Button: Nachricht Server sendet ***********************************************

		btnNachrichtSenden = new JButton("Text senden");
		btnNachrichtSenden.setBounds(327, 305, 89, 25);
		contentPane.add(btnNachrichtSenden);
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, btnNachrichtSenden, 0, SpringLayout.WEST, lblNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.EAST, btnNachrichtSenden, -5, SpringLayout.EAST, lblNachrichten);
		btnNachrichtSenden.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnNachrichtSenden.addMouseListener(new MausHandler());
		btnNachrichtSenden.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnNachrichtSenden.addActionListener(new UnserListener());
		// The send buttons start disabled until a recipient is picked, and UnserListener disables
		// them again after every action.
		btnNachrichtSenden.setEnabled(false);
		btnNachrichtSenden.setForeground(Color.BLACK);

		// Button: Bild versenden
		// an Server*************************************************

		btnBild = new JButton("Bild senden");
		btnBild.setBounds(423, 305, 89, 25);
		contentPane.add(btnBild);
		sl_panelNachrichten.putConstraint(SpringLayout.NORTH, btnBild, 206, SpringLayout.NORTH, panelNachrichten);
		btnBild.setEnabled(false);
		btnBild.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnBild.addMouseListener(new MausHandler());
		btnBild.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnBild.addActionListener(new UnserListener());
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, btnBild, 6, SpringLayout.EAST, btnNachrichtSenden);
		sl_panelNachrichten.putConstraint(SpringLayout.NORTH, btnNachrichtSenden, 1, SpringLayout.NORTH, btnBild);

		// Button: Video versenden
		// an Server*************************************************

		btnVideo = new JButton("Datei senden");
		btnVideo.setBounds(517, 305, 89, 25);
		contentPane.add(btnVideo);
		sl_panelNachrichten.putConstraint(SpringLayout.NORTH, btnVideo, 206, SpringLayout.NORTH, panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.WEST, btnVideo, 178, SpringLayout.WEST, panelNachrichten);
		sl_panelNachrichten.putConstraint(SpringLayout.EAST, btnVideo, 0, SpringLayout.EAST, scrollPaneNachrichten);
		btnVideo.addMouseListener(new MausHandler());
		btnVideo.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnVideo.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnVideo.addActionListener(new UnserListener());
		btnVideo.setEnabled(false);

		sl_panelNachrichten.putConstraint(SpringLayout.EAST, btnBild, -4, SpringLayout.WEST, btnVideo);

		// Panel Obendrüber

		panel_1 = new JPanel();
		panel_1.setBackground(Color.GRAY);
		panel_1.setBounds(6, 6, 600, 69);
		contentPane.add(panel_1);
		panel_1.setLayout(null);

		/*
		 * Anzahl der Clients anzeigen
		 */
		lblAnzahlClient = new JLabel("Anzahl clients ");
		lblAnzahlClient.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		lblAnzahlClient.setForeground(Color.WHITE);
		lblAnzahlClient.setBounds(420, 36, 110, 16);
		panel_1.add(lblAnzahlClient);

		txtAnzahl = new JTextField();
		txtAnzahl.setBounds(530, 33, 39, 24);
		panel_1.add(txtAnzahl);
		sl_panel.putConstraint(SpringLayout.NORTH, txtAnzahl, 0, SpringLayout.NORTH, panel);
		txtAnzahl.setBackground(Color.LIGHT_GRAY);
		txtAnzahl.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtAnzahl.setEditable(false);
		txtAnzahl.setColumns(10);
		// Shows how many names clientsLaden read, duplicates included.
		txtAnzahl.setText(String.valueOf(clientName.size()));
		sl_panel.putConstraint(SpringLayout.WEST, txtAnzahl, 7, SpringLayout.EAST, lblAnzahlClient);
		sl_panel.putConstraint(SpringLayout.NORTH, lblAnzahlClient, 3, SpringLayout.NORTH, txtAnzahl);

		lblPort = new JLabel("Port:");
		lblPort.setBounds(20, 6, 50, 16);
		panel_1.add(lblPort);
		sl_panel.putConstraint(SpringLayout.NORTH, lblPort, 3, SpringLayout.NORTH, panel);
		lblPort.setBackground(new Color(224, 255, 255));
		lblPort.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 15));
		lblPort.setForeground(Color.WHITE);

		sl_panel.putConstraint(SpringLayout.EAST, txtAnzahl, -27, SpringLayout.WEST, lblPort);

		// The int constructor argument sets the column count, not the text; the port text is set
		// separately below.
		txtPort = new JTextField(port);
		txtPort.setBounds(130, 2, 59, 25);
		panel_1.add(txtPort);
		sl_panel.putConstraint(SpringLayout.NORTH, txtPort, -1, SpringLayout.NORTH, panel);
		sl_panel.putConstraint(SpringLayout.WEST, txtPort, -59, SpringLayout.EAST, scrollPane);
		sl_panel.putConstraint(SpringLayout.EAST, txtPort, 0, SpringLayout.EAST, scrollPane);
		txtPort.setForeground(Color.BLACK);
		txtPort.setEditable(true);
		txtPort.setText(String.valueOf(port));
		txtPort.setFont(new Font("Lucida Grande", Font.ITALIC, 14));
		txtPort.setColumns(10);
		txtPort.setBackground(Color.WHITE);
		// Enter or Tab saves the new port and IP: the file is read back skipping its first two
		// lines, the records are copied six lines at a time, and the file is rewritten with the
		// new first two lines followed by the copied records. The running server keeps its old
		// port, hence the restart prompt.
		txtPort.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// The non-short-circuit | still just tests either key code. Text that is not a
				// number makes Integer.valueOf throw here, before the file is touched.
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					port = Integer.valueOf(txtPort.getText());
					IP =  txtIP.getText();
					String gtext = "";
					try (BufferedReader in = new BufferedReader(new FileReader(clientsdatei.toFile()))) {
						String clientZeile = in.readLine();
						// Reads the old IP line; its value is discarded when the loop condition
						// reads the next line.
						clientZeile = in.readLine() + "\n";
						// Each pass copies one record: the name,group line read by the condition
						// plus the five lines after it.
						while ((clientZeile = in.readLine()) != null) {
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Email
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Passwort
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Registrierungdatum
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Freischaltung durch...
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // erotic
							gtext += clientZeile + "\n";
						}
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(Server1.this, "Fehler beim Lesen.");
					}
					// FileWriter truncates the file, so the records read above are written back
					// after the new port and IP.
					try (BufferedWriter out = new BufferedWriter(new FileWriter(clientsdatei.toFile()))) {
						out.write(txtPort.getText() +"\n");				
						out.write(txtIP.getText() +"\n");				
						out.write(gtext);
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(Server1.this, "Fehler beim registrieren.");
					}
					JOptionPane.showMessageDialog(Server1.this, "Wenn *Port* und *IP* eingetragen sind:\nBitte das Programm neu starten !");
				}
			}

		});
		sl_panel.putConstraint(SpringLayout.EAST, lblPort, -13, SpringLayout.WEST, txtPort);
		
		txtIP = new JTextField(10);
		// IP comes from the second line of clients.txt, read by clientsLaden; it stays null if
		// that read failed.
		txtIP.setText(IP);
		txtIP.setForeground(Color.BLACK);
		txtIP.setFont(new Font("Lucida Grande", Font.ITALIC, 14));
		txtIP.setEditable(true);
		txtIP.setBackground(Color.WHITE);
		txtIP.setBounds(130, 32, 140, 25);
		txtIP.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Same save as on the port field, except that the file is named relative to the
				// working directory rather than through clientsdatei.
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					port = Integer.valueOf(txtPort.getText());
					IP =  txtIP.getText();
					String gtext = "";
					try (BufferedReader in = new BufferedReader(new FileReader("clients.txt"))) {
						String clientZeile = in.readLine();
						clientZeile = in.readLine() + "\n";
						while ((clientZeile = in.readLine()) != null) {
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Email
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Passwort
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Registrierungdatum
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // Freischaltung durch...
							gtext += clientZeile + "\n";
							clientZeile = in.readLine(); // erotic
							gtext += clientZeile + "\n";
						}
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(Server1.this, "Fehler beim Lesen.");
					}
					try (BufferedWriter out = new BufferedWriter(new FileWriter("clients.txt"))) {
						out.write(txtPort.getText() +"\n");				
						out.write(txtIP.getText() +"\n");				
						out.write(gtext);
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(Server1.this, "Fehler beim registrieren.");
					}
					JOptionPane.showMessageDialog(Server1.this, "Wenn *Port* und *IP* eingetragen sind:\nBitte das Programm neu starten !");
				}
			}
		});
		panel_1.add(txtIP);

		label = new JLabel("registriert:");
		sl_panel.putConstraint(SpringLayout.NORTH, lblAngemeldet, 88, SpringLayout.SOUTH, label);
		sl_panel.putConstraint(SpringLayout.WEST, label, 10, SpringLayout.WEST, panel);
		sl_panel.putConstraint(SpringLayout.NORTH, label, 10, SpringLayout.NORTH, panel);
		label.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		panel.add(label);

		JLabel lblIP = new JLabel("IP-Adresse:");
		lblIP.setForeground(Color.WHITE);
		lblIP.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 15));
		lblIP.setBackground(new Color(224, 255, 255));
		lblIP.setBounds(20, 36, 90, 16);
		panel_1.add(lblIP);

		btnHilfe = new JButton("Hilfe");
		btnHilfe.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnHilfe.setBounds(500, 5, 70, 22);
		btnHilfe.setForeground(Color.WHITE);
		btnHilfe.addActionListener(new UnserListener());
		panel_1.add(btnHilfe);

		btnIPadresse = new JButton("IP suchen");
		btnIPadresse.setBounds(420, 5, 70, 22);
		btnIPadresse.setForeground(Color.WHITE);
		btnIPadresse.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnIPadresse.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnIPadresse.addActionListener(new UnserListener());
		panel_1.add(btnIPadresse);

		/*
		 * Weiteres Panel für die Nachrichten des Clients + verschiedenes
		 * 
		 */

		panel_2 = new JPanel();
		panel_2.setBackground(Color.LIGHT_GRAY);
		panel_2.setBounds(5, 359, 300, 181);
		contentPane.add(panel_2);
		panel_2.setLayout(null);

		lblClient = new JLabel("Frage vom Client");
		lblClient.setBounds(19, 6, 106, 16);
		panel_2.add(lblClient);
		lblClient.setForeground(Color.WHITE);

		lblTime = new JLabel("Datum / Uhrzeit");
		lblTime.setBounds(142, 6, 102, 16);
		panel_2.add(lblTime);
		lblTime.setForeground(Color.WHITE);
		lblTime.setFont(new Font("Lucida Grande", Font.PLAIN, 13));

		txtTime = new JTextField();
		txtTime.setBounds(152, 4, 100, 23);
		panel_2.add(txtTime);
		txtTime.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		txtTime.setColumns(10);
		txtTime.setText("");

		// #ClientFenster
		scrollPaneClient = new JScrollPane();
		scrollPaneClient.setBounds(17, 23, 240, 152);
		panel_2.add(scrollPaneClient);
		// The question panel stays hidden until a client sends a question.
		panel_2.setVisible(false);

		txtClient = new JTextPane();
		scrollPaneClient.setColumnHeaderView(txtClient);
		txtClient.setFont(new Font("Lucida Grande", Font.PLAIN, 10));

		txtTime.setVisible(false);
		lblTime.setVisible(false);

		/*
		 * Ende #ClientFenster
		 */
	}

	/*
	 * Load clients from Datei into the lists
	 */
	private void clientsLaden() {
		// New models replace the old ones on every call, so entries from a previous load cannot
		// remain; the two ArrayLists are cleared in place instead because other code keeps
		// references to them.
		ClientsModel = new DefaultListModel<String>();
		Nachrichten = new DefaultListModel<String>();
		String vorname, nachname;
		clientName.clear(); // die Listen werden neu aufgebaut
		clientGroup.clear();

		try (BufferedReader in = new BufferedReader(new FileReader(clientsdatei.toFile()))) {
			// Also refreshes port and IP from the first two lines, so this method expects that
			// header before the records.
			port = Integer.parseInt(in.readLine());
			IP =  in.readLine();
			String clientZeile;
			int i;
			while ((clientZeile = in.readLine()) != null) {
				// Each record starts with its name,group line; the five remaining record lines are
				// skipped below.
				ClientsModel.addElement(clientZeile);
				/*
				 * Name und Gruppe trennen, Name in clientName List anlegen. Die
				 * Gruppe kommt nur 1 x in die ArrayList
				 */
				i = clientZeile.indexOf(",");
				// Splits at the first comma: x,A gives name x and group A. A line without a comma
				// gives -1, substring throws, and loading ends in the catch with the lists filled
				// only up to that record.
				vorname = clientZeile.substring(0, i);
				nachname = clientZeile.substring(i + 1, clientZeile.length());
				clientName.add(vorname);
				// This local gruppeGefunden shadows the field of the same name.
				boolean gruppeGefunden = clientGroup.contains("Gr.: " + nachname);

				if (!gruppeGefunden) {
					clientGroup.add("Gr.: " + nachname);
				}

				// Mailadresse
				in.readLine();
				// Passwort
				in.readLine();
				// Datum
				in.readLine();
				// Joker
				in.readLine();
				// erotic
				in.readLine();
			}
			// Erst die Gruppen, dann die Clients, am Ende "alle"
			i = clientGroup.size();
			for (int j = 0; j < i; j++) {
				Nachrichten.addElement(clientGroup.get(j));
			}
			i = clientName.size();
			for (int j = 0; j < i; j++) {
				Nachrichten.addElement(clientName.get(j));
			}

			Nachrichten.addElement("alle");

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Fehler beim Lesen von clients.txt.");
		}
		// A new JList is built on every load and replaces the viewport content of scrollPane.
		listClients = new JList<String>();
		listClients.setFont(new Font("Lucida Grande", Font.BOLD, 10));
		listClients.setBackground(Color.LIGHT_GRAY);
		listClients.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listClients.setModel(ClientsModel);
		scrollPane.setViewportView(listClients);
		// listNachrichten is still null during the constructor's first call; on later calls the
		// recipient list is pointed at the new model.
		if (listNachrichten != null) {
			listNachrichten.setModel(Nachrichten); // Empfängerliste erneuern
		}
	}

// ********************************************************** Load Images for send
	/**
	 * Read image from JFileChooser.
	 *
	 */

	public static String bildLaden() {
		// filechooser dialog, Pfad wird gefiltert

		JFileChooser fc = new JFileChooser();
		// Static, so it reports through the static fields selFile and bufImg as well as the return
		// value: the chosen absolute path, or null when the dialog is not approved.
		fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		// The filter only narrows what the dialog lists; directories can still be chosen because
		// of FILES_AND_DIRECTORIES.
		fc.setFileFilter(new FileNameExtensionFilter("Bilder - Videos", "jpg", "jpeg", "gif", "tif", "mp4", "mov",
				"pdf", "zip", "docx", "txt", "xls"));
		fc.setCurrentDirectory(new File("."));

		// A null parent opens the dialog without an owner frame.
		int status = fc.showOpenDialog(null);
		if (status == JFileChooser.APPROVE_OPTION) {
			// file wird gespeichert
			selFile = fc.getSelectedFile().getAbsolutePath();

			// ImageIO.read returns null for files it has no reader for, such as pdf or mp4, so
			// bufImg can be null while the path is still returned; only an exception shows the
			// error dialog.
			try {
				// Quellbild wird in einem BufferedImage gespeichert

				bufImg = ImageIO.read(new File(selFile));
			}

			catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "Fehler beim öffnen der Datei!");
			}
			// The path is returned even when reading the image failed.
			return selFile;
		}
		return null; // abgebrochen: keine Datei
	}
	// ************************************************ Ende von Bild laden
	

	/*
	 * Nested Class for MouseListener
	 */
	public class MausHandler implements MouseListener {

		@Override
		public void mouseClicked(MouseEvent e) {
		}

		@Override
		public void mouseEntered(MouseEvent e) {
		}

		@Override
		public void mouseExited(MouseEvent e) {
		}

		/**
		 * Gives the four send and manage buttons a pressed look by switching their bevel to
		 * lowered; mouseReleased switches it back to raised.
		 */
		@Override
		public void mousePressed(MouseEvent e) {
			if (e.getSource() == btnNachrichtSenden) {
				btnNachrichtSenden.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnBild) {
				btnBild.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnClientVerwalten) {
				btnClientVerwalten.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnVideo) {
				btnVideo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

		}

		@Override
		public void mouseReleased(MouseEvent e) {
			if (e.getSource() == btnBild) {
				btnBild.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnNachrichtSenden) {
				btnNachrichtSenden.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnClientVerwalten) {
				btnClientVerwalten.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnVideo) {
				btnVideo.setBorder(new BevelBorder(BevelBorder.RAISED));
			}

		} // end mouseReleased

	}// end MausHandler

	/*
	 * Nested Class for ActionListener
	 * 
	 */
	private class UnserListener implements ActionListener {
		/**
		 * Dispatches on event source; each button matches exactly one branch. After any button,
		 * the four send and manage buttons are disabled at the end, so a new list selection is
		 * needed before the next send.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {

			/*
			 * Text senden bzw. Client verwalten
			 */
			if (e.getSource() == btnNachrichtSenden || e.getSource() == btnClientVerwalten) {
				// check if clients in list
				boolean keinerAngemeldet = clientAngemeldet.isEmpty();
				// Sending and client management only happen while at least one client is logged
				// in; otherwise the click only disables the buttons.
				if (keinerAngemeldet == false) {
					// auswahl1 is compared by identity; this matches because the field is only
					// ever assigned the literals alle, einzel and Gruppe in ClientListener. For
					// einzel the manage button opens ClientVerwaltung, while the text button falls
					// through to the einzel sending branch.
					if (e.getSource() == btnClientVerwalten && auswahl2.isEmpty() == false && auswahl1 == "einzel") {
						System.out.println("netz  " + netz);
						JFrame frameV = new ClientVerwaltung(netz, auswahl2);
						frameV.setVisible(true);
					} else if (auswahl1 == "alle") {
						// Daten versenden
						netz.broadcastMessage(
								new Datapackage("SERVER_NACHRICHT", auswahl1, txtServer.getText()));
					} else if (auswahl1 == "einzel") {
						// Daten versenden
						netz.sendMessage(auswahl2,
								new Datapackage("SERVER_NACHRICHT", auswahl1, txtServer.getText()));
					} else if (auswahl1 == "Gruppe") {
						// Daten versenden
						netz.broadcastMessageToGroup(auswahl2,
								new Datapackage("SERVER_NACHRICHT", auswahl1, txtServer.getText()));
					}
				}
			}
			/*
			 * Antwort an den Client
			 */
			if (e.getSource() == btnClientAntworten) {
				// Replies to the client whose question ANOTHER_REQUEST last displayed;
				// NameDialogClient is both the recipient and the packet's first field.
				netz.sendMessage(NameDialogClient,
						new Datapackage("CLIENT_ANTWORTEN", NameDialogClient, txtClientAntwort.getText()));
			}

			if (e.getSource() == btnIPadresse) {
				// Opens a fixed web page in the default browser through ladeINet.
				String seite = "https://www.checkdomain.de/blog/domains-hosting/lexikon/wie-lautet-meine-ip-adresse-und-was-ist-das-ueberhaupt-genau/?gclid=EAIaIQobChMI6PrVue686AIVCc93Ch1_Og44EAAYASAAEgKOkvD_BwE";
				ladeINet(seite);
			}

			if (e.getSource() == btnHilfe) {
				// The help PDF is looked up next to clients.txt in the working directory; an
				// IOException from opening it is printed.
				Path p = homePfad.resolve("Hilfe-server.pdf");

				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try {
					Desktop.getDesktop().open(pdfFile);
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}

			/*
			 * drittes *if*: Datei an Client senden
			 * 
			 */
			if (e.getSource() == btnBild || e.getSource() == btnVideo) {
				// Both file buttons are disabled while the chooser and the preview are open.
				btnBild.setEnabled(false);
				btnVideo.setEnabled(false);
				try {
					selFile = bildLaden();
					// 0 is YES_OPTION; eingabe stays 0 for the file button, which skips the
					// preview and sends without asking.
					int eingabe = 0;
					String VideoBild = "Video";
					// For an image, the preview frame gets bufImg and the shared gefunden flag,
					// and the Yes/No/Cancel answer decides; No or Cancel give 1 or 2 and nothing
					// is sent.
					if (e.getSource() == btnBild && selFile != null) {
						VideoBild = "BILD";
						BildVerwalten frame = new BildVerwalten(bufImg, gefunden);
						frame.setVisible(true);
						eingabe = JOptionPane.showConfirmDialog(null, "Soll diese Bild weitergeleitet werden?", "Bildverwaltung", JOptionPane.YES_NO_CANCEL_OPTION);
						frame.dispose();
					}
					if(eingabe == 0 && selFile != null) {
						byte[] bildArray = null;
						try { // read image file
							File f = null;
							f = new File(selFile);
							bilddateiName = f.getName();
							Path path = Paths.get(selFile);
							// The whole file is loaded into memory as one byte array and sent in a
							// single packet.
							bildArray = Files.readAllBytes(path);
						} catch (IOException ex) {
							// The exception is rethrown so the outer catch shows the error dialog
							// and nothing is sent.
							System.err.format("Fehler!", ex);
							throw ex; // nichts senden: Meldung unten
						}
						System.out.println("auswahl1 = " + auswahl1 + " bilddateiName = " + bilddateiName + " bildArray = "
								+ bildArray + "   VideoBild = " + VideoBild +"auswahl2..."+auswahl2);

						// The packet carries file name, bytes and the tag BILD or Video;
						// recipients follow the same alle, einzel and Gruppe choice as text
						// messages.
						if (auswahl1 == "alle") {
							netz.broadcastMessage(new Datapackage("BILD_SENDEN", bilddateiName, bildArray, VideoBild));
						}
						if (auswahl1 == "einzel") {
							System.out.println("auswahl1, .." + auswahl1);
							netz.sendMessage(auswahl2, new Datapackage("BILD_SENDEN", bilddateiName, bildArray, VideoBild));
							System.out.println("versendet ");
						}
						if (auswahl1 == "Gruppe") {
							System.out.println("auswahl1, bilddateiName, bildArray,VideoBild....:" + bilddateiName + ".." + auswahl2+"..."+bildArray+".." + VideoBild);
							netz.broadcastMessageToGroup(auswahl2, new Datapackage("BILD_SENDEN", bilddateiName, bildArray, VideoBild));
						}
					}
				} catch (Exception e1) {
					JOptionPane.showMessageDialog(null, "Fehler beim Bild anzeigeni!");
				}

			}

			btnBild.setEnabled(false);
			btnVideo.setEnabled(false);
			btnClientVerwalten.setEnabled(false);
			btnNachrichtSenden.setEnabled(false);

		}
	}

	/**
	 * Translates the selected index of the recipient list into auswahl1 and auswahl2, relying on
	 * the order built by clientsLaden and kept by CLIENT_ANMELDEN.
	 */
	class ClientListener implements ListSelectionListener {

		// wird aufgerufen, wenn sich die Auswahl in der Empfängerliste ändert
		public void valueChanged(ListSelectionEvent e) {
			// Ignores intermediate events while the selection is still changing, and events that
			// leave nothing selected.
			if (e.getValueIsAdjusting() || listNachrichten.isSelectionEmpty()) {
				// Does nothing if it's waiting for key input to select item from the list.
				return;
			}

			btnBild.setEnabled(true);
			btnVideo.setEnabled(true);
			btnNachrichtSenden.setEnabled(true);

			int i = listNachrichten.getMinSelectionIndex(); // Welcher Eintrag ist gewählt ?
			anzClient = clientName.size();
			anzGroup = clientGroup.size();
			txtAnzahl.setText(String.valueOf(clientName.size()));
			
			auswahl1 = "alle";
			auswahl2 = "";
			
			// ii is the index relative to the first name. With 2 groups and 3 names: index 1 gives
			// ii −1, so Gruppe with clientGroup.get(1); index 3 gives ii 1, so einzel with
			// clientName.get(1); index 5 gives ii 3, not below 3, so the defaults alle and an
			// empty auswahl2 remain.
			int ii = i-anzGroup;

			if(ii < 0) {
				auswahl1 = "Gruppe";
				auswahl2 = clientGroup.get(i);
			}
			else if (ii < anzClient) {
				auswahl1 = "einzel";
				auswahl2 = clientName.get(ii);
				// Only single clients can be managed; the button stays disabled for groups and
				// alle.
				btnClientVerwalten.setEnabled(true);
			}
			
			txtServer.requestFocus();
		}

	}

	/**
	 * Network side of the window; as an inner class its handlers read and change the frame's
	 * lists, models and fields directly.
	 */
	@SuppressWarnings("unchecked")
	class SimpleServer extends Server {
		// Dienstmethoden können nur mit Datapackage verwendet werden.
		/*
		 * Das 1. ist TIME_REQUEST
		 */
		@SuppressWarnings("unchecked")
		public SimpleServer(int port) {
			super(port, true, true, false);
		}

		/**
		 * Registriert die Dienstmethoden
		 */
		@Override
		public void preStart() {
			// Registration. Payload fields 1 to 5 are name, group, mail address, password and
			// joker; the sixth record line is always nein. A client counts as new when the exact
			// name,group line is not yet in ClientsModel, so the same name in another group gets
			// its own record.
			registerMethod("TIME_REQUEST", new Executable() {
				@Override
				public void run(Datapackage pack, Socket socket) {

					String NameClient = (String) pack.get(1);
					String NameGruppe = (String) pack.get(2);
					String mailAdresse = (String) pack.get(3);
					String passwort = (String) pack.get(4);
					String joker = (String) pack.get(5);
					String erotic = "nein";

					// Registration date as day.month.year.
					String aktuelleZeit = new SimpleDateFormat("dd.MM.yyyy").format(new Date());

					String text = "server hat deine Daten registriert!";

					gefunden = ClientsModel.contains(NameClient+","+NameGruppe);
					if (!gefunden) {
						// The record is appended by reading the whole file, port and IP lines
						// included, and writing it back followed by the new six-line record,
						// because FileWriter truncates.
						datei = clientsdatei.toFile(); // datei wird auch für Nachrichtendateien benutzt
						String gtext = "";
						try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
							String clientZeile;
							/*
							 * bisherigen Inhalt der Datei einlesen
							 */
							clientZeile = in.readLine();
							gtext += clientZeile + "\n";
							while ((clientZeile = in.readLine()) != null) {
								gtext += clientZeile + "\n";
							}
						} catch (Exception ex) {
							JOptionPane.showMessageDialog(null, "Fehler beim Lesen.");
						}
						try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
							out.write(gtext);
							out.write(NameClient+","+NameGruppe + "\n");
							out.write(mailAdresse + "\n");
							out.write(passwort + "\n");
							out.write(aktuelleZeit + "\n");
							out.write(joker + "\n");
							out.write(erotic);
						} catch (Exception ex) {
							text = " Fehler beim registrieren!";
						}
						JOptionPane.showMessageDialog(Server1.this,
								"Ein neuer Client hat sich registriert: " + NameClient + ",  "+NameGruppe);
						// Reloads all lists and models from the rewritten file so the new client
						// appears in both lists.
						clientsLaden();
					} else {
						text = "Name und Gruppe existieren bereits!";
					}

					txtServer.setText("");
					panelClientAntwort.setVisible(false);
					// The reply tells the client whether the record was written, writing failed,
					// or the entry already existed.
					sendReply(socket, text);

				}
			});

			// Returns the registered names and groups so a client can build its own recipient
			// list.
			registerMethod("CLIENT_NACHRICHT", new Executable() { // name

				// Diese Methode wird ausgefuehrt bei der CLIENT_NACHRICHT
				public void run(Datapackage pack, Socket socket) {
					// Hier wird clientName und clientGroup zurückgegeben
					sendReply(socket, clientName, clientGroup);
				}
			});

			// Answers a liveness probe with a fixed text.
			registerMethod("SERVER_ONLINE", new Executable() { // name

				// Diese Methode wird ausgefuehrt bei der SERVER_ONLINE

				public void run(Datapackage pack, Socket socket) {
					sendReply(socket, "OK!");

				}
			});

			// Server_Senden
			registerMethod("DIALOG_CLIENT_SEND", new Executable() { // name
				// Paket: NameDialogClient, NameAbsender, Text

				// Diese Methode leitet die Nachricht an den Empfaenger weiter
				@Override
				public void run(Datapackage pack, Socket socket) {
					// The sender is acknowledged first, then the text is forwarded as
					// DIALOG_CLIENT_SEND with the sender name; these locals shadow the frame
					// fields of the same names.
					sendReply(socket, "..");
					String NameDialogClient = (String) pack.get(1); // Empfaenger
					String NameAbsender = (String) pack.get(2); // Absender
					String TextNameDialogClient = (String) pack.get(3); // Text

					netz.sendMessage(NameDialogClient, new Datapackage("DIALOG_CLIENT_SEND",NameAbsender,TextNameDialogClient));

				}
			});

			// Client_Schickt
			registerMethod("NACHRICHT_CLIENT_SEND", new Executable() { // name
				// Paket: NameDialogClient, NameAbsender, Text

				// Diese Methode wird ausgefuehrt bei der Nachricht in Datei zwischenspeichern
				@Override
				public void run(Datapackage pack, Socket socket) {

					// Acknowledges, then takes one of three paths: forward a file to an online
					// client or a group, queue a file for an offline client, or queue a text
					// message. NameAbsender and TextNameDialogClient are stored in the frame
					// fields because clientTextspeichern and clientBildspeichern read them from
					// there.
					sendReply(socket, "..");
					String NameDialogClient = (String) pack.get(1); // Empfaenger
					String auswahl1 = "", auswahl2 = ""; // nicht die Auswahl der Liste
					NameAbsender = (String) pack.get(2); // absender
					TextNameDialogClient = (String) pack.get(3); // Text

					// A colon after the first character marks a group entry such as Gr.: A; a
					// plain name has none and gives −1.
					int pos = NameDialogClient.indexOf(":");
					System.out.println("pos  " + pos);
					
					gefunden = false;
					if (pos <= 0) {
						int i = 0;
						int anzahlAngemeldet = clientAngemeldet.size();
						gefunden = false;

						// Online check: each clientAngemeldet entry is name,group and only the
						// part before the comma is compared. The loop always runs to the end,
						// leaving auswahl1 set to the last entry's name.
						while (i < anzahlAngemeldet) {
							int pos2 = clientAngemeldet.get(i).indexOf(",");
							auswahl1 = clientAngemeldet.get(i).substring(0, pos2);
							if (auswahl1.equals(NameDialogClient)) {
								gefunden = true;
							}
							i++;

						}
						System.out.println("Es ist keine Gruppenauswahl sondern :   auswahl1..." + auswahl1);
					} else {
						int l; 
						l = NameDialogClient.length();
						// Skips the colon and the following space: in Gr.: A the colon is at 3 and
						// the group name starts at 5. A group message is always handled as an
						// online file transfer by forcing the text to BILD.
						auswahl2 = NameDialogClient.substring(pos+2, l);
						auswahl1 = "Gruppe";
						gefunden = true;
						TextNameDialogClient = "BILD";
						System.out.println("auswahl1..." + auswahl1 + "  auswahl2...." + auswahl2);
					}

					/**
					 * Ein neuer Thread wird angelegt und über netz die Datei versendet
					 * 
					 */
					if (gefunden & TextNameDialogClient.equals("BILD")) {

						// Field 5 holds the file bytes and field 4 the file name; field 6, read
						// only for the listed types, is the size in MB as text.
						byte[] bildArray = (byte[]) pack.get(5);
						bilddateiName = (String) pack.get(4);
						// die Dateiendung ermitteln, *** pdf.docx.zip.mp4.mov.txt.xls

						String name = bilddateiName;
						int l = name.length();
						int endung = name.lastIndexOf(".");
						// Extension including the dot, or an empty string when the name has no
						// dot; clip.mp4 gives .mp4.
						Dateiendung = name.substring(endung < 0 ? l : endung, l);
						String dateiEndung = ".mov.mp4.MOV.MP4.pdf.PDF.zip.ZIP.docx.DOCX.doc.DOC.txt.TXT.xls.XLS";
						
						// Checked as a substring of the list, so .doc matches as well as .docx,
						// and an empty extension is contained too. Matching types are tagged Video
						// and the recipient is warned with the size; everything else is tagged
						// BILD.
						if (dateiEndung.contains(Dateiendung)) {
							Dateiendung = "Video";
							groesse = (String) pack.get(6);
							// parseDouble throws if the size field is not a number.
							dateiGroesse = Double.parseDouble(groesse);
							netz.sendMessage(NameDialogClient, new Datapackage("DIALOG_CLIENT"," A c h t u n g : Video/Datei kommt! ("+groesse + " MB)"));

						} else {
							Dateiendung = "BILD";
						}

						/**
						 * neuer Thread: sendet Name, Art und Empfaenger dieser Nachricht
						 *
						 */
						String sendeName = bilddateiName, sendeArt = Dateiendung;
						// Identity holds because the local auswahl1 was assigned the literal
						// Gruppe in the group branch.
						boolean anGruppe = auswahl1 == "Gruppe";
						// The thread waits 2 seconds, or 4 when the size is over 100 MB, then
						// sends the whole file and reports progress in txtServer. dateiGroesse is
						// read from the field when the thread runs, so it reflects the latest
						// value.
						neuerThread = new Thread(()->{
							System.out.println("dateiGroesse  "+dateiGroesse);
							if(dateiGroesse > 100) {
								try {
									Thread.sleep(2000);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
								}
							}
							try {
								Thread.sleep(2000);
								txtServer.setText("... Versenden wird gestartet  ...  ");
								if (anGruppe) {
									netz.broadcastMessageToGroup(NameDialogClient,
											new Datapackage("BILD_SENDEN", sendeName, bildArray, sendeArt));
								} else {
									netz.sendMessage(NameDialogClient,
										new Datapackage("BILD_SENDEN", sendeName, bildArray, sendeArt));
								}
								txtServer.setText("... Versenden ist beendet  ");
							} catch (InterruptedException e1) {
								e1.printStackTrace();
								netz.sendMessage(NameDialogClient,
										new Datapackage("DIALOG_CLIENT", " A c h t u n g : Senden abgebrochen"));
							}
						});
						
						// Runs before the new thread starts, so it only sees a start status left
						// by an earlier transfer that has not yet reported completion; the
						// recipient is then told that sending was aborted.
						if (txtServer.getText().equals("... Versenden wird gestartet  ...  ")) {
							netz.sendMessage(NameDialogClient,
									new Datapackage("DIALOG_CLIENT", " A c h t u n g : Senden abgebrochen"));
						}

						try {
							// join on a thread that has not been started returns at once, so the
							// handler does not wait; start then runs the transfer in the
							// background while the handler continues.
							neuerThread.join();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						neuerThread.start();
						
						txtTime.setText("");
						
						/* Jetzt die Dateien loeschen: die Kopie des Absenders (wie ANOTHER_REQUEST sie speichert) */
						datei = new File("./"+new File(NameAbsender + "-" + bilddateiName).getName());
						datei.delete();		
						
					} else if (TextNameDialogClient.equals("BILD")) {
						// Offline recipient: the bytes are stored under recipient-sender-filename,
						// and that path is recorded in the recipient's index file
						// recipient-BILD.txt, which startThread works through at the next login.
						String dateiname = (String) pack.get(4);
						byte[] bildArray = (byte[]) pack.get(5);
						// Bilder werden hier mit Client-Name & BILD.txt gespeichert.
						// Der Server kann die Daten abarbeiten, wenn der Client online ist.
						bilddateiName = "./"+new File(NameDialogClient + "-" + "BILD" + ".txt").getName();
						// datei must point at the index file before clientTextladen and
						// clientBildspeichern run, since both use the field.
						datei = new File(bilddateiName);
						String text = "";
						ArrayList<String> clientZeile = new ArrayList<String>();
						if (datei.exists()) { // Bilddatei lesen
							text = clientTextladen();
						}
						String Pfadname = "./"+new File(NameDialogClient+"-"+NameAbsender+"-"+dateiname).getName(); // je Empfaenger
						// Without an earlier index the file gets a two-line header (sender, date)
						// before the path; startThread skips those two lines.
						clientBildspeichern(text, Pfadname);
						txtServer.setText("Videodatei wird zwischengelagert");

						bilddateiName = (String) pack.get(4);
						/*
						 * Jetzt mit Bilddatenbankname speichern
						 */
						try {
							// TRUNCATE_EXISTING replaces an older file with the same recipient,
							// sender and name.
							Path path = Paths.get(Pfadname);
							// write image file to the path
							Files.write(path, bildArray, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
						} catch (IOException e) {
							System.err.format("Fehler!", e);
						}
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
					/*
					 * Jetzt textfiles
					 */
					else {
						// Every text message, whether or not the recipient is online, is appended
						// as three lines (sender, date, text) to recipient.txt, which
						// onClientRegistered sends and deletes at the next login.
						bilddateiName = "./"+new File(NameDialogClient + ".txt").getName();
						datei = new File(bilddateiName);
						String text = "";
						System.out.println("datei   "+datei+"   bilddateiName"+bilddateiName);
						ArrayList<String> clientZeile = new ArrayList<String>();
						if (datei.exists()) {
							text = clientTextladen();
						}
						clientTextspeichern(text);
					}
					
				}

			});

			// another Message as text or Bilddaten
			registerMethod("ANOTHER_REQUEST", new Executable() { // name

				// Diese Methode zeigt die Frage des Clients an oder speichert Bilddaten
				@Override
				public void run(Datapackage pack, Socket socket) {

					// Field 2 decides the kind: the string BILD marks a block of file data,
					// anything else is a question shown in the question panel.
					String bild = (String) pack.get(2);
					if (!bild.equals("BILD")) {
						txtTime.setVisible(false);
						panel_2.setVisible(true);
						panelClientAntwort.setVisible(true);
						scrollPaneAntwort.setVisible(true);
						scrollPaneClient.setVisible(true);

						// Remembered so the reply button knows whom to answer.
						NameDialogClient = (String) pack.get(1);
						lblTime.setText("");
						txtClientAntwort.setText("");
						Font schrift = txtClient.getFont();
						schrift = schrift.deriveFont(Font.BOLD, 10);
						txtClient.setFont(schrift);
						txtClient.setText((String) pack.get(2));
						String Text = (String) pack.get(2);
						txtClientAntwort.requestFocus();

						// The text beenden closes the dialog by hiding both panels and clearing
						// both texts.
						if (Text.equals("beenden")) {
							panel_2.setVisible(false);
							panelClientAntwort.setVisible(false);
							scrollPaneClient.setVisible(false);
							scrollPaneAntwort.setVisible(false);
							txtClient.setVisible(true);
							txtClientAntwort.setText("");
							txtClient.setText("");
						}
					} else { // Bilddata

						String clientname1 = (String) pack.get(1);
						byte[] bildArray = (byte[]) pack.get(3);

						bilddateiName = (String) pack.get(4);

						/*
						 * Jetzt mit Bilddatenbankname speichern
						 */
						try {
							// APPEND lets several packets for the same client and file name
							// accumulate in one file, which NACHRICHT_CLIENT_SEND later forwards
							// and deletes; getName keeps the file in the working directory.
							Path path = Paths.get("./"+new File(clientname1 + "-" + bilddateiName).getName());
							// Write image file to the path
							Files.write(path, bildArray, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
						} catch (IOException e) {
							System.err.format("Fehler!", e);
						}
					}
					// Every packet is acknowledged after it is handled.
					sendReply(socket, "..");
				}
			});

			registerMethod("CLIENT_ANMELDEN", new Executable() { // name

				// Diese Methode traegt einen angemeldeten Client und seine Gruppe in die Listen ein
				@Override
				public void run(Datapackage pack, Socket socket) {
					
					// Adds an unknown name or group to the front of the lists in memory only;
					// clients.txt is not changed.
					String Gruppe = "Gr.: "+pack.get(2);
					
					// contains is given the raw packet field, so only an equal String matches.
					gefunden = clientName.contains(pack.get(1));
					gruppeGefunden = clientGroup.contains(Gruppe);
					
					// New entries go to the front of clientGroup and clientName, and into
					// Nachrichten at 0 for a group and at anzGroup, just after the groups, for a
					// name. That keeps the ClientListener mapping aligned: with 2 groups, a new
					// group goes to 0, anzGroup becomes 3, and a new name goes to 3, which matches
					// clientName index 0.
					if (gefunden == false | gruppeGefunden == false) {
						anzGroup = clientGroup.size();
						if (gruppeGefunden == false) {
							clientGroup.add(0,Gruppe);
							Nachrichten.add(0,Gruppe);
							anzGroup++;
						}
						if(gefunden == false){
							clientName.add(0,(String) pack.get(1));				
							Nachrichten.add(anzGroup,(String) pack.get(1));
						}
						txtAnzahl.setText(String.valueOf(clientName.size()));

					}
					sendReply(socket, "..");
				}
			});
		}

		/*
		 * Ende public void preStart() {
		 */

		/*
		 * Methode
		 */
		@Override
		public void onClientRegistered() {
		} // Ende onClientRegistered

		/*
		 * Methode
		 */
		@Override
		public void onClientRegistered(Datapackage msg, Socket socket) {
			/*
			 * Jetzt auswahl1 und auswahl2 gegen Listen vergleichen...
			 */
			String auswahl1 = (String) msg.get(1); // nicht die Auswahl der Liste
			// Field 1 is the client name, or the marker ... for a logout; field 2 is name,group
			// when logging out and Gr.: group when logging in.
			String auswahl2 = (String) msg.get(2);

			gefunden = (auswahl1.equals(".."));
			abmelden = (auswahl1.equals("..."));

			try {
				Thread.sleep(100);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}

			// Logout: the exact name,group entry is removed from both online lists at the same
			// index; an entry that is not there gives −1 and nothing is removed.
			if (abmelden == true & auswahl2 != null) { // "..": Client meldet sich ab
				int i = 0;
				i = auswahl2.indexOf(",");
				int ii = clientAngemeldet.indexOf(auswahl2);
				auswahl1 = auswahl2.substring(0, i);
				auswahl2 = "Gr.: "+auswahl2.substring(i + 1, auswahl2.length());
				/*
				 * passenden Tabelleneintrag finden: ii ist der Index des gefundenen Eintrags,
				 * sonst -1
				 * 
				 */
				if(ii > -1) {
					clientAngemeldet.remove(ii);
					ClientsModelAn.remove(ii);
				}
			} else {
				if (abmelden == false) {
					int i= 0;
					i = auswahl2.indexOf(":");
					// Group name after Gr.: ; the login is accepted only if name,group equals a
					// registered record line.
					String gruppe = auswahl2.substring(i+2, auswahl2.length());
					boolean reg = ClientsModel.contains(auswahl1+","+gruppe);
					if(reg) { // gefunden
						// Drops the five-character prefix Gr.: so the online entry has the same
						// name,group form as the record lines and the logout string.
						auswahl2 = auswahl2.substring(5, auswahl2.length());
						clientAngemeldet.add(auswahl1+","+auswahl2);					
						ClientsModelAn.addElement(auswahl1+","+auswahl2);		
						
						/* Mitteilung an Client für Warteschlange !*/
						String text = "";							
						// Queued text in name.txt is delivered as one SERVER_NACHRICHT and the
						// file is deleted; queued files are listed in name-BILD.txt for
						// startThread.
						String dateiname = "./"+new File(auswahl1 +".txt").getName();
						String dateinameBILD = "./"+new File(auswahl1+"-BILD.txt").getName();
						datei =  new File(dateiname);
						if (datei.exists()) { // Textdatei lesen
							text = clientTextladen();
							//  Sendet die Nachricht	
							netz.sendMessage(auswahl1, new Datapackage("SERVER_NACHRICHT", auswahl1, text));
							datei.delete();
						}
						// Blocks this callback, polling once a second, while another queued
						// transfer from startThread is still running.
						while (boThread == false) {
							try {
								Thread.sleep(1000);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						System.out.println("startThread    auswahl1   : "+auswahl1+"  auswahl2   : "+auswahl2+" startThread -datei  : "+datei);
						startThread(auswahl1, auswahl1, auswahl2, datei, dateinameBILD);	
					}
					else {
						// Unregistered clients are told the login failed and are not added to the
						// online lists.
						netz.sendMessage(auswahl1,
								new Datapackage("DIALOG_CLIENT", "Nicht registriert: Anmeldung nicht möglich!"));
					}
				}
			}			
		}	

		/**
		 * Reads the whole file the shared datei field points at and returns it with a newline
		 * after each line; on a read error it shows a dialog and returns what was read so far.
		 */
		public String clientTextladen() {
			int i = 0;
			String text = "";
			ArrayList<String> clientZeile = new ArrayList<String>();
			try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
				String zeile = "";
				while ((zeile = in.readLine()) != null) {
					clientZeile.add(zeile);
					text += zeile + "\n";
					i++;
				}
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null,
						"Die Datei Client1.txt konnte nicht gelesen werden!\n So ist keine Anmeldung möglich!");
			}

			return text;

		} // end clientTextladen

	}

	/*
	 * clientTextspeichern(text)
	 * 
	 */
	public void clientTextspeichern(String text) {
		// FileWriter truncates, so the earlier content passed in as text is written first,
		// followed by a three-line entry: NameAbsender, date, TextNameDialogClient. text already
		// ends with a newline, so newLine leaves a blank line between entries.
		try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
			// The identity test against the literal works for the callers here, which pass either
			// the literal or a concatenated string from clientTextladen.
			if (text != "") {
				out.write(text);
				out.newLine();
			}
			String zeile = "Nachricht von: " + NameAbsender;
			out.write(zeile);
			out.newLine();
			// Day, month and time, without a year.
			zeile = "Datum: " + new SimpleDateFormat("dd.MM :  HH:mm").format(new Date());
			out.write(zeile);
			out.newLine();
			zeile = TextNameDialogClient;
			out.write(zeile);
			out.newLine();
			// Records the recipient of each queued message.
			clientNachrichten.add(NameDialogClient);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Fehler beim Speichern.");
		}
	}

	/**
	 * Same read as clientTextladen, but returns the lines as a list with one element per line.
	 */
	public ArrayList<String> clientBildladen() {
		int i = 0;
		String text = "";
		ArrayList<String> clientZeile = new ArrayList<String>();

		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			String zeile = "";
			while ((zeile = in.readLine()) != null) {
				clientZeile.add(zeile);
				text += zeile + "\n";
				i++;
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Die Datei Client1-BILD.txt konnte nicht gelesen werden!");
		}

		return clientZeile;

	}

	/*
	 * clientBildspeichern(text)
	 * 
	 */
	public void clientBildspeichern(String text, String Pfadname) {

		// With earlier content the new path is written right after it; otherwise a two-line header
		// with sender and date comes before the path, which startThread skips by starting at index
		// 2.
		try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
			if (text != "") {
				out.write(text);
				out.write(Pfadname);
			} else {
				String zeile = "BILD von: " + NameAbsender;
				out.write(zeile);
				out.newLine();
				zeile = "Datum: " + new SimpleDateFormat("dd.MM :  HH:mm").format(new Date());
				out.write(zeile);
				out.newLine();
				out.write(Pfadname);
				clientNachrichten.add(NameDialogClient);
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Fehler beim Speichern.");
		}
	}

	/**
	 * Opens the given address in the default browser; a malformed URI or a failing browse call is
	 * printed.
	 */
	public static void ladeINet(String seite) {

		try {
			// in den Default-Browser wechseln und URI öffnen
			Desktop.getDesktop().browse(new URI(seite));

		} catch (IOException ex) {
			ex.printStackTrace();

		} catch (URISyntaxException ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Sends all files queued for one client on a background thread. The static busy flag is
	 * cleared here, before the thread starts, and set back by the thread at its end;
	 * onClientRegistered waits on it.
	 */
	public static void startThread(String NameDialogClient, String auswahl1, String auswahl2, File datei, String dateinameBILD) {
		
		txtServer.setText("... Thread start ....  ");
		boThread = false;

		ArrayList<String> clientZeile = new ArrayList<String>();
		File dateiT = new File(dateinameBILD);
		ArrayList<String> bildName = new ArrayList<String>();
		// The thread reads the index file, deletes it, sends each path from the third line on,
		// then deletes the sent files; with no index file it only resets the busy flag.
		neuerThread = new Thread(()->{
			
			if (dateiT.exists()) {
							
				/*
				 * read data Bilderdateinamen in ArrayList clientZeile.
				 */
				
				try {
					int i = 0;
					try (BufferedReader in = new BufferedReader(new FileReader(dateiT))) {
						String zeile = "";
						while ((zeile = in.readLine()) != null) {
							clientZeile.add(zeile);
							i++;
						}
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(null, "Die Datei ./" + auswahl1
								+ "-BILD.txt konnte nicht gelesen werden!");
					}
					// The index is deleted right after reading, before any file is sent.
					dateiT.delete();

					// Jetzt den Transfer starten, die ersten beiden Zeilen sind Absender und Datum
					int jj = 2;
					String bilddateiName = "";
									
					// Number of paths after the two header lines; 5 lines give 3 files.
					txtServer.setText((i-jj) + " zwischengespeicherte Dateien werden verschickt:\n"); 
									
					while (jj < i) {
						bilddateiName = clientZeile.get(jj);
						Path path = Paths.get(bilddateiName);
						byte[] bildArray = Files.readAllBytes(path);
										
						// die Dateiendung ermitteln, *** pdf.mp4.mov.docx.zip.txt.xls
						String name = bilddateiName;
						int l = name.length();
						int endung = name.lastIndexOf(".");
						// Same extension rule as in NACHRICHT_CLIENT_SEND, with xlsx added to the
						// list.
						String Dateiendung = name.substring(endung < 0 ? l : endung, l);
						String dateiEndung = ".mov.mp4.MOV.MP4.pdf.PDF.zip.ZIP.docx.DOCX.doc.DOC.txt.TXT.xls.XLS.xlsx.XLSX";
										
						if (dateiEndung.contains(Dateiendung)) {
							Dateiendung = "Video";
							File dateiTH = new File(bilddateiName);
							// Long division happens before conversion to double, so the size is
							// rounded down to whole megabytes; 2,500,000 bytes give 2.0.
							double fileSize = dateiTH.length() / (1000*1000); // in MB
							netz.sendMessage(NameDialogClient, new Datapackage("DIALOG_CLIENT", " A c h t u n g: Video/Datei kommt! ("+fileSize + "MB )"));
							if(fileSize > 100) {
								try {
									Thread.sleep(2000);
								} catch (InterruptedException e1) {
									e1.printStackTrace();
								}
							}
						}
						else {
							Dateiendung = "BILD";
						}
						txtServer.setText("... vor versenden :   ");
						String txtServertext = txtServer.getText();													
						// The body sends once and then replaces the status text the condition
						// tests, so each file is sent a single time unless another writer restores
						// the text in between.
						while (txtServertext.equals("... vor versenden :   ")) {
							System.out.println("jj = " + jj + "  i = " + i + "  auswahl1   : "
									+ auswahl1 + "  auswahl2   : " + auswahl2);
							netz.sendMessage(auswahl1, new Datapackage("BILD_SENDEN", bilddateiName,
									bildArray, Dateiendung));
							txtServer.setText("... nach versenden:   ");
							txtServertext = txtServer.getText();
						}
						/*
						 * nun nächste Datei 
						 */
						try {
							Thread.sleep(100);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}						
						// Collected so the sent files can be deleted after the loop; the empty
						// string added after the loop marks the end of the list.
						bildName.add(bilddateiName);
						jj++;
					}
					bildName.add(""); // Ende erreicht
								
				} catch (IOException ex) {
					System.err.format("Fehler!", ex);
				}
				/*
				 * Jetzt die Dateien loeschen!
				 */
								
				String txtServertext = txtServer.getText();
				// Files are deleted only when the last status is the after-send text; the rounded
				// sizes are shown in txtServer one by one.
				if (txtServertext.equals("... nach versenden:   ")) {
					String groesse = "";
					for (int jj = 0; bildName.get(jj).equals("") == false; jj++) {
						File dateiTH = new File(bildName.get(jj));
						double fileSize = dateiTH.length() / (1000*1000); // in MB
						groesse += "../.."+fileSize+"   ";
						txtServer.setText(groesse);
						System.out.println(fileSize + "MB");
						dateiTH.delete();
					} 
				} 
			}
			// Ende if (dateiT.exists()) {
			boThread = true;
		});
					
		try {
			// join on the unstarted thread returns at once; start then runs it, so startThread
			// returns while the transfer continues.
			neuerThread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		neuerThread.start();

		if (false != false) {
			boThread = true;
			netz.sendMessage(NameDialogClient,
					new Datapackage("DIALOG_CLIENT", "F E H L E R:  Video-Übertragen wurde abgebrochen!"));
		}
	}

}
