/*
 * Sends and fetches mail for one account read from mail.txt, looked up first in
 * homestation2/dateien and otherwise in homestation2/homeschooling. senden logs in to SMTP through
 * MailSend and sends the form as a plain-text mail. empfangen connects by POP3, reads every
 * message of INBOX read-only, and fills the list with sender and subject, while texte keeps each
 * message's text at the same index. Selecting a list entry shows its text, and Hilfe opens
 * Hilfe-Mail.pdf from the folder mail.txt came from.
 */
package home;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Mails senden (über MailSend) und empfangen (POP3); das Konto steht in mail.txt. */
public class mailsSendenEmpfangen extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField txtAn;
	private JTextField txtBetreff;
	private JTextArea txtText;
	private JTextArea txtGelesen;
	private JButton btnSenden;
	private JButton btnEmpfangen;
	private JButton btnHilfe;
	private JList<String> listMails;
	/**
	 * mails and texte are parallel: list entry i shows the header of the message whose text is
	 * texte.get(i). Both are cleared and filled together.
	 */
	private DefaultListModel<String> mails = new DefaultListModel<String>();
	private ArrayList<String> texte = new ArrayList<String>();
	private Path dateienPfad;
	// mail.txt: eigene Adresse, Benutzername, Passwort, SMTP-Host, SMTP-Port, POP3-Host, POP3-Port
	private String[] konto = {"", "", "", "", "", "", ""};

	/**
	 * Create the frame.
	 */
	public mailsSendenEmpfangen() {
		// mail.txt von HomeStation (dateien), sonst vom Schulplaner (homeschooling)
		String home2 = System.getProperty("user.home");
		dateienPfad = Paths.get(home2, "homestation2", "dateien");
		// dateienPfad also decides where the help PDF is looked up.
		if (!Files.exists(dateienPfad.resolve("mail.txt"))) {
			dateienPfad = Paths.get(home2, "homestation2", "homeschooling");
		}
		try (BufferedReader in = new BufferedReader(new FileReader(dateienPfad.resolve("mail.txt").toFile()))) {
			String zeile;
			// Reading stops after seven lines or at end of file. Missing lines stay "", and trim
			// drops stray spaces around each value.
			for (int i = 0; i < konto.length && (zeile = in.readLine()) != null; i++) {
				konto[i] = zeile.trim();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 820, 480);
		setTitle("Mails  senden  und  empfangen  -  " + konto[0]);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JLabel lblAn = new JLabel("An:");
		lblAn.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblAn.setBounds(10, 15, 70, 16);
		contentPane.add(lblAn);

		txtAn = new JTextField();
		txtAn.setBounds(80, 10, 300, 26);
		contentPane.add(txtAn);

		JLabel lblBetreff = new JLabel("Betreff:");
		lblBetreff.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblBetreff.setBounds(10, 50, 70, 16);
		contentPane.add(lblBetreff);

		txtBetreff = new JTextField();
		txtBetreff.setBounds(80, 45, 300, 26);
		contentPane.add(txtBetreff);

		JLabel lblText = new JLabel("Text:");
		lblText.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblText.setBounds(10, 85, 70, 16);
		contentPane.add(lblText);

		txtText = new JTextArea();
		txtText.setLineWrap(true);
		JScrollPane scrollText = new JScrollPane(txtText);
		scrollText.setBounds(80, 80, 300, 300);
		contentPane.add(scrollText);

		btnSenden = new JButton("senden");
		btnSenden.setForeground(Color.BLUE);
		btnSenden.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnSenden.setBounds(80, 395, 110, 29);
		contentPane.add(btnSenden);

		btnHilfe = new JButton("Hilfe");
		btnHilfe.setForeground(Color.RED);
		btnHilfe.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnHilfe.setBounds(270, 395, 110, 29);
		contentPane.add(btnHilfe);

		btnEmpfangen = new JButton("empfangen");
		btnEmpfangen.setForeground(Color.BLUE);
		btnEmpfangen.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnEmpfangen.setBounds(410, 10, 110, 29);
		contentPane.add(btnEmpfangen);

		listMails = new JList<String>(mails);
		JScrollPane scrollMails = new JScrollPane(listMails);
		scrollMails.setBounds(410, 45, 390, 140);
		contentPane.add(scrollMails);
		listMails.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// The index is -1 while nothing is selected, for example after the list is
				// cleared, and the text area is then emptied.
				int i = listMails.getSelectedIndex();
				txtGelesen.setText(i < 0 ? "" : texte.get(i));
			}
		});

		txtGelesen = new JTextArea();
		txtGelesen.setEditable(false);
		txtGelesen.setLineWrap(true);
		JScrollPane scrollGelesen = new JScrollPane(txtGelesen);
		scrollGelesen.setBounds(410, 195, 390, 229);
		contentPane.add(scrollGelesen);

		btnSenden.addActionListener(new UnserListener());
		btnEmpfangen.addActionListener(new UnserListener());
		btnHilfe.addActionListener(new UnserListener());
	}

	/** Der Text einer Mail: der erste Textteil. */
	private String text(Part teil) throws Exception {
		// The search runs depth first: a text part returns its content, a multipart returns the
		// first part that yields non-empty text, and anything else gives "". For a
		// multipart/alternative with text/plain first, the plain text wins.
		if (teil.isMimeType("text/*")) {
			return String.valueOf(teil.getContent());
		}
		if (teil.isMimeType("multipart/*")) {
			Multipart inhalt = (Multipart) teil.getContent();
			for (int i = 0; i < inhalt.getCount(); i++) {
				String t = text(inhalt.getBodyPart(i));
				if (!t.isEmpty()) {
					return t;
				}
			}
		}
		return "";
	}

	class UnserListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == btnSenden) {
				// The address is checked before any connection is made.
				if (txtAn.getText().trim().isEmpty()) {
					JOptionPane.showMessageDialog(null, "Bitte eine Mail-Adresse eingeben.");
					return;
				}
				try {
					MailSend sender = new MailSend();
					// login tests the SMTP data with one connection and throws before send if that
					// fails. Host and port are konto[3] and konto[4]; user and password are
					// konto[1] and konto[2].
					sender.login(konto[3], konto[4], konto[1], konto[2]);
					// The user name konto[1] serves as the sender name, and the empty attachment
					// makes MailSend send a plain text body.
					sender.send(konto[0], konto[1], txtAn.getText().trim(), txtBetreff.getText(), txtText.getText(), "");
					// These fields are cleared only after a successful send; the address stays for
					// a further mail.
					txtBetreff.setText("");
					txtText.setText("");
					JOptionPane.showMessageDialog(null, "Die Mail wurde gesendet.");
				} catch (Exception ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(null, "Keine Verbindung zum Mail-Server, die Mail wurde nicht gesendet.");
				}
			}
			if (e.getSource() == btnEmpfangen) {
				// The lists are cleared before connecting, so a failed fetch leaves an empty list.
				mails.clear();
				texte.clear();
				Properties pop3 = new Properties();
				pop3.put("mail.pop3.starttls.enable", "true");           // verschlüsselt, wenn der Server STLS anbietet
				pop3.put("mail.pop3.ssl.checkserveridentity", "true");
				try (Store store = Session.getInstance(pop3).getStore("pop3")) {
					// An empty or non-numeric port makes parseInt throw, and the catch below
					// handles it like a connection failure.
					store.connect(konto[5], Integer.parseInt(konto[6]), konto[1], konto[2]);
					Folder eingang = store.getFolder("INBOX");
					// READ_ONLY together with close(false) leaves the messages on the server
					// unchanged.
					eingang.open(Folder.READ_ONLY);
					for (Message m : eingang.getMessages()) {
						// The text is added before the list entry, so an entry never appears
						// without its text at the same index.
						texte.add(text(m));
						mails.addElement(InternetAddress.toString(m.getFrom()) + "  -  " + m.getSubject());
					}
					eingang.close(false);
				} catch (Exception ex) {
					ex.printStackTrace();
					JOptionPane.showMessageDialog(null, "Keine Verbindung zum Mail-Server, es wurden keine Mails empfangen.");
				}
			}
			if (e.getSource() == btnHilfe) {
				File pdfFile = dateienPfad.resolve("Hilfe-Mail.pdf").toFile();
				try {Desktop.getDesktop().open(pdfFile);} catch (IOException e1) {e1.printStackTrace();}
			}
		}
	}
}
