/*
 * Runs a Swing start window whose buttons open web pages in the default browser, open other
 * program windows, and pick random links from text files in the folder homestation2/dateien under
 * the user's home directory. The constructor reads Internet.txt, Drueck_mich.txt, registrieren.txt
 * and version.txt into fields once, lays out every panel with fixed pixel bounds, and then runs
 * the trial and unlock checks driven by version.txt. Each button's UnserListener routes clicks by
 * comparing the event source with the button fields, while MausHandler only swaps borders and text
 * colours on press and release. The category buttons store a code in nummerWahl, which the smiley
 * button reads later to choose a slice of drueckSa or a line of Musik.txt or Videos.txt. A
 * Digitaluhr thread pushes the current time into lblUhrzeit once a second through the event queue.
 */
package home;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

public class HomeStation extends JFrame {

	private JPanel contentPane;
	/**
	 * The smiley button that opens a random link; it starts disabled and any category button
	 * enables it.
	 */
	private JButton btnInternet;		// Image button
	private JButton btnMeinInternet;
	private JButton btnInternet1;
	private JButton btnInternet2;
	private JButton btnInternet3;
	private JButton btnInternet4;
	private JButton btnInternet5;
	private JButton btnInternet6;
	private JButton btnInternet7;
	private JButton btnInternet8;
	private JButton btnInternet9;
	private JButton btnInternet10;
	private JButton btnHilfeInternet;
	/**
	 * Filled from Internet.txt with slots 1 to 20 in use and slot 0 left empty: slots 1 to 10 are
	 * the labels of the ten address buttons, and slots 11 to 20 are the addresses they open, so
	 * button n opens Internet[n + 10].
	 */
	private String[] Internet;
	private JButton btnS;
	private JButton btnM;
	private JButton btnK;
	private JButton btnSla;
	private JButton btnKla;
	private JButton btnE;  //Erotic
	private JButton btnMEigen;
	private JButton btnCEigen;
	private JButton btnMusik;
	private JButton btnVideos;
	private JButton btnHomepage;
	/**
	 * One-based link table from Drueck_mich.txt: the constructor fills slots 1 to 241, and
	 * eroticfree and eroticstopp fill slots 1 to 272, both inside the 300 slots. Each category of
	 * the smiley button draws from its own index range.
	 */
	private String[] drueckSa = new String[300];
	/**
	 * Lines of Videos.txt; slot 0 holds an empty string that starts the counting loop, and the
	 * file lines go from slot 1 up.
	 */
	private String[] videos = new String[60];
	/**
	 * Lines of Musik.txt, laid out like videos with slot 0 as the loop's starting value.
	 */
	private String[] musik = new String[60];
	/**
	 * Last link opened by the smiley button. It starts as the first link line of Drueck_mich.txt,
	 * and a null value here blocks the whole random-link branch.
	 */
	private String homeLink;
	/**
	 * Taken from the first line of Drueck_mich.txt; it enables btnE and gates the password prompt
	 * and the category 7 branch.
	 */
	private Boolean erotic = false;
	/**
	 * Category code set by the jukebox buttons: 1 Comedy, 2 International, 3 populär, 4 Klassik, 6
	 * lustige Videos, 7 Erotic, 8 own titles, 9 own videos; 0 means no choice, so the smiley picks
	 * a category at random.
	 */
	private int nummerWahl = 0;
	
	/**
	 * Becomes 1 after the first correct category 7 password, so the prompt appears only once for
	 * each run of the program.
	 */
	private int firstwahl = 0;

	// Variablenerklärungen
	private JButton btnLeiste1;
	private JButton btnLeiste2;
	private JButton btnLeiste3;
	private JButton btnLeiste5;
	private JButton btnLeiste6;
	private JButton btnLeiste7;
	private static final long serialVersionUID = 1L;
	/**
	 * Written by the clock thread and read by the label update it queues on the event thread.
	 */
	private String timeString;
	private Thread thread;
	/**
	 * Static count of wrong passwords shared by the password and online-banking buttons, so
	 * failures on either one add up toward the lockout at 3.
	 */
	private static int versuche = 0;
	/**
	 * Fourth line of registrieren.txt; its first three characters begin the expected password for
	 * both protected buttons.
	 */
	private String passwort;
	/**
	 * Nothing in this class reassigns it, so the checks against "false" show their message only if
	 * that changes.
	 */
	private String registriert = "true";
	private JLabel lblDatum;
	/**
	 * First line of version.txt: "TEST" during the trial, "ENDE" once the trial has run out,
	 * "true" after the program unlock.
	 */
	private String version = "";
	/**
	 * Static, so it keeps the last chosen path across calls to bildLaden and is returned again
	 * when the chooser is cancelled.
	 */
	private static String selFile;
	/**
	 * Second line of version.txt, the trial start date in dd.MM.yyyy form.
	 */
	private String VDatum = "";
	/**
	 * Third line of version.txt; the text "ohne" marks the lockout written after three failed
	 * password attempts.
	 */
	private String ohne = "";
	/**
	 * Reused for whichever file is being read or written at the moment; each step reassigns it
	 * before use.
	 */
	private File datei;
	private String home2;
	/**
	 * Base folder for every data file the class reads or writes.
	 */
	private Path dateienPfad;
	/**
	 * Shows the time set by the Digitaluhr thread.
	 */
	private JLabel lblUhrzeit;
	private JPanel panel_Internet;
	private JPanel panelJukebox;
	private JPanel panelTitel;
	private JPanel panelLeiste;
	private JTextField textField;
	private JTextField textField_1;
	private JButton btnJukebox;
	private JButton btnHellseher;
	private JButton btnSnake;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds the frame on the event dispatch thread. A ParseException from the trial date
		// check, or any other failure in the constructor, is printed here and the window is not
		// shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					HomeStation frame = new HomeStation();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 * @throws ParseException 
	 */
	public HomeStation() throws ParseException {
		// Together with DO_NOTHING_ON_CLOSE set below, the close button goes only through
		// WindowHandler, which ends the whole process.
		addWindowListener(new WindowHandler());

		// Today's date as dd.MM.yyyy. It becomes the trial start date on first run, the text of
		// lblDatum, and through that label part of the expected password.
		String Datum = new SimpleDateFormat("dd.MM.yyyy").format(new Date());

		String cwd = System.getProperty("user.dir");
		home2 = System.getProperty("user.home");
		Path home = Paths.get(home2);
		
		// Every data file lives in homestation2/dateien under the user's home directory.
		dateienPfad = Paths.get(home2, "homestation2", "dateien");     //  homestation2
		String dateienPfadname = (dateienPfad.toString());
		
		// Only checks whether Internet.txt can be opened; failing to open it is treated as a first
		// run.
		Path internetT = dateienPfad.resolve("Internet.txt");								// ACHTUNG:           		Internet.txt
		String dateiName2T = internetT.toString();
		datei = new File(dateiName2T);
		// versuchen zu lesen
		try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
		{	System.out.println("...");
		} 	catch (Exception ex) {
				// On a first run the move helper is called first, and then version.txt is written
				// with "TEST" and today's date, which starts the trial period checked at the end
				// of the constructor.
				move dateien = new move();
				dateien.move();
				
				Path bild3 = dateienPfad.resolve("version.txt");
				String dateiName3 = bild3.toString();
				datei = new File(dateiName3);
				try (	BufferedWriter out = new BufferedWriter(new FileWriter(datei)))
				{out.write("TEST"+"\n");
				 out.write(Datum);
				}
				catch (Exception ex2) 
				{JOptionPane.showMessageDialog(this, "Fehler beim Speichern.");}		
		} 	
		// Datei Internet.txt lesen;
		Path internet = dateienPfad.resolve("Internet.txt");								// ACHTUNG:           		Internet.txt
		String dateiName2I = internet.toString();
		datei = new File(dateiName2I);
		// Size 21 so that slots 1 to 20 can be used as they are counted in the file; a file with
		// fewer lines leaves the rest as null, and a read failure leaves every slot null.
		Internet = new String[21];	
		try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
		{ 
		  for (int i=1; i<=20 ; i++) 
		   {
		    Internet[i] = in.readLine();
		    }
		} 	catch (Exception ex) 
		{
			JOptionPane.showMessageDialog(this,
					"Die Datei Internet.txt konnte nicht gelesen werden! \nClient-Anmeldung deshalb nicht möglich");	 
		}

		//   --------------  Lesen der Dateien --- drueckSa   (drueck_mich)   und Titel der Buttons
		
		
		Path drueckmich1 = dateienPfad.resolve("Drueck_mich.txt");		// ACHTUNG:          			drueck_mich.txt 
		String dateiNameSa = drueckmich1.toString();
		datei = new File(dateiNameSa);
		// versuchen zu lesen
		try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
		{ erotic = Boolean.parseBoolean(in.readLine());
		  for (int ii=1; ii<=241 ; ii++) 
		  {
			drueckSa[ii] = in.readLine();
		  } 
		}
		catch (Exception ex) 
		{
			JOptionPane.showMessageDialog(this,
							  "Die Datei " + datei + " konnte nicht gelesen werden! \n" + 
							  "Button Drück mich ist \n" +
							  "deshalb nicht nutzbar!");	 
		 }								
		// If Drueck_mich.txt could not be read, this is null and the smiley button answers with
		// its "not available" message.
		homeLink = drueckSa[1];
		
		// Datei registrieren.txt lesen;
		
		Path path1 = dateienPfad.resolve("registrieren.txt");		// ACHTUNG:          			registrieren.txt 
		String dateiname2 = path1.toString();
		// This local File hides the field of the same name, so every later use of datei in the
		// constructor, including the trial expiry write, refers to this local.
		File datei = new File(dateiname2);
		try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
		{for (int ii=1 ; ii<=3; ii++) {String zeile = in.readLine();	}
		 passwort = in.readLine(); 
		 }
		 catch (Exception ex) 
		 {JOptionPane.showMessageDialog(this, "Fehler beim Lesen von *registrieren.txt* ");	}
		//-------------------------------------------------------------

		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		// With the null layout below, every component is placed by its own setBounds call inside
		// this 580 by 510 window.
		setBounds(100, 100, 580, 510);
		setTitle("H o m e - S t a t i o n (V 1.0)");
		contentPane = new JPanel();
		contentPane.setBackground(Color.LIGHT_GRAY);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		// Panel Internet
		{
			// Holds the ten address buttons, 29 pixels apart from y = 6 to y = 267; their labels
			// come from Internet[1] to Internet[10] as read at startup.
			panel_Internet = new JPanel();
			panel_Internet.setBackground(Color.LIGHT_GRAY);
			panel_Internet.setBounds(6, 130, 185, 303);
			contentPane.add(panel_Internet);
			panel_Internet.setLayout(null);

			//  jetzt kommen die Namen der 10 Internetadressen
			
			btnInternet1 = new JButton(Internet[1]);
			btnInternet1.setForeground(Color.BLUE);
			btnInternet1.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet1.addActionListener(new UnserListener());
			btnInternet1.setBounds(6, 6, 172, 29);
			panel_Internet.add(btnInternet1);
			btnInternet1.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet2 = new JButton(Internet[2]);
			btnInternet2.setForeground(Color.BLUE);
			btnInternet2.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet2.addActionListener(new UnserListener());
			btnInternet2.setBounds(6, 35, 172, 29);
			panel_Internet.add(btnInternet2);
			btnInternet2.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet3 = new JButton(Internet[3]);
			btnInternet3.setForeground(Color.BLUE);
			btnInternet3.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet3.addActionListener(new UnserListener());
			btnInternet3.setBounds(6, 64, 172, 29);
			panel_Internet.add(btnInternet3);
			btnInternet3.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet4 = new JButton(Internet[4]);
			btnInternet4.setForeground(Color.BLUE);
			btnInternet4.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet4.addActionListener(new UnserListener());
			btnInternet4.setBounds(6, 93, 172, 29);
			panel_Internet.add(btnInternet4);
			btnInternet4.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet5 = new JButton(Internet[5]);
			btnInternet5.setForeground(Color.BLUE);
			btnInternet5.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet5.addActionListener(new UnserListener());
			btnInternet5.setBounds(6, 122, 172, 29);
			panel_Internet.add(btnInternet5);
			btnInternet5.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet6 = new JButton(Internet[6]);
			btnInternet6.setForeground(Color.BLUE);
			btnInternet6.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet6.addActionListener(new UnserListener());
			btnInternet6.setBounds(6, 151, 172, 29);
			panel_Internet.add(btnInternet6);
			btnInternet6.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet7 = new JButton(Internet[7]);
			btnInternet7.setForeground(Color.BLUE);
			btnInternet7.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet7.addActionListener(new UnserListener());
			btnInternet7.setBounds(6, 180, 172, 29);
			panel_Internet.add(btnInternet7);
			btnInternet7.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet8 = new JButton(Internet[8]);
			btnInternet8.setForeground(Color.BLUE);
			btnInternet8.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet8.addActionListener(new UnserListener());
			btnInternet8.setBounds(6, 209, 172, 29);
			panel_Internet.add(btnInternet8);
			btnInternet8.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet9 = new JButton(Internet[9]);
			btnInternet9.setForeground(Color.BLUE);
			btnInternet9.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet9.addActionListener(new UnserListener());
			btnInternet9.setBounds(6, 238, 172, 29);
			panel_Internet.add(btnInternet9);
			btnInternet9.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnInternet10 = new JButton(Internet[10]);
			btnInternet10.setForeground(Color.BLUE);
			btnInternet10.setFont(new Font("Arial", Font.PLAIN, 12));
			btnInternet10.addActionListener(new UnserListener());
			btnInternet10.setBounds(6, 267, 172, 29);
			panel_Internet.add(btnInternet10);
			btnInternet10.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		}

		//  Skalieren des SMILYS
		Path bild1 = dateienPfad.resolve("Smily.jpeg");
		
		// Scales the smiley to 70 pixels wide and keeps its aspect ratio: a 200 by 100 image gives
		// v = 0.5 and becomes 70 by 35.
		String Bilddateiname2 = bild1.toString();
		ImageIcon ico2 = new ImageIcon(Bilddateiname2);
		double w = ico2.getIconWidth();
		double h = ico2.getIconHeight();
		double v = h / w; // Verhältnis-Bild-Brett
		w = 70;
		h = 70 * v;
		ico2.setImage(ico2.getImage().getScaledInstance((int) w, (int) h, Image.SCALE_DEFAULT));
		
		// -----------------------------------------------------
		// obere Leiste
		{
			// Top bar of tool buttons; unlike the other buttons they start LOWERED, and
			// MausHandler raises them while pressed.
			panelLeiste = new JPanel();
			panelLeiste.setBackground(Color.LIGHT_GRAY);
			panelLeiste.setBounds(6, 80, 570, 46);
			contentPane.add(panelLeiste);
			panelLeiste.setLayout(null);

			btnLeiste1 = new JButton("Passwörter");
			btnLeiste1.setBounds(4, 6, 92, 29);
			panelLeiste.add(btnLeiste1);
			btnLeiste1.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			btnLeiste1.setForeground(Color.BLACK);
			btnLeiste1.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));

			btnLeiste2 = new JButton("Notiz");
			btnLeiste2.setBounds(98, 6, 75, 29);
			panelLeiste.add(btnLeiste2);
			btnLeiste2.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			btnLeiste2.setForeground(Color.BLACK);
			btnLeiste2.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));

			btnLeiste3 = new JButton("Kassenbuch");
			btnLeiste3.setBounds(175, 6, 100, 29);
			panelLeiste.add(btnLeiste3);
			btnLeiste3.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			btnLeiste3.setForeground(Color.BLACK);
			btnLeiste3.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));

			btnLeiste5 = new JButton("Dokumente");
			btnLeiste5.setBounds(277, 6, 98, 29);
			panelLeiste.add(btnLeiste5);
			btnLeiste5.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			btnLeiste5.setForeground(Color.BLACK);
			btnLeiste5.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));

			btnLeiste6 = new JButton("Mails");
			btnLeiste6.setBounds(377, 6, 76, 29);
			panelLeiste.add(btnLeiste6);
			btnLeiste6.setForeground(Color.BLACK);
			btnLeiste6.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
			btnLeiste6.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));

			btnLeiste7 = new JButton("o-banking");
			btnLeiste7.setBounds(455, 6, 100, 29);
			panelLeiste.add(btnLeiste7);
			btnLeiste7.setForeground(Color.BLACK);
			btnLeiste7.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));
			btnLeiste7.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		}
		// obere Leiste fertig -------------------------

		// Panel  Jukebox
		{
			// Jukebox panel: music categories on the left, video categories on the right, and the
			// smiley plus the clock in the middle.
			panelJukebox = new JPanel();
			panelJukebox.setBackground(new Color(173, 216, 230));
			panelJukebox.setBounds(215, 180, 344, 223);
			contentPane.add(panelJukebox);
			panelJukebox.setLayout(null);

			btnS = new JButton("Comedy");
			btnS.setBounds(228, 90, 93, 29);
			panelJukebox.add(btnS);
			btnS.setForeground(Color.BLACK);
			btnS.setBackground(Color.LIGHT_GRAY);
			btnS.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnS.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnSla = new JButton("populär");
			btnSla.setBounds(20, 119, 83, 29);
			panelJukebox.add(btnSla);
			btnSla.setForeground(Color.BLACK);
			btnSla.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnSla.setBackground(Color.LIGHT_GRAY);
			btnSla.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnM = new JButton("International");
			btnM.setBounds(20, 90, 83, 29);
			panelJukebox.add(btnM);
			btnM.setForeground(Color.BLACK);
			btnM.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnM.setBackground(Color.LIGHT_GRAY);
			btnM.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnKla = new JButton("Klassik");
			btnKla.setBounds(20, 148, 83, 29);
			panelJukebox.add(btnKla);
			btnKla.setForeground(Color.BLACK);
			btnKla.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnKla.setBackground(Color.LIGHT_GRAY);
			btnKla.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			btnK = new JButton("lustige Videos");
			btnK.setBounds(228, 119, 93, 29);
			panelJukebox.add(btnK);
			btnK.setForeground(Color.BLACK);
			btnK.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnK.setBackground(Color.LIGHT_GRAY);
			btnK.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

			// Disabled until a category button enables it, so the random branch cannot run before
			// a category is chosen.
			btnInternet = new JButton(ico2); // das ist der Smily
			btnInternet.setEnabled(false);
			btnInternet.setBounds(122, 90, 90, 90);
			panelJukebox.add(btnInternet);

			btnE = new JButton("Erotic");
			btnE.setForeground(Color.BLACK);
			btnE.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			// Stays disabled unless the flag from Drueck_mich.txt is true; see the check at the
			// end of this block.
			btnE.setEnabled(false);
			btnE.setBackground(Color.LIGHT_GRAY);
			btnE.setBounds(228, 148, 93, 29);
			btnE.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			panelJukebox.add(btnE);

			textField = new JTextField();
			textField.setBackground(Color.GREEN);
			textField.setBounds(2, 2, 17, 209);
			panelJukebox.add(textField);
			textField.setColumns(10);

			textField_1 = new JTextField();
			textField_1.setColumns(10);
			textField_1.setBackground(Color.GREEN);
			textField_1.setBounds(322, 2, 17, 209);
			panelJukebox.add(textField_1);

			btnJukebox = new JButton("J  u  k  e   B  o  x");
			btnJukebox.setFont(new Font("Lucida Grande", Font.PLAIN, 20));
			btnJukebox.setBounds(20, 6, 300, 35);
			btnJukebox.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			panelJukebox.add(btnJukebox);

			JLabel lblJukebox = new JLabel("Wähle als erstes die gewünschte Kategorie aus ");
			lblJukebox.setForeground(Color.BLACK);
			lblJukebox.setHorizontalAlignment(SwingConstants.CENTER);
			lblJukebox.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			lblJukebox.setBounds(20, 50, 300, 16);
			panelJukebox.add(lblJukebox);

			JLabel lblMusik = new JLabel(" M  u  s  i  k");
			lblMusik.setFont(new Font("Lucida Grande", Font.BOLD, 13));
			lblMusik.setForeground(Color.BLUE);
			lblMusik.setBounds(20, 70, 80, 16);
			panelJukebox.add(lblMusik);

			JLabel lblVID = new JLabel("  V i d e o s");
			lblVID.setForeground(Color.BLUE);
			lblVID.setFont(new Font("Lucida Grande", Font.BOLD, 13));
			lblVID.setBounds(240, 70, 80, 16);
			panelJukebox.add(lblVID);

			btnMEigen = new JButton("eigene Titel");
			btnMEigen.setForeground(Color.BLACK);
			btnMEigen.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnMEigen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			btnMEigen.setBackground(Color.LIGHT_GRAY);
			btnMEigen.setBounds(20, 177, 83, 29);
			panelJukebox.add(btnMEigen);

			btnCEigen = new JButton("eigene Videos");
			btnCEigen.setForeground(Color.BLACK);
			btnCEigen.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			btnCEigen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
			btnCEigen.setBackground(Color.LIGHT_GRAY);
			btnCEigen.setBounds(228, 177, 93, 29);
			panelJukebox.add(btnCEigen);

			// The clock thread replaces this starting text on its first tick.
			lblUhrzeit = new JLabel("AAAAAA");
			lblUhrzeit.setBounds(135, 185, 66, 19);
			panelJukebox.add(lblUhrzeit);
			lblUhrzeit.setForeground(Color.BLACK);
			lblUhrzeit.setBackground(Color.WHITE);
			lblUhrzeit.setFont(new Font("Lucida Grande", Font.BOLD, 14));

			// Runs after erotic has been read from the file; the TEST branch further down clears
			// erotic but leaves this button enabled.
			if (erotic == true) {btnE.setEnabled(true);}  // Anzeige des erotic-Knopfes 
		}

		// -----------------------------------------------------
		// Panel Titel
		{
			panelTitel = new JPanel();
			panelTitel.setBackground(new Color(238, 238, 238));
			panelTitel.setBounds(10, 6, 555, 70);
			contentPane.add(panelTitel);
			panelTitel.setLayout(null);

			JButton btnHOM = new JButton("H  O  M  E  S  T  A  T  I  O  N");
			btnHOM.setFont(new Font("Avenir Next", Font.PLAIN, 25));
			btnHOM.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			btnHOM.setBounds(18, 12, 400, 40);
			panelTitel.add(btnHOM);

			// Empty frame drawn behind lblDatum, which has the same x position and width.
			JButton btnHOM_1 = new JButton("");
			btnHOM_1.setHorizontalAlignment(SwingConstants.LEFT);
			btnHOM_1.setFont(new Font("Avenir Next", Font.PLAIN, 25));
			btnHOM_1.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
			btnHOM_1.setBounds(420, 12, 120, 40);
			panelTitel.add(btnHOM_1);

			// Its text is read again when a protected button is clicked, so it must keep the
			// dd.MM.yyyy date it gets here.
			lblDatum = new JLabel(Datum);
			lblDatum.setBounds(420, 25, 120, 19);
			panelTitel.add(lblDatum);
			lblDatum.setForeground(Color.BLACK);
			lblDatum.setHorizontalAlignment(SwingConstants.CENTER);
			lblDatum.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		}

		btnMeinInternet = new JButton("Internetdaten verwalten");
		btnMeinInternet.setBounds(11, 440, 172, 29);
		contentPane.add(btnMeinInternet);
		btnMeinInternet.setForeground(Color.BLACK);
		btnMeinInternet.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnMeinInternet.setFont(new Font("Lucida Grande", Font.ITALIC, 12));

		btnHilfeInternet = new JButton("Hilfe");
		btnHilfeInternet.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnHilfeInternet.setBounds(200, 440, 110, 29);
		contentPane.add(btnHilfeInternet);
		btnHilfeInternet.setForeground(Color.RED);
		btnHilfeInternet.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));

		btnHellseher = new JButton("H  E  L  L  S  E  H  E  R");
		btnHellseher.setForeground(new Color(0, 0, 255));
		btnHellseher.setFont(new Font("Arial", Font.PLAIN, 14));
		btnHellseher.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnHellseher.setBounds(215, 135, 172, 25);
		contentPane.add(btnHellseher);

		btnSnake = new JButton("S  N  A  K  E");
		btnSnake.setForeground(new Color(0, 0, 255));
		btnSnake.setFont(new Font("Arial", Font.PLAIN, 14));
		btnSnake.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnSnake.setBounds(387, 135, 173, 25);
		contentPane.add(btnSnake);
		
		btnMusik = new JButton("eigene Titel");
		btnMusik.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnMusik.setForeground(Color.BLACK);
		btnMusik.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnMusik.setBounds(348, 410, 100, 25);
		contentPane.add(btnMusik);
		
		btnVideos = new JButton("eigene Videos");
		btnVideos.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnVideos.setForeground(Color.BLACK);
		btnVideos.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnVideos.setBounds(450, 410, 110, 25);
		contentPane.add(btnVideos);
		
		// The label is the address, and the listener opens the same string through ladeINet.
		btnHomepage = new JButton("https://www.portal-site.example");
		btnHomepage.setForeground(Color.BLACK);
		btnHomepage.setFont(new Font("Lucida Grande", Font.PLAIN, 10));
		btnHomepage.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnHomepage.setBounds(348, 447, 211, 20);
		contentPane.add(btnHomepage);

		// Test-Ausgang
		SimpleDateFormat tFormat = new SimpleDateFormat("hh:mm:ss");
		// Get the String for the current time
		String tString = tFormat.format(new Date());
		// Created only to start the clock thread in its constructor; the panel itself is never
		// added to the window.
		Digitaluhr uhr = new Digitaluhr();

		// ActionListener*****************************************************
		btnInternet.addActionListener(new UnserListener());
		// Each button gets its own listener, but the listener holds no state, so all state lives
		// in the outer fields. The ten address buttons were given listeners when they were built.
		btnKla.addActionListener(new UnserListener());
		btnSla.addActionListener(new UnserListener());
		btnS.addActionListener(new UnserListener());
		btnE.addActionListener(new UnserListener());
		btnK.addActionListener(new UnserListener());
		btnM.addActionListener(new UnserListener());
		btnLeiste7.addActionListener(new UnserListener());
		btnLeiste6.addActionListener(new UnserListener());
		btnLeiste5.addActionListener(new UnserListener());
		btnLeiste3.addActionListener(new UnserListener());
		btnLeiste2.addActionListener(new UnserListener());
		btnLeiste1.addActionListener(new UnserListener());
		btnHilfeInternet.addActionListener(new UnserListener());
		btnMeinInternet.addActionListener(new UnserListener());
		btnHellseher.addActionListener(new UnserListener());
		btnSnake.addActionListener(new UnserListener());
		btnMEigen.addActionListener(new UnserListener());
		btnCEigen.addActionListener(new UnserListener());
		btnMusik.addActionListener(new UnserListener());
		btnVideos.addActionListener(new UnserListener());
		btnHomepage.addActionListener(new UnserListener());
		// für MausHandler
		btnKla.addMouseListener(new MausHandler());
		// Every clickable button except the smiley gets the press and release styling.
		btnSla.addMouseListener(new MausHandler());
		btnS.addMouseListener(new MausHandler());
		btnE.addMouseListener(new MausHandler());
		btnK.addMouseListener(new MausHandler());
		btnM.addMouseListener(new MausHandler());
		btnLeiste7.addMouseListener(new MausHandler());
		btnLeiste6.addMouseListener(new MausHandler());
		btnLeiste5.addMouseListener(new MausHandler());
		btnLeiste3.addMouseListener(new MausHandler());
		btnLeiste2.addMouseListener(new MausHandler());
		btnLeiste1.addMouseListener(new MausHandler());
		btnHilfeInternet.addMouseListener(new MausHandler());
		btnMeinInternet.addMouseListener(new MausHandler());
		btnHellseher.addMouseListener(new MausHandler());
		btnSnake.addMouseListener(new MausHandler());
		btnMEigen.addMouseListener(new MausHandler());
		btnCEigen.addMouseListener(new MausHandler());
		btnMusik.addMouseListener(new MausHandler());
		btnVideos.addMouseListener(new MausHandler());
		btnHomepage.addMouseListener(new MausHandler());
		btnInternet1.addMouseListener(new MausHandler());
		btnInternet2.addMouseListener(new MausHandler());
		btnInternet3.addMouseListener(new MausHandler());
		btnInternet4.addMouseListener(new MausHandler());
		btnInternet5.addMouseListener(new MausHandler());
		btnInternet6.addMouseListener(new MausHandler());
		btnInternet7.addMouseListener(new MausHandler());
		btnInternet8.addMouseListener(new MausHandler());
		btnInternet9.addMouseListener(new MausHandler());
		btnInternet10.addMouseListener(new MausHandler());
	
		
		//  Lesen der Zeilen aus version.txt
		
		Path bild2 = dateienPfad.resolve("version.txt");
		// Reads the three lines version, VDatum and ohne; a line missing from the file leaves that
		// field null.
		dateiname2 = bild2.toString();
		datei = new File(dateiname2);
		try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
		{ version = in.readLine();
		  VDatum = in.readLine(); 
		  ohne = in.readLine();
		  }
		catch (Exception ex) 
		{JOptionPane.showMessageDialog(this, "Fehler beim Lesen der Datei: " + dateiname2);	 }


		// A lockout from three wrong passwords asks for the first unlock code. A match rewrites
		// version.txt with its first two lines and no "ohne" line, so the next start is unlocked;
		// anything else hides the password and online-banking buttons for this run.
		if (ohne!= null && ohne.equals("ohne")) {	// Eingabe Freischaltung Passwort ii
			JPasswordField passwordField = new JPasswordField(10);
			passwordField.setEchoChar('■');
			JOptionPane.showMessageDialog(this, passwordField,"Passwort - FREISCHALTUNGS - C O D E  eingeben !", JOptionPane.ERROR_MESSAGE);
			String eingabe = String.valueOf(passwordField.getPassword());
		
			if (eingabe.equals("UNLOCK_CODE_PLACEHOLDER_1"))
			  {Path bild21 = dateienPfad.resolve("version.txt");
			   String dateiname21 = bild21.toString();
			   datei = new File(dateiname21);
			   try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
				out.write(version + "\n");
				if (VDatum!= null) {out.write(VDatum + "\n");} else {out.write("\n");}
				// Writes nothing, so the file ends after the date line and ohne reads as null on
				// the next start.
				out.write("");
				}
			   catch (Exception ex) 
				{JOptionPane.showMessageDialog(this,"Fehler beim Schreiben der Datei: " + dateiname2);	 }
			  }
			else {
				btnLeiste1.setVisible(false);
				btnLeiste7.setVisible(false);}
				}	//  ende Eingabe ii
			
		// "ENDE" is written when the trial has run out. The correct program code replaces
		// version.txt with the single line "true", which matches neither "ENDE" nor "TEST" on
		// later starts, and opens the registration window; a wrong code exits.
		if (version.equals("ENDE")) {	// Eingabe Freischaltung Programm ii
				JPasswordField passwordField = new JPasswordField(10);
				JOptionPane.showMessageDialog(this, passwordField,"Programm - FREISCHALTUNGS - C O D E  eingeben !", JOptionPane.ERROR_MESSAGE);
				String eingabe = String.valueOf(passwordField.getPassword());
			
				if (eingabe.equals("UNLOCK_CODE_PLACEHOLDER_2"))
				  {Path bild21 = dateienPfad.resolve("version.txt");
				   String dateiname21 = bild21.toString();
				   datei = new File(dateiname21);
				   try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
					out.write("true");
					}
				   catch (Exception ex) 
					{JOptionPane.showMessageDialog(this,"Fehler beim Schreiben der Datei: " + dateiname2);	 }
					registrierenH frame = new registrierenH(" registrieren ", "bla!");
					frame.setVisible(true);
				  }
				else { JOptionPane.showMessageDialog(this, "Code ist falsch!! ");
				       System.exit(0);  }
				}	//  ende Eingabe ii
	
		else if (version.equals("TEST"))
		{setTitle("H o m e - S t a t i o n (V 1.0 TEST)");
		 // A non-null value keeps the random-link branch usable during the trial.
		 homeLink = "OK";
		 // Clearing the flag skips the category 7 password prompt, and the category 7 branch needs
		 // it too, so choosing Erotic during the trial opens nothing.
		 erotic = false;
		 SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
         // VDatum must be in dd.MM.yyyy form; a text that does not match throws ParseException out
         // of the constructor, and main then prints it without showing the window.
         Date verDatum = simpleDateFormat.parse(VDatum);
         Date today = new Date();
         long diff = today.getTime() - verDatum.getTime();
         // Whole days since the trial start, using 86,400,000 ms a day and truncating division. At
         // 45 days the warning below says 15 days are left; at 61 days the trial ends.
         long difDays = diff / (24 * 60 * 60 * 1000);
         // datei here is the local pointing at version.txt, so the whole file is replaced by
         // "ENDE", and the next start goes to the program unlock prompt.
         if (difDays > 60) 
         {try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) 
    			{out.write("ENDE");}
 		  catch (Exception ex) 
    			{JOptionPane.showMessageDialog(this, "Fehler beim Speichern.");}
         	 JOptionPane.showMessageDialog(this, "60 Tage Test-Zeit ist abgelaufen\n" + 
			 									"Sie können das Programm nicht mehr starten!\n" +
			 									"Informationen unter ???@web.de");
         	 System.exit(0);
         }
         else if (difDays > 30) JOptionPane.showMessageDialog(this, "Test-Zeit (60 Tage) ist bald abgelaufen (" + 
				(60-difDays) + " Tage)"  + "\nDanach können Sie das Programm nicht mehr starten!\n" +
				"Informationen unter ???@web.de");
         else if (version.equals("true")) {};
		}
		
	}	//  endet Konstruktor

	/**
	 * A single actionPerformed serves every button: a chain of identity checks on the event source
	 * picks the branch, so a new button needs its own branch here as well as a listener.
	 */
	class UnserListener implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		 
			//----------------------------------------------
			
			if (e.getSource() == btnInternet1) {
				// Address button n opens the address stored ten slots after its label, here
				// Internet[11].
				ladeINet(Internet[11]);
				}
			else if (e.getSource() == btnInternet2) {
				ladeINet(Internet[12]);
				}
			else if (e.getSource() == btnInternet3) {
				ladeINet(Internet[13]);
				}
			else if (e.getSource() == btnInternet4) {
				ladeINet(Internet[14]);
				}
			else if (e.getSource() == btnInternet5) {
				ladeINet(Internet[15]);
				}
			else if (e.getSource() == btnInternet6) {
				ladeINet(Internet[16]);
				}
			else if (e.getSource() == btnInternet7) {
				ladeINet(Internet[17]);
				}
			else if (e.getSource() == btnInternet8) {
				ladeINet(Internet[18]);
				}
			else if (e.getSource() == btnInternet9) {
				ladeINet(Internet[19]);
				}
			else if (e.getSource() == btnInternet10) {
				ladeINet(Internet[20]);
				}
			else if (e.getSource() == btnS) {
				// Category buttons only enable the smiley and store a code; nothing opens until
				// the smiley is clicked.
				btnInternet.setEnabled(true);          //    Comedy
				nummerWahl = 1;}
			else if (e.getSource() == btnM) {
				btnInternet.setEnabled(true);          //    international
				nummerWahl = 2;}
			else if (e.getSource() == btnSla) {
				btnInternet.setEnabled(true);          //    Schlager
				nummerWahl = 3;}
			else if (e.getSource() == btnKla) {
				btnInternet.setEnabled(true);          //   Klassik
				nummerWahl = 4;}
			else if (e.getSource() == btnK) {
				btnInternet.setEnabled(true);          //   lustige Videos
				nummerWahl = 6;}
			else if (e.getSource() == btnE) {
				btnInternet.setEnabled(true);          //   erotic 
				nummerWahl = 7;}
			else if (e.getSource() == btnMEigen) {
				btnInternet.setEnabled(true);          //   Musik eigene 
				nummerWahl = 8;}	
			else if (e.getSource() == btnCEigen) {
				btnInternet.setEnabled(true);          //   eigene Videos  
				nummerWahl = 9;}
			else if (e.getSource() == btnHomepage) {
				// Opens the same address that the button shows as its label.
				ladeINet("https://www.portal-site.example");
			    }	
	
		
			else if  (e.getSource() == btnInternet) 
			  { int nummer = 0;
			  	// Asks for the password only while the flag is on, category 7 is chosen and no
			  	// correct entry has been made in this run. A wrong entry resets nummerWahl to 0,
			  	// so this click falls through to a random category from 1 to 6.
			  	if ((erotic == true) && (nummerWahl == 7) && (firstwahl == 0) ) {	// Eingabe Passwort erotic
			      JPasswordField passwordField = new JPasswordField(10);
			      passwordField.setEchoChar('■');
			      JOptionPane.showMessageDialog(HomeStation.this, passwordField,"P A S S W O R T eingeben !", JOptionPane.ERROR_MESSAGE);
			      String eingabe = String.valueOf(passwordField.getPassword());
				
	
				  if (eingabe.equals("eroticc")) {	//*******************Passwort richtig
					   firstwahl = 1; 
			           }
				
				else {  nummerWahl= 0;
		                btnE.setForeground(Color.BLACK);
		                JOptionPane.showMessageDialog( HomeStation.this, "Das Passwort ist falsch!!\n" +
	                                                "Zugang zu Erotic-Filmen ist gesperrt ");
		       }	
		} // 	erotic Eingabe
				  
		System.out.println("nummerWahl  "+nummerWahl);
		// A chosen category is used as it is; otherwise nummer stays 0 until the random pick
		// below.
		if (nummerWahl != 0) {nummer = nummerWahl;              }                                //  NUMMER===================			
		
		// homeLink is null only when Drueck_mich.txt could not be read at startup.
		if (homeLink != null) {Random drueckmich = new Random();
				
		// nextInt(6) gives 0 to 5, so the random category is 1 to 6; codes 7, 8 and 9 are reached
		// only by their buttons.
		if (nummerWahl == 0) { nummer = 1 + drueckmich.nextInt(6); // Es gibt 6 Kategorien
				System.out.println("nummer  "+nummer); }

        if (nummer == 1) {  // Comedy
                drueckmich = new Random();
                // Each category maps to a fixed range of drueckSa: 1–50, 51–100, 101–130, 131–160,
                // 141–170 for code 5, 161–190 and 191–240. For example, code 2 takes 51 +
                // nextInt(50), which is 51 to 100.
                nummer = 1 + drueckmich.nextInt(50);
                System.out.println("nummer  "+nummer); 
                homeLink = drueckSa[nummer];
                ladeINet(homeLink);
        }
         else if (nummer == 2) { 	// international
                 drueckmich = new Random();
                 nummer = 51 + drueckmich.nextInt(50);
         	     System.out.println("nummer  "+nummer + "   drueckSa[nummer]  "+drueckSa[nummer]);
        		 homeLink = drueckSa[nummer];
                 ladeINet(homeLink);
          } 
         else if (nummer == 3) {        // Schlager
                drueckmich = new Random();
                nummer = 101 + drueckmich.nextInt(30);
                System.out.println("nummer  "+nummer + "   drueckSa[nummer]  "+drueckSa[nummer]);
                homeLink = drueckSa[nummer];
                System.out.println("homeLink  "+homeLink);
                ladeINet(homeLink);
          }
        else if (nummer == 4) {           // Klassik
                  drueckmich = new Random();
                  nummer = 131 + drueckmich.nextInt(30);
               	  System.out.println("nummer  "+nummer + "   drueckSa[nummer]  "+drueckSa[nummer]);
                  homeLink = drueckSa[nummer];
                  System.out.println("homeLink  "+homeLink);
                  ladeINet(homeLink);
             }  
        else if (nummer == 5) {           // frei
            drueckmich = new Random();
            // Code 5 is set by no button and is reached only by the random pick; its range 141 to
            // 170 overlaps the Klassik range.
            nummer = 141 + drueckmich.nextInt(30);
         	System.out.println("nummer  "+nummer + "   drueckSa[nummer]  "+drueckSa[nummer]);
            homeLink = drueckSa[nummer];
            System.out.println("homeLink  "+homeLink);
            ladeINet(homeLink);
        }             
        else if (nummer == 6) {           // lustige Videos 
              drueckmich = new Random();
           	  nummer = 161 + drueckmich.nextInt(30);
           	  System.out.println("nummer  "+nummer + "   drueckSa[nummer]  "+drueckSa[nummer]);
             	homeLink = drueckSa[nummer];
             	System.out.println("homeLink  "+homeLink);
             	ladeINet(homeLink);
         }
        else if (nummer == 7 && erotic)  {           // erotic 
             drueckmich = new Random();
          	 nummer = 191 + drueckmich.nextInt(50);
          	 System.out.println("nummer  "+nummer + "   drueckSa[nummer]  "+drueckSa[nummer]);
        	 homeLink = drueckSa[nummer];		
        	 ladeINet(homeLink);
        }
        else if (nummer == 8)  {           // Musik eigene 
            // If Musik.txt cannot be opened, it is created with one default link and a message is
            // shown; test = false skips the pick this time, and the next click finds a one-line
            // file.
            Path p = dateienPfad.resolve("Musik.txt"); // ACHTUNG:          Musik.txt
            String dateiName2 = p.toString();
			datei = new File(dateiName2);
			boolean test = true;
			try (BufferedReader in = new BufferedReader(new FileReader(datei))) {}
			catch (Exception ex)  
			{
				try (	BufferedWriter out = new BufferedWriter(new FileWriter(datei)))
				{out.write("https://www.youtube.com/watch?v=N5RIfTn5WU0");
				 test = false;
				 JOptionPane.showMessageDialog(HomeStation.this, "Sie haben noch keine eigenen Titel gespeichert !!");
				}
				catch (Exception ex2) 
				{JOptionPane.showMessageDialog(HomeStation.this, "Fehler beim Speichern.");}		
			}
			if (test) {
		    // The loop ends only through an exception: at end of file readLine returns null, and
		    // the next check calls equals on that null, which throws. The catch then steps ii
		    // back, so it equals the number of lines read. Three lines give ii = 3; an empty file
		    // gives 0. Once the array is full the bounds error caps ii at 59.
		    int ii = 0; 
		    musik[ii] = "";
		    // reads until the end of file ends the loop with an exception
		    try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
			{ while (!musik[ii].equals(null)) {ii++;
			  musik[ii] = in.readLine();
		      } 
			}
		    catch (Exception ex) 
			{ii--;}
		    // An empty file leaves nothing to choose from, so the method returns after the
		    // message.
		    if (ii == 0) {JOptionPane.showMessageDialog(HomeStation.this, "Sie haben noch keine eigenen Titel gespeichert !!"); return;}
            drueckmich = new Random();       
            nummer = 1 + drueckmich.nextInt(ii);
         	
            homeLink = musik[nummer];		
            ladeINet(homeLink);
            }
        }
        else if (nummer == 9)  {           // eigene Videos 
            // Same flow as for Musik.txt, with its own default link and the videos array.
            Path p = dateienPfad.resolve("Videos.txt");        // ACHTUNG:          Videos.txt
            String dateiName2 = p.toString();
			datei = new File(dateiName2);
			boolean test = true;
			try (BufferedReader in = new BufferedReader(new FileReader(datei))) {}
			catch (Exception ex)  
			{
				try (	BufferedWriter out = new BufferedWriter(new FileWriter(datei)))
				{out.write("https://www.youtube.com/watch?v=gDDamApCbEA");
			     test = false;
			     JOptionPane.showMessageDialog(HomeStation.this,"Sie haben noch keine eigenen Videos gespeichert !!");
				}
				catch (Exception ex2) 
				{JOptionPane.showMessageDialog(HomeStation.this, "Fehler beim Speichern.");}		
			}
			if (test) {
		    int ii = 0; 
		    videos[ii] = "";
		    // reads until the end of file ends the loop with an exception
		    try (	BufferedReader in = new BufferedReader(new FileReader(datei))	)
			{ while (!videos[ii].equals(null)) {ii++;
			  videos[ii] = in.readLine();
		      } 
			}
		    catch (Exception ex) 
			{ii--;}
		    if (ii == 0) {JOptionPane.showMessageDialog(HomeStation.this, "Sie haben noch keine eigenen Videos gespeichert !!"); return;}
            drueckmich = new Random();       
            nummer = 1 + drueckmich.nextInt(ii);
            homeLink = videos[nummer];		
            ladeINet(homeLink);
          }
       }
	}	
		else {
			// Reached when homeLink is null, meaning the link file was not loaded.
			JOptionPane.showMessageDialog(HomeStation.this,
					"Dieser Button ist leider nicht verfügbar!! ");	}
		}
		// passwoerter, Sicherheit online-Banking
			else if (e.getSource() == btnLeiste1) {                        // JFrame für Passwörter aufrufen
				// Inside, the user enters a password, which is compared with the first three
				// characters of passwort followed by today's date text. Three wrong entries in
				// total, counted together with online banking, hide both protected buttons and
				// write the lockout into version.txt.
				if (registriert.equals("true")) { // wenn nicht registriert ==> Zugang zu Passwoerter nicht möglich

					// **************************************************************************
					// Eingabe Passwort ii
					JPasswordField passwordField = new JPasswordField(10);
					passwordField.setEchoChar('■');
					JOptionPane.showMessageDialog(HomeStation.this, passwordField,	"P A S S W O R T eingeben !", JOptionPane.ERROR_MESSAGE);
					String eingabe = String.valueOf(passwordField.getPassword());
					// **************************************************************************

					int x = 100; int y = 100;
					// The password window is created before the check; on a correct entry it is
					// shown, and on the third failure it is disposed.
					JFrame frame3 = new Passwort(x, y);
					// Expected password: the first three characters of passwort followed by the
					// date label in dd.MM.yyyy form, so it changes every day. In TEST mode a fixed
					// code is used instead.
					String PWort = passwort.substring(0, 3) + lblDatum.getText();
					if (version.equals("TEST")) {PWort = "123456";}
					// Wrong entries 1 and 2 only show a message with the count; the third reaches
					// the lockout below, after which both protected buttons are hidden.
					if (eingabe.equals(PWort) && versuche <= 3) {frame3.setVisible(true);}
					// Von hier
					else {  
						versuche++;
						if (versuche == 3) {JOptionPane.showMessageDialog(HomeStation.this,
									"A c h t u n g ! \n" + 
									"Zugang zur Passwortverwaltung und online-banking\n" + 
									"ist gesperrt !!\n" +
								    "Über die mailadresse: kontakt@mailbox.example \n"+"erhalten Sie weitere Auskunft.");
							frame3.dispose();
							btnLeiste1.setVisible(false);
							btnLeiste7.setVisible(false);
							// Keeps the first two lines and writes "ohne" as the third, so the
							// next start asks for the first unlock code.
							Path bild2 = dateienPfad.resolve("version.txt");
						    String dateiname2 = bild2.toString();

						    datei = new File(dateiname2);
						    try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
							out.write(version+"\n");
							if (VDatum!= null) {out.write(VDatum + "\n");} else {out.write("\n");}
							out.write("ohne");
							}
						    catch (Exception ex) 
							{JOptionPane.showMessageDialog(HomeStation.this,"Fehler beim Schreiben der Datei: " + dateiname2);	 }
						}// versuche==3
						else if (versuche <= 3)
							{ JOptionPane.showMessageDialog(HomeStation.this,
								"Falsches Passwort \n" + versuche+ ". Versuch\n\n"+				 				
				 				"Sie haben insgesamt" + "\n" + "3 Versuche !!");}
						  } // else --versuche--
					
					} // bis hier wenn registriert
				// Separate from the check above, so only a "false" value shows this message.
				if (registriert.equals("false")) { JOptionPane.showMessageDialog(HomeStation.this,
							"Diese Option steht nur registrierten Clients\n zur Verfügung!");	}
							}

			else if (e.getSource() == btnLeiste3) {
				// Each click creates and shows a new window of the kind named.
				JFrame frame4 = new Kasse();
				frame4.setVisible(true);
			} else if (e.getSource() == btnLeiste2) {
				JFrame frame5 = new Notizen();
				frame5.setVisible(true);
			} else if (e.getSource() == btnLeiste5) {
				JFrame frame6 = new MenuFrame();
				frame6.setVisible(true);
			} else if (e.getSource() == btnLeiste6) {                      // JFrame für Mails empfangen senden
				JFrame mails = new mailsSendenEmpfangen();
				mails.setVisible(true);	
			
			
			} else if (e.getSource() == btnLeiste7) {
				if (registriert.equals("true")) { // wenn nicht registriert ==> Zugang online-Banking nicht möglich
					JPasswordField passwordField = new JPasswordField(10);
					passwordField.setEchoChar('■');
					JOptionPane.showMessageDialog(HomeStation.this, passwordField,	"P A S S W O R T eingeben !", JOptionPane.ERROR_MESSAGE);
					String eingabe = String.valueOf(passwordField.getPassword());
					
					// Built before the password check, like the password window, and shown only on
					// a match.
					JFrame OnlineBanking1 = new OnlineBanking();
					
					// Same rule as for the password button, and failures raise the same shared
					// versuche count.
					String PWort = passwort.substring(0, 3) + lblDatum.getText();
					if (version.equals("TEST")) {PWort = "123456";}
					if (eingabe.equals(PWort) && versuche <= 3)
							{ OnlineBanking1.setVisible(true);					
							   }// PWort etc
					else {versuche++;
						// The third failure across both buttons hides them and writes the lockout
						// into version.txt, as the password button does.
						if (versuche == 3) {
							JOptionPane.showMessageDialog(HomeStation.this,
				 				"A c h t u n g ! \n" + 
				 				"Zugang zur Passwortverwaltung und dem online-banking\n" + 
				 				"ist gesperrt !!\n" +
			 				    "Über die mailadresse: service@mailbox.example \n"+"erhalten Sie weitere Auskunft.");
							OnlineBanking1.dispose();
							btnLeiste7.setVisible(false);
							btnLeiste1.setVisible(false);
							Path bild2 = dateienPfad.resolve("version.txt");
						    String dateiname2 = bild2.toString();

						    datei = new File(dateiname2);
						    try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
							out.write(version+"\n");
							if (VDatum!= null) {out.write(VDatum + "\n");} else {out.write("\n");}
							out.write("ohne");
							}// versuche=3 
						    catch (Exception ex) 
							{JOptionPane.showMessageDialog(HomeStation.this,"Fehler beim Schreiben der Datei: " + dateiname2);	 }
							}
						else if (HomeStation.versuche <= 3) {JOptionPane.showMessageDialog(HomeStation.this,
													"Falsches Passwort \n"+ versuche + ". Versuch\n\n" +
				 					 				"Sie haben insgesamt" + "\n" + "3 Versuche !!");}
						}     // 	versuche <= 3	  
					}	// ende Abfrage passwort
					if (registriert.equals("false")) {JOptionPane.showMessageDialog(HomeStation.this,
							"Diese Option steht nur registrierten Clients\n zur Verfügung!");}
			}	
				else if (e.getSource() == btnMeinInternet) {	
					// Internet.txt is read only in the constructor, so changes made in this window
					// show up on the buttons after a restart.
					int x = 100; int y = 100;
					JFrame frame2 = new InternetAdressen(x, y);
					frame2.setVisible(true);
				} 

				 else if (e.getSource() == btnHellseher) {				// Hellseher			
				JFrame frame7 = new Hellseher();
				frame7.setVisible(true);
				} 
				
				else if (e.getSource() == btnSnake) {				    // Snake
					JFrame snake = new Snake();
					snake.setVisible(true);
				} 
	
				else if (e.getSource() == btnHilfeInternet) {				//  Hilfe Internet
					// Opens the help PDF with the desktop's default viewer; a failure is printed
					// only to the console.
					Path p = dateienPfad.resolve("Hilfe_Internet.pdf");
					String dateiName2 = p.toString();
					File pdfFile =new File(dateiName2);
					try {Desktop.getDesktop().open(pdfFile);} catch (IOException e1) {e1.printStackTrace();}
					}
			
					 
	
				else if (e.getSource() == btnMusik) {				// Dokument offnen
					// Opens Musik.txt in the system's default application, so the user can edit
					// the list the own-titles category draws from.
					Path p = dateienPfad.resolve("Musik.txt");      // ACHTUNG:          Musik.txt
					String dateiName2 = p.toString();
					datei = new File(dateiName2);
					File pdfFile =new File(dateiName2);
					try {Desktop.getDesktop().open(pdfFile);} 
					catch (IOException e1) {e1.printStackTrace();}
					}

				else if (e.getSource() == btnVideos) {				// Dokument offnen
					// Same as for Musik.txt, for the list the own-videos category draws from.
					Path p = dateienPfad.resolve("Videos.txt");   // ACHTUNG:          Videos.txt
					String dateiName2 = p.toString();
				    datei = new File(dateiName2);
					File pdfFile =new File(dateiName2);
					try {Desktop.getDesktop().open(pdfFile);} 
				    catch (IOException e1) {e1.printStackTrace();}
					}			
		}
		}	// UL	

	//--------------------------------------------------

		public void ladeINet(String seite) {
			// Hands the address to the default browser; a malformed address or a browser failure
			// is printed to the console and nothing is shown to the user.
			try {
				Desktop.getDesktop().browse(new URI(seite));
			} catch (IOException ex) {
				ex.printStackTrace();
			} catch (URISyntaxException ex) {
				ex.printStackTrace();
			}

		}
	
	/**
	 * Lets the user choose a file or folder, starting in the working directory and filtered by the
	 * listed extensions. After approval it tries ImageIO.read, which shows an error only when
	 * reading throws; the path is returned either way. On cancel the previous selection, or null,
	 * is returned.
	 */
	public static String bildLaden() {
	JFileChooser fc = new JFileChooser();
	fc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
	fc.setFileFilter(new FileNameExtensionFilter("Bilder - Videos", "jpg", "jpeg", "gif", "tif", "mp4", "mov", "pdf", "zip", "docx", "txt", "xls"));
	fc.setCurrentDirectory(new File("."));
	int status = fc.showOpenDialog(null);

	if (status == JFileChooser.APPROVE_OPTION) {
	selFile = fc.getSelectedFile().getAbsolutePath();

	try {
	// Bild oeffnen jpg, jpeg, png, bmp, wbmp, gif, tif, tiff
	ImageIO.read(new File(selFile));}
	catch (Exception ex) {JOptionPane.showMessageDialog(null, "Fehler beim öffnen der Datei!");}
	}
	return selFile;
}
	
	// packe die Anzahl der Homelinks und entsprechende links neu in die drueckmich.txt
	
	public void eroticfree() {
						// Rewrite the drueck_mich.txt with erotic free
		Path drueckmich1 = dateienPfad.resolve("Drueck_mich.txt"); 		// ACHTUNG:          			drueck_mich.txt 
		// Reads the flag line and then sets it to "true" whatever it was, loads 272 link lines
		// into drueckSa and writes the flag plus those lines back. The erotic field and btnE are
		// not updated here, so the change takes effect on the next start.
		String dateiName = drueckmich1.toString();
		String erotic1 = "true";
		datei = new File(dateiName);
		try (	BufferedReader in = new BufferedReader(new FileReader(datei))	) 
		{ erotic1 = in.readLine(); erotic1 = "true";
		  for (int ii=1; ii<=272 ; ii++) 
		  {
		   drueckSa[ii] = in.readLine();
		  } 
		}
		catch (Exception ex) 
		{JOptionPane.showMessageDialog(this,
						"Die Datei " + datei + " konnte nicht gelesen werden! \n" +
						"Button Drück mich ist \n" +
						"deshalb nicht nutzbar!");	 }	
		
		// Writes the flag line first, matching the layout the constructor reads: flag, then links
		// from slot 1.
		try (	BufferedWriter out = new BufferedWriter(new FileWriter(datei))	) 
			{out.write(erotic1+"\n");
			 for (int ii=1; ii<=272 ; ii++) {out.write(drueckSa[ii] +"\n");}
			} 
		catch (Exception ex) 
			{JOptionPane.showMessageDialog(this, "Eine Freischaltung von erotic-Clips ist fehlgeschlagen!");}
		
	} // EROTICFREE
   
	/**
	 * Mirror of eroticfree that writes "false" as the flag line; as there, the erotic field and
	 * btnE change only on the next start.
	 */
	public void eroticstopp() {
		// Rewrite the drueck_mich.txt with erotic switched off
Path drueckmich1 = dateienPfad.resolve("Drueck_mich.txt"); 		// ACHTUNG:          			drueck_mich.txt 
String dateiName = drueckmich1.toString();
String erotic1 = "false";
datei = new File(dateiName);
try (	BufferedReader in = new BufferedReader(new FileReader(datei))	) 
{ erotic1 = in.readLine(); erotic1 = "false";
  for (int ii=1; ii<=272 ; ii++) 
  {
   drueckSa[ii] = in.readLine();
  } 
}
catch (Exception ex) 
{JOptionPane.showMessageDialog(this,
				"Die Datei " + datei + " konnte nicht gelesen werden! \n" +
				"Button Drück mich ist \n" +
				"deshalb nicht nutzbar!");	 }	

try (	BufferedWriter out = new BufferedWriter(new FileWriter(datei))	) 
	{out.write(erotic1+"\n");
	 for (int ii=1; ii<=272 ; ii++) {out.write(drueckSa[ii] +"\n");}
	} 
catch (Exception ex) 
	{JOptionPane.showMessageDialog(this, "Die Abschalten von erotic-Clips ist fehlgeschlagen!");}

} // EROTICSTOPP

/**
 * Press and release give visual feedback only. Each press turns all eight category buttons black,
 * and releasing a category button turns it red, so the last chosen category stays marked. Most
 * buttons sink on press and rise on release; the top-bar buttons do the reverse because they rest
 * lowered.
 */
public class MausHandler implements MouseListener {
	public void mouseClicked(MouseEvent e) { 
	} 
	public void mouseEntered(MouseEvent e) {
	} 
	public void mouseExited(MouseEvent e) {
	} 
	public void mousePressed(MouseEvent e) {
		// Clears the red mark from every category before the pressed button is handled, whichever
		// handled button was pressed.
		btnKla.setForeground(Color.BLACK);
		btnSla.setForeground(Color.BLACK);
		btnS.setForeground(Color.BLACK);
		btnE.setForeground(Color.BLACK);
		btnM.setForeground(Color.BLACK);
		btnK.setForeground(Color.BLACK);
		btnMEigen.setForeground(Color.BLACK);
		btnCEigen.setForeground(Color.BLACK);
		if (e.getSource() == btnKla) { btnKla.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnSla) { btnSla.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnS) { btnS.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));				}
		if (e.getSource() == btnE) { btnE.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));				}
		if (e.getSource() == btnM) { btnM.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));				}
		if (e.getSource() == btnK) { btnK.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));				}
		if (e.getSource() == btnMEigen) { btnMEigen.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnCEigen) { btnCEigen.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnHellseher) { btnHellseher.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));	}
		if (e.getSource() == btnSnake) { btnSnake.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));	}
		// Top-bar buttons rest LOWERED, so pressing raises them.
		if (e.getSource() == btnLeiste7) { btnLeiste7.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));			}
		if (e.getSource() == btnLeiste6) { btnLeiste6.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));			}
		if (e.getSource() == btnLeiste5) { btnLeiste5.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));			}
		if (e.getSource() == btnLeiste3) { btnLeiste3.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));			}
		if (e.getSource() == btnLeiste2) { btnLeiste2.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));				}
		if (e.getSource() == btnLeiste1) { btnLeiste1.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));			}
		if (e.getSource() == btnHomepage) { btnHomepage.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));			}
		if (e.getSource() == btnInternet1) { btnInternet1.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet2) { btnInternet2.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet3) { btnInternet3.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet4) { btnInternet4.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet5) { btnInternet5.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet6) { btnInternet6.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet7) { btnInternet7.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet8) { btnInternet8.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet9) { btnInternet9.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnInternet10) { btnInternet10.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnMusik) { btnMusik.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}
		if (e.getSource() == btnVideos) { btnVideos.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}	
	} 	//PRESSED

	public void mouseReleased(MouseEvent e) {
	// Restores the raised border and marks this category red as the current choice.
	if (e.getSource() == btnKla) { btnKla.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	btnKla.setForeground(Color.RED);	}
	if (e.getSource() == btnSla) { btnSla.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	btnSla.setForeground(Color.RED);	}
	if (e.getSource() == btnS) {btnS.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null)); btnS.setForeground(Color.RED);		}
	if (e.getSource() == btnE) { btnE.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null)); btnE.setForeground(Color.RED);		}
	if (e.getSource() == btnM) { btnM.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null)); btnM.setForeground(Color.RED);		}
	if (e.getSource() == btnK) { btnK.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null)); btnK.setForeground(Color.RED);		}
	if (e.getSource() == btnMEigen) { btnMEigen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null)); btnMEigen.setForeground(Color.RED);		}
	if (e.getSource() == btnCEigen) { btnCEigen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null)); btnCEigen.setForeground(Color.RED);		}
	if (e.getSource() == btnHellseher) { btnHellseher.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnSnake) { btnSnake.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	// Returns top-bar buttons to their resting LOWERED border.
	if (e.getSource() == btnLeiste7) { btnLeiste7.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));	}	
	if (e.getSource() == btnLeiste6) { btnLeiste6.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));	}	
	if (e.getSource() == btnHomepage) { btnHomepage.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnLeiste5) { btnLeiste5.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}	
	if (e.getSource() == btnLeiste3) { btnLeiste3.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}	
	if (e.getSource() == btnLeiste2) { btnLeiste2.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));			}	
	if (e.getSource() == btnLeiste1) { btnLeiste1.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));		}	
	if (e.getSource() == btnInternet1) { btnInternet1.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet2) { btnInternet2.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet3) { btnInternet3.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet4) { btnInternet4.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet5) { btnInternet5.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}
	if (e.getSource() == btnInternet6) { btnInternet6.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}
	if (e.getSource() == btnInternet7) { btnInternet7.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet8) { btnInternet8.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet9) { btnInternet9.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnInternet10) { btnInternet10.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}
	if (e.getSource() == btnMusik) { btnMusik.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));	}	
	if (e.getSource() == btnVideos) { btnVideos.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));			}	
	}	//RELEASED
	}
	
	/**
	 * Only windowClosing has a body; the other events are ignored.
	 */
	public class WindowHandler implements WindowListener {
		public void windowActivated(WindowEvent e) {
		} 
		public void windowClosed(WindowEvent e) {
		}
		public void windowClosing(WindowEvent e) {
			// Ends the whole process, which also closes any other window opened from this one.
			System.exit(0);
		} 															
																	
		public void windowDeactivated(WindowEvent e) {
		} 
		public void windowDeiconified(WindowEvent e) {
		} 
		public void windowIconified(WindowEvent e) {
		} 
		public void windowOpened(WindowEvent e) {
		} 
	}

	//------------------------

	public class Digitaluhr extends JPanel implements Runnable {

		private static final long serialVersionUID = 1L;

		/**
		 * Starts the clock thread as soon as the object exists; the constructor call is all that
		 * is needed to run the clock.
		 */
		public Digitaluhr() {
			thread = new Thread(this);
			thread.start();

		}

		/**
		 * Loops once a second: formats the current time as 24-hour HH:mm:ss, stores it in
		 * timeString and queues the label update on the event thread, so Swing is touched only
		 * there. The lambda reads the field when it runs, so it shows the latest value.
		 */
		@SuppressWarnings("static-access")
		public void run() {
			try {
				while (true) {
					Calendar calendar = Calendar.getInstance();

					calendar.get(calendar.HOUR_OF_DAY);
					calendar.get(calendar.MINUTE);
					calendar.get(calendar.SECOND);
					SimpleDateFormat sDateFormat = new SimpleDateFormat("HH:mm:ss");
					Date date = calendar.getTime();
					timeString = sDateFormat.format(date);
					EventQueue.invokeLater(() -> lblUhrzeit.setText(timeString));

					// Interrupting the thread during this sleep ends the loop and stops the clock.
					Thread.sleep(1000);
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	} // Ende -- Digitaluhr
	
	
		//--------------------------------------------------
		public void sendMessage(String recipient, String subject, String body) {
			
		}
			
			
	}
