package home;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Modal dialog that reads four lines (name, address, mail, password) from registrieren.txt, shows
 * them in text fields, and writes the edited values back to the same file when the button is
 * pressed.
 */
public class registrierenH extends JDialog {

	/**
	 * Create the dialog.
	 */
	public registrierenH(final String optionName, final String passwort) {

		// Application modality blocks input to every other window of the program until this dialog
		// is disposed, so a caller's setVisible(true) does not return before then.
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		String homeDir = System.getProperty("user.home");
		option=optionName;
		// Resolves to <user home>/homestation2/dateien; the full file path goes into a static
		// field so the listener writes to the same file that was read here.
		dateienPfad = Paths.get(homeDir, "homestation2", "dateien");
		Path path = dateienPfad.resolve("registrieren.txt");
		dateiname2 = path.toString();
		File datei = new File(dateiname2);
		// The file is read in a fixed line order that the listener's write keeps: name, address,
		// mail, password. A short file leaves the missing values null, because readLine returns
		// null at end of file. A read error only shows a message, and the dialog is still built
		// with whatever values the static fields hold.
		try (BufferedReader buff = new BufferedReader(new FileReader(datei))) {
			name = buff.readLine();
			adresse = buff.readLine();
			mail = buff.readLine();
			Passwort = buff.readLine();

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Fehler beim Lesen von *registrieren.txt* ");
			
		}

		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 440, 380);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// The content pane gets only this one panel, which fills the BorderLayout center. Every
		// child of the panel is then placed by absolute setBounds, because the panel's layout is
		// null.
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		
		JPanel panel = new JPanel();
		panel.setBounds(575, 5, 186, 246);
		contentPane.add(panel);
		panel.setLayout(null);
		
		
		lblNameA = new JLabel("Name");
		lblNameA.setBounds(8, 75, 44, 16);
		panel.add(lblNameA);
		
		lblGroupA = new JLabel("PLZ, Ort");
		lblGroupA.setBounds(8, 130, 70, 16);
		panel.add(lblGroupA);
		
		lblEmail = new JLabel("e-mail Adresse");
		lblEmail.setBounds(8, 185, 124, 16);
		panel.add(lblEmail);
		
		lblPasswort = new JLabel("Passwort");
		lblPasswort.setBounds(8, 240, 61, 16);
		panel.add(lblPasswort);
		
		// A JTextField built with null text starts empty, so values missing from the file show as
		// blank fields.
		txtGroupA = new JTextField(adresse);
		txtGroupA.setBounds(4, 145, 180, 26);
		panel.add(txtGroupA);
		
		txtNameA = new JTextField(name);
		txtNameA.setBounds(4, 90, 180, 26);
		panel.add(txtNameA);
		// Enter or Tab moves focus around the fields in a cycle: name to address to mail to
		// password and back to name. The next three listeners continue that cycle.
		txtNameA.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB ) {
					txtNameA.getText();
					txtGroupA.requestFocus();
				}
			}
		});
		txtNameA.setColumns(10);
		
		txtGroupA.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB ) {
					
					txtEmail.requestFocus();
				}
			}
		});
		txtGroupA.setColumns(10);
		
		txtEmail = new JTextField(mail);
		txtEmail.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		txtEmail.setBounds(4, 200, 180, 26);
		panel.add(txtEmail);
		txtEmail.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB ) {					
					txtPasswort.requestFocus();
				}
			}
		});
		txtEmail.setColumns(10);
		
		txtPasswort = new JTextField(Passwort);
		txtPasswort.setBounds(2, 255, 130, 26);
		panel.add(txtPasswort);
		txtPasswort.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB ) {
					txtNameA.requestFocus();
				}
			}
		});
		txtPasswort.setColumns(10);
		
		btnAnmelden = new JButton("registrieren");
		btnAnmelden.setBounds(4, 308, 180, 20);
		panel.add(btnAnmelden);
		btnAnmelden.setBorder(new EtchedBorder(Color.BLUE, Color.YELLOW));
		btnAnmelden.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		// The inner listener saves the field values and then closes the dialog.
		btnAnmelden.addActionListener(new UnserListener());
		btnAnmelden.setForeground(Color.BLUE);
		
		lblOption = new JLabel("registrieren");
		lblOption.setBackground(Color.DARK_GRAY);
		lblOption.setForeground(Color.BLUE);
		lblOption.setHorizontalAlignment(SwingConstants.CENTER);
		lblOption.setFont(new Font("Lucida Grande", Font.BOLD, 19));
		lblOption.setBounds(4, 30, 180, 26);
		panel.add(lblOption);
		
		// Red panel to the right of the fields, holding the fixed note text.
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(Color.RED);
		panel_1.setBounds(211, 45, 213, 283);
		panel.add(panel_1);
		panel_1.setLayout(null);
		
		JTextArea txtrWichtigWenn = new JTextArea();
		txtrWichtigWenn.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		txtrWichtigWenn.setText("  WICHTIG !!\n\n  Für die Passwortverwaltung oder das \n  online-banking gilt ab jetzt folgender \n  Zugangscode:\n\n  Die ersten drei Zeichen ihres Pass-\n  wortes und angehängt das Datum \n  das auf dem Programm \n  \"HOME-STATION\" zu lesen ist.\n\n  BEISPIEL:\n  1. Ihr Passwort heißt: \n      \"Qw2TTR\"\n  2. Datum auf Programm lautet:\n      \"05.02.2022\"\n  3. Ihr Zugangs-Passwort für\n      Passwortverwaltung heißt:\n      \"Qw205.02.2022\"\n\n BITTE MERKEN  !!!\n\n");
		txtrWichtigWenn.setBounds(6, 6, 201, 271);
		panel_1.add(txtrWichtigWenn);
		
		// wenn Option " ändern "
		if (" ändern ".equals(option)) {
			btnAnmelden.setText(option);
			lblOption.setText("Passwort ändern");
			txtEmail.setVisible(false);
			lblEmail.setVisible(false);
			txtNameA.setVisible(false);
			lblNameA.setVisible(false);
			txtGroupA.setVisible(false);
			lblGroupA.setVisible(false);
			txtPasswort.setText(Passwort);
			
			
		}
		
		
	}
	
	private static final long serialVersionUID = 1L;
	/**
	 * Static, so every instance of the dialog shares these fields and values. A newly built dialog
	 * replaces the components and values that any earlier instance points to.
	 */
	private static JTextField txtNameA;
	private static JTextField txtGroupA;
	private static JTextField txtEmail;
	private static JTextField txtPasswort;
	private static String name;
	private static String adresse;
	private static String mail;
	private static String Passwort;
	private static String dateiname2;
	private static int port;
	private static String option;
	private String clientname;
	private String[] server = new String[25];
	private String clientname1 = "";
	private String clientgroup;
	private String clientgroup1;
	private JLabel lblNameA;
	private JLabel lblGroupA;
	private JLabel lblEmail;
	private JLabel lblPasswort;
	private JLabel lblOption;
	private JButton btnAnmelden;
	private JPanel contentPane;
	private Path dateienPfad;
/**
 * Launch the application.
 */
public static void main(String[] args) {
	
EventQueue.invokeLater(new Runnable() {
	public void run() {
		try {
			// Starts the dialog on its own in registration mode, on the event dispatch thread as
			// Swing requires.
			registrierenH frame = new registrierenH(" registrieren ", "<passwort>");
			frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
});
}
/**
 * An inner, non-static class, so it can reach the dialog's fields and use registrierenH.this as
 * the parent of the message dialog.
 */
class UnserListener implements ActionListener {
	
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == btnAnmelden) {
			// Only in registration mode are name, address and mail taken from the fields. In any
			// other mode the values read from the file are written back unchanged, so only the
			// password changes.
			if (option.equals(" registrieren ")) {
				// jetzt ab in *registrieren.txt*
				name = txtNameA.getText();
				adresse = txtGroupA.getText();
				mail = txtEmail.getText();
			}
			File datei = new File(dateiname2);
			Passwort = txtPasswort.getText();

			// FileWriter without append truncates the file and then writes all four lines again in
			// read order. A null value is written as the text "null", because string concatenation
			// turns null into that text.
			try (BufferedWriter buff = new BufferedWriter(new FileWriter(datei))) {
				buff.write(name + "\n");
				buff.write(adresse + "\n");
				buff.write(mail + "\n");
				buff.write(Passwort + "\n");
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(registrierenH.this, "Die Datei registrieren.txt konnte nicht beschrieben werden!!");
			}
		}

		// Dispose runs after any action event, including after a failed write. Because the error
		// message dialog is modal, the dialog closes only once that message has been dismissed.
		dispose();
	}
};

}
