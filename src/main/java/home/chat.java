/*
 * Builds the desktop client of a chat network: one Swing frame whose radio buttons, buttons and
 * list drive registration, login, logout, chat with the server or with other clients, and sending
 * of pictures, files and screenshots. Shared state lives in fields of the frame: the current
 * server address and port, the client's name, group and password, a 24-slot server table, and
 * flags that tell the client list what the next selection should send. Client2.txt below the
 * user's home directory keeps that state between runs; clientladen or clientkopfladen read it and
 * clientSichern writes it, while version.txt gates a trial mode at start-up. Network traffic goes
 * through SimpelClient, whose handlers react to messages pushed by the server, while the frame's
 * listeners send requests and read synchronous replies. A background thread keeps a clock label
 * current.
 */
package home;

import com.blogspot.debukkitsblog.net.Client;
import com.blogspot.debukkitsblog.net.Datapackage;
import com.blogspot.debukkitsblog.net.Executable;

import java.awt.AWTException;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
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
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Every inner class below reads and writes the frame's fields directly, so a field changed by one
 * listener or network handler is seen by all the others.
 */
public class chat extends JFrame {

	private JPanel contentPane;
	private JTextField txtIP, txtKomart;
	private JTextPane txtServer;
	private JPanel panel2;
	/**
	 * The constructor puts every radio button into one ButtonGroup, so at most one is selected.
	 * The hidden rdbtnBlind is the neutral choice: selecting it clears the visible button, which
	 * lets that same button be chosen and handled again.
	 */
	private JRadioButton TIME_REQUEST, ANOTHER_REQUEST, NEUANMELDEN, rdbtnANMELDEN,
		 rdbtnABMELDEN, rdbtnScreen,rdbtnDialogClient,
			rdbtnNachrichtClient, rdbtnBildversenden, rdbtnVideo, rdbtnBlind, rdbtnIP;
	private JButton btnServer1,
			btnServer2, btnServer3, btnServer4, btnServer5, btnServer6, btnIPsichern, btnHomepage;
	/**
	 * Slot 0 is never used. For the six rows of the server panel, row n keeps its address in slot
	 * 2n-1, its port in slot 2n, its time text in slot 12+n and its button label in slot 18+n; row
	 * 3, for instance, uses slots 5, 6, 15 and 21. clientSichern writes slots 1 to 24 in this
	 * order after the six header lines of Client2.txt, and clientladen reads them back the same
	 * way.
	 */
	private String[] server = new String[25];
	private JPanel panel_3;
	private JLabel lblAnmeldenCl, lblOfflineNachricht,  lblIP, lblTitel;
	/**
	 * Prefix of the window title; the loaded client name is appended to it, and the trial branch
	 * of the constructor swaps it for a test prefix.
	 */
	private String titel="C l i e n t    (V 1.0)    ";
	private JButton  btnChatfree;
	private static final long serialVersionUID = 1L;
	private String timeString;
	private Thread thread;
	private ButtonGroup buttonGroup;
	private JLabel lblArtKomunikation;
	private JLabel lblDatum;
	private JScrollPane scrollPane, scrollPaneClients;
	private JList<String>  listClients;
	private ArrayList<String> clientAngemeldet,groupAngemeldet;
	private JButton btnNachrichtSenden, btnAbbrechen2, btnHilfe;
	/**
	 * Replaced by registration, login, logout and window closing; each new SimpelClient starts
	 * itself at the end of its constructor, and every listener that sends through it assumes one
	 * of those steps has already run.
	 */
	private SimpelClient client1;
	private String IP;
	private int port;
	private String clientname;
	private String  passwort;
	/**
	 * Recipient of the next chat or file message: set from the client list in ClientListener, or
	 * from the sender of an incoming DIALOG_CLIENT_SEND so that a reply goes back to that sender.
	 */
	private String clientNameSend;
	/**
	 * Name that clientSichern writes; on logout and on closing it is compared with clientname, and
	 * only a match sends the logout.
	 */
	private String clientname1 = "";
	/**
	 * Kept with the five-character prefix "Gr.: ", as in "Gr.: Familie". clientSichern cuts two
	 * characters past the colon, and logout and closing cut from index 5, so both give "Familie";
	 * a group stored without that prefix would lose characters.
	 */
	private String clientgroup;
	private String clientgroup1;
	private String clientname2;
	private String clientgroup2;
	private String mailAdresse2;
	private String passwort2;
	/**
	 * Transcript of the question-and-answer chat with the server: the send button seeds it with
	 * the typed question and a marker, CLIENT_ANTWORTEN appends each reply and shows the whole
	 * text, and the end button resets it to empty.
	 */
	private String ServerAntwort = "";
	/**
	 * First line of version.txt, read in the constructor; versionT keeps it only in trial mode, so
	 * that windowClosing can skip the logout.
	 */
	private String version = "";
	private String versionT = "";
	private String infoserver;
	/**
	 * clientladen and clientkopfladen set this to "yes" or "no" depending on whether Client2.txt
	 * could be read; the constructor and the registration branch use it to decide whether to fill
	 * server[] with defaults.
	 */
	private String registriert="yes";
	/**
	 * Static and shared between bildLaden, which sets both from the file chooser, and
	 * ClientListener, which reads the chosen path to send the file and shows the image as a
	 * preview; a screenshot overwrites both.
	 */
	static private String selFile;
	static private BufferedImage bufImg;
	/**
	 * Many methods reuse this field for whichever file they open next; its value has no meaning
	 * between calls.
	 */
	private File datei;
	private String home_2;
	private String home2;
	/**
	 * Folder homestation2/client below the user's home directory; it holds version.txt,
	 * Client2.txt, registrieren.txt, BILD-SENDEN.txt and the help file.
	 */
	private Path dateienPfad;
	/**
	 * Folder Bilder(Videos) below the working directory; received files and screenshots are
	 * written there.
	 */
	private Path bilderPfad;
	private Path aktuellPfad;
	private String bilderDateiName;
	private String dateinameBild = "";
	private String dateiGroesse = "";
	/**
	 * Set when a message, picture, video or screenshot button is chosen. The send button then uses
	 * NACHRICHT_CLIENT_SEND instead of DIALOG_CLIENT_SEND, and a completed send clears the flag.
	 */
	private boolean clientNachricht = false;
	/**
	 * Together these three flags tell ClientListener what a selection in the client list does:
	 * send a chosen picture or file, skip the preview for a video, or capture the screen first.
	 */
	private boolean Bildversenden = false;
	private boolean Videoversenden= false;
	private boolean Screenversenden= false;
	private JLabel lblUhrzeit;
	private JLabel label_1;
	private JTextField txtPort;
	private JTextField txtIP1;
	private JTextField txtIP2;
	private JTextField txtIP3;
	private JTextField txtIP4;
	private JTextField txtIP5;
	private JTextField txtIP6;
	private JTextField txtPort1;
	private JTextField txtPort2;
	private JTextField txtPort3;
	private JTextField txtPort4;
	private JTextField txtPort5;
	private JTextField txtPort6;
	private JTextField txtTime1;
	private JTextField txtTime2;
	private JTextField txtTime3;
	private JTextField txtTime4;
	private JTextField txtTime5;
	private JTextField txtTime6;
	private JButton btnServerNamen;
	private JTextField txtServ1;
	private JTextField txtServ2;
	private JTextField txtServ3;
	private JTextField txtServ4;
	private JTextField txtServ5;
	private JTextField txtServ6;
	
	
	


	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is created and shown on the event thread, as Swing requires for building
		// components. An exception from the constructor, such as a failed date parse in trial
		// mode, is only printed, and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					chat frame = new chat();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public chat() throws ParseException {

		// Needed because the close operation is set to do nothing below; closing the window
		// therefore always runs WindowHandler.windowClosing, which logs out if needed and ends the
		// process.
		addWindowListener(new WindowHandler());
		
		
		// Today's date in day.month.year form. It is shown in the header label and, on a first
		// start, written to version.txt as the start of the trial period.
		String Datum = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
	
		// Benutzer.home bestimmen lassen
		home2 = System.getProperty("user.home");
		home_2 = System.getProperty("user.dir");
		// Path oder String-Objekt erzeugen, um einen Pfad anzugeben
		dateienPfad = Paths.get(home2,"homestation2", "client");
		aktuellPfad =  Paths.get( home_2);
		bilderPfad =  Paths.get(home_2, "Bilder(Videos)");
		bilderDateiName = bilderPfad.toString();
		// Opening version.txt here only tests whether the client folder is set up; if the file
		// cannot be opened, moveclient creates the folder and moves the shipped files into it from
		// the working directory. This must come before the read further down, so that on a first
		// start that read finds the moved file.
		Path internetT = dateienPfad.resolve("version.txt");
		String dateiName2T = internetT.toString();
		datei = new File(dateiName2T);
		
		datei = new File(dateiName2T);
		// fehlt version.txt im Client-Verzeichnis, werden die Dateien dorthin verschoben
		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			System.out.println("...");
		} catch (Exception ex) {
			moveclient();
		}
		// falls Verzeichnis nicht existiert, wird es erzeugt
		try{
		    // The pictures folder must exist before a received file or screenshot is written
		    // there; a failure only shows a dialog, and start-up goes on.
		    if(!Files.exists(bilderPfad)){
		        Files.createDirectories(bilderPfad);
		    }
		} catch (IOException e){
		    //fail to create directory
			JOptionPane.showMessageDialog(this, 
				"Die notwendigen Verzeichnisse für die Dateien \n"
				+ "konnten nicht erstellt werden!");
		
		}
		//uhr
		String date = new SimpleDateFormat("hh:mm:ss").format(new Date());
		// Closing is left entirely to WindowHandler, which decides about logout before it ends the
		// process.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setBounds(100, 100, 600, 530);
		setTitle("C l i e n t    (V 1.0)");
		contentPane = new JPanel();
		contentPane.setBackground(Color.LIGHT_GRAY);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		panel2 = new JPanel();
		panel2.setBackground(Color.LIGHT_GRAY);
		panel2.setBounds(14, 27, 571, 455);
		panel2.setLayout(null);
		contentPane.add(panel2);
		// The clock panel itself is not added to the frame. Its constructor starts a thread that
		// adds lblUhrzeit to panel2 on the event thread, so panel2 must already exist at this
		// point.
		Digitaluhr uhr = new Digitaluhr();
		scrollPaneClients = new JScrollPane();
		scrollPaneClients.setBounds(50, 7, 165, 441);
		scrollPaneClients.setVisible(false);
		panel2.add(scrollPaneClients);
		
		listClients = new JList<String>();
		listClients.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listClients.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		scrollPaneClients.setViewportView(listClients);
		listClients.addListSelectionListener(new ClientListener());
		
		lblAnmeldenCl = new JLabel("A N M E L D E N");
		lblAnmeldenCl.setForeground(Color.WHITE);
		lblAnmeldenCl.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 14));
		lblAnmeldenCl.setBounds(6, 52, 185, 16);
		panel2.add(lblAnmeldenCl);
		// Selecting this button runs the registration branch of SchreibstilListener. It starts
		// enabled because registering is the one step that needs no Client2.txt.
		TIME_REQUEST = new JRadioButton("REGISTRIEREN");
		TIME_REQUEST.setBackground(UIManager.getColor("windowBorder"));
		TIME_REQUEST.setForeground(Color.BLACK);
		TIME_REQUEST.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		TIME_REQUEST.setBounds(0, 75, 190, 20);
		TIME_REQUEST.setEnabled(true);
		TIME_REQUEST.addItemListener(new SchreibstilListener());
		panel2.add(TIME_REQUEST);
		ANOTHER_REQUEST = new JRadioButton("CHAT MIT SERVER");
		ANOTHER_REQUEST.setBackground(UIManager.getColor("windowBorder"));
		ANOTHER_REQUEST.setForeground(Color.BLACK);
		ANOTHER_REQUEST.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		ANOTHER_REQUEST.setBounds(0, 187, 190, 20);
		ANOTHER_REQUEST.addItemListener(new SchreibstilListener());
		panel2.add(ANOTHER_REQUEST);
		
		rdbtnANMELDEN = new JRadioButton("ANMELDEN");
		rdbtnANMELDEN.setBackground(UIManager.getColor("windowBorder"));
		rdbtnANMELDEN.setForeground(Color.BLUE);
		rdbtnANMELDEN.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		rdbtnANMELDEN.setBounds(0, 95, 190, 23);
		rdbtnANMELDEN.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnANMELDEN);
		rdbtnABMELDEN = new JRadioButton("ABMELDEN");
		rdbtnABMELDEN.setBackground(UIManager.getColor("windowBorder"));
		rdbtnABMELDEN.setForeground(Color.DARK_GRAY);
		rdbtnABMELDEN.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		rdbtnABMELDEN.setBounds(0, 115, 190, 23);
		rdbtnABMELDEN.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnABMELDEN);
		
		rdbtnDialogClient = new JRadioButton("CHAT MIT CLIENT");
		rdbtnDialogClient.setBackground(UIManager.getColor("windowBorder"));
		rdbtnDialogClient.setForeground(Color.BLACK);
		rdbtnDialogClient.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		rdbtnDialogClient.setBounds(0, 205, 190, 23);
		rdbtnDialogClient.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnDialogClient);
		
		rdbtnNachrichtClient = new JRadioButton("NACHRICHT AN CLIENT");
		rdbtnNachrichtClient.setBackground(UIManager.getColor("windowBorder"));
		rdbtnNachrichtClient.setForeground(Color.BLACK);
		rdbtnNachrichtClient.setEnabled(false);
		rdbtnNachrichtClient.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		rdbtnNachrichtClient.setBounds(0, 295, 190, 23);
		rdbtnNachrichtClient.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnNachrichtClient);
		rdbtnScreen = new JRadioButton("SCREENSHOT SENDEN");
		rdbtnScreen.setBackground(UIManager.getColor("windowBorder"));
		rdbtnScreen.setForeground(Color.BLACK);
		rdbtnScreen.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		rdbtnScreen.setBounds(0, 315, 190, 23);
		rdbtnScreen.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnScreen);
		rdbtnBildversenden = new JRadioButton("BILD   SENDEN");
		rdbtnBildversenden.setBackground(UIManager.getColor("windowBorder"));
		rdbtnBildversenden.setForeground(Color.BLACK);
		rdbtnBildversenden.setEnabled(false);
		rdbtnBildversenden.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		rdbtnBildversenden.setBounds(0, 255, 190, 23);
		rdbtnBildversenden.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnBildversenden);
		rdbtnVideo = new JRadioButton("VIDEO/DATEI SENDEN");
		rdbtnVideo.setBackground(UIManager.getColor("windowBorder"));
		rdbtnVideo.setForeground(Color.BLACK);
		rdbtnVideo.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		rdbtnVideo.setEnabled(false);
		rdbtnVideo.setBounds(0, 275, 190, 23);
		rdbtnVideo.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnVideo);
		rdbtnIP = new JRadioButton("SERVER-IP auswählen");
		rdbtnIP.setBackground(UIManager.getColor("windowBorder"));
		rdbtnIP.setForeground(Color.BLUE);
		rdbtnIP.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		rdbtnIP.setBounds(0, 135, 190, 23);
		rdbtnIP.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnIP);
		rdbtnBlind = new JRadioButton("...");
		rdbtnBlind.setBackground(UIManager.getColor("windowBorder"));
		rdbtnBlind.setEnabled(false);
		rdbtnBlind.setVisible(false);
		rdbtnBlind.setBounds(0, 280,130, 23);
		rdbtnBlind.addItemListener(new SchreibstilListener());
		panel2.add(rdbtnBlind);
		// Because all buttons share one group, choosing any radio button deselects the previous
		// one, and the listener runs once for the deselection and once for the selection.
		buttonGroup = new ButtonGroup();
		buttonGroup.add(TIME_REQUEST);
		buttonGroup.add(ANOTHER_REQUEST);
		buttonGroup.add(NEUANMELDEN);
		buttonGroup.add(rdbtnANMELDEN);
		buttonGroup.add(rdbtnABMELDEN);
		buttonGroup.add(rdbtnScreen);
		buttonGroup.add(rdbtnDialogClient);
		buttonGroup.add(rdbtnNachrichtClient);
		buttonGroup.add(rdbtnBildversenden);
		buttonGroup.add(rdbtnVideo);
		buttonGroup.add(rdbtnIP);
		buttonGroup.add(rdbtnBlind);
		// schalte zunächst an/aus  
		// nur wenn man registriert und angemeldet ist
		rdbtnANMELDEN.setEnabled(false);
		rdbtnIP.setEnabled(false);		
		ANOTHER_REQUEST.setEnabled(false);		
		rdbtnDialogClient.setEnabled(false);
		rdbtnNachrichtClient.setEnabled(false);
		rdbtnBildversenden.setEnabled(false);
		rdbtnVideo.setEnabled(false);
		rdbtnScreen.setEnabled(false);
		lblArtKomunikation = new JLabel("C H A T T E N   (online):");
		lblArtKomunikation.setForeground(Color.WHITE);
		lblArtKomunikation.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 14));
		lblArtKomunikation.setBounds(6, 165, 185, 16);
		panel2.add(lblArtKomunikation);
		// Status line above the chat area; handlers and listeners put server notices and warnings
		// here and hide it again when a step ends.
		txtKomart = new JTextField();
		txtKomart.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		txtKomart.setForeground(Color.RED);
		txtKomart.setBackground(Color.WHITE);
		txtKomart.setBounds(220, 6, 335, 21);
		panel2.add(txtKomart);
		txtKomart.setColumns(10);
		txtKomart.setText("");
		txtKomart.setVisible(false);
		//  Nachricht senden
		btnNachrichtSenden = new JButton("Frage an Server senden");
		btnNachrichtSenden.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnNachrichtSenden.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		btnNachrichtSenden.setForeground(Color.BLUE);
		btnNachrichtSenden.setBounds(193, 405, 200, 29);
		btnNachrichtSenden.addActionListener(new UnserListener());
		btnNachrichtSenden.setVisible(false);
		panel2.add(btnNachrichtSenden);
		btnAbbrechen2 = new JButton("beenden");
		btnAbbrechen2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnAbbrechen2.setForeground(Color.BLUE);
		btnAbbrechen2.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		btnAbbrechen2.setBounds(439, 405, 126, 29);
		btnAbbrechen2.addActionListener(new UnserListener());
		btnAbbrechen2.setVisible(false);
		panel2.add(btnAbbrechen2);
		btnHomepage = new JButton("  http://www.chat-homepage.example");
		btnHomepage.setHorizontalAlignment(SwingConstants.LEFT);
		btnHomepage.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		btnHomepage.setBounds(3, 428, 230, 20);
		btnHomepage.addActionListener(new UnserListener());
		panel2.add(btnHomepage);
		// ab hier bild videos
		lblOfflineNachricht = new JLabel(  "BILDER - VIDEOS -TEXTE");
		lblOfflineNachricht.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 14));
		lblOfflineNachricht.setForeground(Color.WHITE);
		lblOfflineNachricht.setBounds(6, 234, 185, 16);
		panel2.add(lblOfflineNachricht);

		lblIP= new JLabel("IP:");
		lblIP.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		lblIP.setForeground(Color.WHITE);
		lblIP.setHorizontalAlignment(SwingConstants.CENTER);
		lblIP.setBounds(2, 7, 27, 16);
		panel2.add(lblIP);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBounds(0, 0, 600, 26);
		contentPane.add(panel_2);
		panel_2.setLayout(null);
		lblTitel = new JLabel("C H A T  -  P R O G R A M M");
		lblTitel.setBounds(185, 5, 241, 19);
		lblTitel.setFont(new Font("Kannada MN", Font.BOLD, 15));
		lblTitel.setHorizontalAlignment(SwingConstants.CENTER);
		panel_2.add(lblTitel);
		btnHilfe = new JButton("Hilfe CHAT");
		btnHilfe.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		btnHilfe.setBounds(500, 2, 97, 25);
		btnHilfe.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnHilfe.addActionListener(new UnserListener());
		panel_2.add(btnHilfe);
		lblDatum = new JLabel(Datum);
		lblDatum.setBounds(6, 5, 78, 17);
		panel_2.add(lblDatum);
		lblDatum.setForeground(Color.BLACK);
		lblDatum.setHorizontalAlignment(SwingConstants.CENTER);
		lblDatum.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		btnChatfree = new JButton("CHAT freischalten");
		btnChatfree.setBounds(1, 350, 173, 22);
		panel2.add(btnChatfree);
		btnChatfree.setForeground(Color.BLACK);
			btnChatfree.setBorder(new BevelBorder(BevelBorder.RAISED));
			btnChatfree.setVisible(false);
			btnChatfree.addActionListener(new UnserListener());
		
		label_1 = new JLabel("Port:");
		label_1.setFont(
				new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		label_1.setForeground(Color.WHITE);
		label_1.setHorizontalAlignment(SwingConstants.CENTER);
		label_1.setBounds(127, 7, 35, 16);
		panel2.add(label_1);
		// Port
		txtPort = new JTextField(String.valueOf(port));
		txtPort.setHorizontalAlignment(SwingConstants.CENTER);    
		txtPort.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort.setColumns(10);
		txtPort.setBounds(165, 7, 50, 16);
		txtPort.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					port = Integer.valueOf(txtPort.getText());
					clientSichern();
					txtIP.requestFocus();
				}
			}
		});
		panel2.add(txtPort);
		// Fixed default address, shown until a client file is loaded. Enter or Tab in txtIP makes
		// the typed text the current address and saves it, as the port field does.
		IP =  "203.0.113.10";
		txtIP = new JTextField(IP);
		txtIP.setBounds(27, 7, 99, 16);
		panel2.add(txtIP);
		txtIP.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					IP = txtIP.getText();
					clientSichern();
					txtPort.requestFocus();
				}
			}
		});
		txtIP.setColumns(10);
		
		scrollPane = new JScrollPane();
		scrollPane.setBounds(193, 58, 372, 346);
		panel2.add(scrollPane);
		scrollPane.setVisible(false);
		
		panel_3 = new JPanel();
		panel_3.setBounds(184, 21, 381, 202);
		panel2.add(panel_3);
		panel_3.setVisible(false);
		panel_3.setLayout(null);
		txtServer = new JTextPane();
		scrollPane.setViewportView(txtServer);
		txtServer.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtServer.setToolTipText("");
		txtServer.setVisible(false);
		// Each field of the six server rows copies its text into its server[] slot only on Enter
		// or Tab, then moves focus along the row: address, port, time, then the next row's
		// address, with row 6 wrapping to row 1. Text edited without one of these keys never
		// reaches server[] and so is not saved by clientSichern.
		txtIP1 = new JTextField("203.0.113.10");
		txtIP1.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP1.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP1.setColumns(10);
		txtIP1.setBounds(120, 32, 99, 16);
		txtIP1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[1] = txtIP1.getText();
					txtPort1.requestFocus();
				}
			}
		});
		panel_3.add(txtIP1);
		txtIP2 = new JTextField("203.0.113.10");
		txtIP2.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP2.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP2.setColumns(10);
		txtIP2.setBounds(120, 54, 99, 16);
		txtIP2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[3] = txtIP2.getText();
					txtPort2.requestFocus();
				}
			}
		});
		panel_3.add(txtIP2);
		txtIP3 = new JTextField("203.0.113.10");
		txtIP3.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP3.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP3.setColumns(10);
		txtIP3.setBounds(120, 76, 99, 16);
		txtIP3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[5] = txtIP3.getText();
					txtPort3.requestFocus();
				}
			}
		});
		panel_3.add(txtIP3);
		txtIP4 = new JTextField("203.0.113.10");
		txtIP4.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP4.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP4.setColumns(10);
		txtIP4.setBounds(120, 95, 99, 16);
		txtIP4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[7] = txtIP4.getText();
					txtPort4.requestFocus();
				}
			}
		});
		panel_3.add(txtIP4);
		txtIP5 = new JTextField("203.0.113.10");
		txtIP5.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP5.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP5.setColumns(10);
		txtIP5.setBounds(120, 115, 99, 16);
		txtIP5.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[9] = txtIP5.getText();
					txtPort5.requestFocus();
				}
			}
		});
		panel_3.add(txtIP5);
		txtIP6 = new JTextField("203.0.113.10");
		txtIP6.setHorizontalAlignment(SwingConstants.CENTER);
		txtIP6.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtIP6.setColumns(10);
		txtIP6.setBounds(120, 134, 99, 16);
		txtIP6.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[11] = txtIP6.getText();
					txtPort6.requestFocus();
				}
			}
		});
		panel_3.add(txtIP6);
		// PORTS
		txtPort1 = new JTextField("8000");
		txtPort1.setHorizontalAlignment(SwingConstants.CENTER);
		txtPort1.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort1.setColumns(10);
		txtPort1.setBounds(220, 32, 60, 16);
		txtPort1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[2] = txtPort1.getText();
					txtTime1.requestFocus();
				}
			}
		});
		panel_3.add(txtPort1);
		txtPort2 = new JTextField("8001");
		txtPort2.setHorizontalAlignment(SwingConstants.CENTER);
		txtPort2.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort2.setColumns(10);
		txtPort2.setBounds(220, 54, 60, 16);
		txtPort2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[4] = txtPort2.getText();
					txtTime2.requestFocus();
				}
			}
		});
		panel_3.add(txtPort2);
		txtPort3 = new JTextField("8000");
		txtPort3.setHorizontalAlignment(SwingConstants.CENTER);
		txtPort3.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort3.setColumns(10);
		txtPort3.setBounds(220, 76, 60, 16);
		txtPort3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[6] = txtPort3.getText();
					txtTime3.requestFocus();
				}
			}
		});
		panel_3.add(txtPort3);
		txtPort4 = new JTextField("8000");
		txtPort4.setHorizontalAlignment(SwingConstants.CENTER);
		txtPort4.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort4.setColumns(10);
		txtPort4.setBounds(220, 95, 60, 16);
		txtPort4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[8] = txtPort4.getText();
					txtTime4.requestFocus();
				}
			}
		});
		panel_3.add(txtPort4);
		txtPort5 = new JTextField("8000");
		txtPort5.setHorizontalAlignment(SwingConstants.CENTER);
		txtPort5.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort5.setColumns(10);
		txtPort5.setBounds(220, 115, 60, 16);
		txtPort5.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[10] = txtPort5.getText();
					txtTime5.requestFocus();
				}
			}
		});
		panel_3.add(txtPort5);
		txtPort6 = new JTextField("8000");
		txtPort6.setHorizontalAlignment(SwingConstants.CENTER);
		txtPort6.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtPort6.setColumns(10);
		txtPort6.setBounds(220, 134, 60, 16);
		txtPort6.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[12] = txtPort6.getText();
					txtTime6.requestFocus();
				}
			}
		});
		panel_3.add(txtPort6);
		btnServer1 = new JButton("Server1");
		btnServer1.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		btnServer1.setBounds(15, 32, 90, 15);
		btnServer1.addActionListener(new UnserListener());
		panel_3.add(btnServer1);
		
		btnServer2 = new JButton("Server2");
		btnServer2.setFont(
				new Font("Lucida Grande",
						Font.PLAIN, 12));
		btnServer2.setBounds(15, 55, 90, 15);
		btnServer2.addActionListener(new UnserListener());
		panel_3.add(btnServer2);
		btnServer3 = new JButton("Server3");
		btnServer3.setFont(
				new Font("Lucida Grande",
						Font.PLAIN, 12));
		btnServer3.setBounds(15, 77, 90, 15);
		btnServer3.addActionListener(new UnserListener());
		panel_3.add(btnServer3);
		btnServer4 = new JButton("Server4");
		btnServer4.setFont(
				new Font("Lucida Grande",
						Font.PLAIN, 12));
		btnServer4.setBounds(15, 96, 90, 15);
		btnServer4.addActionListener(new UnserListener());
		panel_3.add(btnServer4);
		btnServer5 = new JButton("Server5");
		btnServer5.setFont(
				new Font("Lucida Grande",
						Font.PLAIN, 12));
		btnServer5.setBounds(15, 116, 90, 15);
		btnServer5.addActionListener(new UnserListener());
		panel_3.add(btnServer5);
		btnServer6 = new JButton("Server6");
		btnServer6.setFont(
				new Font("Lucida Grande",
						Font.PLAIN, 12));
		btnServer6.setBounds(15, 135, 90,  15);
		btnServer6.addActionListener(new UnserListener());
		panel_3.add(btnServer6);
		btnIPsichern = new JButton("s i c h e r n");
		btnIPsichern.setForeground(Color.RED);
		btnIPsichern.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));
		btnIPsichern.setBounds(15, 5, 100, 20);
		btnIPsichern.addActionListener(new UnserListener());
		panel_3.add(btnIPsichern);
		btnServerNamen = new JButton("S e r v e r - N a m e n   festlegen");
		btnServerNamen.setFont(
				new Font("Lucida Grande",
						Font.PLAIN, 12));
		btnServerNamen.setBounds(15, 162,  355, 15);
		btnServerNamen.addActionListener(new UnserListener());
		panel_3.add(btnServerNamen);
		JLabel lblIP1 = new JLabel("IP:");
		lblIP1.setHorizontalAlignment(SwingConstants.CENTER);
		lblIP1.setBounds(153, 6, 25, 16);
		panel_3.add(lblIP1);
		JLabel lblPort1 = new JLabel("Port");
		lblPort1.setHorizontalAlignment(SwingConstants.CENTER);
		lblPort1.setBounds(231, 6, 35, 16);
		panel_3.add(lblPort1);
		JLabel lblServerTime = new JLabel("Zeit");
		lblServerTime.setHorizontalAlignment(SwingConstants.CENTER);
		lblServerTime.setBounds(313, 6, 35, 16);
		panel_3.add(lblServerTime);
		txtTime1 = new JTextField("10:00 - 18:00");
		txtTime1.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime1.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtTime1.setColumns(10);
		txtTime1.setBounds(285, 32, 85, 16);
		txtTime1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[13] = txtTime1.getText();
					txtIP2.requestFocus();
				}
			}
		});
		panel_3.add(txtTime1);
		txtTime2 = new JTextField("10:00 - 18:00");
		txtTime2.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime2.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtTime2.setColumns(10);
		txtTime2.setBounds(285, 54, 85, 16);
		txtTime2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[14] = txtTime2.getText();
					txtIP3.requestFocus();
				}
			}
		});
		panel_3.add(txtTime2);
		txtTime3 = new JTextField("10:00 - 18:00");
		txtTime3.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime3.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtTime3.setColumns(10);
		txtTime3.setBounds(285, 76, 85, 16);
		txtTime3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[15] = txtTime3.getText();
					txtIP4.requestFocus();
				}
			}
		});
		panel_3.add(txtTime3);
		txtTime4 = new JTextField("10:00 - 18:00");
		txtTime4.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime4.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtTime4.setColumns(10);
		txtTime4.setBounds(285, 95, 85, 16);
		txtTime4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[16] = txtTime4.getText();
					txtIP5.requestFocus();
				}
			}
		});
		panel_3.add(txtTime4);
		txtTime5 = new JTextField("10:00 - 18:00");
		txtTime5.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime5.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtTime5.setColumns(10);
		txtTime5.setBounds(285, 115, 85, 16);
		txtTime5.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[17] = txtTime5.getText();
					txtIP6.requestFocus();
				}
			}
		});
		
		panel_3.add(txtTime5);
		txtTime6 = new JTextField("10:00 - 18:00");
		txtTime6.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime6.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtTime6.setColumns(10);
		txtTime6.setBounds(285, 134, 85, 16);
		txtTime6.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[18] = txtTime6.getText();
					txtIP1.requestFocus();
				}
			}
		});
		
		panel_3.add(txtTime6);
		// The name fields stay hidden until btnServerNamen shows them. Enter or Tab stores the
		// name in slots 19 to 24 and relabels the matching server button at once, cycling from the
		// sixth field back to the first.
		txtServ1 = new JTextField("");
		txtServ1.setHorizontalAlignment(SwingConstants.CENTER);
		txtServ1.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtServ1.setColumns(10);
		txtServ1.setBounds(15, 180, 60, 16);
		txtServ1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[19] = txtServ1.getText();
					btnServer1.setText(server[19]);
					txtServ2.requestFocus();
				}
			}
		});
		txtServ1.setVisible(false);
		panel_3.add(txtServ1);
		txtServ2 = new JTextField("");
		txtServ2.setHorizontalAlignment(SwingConstants.CENTER);
		txtServ2.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtServ2.setColumns(10);
		txtServ2.setBounds(75, 180, 60, 16);
		txtServ2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[20] = txtServ2.getText();
					btnServer2.setText(server[20]);
					txtServ3.requestFocus();
				}
			}
		});
		txtServ2.setVisible(false);
		panel_3.add(txtServ2);
		txtServ3 = new JTextField("");
		txtServ3.setHorizontalAlignment(SwingConstants.CENTER);
		txtServ3.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtServ3.setColumns(10);
		txtServ3.setBounds(135, 180, 60, 16);
		txtServ3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[21] = txtServ3.getText();
					btnServer3.setText(server[21]);
					txtServ4.requestFocus();
				}
			}
		});
		txtServ3.setVisible(false);
		panel_3.add(txtServ3);
		txtServ4 = new JTextField("");
		txtServ4.setHorizontalAlignment(SwingConstants.CENTER);
		txtServ4.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtServ4.setColumns(10);
		txtServ4.setBounds(196, 180, 60, 16);
		txtServ4.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[22] = txtServ4.getText();
					btnServer4.setText(server[22]);
					txtServ5.requestFocus();
				}
			}
		});
		txtServ4.setVisible(false);
		panel_3.add(txtServ4);
		txtServ5 = new JTextField("");
		txtServ5.setHorizontalAlignment(SwingConstants.CENTER);
		txtServ5.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtServ5.setColumns(10);
		txtServ5.setBounds(257, 180, 60, 16);
		txtServ5.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[23] = txtServ5.getText();
					btnServer5.setText(server[23]);
					txtServ6.requestFocus();
				}
			}
		});
		txtServ5.setVisible(false);
		panel_3.add(txtServ5);
		txtServ6 = new JTextField("");
		txtServ6.setHorizontalAlignment(SwingConstants.CENTER);
		txtServ6.setFont(new Font("Lucida Grande", Font.BOLD, 9));
		txtServ6.setColumns(10);
		txtServ6.setBounds(315, 180, 60, 16);
		txtServ6.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				boolean eingabe = false;
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_ENTER);   
				eingabe = eingabe | (e.getKeyCode()==KeyEvent.VK_TAB);   
				if (eingabe) {
					server[24] = txtServ6.getText();
					btnServer6.setText(server[24]);
					txtServ1.requestFocus();
				}
			}
		});
		txtServ6.setVisible(false);
		panel_3.add(txtServ6);
		// prüfe welche version vorliegt
		Path bild3 = dateienPfad.resolve("version.txt");
		String dateiName3 = bild3.toString();
		datei = new File(dateiName3);
		version = "";
		String VDatum  = "";
		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			version = in.readLine();
			VDatum = in.readLine();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this,
					"Fehler beim Lesen der Datei: " + dateiName3);
		}
		
		
		// First start: the mode changes to TEST with today as the trial start, and the client file
		// is loaded. Whether or not it loaded, the fixed default name, group and password below
		// replace what was loaded before clientSichern saves. The trial restrictions take effect
		// from the next start, when version.txt reads TEST.
		if (version.equals("CHAT") ){
			try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
				out.write("TEST"+"\n");
				out.write(Datum);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, "Fehler beim Speichern.");
			}
			clientladen();
			// With no readable Client2.txt, the table gets one real entry: a fixed address and
			// port 8005 in row 1, with a time window and the label SERVER1. Rows 2 to 6 get an
			// empty address and port 0, and their times and labels are empty.
			if (registriert=="no") {
				IP = "203.0.113.20";
				port = 8005;
				// fülle Server-Parameter
				String IP2 ="";
				int port2 =0;
				server[1]  = IP;
				server[2]  = Integer.toString(port);
				server[3]  = IP2;
				server[4]  = Integer.toString(port2);
				server[5]  = IP2;
				server[6]  = Integer.toString(port2);
				server[7]  = IP2;
				server[8]  = Integer.toString(port2);
				server[9]  = IP2;
				server[10] = Integer.toString(port2);
				server[11] = IP2;
				server[12] = Integer.toString(port2);
				server[13] = "10:00 - 18:00";
				server[14] = "";
				server[15] = "";
				server[16] = "";
				server[17] = "";
				server[18] = "";
				server[19] = "SERVER1";
				server[20] = "";
				server[21] = "";
				server[22] = "";
				server[23] = "";
				server[24] = "";
				
			}
			// schreibe Client-Parameter
			clientgroup = "Gr.: Familie";
			clientname1 = "Musterfrau";
			passwort = "123456";
			clientSichern();
		} else if  (version.equals("true") ){ // freigeschaltete Version
			clientladen();
		} else if  (version.equals("ENDE") ){ // Testzeit abgelaufen
			System.exit(0);
		} else if  (version.equals("TEST") ){ // Testversion
			versionT = version;
			btnChatfree.setVisible(true);
			// schalte alle an/aus 
			rdbtnANMELDEN.setEnabled(false);
			TIME_REQUEST.setEnabled(false);
			rdbtnABMELDEN.setEnabled(false);
			ANOTHER_REQUEST.setEnabled(false);		
			rdbtnDialogClient.setEnabled(false);
			rdbtnNachrichtClient.setEnabled(false);
			rdbtnBildversenden.setEnabled(false);
			rdbtnVideo.setEnabled(false);
			rdbtnScreen.setEnabled(false);
			rdbtnIP.setEnabled(false);
			rdbtnBlind.setSelected(false);
			btnChatfree.setText("Programm freischalten");
			passwort = "TEST";
			titel="C l i e n t    (TEST 1.0)    ";
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
			// parse needs the second line in day.month.year form; a missing or different line
			// throws out of the constructor.
			Date verDatum = simpleDateFormat.parse(VDatum);
			Date today = new Date();
			
			// Whole days since the trial start, with any fraction dropped: 86,400,000 ms make one
			// day, so a difference of 2,678,400,000 ms gives 31 days, which takes the warning
			// branch and reports 59 days left. From day 91 on, the mode is set to ENDE and the
			// process ends, so later starts exit at once.
			long diff = today.getTime() - verDatum.getTime();
			long difDays =  (diff  / (24 * 60 * 60 * 1000));;
			if (difDays > 90) {
				try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
					out.write("ENDE");
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(this, "Fehler beim Speichern.");
				}
			JOptionPane.showMessageDialog(this,
				 		 	"90 Tage Test-Zeit ist abgelaufen\n"
				 		 	+ "Sie können das Programm nicht mehr starten!\n"
				 		 	+ "Informationen unter ???@web.de");
					System.exit(0);
			} else if (difDays > 30) {
				 JOptionPane.showMessageDialog(this,
				 		 	"Test-Zeit (90 Tage) ist bald abgelaufen ("
				 		      + (90-difDays) + " Tage)\n"
				 		 	+ "Danach können Sie das Programm nicht mehr starten!\n"
				 		 	+ "Informationen unter ???@web.de");
			}
			clientladen();
		}
	}
	/**
	 * Library client bound to the frame's current IP field and the given port, so IP must be set
	 * before construction. The constructor registers a handler for each message name the server
	 * may push and then starts the client. Most handlers pass their work to the event thread with
	 * invokeLater because they touch Swing components and shared fields; BILD_SENDEN does its work
	 * directly on the thread that calls it.
	 */
	class SimpelClient extends Client{
		public SimpelClient(Integer portAktuell, 
				String ID, String groupname) {
			super(
					IP,
					portAktuell, 5000, false, false,ID, groupname);
			
			// Appends the reply in slot 2 to the transcript and shows it. With ServerAntwort "Hi<
			// S E R V E R - A N T W O R T>:\n " and the reply "Hallo", the pane shows the
			// question, the marker and "Hallo", and the next reply is appended after that.
			registerMethod("CLIENT_ANTWORTEN", new Executable() {

				@Override
				public void run(Datapackage pack, Socket socket) {
					EventQueue.invokeLater(() -> { // Fenster und ServerAntwort nur auf dem Event-Thread
						txtServer.setText(ServerAntwort+(String) pack.get(2));
						ServerAntwort += (String) pack.get(2);
						btnNachrichtSenden.requestFocus();	
					});
				}
			});
			 
			// Shows the notice from slot 1 in the status line with a beep. Two exact texts trigger
			// more: the trial-expiry notice deletes Client2.txt, so the next start finds no client
			// data, and the not-registered notice enables the registration button. Both texts must
			// match the server's wording exactly.
			registerMethod("DIALOG_CLIENT", new Executable() {
				
				@Override
				public void run(Datapackage pack, Socket socket) {
					EventQueue.invokeLater(() -> {
					txtKomart.setVisible(true);
					Toolkit.getDefaultToolkit().beep();
					infoserver = (String) pack.get(1);
					txtKomart.setText((String) pack.get(1));
					if (infoserver.equals("Testzeit abgelaufen: Sie werden gelöscht!")){
						Path bild2 = dateienPfad.resolve("Client2.txt");
						String dateiname2 = bild2.toString();
						datei = new File(dateiname2);
						datei.delete();
					}
					if (infoserver.equals("Nicht registriert: Anmeldung nicht möglich!")){
						TIME_REQUEST.setEnabled(true);
					}
					});
				}
			});
			
				
			// Shows a server message from slot 2 in the chat pane, hides the status line and
			// offers only the end button.
			registerMethod("SERVER_NACHRICHT", new Executable() {

				@Override 
				public void run(Datapackage pack, Socket socket) {
					EventQueue.invokeLater(() -> {
					Toolkit.getDefaultToolkit().beep();
					scrollPane.setVisible(true);
					txtServer.setVisible(true);
					txtKomart.setText("");
					txtKomart.setVisible(false);
					txtServer.setText( (String) pack.get(2));
					btnAbbrechen2.setVisible(true);
					txtServer.requestFocus();
					});
				}
			});
			// Opens the chat pane for a message from the client named in slot 1 and remembers that
			// name as the recipient of the reply. The header is rebuilt around the text: for "C H
			// A T  mit Anna :\nHallo", indexOf finds the colon, and cutting two characters after
			// it drops the colon and the line break, leaving "Hallo" under a new header that names
			// the sender.
			registerMethod("DIALOG_CLIENT_SEND", new Executable() {
				@Override
				public void run(Datapackage pack, Socket socket) {
					EventQueue.invokeLater(() -> {
					scrollPane.setVisible(true);
					txtServer.setVisible(true);
					txtKomart.setText("");
					clientNameSend = (String) pack.get(1);
					String text =(String) pack.get(2);
					Toolkit.getDefaultToolkit().beep();
					int i = text.startsWith("C H A T  mit ") ? text.indexOf(":") : -1; // nur die Kopfzeile einer Antwort
					if (i>0 ) {
						text =  text.substring(i+2, text.length());
					}
					txtServer.setText("C H A T  mit "+ (String) pack.get(1)+" :"+ 
							"\n"+ text);
											btnAbbrechen2.setVisible(true);
					btnNachrichtSenden.setVisible(true);
					btnNachrichtSenden.setText("Nachricht an Client senden");
					});
				}
			});
	// ab hier Bild senden
			registerMethod("BILD_SENDEN", new Executable() {

				// Counts the files received by this handler instance; the count appears only in
				// the console log.
				int iii = 0;
				
				@Override 
				public void run(Datapackage pack, Socket socket)  {
					// Slot 1 carries the sender's file path, slot 2 the bytes, and slot 3 the
					// kind, "BILD" or "Video", which picks the dialog below.
					String Bilddateiname = (String) pack.get(1); 
					String Dateiendung   = (String) pack.get(3);
					String aktuelleZeit = new SimpleDateFormat("dd.MM :  HH:mm").format(new Date());
					txtKomart.setVisible(false);
					iii ++;
					System.out.println("BILD_SENDEN...."+Bilddateiname+"   iii = "+iii);
					Toolkit.getDefaultToolkit().beep();
					// BILD-SENDEN.txt records a receive in progress: "true", the file name and the
					// time are written before saving, and the same file is overwritten with
					// "false" at the end, whether or not the save worked.
					Path bild2 = dateienPfad.resolve("BILD-SENDEN.txt");
					String dateiName2 = bild2.toString();
					datei = new File(dateiName2);
					try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
						out.write("true"); // BILD_SENDEN
						out.newLine();
						out.write(Bilddateiname);
						out.newLine();
						out.write(aktuelleZeit);
						out.newLine();
						} catch (Exception ex) {
							JOptionPane.showMessageDialog(chat.this, "Fehler beim Speichern.");
					}
					byte[] bildArray = (byte[]) pack.get(2);
					try {
						// Only the last element of the sender's path is kept, so "/home/a/pic.jpg"
						// is stored as pic.jpg in the pictures folder; a file of the same name
						// there is replaced because of TRUNCATE_EXISTING.
						bild2  = Paths.get(Bilddateiname);
						Path fileName = bild2.getFileName();
						dateiName2 = fileName.toString();
						bild2 = Paths.get(bilderDateiName, dateiName2);
						Files.write(bild2, bildArray, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);
					} catch (IOException e) {
						JOptionPane.showMessageDialog(chat.this, "Fehler beim Speichern von " + Bilddateiname + ":\n" + e);
						Dateiendung = ""; // keine Meldung "gespeichert"
					} 
					txtKomart.setText("");  txtKomart.setVisible(false);
					Path path =    bilderPfad.resolve(dateiName2);

					// Both dialogs only confirm that the file was saved; the kind decides which
					// wording is shown.
					if (Dateiendung.equals("BILD")) {
						dateiName2  =  path.toString();
						int eingabe = JOptionPane.showConfirmDialog(chat.this,            
			            		"Sie haben folgendes Bild \n"+
			                     	"empfangen:\n\n"
			                      	+Bilddateiname+".. "+aktuelleZeit+ "\n\n"+
			            		 	"es wurde auf dem PC gespeichert",
		            		 	"B i l d   empfangen", JOptionPane.OK_CANCEL_OPTION);
						}	
					if (Dateiendung.equals("Video")) {
						int eingabe = JOptionPane.showConfirmDialog(chat.this,            
				            		"Sie haben folgendes Video (Text)\n"+
				                     	"empfangen:\n\n"
				                      	+Bilddateiname+".. "+aktuelleZeit+ "\n\n"+
				            		 	"es wurde auf dem PC gespeichert",
			            		 	" V i d e o  empfangen", JOptionPane.OK_CANCEL_OPTION);	
					}
					
					
						dateinameBild = "BILD-SENDEN.txt";
						Path p = dateienPfad.resolve(dateinameBild);
						dateiName2 = p.toString();
						datei = new File(dateiName2);
						try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
							out.write("false");
							out.newLine();
						} catch (Exception ex) {
							JOptionPane.showMessageDialog(chat.this, "Fehler beim Speichern.");
						}
				}	
			});
			// Called last, after every handler has been registered.
			start();  // startet den Client
		}
	
	}

	class Tastenhandler implements KeyListener {
		public void keyPressed(KeyEvent e) {
			e.getKeyCode();
			e.getKeyCode();
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}
	}

	/**
	 * Action
	 *
	 */
	class UnserListener implements ActionListener {

		/**
		 * Handles every push button, telling them apart by event source and, for the send button,
		 * by its current label.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			if (( e.getSource() == btnNachrichtSenden) & 
				 (btnNachrichtSenden.getText() == "Frage an Server senden"))	{
				// The question and a marker are stored before sending, so that CLIENT_ANTWORTEN
				// can append the server's reply below them; the pane is then cleared for the next
				// question.
				ServerAntwort  = txtServer.getText() + "< S E R V E R - A N T W O R T>:\n ";
				client1.sendMessage("ANOTHER_REQUEST",
						                                  clientname, txtServer.getText());
				txtServer.setText("");
				txtServer.requestFocus();		
			} else	if (( e.getSource() == btnNachrichtSenden) & 
						 (btnNachrichtSenden.getText() == "Nachricht an Client senden"))	{
					String text =txtServer.getText();
					// clientNachricht picks the message type: false for the live chat started with
					// "CHAT MIT CLIENT" or by an incoming message, true after one of the message
					// or file buttons. The flag is cleared after use, so the next reply goes back
					// to live chat.
					if ( !clientNachricht ) {
							client1.sendMessage("DIALOG_CLIENT_SEND", 
											clientNameSend, 
												clientname,
												            text);
						} else {
							client1.sendMessage("NACHRICHT_CLIENT_SEND", 
																	  clientNameSend,
																	  clientname, 
																	 	  	text);
							clientNachricht = false;
						}
						txtKomart.setVisible(false);
						btnAbbrechen2.setVisible(false);
						btnNachrichtSenden.setVisible(false);
						txtServer.setVisible(false);
						scrollPane.setVisible(false);
						rdbtnDialogClient.requestFocus();
						// After sending, the panel is hidden and rdbtnBlind is selected, so the
						// chosen radio button can be selected again to start the next message.
						rdbtnBlind.setSelected(true);
			} else if (  e.getSource() == btnAbbrechen2) {
						txtServer.setVisible(false);
						scrollPane.setVisible(false);
						txtKomart.setVisible(false);
						txtServer.setText("");
						btnNachrichtSenden.setVisible(false);
						txtKomart.setVisible(false);
						btnAbbrechen2.setVisible(false);
						ServerAntwort = "";
						client1.sendMessage("ANOTHER_REQUEST", clientname,
								"beenden");	
						rdbtnDialogClient.requestFocus();
			
			} else  if (e.getSource() == btnServer1) {
				//UNBEDINGT  muss Clientdatei gelesen werden !!!!!
				clientkopfladen();  // Client-Kopf einlesen
				// The header loaded just above lets clientSichern write the stored name, group and
				// password back. This row's address and port then replace the loaded ones, become
				// the current server and are saved. A port field that is not a whole number throws
				// in parseInt, and nothing is saved. The other five server buttons repeat this for
				// their own rows.
				IP   = txtIP1.getText();
				port = Integer.parseInt(txtPort1.getText());
				txtIP.setText(IP);
				txtPort.setText(txtPort1.getText());
				// beende panel3
				panel_3.setVisible(false);
				rdbtnIP.setEnabled(false);
				rdbtnBlind.setSelected(true);
				clientSichern();
			}  else  if (e.getSource() == btnServer2) {
				clientkopfladen();
				IP = txtIP2.getText();
				port = Integer.parseInt(txtPort2.getText());
				txtIP.setText(IP);
				txtPort.setText(txtPort2.getText());
				// beende panel3
				panel_3.setVisible(false);
				rdbtnIP.setEnabled(false);
				rdbtnBlind.setSelected(true);
				clientSichern();
				
			}	else if (e.getSource() == btnServer3) {
				clientkopfladen();
				IP = txtIP3.getText();
				port = Integer.parseInt(txtPort3.getText());
				txtIP.setText(IP);
				txtPort.setText(txtPort3.getText());
				// beende panel3
				panel_3.setVisible(false);
				rdbtnIP.setEnabled(false);
				rdbtnBlind.setSelected(true);
				clientSichern();
			}	else if (e.getSource() == btnServer4) {
				clientkopfladen();
				IP = txtIP4.getText();
				port = Integer.parseInt(txtPort4.getText());
				txtIP.setText(IP);
				txtPort.setText(txtPort4.getText());
				// beende panel3
				panel_3.setVisible(false);
				rdbtnIP.setEnabled(false);
				rdbtnBlind.setSelected(true);
				clientSichern();
			} else if (e.getSource() == btnServer5) {
				clientkopfladen();
				IP = txtIP5.getText();
				port = Integer.parseInt(txtPort5.getText());
				txtIP.setText(IP);
				txtPort.setText(txtPort5.getText());
				// beende panel3
				panel_3.setVisible(false);
				rdbtnIP.setEnabled(false);
				rdbtnBlind.setSelected(true);
				clientSichern();
			} else if (e.getSource() == btnServer6) {
				clientkopfladen();
				IP = txtIP6.getText();
				port = Integer.parseInt(txtPort6.getText());
				txtIP.setText(IP);
				txtPort.setText(txtPort6.getText());
				// beende panel3
				panel_3.setVisible(false);
				rdbtnIP.setEnabled(false);
				rdbtnBlind.setSelected(true);
				clientSichern();
			} else if (e.getSource() == btnServerNamen ){
				txtServ1.setText(btnServer1.getText());
				txtServ1.setVisible(true);
				txtServ2.setText(btnServer2.getText());
				txtServ2.setVisible(true);
				txtServ3.setText(btnServer3.getText());
				txtServ3.setVisible(true);
				txtServ4.setText(btnServer4.getText());
				txtServ4.setVisible(true);
				txtServ5.setText(btnServer5.getText());
				txtServ5.setVisible(true);
				txtServ6.setText(btnServer6.getText());
				txtServ6.setVisible(true);
				txtServ1.requestFocus();
			} else if (e.getSource() ==btnIPsichern) {
				// Reloads the header of Client2.txt, including address and port, then saves it
				// together with server[]. In this way the button writes out the table edits that
				// were confirmed with Enter or Tab.
				clientkopfladen();
				clientSichern();
			} else if (e.getSource() ==btnHilfe) {
				// Opens the help file that moveclient placed in the client folder, using the
				// desktop's default viewer; a failure is only printed.
				Path p = dateienPfad.resolve("Hilfe-CHAT.pdf");
				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try {
				    Desktop.getDesktop().open(pdfFile);
				} catch (IOException ex) {
				    ex.printStackTrace();
				}
			} else if (e.getSource() ==btnHomepage) {
				ladeINet("https://www.chat-homepage.example");
			} else if (e.getSource() ==btnChatfree) {
				// Asks for a code in a masked field. Only the one fixed code switches version.txt
				// to "true" and ends the program, so the next start takes the unlocked branch. Any
				// other input, or closing the dialog, changes nothing.
				String eingabe;
				JPasswordField passwordField = new JPasswordField(10);
				passwordField.setEchoChar('■');
				JOptionPane.showMessageDialog(chat.this, passwordField,
						"Bitte den  C o d e   eingeben !", JOptionPane.ERROR_MESSAGE);
				eingabe = String.valueOf(passwordField.getPassword());
				if (eingabe.equals("UNLOCK_CODE")) {
					Path bild2 = dateienPfad.resolve("version.txt");
					String dateiname2 = bild2.toString();
					datei = new File(dateiname2);
					try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
						out.write("true"+"\n");
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(
								chat.this, 
								"Fehler beim Lesen der Datei: " + dateiname2);
					}
					JOptionPane.showMessageDialog(chat.this, 
							"Bitte  das Programm neu starten !");
					System.exit(0);
				}	
 			}  
		} //actionPerf
		
					
	} //list

	/**
	 * Opens the given address in the default browser; a malformed address or a failing browser
	 * call is only printed.
	 */
	public void ladeINet(String seite) {
		try {
				Desktop.getDesktop().browse(new URI(seite));
			} catch (IOException ex) {ex.printStackTrace();
			} catch (URISyntaxException ex) {ex.printStackTrace();}
		}
// für Java Bild laden
	public static String bildLaden() {
		// Lets the user pick a file. Its absolute path goes into selFile and, if ImageIO can
		// decode it, the image goes into bufImg; for videos, PDFs and other non-image types
		// ImageIO.read returns null. If the dialog is cancelled, selFile keeps its previous value
		// and is returned unchanged.
		JFileChooser fc = new JFileChooser();
		    // nur Dateien und Dirs 
		    fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		    FileNameExtensionFilter filter = new FileNameExtensionFilter (
		    				"Bilder - Videos", "jpg", "jpeg", "gif", "tif", "mp4", "mov", 
		    				"pdf","zip", "docx", "txt","xls");
		    fc.setFileFilter(filter);
		    fc.setCurrentDirectory(new File("."));
		    int status = fc.showOpenDialog(null);
		    if (status == JFileChooser.APPROVE_OPTION) {
		      selFile = fc.getSelectedFile().getAbsolutePath();
		      try {
				bufImg = ImageIO.read(new File(selFile));
				
		      } catch (Exception ex) {
					JOptionPane.showMessageDialog(null, "Fehler beim öffnen der Datei!");
			  }
		     
		    }
			return selFile;    //	Bild enthalten in:  bufImg
		
	}

	/**
	 * Reads only the six header lines of Client2.txt: "name,group", address, port, a skipped line,
	 * the password and another skipped line; the server table is left as it is. For "Anna,Familie"
	 * the name becomes "Anna" and the group "Gr.: Familie". Any failure, including a first line
	 * without a comma, sets registriert to "no" and shows a warning.
	 */
	private void clientkopfladen () {
		Path bild1 = dateienPfad.resolve("Client2.txt");
		String dateiname2 = bild1.toString();
		datei = new File(dateiname2);
		int i;
		String clientZeile = null;
		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			clientZeile = in.readLine();
			i = clientZeile.indexOf(",");
			clientname =  clientZeile.substring(0, i);    // Nur für den Client
			clientname1 = clientname;
			setTitle( titel+  clientname1);
			clientgroup =   "Gr.: "+clientZeile.substring(i+1, clientZeile.length());
			clientgroup1 = clientgroup;  // Nur für den Client
			IP  = in.readLine();
			port = Integer.valueOf( in.readLine());
			txtIP.setText(IP);
			txtPort.setText(String.valueOf(port));
			in.readLine();
			passwort = in.readLine(); // Nur für den Client
			in.readLine();
		} catch (Exception ex) {
			registriert = "no";
			JOptionPane.showMessageDialog(this, 
			"Sie sind noch nicht registriert!!\n" +
			"dies ist aber \n"+
			"zwingend notwendig!\n" +
			"Programmstart sonst nicht möglich");
		    }
	}
	
	
	/**
	 * Writes Client2.txt in the layout the load methods expect: "name,group", address, port, a
	 * fixed fourth line, the password, "true", then server slots 1 to 24 one per line, with no
	 * line break after the last. The group is cut two characters past its colon, so "Gr.: Familie"
	 * is saved as "Familie"; with no colon, indexOf gives -1 and only the first character is
	 * dropped. A null clientgroup throws before the file is opened, and a null server slot is
	 * written as the text "null".
	 */
	public void clientSichern() {
		Path bild1 = dateienPfad.resolve("Client2.txt");
		String dateiname2 = bild1.toString();
		int i = clientgroup.indexOf(":");
		clientgroup1 = clientgroup.substring(i+2, clientgroup.length());
		datei = new File(dateiname2);
		try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
			out.write(	clientname1+","+ clientgroup1+"\n");
			out.write(IP+"\n");
			out.write(port+"\n");
			out.write("https://www.schwetzingen.de/pb/schwetzingen/Startseite.html"+"\n");
			out.write(passwort+"\n");
			out.write("true"+"\n");
			for ( i=1; i<24; i++) { // alle server-Parameter
				out.write(server[i]+ "\n");
			}
			out.write(server[24]);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, 
				     "Die Datei Client2.txt konnte nicht gelesen werden!\n " +
				     "So ist keine Anmeldung möglich!");
			 }
	}

	/**
	 * Reads the same header as clientkopfladen and then the 24 server lines, turning missing lines
	 * into empty strings so that a short file still loads. The table is copied into the panel
	 * fields and button labels, login and server choice are enabled, and registriert becomes
	 * "yes". A failure at any step sets "no", keeps whatever was assigned before it, and shows no
	 * dialog.
	 */
	public void clientladen() {
		Path bild1 = dateienPfad.resolve("Client2.txt");
		String dateiname2 = bild1.toString();
		datei = new File(dateiname2);
		int i;
		String clientZeile = null;
		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			clientZeile = in.readLine();
			i = clientZeile.indexOf(",");
			clientname =  clientZeile.substring(0, i);    // Nur für den Client
			clientname1 = clientname;
			setTitle( titel+  clientname1);
			clientgroup =   "Gr.: "+clientZeile.substring(i+1, clientZeile.length());
			clientgroup1 = clientgroup;  // Nur für den Client
			IP  = in.readLine();
			port = Integer.valueOf( in.readLine());
			txtIP.setText(IP);
			txtPort.setText(String.valueOf(port));
			in.readLine();
			passwort = in.readLine(); // Nur für den Client
			in.readLine();
			// Server-Parameter holen
			for (int ii=1; ii<25; ii++) {
				server[ii] = in.readLine();
				if (server[ii] == null) {
					server[ii] = "";
				}
			}
			// schreibe in Pane_3
			txtIP1.setText(server[1]);
			txtIP2.setText(server[3]);
			txtIP3.setText(server[5]);
			txtIP4.setText(server[7]);
			txtIP5.setText(server[9]);
			txtIP6.setText(server[11]);
			
			txtPort1.setText(server[2]);
			txtPort2.setText(server[4]);
			txtPort3.setText(server[6]);
			txtPort4.setText(server[8]);
			txtPort5.setText(server[10]);
			txtPort6.setText(server[12]);
			
			txtTime1.setText(server[13]);
			txtTime2.setText(server[14]);
			txtTime3.setText(server[15]);
			txtTime4.setText(server[16]);
			txtTime5.setText(server[17]);
			txtTime6.setText(server[18]);
			
			btnServer1.setText(server[19]);
			btnServer2.setText(server[20]);
			btnServer3.setText(server[21]);
			btnServer4.setText(server[22]);
			btnServer5.setText(server[23]);
			btnServer6.setText(server[24]);
			rdbtnANMELDEN.setEnabled(true);
			rdbtnIP.setEnabled(true);
			registriert = "yes";
		} catch (Exception ex) {
			registriert = "no";
		}
		
	}
	/**
	 * Sets up the client folder on a first start: creates it if needed, then moves the marker
	 * file, the help file and version.txt from the working directory into it, replacing any copies
	 * already there. The moves run in that order, and the first one that fails stops the rest,
	 * with the error only printed.
	 */
	public void moveclient() {
	try{
	    if(!Files.exists(dateienPfad)){
	        Files.createDirectories(dateienPfad);
	    }
	} catch (IOException e){
	    //fail to create directory
	    e.printStackTrace();
	}
				Path moveSourceDatei = aktuellPfad.resolve("BILD-SENDEN.txt");
				
				Path moveTargetDatei = dateienPfad.resolve("BILD-SENDEN.txt");
				Path moveSourceDatei1 = aktuellPfad.resolve("Hilfe-CHAT.pdf");
				
				Path moveTargetDatei1 = dateienPfad.resolve("Hilfe-CHAT.pdf");
				Path moveSourceDatei2 = aktuellPfad.resolve("version.txt");
				
				Path moveTargetDatei2 = dateienPfad.resolve("version.txt");
				try {
					Files.move(moveSourceDatei, moveTargetDatei, StandardCopyOption.REPLACE_EXISTING);
					Files.move(moveSourceDatei1, moveTargetDatei1, StandardCopyOption.REPLACE_EXISTING);
					Files.move(moveSourceDatei2, moveTargetDatei2, StandardCopyOption.REPLACE_EXISTING);
				} catch (IOException e) {
					e.printStackTrace();
				}
	}
			
	/**
	 * Runs for every radio button, both when it is deselected and when the newly chosen one is
	 * selected. It only asks which button is selected now, so during a deselection event, when
	 * none is, and for rdbtnBlind, only the hiding step at the top takes effect.
	 */
	class SchreibstilListener implements ItemListener {
		// gesteuert von den RadioButtons
		public void itemStateChanged(ItemEvent e) {
			if ((e.getSource() instanceof JRadioButton)) {
				// je nach gewähltem Button ...
				// 1. ausblenden
				scrollPaneClients.setVisible(false);
				txtKomart.setVisible(false);
				 // Live chat with another client: the server is asked synchronously for the
				 // logged-in clients, whose names fill the list, and picking one in ClientListener
				 // opens the chat. Slot 1 of the reply must be an ArrayList of strings.
				 if (rdbtnDialogClient.isSelected()){
					// holt Clients an
					 DefaultListModel<String>  ClientsModelAn = new DefaultListModel<String>();
					 listClients.setModel(ClientsModelAn);
					 Datapackage  antwortvomServer = client1.sendMessage( "CLIENT_NACHRICHT", clientname,
				    	    		"OK!");
					 clientAngemeldet = (ArrayList<String>)antwortvomServer.get(1);
					 scrollPaneClients.setVisible(true);
					 int i = clientAngemeldet.size();
					 for (int jj=0; jj<i; jj++) {
						 ClientsModelAn.add(jj, clientAngemeldet.get(jj));
					 }
					 listClients.requestFocus();	
				 }
				// Server choice shows the six-row panel and gives focus to the first server
				// button.
				if (rdbtnIP.isSelected()) {
					panel_3.setVisible(true);
					btnServer1.requestFocus();
				} else if (rdbtnNachrichtClient.isSelected() | 
						rdbtnBildversenden.isSelected() | 
								rdbtnVideo.isSelected() | rdbtnScreen.isSelected() ) {
					// Message, picture, video and screenshot all fetch the client list with the
					// same request and mark the next send as a client message. A screenshot sets
					// only Screenversenden, a picture sets Bildversenden, and a video sets both
					// Bildversenden and Videoversenden; a plain message leaves all three as they
					// were.
					DefaultListModel<String>  ClientsModelAn = new DefaultListModel<String>();
					listClients.setModel(ClientsModelAn);
					Datapackage  antwortvomServer = client1.sendMessage( "CLIENT_NACHRICHT", clientname,
			    	    		"OK!");
					clientNachricht = true;
					if (rdbtnScreen.isSelected() ) { 
						Screenversenden = true;
						Bildversenden = false;
						Videoversenden = false;
					}
					if (rdbtnBildversenden.isSelected() |  rdbtnVideo.isSelected()) {
						Bildversenden = true;
						Videoversenden = false;
						if ( rdbtnVideo.isSelected()) {
							Videoversenden= true;
						}
					}
					clientAngemeldet = (ArrayList<String>)antwortvomServer.get(1);
					groupAngemeldet = (ArrayList<String>)antwortvomServer.get(2);
					scrollPaneClients.setVisible(true);
					int i = clientAngemeldet.size();
					for (int jj=0; jj<i; jj++) {
						 ClientsModelAn.add(jj, clientAngemeldet.get(jj));
					 }
					// For file and screenshot sends, the groups from slot 2 are inserted from
					// index 0, so they come before the clients and keep their own order: clients
					// A, B and group G give the list G, A, B.
					if (rdbtnBildversenden.isSelected() |  rdbtnVideo.isSelected() 
							|  rdbtnScreen.isSelected()) {
						 i = groupAngemeldet.size();
						 for (int jj=0; jj<i; jj++) {
							 ClientsModelAn.add(jj, groupAngemeldet.get(jj));
						 }
					}
				} else if (TIME_REQUEST.isSelected()) {
					// Registration: the port must be one to five digits before the address is
					// asked for. Cancelling either dialog, or entering a non-numeric port, selects
					// rdbtnBlind and stops, so no file is read and nothing is sent.
					setTitle( titel + clientname1);
					String eingabe = JOptionPane.showInputDialog(chat.this, "Geben Sie den Port ein",
							"P o r t", -1);
					String eingabeIP = eingabe == null || !eingabe.matches("\\d{1,5}") ? null
							: JOptionPane.showInputDialog(chat.this, "Geben Sie die IP-Adresse ein",
							"I P - A d r e s s e", -1);
					if (eingabeIP == null) { // abgebrochen oder kein Port: keine Registrierung
						rdbtnBlind.setSelected(true);
						return;
					}
					port = Integer.valueOf(eingabe);
					IP = eingabeIP;
					// frame registrieren
					Registrieren frame = new Registrieren( " registrieren ", "bla!");
					 // The registration frame is shown, and registrieren.txt is read as soon as
					 // setVisible returns; its four lines are name, group, mail address and
					 // password. Without that file the step stops before any connection is made.
					 frame.setVisible(true);
					Path registrieren = dateienPfad.resolve("registrieren.txt");
					String registrieren2 = registrieren.toString();
					datei  = new File(registrieren2);
					try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
						clientname1 = in.readLine();
						clientname = clientname1;
						clientname2  = clientname1;
						clientgroup1 =  in.readLine();
						clientgroup2 = "Gr.: "+ clientgroup1;
						mailAdresse2 =  in.readLine();
						passwort2 =  in.readLine();
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(chat.this, "Bitte registrien Sie sich !!!!");
						rdbtnBlind.setSelected(true); // ohne registrieren.txt nichts an den Server
						return;
						   }
					// Connects to the typed address and port with a placeholder ID and the
					// prefixed group, then probes the server; if the probe throws, a dialog lists
					// likely causes and the process ends.
					client1 = new SimpelClient(port, "xxxx", "Gr.: "+clientgroup1);
					try {
						Datapackage  antwortvomServer = client1.sendMessage( "SERVER_ONLINE",
					             "Server: Bist du online?");
					        antwortvomServer.get(1);
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(chat.this,  
								 	"Achtung:\n" +
									"Es konnte keine Verbindung \n" +
									"zum SERVER hergesellt werden !!! \n" +
									"\n" +
									"-  SERVER nicht online ?\n" +
									"-  falsche IP ?\n" +
									"-  falscher Port ?\n"+
									"\n"+
									"Das Programm wird beendet!");
						System.exit(0);
					}
					// Sends the four registration values. Slot 1 of the reply is shown in the
					// status line, and its exact text decides what happens next: an existing name
					// and group only resets the buttons, success saves the data and ends the
					// program, and any other text just stays on screen.
					Datapackage  antwortvomServer = client1.sendMessage( "TIME_REQUEST",
						    	     clientname1,  clientgroup1,  mailAdresse2,passwort2,"OK!");
						       Font schrift = txtKomart.getFont().deriveFont( Font.BOLD , 10);
						       txtKomart.setFont(schrift);
					txtKomart.setText((String)antwortvomServer.get(1));             
					
					txtKomart.setVisible(true);
					System.out.println("antwortvomServer...."+(String)antwortvomServer.get(1));
				
					if  ( ((String)antwortvomServer.get(1)).equals(
		         		"Name und Gruppe existieren bereits!"))  {	
						txtKomart.setText( (String)antwortvomServer.get(1));
						JOptionPane.showMessageDialog(chat.this,
								(String)antwortvomServer.get(1));
					rdbtnBlind.setSelected(true);

					}	
					// Success: clientladen runs only to learn whether Client2.txt already exists,
					// but it also overwrites the current address and port, so the typed ones are
					// kept in locals first. A new client gets the default server table, and an
					// existing one keeps its table with row 6 emptied. Either way the new name,
					// group and password are saved, and the user must restart.
					if  ( ((String)antwortvomServer.get(1)).equals(
						"server hat deine Daten registriert!"))  {	
						String getippteIP = IP; int getippterPort = port; // clientladen() liest IP und Port aus Client2.txt
						clientladen();  // registriert wird überprueft 
						System.out.println("registriert = "+registriert);
					
						if (registriert.equals("no")){
							String IP2 = "";
							int port2 = 0;
							server[1]  = IP;
							server[2]  = Integer.toString(port);
							server[3]  = IP2;
							server[4]  = Integer.toString(port2);
							server[5]  = IP2;
							server[6]  = Integer.toString(port2);
							server[7]  = IP2;
							server[8]  = Integer.toString(port2);
							server[9]  = IP2;
							server[10] = Integer.toString(port2);
							server[11] = IP2;
							server[12] = Integer.toString(port2);
							server[13] = "10:00 - 18:00";
							server[14] = "";
							server[15] = "";
							server[16] = "";
							server[17] = "";
							server[18] = "";
							server[19] = "SERVER1";
							server[20] = "";
							server[21] = "";
							server[22] = "";
							server[23] = "";
							server[24] = "";
						}
						if (registriert.equals("yes")){
							clientname1 = clientname2; // akt.
							clientgroup = clientgroup2;
							passwort =    passwort2;
							IP = getippteIP; port = getippterPort; // getippte Server-Adresse
							// lösche server-Parameter
							server[11] =""; // IP
							server[12] =""; // port
							server[18] =""; //time
							server[24] =""; // name
						}
					
					
						clientSichern(); // hier werden die client-Daten abgespeichert
						txtKomart.setText("");
						txtKomart.setVisible(false);
						rdbtnIP.setEnabled(true);
						rdbtnIP.setEnabled(true);		
						ANOTHER_REQUEST.setEnabled(true);		
						rdbtnDialogClient.setEnabled(true);
						rdbtnNachrichtClient.setEnabled(true);
						rdbtnBildversenden.setEnabled(true);
						rdbtnVideo.setEnabled(true);
						rdbtnScreen.setEnabled(true);
						rdbtnBlind.setSelected(true);
						
						JOptionPane.showMessageDialog(chat.this, "Bitte das Programm neu starten!!");
						System.exit(0);
					
					} // Durchschaltung -- registriert
				
				} else if (ANOTHER_REQUEST.isSelected()) {
					// Question mode: opens an empty chat pane with the send button labelled for
					// server questions, then resets the radio group, so the pane stays open while
					// the button can be chosen again.
					txtServer.setVisible(true);
					txtServer.setText("");
					btnNachrichtSenden.setVisible(true);
					btnNachrichtSenden.setText("Frage an Server senden");
					 scrollPane.setVisible(true);
					 btnAbbrechen2.setVisible(true);
					 txtServer.requestFocus();	
					 rdbtnBlind.setSelected(true);
				} else if (rdbtnANMELDEN.isSelected()) {
					// hier muss die Clientdatei bekannt sein
					// muss geladen werden
					 clientladen();
						// The clientladen call just above makes address, port, name and group
						// current; after it, clientgroup1 holds the group with its "Gr.: " prefix.
						// The probe ends the process if the server cannot be reached. After a
						// successful login, the login and server-choice buttons are switched off
						// and all chat and file actions on.
						client1 = new SimpelClient(port, clientname1, clientgroup1);
						try {
							Datapackage  antwortvomServer = client1.sendMessage( "SERVER_ONLINE",
					             "Server: Bist du online?");
							        antwortvomServer.get(1);
							
						} catch (Exception ex) {
							JOptionPane.showMessageDialog(chat.this,  
								 	"Achtung:\n" +
									"Es konnte keine Verbindung \n" +
									"zum SERVER hergesellt werden !!! \n" +
									"\n" +
									"-  SERVER nicht online ?\n" +
									"-  falsche IP ?\n" +
									"-  falscher Port ?\n"+
									"\n"+
									"Das Programm wird beendet!");
							System.exit(0);
						}
						
				
					
						rdbtnANMELDEN.setEnabled(false);
						rdbtnIP.setEnabled(false);
						panel_3.setVisible(false);
						// schalte  an/aus
						rdbtnABMELDEN.setEnabled(true);
						ANOTHER_REQUEST.setEnabled(true);		
						TIME_REQUEST.setEnabled(true);
						rdbtnDialogClient.setEnabled(true);
						rdbtnNachrichtClient.setEnabled(true);
						rdbtnBildversenden.setEnabled(true);
						rdbtnVideo.setEnabled(true);
						rdbtnScreen.setEnabled(true);
				} else if (rdbtnABMELDEN.isSelected()) {
					// Logout after a yes answer, only when clientname still equals the stored
					// clientname1. A new SimpelClient is constructed with ID "..." and
					// "name,group" as its group, with the group cut from index 5 to drop "Gr.: ";
					// for "Anna" in "Gr.: Familie" that gives "Anna,Familie". The name and group
					// fields are then emptied, and the buttons return to the logged-out state.
					int antwort = JOptionPane.showConfirmDialog(chat.this,
						"Wollen Sie tatsächlich "+ clientname +" abmelden",
							"A B M E L D E N",
							0, JOptionPane.ERROR_MESSAGE);
					// showConfirmDialog returns 0 for the first option, which is the yes button of
					// the YES_NO option type passed as 0.
					if ( antwort  == 0)	{	
						int i =   clientgroup.length();
						if ( clientname.equals(clientname1)) {
							setTitle("C l i e n t    (V 1.0)");
							// bei jedem neuen Client muss alter beendet werden
							client1 = new SimpelClient(port,"...", 
											clientname+","+clientgroup.substring(5, i));
							clientname = "";
							clientgroup = "";
							clientname1 = "";
							clientgroup1 = "";
							txtServer.setVisible(false);
							scrollPane.setVisible(false);
							txtKomart.setVisible(false);
							txtServer.setText("");
							btnNachrichtSenden.setVisible(false);
							txtKomart.setVisible(false);
							btnAbbrechen2.setVisible(false);
							rdbtnANMELDEN.setEnabled(true);
							rdbtnABMELDEN.setEnabled(false);
							ANOTHER_REQUEST.setEnabled(false);		
							rdbtnDialogClient.setEnabled(false);
							rdbtnNachrichtClient.setEnabled(false);
							rdbtnBildversenden.setEnabled(false);
							rdbtnVideo.setEnabled(false);
							rdbtnScreen.setEnabled(false);
							rdbtnBlind.setSelected(true);
							rdbtnIP.setEnabled(true);
						}
					}
				}
			}

		}
	}

	/**
	 * Acts on the final selection only. The entry is cut at its first comma to get the recipient
	 * name, and entries without a comma are taken whole. What follows depends on the flags set by
	 * the radio buttons: either text chat, or a file or screenshot send.
	 */
	class ClientListener implements ListSelectionListener {
		@Override
		public void valueChanged(ListSelectionEvent e) {
			if (e.getValueIsAdjusting()) {
				return;
			}
			int i = listClients.getMinSelectionIndex();
				if (i > -1) {
					// Komma trennt Name und Gruppe
		 			clientNameSend = listClients.getModel().getElementAt(i);
						i = clientNameSend.indexOf(",");
						if (i > -1)
							clientNameSend = clientNameSend.substring(0,i);
					if (Screenversenden) {
					    // A screenshot covers the whole default screen size and is written as
					    // screenshot.jpg in the pictures folder, replacing the previous one.
					    // selFile then points at it, so the send step below reads this file. A
					    // capture or write error is only printed, and the previous selFile stays.
					    Rectangle screenRect = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
					    try {
							bufImg = new Robot().createScreenCapture(screenRect);
							dateinameBild = "screenshot.jpg";
							Path p = bilderPfad.resolve(dateinameBild);
							String dateiName2 = p.toString();
							  // Save as JPEG
						    File file = new File(dateiName2);
						    ImageIO.write(bufImg, "jpg", file);
						    selFile =  dateiName2;
						} catch (AWTException | IOException e1) {
							e1.printStackTrace();
						} 
					}
					// Text message: the list is hidden and the chat pane opens with the send
					// button labelled for clients; UnserListener then sends the text to
					// clientNameSend.
					if ((!Bildversenden) & (!Screenversenden)) {
						scrollPaneClients.setVisible(false);
						txtServer.setVisible(true);
						btnNachrichtSenden.setVisible(true);
						btnNachrichtSenden.setText("Nachricht an Client senden");
						btnAbbrechen2.setVisible(true);
						txtServer.setText("");
						scrollPane.setVisible(true);
						txtServer.requestFocus();
					}
					// File send: unless it is a screenshot, the file chooser opens first. Pictures
					// and screenshots are previewed and need Yes in the confirm dialog, which
					// returns 0; for videos eingabe stays 0, so the file is sent without asking.
					// The size is sent in decimal megabytes, so 2,500,000 bytes give "2.5".
					if (  (Bildversenden)  |  ( Screenversenden)) {	
						scrollPaneClients.setVisible(false);
						txtKomart.setVisible(true);
						txtKomart.setText("   A c h t u n g: Video (Text) wird versendet!");
						Boolean b = false;
						try{
						   // öffne Dateimanager
							 	int eingabe = 0;
							 	if (!Screenversenden) {
							 		bildLaden();
							 	}
								if (!Videoversenden) {  
									txtKomart.setText("   A c h t u n g: Bild wird versendet!");
									BildVerwalten frame = new BildVerwalten(bufImg, b);
									frame.setVisible(true);
									eingabe = JOptionPane.showConfirmDialog(chat.this,            
								            		"Soll diese Bild weitergeleitet werden?",
								                     	"Bildverwaltung", JOptionPane.YES_NO_CANCEL_OPTION);
									frame.dispose();
								}
						 		if (eingabe == 0) {
								byte[] bildArray = null;
								File f = null;
								try {
									f = new File(selFile);
									dateinameBild = f.getName();
									double fileSize  = f.length() / 1000000.0;
									dateiGroesse = Double.toString(fileSize);
									Path path = Paths.get(selFile);
									bildArray =  Files.readAllBytes(path);
								} catch (IOException ex) {
									JOptionPane.showMessageDialog(chat.this, "Fehler beim Lesen der Datei: " + selFile);
								}
								
								//    Hier wird das Bild geschickt !!!!!!
								System.out.println("dateiGroesse ....  clientname  "+dateiGroesse+"...."+clientname);
								if (bildArray != null) { // nur eine gelesene Datei wird geschickt
								client1.sendMessage("NACHRICHT_CLIENT_SEND",  
													clientNameSend, 
																	clientname, "BILD", dateinameBild, bildArray,
																		dateiGroesse);
								}
																			txtKomart.setVisible(false);
								// The flags are cleared only on this path; after No or Cancel they
								// stay set until a radio button changes them.
								Bildversenden = false;
								Screenversenden = false;
								clientNachricht = false;
						}
							}  catch (Exception ex){
								// Any exception during the preview or the send, for example from a
								// null selFile, is reported in one dialog; the radio group is
								// reset just below in every case.
								JOptionPane.showMessageDialog(null, "Fehler beim Bild anzeigeni!");
							} 
				    	// ende Bild
						rdbtnBlind.setSelected(true);
		}	
					 	}	
			}
	}
	
/**
 * Monitor Tasks
 *
 */
public class WindowHandler implements WindowListener {

		public void windowActivated(WindowEvent e) {
			// empty
		}

		public void windowClosed(WindowEvent e) {
			// empty
		}

		/**
		 * Close - beende Programm
		 */
		public void windowClosing(WindowEvent e) {
			// In trial mode the program just ends. Otherwise a logged-in client, recognised by
			// clientname matching clientname1 and a non-empty group, is logged out the same way as
			// with the logout button before the process ends.
			if (! versionT.equals("TEST")) {
				int i =   clientgroup == null ? 0 : clientgroup.length();
				if ( clientname != null && clientname.equals(clientname1) & i!=0) {
					// beim Programm beenden wird explizit abgemeldet
					client1 = new SimpelClient(port,"...", 
										clientname+","+clientgroup.substring(5, i));
				} 
				System.exit(0);
			} else {
				System.exit(0);
			}

	}
		public void windowDeactivated(WindowEvent e) {
			// empty
		}

		public void windowDeiconified(WindowEvent e) {
			// empty
		}

		public void windowIconified(WindowEvent e) {
			// empty
		}

		public void windowOpened(WindowEvent e) {
			// empty
		}
	}
	// Ende Monitor Tasks
public class Digitaluhr extends JPanel implements Runnable {

	private static final long serialVersionUID = 1L;
	/**
	 * Starting the thread in the constructor makes the clock run as soon as the frame is built;
	 * the frame's thread field keeps the reference.
	 */
	public Digitaluhr() {
		thread = new Thread(this);  // Konstruktor setzt thread via 'start()' in Gang
		thread.start();
		}
  public void run() {
	// The label is created on the event thread, and the updates are posted to the same queue after
	// it, so they always find lblUhrzeit already assigned.
	EventQueue.invokeLater(() -> { // das Fenster ändert nur der Event-Thread
	lblUhrzeit = new JLabel("AAAAAAAAAAAA");
	lblUhrzeit.setBounds(500, 435, 133, 16);
	panel2.add(lblUhrzeit);
	lblUhrzeit.setFont(new Font("Lucida Grande", Font.BOLD, 15));
	});

	 try {
		 // Loops until interrupted, posting the current time as HH:mm:ss once a second; an
		 // interrupt ends the loop with a printed stack trace.
		 while (true) {
			  Calendar calendar = Calendar.getInstance();
			  calendar.get(Calendar.HOUR_OF_DAY); // Stunden
			  calendar.get(Calendar.MINUTE); // Minuten 
			  calendar.get(Calendar.SECOND); // Sekunden
			  SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm:ss");
			  Date date = calendar.getTime();
			  timeString = sDateFormat.format(date);
		     
			  // A fresh local copy is needed because the lambda may only capture an effectively
			  // final variable, while timeString is rewritten every second.
			  String zeit = timeString;
			  EventQueue.invokeLater(() -> lblUhrzeit.setText(zeit));
			 
			  // pausiert den Thread für eine Sekunde
			  Thread.sleep(1000);
		}
				
	} catch (InterruptedException e) {
			e.printStackTrace();
		}
	} // run
} // Digital

public void sendMessage(String anmeldenCLienten, String clientname2, String clientgroup2) {
	
}
}
