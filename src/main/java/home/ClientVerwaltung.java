/*
 * Builds a Swing window for managing one registered client, chosen by the name passed in, and for
 * sending that client e-mail. On construction it reads clients.txt, shows the chosen client's
 * name, mail, password, registration date and joker, and keeps every other line of the file in
 * gtext so a delete can rewrite the file without that client. It also loads three mailbox
 * configurations of five lines each from mail-server.txt into a grid of text fields, which can be
 * edited and saved back. One listener class handles every button and tells them apart by event
 * source; another only swaps bevel borders to give a pressed look. Messages to the client go
 * through the passed server object only when it is not null.
 */
package home;

import com.blogspot.debukkitsblog.net.Datapackage;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;

import javax.mail.MessagingException;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * The frame holds all state: the selected client name, the kept file text and the mailbox fields.
 * After construction everything runs on the Swing event thread.
 */
public class ClientVerwaltung extends JFrame {
	
	private static final long serialVersionUID = 1L;
	private JTextField txtName;
	private JTextField txtMail;
	private JTextField txtPasswort;
	private JTextField txtDatum;
	private JTextField txtJoker;
	private JButton btnLoeschen;
	private JButton btnBenachrichtigen;
	private JButton btnMail;
	private JButton btnPostfach1, btnPostfach2, btnPostfach3;
	private String auswahl; // Client-Client.name
	/**
	 * Server connection used to push dialog messages to the selected client. It may be null, and
	 * then the notify and delete paths skip the network send and act only locally.
	 */
	private Server1.SimpleServer netz;
	/**
	 * Collects clients.txt minus the selected client's record during construction. It is set to
	 * null when reading fails, which stops a delete from overwriting the file with partial
	 * content.
	 */
	private String gtext = "";
	/**
	 * Holds the line last read from clients.txt; the read loop reuses it for every line.
	 */
	private String clientZeile;
	/**
	 * Values of the selected client as read from the file. They are filled only when a record's
	 * name matches the selection.
	 */
	private String mail, passwort, joker, datum;
 	private JTextField txtInfo;
 	private JLabel lblMailAdresse;
 	private JTextField txtMailAdresse;
 	private JScrollPane scrollPane;
 	private JTextPane txtMailSenden;
 	/**
 	 * Mailbox values as loaded from mail-server.txt, one set per row. Sending and saving read the
 	 * text fields instead, so edits made in the window take effect without touching these.
 	 */
 	private String meineMail1, username1, password1, smtpHost1, smtpPort1;
 	private String meineMail2, username2, password2, smtpHost2, smtpPort2;
 	private String meineMail3, username3, password3, smtpHost3, smtpPort3;
 	/**
 	 * Credentials of the mailbox used for the current send. They are copied from the text fields
 	 * of the chosen row right before login.
 	 */
 	private String meineMail, username, password, smtpHost, smtpPort;
	/**
	 * Selected mailbox row, "1" to "3". It starts at "1", which matches the red foreground given
	 * to the first address field at construction.
	 */
	private String postfachWahl = "1";
	private JTextField txtmeineMail1, txtmeineMail2, txtmeineMail3; 
	private JTextField txtuserName1, txtuserName2, txtuserName3;
	private JTextField txtpassword1, txtpassword2, txtpassword3;
	private JTextField txtsmtpHost1, txtsmtpPort1;
	private JTextField txtsmtpHost2, txtsmtpHost3;
	private JTextField txtsmtpPort2, txtsmtpPort3;
	private JButton btnSpeichern;

	
	
	/**
	 * Starts the window on the event thread with no server and an empty selection. No network
	 * message is sent, and only a record whose name is empty would be picked.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				String auswahl = "";
				Server1.SimpleServer netz = null;
				try {
					ClientVerwaltung frame = new ClientVerwaltung( netz, auswahl);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Lays out three panels with fixed coordinates, wires the listeners, then reads both files.
	 * The reads must come last because they write into the fields created above. auswahl is
	 * compared with each record's name, so passing null makes the first comparison throw and
	 * leaves gtext null.
	 */
	public ClientVerwaltung(Server1.SimpleServer netz, String auswahl) {
		setTitle("C l i e n t s v e r w a l t u n g");
		this.auswahl = auswahl;
		this.netz = netz;
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 700, 600);
		// With a null layout every component sits exactly where its setBounds values put it, so
		// resizing the frame does not reflow anything.
		getContentPane().setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(18, 20, 664, 131);
		getContentPane().add(panel);
		panel.setLayout(null);
		
		JLabel lblName = new JLabel("Name / Gruppe");
		lblName.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblName.setBounds(21, 17, 130, 16);
		panel.add(lblName);
		
		JLabel lblMail = new JLabel("e-mail");
		lblMail.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblMail.setBounds(165, 17, 130, 16);
		panel.add(lblMail);
		
		JLabel lblPasswort = new JLabel("Passwort");
		lblPasswort.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblPasswort.setBounds(315, 17, 100, 16);
		panel.add(lblPasswort);
		
		JLabel lblRdatum = new JLabel("Registrierungs-D.");
		lblRdatum.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		lblRdatum.setBounds(420, 17, 120, 16);
		panel.add(lblRdatum);
		
		JLabel lblJoker = new JLabel("Joker");
		lblJoker.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJoker.setBounds(560, 17, 70, 16);
		panel.add(lblJoker);
		
		txtName = new JTextField();
		txtName.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtName.setBounds(11, 45, 135, 26);
		panel.add(txtName);
		txtName.setColumns(10);
		
		txtMail = new JTextField();
		txtMail.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtMail.setColumns(10);
		txtMail.setBounds(160, 45, 140, 26);
		panel.add(txtMail);
		
		txtPasswort = new JTextField();
		txtPasswort.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtPasswort.setColumns(10);
		txtPasswort.setBounds(310, 45, 100, 26);
		panel.add(txtPasswort);
		
		txtDatum = new JTextField();
		txtDatum.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtDatum.setColumns(10);
		txtDatum.setBounds(425, 45, 100, 26);
		panel.add(txtDatum);
		
		txtJoker = new JTextField();
		txtJoker.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtJoker.setColumns(10);
		txtJoker.setBounds(558, 44, 70, 26);
		panel.add(txtJoker);
		
		btnLoeschen = new JButton("Client löschen");
		btnLoeschen.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnLoeschen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnLoeschen.setBounds(20, 155, 120, 29);
		// Each button gets its own listener instances. The handlers identify the button by event
		// source, so one shared instance would behave the same way.
		btnLoeschen.addMouseListener(new MausHandler());
		btnLoeschen.addActionListener(new UnserListener());
		getContentPane().add(btnLoeschen);
		
		btnBenachrichtigen = new JButton("Client informieren");
		btnBenachrichtigen.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnBenachrichtigen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnBenachrichtigen.setBounds(150, 155, 130, 29);
		btnBenachrichtigen.addMouseListener(new MausHandler());
		btnBenachrichtigen.addActionListener(new UnserListener());
		getContentPane().add(btnBenachrichtigen);
		
		txtInfo = new JTextField();
		txtInfo.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		txtInfo.setBounds(300, 155, 300, 30);
		getContentPane().add(txtInfo);
		// The notify field stays hidden until the notify button reveals it.
		txtInfo.setVisible(false);
		// Enter or Tab sends the typed text as a DIALOG_CLIENT package addressed to the selected
		// client name, then hides the field. The text is not cleared, so the next reveal still
		// shows the previous message.
		txtInfo.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					if (netz != null) netz.sendMessage(auswahl, new Datapackage("DIALOG_CLIENT", txtInfo.getText() ));
					txtInfo.setVisible(false);
				}
			}
		});
		txtInfo.setColumns(10);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(Color.LIGHT_GRAY);
		panel_1.setBounds(18, 191, 664, 200);
		getContentPane().add(panel_1);
		panel_1.setLayout(null);
		
		JLabel lblMailsenden = new JLabel("E - m a i l     a n  C l i e n t    s e n d e n");
		lblMailsenden.setForeground(Color.WHITE);
		lblMailsenden.setBackground(Color.GRAY);
		lblMailsenden.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		lblMailsenden.setHorizontalAlignment(SwingConstants.CENTER);
		lblMailsenden.setBounds(6, 6, 650, 16);
		panel_1.add(lblMailsenden);
		
		btnMail = new JButton("mail senden");
		btnMail.setBounds(555, 165, 100, 29);
		btnMail.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		panel_1.add(btnMail);
		btnMail.addActionListener(new UnserListener());
		btnMail.addMouseListener(new MausHandler());
		btnMail.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		
		JLabel lblMailText = new JLabel("mail-Text hier eingeben:");
		lblMailText.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		lblMailText.setBounds(6, 28, 150, 16);
		panel_1.add(lblMailText);
		
		lblMailAdresse = new JLabel("mail-Adresse:");
		lblMailAdresse.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		lblMailAdresse.setBounds(6, 170, 95, 16);
		panel_1.add(lblMailAdresse);
		
		// txtMail is still empty at this point, so this field starts blank. The address is filled
		// in later, when the matching record is read from clients.txt, and can then be edited
		// before sending.
		txtMailAdresse = new JTextField(txtMail.getText());
		txtMailAdresse.setBounds(101, 165, 200, 26);
		panel_1.add(txtMailAdresse);
		// Enter or Tab moves focus to the send button, so a mail can be sent from the keyboard.
		txtMailAdresse.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					btnMail.requestFocus();
				}
			}
		});
		txtMailAdresse.setColumns(10);
		
		scrollPane = new JScrollPane();
		scrollPane.setBounds(6, 45, 652, 108);
		panel_1.add(scrollPane);
		
		txtMailSenden = new JTextPane();
		txtMailSenden.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		scrollPane.setViewportView(txtMailSenden);
		
		JPanel panel_2 = new JPanel();
		panel_2.setBackground(Color.LIGHT_GRAY);
		panel_2.setBounds(18, 411, 664, 150);
		getContentPane().add(panel_2);
		panel_2.setLayout(null);
		
		JLabel lblPostfach1 = new JLabel("mail-Postfach1:");
		lblPostfach1.setForeground(Color.BLACK);
		lblPostfach1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		lblPostfach1.setBounds(6, 40, 90, 16);
		panel_2.add(lblPostfach1);
		
		JLabel lblPostfach2 = new JLabel("mail-Postfach2:");
		lblPostfach2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		lblPostfach2.setBounds(6, 68, 90, 16);
		panel_2.add(lblPostfach2);
		
		JLabel lblPostfach3 = new JLabel("mail-Postfach3:");
		lblPostfach3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		lblPostfach3.setBounds(6, 92, 90, 16);
		panel_2.add(lblPostfach3);
		
		txtmeineMail1 = new JTextField();
		txtmeineMail1.setForeground(Color.RED);
		txtmeineMail1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtmeineMail1.setBounds(108, 38, 145, 20);
		panel_2.add(txtmeineMail1);
		// Within each mailbox row, Enter or Tab moves focus to the right: address, username,
		// password, host, port. The port field wraps back to the address of the same row, so this
		// key handling never moves focus to another row.
		txtmeineMail1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtuserName1.requestFocus(true);
				}
			}
		});
		txtmeineMail1.setColumns(10);
		
		JLabel lblMeineMail1 = new JLabel("mail-Adresse");
		lblMeineMail1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblMeineMail1.setBounds(112, 10, 95, 16);
		panel_2.add(lblMeineMail1);
		
		txtmeineMail2 = new JTextField();
		txtmeineMail2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtmeineMail2.setColumns(10);
		txtmeineMail2.setBounds(108, 65, 145, 20);
		txtmeineMail2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtuserName2.requestFocus(true);
				}
			}
		});
		panel_2.add(txtmeineMail2);
		
		txtmeineMail3 = new JTextField();
		txtmeineMail3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtmeineMail3.setColumns(10);
		txtmeineMail3.setBounds(108, 90, 145, 20);
		txtmeineMail3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtuserName3.requestFocus(true);
				}
			}
		});
		panel_2.add(txtmeineMail3);
		
		 txtuserName1 = new JTextField();
		 txtuserName1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		 txtuserName1.setColumns(10);
		 txtuserName1.setBounds(260, 38, 120, 20);
		 txtuserName1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtpassword1.requestFocus(true);
				}
			}
		});
		 panel_2.add(txtuserName1);
		
		 txtuserName2 = new JTextField();
		 txtuserName2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		 txtuserName2.setColumns(10);
		 txtuserName2.setBounds(260, 65, 120, 20);
		 txtuserName2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtpassword2.requestFocus(true);
				}
			}
		});
		 panel_2.add(txtuserName2);
		
		 txtuserName3 = new JTextField();
		 txtuserName3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		 txtuserName3.setColumns(10);
		 txtuserName3.setBounds(260, 90, 120, 20);
		 txtuserName3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtpassword3.requestFocus(true);
				}
			}
		});
		 panel_2.add(txtuserName3);
		
		txtpassword1 = new JTextField();
		txtpassword1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtpassword1.setColumns(10);
		txtpassword1.setBounds(390, 38, 90, 20);
		txtpassword1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtsmtpHost1.requestFocus(true);
				}
			}
		});
		panel_2.add(txtpassword1);
		
		txtpassword2 = new JTextField();
		txtpassword2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtpassword2.setColumns(10);
		txtpassword2.setBounds(390, 65, 90, 20);
		txtpassword2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtsmtpHost2.requestFocus(true);
				}
			}
		});
		panel_2.add(txtpassword2);
		
		 txtpassword3 = new JTextField();
		 txtpassword3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		 txtpassword3.setColumns(10);
		 txtpassword3.setBounds(390, 90, 90, 20);
		 txtpassword3.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
						txtsmtpHost3.requestFocus(true);
					}
				}
			});
		 panel_2.add(txtpassword3);
		
		txtsmtpHost1 = new JTextField();
		txtsmtpHost1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtsmtpHost1.setColumns(10);
		txtsmtpHost1.setBounds(490, 38, 100, 20);
		txtsmtpHost1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtsmtpPort1.requestFocus(true);
				}
			}
		});
		panel_2.add(txtsmtpHost1);
		
		txtsmtpPort1 = new JTextField();
		txtsmtpPort1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtsmtpPort1.setColumns(10);
		txtsmtpPort1.setBounds(600, 38, 50, 20);
		txtsmtpPort1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					// Closes the ring for row 1. Rows 2 and 3 wrap the same way to their own
					// address fields.
					txtmeineMail1.requestFocus(true);
				}
			}
		});
		panel_2.add(txtsmtpPort1);
		
		txtsmtpHost2 = new JTextField();
		txtsmtpHost2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtsmtpHost2.setColumns(10);
		txtsmtpHost2.setBounds(490, 65, 100, 20);
		txtsmtpHost2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtsmtpPort2.requestFocus(true);
				}
			}
		});
		panel_2.add(txtsmtpHost2);
		
		txtsmtpHost3 = new JTextField();
		txtsmtpHost3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtsmtpHost3.setColumns(10);
		txtsmtpHost3.setBounds(490, 90, 100, 20);
		txtsmtpHost3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtsmtpPort3.requestFocus(true);
				}
			}
		});
		panel_2.add(txtsmtpHost3);
		
		txtsmtpPort2 = new JTextField();
		txtsmtpPort2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtsmtpPort2.setColumns(10);
		txtsmtpPort2.setBounds(600, 65, 50, 20);
		txtsmtpPort2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtmeineMail2.requestFocus(true);
				}
			}
		});
		panel_2.add(txtsmtpPort2);
		
		txtsmtpPort3 = new JTextField();
		txtsmtpPort3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtsmtpPort3.setColumns(10);
		txtsmtpPort3.setBounds(600, 90, 50, 20);
		txtsmtpPort3.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB) {
					txtmeineMail3.requestFocus(true);
				}
			}
		});
		panel_2.add(txtsmtpPort3);
		
		JLabel  lbluserName1 = new JLabel("username");
		lbluserName1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lbluserName1.setBounds(263, 10, 77, 16);
		panel_2.add(lbluserName1);
		
		JLabel lblpassword1 = new JLabel("password");
		lblpassword1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblpassword1.setBounds(393, 10, 77, 16);
		panel_2.add(lblpassword1);
		
		JLabel lblsmtpHost1 = new JLabel("smtpHost");
		lblsmtpHost1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblsmtpHost1.setBounds(493, 10, 77, 16);
		panel_2.add(lblsmtpHost1);
		
		JLabel lblsmtpPort1 = new JLabel("smtpPort");
		lblsmtpPort1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblsmtpPort1.setBounds(595, 10, 65, 16);
		panel_2.add(lblsmtpPort1);
		
		
		JLabel lblPostfach = new JLabel("Postfach auswählen:");
		lblPostfach.setForeground(Color.BLUE);
		lblPostfach.setBounds(6, 125, 140, 16);
		panel_2.add(lblPostfach);
		lblPostfach.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		
		// The three row buttons only change postfachWahl and recolor the address fields; they
		// neither load nor save anything.
		btnPostfach1 = new JButton("1");
		btnPostfach1.setForeground(Color.BLUE);
		btnPostfach1.setBackground(Color.WHITE);
		btnPostfach1.setBounds(147, 123, 20, 20);
		panel_2.add(btnPostfach1);
		btnPostfach1.addActionListener(new UnserListener());
		btnPostfach1.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		
		btnPostfach2 = new JButton("2");
		btnPostfach2.setForeground(Color.BLUE);
		btnPostfach2.setBounds(179, 123, 20, 20);
		panel_2.add(btnPostfach2);
		btnPostfach2.addActionListener(new UnserListener());
		btnPostfach2.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		
		btnPostfach3 = new JButton("3");
		btnPostfach3.setForeground(Color.BLUE);
		btnPostfach3.setBounds(211, 123, 20, 20);
		panel_2.add(btnPostfach3);
		btnPostfach3.addActionListener(new UnserListener());
		btnPostfach3.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		
		btnSpeichern = new JButton("Postfächer speichern");
		btnSpeichern.setForeground(Color.BLUE);
		btnSpeichern.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnSpeichern.setBounds(510, 120, 140, 29);
		btnSpeichern.addMouseListener(new MausHandler());
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnSpeichern.addActionListener(new UnserListener());
		panel_2.add(btnSpeichern);
		
		
		// The loop expects this layout in clients.txt: two header lines, then records of six lines
		// each. A record is a line starting with the name and a comma, then mail, password, date,
		// joker and one trailing line.
		try( BufferedReader in = new BufferedReader(new FileReader("clients.txt"));) {
			// die ersten beiden Zeilen unverändert übernehmen
            clientZeile = in.readLine();
            	// The two header lines are copied unchanged so the rewritten file keeps them.
            	gtext += clientZeile + "\n";
            clientZeile = in.readLine();
            	gtext += clientZeile + "\n";
            System.out.println(gtext);

            // Each pass reads one full six-line record. The loop ends when the first line of a new
            // record is null.
            while((clientZeile = in.readLine()) != null) {

                String nameGruppe = clientZeile;
                // The name is everything before the first comma, so "kunde1,gruppeA" gives
                // "kunde1". A record line without a comma gives -1, substring then throws, and the
                // catch below sets gtext to null.
                int pos = nameGruppe.indexOf(",");
                String name = nameGruppe.substring(0, pos); 
                // Every record whose name equals the selection is left out of gtext. If several
                // records share that name, the fields end up showing the last one read.
                if (auswahl.equals(name)) {
                	// der gewählte Client wird angezeigt und nicht in gtext übernommen
                    clientZeile = in.readLine();      // mail
                        // Only the part before the comma is shown; any group text after it is not
                        // displayed.
                        txtName.setText(name);
                        mail = clientZeile;
                        txtMail.setText(mail);
                        txtMailAdresse.setText(mail);
                    clientZeile = in.readLine();       // Passwort 
                        passwort = clientZeile;
                        txtPasswort.setText(passwort);
                    clientZeile = in.readLine();        // Datum 
                        datum = clientZeile;
                        txtDatum.setText(datum);
                    clientZeile = in.readLine();      // Joker
                        joker = clientZeile;
                        txtJoker.setText(joker);
                    // The sixth line of the selected record is read and dropped as well, so the
                    // next pass starts on the first line of a record.
                    clientZeile = in.readLine(); 
                    
                } else {
                    // Records that are not selected are copied line by line, six lines in all, so
                    // record boundaries in the rewritten file stay aligned.
                    gtext += clientZeile + "\n";
                    clientZeile = in.readLine(); // mail         
                    	gtext += clientZeile + "\n";
                    clientZeile = in.readLine(); // Passwort         
                	    gtext += clientZeile + "\n";
                    clientZeile = in.readLine(); // Datum         
                    	gtext += clientZeile + "\n";
                	clientZeile = in.readLine(); // Joker   
                    	gtext += clientZeile + "\n";
                    clientZeile = in.readLine(); // hält den Zeilensprung ab         
                    	gtext += clientZeile + "\n";
                    	
                }

            } //while                  
        } catch(Exception ex) {
            // Any failure ends up here, including a missing file or a record line without a comma.
            // The delete button then only shows its confirmation and writes nothing.
            gtext = null; // nicht vollständig gelesen: nichts zurückschreiben
            JOptionPane.showMessageDialog(null,"Fehler beim Lesen von clients.txt");
        }
		
		// mail-server.txt holds fifteen lines: three blocks of address, username, password, SMTP
		// host and SMTP port, in row order. Saving writes the same order back, so the file can be
		// read and written repeatedly.
		try( BufferedReader in = new BufferedReader(new FileReader("mail-server.txt"));) {
            // meineMail-1
            meineMail1 = in.readLine();
        	txtmeineMail1.setText(meineMail1);
        	// username-1
            username1 = in.readLine();          
        	txtuserName1.setText(username1);
        	// password-1
            password1 = in.readLine();                           
        	txtpassword1.setText(password1);
        	// smtpHost-1
            smtpHost1 = in.readLine();                           
        	txtsmtpHost1.setText(smtpHost1);
        	// smtpPort-1
            smtpPort1 = in.readLine();                           
        	txtsmtpPort1.setText(smtpPort1);
        	// meineMail-2
            meineMail2 = in.readLine();
        	txtmeineMail2.setText(meineMail2);
        	// username-2
            username2 = in.readLine();          
        	txtuserName2.setText(username2);
        	// password-2
            password2 = in.readLine();                           
        	txtpassword2.setText(password2);
        	// smtpHost-2
            smtpHost2 = in.readLine();                           
        	txtsmtpHost2.setText(smtpHost2);
        	// smtpPort-2
            smtpPort2 = in.readLine();                           
           	txtsmtpPort2.setText(smtpPort2);
            	
            // meineMail-3
            meineMail3 = in.readLine();
        	txtmeineMail3.setText(meineMail3);
        	// username-3
            username3 = in.readLine();          
        	txtuserName3.setText(username3);
        	// password-3
            password3 = in.readLine();                           
        	txtpassword3.setText(password3);
        	// smtpHost-3
            smtpHost3 = in.readLine();                           
        	txtsmtpHost3.setText(smtpHost3);
        	// smtpPort-3
            smtpPort3 = in.readLine();                           
        	txtsmtpPort3.setText(smtpPort3);
           	
        } catch(Exception ex) {
            JOptionPane.showMessageDialog(null,"Fehler beim Lesen von mail-server.txt.");
        }

	}

	/**
	 * Gives four buttons a pressed look by switching the border to lowered on mouse press and back
	 * to raised on release. The row-select buttons are not registered with it.
	 */
	public class MausHandler implements MouseListener {
		@Override
		public void mouseClicked(MouseEvent e) {}

		@Override
		public void mouseEntered(MouseEvent e) {}

		@Override
		public void mouseExited(MouseEvent e) {}

		@Override
		public void mousePressed(MouseEvent e) {
			if (e.getSource() == btnLoeschen) {
				btnLoeschen.setBorder(new BevelBorder(BevelBorder.LOWERED));
			} 
			if (e.getSource() == btnBenachrichtigen) {
				btnBenachrichtigen.setBorder(new BevelBorder(BevelBorder.LOWERED));
			} 
			if (e.getSource() == btnMail) {
				btnMail.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnSpeichern) {
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			if (e.getSource() == btnLoeschen) {
				btnLoeschen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			} 
			if (e.getSource() == btnBenachrichtigen) {
				btnBenachrichtigen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}		
			if (e.getSource() == btnMail) {
				btnMail.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}	
			if (e.getSource() == btnSpeichern) {
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			}

		}		
	}
	
	/**
	 * Handles all button actions. Each check compares the event source with one button field, so
	 * exactly one branch runs per event.
	 */
	private class UnserListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			int antwort;
			// Delete path: asks for confirmation and goes ahead only if clients.txt was read
			// completely.
			if (e.getSource() == btnLoeschen) {
				antwort = JOptionPane.showConfirmDialog(ClientVerwaltung.this, 
				        "Wollen Sie tatsächlich den \nclient aus der Datei löschen?\n", 
				        "N A C H R I C H T", 
				        JOptionPane.YES_NO_OPTION,
				        JOptionPane.ERROR_MESSAGE);
				if  (antwort == JOptionPane.YES_OPTION && gtext != null) {
					// The client is told before the file is rewritten, so the message goes out
					// even if the write below fails.
					if (netz != null) netz.sendMessage(auswahl, new Datapackage("DIALOG_CLIENT", "Testzeit abgelaufen: Sie werden gelöscht!") );				 
					// alle übrigen Clients zurückschreiben
					try( BufferedWriter out = new BufferedWriter(new FileWriter("clients.txt"));) {
						
						// Replaces the whole file with the kept text, that is the headers plus all
						// other records. gtext itself is not changed, so repeating the delete
						// writes the same content again.
						out.write(gtext);
											
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(null,"Fehler beim registrieren.");
					}				
				}
			} 
			// Only reveals the input field. The actual send happens in that field's key listener
			// on Enter or Tab.
			if (e.getSource() == btnBenachrichtigen) {
				
				txtInfo.setVisible(true);
				txtInfo.requestFocus();			
			} 
			// The red foreground marks the chosen row. After any of these three branches exactly
			// one address field is red.
			if (e.getSource() == btnPostfach1) {
				
				txtmeineMail1.setForeground(Color.RED);
				txtmeineMail2.setForeground(Color.BLACK);
				txtmeineMail3.setForeground(Color.BLACK);
				
				postfachWahl = "1";
			} 
			if (e.getSource() == btnPostfach2) {
				
				txtmeineMail1.setForeground(Color.BLACK);
				txtmeineMail2.setForeground(Color.RED);
				txtmeineMail3.setForeground(Color.BLACK);
				
				postfachWahl = "2";
			} 	
			if (e.getSource() == btnPostfach3) {
				txtmeineMail1.setForeground(Color.BLACK);
				txtmeineMail2.setForeground(Color.BLACK);
				txtmeineMail3.setForeground(Color.RED);
				
				postfachWahl = "3";
			} 
			// Writes the current field contents, not the values loaded at start, in the same
			// fifteen-line order the constructor reads.
			if (e.getSource() == btnSpeichern) {
				// die 3 Mail-Server in die Datei schreiben.
				try( BufferedWriter out = new BufferedWriter(new FileWriter("mail-server.txt"));) {
					
					out.write(txtmeineMail1.getText()+"\n");
					out.write(txtuserName1.getText()+"\n");
					out.write(txtpassword1.getText()+"\n");
					out.write(txtsmtpHost1.getText()+"\n");
					out.write(txtsmtpPort1.getText()+"\n");
					
					out.write(txtmeineMail2.getText()+"\n");
					out.write(txtuserName2.getText()+"\n");
					out.write(txtpassword2.getText()+"\n");
					out.write(txtsmtpHost2.getText()+"\n");
					out.write(txtsmtpPort2.getText()+"\n");
					
					out.write(txtmeineMail3.getText()+"\n");
					out.write(txtuserName3.getText()+"\n");
					out.write(txtpassword3.getText()+"\n");
					out.write(txtsmtpHost3.getText()+"\n");
					out.write(txtsmtpPort3.getText()+"\n");				
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null,"Fehler beim schreiben der Datei.");
				}				
			} 
			// Send path. An empty text pane sends nothing and only gets focus.
			if (e.getSource() == btnMail) {
				txtMailSenden.setVisible(true);
				txtMailSenden.requestFocus();
				if (!txtMailSenden.getText().equals("")) {
					MailSend sender = new MailSend();
					// Credentials come from the chosen row's text fields at click time, so unsaved
					// edits in that row are used.
					if (postfachWahl.equals("1")) {
						meineMail = txtmeineMail1.getText();
						username = txtuserName1.getText();
						password = txtpassword1.getText();
						smtpHost = txtsmtpHost1.getText();
						smtpPort = txtsmtpPort1.getText();
				
					} 
					if (postfachWahl.equals("2")) {
						meineMail = txtmeineMail2.getText();
						username = txtuserName2.getText();
						password = txtpassword2.getText();
						smtpHost = txtsmtpHost2.getText();
						smtpPort = txtsmtpPort2.getText();
						
					} 
					if (postfachWahl.equals("3")) {
						meineMail = txtmeineMail3.getText();
						username = txtuserName3.getText();
						password = txtpassword3.getText();
						smtpHost = txtsmtpHost3.getText();
						smtpPort = txtsmtpPort3.getText();
						
					} 
					// A login exception is only printed, and execution continues to the send
					// attempt below.
					try {
			            sender.login(smtpHost, smtpPort, username, password); 
					} catch (MessagingException ex1) { 
			            ex1.printStackTrace(); 
			        } 
					// The recipient is whatever the address field holds now. It starts as the
					// client's stored mail.
					String mailAdresse = txtMailAdresse.getText();
					System.out.println("mailAdresse..."+mailAdresse+"   meineMail   "+meineMail);
					try { 
						// The send call gets the sender address, a fixed display name, the
						// recipient, a fixed subject, the body text and an empty last argument.
						sender.send(meineMail, "Erika Beispiel", mailAdresse, "mail von der Verwaltung", txtMailSenden.getText() , ""); 
						txtMailSenden.setText(""); // nur gesendet leeren
					} catch (Exception ex1) { 
						ex1.printStackTrace();     
						JOptionPane.showMessageDialog(null,"Fehler beim senden der mail!");
					} 
				}			
			}
		}	
	}
}
