/*
 * Shows a modal dialog that either registers a user or, in change mode, only changes the password.
 * The constructor reads registrieren.txt (name, group, e-mail, password) and then Client2.txt
 * through clientladen, and fills the text fields from the values read. On the button press,
 * registration mode rewrites registrieren.txt with the four fields. Change mode instead rewrites
 * Client2.txt with the new password, keeping the other loaded values.
 */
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
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class Registrieren extends JDialog {
	private static final long serialVersionUID = 1L;
	private static JTextField txtNameA;
	private static JTextField txtGroupA;
	private static JTextField txtEmail ;
	private static JTextField txtPasswort;
	/**
	 * These values are static, so they carry over to any later dialog created in the same run;
	 * Passwort is first read from registrieren.txt and then replaced by the fifth line of
	 * Client2.txt when that file loads.
	 */
	private static String Name;
	private static String Group;
	private static String Email;
	private static String Passwort;
	private static String IP;
	private static int port;
	private static String option;
	
	private  String clientname ;
	/**
	 * clientladen fills indices 1 to 24 from the 24 lines that follow the six header lines of
	 * Client2.txt, and clientSichern writes the same indices back; index 0 is never used.
	 */
	private  String [] server = new String[25];
	private  String clientname1 = "";
	/**
	 * clientladen stores the group here with a "Gr.: " prefix; clientSichern strips the prefix
	 * into clientgroup1 before writing.
	 */
	private  String clientgroup;
	private  String clientgroup1;
	private JLabel lblNameA;
	private JLabel lblGroupA;
	private JLabel lblEmail;
	private JLabel lblPasswort;
	private JLabel lblOption;
	
	private JButton btnAnmelden;
	
	private JPanel contentPane;

	private Path  dateienPfad;
	private File datei;
	private File datei2;
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Registrieren frame = new Registrieren(" registrieren ","Max!Max!");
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
	public Registrieren(String option1, String sstring) {
		 // Application modal blocks input to the program's other windows until this dialog is
		 // disposed.
		 this.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		option = option1;
		String homeDir = System.getProperty("user.home");
		
		dateienPfad = Paths.get(homeDir, "homestation2","client");
		String homePfad = dateienPfad.toString();
		Path registrierenPfad = dateienPfad.resolve("registrieren.txt");
		String rPfad = registrierenPfad.toString();
		datei = new File(rPfad);
		// A missing or short file is silently ignored; the static fields keep their earlier values
		// (null on a first run), and a JTextField built with null shows empty text.
		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
			Name = in.readLine();
			Group = in.readLine();
			Email = in.readLine();
			Passwort = in.readLine();
		}catch (Exception e){
			
		}
		// Runs after registrieren.txt is read, so a password from Client2.txt overrides the one
		// from registrieren.txt.
		clientladen();
		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 200, 380);
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		contentPane.setLayout(new BorderLayout(0, 0));
		setContentPane(contentPane);
		
		JPanel panel = new JPanel();
		panel.setBounds(575, 5, 186, 246);
		contentPane.add(panel);
		panel.setLayout(null);
		
		lblNameA = new JLabel("Name");
		lblNameA.setBounds(8, 75, 44, 16);
		panel.add(lblNameA);
		
		lblGroupA = new JLabel("Gruppe");
		lblGroupA.setBounds(8, 130, 53, 16);
		panel.add(lblGroupA);
		
		lblEmail = new JLabel("e-mail Adresse");
		lblEmail.setBounds(8, 185, 124, 16);
		panel.add(lblEmail);
		
		lblPasswort = new JLabel("Passwort");
		lblPasswort.setBounds(8, 240, 61, 16);
		panel.add(lblPasswort);
		
		txtGroupA = new JTextField(Group);
		txtGroupA.setBounds(4, 145, 130, 26);
		panel.add(txtGroupA);
		
		txtNameA = new JTextField(Name);
		txtNameA.setBounds(4, 90, 128, 26);
		panel.add(txtNameA);
		
		// Enter or Tab moves the focus name, group, e-mail, password and back to name, so the form
		// can be filled from the keyboard alone.
		txtNameA.addKeyListener(new KeyAdapter() {//Tasteneingabe übernehmen

			public void keyPressed(KeyEvent e){
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB ) {//Interaktion bei Eingabe
					txtNameA.getText();
					txtGroupA.requestFocus();
				}
			}
		});
		txtNameA.setColumns(10);

		txtGroupA.addKeyListener(new KeyAdapter(){//Tasteneingabe übernehmen

			public void keyPressed(KeyEvent e){
				if (e.getKeyCode() == KeyEvent.VK_ENTER | e.getKeyCode() == KeyEvent.VK_TAB ) {//Interaktion bei Eingabe
					txtEmail.requestFocus();
				}
			}
		});
		txtGroupA.setColumns(10);

		txtEmail = new JTextField(Email);
		txtEmail.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		txtEmail.setBounds(4, 200, 180, 26);
		panel.add(txtEmail);
        txtEmail.addKeyListener(new KeyAdapter() {//Tasteneingabe übernehmen

			public void keyPressed(KeyEvent e){
				if (e.getKeyCode() == KeyEvent.VK_ENTER  | e.getKeyCode() == KeyEvent.VK_TAB ) {//Interaktion bei Eingabe
					txtPasswort.requestFocus();
				}
			}
		});
		txtEmail.setColumns(10);
		
		txtPasswort = new JTextField(Passwort);
		txtPasswort.setBounds(2, 255, 130, 26);
		panel.add(txtPasswort);
        txtPasswort.addKeyListener(new KeyAdapter() {//Tasteneingabe übernehmen

			public void keyPressed(KeyEvent e){
				if (e.getKeyCode() == KeyEvent.VK_ENTER |e.getKeyCode() == KeyEvent.VK_TAB) {//Interaktion bei Eingabe
					txtNameA.requestFocus();
				}
			}
		});
		txtPasswort.setColumns(10);
		
		btnAnmelden = new JButton(" registrieren  ");
		btnAnmelden.setBounds(4, 308, 180, 20);
		panel.add(btnAnmelden);
		btnAnmelden.setBorder(new EtchedBorder(Color.BLUE, Color.YELLOW));
		btnAnmelden.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		btnAnmelden.addActionListener(new UnserListener());
		btnAnmelden.setForeground(Color.BLUE);
		
		
		lblOption= new JLabel("registrieren");
		lblOption.setBackground(Color.DARK_GRAY);
		lblOption.setForeground(Color.BLUE);
		lblOption.setHorizontalAlignment(SwingConstants.CENTER);
		lblOption.setFont(new Font("Lucida Grande", Font.BOLD, 19));
		lblOption.setBounds(4, 30, 180, 26);
		panel.add(lblOption);
		
		// Change mode hides everything except the password; clientladen runs a second time here,
		// so a missing Client2.txt shows its message twice.
		if (option == " ändern ") {
			clientladen();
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
	class UnserListener implements ActionListener { //Listener für den speicherbutton

		public void actionPerformed(ActionEvent e) {
			if(e.getSource() == btnAnmelden) {
				if (option == " ändern ") {
				 Passwort = txtPasswort.getText();  
				 // clientgroup is still null only if clientladen failed before parsing the first
				 // line (no file, empty file or no comma); saving then would write a file without
				 // the loaded values.
				 if (clientgroup != null) { // ohne geladene Client2.txt (Meldung beim Öffnen) nichts speichern
			     clientSichern();
				 }
				}else {
					// Registration only truncates and rewrites registrieren.txt with four lines;
					// Client2.txt is not touched.
					clientname1 = txtNameA.getText();						
					clientgroup1 = txtGroupA.getText();
					Email = txtEmail.getText();
					Passwort = txtPasswort.getText();
				    try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {	
					out.write(clientname1 + "\n");
			     	out.write(clientgroup1 + "\n");	
					out.write(Email + "\n");
				    out.write(Passwort + "\n");
				    }catch (Exception ex){
			      JOptionPane.showMessageDialog (Registrieren.this, "Die Datei registrieren.txt konnte nicht beschrieben werden!!");
			     }	
				}
			}
			// Disposal happens in every case, also after a failed write, so the dialog closes
			// after every button press.
			Registrieren.this.dispose();
		}
	}
	
	public void clientSichern() {
		Path clientDatei = dateienPfad.resolve( "Client2.txt");
		String clientPfad = clientDatei.toString();
		this.datei2 = new File(clientPfad);
	
		// The loaded group looks like "Gr.: A"; the colon is at index 2, so substring from index 4
		// gives "A", which is the form the group has in the file.
		int i = clientgroup.indexOf(":");
	    clientgroup1 = clientgroup.substring( i + 2,clientgroup.length()); 
	
		// Writes the same layout clientladen reads: "name,group", IP, port, a fixed web address,
		// the password, the literal true, then server[1] to server[24]. The last line has no
		// trailing newline.
		try (BufferedWriter out = new BufferedWriter(new FileWriter(datei2))) {
			
			 
			 out.write(clientname1 + ","	+ clientgroup1 + "\n");
			 out.write(IP + "\n");
			 out.write(port + "\n");
			 out.write("https://www.schwetzingen.de/pb/schwetzingen/Startseite.html" +"\n");
			 out.write(Passwort + "\n");
			 out.write("true" + "\n");	   
			 for (int ii = 1; ii < 24; ii++) {
				 out.write(server[ii] +"\n");
			 
			 }	
			 out.write(server[24]);		
				
		  }catch (Exception ex){
		    JOptionPane.showMessageDialog (this, "Die Datei Client2.txt konnte nicht gelesen werden!\n So ist keine Anmeldung möglich!");
		 }
	}
	public void clientladen() {
		Path clientDatei = dateienPfad.resolve( "Client2.txt");
		String	clientPfad = clientDatei.toString();
		datei2 = new File(clientPfad);		
		String clientZeile = null;
	 // Expected layout: "name,group", IP, port, an ignored line, the password, another ignored
	 // line, then 24 server lines. A missing file, a first line without a comma or a non-numeric
	 // port throws and shows the message. Fields assigned before the failure keep their new
	 // values.
	 try (BufferedReader in = new BufferedReader(new FileReader(datei2))) {
		  clientZeile = in.readLine();
		  int i = clientZeile.indexOf(",");
		  clientname = clientZeile.substring(0,i); 
		  clientname1 = clientname;
		  // For "Max,A" the comma is at index 3, so clientname is "Max" and clientgroup is "Gr.:
		  // A".
		  clientgroup = "Gr.: " + clientZeile.substring( i + 1,clientZeile.length()); 
		  clientgroup1 = clientgroup;
		  IP = in.readLine();
		  port= Integer.valueOf(in.readLine());
		  in.readLine();//html
		  Passwort = in.readLine();
		  in.readLine();
		  // Lines missing at the end of the file come back from readLine as null and are stored as
		  // null, and clientSichern later writes them out as the text null.
		  for (int ii = 1; ii < 25; ii++) {
		   server[ii] = in.readLine();
		  }
		  
		 }catch (Exception ex){
		 JOptionPane.showMessageDialog (this, "Sie sind noch nicht registriert!!\ndies ist aber \nzwingend notwendig!\nProgrammstart sonst nicht möglich");
		 }
	}
}
