/*
 * Builds the main window of a home-schooling launcher. It reads one of three plan sections from
 * Stundenplan.txt and colour triples from color.txt in ~/homestation2/homeschooling, then turns
 * the section's entries into link buttons, file buttons and contact fields. The constructor first
 * checks version.txt, running moveschool when that file cannot be opened and enforcing a 60-day
 * test period. It then calls plandatei to fill the shared arrays before any component is built,
 * because the button labels come from them. Every button held in a field is wired to
 * UnserListener, which dispatches clicks by event source, and to MausHandler for a bevel effect;
 * choosing another plan disposes this frame and opens a new one, with the static plannummer
 * carrying the choice across.
 */
package home;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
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
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class Schule2 extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * Holds the first 129 lines of the active plan section at indices 1 to 129, and index 0 is
	 * never used. Only entries 125 to 129 are shown and edited here; the rest are carried
	 * unchanged into the next save.
	 */
	private String[] Internet = new String[130];
	/**
	 * Holds the 30 lines that follow that block, at indices 1 to 30. Entries 1 to 15 are button
	 * labels, 16 to 27 are URLs for the first twelve buttons, and 28 to 30 are file names for the
	 * three file buttons, so each action entry sits 15 places after its label.
	 */
	private String[] online = new String[31];
	/**
	 * Mirrors all 478 lines of Stundenplan.txt at indices 1 to 478. Each plan section takes 159
	 * lines, so the last line belongs to no plan, but it is still read and written back.
	 */
	private String[] stundenplan = new String[479];
	/**
	 * Data folder ~/homestation2/homeschooling, set in both the constructor and plandatei. It is
	 * used to resolve version.txt, color.txt, Stundenplan.txt, the help PDF and the files named in
	 * online[28..30].
	 */
	private Path dateienPfad;
	private String stundenplanDatei;
	private String colorDatei;
	/**
	 * First line of the active plan section in Stundenplan.txt, which is 1, 160 or 319. It keeps
	 * its previous value if plandatei gets any other plan number.
	 */
	private int plannummerj=1;
	/**
	 * Points to version.txt and is reassigned to the same path wherever that file is rewritten.
	 */
	private File datei;
	/**
	 * Window title; it stays empty unless version.txt is found in, or newly written as, the test
	 * state.
	 */
	private String titel = "";
	/**
	 * Label of btnPEB. The click handler compares the label with this exact URL to choose between
	 * opening the portal and asking for the unlock code, so both strings must stay identical.
	 */
	private String txtbtnPEB = "http://www.lernportal.example";
	private JButton btnDatei;
	private JButton btnmoodle;
	private JButton btnMathe;
	private JButton btnDeutsch;
	private JButton btnsonst1;
	private JButton btnsonst2;
	private JButton btnsonst3;
	private JButton btnsonst4;
	private JButton btnsonst5;
	private JButton btnsonst6;
	private JButton btnsonst7;
	private JButton btnsonst8;
	private JButton btnonlineEinrichten;
	private JButton btnHellseher;
	private JButton btnDatei1;
	private JButton btnDatei2;
	private JButton btnDatei3;
	private JButton btnPlan1;
	private JButton btnPlan2;
	private JButton btnPlan3;
	private JButton btnMailSenden;
	private JButton btnSpeichern;
	private JButton btnHilfe;
	private JButton btnHomepage;
	private JButton btnFarbe;
	private JButton btnAnzeigen;
	private JButton btnSnake;
	private JButton btnPEB;

	/**
	 * RGB of the active plan's colour. plandatei copies it from the matching per-plan triple, and
	 * the colour dialog overwrites it.
	 */
	private int c1 ;
	private int c2 ;
	private int c3 ;
	/**
	 * Per-plan colour triples from the nine lines of color.txt. The first digit is the channel (1
	 * red, 2 green, 3 blue) and the second is the plan, so c23 is plan 3's green.
	 */
	private int c11;
	private int c21;
	private int c31;
	private int c12;
	private int c22;
	private int c32;
	private int c13;
	private int c23;
	private int c33;

	/**
	 * Static so that the chosen plan survives the disposal of one frame and the creation of the
	 * next. UnserListener reads this field, while the constructor works on its own parameter of
	 * the same name.
	 */
	private static Integer plannummer;
	private String home2;


	/**
	 * The five contact fields are filled from Internet[125] to Internet[129]. Enter moves focus
	 * around them in a ring: school mail, school phone, teacher mail, teacher phone, homepage,
	 * then back to school mail.
	 */
	private JTextField txtMailS;
	private JTextField txtTelS;
	private JTextField txtMailK;
	private JTextField txtTelK;
	private JTextField txtHomepage;
	private JPanel panel_5;


	public static void main(String[] args) {
	
		// Creates the window on the Swing event thread at position 100,100 with plan 3 selected.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				int x=100;
				int y=100;
				// Sets the static field before construction so that UnserListener sees the same
				// plan the constructor was given.
				plannummer=3;
				try {
					Schule2 frame = new Schule2(x,y,plannummer);
					frame.setVisible(true);
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Resolves the data file paths, copies the given plan's section of Stundenplan.txt into
	 * Internet and online, and picks that plan's colour from color.txt. Each file is read in its
	 * own try block, so a failure in one shows its message and the other is still read. Entries
	 * that are never filled keep their previous values, which are null on the first call.
	 */
	public void plandatei(Integer plannummer)
	{

		/* Stundenplan.txt und color.txt werden gelesen und die Zeilen
		 * des gewählten Plans in die Felder übertragen
		 */

		String home2 = System.getProperty("user.home");
		  // Rebuilds the folder and file paths on every call. This sets stundenplanDatei and
		  // colorDatei, which the save and colour handlers later write to.
		  dateienPfad = Paths.get(home2,"homestation2", "homeschooling");
		  Path ColorPfad = dateienPfad.resolve("color.txt");
		  Path stundenplanPfad = dateienPfad.resolve("Stundenplan.txt");
		  stundenplanDatei=stundenplanPfad.toString();
		  colorDatei = ColorPfad.toString();
		  String zeile;
		  int i=0;
		  int j;


		  // Maps plans 1, 2 and 3 to the first line of their 159-line sections: 1, then 1+159=160,
		  // then 160+159=319.
		  if (plannummer==1)
		  {
			  plannummerj = 1;
		  }
		  if (plannummer==2)
		  {
			  plannummerj = 160; 
		  }
		  if (plannummer==3)
		  {
			  plannummerj = 319; 
		  }

		  // Stundenplan
		  try(BufferedReader in = new BufferedReader( new FileReader(stundenplanDatei) ); )
		  {

			  // Reads exactly 478 lines. If the file is shorter, readLine returns null and the
			  // missing entries become null without raising an error.
			  for (i=1;i<=478;i++)
			  {
				  zeile=in.readLine();
				  stundenplan[i]=zeile;
			  }
			  //für Internet
			  for (i=plannummerj;i<=128+plannummerj;i++)
			  {
				  Internet[i-plannummerj+1]=stundenplan[i];
			  }
			  //für online
			  for (j=1;j<=30;j++)
			  {
				  online[j]=stundenplan[plannummerj+128+j];
			  }



		  }
		  catch (Exception ex)
		  {
			  // A missing or unreadable Stundenplan.txt only shows this message and the frame is
			  // still built. Buttons whose label entries were never filled get null text and show
			  // no label.
			  JOptionPane.showMessageDialog(this,"Die Datei Stundenplan.txt konnte nicht gelesen werden!!");
		  }

		  // READ color
		  try(BufferedReader in = new BufferedReader( new FileReader(colorDatei) ); )
		  {
			  // Farbe Plan 1
			  String x1 = in.readLine();
			  String x2 = in.readLine();
			  String x3 = in.readLine();
			  // color.txt must hold nine integer lines, three per plan in red, green, blue order.
			  // A missing line yields null, which parseInt rejects with NumberFormatException, so
			  // the catch below reports the file.
			  c11= Integer.parseInt(x1); 
			  c21= Integer.parseInt(x2);
			  c31= Integer.parseInt(x3);
			  // Farbe Plan 2
			  x1 =in.readLine();
			  x2 =in.readLine();
			  x3 = in.readLine();
			  c12= Integer.parseInt(x1); 
			  c22= Integer.parseInt(x2);
			  c32= Integer.parseInt(x3);
			  // Farbe Plan 3
			  x1 =in.readLine();
			  x2= in.readLine();
			  x3 =in.readLine();
			  c13 = Integer.parseInt(x1); 
			  c23 = Integer.parseInt(x2);
			  c33 = Integer.parseInt(x3);
			  // The active triple is chosen only after all nine values have parsed, so a partly
			  // broken color.txt leaves c1 to c3 unchanged.
			  if (plannummer==1){
				  c1=c11;
				  c2=c21;
				  c3=c31;
			  }
			  if (plannummer==2){
				  c1=c12;
				  c2=c22;
				  c3=c32;
			  }
			  if (plannummer==3){
				  c1=c13;
				  c2=c23;
				  c3=c33;
			  }



		  }
		  catch (Exception ex)
		  {
			  JOptionPane.showMessageDialog(this,"Die Datei color.txt konnte nicht gelesen werden!!");
			 
		  }



	}	


	// Methode
	public void ladeINet(String seite)
	{
		// Seite öffnen
		try {
			// Opens the address in the system's default browser. A null address, such as one from
			// a missing line in Stundenplan.txt, makes the URI constructor throw
			// NullPointerException, and a malformed one throws URISyntaxException. Both give the
			// same message as a failed browser launch.
			Desktop.getDesktop().browse(new URI(seite));
		} catch (IOException ex) {
			ex.printStackTrace(); 
			JOptionPane.showMessageDialog(this,"Der Link ist nicht korrekt !!");
		} catch (URISyntaxException | NullPointerException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(this,"Der Link ist nicht korrekt !!");
		}
	}

	/**
	 * Create the frame.
	 */

	
	public Schule2(int x,int y,int plannummer) {
		// home Verzeichnis und home-schooling Verzeichnis einrichten 
		String home2 = System.getProperty("user.home");
		  // Sets up the data folder path and formats today's date as dd.MM.yyyy. The test-period
		  // check later parses the stored date with that same pattern, so the two must change
		  // together.
		  dateienPfad = Paths.get(home2,"homestation2", "homeschooling");
		  Path internetT = dateienPfad.resolve("version.txt");
		  String dateiName2T = internetT.toString();
		  datei = new File(dateiName2T);
		  Date jetzt = new Date();
		  String format = "dd.MM.yyyy";
		  SimpleDateFormat sdf = new SimpleDateFormat(format);
		  // Datum is only used when version.txt has to be written anew in the catch further down.
		  String Datum = sdf.format(jetzt);  
		  datei= new File(dateiName2T);
		  // READ
		  try(BufferedReader in = new BufferedReader( new FileReader(datei) ); )
		  {
			  System.out.println("...");
		  }
		  catch (Exception ex)
		  {
			 // Datei version.txt nicht da ==> Erstinstallation!
			 moveschool dateien = new moveschool();
			 // When version.txt cannot be opened, moveschool runs here, before plandatei reads the
			 // plan files.
			 dateien.moveschool();
		  } 
		  
		  
		  // 2. Dateien aufrufen
		  plandatei(plannummer);
		
		 
		// ****************************************
		// *** Version Startseite lesen **********
		// ****************************************
		// STart : Lesen der version.txt
		try(BufferedReader in = new BufferedReader( new FileReader(datei) ); )
		{
			// The first line of version.txt holds a state word, and in the test state the second
			// line holds the start date. "ENDE" demands the unlock code and "TEST" runs the 60-day
			// check. Any other word, such as the "true" written after unlocking, lets the program
			// start without a prompt.
			String version=in.readLine();
			String VDatum = in.readLine();
		
			if (version.equals("ENDE"))
			{

				JPasswordField passwordField = new JPasswordField(10);
				// The password field is shown inside a message dialog. A matching entry rewrites
				// the file to "true" so later starts skip this prompt; anything else ends the
				// program.
				JOptionPane.showMessageDialog(this, passwordField, "Programm - FREISCHALTUNGS - C O D E  eingeben !", JOptionPane.OK_OPTION);
				String eingabe = String.valueOf(passwordField.getPassword());
				if (eingabe .equals( "<FREISCHALT-CODE>"))
				{
					//Datei version.txt beschreiben
					try (BufferedWriter out = new BufferedWriter( new FileWriter(datei) ); )
					{
						out.write("true");
					}
					catch (Exception ex)
					{
						JOptionPane.showMessageDialog(this,"Fehler beim Schreiben der Datei: version.txt");
						
					}
				}
				else
				{
					JOptionPane.showMessageDialog(this,"Code ist falsch!! ");
					System.exit(0);
				}
			}
			else if (version.equals("TEST"))
			{
				// In the test state the title shows the test label, and btnPEB becomes an unlock
				// button instead of a link.
				titel="Testversion";
				txtbtnPEB = "PROGRAMM   freischalten";
				Date VJetzt = new SimpleDateFormat("dd.MM.yyyy").parse(VDatum);
				Date today = new Date();
				long diff = today.getTime() - VJetzt.getTime();
				// Counts whole days since the stored start date by integer division of the
				// millisecond difference by 86,400,000. For example, 45 days and some hours give
				// 45.
				long difDays = diff / (24 * 60 * 60 * 1000);

				// More than 60 days writes "ENDE", so every later start demands the code, and then
				// quits. From 31 to 60 days the code only warns and shows 60 minus the days, so at
				// 45 days the message says 15 days remain.
				if (difDays>60)
				{
					// Lizenz überschritten
					try (BufferedWriter out = new BufferedWriter( new FileWriter(datei) ); )
					{
						out.write("ENDE");
					}
					catch (Exception ex)
					{
						JOptionPane.showMessageDialog(this,"Fehler beim Speichern.");
					}
					JOptionPane.showMessageDialog(this,"60 Tage Test-Zeit ist abgelaufen\nSie können das Programm nicht mehr starten!\nInformationen unter \nwww.lernportal.example");
					System.exit(0);
				}
				else if (difDays>30L)
				{
					JOptionPane.showMessageDialog(this,"Test-Zeit (60 Tage) ist bald abgelaufen ("+(60L-difDays)+" Tage)\n"
							+"Danach können Sie das Programm nicht mehr starten!\nInformationen unter\n" +"www.lernportal.example");
				}
				else
				{
					//nun ist es in Ordnung
					if  (version.equals("true"))
					{
					}
				}

			}
		}
		catch (Exception ex)
		{
			// Datei nicht da ==> Erstinstallation!
			Path bild3 = dateienPfad.resolve("version.txt");
			// Writes version.txt with "TEST" on the first line and today's date on the second,
			// which is the layout the reading block above expects.
			String dateiName3 = bild3.toString();
			datei = new File(dateiName3);

			try (BufferedWriter out = new BufferedWriter( new FileWriter(datei) ); )
			{
				out.write("TEST"+"\n");
				out.write(Datum);
				titel="Testversion";
			}
			catch (Exception ex2)
			{
				JOptionPane.showMessageDialog(this,"Fehler beim Speichern.");
			}
		}
	
		// Closing disposes only this frame. Plan switches rely on this to drop the old window
		// while the new one stays open.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(x,y, 770, 450);
		contentPane = new JPanel();
		contentPane.setBackground(UIManager.getColor("List.selectionInactiveBackground"));
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		setTitle(titel);
		// With a null layout, every component below is placed by absolute setBounds coordinates
		// inside the 770 by 450 frame.
		contentPane.setLayout(null);

		JPanel panel_1 = new JPanel();
		panel_1.setBackground(Color.LIGHT_GRAY);
		panel_1.setBounds(155, 60, 600, 170);
		contentPane.add(panel_1);
		panel_1.setLayout(null);


		// The twelve link buttons take their labels from online[1..12] and open online[16..27];
		// btnmoodle, for example, shows online[2] and opens online[17].
		btnmoodle = new JButton(online[2]);
		btnmoodle.setForeground(Color.BLACK);
		btnmoodle.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnmoodle.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnmoodle.setBounds(110, 70, 100, 23);
		btnmoodle.addMouseListener( new MausHandler());
		btnmoodle.addActionListener(new UnserListener());
		panel_1.add(btnmoodle);

		btnDatei = new JButton(online[1]);
		btnDatei.setForeground(Color.BLACK);
		btnDatei.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDatei.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDatei.setBounds(6, 70, 100, 23);
		btnDatei.addMouseListener( new MausHandler());
		btnDatei.addActionListener(new UnserListener());
		panel_1.add(btnDatei);

		btnMathe = new JButton(online[3]);
		btnMathe.setForeground(Color.BLACK);
		btnMathe.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnMathe.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnMathe.setBounds(215, 70, 100, 23);
		btnMathe.addMouseListener( new MausHandler());
		btnMathe.addActionListener(new UnserListener());
		panel_1.add(btnMathe);

		btnDeutsch = new JButton(online[4]);
		btnDeutsch.setForeground(Color.BLACK);
		btnDeutsch.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDeutsch.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDeutsch.setBounds(320, 70, 100, 23);
		btnDeutsch.addMouseListener( new MausHandler());
		btnDeutsch.addActionListener(new UnserListener());
		panel_1.add(btnDeutsch);

		btnsonst1 = new JButton(online[5]);
		btnsonst1.setForeground(Color.BLACK);
		btnsonst1.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst1.setBounds(6, 100, 100, 23);
		btnsonst1.addMouseListener( new MausHandler());
		btnsonst1.addActionListener(new UnserListener());
		panel_1.add(btnsonst1);

		btnsonst2 = new JButton(online[6]);
		btnsonst2.setForeground(Color.BLACK);
		btnsonst2.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst2.setBounds(110, 100, 100, 23);
		btnsonst2.addMouseListener( new MausHandler());
		btnsonst2.addActionListener(new UnserListener());
		panel_1.add(btnsonst2);

		btnsonst3 = new JButton(online[7]);
		btnsonst3.setForeground(Color.BLACK);
		btnsonst3.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst3.setBounds(215, 100, 100, 23);
		btnsonst3.addMouseListener( new MausHandler());
		btnsonst3.addActionListener(new UnserListener());
		panel_1.add(btnsonst3);

		btnsonst4 = new JButton(online[8]);
		btnsonst4.setForeground(Color.BLACK);
		btnsonst4.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst4.setBounds(320, 100, 100, 23);
		btnsonst4.addMouseListener( new MausHandler());
		btnsonst4.addActionListener(new UnserListener());
		panel_1.add(btnsonst4);

		btnsonst5 = new JButton(online[9]);
		btnsonst5.setForeground(Color.BLACK);
		btnsonst5.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst5.setBounds(6, 130, 100, 23);
		btnsonst5.addMouseListener( new MausHandler());
		btnsonst5.addActionListener(new UnserListener());
		panel_1.add(btnsonst5);

		btnsonst6 = new JButton(online[10]);
		btnsonst6.setForeground(Color.BLACK);
		btnsonst6.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst6.setBounds(110, 130, 100, 23);
		btnsonst6.addMouseListener( new MausHandler());
		btnsonst6.addActionListener(new UnserListener());
		panel_1.add(btnsonst6);

		btnsonst7 = new JButton(online[11]);
		btnsonst7.setForeground(Color.BLACK);
		btnsonst7.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst7.setBounds(215, 130, 100, 23);
		btnsonst7.addMouseListener( new MausHandler());
		btnsonst7.addActionListener(new UnserListener());
		panel_1.add(btnsonst7);

		btnsonst8 = new JButton(online[12]);
		btnsonst8.setForeground(Color.BLACK);
		btnsonst8.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst8.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst8.setBounds(320, 130, 100, 23);
		btnsonst8.addMouseListener( new MausHandler());
		btnsonst8.addActionListener(new UnserListener());
		panel_1.add(btnsonst8);



		// The three file buttons show online[13..15] and open the files named in online[28..30]
		// inside the data folder.
		btnDatei1 = new JButton(online[13]);
		btnDatei1.setBackground(Color.LIGHT_GRAY);
		btnDatei1.setForeground(Color.BLACK);
		btnDatei1.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDatei1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDatei1.setBounds(469, 70, 120, 23);
		btnDatei1.addMouseListener( new MausHandler());
		btnDatei1.addActionListener(new UnserListener());
		panel_1.add(btnDatei1);

		btnDatei2 = new JButton(online[14]);
		btnDatei2.setBackground(Color.LIGHT_GRAY);
		btnDatei2.setForeground(Color.BLACK);
		btnDatei2.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDatei2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDatei2.setBounds(469, 100, 120, 23);
		btnDatei2.addMouseListener( new MausHandler());
		btnDatei2.addActionListener(new UnserListener());
		panel_1.add(btnDatei2);

		btnDatei3 = new JButton(online[15]);
		btnDatei3.setBackground(Color.LIGHT_GRAY);
		btnDatei3.setForeground(Color.BLACK);
		btnDatei3.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDatei3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDatei3.setBounds(469, 130, 120, 23);
		btnDatei3.addMouseListener( new MausHandler());
		btnDatei3.addActionListener(new UnserListener());
		panel_1.add(btnDatei3);

		JPanel panel_3 = new JPanel();
		panel_3.setBackground(Color.LIGHT_GRAY);
		panel_3.setBounds(6, 16, 583, 32);
		panel_1.add(panel_3);
		panel_3.setLayout(null);


		JButton btnNewButton = new JButton("O N L I N E  -  L E R N E N");
		btnNewButton.setFont(new Font("Avenir Next", Font.PLAIN, 14));
		btnNewButton.setBounds(1, 0, 580, 25);
		btnNewButton.setBorder(new BevelBorder(BevelBorder.LOWERED));

		panel_3.add(btnNewButton);

		JPanel panel_4 = new JPanel();
		panel_4.setBackground(UIManager.getColor("List.selectionInactiveBackground"));
		panel_4.setBounds(6, 60, 151, 345);
		contentPane.add(panel_4);
		panel_4.setLayout(null);

		// The plan buttons start with the default foreground. The current plan's button is turned
		// red at the end of the constructor and again on every click.
		btnPlan1 = new JButton("Schule 1");
		btnPlan1.setBounds(6, 1, 135, 20);
		panel_4.add(btnPlan1);
		btnPlan1.setBackground(Color.LIGHT_GRAY);
		btnPlan1.setForeground(null);
		btnPlan1.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnPlan1.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPlan1.addMouseListener( new MausHandler());
		btnPlan1.addActionListener(new UnserListener());

		btnPlan2 = new JButton("Schule 2");
		btnPlan2.setBounds(6, 21, 135, 20);
		panel_4.add(btnPlan2);
		btnPlan2.setBackground(Color.LIGHT_GRAY);
		btnPlan2.setForeground(null);
		btnPlan2.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnPlan2.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPlan2.addMouseListener(new MausHandler());
		btnPlan2.addActionListener(new UnserListener());
		btnPlan2.setForeground(null);

		btnPlan3 = new JButton("Schule 3");
		btnPlan3.setBounds(6, 41, 135, 20);
		panel_4.add(btnPlan3);
		btnPlan3.setBackground(Color.LIGHT_GRAY);
		btnPlan3.setForeground(null);
		btnPlan3.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnPlan3.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPlan3.addMouseListener(new MausHandler());
		btnPlan3.addActionListener(new UnserListener());
		btnPlan3.setForeground(null);


		btnSpeichern = new JButton("speichern");
		btnSpeichern.setBackground(Color.LIGHT_GRAY);
		btnSpeichern.setBounds(6, 220, 135, 20);
		panel_4.add(btnSpeichern);
		btnSpeichern.setForeground(Color.BLACK);
		btnSpeichern.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));


		btnMailSenden = new JButton("mail senden");
		btnMailSenden.setBackground(Color.LIGHT_GRAY);
		btnMailSenden.setBounds(6, 200, 135, 20);
		panel_4.add(btnMailSenden);
		btnMailSenden.setForeground(Color.BLACK);
		btnMailSenden.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnMailSenden.setBorder(new BevelBorder(BevelBorder.RAISED));

		btnHomepage = new JButton("homepage Schule");
		btnHomepage.setBackground(Color.LIGHT_GRAY);
		btnHomepage.setBounds(6, 180, 135, 20);
		panel_4.add(btnHomepage);
		btnHomepage.setForeground(Color.BLACK);
		btnHomepage.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnHomepage.setBorder(new BevelBorder(BevelBorder.RAISED));

		btnAnzeigen = new JButton("Plan anzeigen");
		btnAnzeigen.setBackground(Color.LIGHT_GRAY);
		btnAnzeigen.setBounds(6, 70, 135, 20);
		panel_4.add(btnAnzeigen);
		btnAnzeigen.setForeground(Color.BLACK);
		btnAnzeigen.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnAnzeigen.setBorder(new BevelBorder(BevelBorder.RAISED));

		btnFarbe = new JButton("Planfarbe ändern");
		btnFarbe.setBounds(6, 90, 135, 20);
		panel_4.add(btnFarbe);
		btnFarbe.setForeground(Color.BLACK);
		btnFarbe.setFont(new Font("Lucida Grande", Font.PLAIN, 13));
		btnFarbe.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnFarbe.setBackground(Color.LIGHT_GRAY);


		btnonlineEinrichten = new JButton("Links einrichten");
		btnonlineEinrichten.setBackground(Color.LIGHT_GRAY);
		btnonlineEinrichten.setBounds(6, 135, 135, 20);
		btnonlineEinrichten.setForeground(Color.DARK_GRAY);
		btnonlineEinrichten.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		btnonlineEinrichten.setBorder(new BevelBorder(BevelBorder.RAISED));
		panel_4.add(btnonlineEinrichten);


		btnHilfe = new JButton("Hilfe");
		btnHilfe.setBounds(6, 299, 135, 20);
		panel_4.add(btnHilfe);
		btnHilfe.setForeground(Color.BLUE);
		btnHilfe.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnHilfe.setBackground(Color.LIGHT_GRAY);

		btnHellseher = new JButton("HELLSEHER");
		btnHellseher.setBackground(Color.LIGHT_GRAY);
		btnHellseher.setBounds(6, 270, 135, 20);
		panel_4.add(btnHellseher);
		btnHellseher.setForeground(Color.BLACK);
		btnHellseher.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnHellseher.setBorder(new BevelBorder(BevelBorder.RAISED));

		btnSnake = new JButton("SNAKE");
		btnSnake.setForeground(Color.BLACK);
		btnSnake.setFont(new Font("Lucida Grande", Font.ITALIC, 12));
		btnSnake.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnSnake.setBackground(Color.LIGHT_GRAY);
		btnSnake.setBounds(6, 250, 135, 20);
		panel_4.add(btnSnake);


		// The label decides what a click does: the portal URL opens the portal, and any other
		// label, such as the one set in the test state, asks for the unlock code.
		btnPEB = new JButton(txtbtnPEB);
		btnPEB.setForeground(Color.BLUE);
		btnPEB.setFont(new Font("Lucida Grande", Font.PLAIN, 9));
		btnPEB.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPEB.setBackground(Color.LIGHT_GRAY);
		btnPEB.addMouseListener(new MausHandler());
		btnPEB.addActionListener(new UnserListener());
		btnPEB.setBounds(6, 319, 135, 20);
		panel_4.add(btnPEB);




		JPanel panel_2 = new JPanel();
		panel_2.setBounds(155, 240, 600, 161);
		contentPane.add(panel_2);
		panel_2.setLayout(null);
		panel_2.setBackground(new Color(119, 136, 153));

		JLabel lblSchulleitung = new JLabel("Schulleitung");
		lblSchulleitung.setForeground(Color.WHITE);
		lblSchulleitung.setBounds(10, 71, 80, 16);
		panel_2.add(lblSchulleitung);

		JLabel lblMail = new JLabel("mail");
		lblMail.setForeground(Color.WHITE);
		lblMail.setBounds(130, 41, 80, 16);
		panel_2.add(lblMail);

		JLabel lblTel_1 = new JLabel("Telefon");
		lblTel_1.setForeground(Color.WHITE);
		lblTel_1.setBounds(444, 41, 80, 16);
		panel_2.add(lblTel_1);

		JLabel lblKlassenLehrer = new JLabel("Klassenlehrer");
		lblKlassenLehrer.setForeground(Color.WHITE);
		lblKlassenLehrer.setBounds(10, 97, 85, 16);
		panel_2.add(lblKlassenLehrer);

		JLabel lblHomepage = new JLabel("homepage");
		lblHomepage.setForeground(Color.WHITE);
		lblHomepage.setBounds(10, 125, 85, 16);
		panel_2.add(lblHomepage);

		txtMailS = new JTextField(Internet[125]);
		txtMailS.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtMailS.setColumns(10);
		txtMailS.setBounds(130, 70, 240, 22);

		// Enter moves focus to the next contact field instead of firing any action.
		txtMailS.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
					if( e.getKeyCode() == KeyEvent.VK_ENTER )
					{
						txtTelS.requestFocus();
					}
				} 
			});

		panel_2.add(txtMailS);

		txtTelS = new JTextField(Internet[126]);
		txtTelS.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTelS.setColumns(10);
		txtTelS.setBounds(440, 70, 150, 22);

		txtTelS.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
					if( e.getKeyCode() == KeyEvent.VK_ENTER )
					{
						txtMailK.requestFocus();
					}
				} 
			});
		panel_2.add(txtTelS);

		txtMailK = new JTextField(Internet[127]);
		txtMailK.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtMailK.setColumns(10);
		txtMailK.setBounds(130, 95, 240, 22);
		txtMailK.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
					if( e.getKeyCode() == KeyEvent.VK_ENTER )
					{
						txtTelK.requestFocus();
					}
				} 
			});
		panel_2.add(txtMailK);

		txtTelK = new JTextField(Internet[128]);
		txtTelK.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTelK.setColumns(10);
		txtTelK.setBounds(440, 95, 150, 22);
		txtTelK.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
					if( e.getKeyCode() == KeyEvent.VK_ENTER )
					{
						txtHomepage.requestFocus();
					}
				} 
			});
		panel_2.add(txtTelK);

		txtHomepage = new JTextField(Internet[129]);
		txtHomepage.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtHomepage.setColumns(10);
		txtHomepage.setBounds(130, 123, 460, 22);
		txtHomepage.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
					if( e.getKeyCode() == KeyEvent.VK_ENTER )
					{
						// Enter in the homepage field wraps focus back to the school mail field,
						// closing the ring.
						txtMailS.requestFocus();
					}
				} 
			});
		panel_2.add(txtHomepage);

		JPanel panel = new JPanel();
		panel.setBounds(10, 6, 582, 32);
		panel_2.add(panel);
		panel.setBackground(new Color(119, 136, 153));
		panel.setLayout(null);


		JButton btnHOM = 
				new JButton("D I E  S C H U L E");
		btnHOM.setBounds(2, 0, 581, 25);
		panel.add(btnHOM);
		btnHOM.setBackground(Color.WHITE);
		btnHOM.setForeground(Color.WHITE);
		btnHOM.setFont(new Font("Avenir Next", Font.PLAIN, 14));
		btnHOM.setBorder(new BevelBorder(BevelBorder.LOWERED));


		panel_5 = new JPanel();
		panel_5.setBackground(UIManager.getColor("Button.background"));
		panel_5.setBounds(6, 6, 750, 41);
		contentPane.add(panel_5);
		panel_5.setLayout(null);
		/* 
		 * Titel
		 */

		JButton btnTitel = new JButton("H O M E  -  S C H O O L I N G");
		btnTitel.setFont(new Font("Avenir Next", Font.BOLD, 18));
		btnTitel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnTitel.setBounds(6, 6, 742, 30);
		panel_5.add(btnTitel);

		// Listeners for the side-panel buttons are attached here, after layout. The plan buttons
		// and btnPEB got theirs where they were created.
		btnonlineEinrichten.addMouseListener( new MausHandler());
		btnonlineEinrichten.addActionListener(new UnserListener());

		btnAnzeigen.addMouseListener( new MausHandler());
		btnAnzeigen.addActionListener(new UnserListener());
		
		btnHomepage.addMouseListener( new MausHandler());
		btnHomepage.addActionListener(new UnserListener());
		
		btnMailSenden.addMouseListener( new MausHandler());
		btnMailSenden.addActionListener(new UnserListener());
		
		btnSpeichern.addMouseListener( new MausHandler());
		btnSpeichern.addActionListener(new UnserListener());
		
		btnFarbe.addMouseListener( new MausHandler());
		btnFarbe.addActionListener(new UnserListener());

		btnHilfe.addMouseListener( new MausHandler());
		btnHilfe.addActionListener(new UnserListener());
		
		btnHellseher.addMouseListener( new MausHandler());
		btnHellseher.addActionListener(new UnserListener());
		
		btnSnake.addMouseListener( new MausHandler());
		btnSnake.addActionListener(new UnserListener());
	
		// Marks the active plan from the constructor's parameter, which hides the static field of
		// the same name inside the constructor.
		if (plannummer==1) 
			btnPlan1.setForeground(Color.RED);
		if (plannummer==2) 
			btnPlan2.setForeground(Color.RED);
		if (plannummer==3) 
			btnPlan3.setForeground(Color.RED);



	}

	// *******************************************
	// Abbrechen
	// *******************************************

	public void abbrechen()
	{
		// Fenster schließen
		dispose();
	}

	/**
	 * Gives listed buttons a lowered bevel while pressed and restores the raised bevel on release;
	 * btnMailSenden also beeps on press. The link and file buttons in the upper panel get this
	 * listener but are not checked here, so their look does not change.
	 */
	public class MausHandler implements MouseListener
	{
		public void mouseClicked(MouseEvent e)
		{}
		public void mouseEntered(MouseEvent e)
		{}
		public void mouseExited(MouseEvent e)
		{}
		public void mousePressed(MouseEvent e)
		{
			// Each check compares the event source with a field by reference. A button added to
			// this effect needs a branch both here and in mouseReleased.
			if (e.getSource() == btnHilfe)
			{
				btnHilfe.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

			if (e.getSource() == btnSpeichern)
			{
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

			if (e.getSource() == btnMailSenden)
			{
				Toolkit.getDefaultToolkit().beep();
				btnMailSenden.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

			if (e.getSource() == btnHomepage)
			{
				btnHomepage.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

			if (e.getSource() == btnFarbe)
			{
				btnFarbe.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnAnzeigen)
			{
				btnAnzeigen.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

			if (e.getSource() == btnSnake)
			{
				btnSnake.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnHellseher)
			{
				btnHellseher.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnonlineEinrichten)
			{
				btnonlineEinrichten.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnPlan1)
			{
				btnPlan1.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnPlan2)
			{
				btnPlan2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnPlan3)
			{
				btnPlan3.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnPEB)
			{
				btnPEB.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

		}
		public void mouseReleased(MouseEvent e)
		{
			if (e.getSource() == btnSpeichern)
			{
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnHilfe)
			{
				btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));
			}

			if (e.getSource() == btnMailSenden)
			{
				btnMailSenden.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnHomepage)
			{
				btnHomepage.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnFarbe)
			{
				btnFarbe.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnAnzeigen)
			{
				btnAnzeigen.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnSnake)
			{
				btnSnake.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnHellseher)
			{
				btnHellseher.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnonlineEinrichten)
			{
				btnonlineEinrichten.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnPlan1)
			{
				btnPlan1.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnPlan2)
			{
				btnPlan2.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnPlan3)
			{
				btnPlan3.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnPEB)
			{
				btnPEB.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
		}
	};

	/**
	 * Handles every button click. It first re-marks the active plan in red, then runs the branch
	 * whose button is the event source. The branches are plain ifs, but a source can match only
	 * one field.
	 */
	class UnserListener implements ActionListener {
		public void actionPerformed (ActionEvent e) 
		{
			// Clearing all three before re-marking keeps exactly one plan button red, even after a
			// plan button has set its own colour.
			btnPlan1.setForeground(null);
			btnPlan2.setForeground(null);
			btnPlan3.setForeground(null);
			if (plannummer==1) 
				btnPlan1.setForeground(Color.RED);
			if (plannummer==2) 
				btnPlan2.setForeground(Color.RED);
			if (plannummer==3) 
				btnPlan3.setForeground(Color.RED);
			// Homepage zur Schule

			if (e.getSource() == btnHomepage)
			{
				// Uses whatever is currently typed in the homepage field, whether or not it has
				// been saved.
				String homepage=txtHomepage.getText();
				ladeINet(homepage);
			}

			if (e.getSource() == btnHilfe)
			{
				// Help is a fixed PDF in the data folder, opened with the system's default
				// application.
				Path p =dateienPfad.resolve("Hilfe-Schule.pdf");
				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try 
				{
					Desktop.getDesktop().open(pdfFile);
				} 
				catch (IOException | IllegalArgumentException ex) 
				{
					// no application registered for PDFs, or no such file
					ex.printStackTrace();
					JOptionPane.showMessageDialog(Schule2.this,"Die Datei "+ dateiName2 +" konnte nicht geöffnet werden!!");
				}
			}
			// Methode Planfarbe ändern
			if (e.getSource() == btnFarbe)
			{
				int x=100;
				int y=100;
				// Opens a Schule window for the current plan before the colour dialog. Once
				// color.txt has been written, it replaces that window with a new one.
				JFrame frame8 = new Schule(x,y,plannummer);
				frame8.setVisible(true);

				Component comp = (Component)e.getSource();
				// The dialog starts at the button's current background, and cancelling returns
				// null, which ends the handler.
				Color newColor = JColorChooser.showDialog(null, "Wähle neue Farbe", comp.getBackground());
				if (newColor == null) // Auswahl abgebrochen
					return;
				comp.setBackground(newColor);
				if (newColor != null) {
					// The new RGB replaces the active triple and the current plan's slot, while
					// the other two plans keep the values read in plandatei.
					c1 = newColor.getRed();
					c2 = newColor.getGreen();
					c3 = newColor.getBlue();
					if (plannummer==1)
					{
						c11=c1;
						c21=c2;
						c31=c3;
					}
					if (plannummer==2)
					{
						c12=c1;
						c22=c2;
						c32=c3;
					}
					if (plannummer==3)
					{
						c13=c1;
						c23=c2;
						c33=c3;
					}


					// WRITE color
					try(BufferedWriter out = new BufferedWriter( new FileWriter(colorDatei) ); )
					{
						// Farben aller drei Pläne
						out.write(c11 + "\n");
						// Values are written back in the order plandatei reads them: plan 1 red,
						// green, blue, then plan 2, then plan 3.
						out.write(c21 + "\n");
						out.write(c31 + "\n");
						out.write(c12 + "\n");
						out.write(c22 + "\n");
						out.write(c32 + "\n");
						out.write(c13 + "\n");
						out.write(c23 + "\n");
						out.write(c33 + "\n");



					}
					catch (Exception ex)
					{
						JOptionPane.showMessageDialog(Schule2.this,"Die Datei color.txt konnte nicht beschrieben werden!!");
					}
					// Fenster Stundenplan Temp schließen
					frame8.dispose();
					JFrame frame = new Schule(x,y,plannummer);
					frame.setVisible(true);	
				}
			}
			
			

			// nur Anzeigen
			if (e.getSource() == btnDatei)
			{
				// btnDatei shows online[1] and opens online[16], matching the offset of 15 used by
				// the other link buttons.
				ladeINet(online[16]);
			}		

			// Freischaltung PEB
			if (e.getSource() == btnPEB)
			{

				// Reads the label back from the button, so the choice follows whatever the
				// constructor put there.
				txtbtnPEB = btnPEB.getText();
				if ( txtbtnPEB.equals("http://www.lernportal.example"))
				{
					ladeINet("http://www.lernportal.example");
				}
				else
				{

					JPasswordField passwordField = new JPasswordField(10);
					passwordField.setEchoChar('■');
					JOptionPane.showMessageDialog(Schule2.this, passwordField, "C O D E   eingeben !", JOptionPane.OK_OPTION);
					String eingabe = String.valueOf(passwordField.getPassword());
					// A correct code writes "true" to version.txt, which the start-up check treats
					// as unlocked. A wrong code only shows a message here, unlike at start-up,
					// where it ends the program.
					if (eingabe .equals( "<FREISCHALT-CODE>"))
					{
						Path bild21 = dateienPfad.resolve("version.txt");
						String dateiname21 = bild21.toString();
						datei = new File(dateiname21);

						try (BufferedWriter out = new BufferedWriter( new FileWriter(datei) ); )
						{
							out.write("true");
							JOptionPane.showMessageDialog(Schule2.this,"Sie können ab jetzt das Programm \nzeitlich unbegrenzt nutzen! ");
						}
						catch (Exception ex)
						{
							JOptionPane.showMessageDialog(Schule2.this,"Fehler beim Schreiben der Datei: "+ dateiname21 );
						}
					}
					else
					{
						JOptionPane.showMessageDialog(Schule2.this,"Code ist falsch!! ");
					}
				}
			}


			// Vordefinierte PDF Dateien öffnen
			if (e.getSource() == btnDatei1)
			{
				// Opens the file named in online[28], resolved against the data folder, with the
				// system's default application.
				Path p =dateienPfad.resolve(online[28]);
				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try 
				{
					Desktop.getDesktop().open(pdfFile);
				} 
				catch (IOException | IllegalArgumentException ex) 
				{
					// no application registered for PDFs, or no such file
					ex.printStackTrace();
					JOptionPane.showMessageDialog(Schule2.this,"Die Datei "+ dateiName2 +" konnte nicht geöffnet werden!!");
				}
			}
			// Vordefinierte PDF Dateien öffnen
			if (e.getSource() == btnDatei2)
			{
				Path p =dateienPfad.resolve(online[29]);
				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try 
				{
					Desktop.getDesktop().open(pdfFile);
				} 
				catch (IOException | IllegalArgumentException ex) 
				{
					// no application registered for PDFs, or no such file
					ex.printStackTrace();
					JOptionPane.showMessageDialog(Schule2.this,"Die Datei "+ dateiName2 +" konnte nicht geöffnet werden!!");
				}
			}
			// Vordefinierte PDF Dateien öffnen
			if (e.getSource() == btnDatei3)
			{
				Path p =dateienPfad.resolve(online[30]);
				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try 
				{
					Desktop.getDesktop().open(pdfFile);
				} 
				catch (IOException | IllegalArgumentException ex) 
				{
					// no application registered for PDFs, or no such file
					ex.printStackTrace();
					JOptionPane.showMessageDialog(Schule2.this,"Die Datei "+ dateiName2 +" konnte nicht geöffnet werden!!");
				}
			}

			// Methode Einrichtung Links
			if (e.getSource() == btnonlineEinrichten)
			{
				// Passes references to this frame's online and stundenplan arrays, the section
				// start, the Stundenplan.txt path, the folder and the plan number to a
				// Schuleonline window.
				JFrame frame1 = new Schuleonline (online,stundenplan, plannummerj,stundenplanDatei,dateienPfad,plannummer);
				frame1.setVisible(true);	
			}
			// Methode Hellseher
			if (e.getSource() == btnHellseher)
			{
				JFrame frame7 = new Hellseher();
				frame7.setVisible(true);	
			}
			// Methode Anzeigen Stundenplan
			if (e.getSource() == btnAnzeigen)
			{
				int x=100;
				int y=100;
				// Opens a Schule window for the active plan at position 100,100.
				JFrame frame8 = new Schule(x,y,plannummer);
				frame8.setVisible(true);

			}	
			// Vordefinierte Links
			if (e.getSource() == btnmoodle)
			{
				// Each link button opens the URL 15 entries after its label; btnMathe shows
				// online[3] and opens online[18].
				ladeINet(online[17]);
			}		
			if (e.getSource() == btnMathe)
			{
				ladeINet(online[18]);
			}		
			if (e.getSource() == btnDeutsch)
			{
				ladeINet(online[19]);
			}		
			if (e.getSource() == btnsonst1)
			{
				ladeINet(online[20]);
			}		
			if (e.getSource() == btnsonst2)
			{
				ladeINet(online[21]);
			}	
			if (e.getSource() == btnsonst3)
			{
				ladeINet(online[22]);
			}	
			if (e.getSource() == btnsonst4)
			{
				ladeINet(online[23]);
			}
			if (e.getSource() == btnsonst5)
			{
				ladeINet(online[24]);
			}	
			if (e.getSource() == btnsonst6)
			{
				ladeINet(online[25]);
			}	
			if (e.getSource() == btnsonst7)
			{
				ladeINet(online[26]);
			}
			if (e.getSource() == btnsonst8)
			{
				ladeINet(online[27]);
			}

			// Methode Mail senden
			if (e.getSource() == btnMailSenden)
			{

				JFrame mails = new mailsSendenEmpfangen();
				mails.setVisible(true);
			}		
			if (e.getSource() == btnPlan1)
			{
				// The static field is set first, so the new frame and its listeners agree on the
				// plan. The new frame's constructor then reads the files again for that plan.
				plannummer=1;
				btnPlan1.setForeground(Color.RED);
				// Disposes this frame before the replacement is built, and the handler still runs
				// to its end on the disposed instance.
				abbrechen();
				// Dateien nocheinmal aktualisieren
				plandatei(plannummer);

				Schule2 frame = new Schule2(100,100,plannummer);
				frame.setVisible(true);

			}	
			if (e.getSource() == btnPlan2)
			{
				plannummer=2;
				btnPlan2.setForeground(Color.RED);
				abbrechen();
				// Dateien nocheinmal aktualisieren
				plandatei(plannummer);
				Schule2 frame = new Schule2(100,100,plannummer);
				frame.setVisible(true);
			}	
			if (e.getSource() == btnPlan3)
			{
				plannummer =3;
				btnPlan3.setForeground(Color.RED);
				abbrechen();
				// Dateien nocheinmal aktualisieren
				plandatei(plannummer);
				Schule2 frame = new Schule2(100,100,plannummer);
				frame.setVisible(true);
			}	
			// Methode SNAKE
			if (e.getSource() == btnSnake)
			{
				JFrame snake = new Snake();
				snake.setVisible(true);
			}		
			// Methode Speichern der Schuldaten

			if (e.getSource() == btnSpeichern)
			{
				// Copies the edited contact fields back into Internet before the whole section is
				// written out.
				Internet[125] = txtMailS.getText();
				Internet[126] = txtTelS.getText();
				Internet[127] = txtMailK.getText();
				Internet[128] = txtTelK.getText();
				Internet[129] = txtHomepage.getText();

				String zeile;
				int i=0;
				int j;


				zeile="";
				// WRITE
				try(BufferedWriter out = new BufferedWriter( new FileWriter(stundenplanDatei) ); )
				{
					for (i=plannummerj;i<=128+plannummerj;i++)
					{
						stundenplan[i]=Internet[i-plannummerj+1];
					}
					for (j=1;j<=30;j++)
					{
						stundenplan[plannummerj+128+j] = online[j];
					}
					// Joins all 478 lines, turning null entries into empty lines, and writes them
					// in one go. The file is replaced as a whole, and the other two plans'
					// sections are written back from what stundenplan holds.
					for (i=1;i<=478;i++)
					{
						zeile=zeile+(stundenplan[i] == null ? "" : stundenplan[i])+"\n";
					}      

					out.write(zeile);
				}
				catch (Exception ex)
				{
					JOptionPane.showMessageDialog(Schule2.this,"Die Datei Stundenplan.txt konnte nicht beschrieben werden!!");
				}
			}	

		}
	}


}
