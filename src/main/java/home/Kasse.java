/*
 * Shows a cash book in a Swing window with 26 rows, where each row holds a description, an income
 * amount and an expense amount, and keeps totals for both columns and their difference. The
 * constructor loads every row from Kasse.txt under the user's home folder into parallel arrays,
 * builds the row fields from those arrays, and gives every row field a handler for the Enter key.
 * An amount handler passes the typed text through EingabePruefung.zahl, stores the number in
 * einnahme or ausgabe, shows the value through the shared DecimalFormat, moves the focus on and
 * calls saldieren, which rebuilds the three totals from the arrays. UnserListener sends each
 * button to its action: cancel, recalculate, open a Finanzierung frame, or write the file back in
 * the same 78-line layout it was read from. MausHandler gives the save, balance and Finanzierung
 * buttons a pressed look.
 */
package home;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Frame whose fields hold both the Swing widgets and the cash-book state. Array index i matches
 * the text fields numbered i+1, so txtBez1, txtEinnahme1 and txtAusg1 show index 0, and txtBez26,
 * txtEinnahme26 and txtAusg26 show index 25.
 */
public class Kasse extends JFrame {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Root panel of the frame. It has no layout manager, so each child added to it needs explicit
	 * bounds from setBounds.
	 */
	private JPanel contentPane;
	/**
	 * First description field. The Enter handler of the last expense field also sends focus here,
	 * which closes the entry cycle.
	 */
	private JTextField txtBez1;
	private JTextField txtEinnahme1;
	private JTextField txtAusg1;
	private JLabel lblKassenbuch;
	private JTextField txtBez2;
	private JTextField txtBez3;
	private JTextField txtBez4;
	private JTextField txtBez5;
	private JTextField txtBez6;
	private JTextField txtBez7;
	private JTextField txtBez8;
	private JTextField txtBez9;
	private JTextField txtBez10;
	private JTextField txtBez11;
	private JTextField txtBez12;
	private JTextField txtBez13;
	private JTextField txtBez14;
	private JTextField txtBez15;
	private JTextField txtBez16;
	private JTextField txtBez17;
	private JTextField txtBez18;
	private JTextField txtBez19;
	private JTextField txtBez20;
	/**
	 * Display of total income. This class only sets its text and never reads it, so typing into it
	 * changes nothing that is stored or saved.
	 */
	private JTextField txtSummeE;
	/**
	 * Display of total expenses, placed beside txtSummeE on the summary panel.
	 */
	private JTextField txtSummeA;
	/**
	 * Shows summeE minus summeA. A negative balance gets the leading minus sign that DecimalFormat
	 * uses by default.
	 */
	private JTextField txtDiff;
	private JTextField txtEinnahme2;
	private JTextField txtEinnahme3;
	private JTextField txtEinnahme4;
	private JTextField txtEinnahme5;
	private JTextField txtEinnahme6;
	private JTextField txtEinnahme7;
	private JTextField txtEinnahme8;
	private JTextField txtEinnahme9;
	private JTextField txtEinnahme10;
	private JTextField txtEinnahme11;
	private JTextField txtEinnahme12;
	private JTextField txtEinnahme13;
	private JTextField txtEinnahme14;
	private JTextField txtEinnahme15;
	private JTextField txtEinnahme16;
	private JTextField txtEinnahme17;
	private JTextField txtEinnahme18;
	private JTextField txtEinnahme19;
	private JTextField txtEinnahme20;
	private JTextField txtAusg2;
	private JTextField txtAusg3;
	private JTextField txtAusg4;
	private JTextField txtAusg5;
	private JTextField txtAusg6;
	private JTextField txtAusg7;
	private JTextField txtAusg8;
	private JTextField txtAusg9;
	private JTextField txtAusg10;
	private JTextField txtAusg11;
	private JTextField txtAusg12;
	private JTextField txtAusg13;
	private JTextField txtAusg14;
	private JTextField txtAusg15;
	private JTextField txtAusg16;
	private JTextField txtAusg17;
	private JTextField txtAusg18;
	private JTextField txtAusg19;
	private JTextField txtAusg20;
	/**
	 * File handle for kasseDatei. It is created again on each save, just before the writer opens
	 * it.
	 */
	private File datei;
	/**
	 * Absolute path of Kasse.txt. The constructor sets it once, and both reading and saving use
	 * it.
	 */
	private String kasseDatei; // die Datei mit ihrem Pfad
	/**
	 * btnSpeichern, btnSaldieren and btnAuto get a MausHandler as well as an UnserListener.
	 * btnAbbrechen gets only an UnserListener, so its bevel does not change when pressed.
	 */
	private JButton btnSpeichern;
	private JButton btnAbbrechen;
	private JButton btnSaldieren;
	private JButton btnAuto;

	/**
	 * Income of each row as a number, indices 0 to 25. Zero marks an empty field. saldieren sums
	 * these values and the save writes them line by line.
	 */
	private double[] einnahme = new double[26];
	/**
	 * Text of each row's income. Loading fills it with the formatted value, or an empty string for
	 * zero. Enter fills it with the normalized text from zahl. It is read when the fields are
	 * built, to give each field its starting text.
	 */
	private String[] einnahmeS = new String[26];
	/**
	 * Expense of each row as a number. It follows the same rules as einnahme: zero means empty,
	 * and the save writes these values.
	 */
	private double[] ausgabe = new double[26];
	/**
	 * Text of each row's expense, filled the same way as einnahmeS, and used as the starting text
	 * of the expense fields.
	 */
	private String[] ausgabeS = new String[26];
	/**
	 * Row descriptions read from the first 26 lines of the file. Enter in a description field
	 * copies the field text here, but the save reads the fields themselves.
	 */
	private String[] Bezeichnung = new String[26];
	/**
	 * Totals kept in step with the arrays. The constructor adds to them while reading, and
	 * saldieren recomputes them from zero. Each time, differenz is then set to summeE minus
	 * summeA.
	 */
	private double summeE = 0;
	private double summeA = 0;
	private double differenz = 0;
	private DecimalFormat df = new DecimalFormat("###,##0.00");
	/**
	 * Rows 21 to 26 sit in panel_3 with fixed pixel bounds, not in the MigLayout panel that holds
	 * rows 1 to 20.
	 */
	private JTextField txtBez21;
	private JTextField txtBez22;
	private JTextField txtBez23;
	private JTextField txtBez24;
	private JTextField txtBez25;
	private JTextField txtBez26;
	private JTextField txtEinnahme21;
	private JTextField txtEinnahme22;
	private JTextField txtEinnahme23;
	private JTextField txtEinnahme24;
	private JTextField txtEinnahme25;
	private JTextField txtEinnahme26;
	private JTextField txtAusg21;
	private JTextField txtAusg22;
	private JTextField txtAusg23;
	private JTextField txtAusg24;
	private JTextField txtAusg25;
	private JTextField txtAusg26;

	/**
	 * Launch the application.
	 */

	public static void main(String[] args) {
		// Builds the frame on the Swing event dispatch thread, as Swing expects. An exception
		// during construction is printed and the window is not shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Kasse frame = new Kasse();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**Create the frame.
	 */
	public Kasse() {

	    // Local key listener whose three callbacks are all empty. The row fields below register
	    // their own KeyAdapter subclasses.
	    class KeyHandler implements KeyListener {

			@Override
			public void keyPressed(KeyEvent e) {
				
				
			}

			@Override
			public void keyReleased(KeyEvent event) {
				
			}

			@Override
			public void keyTyped(KeyEvent event) {
				
				
			}
			
		}
		
		
		// One validator shared by the Enter handler of every amount field. Because it is an inner
		// class, its error dialog uses this frame as parent.
		EingabePruefung eingabe = new EingabePruefung();
		
		String home_id = System.getProperty("user.dir");
		String userHome = System.getProperty("user.home");
		Path pfad = Paths.get(userHome);
		
		// The data folder is homestation2/dateien inside the user home. The file path below is
		// built from it.
		Path dateienPfad = Paths.get(userHome,"homestation2" , "dateien");
		String ordnerMitDateien = dateienPfad.toString();
		
		Path kassePfad = dateienPfad.resolve("Kasse.txt");
		kasseDatei = kassePfad.toString();
		
		// Jetzt wird geschaut, ob das Verzeichnis existiert undzwar mit
		// exists() welches zu nio gehört
		try {
			// Creates the whole folder chain if it is missing, so the save can later open its
			// writer. On failure the stack trace is printed and construction goes on, and the read
			// below then ends in its dialog.
			if (!Files.exists(dateienPfad)){
				Files.createDirectories(dateienPfad);
			}
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		datei = new File(kasseDatei); 

		try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
		
			for(int i=0; i<26; i++){
				// An empty line gives an empty description. A missing line leaves the entry null,
				// and the amount loop that follows then fails.
				Bezeichnung[i]= in.readLine();
			}
			for(int i=0; i<26; i++){
				// The literal 0.0 is what the save writes for an empty amount, since Double's
				// toString of zero is 0.0. So it maps back to a blank field, and a null line makes
				// equals throw into the catch.
				String read = in.readLine();
				if (!(read.equals("0.0"))){
					einnahme[i] = Double.valueOf(read);
					String zahlS = df.format(einnahme[i]);
					einnahmeS[i] = zahlS;
					summeE += einnahme[i];
					System.out.println("einnahmeS [i]..." + einnahmeS[i]);
				}
				else{
					// A zero row adds nothing to summeE and shows as a blank field.
					einnahme[i] = 0;
					einnahmeS[i] = "";
				}
			}
			for(int i=0; i<26; i++){
				// Expense lines follow straight after the 26 income lines and use the same 0.0
				// convention.
				String read = in.readLine();
				if(!(read.equals("0.0"))){
					ausgabe[i] = Double.valueOf(read);
					String zahlS = df.format(ausgabe[i]);
					ausgabeS[i] = zahlS;
					summeA += ausgabe[i];
					System.out.println("ausgabeS [i]..." + ausgabeS[i]);
				}
				else{
					ausgabe[i] = 0;
					ausgabeS[i] = "";
				}
			}
			
		} // Ende des try
		catch (Exception ex) {
			// Shown for a missing, unreadable or malformed file. The frame still opens: rows that
			// were not read stay blank, and the totals cover only the lines handled before the
			// failure.
			JOptionPane.showMessageDialog(this, "Die Datei Kasse.txt konnte nicht gelesen werden!!");
		}

		
		// Needed here because the read loops fill only summeE and summeA. The summary fields built
		// further down take their starting text from these three values.
		differenz = summeE - summeA;
		// Closing the window disposes only this frame. Other windows of the program stay open.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(5, 5, 1040, 750);

		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, the left panel, the right panel, the summary and the buttons are
		// all placed by setBounds.
		contentPane.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBackground(new Color(220, 220, 220));
		// Left panel, 487 by 641 pixels, holding the headers and rows 1 to 20.
		panel.setBounds(19, 49, 487, 641);
		contentPane.add(panel);

		// MigLayout columns are description, income and expense, with a 45-pixel gap after the
		// first and a 10-pixel gap after the second. Row 0 holds the headers and rows 1 to 20 the
		// entries, so txtBezN, txtEinnahmeN and txtAusgN go into cell 0 N, 1 N and 2 N.
		panel.setLayout(new MigLayout("", "[grow]45[grow]10[grow][]",
				"[][][][][][][][][][][][][][][][][][][][][][][][][][][]"));

		JLabel lblBezeichnung = new JLabel("  B E Z E I C H N U N G         ");
		lblBezeichnung.setFont(new Font("Lucida Grande", Font.BOLD, 15));
		panel.add(lblBezeichnung, "cell 0 0");

		JLabel lblEinnahmen = new JLabel("EINNAHMEN");
		lblEinnahmen.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblEinnahmen.setHorizontalAlignment(SwingConstants.RIGHT);
		panel.add(lblEinnahmen, "cell 1 0,alignx center,aligny center");

		JLabel lblAUS = new JLabel("AUSGABEN");
		lblAUS.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblAUS.setHorizontalAlignment(SwingConstants.RIGHT);
		panel.add(lblAUS, "cell 2 0,alignx center");

		// Each description field starts with the text loaded from the file for its row.
		txtBez1 = new JTextField(Bezeichnung[0]);
		txtBez1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez1.setForeground(new Color(0, 0, 0));
		txtBez1.setColumns(12);
		txtBez1.setBackground(new Color(192, 192, 192));		
		// Enter stores the description in Bezeichnung[0] and passes focus to the income field of
		// the same row. Other keys only edit the text.
		txtBez1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {			// txtBez1
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[0] = txtBez1.getText();
					// txtEinnahme1 is still null when this listener is created. It is only read
					// when a key is pressed, and by then the constructor has assigned every field.
					txtEinnahme1.requestFocus();
				}
			}
		});

		
		
		panel.add(txtBez1, "cell 0 1,growx");

		// Amount fields start with the locale-formatted text from the file, or blank when the
		// stored value was zero.
		txtEinnahme1 = new JTextField(einnahmeS[0]);
		txtEinnahme1.setBackground(new Color(220, 220, 220));
		txtEinnahme1.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme1.setColumns(6);
		txtEinnahme1.setHorizontalAlignment(SwingConstants.RIGHT);
		// On Enter the handler validates the text, stores the number and the text, shows the
		// formatted value, moves focus to the expense field and then recalculates. It ignores
		// other keys, so an edit counts only once Enter is pressed.
		txtEinnahme1.addKeyListener(new KeyAdapter() {
																	//  txtEinnahme1
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							// zahl returns an empty string both for an empty field and for
							// rejected input (after its dialog). Both cases therefore take the
							// else branch.
							zahl = eingabe.zahl(txtEinnahme1.getText());		// Hier wird die Zahl geprüft
							if (!zahl.equals("")){
								// zahl returns text that Double.valueOf accepts. For example,
								// 3.456,55 typed by the user arrives here as 3456.55.
								einnahme[0] = Double.valueOf(zahl);
								einnahmeS[0] = zahl;
								String zahlS = df.format(einnahme[0]);
								// Reformatting replaces what was typed, so 1234.5 shows as
								// 1.234,50 under a German locale. Pressing Enter again still
								// parses, because zahl removes the grouping.
								txtEinnahme1.setText(zahlS);
								txtAusg1.requestFocus();
								// saldieren runs only on this success path, so the totals include
								// the new value at once.
								saldieren();
							}
							else{
								// The empty path sets the row to zero but does not call saldieren.
								// The totals catch up at the next successful entry or when the
								// saldieren button is used.
								einnahme[0] = 0;
								einnahmeS[0] = "";
								txtEinnahme1.setText("");
								txtAusg1.requestFocus();
							}
							
							
						}
					}
		});
		panel.add(txtEinnahme1, "cell 1 1,growx");

		txtAusg1 = new JTextField(ausgabeS[0]);
		txtAusg1.setColumns(5);
		txtAusg1.setBackground(new Color(220, 220, 220));
		txtAusg1.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg1.setHorizontalAlignment(SwingConstants.RIGHT);
		// Expense handler for row 1. It works like the income handler but on ausgabe[0] and
		// ausgabeS[0], and its focus moves on to the next row's description, txtBez2.
		txtAusg1.addKeyListener(new KeyAdapter() {
			//  txtAusg1
			@Override
					public void keyPressed(KeyEvent e){
				
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							
							String zahl = "";
							zahl = eingabe.zahl(txtAusg1.getText());
							
							if (!zahl.equals("")){
								ausgabe[0]=Double.valueOf(zahl);
								ausgabeS[0] = zahl;
							
								String zahlS = df.format(ausgabe[0]);
								// The field shows the formatted value, while ausgabeS[0] keeps the
								// normalized text from zahl.
								txtAusg1.setText(zahlS);
								txtBez2.requestFocus();
								saldieren();
							}
							else{
								ausgabe[0]=0;
								ausgabeS[0] = "";
								
								txtAusg1.setText("");
								txtBez2.requestFocus();
							}
						}
					}
		});
		panel.add(txtAusg1, "cell 2 1,growx");

		txtBez2 = new JTextField(Bezeichnung[1]);
		txtBez2.setForeground(Color.BLACK);
		txtBez2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez2.setColumns(12);
		txtBez2.setBackground(Color.LIGHT_GRAY);
		// Description of row 2, stored in Bezeichnung[1]. Each description handler writes to the
		// index one below its field number.
		txtBez2.addKeyListener(new KeyAdapter() {
			//  txtBez2
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[1] = txtBez2.getText();
							txtEinnahme2.requestFocus();
						}
					}
		});
		panel.add(txtBez2, "cell 0 2,growx");

		txtEinnahme2 = new JTextField(einnahmeS[1]);
		txtEinnahme2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme2.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme2.setColumns(6);
		txtEinnahme2.setBackground(new Color(220, 220, 220));
		// Income of row 2 updates einnahme[1] and einnahmeS[1] and then passes focus to txtAusg2.
		// Example: 7-2 stores 3.5 and shows 3,50 or 3.50 depending on the locale.
		txtEinnahme2.addKeyListener(new KeyAdapter() {
			//  txtEinnahme2
			@Override
					public void keyPressed(KeyEvent e){

						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme2.getText());
							if (!zahl.equals("")){
								einnahme[1] = Double.valueOf(zahl);
								einnahmeS[1] = zahl;
								
								String zahlS = df.format(einnahme[1]);
								txtEinnahme2.setText(zahlS);
								txtAusg2.requestFocus();
								saldieren();
							}
							else{
								einnahme[1] = 0;
								einnahmeS[1] = "";
								
								txtEinnahme2.setText("");
								txtAusg2.requestFocus();
							}
							
						}
					}
		});
		panel.add(txtEinnahme2, "cell 1 2,growx");

		txtAusg2 = new JTextField(ausgabeS[1]);
		txtAusg2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg2.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg2.setColumns(5);
		txtAusg2.setBackground(new Color(220, 220, 220));
		// Expense of row 2 at index 1. Enter passes focus to txtBez3, so pressing Enter alone
		// walks through description, income, expense and then the next row.
		txtAusg2.addKeyListener(new KeyAdapter() {
			//  txtAusg2
			@Override
					public void keyPressed(KeyEvent e){

						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg2.getText());
							if (!zahl.equals("")){
								ausgabe[1] = Double.valueOf(zahl);
								ausgabeS[1] = zahl;
								
								String zahlS = df.format(ausgabe[1]);
								txtAusg2.setText(zahlS);
								txtBez3.requestFocus();
								saldieren();
							}
							else{
								ausgabe[1] = 0;
								ausgabeS[1] = "";
										
								txtAusg2.setText("");
								txtBez3.requestFocus();
							}
						}
					}
		});
		panel.add(txtAusg2, "cell 2 2,growx");

		txtBez3 = new JTextField(Bezeichnung[2]);
		txtBez3.setForeground(Color.BLACK);
		txtBez3.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez3.setColumns(12);
		txtBez3.setBackground(Color.LIGHT_GRAY);
		// Description of row 3 in Bezeichnung[2]. Text is stored exactly as typed, and empty text
		// becomes an empty line when the rows are saved.
		txtBez3.addKeyListener(new KeyAdapter() {
			//  txtBez3
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[2] = txtBez3.getText();
							txtEinnahme3.requestFocus();
						}
					}
		});
		panel.add(txtBez3, "cell 0 3,growx");

		txtEinnahme3 = new JTextField(einnahmeS[2]);
		txtEinnahme3.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme3.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme3.setColumns(6);
		// Income of row 3 at index 2. Example: 1.000 has no comma, so the dot stays a decimal
		// point and the stored value is 1.0, not a thousand.
		txtEinnahme3.addKeyListener(new KeyAdapter() {
			//  txtEinnahme3
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme3.getText());
							if (!zahl.equals("")){
								einnahme[2] = Double.valueOf(zahl);
								einnahmeS[2] = zahl;

								String zahlS = df.format(einnahme[2]);
								txtEinnahme3.setText(zahlS);
								txtAusg3.requestFocus();
								saldieren();
							}
							else{
								einnahme[2] = 0;
								einnahmeS[2] = "";
										
								txtEinnahme3.setText("");
								txtAusg3.requestFocus();
							}
						}
					}
		});
		// The background is set after the listener is added. It takes effect before the frame is
		// shown, so the order does not matter.
		txtEinnahme3.setBackground(new Color(220, 220, 220));
		panel.add(txtEinnahme3, "cell 1 3,growx");

		txtAusg3 = new JTextField(ausgabeS[2]);
		txtAusg3.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg3.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg3.setColumns(5);
		txtAusg3.setBackground(new Color(220, 220, 220));
		// Expense of row 3 at index 2, with focus passing on to txtBez4.
		txtAusg3.addKeyListener(new KeyAdapter() {
			//  txtAusg3
			@Override
					public void keyPressed(KeyEvent e){
						
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg3.getText());
							if(!zahl.equals("")){
								ausgabe[2] = Double.valueOf(zahl);
								ausgabeS[2] = zahl;

								String zahlS = df.format(ausgabe[2]);
								txtAusg3.setText(zahlS);
								txtBez4.requestFocus();
								saldieren();
							}
							else{
								ausgabe[2] = 0;
								ausgabeS[2] = "";
										
								txtAusg3.setText("");
								txtBez4.requestFocus();
							}
							
						}
					}
					
		});
		panel.add(txtAusg3, "cell 2 3,growx");

		txtBez4 = new JTextField(Bezeichnung[3]);
		txtBez4.setForeground(Color.BLACK);
		txtBez4.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez4.setColumns(12);
		txtBez4.setBackground(Color.LIGHT_GRAY);
		// Description of row 4 in Bezeichnung[3], with focus to txtEinnahme4.
		txtBez4.addKeyListener(new KeyAdapter() {
			//  txtBez4
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[3] = txtBez4.getText();
							txtEinnahme4.requestFocus();
						}
					}

		});
		panel.add(txtBez4, "cell 0 4,growx");

		txtEinnahme4 = new JTextField(einnahmeS[3]);
		txtEinnahme4.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme4.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme4.setColumns(6);
		txtEinnahme4.setBackground(new Color(220, 220, 220));
		// Income of row 4 in einnahme[3]. Example: 1,000 has only a comma, which is read as the
		// decimal mark, so the value is 1.0.
		txtEinnahme4.addKeyListener(new KeyAdapter() {
			//  txtEinnahme4
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme4.getText());
							if (!zahl.equals("")){
								einnahme[3] = Double.valueOf(zahl);
								einnahmeS[3] = zahl;
																
								String zahlS = df.format(einnahme[3]);
								txtEinnahme4.setText(zahlS);
								txtAusg4.requestFocus();
								saldieren();
							}
							else{
								einnahme[3] = 0;
								einnahmeS[3] = "";
								
								txtEinnahme4.setText("");
								txtAusg4.requestFocus();
							}
						}
					}
		});
		panel.add(txtEinnahme4, "cell 1 4,growx");

		txtAusg4 = new JTextField(ausgabeS[3]);
		txtAusg4.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg4.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg4.setColumns(5);
		// Expense of row 4 in ausgabe[3]. Its background is set after the listener, at the end of
		// this block.
		txtAusg4.addKeyListener(new KeyAdapter() {
			//  txtAusg4
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg4.getText());
							if (!zahl.equals("")){
								ausgabe[3] = Double.valueOf(zahl);
								ausgabeS[3] = zahl;
								
								String zahlS = df.format(ausgabe[3]);
								txtAusg4.setText(zahlS);
								txtBez5.requestFocus();
								saldieren();
							}
							else{
								ausgabe[3] = 0;
								ausgabeS[3] = "";
								
								txtAusg4.setText("");
								txtBez5.requestFocus();
							}
						}
					}
		});
		txtAusg4.setBackground(new Color(220, 220, 220));
		panel.add(txtAusg4, "cell 2 4,growx");

		txtBez5 = new JTextField(Bezeichnung[4]);
		txtBez5.setForeground(Color.BLACK);
		txtBez5.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez5.setColumns(12);
		txtBez5.setBackground(Color.LIGHT_GRAY);
		// Description of row 5 in Bezeichnung[4].
		txtBez5.addKeyListener(new KeyAdapter() {
			//  txtBez5
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[4] = txtBez5.getText();
							txtEinnahme5.requestFocus();
						}
					}

		});
		panel.add(txtBez5, "cell 0 5,growx");

		txtEinnahme5 = new JTextField(einnahmeS[4]);
		txtEinnahme5.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme5.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme5.setColumns(6);
		txtEinnahme5.setBackground(new Color(220, 220, 220));
		// Income of row 5 at index 4. Example: in 3.456,55 the comma comes after the last dot, so
		// the dots are dropped and the comma becomes the decimal point, storing 3456.55.
		txtEinnahme5.addKeyListener(new KeyAdapter() {
			//  txtEinnahme5
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme5.getText());
							if (!zahl.equals("")){
							einnahme[4] = Double.valueOf(zahl);
							einnahmeS[4] = zahl;
							
								String zahlS = df.format(einnahme[4]);
								txtEinnahme5.setText(zahlS);
								txtAusg5.requestFocus();
								saldieren();
							}
								else {
								einnahme[4] = 0;
								einnahmeS[4] = "";
								
								txtEinnahme5.setText("");
								txtAusg5.requestFocus();
							}
						}
					}
		});
		panel.add(txtEinnahme5, "cell 1 5,growx");

		txtAusg5 = new JTextField(ausgabeS[4]);
		txtAusg5.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg5.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg5.setColumns(5);
		txtAusg5.setBackground(new Color(220, 220, 220));
		// Expense of row 5 at index 4, with focus moving to txtBez6. Example: in 3,456.55 the dot
		// comes last, so it stays and the comma is dropped, which also stores 3456.55.
		txtAusg5.addKeyListener(new KeyAdapter() {
			//  txtAusg5
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg5.getText());
							if (!zahl.equals("")){
								ausgabe[4] = Double.valueOf(zahl);
								ausgabeS[4] = zahl;
								
								String zahlS = df.format(ausgabe[4]);
								txtAusg5.setText(zahlS);
								txtBez6.requestFocus();
								saldieren();
							}
							else{
								ausgabe[4] = 0;
								ausgabeS[4] = "";
								
								txtAusg5.setText("");
								txtBez6.requestFocus();
							}
						}
					}
		});
		panel.add(txtAusg5, "cell 2 5,growx");

		txtBez6 = new JTextField(Bezeichnung[5]);
		txtBez6.setForeground(Color.BLACK);
		txtBez6.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez6.setColumns(12);
		txtBez6.setBackground(Color.LIGHT_GRAY);
		// Description of row 6, index 5.
		txtBez6.addKeyListener(new KeyAdapter() {
			//  txtBez6
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[5] = txtBez6.getText();
							txtEinnahme6.requestFocus();
						}
					}

		});
		panel.add(txtBez6, "cell 0 6,growx");

		txtEinnahme6 = new JTextField(einnahmeS[5]);
		txtEinnahme6.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme6.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme6.setColumns(6);
		txtEinnahme6.setBackground(new Color(220, 220, 220));
		// Income of row 6 in einnahme[5]. Example: -20 is rejected, because the first minus is
		// read as a division sign with an empty numerator, so a negative amount cannot be typed
		// directly.
		txtEinnahme6.addKeyListener(new KeyAdapter() {
			//  txtEinnahme6
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme6.getText());
							if (!zahl.equals("")){
								einnahme[5] = Double.valueOf(zahl);
								einnahmeS[5] = zahl;
								
								String zahlS = df.format(einnahme[5]);
								txtEinnahme6.setText(zahlS);
								txtAusg6.requestFocus();
								saldieren();
							}
							else{
								einnahme[5] = 0;
								einnahmeS[5] = "";
								
								txtEinnahme6.setText("");
								txtAusg6.requestFocus();
							}
						}
					}
		});
		panel.add(txtEinnahme6, "cell 1 6,growx");

		txtAusg6 = new JTextField(ausgabeS[5]);
		txtAusg6.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg6.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg6.setColumns(5);
		txtAusg6.setBackground(new Color(220, 220, 220));
		// Expense of row 6 at index 5, with focus moving to txtBez7.
		txtAusg6.addKeyListener(new KeyAdapter() {
			//  txtAusg6
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg6.getText());
							if (!zahl.equals("")){
								ausgabe[5] = Double.valueOf(zahl);
								ausgabeS[5] = zahl;
								
								String zahlS = df.format(ausgabe[5]);
								txtAusg6.setText(zahlS);
								txtBez7.requestFocus();
								saldieren();
							}
							else{
								ausgabe[5] = 0;
								ausgabeS[5] = "";
								
								txtAusg6.setText("");
								txtBez7.requestFocus();
							}
						}
					}
		});
		panel.add(txtAusg6, "cell 2 6,growx");

		txtBez7 = new JTextField(Bezeichnung[6]);
		txtBez7.setForeground(Color.BLACK);
		txtBez7.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez7.setColumns(12);
		txtBez7.setBackground(Color.LIGHT_GRAY);
		// Description of row 7 in Bezeichnung[6].
		txtBez7.addKeyListener(new KeyAdapter() {
			//  txtBez7
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[6] = txtBez7.getText();
							txtEinnahme7.requestFocus();
						}
					}
		});
		panel.add(txtBez7, "cell 0 7,growx");

		txtEinnahme7 = new JTextField(einnahmeS[6]);
		txtEinnahme7.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme7.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme7.setColumns(6);
		// Income of row 7 at index 6. Example: 100-3 stores 33.333333333333336 in einnahmeS[6] but
		// shows 33,33 or 33.33, since the format keeps two decimals.
		txtEinnahme7.addKeyListener(new KeyAdapter() {
			//  txtEinnahme7
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme7.getText());
							if (!zahl.equals("")){
								einnahme[6] = Double.valueOf(zahl);
								einnahmeS[6] = zahl;
								
								String zahlS = df.format(einnahme[6]);
								txtEinnahme7.setText(zahlS);
								txtAusg7.requestFocus();
								saldieren();
							}
							else{
								einnahme[6] = 0;
								einnahmeS[6] = "";
								
								txtEinnahme7.setText("");
								txtAusg7.requestFocus();
							}
						}
					}
		});
		txtEinnahme7.setBackground(new Color(220, 220, 220));
		panel.add(txtEinnahme7, "cell 1 7,growx");

		txtAusg7 = new JTextField(ausgabeS[6]);
		txtAusg7.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg7.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg7.setColumns(5);
		txtAusg7.setBackground(new Color(220, 220, 220));
		// Expense of row 7 in ausgabe[6], with focus moving to txtBez8.
		txtAusg7.addKeyListener(new KeyAdapter() {
			//  txtAusg7
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg7.getText());
							if (!zahl.equals("")){
								ausgabe[6] = Double.valueOf(zahl);
								ausgabeS[6] = zahl;
								
								String zahlS = df.format(ausgabe[6]);
								txtAusg7.setText(zahlS);
								txtBez8.requestFocus();
								saldieren();
							}
							else{
								ausgabe[6] = 0;
								ausgabeS[6] = "";
								
								txtAusg7.setText("");
								txtBez8.requestFocus();
							}
						}
					}
		});
		panel.add(txtAusg7, "cell 2 7,growx");

		txtBez8 = new JTextField(Bezeichnung[7]);
		txtBez8.setForeground(Color.BLACK);
		txtBez8.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez8.setColumns(12);
		txtBez8.setBackground(Color.LIGHT_GRAY);
		// Description of row 8, index 7.
		txtBez8.addKeyListener(new KeyAdapter() {
			//  txtBez8
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[7] = txtBez8.getText();
							txtEinnahme8.requestFocus();
						}
					}

		});
		panel.add(txtBez8, "cell 0 8,growx");

		txtEinnahme8 = new JTextField(einnahmeS[7]);
		txtEinnahme8.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme8.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme8.setColumns(6);
		txtEinnahme8.setBackground(new Color(220, 220, 220));
		// Income of row 8 at index 7. Example: 12x fails the final parse in zahl, a dialog
		// appears, then the field is cleared and einnahme[7] becomes 0.
		txtEinnahme8.addKeyListener(new KeyAdapter() {
			//  txtEinnahme8
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme8.getText());
							if (!zahl.equals("")){
								einnahme[7] = Double.valueOf(zahl);
								einnahmeS[7] = zahl;
								
								String zahlS = df.format(einnahme[7]);
								txtEinnahme8.setText(zahlS);
								txtAusg8.requestFocus();
								saldieren();
							}
							else{
								einnahme[7] = 0;
								einnahmeS[7] = "";
								
								txtEinnahme8.setText("");
								txtAusg8.requestFocus();
							}
							
						}
					}
		});
		panel.add(txtEinnahme8, "cell 1 8,growx");

		txtAusg8 = new JTextField(ausgabeS[7]);
		txtAusg8.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg8.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg8.setColumns(5);
		txtAusg8.setBackground(new Color(220, 220, 220));
		// Expense of row 8 at index 7, with focus moving to txtBez9.
		txtAusg8.addKeyListener(new KeyAdapter() {
			//  txtAusg8
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg8.getText());
							if (!zahl.equals("")){
								ausgabe[7] = Double.valueOf(zahl);
								ausgabeS[7] = zahl;
								
								String zahlS = df.format(ausgabe[7]);
								txtAusg8.setText(zahlS);
								txtBez9.requestFocus();
								saldieren();
							}
							else{
								ausgabe[7] = 0;
								ausgabeS[7] = "";
								
								txtAusg8.setText("");
								txtBez9.requestFocus();
							}
						}
					}
		});
		panel.add(txtAusg8, "cell 2 8,growx");

		txtBez9 = new JTextField(Bezeichnung[8]);
		txtBez9.setForeground(Color.BLACK);
		txtBez9.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez9.setColumns(12);
		txtBez9.setBackground(Color.LIGHT_GRAY);
		// Description of row 9, index 8.
		txtBez9.addKeyListener(new KeyAdapter() {
			//  txtBez9
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[8] = txtBez9.getText();
							txtEinnahme9.requestFocus();
						}
					}

		});
		panel.add(txtBez9, "cell 0 9,growx");

		txtEinnahme9 = new JTextField(einnahmeS[8]);
		txtEinnahme9.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme9.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme9.setColumns(6);
		txtEinnahme9.setBackground(new Color(220, 220, 220));
		// Income of row 9 at index 8. Example: 10-0 divides a Double by zero, which gives
		// Infinity; that passes the final parse in zahl and is stored.
		txtEinnahme9.addKeyListener(new KeyAdapter() {
			//  txtEinnahme9
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme9.getText());
							if (!zahl.equals("")){
								einnahme[8] = Double.valueOf(zahl);
								einnahmeS[8] = zahl;
								
								String zahlS = df.format(einnahme[8]);
								txtEinnahme9.setText(zahlS);
								txtAusg9.requestFocus();
								saldieren();
							}
							else{
								einnahme[8] = 0;
								einnahmeS[8] = "";
								
								txtEinnahme9.setText("");
								txtAusg9.requestFocus();
							}
						}
					}
		});
		panel.add(txtEinnahme9, "cell 1 9,growx");

		txtAusg9 = new JTextField(ausgabeS[8]);
		txtAusg9.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg9.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg9.setColumns(5);
		txtAusg9.setBackground(new Color(220, 220, 220));
		// Expense of row 9 at index 8, with focus moving to txtBez10.
		txtAusg9.addKeyListener(new KeyAdapter() {
			//  txtAusg9
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg9.getText());
							if (!zahl.equals("")){
								ausgabe[8] = Double.valueOf(zahl);
								ausgabeS[8] = zahl;
								
								String zahlS = df.format(ausgabe[8]);
								txtAusg9.setText(zahlS);
								txtBez10.requestFocus();
								saldieren();
							}
							else{
								ausgabe[8] = 0;
								ausgabeS[8] = "";
								
								txtAusg9.setText("");
								txtBez10.requestFocus();
							}							
						}
					}
		});
		panel.add(txtAusg9, "cell 2 9,growx");

		txtBez10 = new JTextField(Bezeichnung[9]);
		txtBez10.setForeground(Color.BLACK);
		txtBez10.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez10.setColumns(12);
		txtBez10.setBackground(Color.LIGHT_GRAY);
		// Description of row 10, index 9.
		txtBez10.addKeyListener(new KeyAdapter() {
			//  txtBez10
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[9] = txtBez10.getText();
							txtEinnahme10.requestFocus();
						}
					}

		});
		panel.add(txtBez10, "cell 0 10,growx");

		txtEinnahme10 = new JTextField(einnahmeS[9]);
		txtEinnahme10.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme10.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme10.setColumns(6);
		txtEinnahme10.setBackground(new Color(220, 220, 220));
		// Income of row 10 in einnahme[9]. Example: in 5- the divisor text is empty, so
		// Integer.parseInt throws and the entry is rejected.
		txtEinnahme10.addKeyListener(new KeyAdapter() {
			//  txtEinnahme10
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme10.getText());
							if (!zahl.equals("")){
								einnahme[9] = Double.valueOf(zahl);
								einnahmeS[9] = zahl;
								
								String zahlS = df.format(einnahme[9]);
								txtEinnahme10.setText(zahlS);
								txtAusg10.requestFocus();
								saldieren();
							}
							else{
								einnahme[9] = 0;
								einnahmeS[9] = "";
								
								txtEinnahme10.setText("");
								txtAusg10.requestFocus();
							}
							
						}
					}
		});
		panel.add(txtEinnahme10, "cell 1 10,growx");

		txtAusg10 = new JTextField(ausgabeS[9]);
		txtAusg10.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg10.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg10.setColumns(5);
		txtAusg10.setBackground(new Color(220, 220, 220));
		// Expense of row 10 in ausgabe[9], with focus moving to txtBez11.
		txtAusg10.addKeyListener(new KeyAdapter() {
			//  txtAusg10
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg10.getText());
							if (!zahl.equals("")){
								ausgabe[9] = Double.valueOf(zahl);
								ausgabeS[9] = zahl;
								
								String zahlS = df.format(ausgabe[9]);
								txtAusg10.setText(zahlS);
								txtBez11.requestFocus();
								saldieren();
							}
							else {
								ausgabe[9] = 0;
								ausgabeS[9] = "";
								
								txtAusg10.setText("");
								txtBez11.requestFocus();
							}
							
						}
					}
		});
		panel.add(txtAusg10, "cell 2 10,growx");

		txtBez11 = new JTextField(Bezeichnung[10]);
		txtBez11.setForeground(Color.BLACK);
		txtBez11.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez11.setColumns(12);
		txtBez11.setBackground(Color.LIGHT_GRAY);
		// Description of row 11, index 10.
		txtBez11.addKeyListener(new KeyAdapter() {
			//  txtBez11
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[10] = txtBez11.getText();
							txtEinnahme11.requestFocus();
						}
					}
		});
		panel.add(txtBez11, "cell 0 11,growx");

		txtEinnahme11 = new JTextField(einnahmeS[10]);
		txtEinnahme11.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme11.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme11.setColumns(6);
		txtEinnahme11.setBackground(new Color(220, 220, 220));
		// Income of row 11 at index 10. Example: 10-2.5 is rejected, because the divisor has to
		// parse as a whole number.
		txtEinnahme11.addKeyListener(new KeyAdapter() {
			//  txtEinnahme11
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtEinnahme11.getText());
							if(!zahl.equals("")){
							einnahme[10] = Double.valueOf(zahl);
							einnahmeS[10] = zahl;
							
								String zahlS = df.format(einnahme[10]);
								txtEinnahme11.setText(zahlS);
								txtAusg11.requestFocus();
								saldieren();
							}
							else{
								einnahme[10] = 0;
								einnahmeS[10] = "";
								
								txtEinnahme11.setText("");
								txtAusg11.requestFocus();
							}
						}
					}
		});
		panel.add(txtEinnahme11, "cell 1 11,growx");

		txtAusg11 = new JTextField(ausgabeS[10]);
		txtAusg11.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg11.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg11.setColumns(5);
		txtAusg11.setBackground(new Color(220, 220, 220));
		// Expense of row 11 at index 10, with focus moving to txtBez12.
		txtAusg11.addKeyListener(new KeyAdapter() {
			//  txtAusg11
					@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							String zahl = "";
							zahl = eingabe.zahl(txtAusg11.getText());
							if (!zahl.equals("")){
								ausgabe[10] = Double.valueOf(zahl);
								ausgabeS[10] = zahl;
								
								String zahlS = df.format(ausgabe[10]);
								txtAusg11.setText(zahlS);
								txtBez12.requestFocus();
								saldieren();
							}
							else {
								ausgabe[10] = 0;
								ausgabeS[10] = "";
								
								
								txtAusg11.setText("");
								txtBez12.requestFocus();
							}
							
						}
					}
		});
		panel.add(txtAusg11, "cell 2 11,growx");

		txtBez12 = new JTextField(Bezeichnung[11]);
		txtBez12.setForeground(Color.BLACK);
		txtBez12.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez12.setColumns(12);
		txtBez12.setBackground(Color.LIGHT_GRAY);
		// Description of row 12, index 11.
		txtBez12.addKeyListener(new KeyAdapter() {
			//  txtBez12
			@Override
					public void keyPressed(KeyEvent e){
						if (e.getKeyCode()==KeyEvent.VK_ENTER){
							Bezeichnung[11] = txtBez12.getText();
							txtEinnahme12.requestFocus();
						}
					}
		});
		panel.add(txtBez12, "cell 0 12,growx");

		txtEinnahme12 = new JTextField(einnahmeS[11]);
		txtEinnahme12.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme12.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme12.setColumns(6);
		txtEinnahme12.setBackground(new Color(220, 220, 220));
		txtEinnahme12.addKeyListener(new KeyAdapter() {
			
			// This method has no @Override, but its signature matches
			// KeyAdapter.keyPressed(KeyEvent), so it still overrides it. The same holds for the
			// handlers of the later rows.
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme12.getText());
					if (!zahl.equals("")){
						einnahme[11] = Double.valueOf(zahl);
						einnahmeS[11] = zahl;
						
						String zahlS = df.format(einnahme[11]);
						txtEinnahme12.setText(zahlS);
						txtAusg12.requestFocus();
						saldieren();
					}
					else {
						einnahme[11] = 0;
						einnahmeS[11] = "";
						
						
						txtEinnahme12.setText("");
						txtAusg12.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme12, "cell 1 12,growx");

		txtAusg12 = new JTextField(ausgabeS[11]);
		txtAusg12.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg12.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg12.setColumns(5);
		txtAusg12.setBackground(new Color(220, 220, 220));
		// Expense of row 12 at index 11, with focus moving to txtBez13.
		txtAusg12.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg12.getText());
					if (!zahl.equals("")){
						ausgabe[11] = Double.valueOf(zahl);
						ausgabeS[11] = zahl;
						
						String zahlS = df.format(ausgabe[11]);
						txtAusg12.setText(zahlS);
						txtBez13.requestFocus();
						saldieren();
					}
					else {
						ausgabe[11] = 0;
						ausgabeS[11] = "";
						
						txtAusg12.setText("");
						txtBez13.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg12, "cell 2 12,growx");

		txtBez13 = new JTextField(Bezeichnung[12]);
		txtBez13.setForeground(Color.BLACK);
		txtBez13.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez13.setColumns(12);
		txtBez13.setBackground(Color.LIGHT_GRAY);
		// Description of row 13, index 12.
		txtBez13.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[12] = txtBez13.getText();
					txtEinnahme13.requestFocus();
				}
				
			}
		});
		panel.add(txtBez13, "cell 0 13,growx");

		txtEinnahme13 = new JTextField(einnahmeS[12]);
		txtEinnahme13.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme13.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme13.setColumns(6);
		txtEinnahme13.setBackground(new Color(220, 220, 220));
		// Income of row 13 at index 12. Example: an already formatted 1.234,50 parses again to
		// 1234.50, so pressing Enter twice keeps the value.
		txtEinnahme13.addKeyListener(new KeyAdapter() {
			
			public void keyPressed (KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme13.getText());
					if (!zahl.equals("")){
						einnahme[12] = Double.valueOf(zahl);
						einnahmeS[12] = zahl;
						
						String zahlS = df.format(einnahme[12]);
						txtEinnahme13.setText(zahlS);
						txtAusg13.requestFocus();
						saldieren();
					}
					else {
						einnahme[12] = 0;
						einnahmeS[12] = "";
						
						
						txtEinnahme13.setText("");
						txtAusg13.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme13, "cell 1 13,growx");

		txtAusg13 = new JTextField(ausgabeS[12]);
		txtAusg13.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg13.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg13.setColumns(5);
		txtAusg13.setBackground(new Color(220, 220, 220));
		// Expense of row 13 at index 12, with focus moving to txtBez14.
		txtAusg13.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg13.getText());
					if (!zahl.equals("")){
						ausgabe[12] = Double.valueOf(zahl);
						ausgabeS[12] = zahl;
						
						String zahlS = df.format(ausgabe[12]);
						txtAusg13.setText(zahlS);
						txtBez14.requestFocus();
						saldieren();
					}
					else {
						ausgabe[12] = 0;
						ausgabeS[12] = "";
						
						
						txtAusg13.setText("");
						txtBez14.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg13, "cell 2 13,growx");

		txtBez14 = new JTextField(Bezeichnung[13]);
		txtBez14.setForeground(Color.BLACK);
		txtBez14.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez14.setColumns(12);
		txtBez14.setBackground(Color.LIGHT_GRAY);
		// Description of row 14, index 13.
		txtBez14.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[13] = txtBez14.getText();
					txtEinnahme14.requestFocus();
				}
				
			}
		});
		panel.add(txtBez14, "cell 0 14,growx");

		txtEinnahme14 = new JTextField(einnahmeS[13]);
		txtEinnahme14.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme14.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme14.setColumns(6);
		txtEinnahme14.setBackground(new Color(220, 220, 220));
		// Income of row 14 at index 13. Example: a field that is emptied and confirmed sets
		// einnahme[13] to zero without a dialog, and the totals stay unchanged for now.
		txtEinnahme14.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme14.getText());
					if (!zahl.equals("")){
						einnahme[13] = Double.valueOf(zahl);
						einnahmeS[13] = zahl;
						
						String zahlS = df.format(einnahme[13]);
						txtEinnahme14.setText(zahlS);
						txtAusg14.requestFocus();
						saldieren();
					}
					else {
						einnahme[13] = 0;
						einnahmeS[13] = "";
						
						
						txtEinnahme14.setText("");
						txtAusg14.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme14, "cell 1 14,growx");

		txtAusg14 = new JTextField(ausgabeS[13]);
		txtAusg14.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg14.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg14.setColumns(5);
		txtAusg14.setBackground(new Color(220, 220, 220));
		// Expense of row 14 at index 13, with focus moving to txtBez15.
		txtAusg14.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg14.getText());
					if (!zahl.equals("")){
						ausgabe[13] = Double.valueOf(zahl);
						ausgabeS[13] = zahl;
						
						String zahlS = df.format(ausgabe[13]);
						txtAusg14.setText(zahlS);
						txtBez15.requestFocus();
						saldieren();
					}
					else {
						ausgabe[13] = 0;
						ausgabeS[13] = "";
						
						
						txtAusg14.setText("");
						txtBez15.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg14, "cell 2 14,growx");

		txtBez15 = new JTextField(Bezeichnung[14]);
		txtBez15.setForeground(Color.BLACK);
		txtBez15.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez15.setColumns(12);
		txtBez15.setBackground(Color.LIGHT_GRAY);
		// Description of row 15, index 14.
		txtBez15.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[14] = txtBez15.getText();
					txtEinnahme15.requestFocus();
				}
				
			}
		});
		panel.add(txtBez15, "cell 0 15,growx");

		txtEinnahme15 = new JTextField(einnahmeS[14]);
		txtEinnahme15.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme15.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme15.setColumns(6);
		txtEinnahme15.setBackground(new Color(220, 220, 220));
		// Income of row 15 in einnahme[14], with focus moving to txtAusg15 and the totals
		// recalculated on success.
		txtEinnahme15.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme15.getText());
					if (!zahl.equals("")){
						einnahme[14] = Double.valueOf(zahl);
						einnahmeS[14] = zahl;
						
						String zahlS = df.format(einnahme[14]);
						txtEinnahme15.setText(zahlS);
						txtAusg15.requestFocus();
						saldieren();
					}
					else {
						einnahme[14] = 0;
						einnahmeS[14] = "";
						
						
						txtEinnahme15.setText("");
						txtAusg15.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme15, "cell 1 15,growx");

		txtAusg15 = new JTextField(ausgabeS[14]);
		txtAusg15.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg15.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg15.setColumns(5);
		txtAusg15.setBackground(new Color(220, 220, 220));
		// Expense of row 15 in ausgabe[14], with focus moving to txtBez16.
		txtAusg15.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg15.getText());
					
					if (!zahl.equals("")){
						ausgabe[14] = Double.valueOf(zahl);
						ausgabeS[14] = zahl;
						
						
						String zahlS = df.format(ausgabe[14]);
						txtAusg15.setText(zahlS);
						txtBez16.requestFocus();
						saldieren();
					}
					else {
						ausgabe[14] = 0;
						ausgabeS[14] = "";
						
						
						
						txtAusg15.setText("");
						txtBez16.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg15, "cell 2 15,growx");

		txtBez16 = new JTextField(Bezeichnung[15]);
		txtBez16.setForeground(Color.BLACK);
		txtBez16.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez16.setColumns(12);
		txtBez16.setBackground(Color.LIGHT_GRAY);
		// Description of row 16, index 15.
		txtBez16.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[15] = txtBez16.getText();
					txtEinnahme16.requestFocus();
				}
				
			}
		});
		panel.add(txtBez16, "cell 0 16,growx");

		txtEinnahme16 = new JTextField(einnahmeS[15]);
		txtEinnahme16.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme16.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme16.setColumns(6);
		txtEinnahme16.setBackground(new Color(220, 220, 220));
		// Income of row 16 at index 15. The field keeps whatever was typed until Enter is pressed,
		// and only then is it replaced by the formatted value.
		txtEinnahme16.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme16.getText());
					if (!zahl.equals("")){
						einnahme[15] = Double.valueOf(zahl);
						einnahmeS[15] = zahl;
						
						String zahlS = df.format(einnahme[15]);
						txtEinnahme16.setText(zahlS);
						txtAusg16.requestFocus();
						saldieren();
					}
					else {
						einnahme[15] = 0;
						einnahmeS[15] = "";
						
						
						txtEinnahme16.setText("");
						txtAusg16.requestFocus();
					}
				}
				
			}
		});
		panel.add(txtEinnahme16, "cell 1 16,growx");

		txtAusg16 = new JTextField(ausgabeS[15]);
		txtAusg16.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg16.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg16.setColumns(5);
		txtAusg16.setBackground(new Color(220, 220, 220));
		// Expense of row 16 at index 15, with focus moving to txtBez17.
		txtAusg16.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg16.getText());
					if (!zahl.equals("")){
						ausgabe[15] = Double.valueOf(zahl);
						ausgabeS[15] = zahl;
						
						
						String zahlS = df.format(ausgabe[15]);
						txtAusg16.setText(zahlS);
						txtBez17.requestFocus();
						saldieren();
					}
					else {
						ausgabe[15] = 0;
						ausgabeS[15] = "";
						
						
						txtAusg16.setText("");
						txtBez17.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg16, "cell 2 16,growx");

		txtBez17 = new JTextField(Bezeichnung[16]);
		txtBez17.setForeground(Color.BLACK);
		txtBez17.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez17.setColumns(12);
		txtBez17.setBackground(Color.LIGHT_GRAY);
		// Description of row 17, index 16.
		txtBez17.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[16] = txtBez17.getText();
					txtEinnahme17.requestFocus();
				}
				
			}
		});
		panel.add(txtBez17, "cell 0 17,growx");

		txtEinnahme17 = new JTextField(einnahmeS[16]);
		txtEinnahme17.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme17.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme17.setColumns(6);
		txtEinnahme17.setBackground(new Color(220, 220, 220));
		// Income of row 17 in einnahme[16], with focus moving to txtAusg17.
		txtEinnahme17.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme17.getText());
					if (!zahl.equals("")){
						einnahme[16] = Double.valueOf(zahl);
						einnahmeS[16] = zahl;
						
						String zahlS = df.format(einnahme[16]);
						txtEinnahme17.setText(zahlS);
						txtAusg17.requestFocus();
						saldieren();
					}
					else{
						einnahme[16] = 0;
						einnahmeS[16] = "";
						
						txtEinnahme17.setText("");
						txtAusg17.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme17, "cell 1 17,growx");

		txtAusg17 = new JTextField(ausgabeS[16]);
		txtAusg17.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg17.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg17.setColumns(5);
		txtAusg17.setBackground(new Color(220, 220, 220));
		// Expense of row 17 in ausgabe[16], with focus moving to txtBez18.
		txtAusg17.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg17.getText());
					
					if (!zahl.equals("")){
						ausgabe[16] = Double.valueOf(zahl);
						ausgabeS[16] = zahl;
						
						String zahlS = df.format(ausgabe[16]);
						txtAusg17.setText(zahlS);
						txtBez18.requestFocus();
						saldieren();
					}
					else {
						ausgabe[16] = 0;
						ausgabeS[16] = "";
						
						
						txtAusg17.setText("");
						txtBez18.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg17, "cell 2 17,growx");

		txtBez18 = new JTextField(Bezeichnung[17]);
		txtBez18.setForeground(Color.BLACK);
		txtBez18.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez18.setColumns(12);
		txtBez18.setBackground(Color.LIGHT_GRAY);
		// Description of row 18, index 17.
		txtBez18.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[17] = txtBez18.getText();
					txtEinnahme18.requestFocus();
				}
				
			}
		});
		panel.add(txtBez18, "cell 0 18,growx");

		txtEinnahme18 = new JTextField(einnahmeS[17]);
		txtEinnahme18.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme18.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme18.setColumns(6);
		txtEinnahme18.setBackground(new Color(220, 220, 220));
		// Income of row 18 at index 17, with focus moving to txtAusg18.
		txtEinnahme18.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme18.getText());
					if (!zahl.equals("")){
						einnahme[17] = Double.valueOf(zahl);
						einnahmeS[17] = zahl;
						
						String zahlS = df.format(einnahme[17]);
						txtEinnahme18.setText(zahlS);
						txtAusg18.requestFocus();
						saldieren();
					}
					else {
						einnahme[17] = 0;
						einnahmeS[17] = "";
						
						txtEinnahme18.setText("");
						txtAusg18.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme18, "cell 1 18,growx");

		txtAusg18 = new JTextField(ausgabeS[17]);
		txtAusg18.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg18.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg18.setColumns(5);
		txtAusg18.setBackground(new Color(220, 220, 220));
		// Expense of row 18 at index 17, with focus moving to txtBez19.
		txtAusg18.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg18.getText());
					if (!zahl.equals("")){
						ausgabe[17] = Double.valueOf(zahl);
						ausgabeS[17] = zahl;
						
						String zahlS = df.format(ausgabe[17]);
						txtAusg18.setText(zahlS);
						txtBez19.requestFocus();
						saldieren();
					}
					else {
						ausgabe[17] = 0;
						ausgabeS[17] = "";
						
						txtAusg18.setText("");
						txtBez19.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg18, "cell 2 18,growx");

		txtBez19 = new JTextField(Bezeichnung[18]);
		txtBez19.setForeground(Color.BLACK);
		txtBez19.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez19.setColumns(12);
		txtBez19.setBackground(Color.LIGHT_GRAY);
		// Description of row 19, index 18.
		txtBez19.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[18] = txtBez19.getText();
					txtEinnahme19.requestFocus();
				}
				
			}
		});
		panel.add(txtBez19, "cell 0 19,growx");

		txtEinnahme19 = new JTextField(einnahmeS[18]);
		txtEinnahme19.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme19.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme19.setColumns(6);
		txtEinnahme19.setBackground(new Color(220, 220, 220));
		// Income of row 19 in einnahme[18], with focus moving to txtAusg19.
		txtEinnahme19.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme19.getText());
					if (!zahl.equals("")){
						einnahme[18] = Double.valueOf(zahl);
						einnahmeS[18] = zahl;
						
						String zahlS = df.format(einnahme[18]);
						txtEinnahme19.setText(zahlS);
						txtAusg19.requestFocus();
						saldieren();
					}
					else {
						einnahme[18] = 0;
						einnahmeS[18] = "";
						
						txtEinnahme19.setText("");
						txtAusg19.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme19, "cell 1 19,growx");

		txtAusg19 = new JTextField(ausgabeS[18]);
		txtAusg19.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg19.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg19.setColumns(5);
		txtAusg19.setBackground(new Color(220, 220, 220));
		// Expense of row 19 in ausgabe[18], with focus moving to txtBez20.
		txtAusg19.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg19.getText());
					if (!zahl.equals("")){
						ausgabe[18] = Double.valueOf(zahl);
						ausgabeS[18] = zahl;
						
						String zahlS = df.format(ausgabe[18]);
						txtAusg19.setText(zahlS);
						txtBez20.requestFocus();
						saldieren();
					}
					else {
						ausgabe[18] = 0;
						ausgabeS[18] = "";
						
						txtAusg19.setText("");
						txtBez20.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtAusg19, "cell 2 19,growx");

		txtBez20 = new JTextField(Bezeichnung[19]);
		txtBez20.setForeground(Color.BLACK);
		txtBez20.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez20.setColumns(12);
		txtBez20.setBackground(Color.LIGHT_GRAY);
		// Description of row 20, index 19, which is the last row of the MigLayout panel.
		txtBez20.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[19] = txtBez20.getText();
					txtEinnahme20.requestFocus();
				}
				
			}
		});
		panel.add(txtBez20, "cell 0 20,growx");

		txtEinnahme20 = new JTextField(einnahmeS[19]);
		txtEinnahme20.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme20.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme20.setColumns(6);
		txtEinnahme20.setBackground(new Color(220, 220, 220));
		// Income of row 20 in einnahme[19], with focus moving to txtAusg20.
		txtEinnahme20.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme20.getText());
					if (!zahl.equals("")){
						einnahme[19] = Double.valueOf(zahl);
						einnahmeS[19] = zahl;
						
						String zahlS = df.format(einnahme[19]);
						txtEinnahme20.setText(zahlS);
						txtAusg20.requestFocus();
						saldieren();
					}
					else {
						einnahme[19] = 0;
						einnahmeS[19] = "";
						
						txtEinnahme20.setText("");
						txtAusg20.requestFocus();
					}
					
				}
				
			}
		});
		panel.add(txtEinnahme20, "cell 1 20,growx");

		txtAusg20 = new JTextField(ausgabeS[19]);
		txtAusg20.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg20.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg20.setColumns(5);
		txtAusg20.setBackground(new Color(220, 220, 220));
		// Expense of row 20 at index 19. It sends focus across to txtBez21 in panel_3, so entry
		// carries on into the right-hand block.
		txtAusg20.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg20.getText());
					if (!zahl.equals("")){
						ausgabe[19] = Double.valueOf(zahl);
						ausgabeS[19] = zahl;
						
						String zahlS = df.format(ausgabe[19]);
						txtAusg20.setText(zahlS);
						txtBez21.requestFocus();
						saldieren();
					}
					else {
						ausgabe[19] = 0;
						ausgabeS[19] = "";
						
						txtAusg20.setText("");
						txtBez21.requestFocus();
					}
					
				}
				
			}
		});
		// Cell 2 20 is the last one filled. Rows 21 to 26 follow in panel_3.
		panel.add(txtAusg20, "cell 2 20,growx");

		lblKassenbuch = new JLabel("Mein Kassenbuch");
		lblKassenbuch.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC,
				18));
		lblKassenbuch.setHorizontalAlignment(SwingConstants.CENTER);
		// The title spans almost the whole window width, above both row panels.
		lblKassenbuch.setBounds(19, 6, 1000, 31);
		contentPane.add(lblKassenbuch);

		JPanel panel_2 = new JPanel();
		panel_2.setBackground(new Color(192, 192, 192));
		// Summary panel below panel_3, with its own null layout and absolute bounds for each label
		// and field.
		panel_2.setBounds(542, 320, 477, 65);
		contentPane.add(panel_2);
		panel_2.setLayout(null);

		JLabel lblDifferenz = new JLabel("Das kannst du monatlich ausgeben");
		lblDifferenz.setBounds(5, 35, 251, 16);
		panel_2.add(lblDifferenz);

		// These summary fields must exist before any handler calls saldieren. Handlers only run
		// after the constructor returns, so creating them this late works.
		txtSummeE = new JTextField();
		txtSummeE.setHorizontalAlignment(SwingConstants.RIGHT);
		System.out.println("summeE...." + summeE);
		String zahlSumme = df.format(summeE);
		System.out.println("zahlS...." + zahlSumme);
		// The summary starts from the totals added up while reading, so it is correct before the
		// first saldieren call.
		txtSummeE.setText(zahlSumme);
		
		// txtSummeE and txtSummeA share the line at y 10 of the summary panel, and txtDiff sits
		// below txtSummeA at y 35.
		txtSummeE.setBounds(274, 10, 92, 20);
		panel_2.add(txtSummeE);
		txtSummeE.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtSummeE.setColumns(10);

		JLabel lblSumme = new JLabel("SUMME");
		lblSumme.setBounds(5, 10, 100, 16);
		panel_2.add(lblSumme);

		txtSummeA = new JTextField();
		txtSummeA.setHorizontalAlignment(SwingConstants.RIGHT);
		zahlSumme = df.format(summeA);
		txtSummeA.setText(zahlSumme);
		
		txtSummeA.setBounds(378, 10, 83, 20);
		panel_2.add(txtSummeA);
		txtSummeA.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtSummeA.setColumns(10);

		txtDiff = new JTextField();
		txtDiff.setHorizontalAlignment(SwingConstants.RIGHT);
		zahlSumme = df.format(differenz);
		txtDiff.setText(zahlSumme);
		
		txtDiff.setBounds(378, 35, 83, 20);
		panel_2.add(txtDiff);
		txtDiff.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtDiff.setColumns(10);
		
		btnAbbrechen = new JButton("abbrechen");
		btnAbbrechen.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		btnAbbrechen.setBounds(535, 413, 90, 29);
		// Each button gets its own UnserListener instance. Each instance checks the event source,
		// so one class serves all four buttons.
		btnAbbrechen.addActionListener(new UnserListener());
		btnAbbrechen.setBorder(new BevelBorder(BevelBorder.RAISED));
		contentPane.add(btnAbbrechen);

		btnSpeichern = new JButton("speichern");
		btnSpeichern.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		btnSpeichern.setBounds(627, 413, 90, 29);
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));
		// MausHandler only switches the bevel, lowered on press and raised on release. The save
		// action itself comes from UnserListener.
		btnSpeichern.addMouseListener(new MausHandler());
		btnSpeichern.addActionListener(new UnserListener());
		contentPane.add(btnSpeichern);
		
		btnSaldieren = new JButton("saldieren");
		btnSaldieren.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		btnSaldieren.setBounds(720, 413, 100, 29);
		btnSaldieren.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnSaldieren.addMouseListener(new MausHandler());
		btnSaldieren.addActionListener(new UnserListener());
		contentPane.add(btnSaldieren);
		
		btnAuto = new JButton("Autokosten/Kredite");
		btnAuto.setForeground(Color.BLUE);
		btnAuto.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		// The bevel border set two lines below replaces this etched border, and MausHandler later
		// switches only between bevels.
		btnAuto.setBorder(new EtchedBorder(Color.BLUE, Color.YELLOW));
		btnAuto.setBounds(849, 413, 170, 29);
		btnAuto.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnAuto.addMouseListener(new MausHandler());
		btnAuto.addActionListener(new UnserListener());
		contentPane.add(btnAuto);
		
		// Right-hand panel for rows 21 to 26. Like contentPane it has no layout, so its headers
		// and fields are placed at matching x positions by hand.
		JPanel panel_3 = new JPanel();
		panel_3.setBackground(new Color(220, 220, 220));
		panel_3.setBounds(532, 49, 487, 229);
		contentPane.add(panel_3);
		panel_3.setLayout(null);
		
		JLabel label = new JLabel("  B E Z E I C H N U N G         ");
		label.setFont(new Font("Lucida Grande", Font.BOLD, 15));
		// The header x positions 22, 270 and 370 match the x of the description, income and
		// expense fields below.
		label.setBounds(22, 17, 216, 19);
		panel_3.add(label);
		
		JLabel label_1 = new JLabel("EINNAHMEN");
		label_1.setHorizontalAlignment(SwingConstants.RIGHT);
		label_1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		label_1.setBounds(270, 19, 82, 16);
		panel_3.add(label_1);
		
		JLabel label_2 = new JLabel("AUSGABEN");
		label_2.setHorizontalAlignment(SwingConstants.RIGHT);
		label_2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		label_2.setBounds(370, 19, 73, 16);
		panel_3.add(label_2);
		
		// Descriptions in panel_3 are 216 pixels wide at x 22, at y positions 48, 73, 99, 124, 149
		// and 171.
		txtBez21 = new JTextField(Bezeichnung[20]);
		txtBez21.setForeground(Color.BLACK);
		txtBez21.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez21.setColumns(12);
		txtBez21.setBackground(Color.LIGHT_GRAY);
		txtBez21.setBounds(22, 48, 216, 26);
		// Same Enter rule as rows 1 to 20: the text goes to Bezeichnung[20] and focus to
		// txtEinnahme21. That field is assigned further down, but before any key can arrive.
		txtBez21.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[20] = txtBez21.getText();
					txtEinnahme21.requestFocus();
				}
			
		}});
		panel_3.add(txtBez21);
		
		txtBez22 = new JTextField(Bezeichnung[21]);
		txtBez22.setForeground(Color.BLACK);
		txtBez22.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez22.setColumns(12);
		txtBez22.setBackground(Color.LIGHT_GRAY);
		txtBez22.setBounds(22, 73, 216, 26);
		// Description of row 22 in Bezeichnung[21], with focus moving to txtEinnahme22.
		txtBez22.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[21] = txtBez22.getText();
					txtEinnahme22.requestFocus();
				}
				
				
			}});
		panel_3.add(txtBez22);
		
		txtBez23 = new JTextField(Bezeichnung[22]);
		txtBez23.setForeground(Color.BLACK);
		txtBez23.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez23.setColumns(12);
		txtBez23.setBackground(Color.LIGHT_GRAY);
		txtBez23.setBounds(22, 99, 216, 26);
		// Description of row 23 in Bezeichnung[22].
		txtBez23.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[22] = txtBez23.getText();
					txtEinnahme23.requestFocus();
				}
				
			}});
		panel_3.add(txtBez23);
		
		txtBez24 = new JTextField(Bezeichnung[23]);
		txtBez24.setForeground(Color.BLACK);
		txtBez24.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez24.setColumns(12);
		txtBez24.setBackground(Color.LIGHT_GRAY);
		txtBez24.setBounds(22, 124, 216, 26);
		// Description of row 24 in Bezeichnung[23].
		txtBez24.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[23] = txtBez24.getText();
					txtEinnahme24.requestFocus();
				}
				
			}});
		panel_3.add(txtBez24);
		
		txtBez25 = new JTextField(Bezeichnung[24]);
		txtBez25.setForeground(Color.BLACK);
		txtBez25.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez25.setColumns(12);
		txtBez25.setBackground(Color.LIGHT_GRAY);
		txtBez25.setBounds(22, 149, 216, 26);
		// Description of row 25 in Bezeichnung[24].
		txtBez25.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[24] = txtBez25.getText();
					txtEinnahme25.requestFocus();
				}
				
			}});
		panel_3.add(txtBez25);
		
		txtBez26 = new JTextField(Bezeichnung[25]);
		txtBez26.setForeground(Color.BLACK);
		txtBez26.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtBez26.setColumns(12);
		txtBez26.setBackground(Color.LIGHT_GRAY);
		txtBez26.setBounds(22, 171, 216, 26);
		// Description of row 26 in Bezeichnung[25], the last index of the arrays.
		txtBez26.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					Bezeichnung[25] = txtBez26.getText();
					txtEinnahme26.requestFocus();
				}
				
			}});
		panel_3.add(txtBez26);
		
		// Income column of panel_3 at x 270 and 82 pixels wide. Rows 21 to 26 map to indices 20 to
		// 25.
		txtEinnahme21 = new JTextField(einnahmeS[20]);
		txtEinnahme21.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme21.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme21.setColumns(6);
		txtEinnahme21.setBackground(new Color(220, 220, 220));
		txtEinnahme21.setBounds(270, 48, 82, 25);
		// Income of row 21 goes into einnahme[20], then focus moves to txtAusg21 and the totals
		// are recalculated, as in the left panel.
		txtEinnahme21.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme21.getText());
					if (!zahl.equals("")){
						einnahme[20] = Double.valueOf(zahl);
						einnahmeS[20] = zahl;
						
						String zahlS = df.format(einnahme[20]);
						txtEinnahme21.setText(zahlS);
						txtAusg21.requestFocus();
						saldieren();
					}
					else {
						einnahme[20] = 0;
						einnahmeS[20] = "";
						
						txtEinnahme21.setText("");
						txtAusg21.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtEinnahme21);
		
		txtEinnahme22 = new JTextField(einnahmeS[21]);
		txtEinnahme22.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme22.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme22.setColumns(6);
		txtEinnahme22.setBackground(new Color(220, 220, 220));
		txtEinnahme22.setBounds(270, 73, 82, 25);
		// Income of row 22 at index 21, with focus moving to txtAusg22.
		txtEinnahme22.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme22.getText());
					if (!zahl.equals("")){
						einnahme[21] = Double.valueOf(zahl);
						einnahmeS[21] = zahl;
						
						String zahlS = df.format(einnahme[21]);
						txtEinnahme22.setText(zahlS);
						txtAusg22.requestFocus();
						saldieren();
					}
					else{
						einnahme[21] = 0;
						einnahmeS[21] = "";
						
						txtEinnahme22.setText("");
						txtAusg22.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtEinnahme22);
		
		txtEinnahme23 = new JTextField(einnahmeS[22]);
		txtEinnahme23.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme23.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme23.setColumns(6);
		txtEinnahme23.setBackground(new Color(220, 220, 220));
		txtEinnahme23.setBounds(270, 99, 82, 25);
		// Income of row 23 at index 22, with focus moving to txtAusg23.
		txtEinnahme23.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme23.getText());
					if (!zahl.equals("")){
						einnahme[22] = Double.valueOf(zahl);
						einnahmeS[22] = zahl;
						
						String zahlS = df.format(einnahme[22]);
						txtEinnahme23.setText(zahlS);
						txtAusg23.requestFocus();
						saldieren();
					}
					else{
						einnahme[22] = 0;
						einnahmeS[22] = "";
						
						txtEinnahme23.setText("");
						txtAusg23.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtEinnahme23);
		
		txtEinnahme24 = new JTextField(einnahmeS[23]);
		txtEinnahme24.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme24.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme24.setColumns(6);
		txtEinnahme24.setBackground(new Color(220, 220, 220));
		txtEinnahme24.setBounds(270, 124, 82, 25);
		// Income of row 24 at index 23, with focus moving to txtAusg24.
		txtEinnahme24.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme24.getText());
					if (!zahl.equals("")){
						einnahme[23] = Double.valueOf(zahl);
						einnahmeS[23] = zahl;
						
						String zahlS = df.format(einnahme[23]);
						txtEinnahme24.setText(zahlS);
						txtAusg24.requestFocus();
						saldieren();
					}
					else{
						einnahme[23] = 0;
						einnahmeS[23] = "";
						
						txtEinnahme24.setText("");
						txtAusg24.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtEinnahme24);
		
		txtEinnahme25 = new JTextField(einnahmeS[24]);
		txtEinnahme25.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme25.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme25.setColumns(6);
		txtEinnahme25.setBackground(new Color(220, 220, 220));
		txtEinnahme25.setBounds(270, 149, 82, 25);
		// Income of row 25 at index 24, with focus moving to txtAusg25.
		txtEinnahme25.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme25.getText());
					if (!zahl.equals("")){
						einnahme[24] = Double.valueOf(zahl);
						einnahmeS[24] = zahl;
						
						String zahlS = df.format(einnahme[24]);
						txtEinnahme25.setText(zahlS);
						txtAusg25.requestFocus();
						saldieren();
					}
					else{
						einnahme[24] = 0;
						einnahmeS[24] = "";
						
						txtEinnahme25.setText("");
						txtAusg25.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtEinnahme25);
		
		txtEinnahme26 = new JTextField(einnahmeS[25]);
		txtEinnahme26.setHorizontalAlignment(SwingConstants.RIGHT);
		txtEinnahme26.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtEinnahme26.setColumns(6);
		txtEinnahme26.setBackground(new Color(220, 220, 220));
		txtEinnahme26.setBounds(270, 171, 82, 25);
		// Income of row 26 at index 25, with focus moving to txtAusg26.
		txtEinnahme26.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtEinnahme26.getText());
					if (!zahl.equals("")){
						einnahme[25] = Double.valueOf(zahl);
						einnahmeS[25] = zahl;
						
						String zahlS = df.format(einnahme[25]);
						txtEinnahme26.setText(zahlS);
						txtAusg26.requestFocus();
						saldieren();
					}
					else{
						einnahme[25] = 0;
						einnahmeS[25] = "";
						
						txtEinnahme26.setText("");
						txtAusg26.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtEinnahme26);
		
		// Expense column of panel_3 at x 370 and 73 pixels wide.
		txtAusg21 = new JTextField(ausgabeS[20]);
		txtAusg21.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg21.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg21.setColumns(5);
		txtAusg21.setBackground(new Color(220, 220, 220));
		txtAusg21.setBounds(370, 48, 73, 25);
		// Expense of row 21 in ausgabe[20]. Its focus target, txtBez22, is the next description in
		// panel_3.
		txtAusg21.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg21.getText());
					if (!zahl.equals("")){
						ausgabe[20] = Double.valueOf(zahl);
						ausgabeS[20] = zahl;
						
						String zahlS = df.format(ausgabe[20]);
						txtAusg21.setText(zahlS);
						txtBez22.requestFocus();
						saldieren();
					}
					else{
						ausgabe[20] = 0;
						ausgabeS[20] = "";
						
						txtAusg21.setText("");
						txtBez22.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtAusg21);
		
		txtAusg22 = new JTextField(ausgabeS[21]);
		txtAusg22.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg22.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg22.setColumns(5);
		txtAusg22.setBackground(new Color(220, 220, 220));
		txtAusg22.setBounds(370, 73, 73, 25);
		// Expense of row 22 at index 21, with focus moving to txtBez23.
		txtAusg22.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg22.getText());
					if (!zahl.equals("")){
						ausgabe[21] = Double.valueOf(zahl);
						ausgabeS[21] = zahl;
						
						String zahlS = df.format(ausgabe[21]);
						txtAusg22.setText(zahlS);
						txtBez23.requestFocus();
						saldieren();
					}
					else{
						ausgabe[21] = 0;
						ausgabeS[21] = "";
						
						txtAusg22.setText("");
						txtBez23.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtAusg22);
		
		txtAusg23 = new JTextField(ausgabeS[22]);
		txtAusg23.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg23.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg23.setColumns(5);
		txtAusg23.setBackground(new Color(220, 220, 220));
		txtAusg23.setBounds(370, 99, 73, 25);
		// Expense of row 23 at index 22, with focus moving to txtBez24.
		txtAusg23.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg23.getText());
					if (!zahl.equals("")){
						ausgabe[22] = Double.valueOf(zahl);
						ausgabeS[22] = zahl;
						
						String zahlS = df.format(ausgabe[22]);
						txtAusg23.setText(zahlS);
						txtBez24.requestFocus();
						saldieren();
					}
					else{
						ausgabe[22] = 0;
						ausgabeS[22] = "";
						
						txtAusg23.setText("");
						txtBez24.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtAusg23);
		
		txtAusg24 = new JTextField(ausgabeS[23]);
		txtAusg24.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg24.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg24.setColumns(5);
		txtAusg24.setBackground(new Color(220, 220, 220));
		txtAusg24.setBounds(370, 124, 73, 25);
		// Expense of row 24 at index 23, with focus moving to txtBez25.
		txtAusg24.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg24.getText());
					if (!zahl.equals("")){
						ausgabe[23] = Double.valueOf(zahl);
						ausgabeS[23] = zahl;
						
						String zahlS = df.format(ausgabe[23]);
						txtAusg24.setText(zahlS);
						txtBez25.requestFocus();
						saldieren();
					}
					else{
						ausgabe[23] = 0;
						ausgabeS[23] = "";
						
						txtAusg24.setText("");
						txtBez25.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtAusg24);
		
		txtAusg25 = new JTextField(ausgabeS[24]);
		txtAusg25.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg25.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg25.setColumns(5);
		txtAusg25.setBackground(new Color(220, 220, 220));
		txtAusg25.setBounds(370, 149, 73, 25);
		// Expense of row 25 at index 24, with focus moving to txtBez26.
		txtAusg25.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg25.getText());
					if (!zahl.equals("")){
						ausgabe[24] = Double.valueOf(zahl);
						ausgabeS[24] = zahl;
						
						String zahlS = df.format(ausgabe[24]);
						txtAusg25.setText(zahlS);
						txtBez26.requestFocus();
						saldieren();
					}
					else{
						ausgabe[24] = 0;
						ausgabeS[24] = "";
						
						txtAusg25.setText("");
						txtBez26.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtAusg25);
		
		txtAusg26 = new JTextField(ausgabeS[25]);
		txtAusg26.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAusg26.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtAusg26.setColumns(5);
		txtAusg26.setBackground(new Color(220, 220, 220));
		txtAusg26.setBounds(370, 171, 73, 25);
		// Last expense field. Enter sends focus back to txtBez1, so repeated Enter cycles through
		// all 78 row fields.
		txtAusg26.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e){
				if (e.getKeyCode()==KeyEvent.VK_ENTER){
					String zahl = "";
					zahl = eingabe.zahl(txtAusg26.getText());
					if (!zahl.equals("")){
						ausgabe[25] = Double.valueOf(zahl);
						ausgabeS[25] = zahl;
						
						String zahlS = df.format(ausgabe[25]);
						txtAusg26.setText(zahlS);
						txtBez1.requestFocus();
						saldieren();
					}
					else{
						ausgabe[25] = 0;
						ausgabeS[25] = "";
						
						txtAusg26.setText("");
						txtBez1.requestFocus();
					}
					
				}
				
			}
		});
		panel_3.add(txtAusg26);

	}

	/**
	 * Button dispatcher: compares the event source with each button field and runs the matching
	 * action. Its counter i serves only as the loop index while saving.
	 */
	class UnserListener implements ActionListener {
		// eine Instanz aus dieser (inneren) Klasse stellen wir bei addActionListener()
		// bereit
		int i = 0;

		/**
		 * The four checks are separate if statements on the source, and one event matches at most
		 * one button.
		 */
		public void actionPerformed(ActionEvent e) {

			// Cancel disposes the frame without writing, so entries made since the last save are
			// not kept in the file.
			if (e.getSource() == btnAbbrechen) {
				abbrechen();
			}
			
			if (e.getSource() == btnAuto){
				// Each click creates and shows a new Finanzierung frame.
				JFrame frame = new Finanzierung();
				frame.setVisible(true);
			}
			
			if (e.getSource() == btnSaldieren) {
				// Manual recalculation, which brings the totals up to date after a field was
				// cleared, since the empty-entry path does not call saldieren.
				saldieren();
			}
			
			if (e.getSource() == btnSpeichern){
				
				
				// A new File for the same path. FileWriter then creates the file, or truncates an
				// existing one, so the old contents are replaced entirely.
				datei = new File(kasseDatei);
				// i is a field of the listener, shared by the three loops below, and each loop
				// resets it.
				i = 0;
				// Descriptions come from the current text of the fields, so a description typed
				// without Enter is still saved. Amounts, by contrast, come from the arrays, which
				// change only on Enter.
				JTextField[] bez = {txtBez1, txtBez2, txtBez3, txtBez4, txtBez5, txtBez6, txtBez7, txtBez8, txtBez9,
						txtBez10, txtBez11, txtBez12, txtBez13, txtBez14, txtBez15, txtBez16, txtBez17, txtBez18,
						txtBez19, txtBez20, txtBez21, txtBez22, txtBez23, txtBez24, txtBez25, txtBez26};
				// Try-with-resources closes, and so flushes, the writer even when a write throws.
				try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
				
					// Bezeichnungen in der Datei ablegen
					for(i=0; i<26; i++){
						out.write(bez[i].getText()+ "\n"); // Das "\n" ist notwendig, damit die richtige Anzahl von Zeilen entsteht
					}
					// Amounts are written with Double's toString, so an empty row becomes 0.0 and
					// 12.5 stays 12.5. The constructor's reader relies on this, and large values
					// such as 1.0E7 also read back through Double.valueOf.
					for(i=0; i<26; i++){
						out.write(einnahme[i]+ "\n");
					}
					for(i=0; i<26; i++){
						out.write(ausgabe[i]+ "\n");
					}
					
					
				}
				catch (Exception ex) {
					// A null parent places the dialog over no particular window instead of over
					// this frame.
					JOptionPane.showMessageDialog(null, "Die Datei Kasse.txt konnte nicht beschrieben werden!!");
				}
				
			}

		} // Ende des Actionslistener	

	} // Ende der inneren Klasse

	/**
	 * Gives three buttons a pressed look by switching their BevelBorder to lowered on mouse press
	 * and back to raised on release. The other three callbacks are empty.
	 */
	public class MausHandler implements MouseListener {

		public void mouseClicked(MouseEvent e) {

		} // Ende von mouseClicked

		public void mouseEntered(MouseEvent e) {

		} // Ende von mouseEntered

		public void mouseExited(MouseEvent e) {

		} // Ende von mouseExited

		/**
		 * Press lowers the bevel of whichever tracked button was hit. btnAbbrechen is not
		 * registered here, so it keeps its raised border.
		 */
		public void mousePressed(MouseEvent e) {
			if (e.getSource() == btnSpeichern) {
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnSaldieren){
				btnSaldieren.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnAuto){
				btnAuto.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}

		} // Ende von mousePressed

		/**
		 * Release restores the raised bevel even when the mouse is let go outside the button,
		 * because Swing delivers the release to the component that received the press.
		 */
		public void mouseReleased(MouseEvent e) {
			if (e.getSource() == btnSpeichern) {
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if(e.getSource() == btnSaldieren){
				btnSaldieren.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if(e.getSource() == btnAuto){
				btnAuto.setBorder(new BevelBorder(BevelBorder.RAISED));
			}

		} // Ende von mouseReleased

	} // Ende von innerer Klasse MausHandler
	
	
	
	/**
	 * Checks and normalizes the text typed into an amount field, for every amount field's Enter
	 * handler.
	 */
	public class EingabePruefung {
		
		/**
		 * Returns text that Double.valueOf accepts, or an empty string for empty or rejected
		 * input; a rejection also shows a dialog. Comma and dot are resolved first, then an a-b
		 * form is worked out as a divided by b.
		 */
		public String zahl(String text) {
			
			String result = text;

			// Both positions are taken from the raw text, before any separator is rewritten.
			int commaPos = text.indexOf(",");
			// Only the first minus counts. A leading minus leaves the numerator empty, so -5 is
			// rejected.
			int minusPos = text.indexOf("-");
				
			// Empty text skips every check and returns an empty string, with no dialog.
			if (!result.isEmpty()) {
				if (commaPos > -1) {
					int dotPos = text.indexOf(".");
					if (dotPos > -1){
						// When both separators appear, whichever comes last is the decimal mark.
						// In 1.234.567,89 the comma is last, so the dots are dropped and the comma
						// becomes a dot, giving 1234567.89.
						if (text.lastIndexOf(",") > text.lastIndexOf(".")) {
							result = result.replace(".", "").replace(',', '.');	// 3.456,55
						} else {
							// Here the dot is last, so 1,234,567.5 only loses its commas and
							// becomes 1234567.5.
							result = result.replace(",", "");	// 3,456.55
						}
					}
					else{
						// A lone comma is the decimal mark, so 12,5 becomes 12.5 and 1,000 becomes
						// 1.000, which is one.
						result = text.replace(',', '.');
					}
					
				} 
				// "a-b" wird als a geteilt durch b gerechnet
				try {
				// Example: 100-4 gives the divisor 4 and the numerator 100, so the result is 25.0.
				// For text without a comma, result still equals text, so the divisor text is
				// everything after the minus.
				if(minusPos > -1){
					String divisorText = text.substring(minusPos + 1, result.length());
					// The divisor must parse as an int, so 10-2.5 or 5- throws into the catch
					// below.
					int teiler = Integer.parseInt(divisorText);
					result = text.substring(0, minusPos);
					Double zaehler = Double.parseDouble(result);
					// Dividing a Double by an int gives a double quotient. A divisor of 0 gives
					// Infinity, which the parse below accepts.
					Double ergebnis = zaehler / teiler;
					result = ergebnis.toString();
					}
					
			
					// This parse only validates: its value is dropped and the text itself is
					// returned. Input such as abc fails here and leads to the dialog.
					Double.parseDouble(result);
					
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(Kasse.this,
							"Ganz ehrlich:\nBuchstaben sind keine Zahlen! \nKeine Tausenderpunkte eingeben\nrichtig: 3456.56\nfalsch 3.456,55");

					// Rejected input is reported as the empty string, the same value the callers
					// treat as an empty field.
					result = "";
				}
			} 
			else
				 {
					result = "";
				}
			return result;
		} // Ende von zahl()
	}

	/**
	 * Disposes the frame without saving. The cancel button calls it.
	 */
	public void abbrechen(){
		dispose();
	}
	
	/**
	 * Returns the balance as last computed, in the constructor or by saldieren; it does not
	 * recalculate here.
	 */
	public double getDifferenz(){
		return differenz;
	}
	
	/**
	 * Resets both totals first so that repeated calls do not pile up, then sums all 26 entries of
	 * each array, where cleared rows hold 0. It writes to the summary fields, so it may run only
	 * after the constructor has created them.
	 */
	public void saldieren(){		// Methode,die Summe und Differenz berechnet
		summeE = 0;
		summeA = 0;
		
		for(int i=0; i<26; i++){
			summeE += einnahme[i];
		}
		for(int i=0; i<26; i++){
			summeA += ausgabe[i];
		}
		// Example: incomes 1500 and 200 with expenses 900 give differenz 800, shown as 800,00 or
		// 800.00 depending on the locale.
		differenz = summeE - summeA;
//		Darstellung der Werte in den Textfeldern
		String zahlSumme = df.format(summeE);
		txtSummeE.setText(zahlSumme);
		zahlSumme = df.format(summeA);
		txtSummeA.setText(zahlSumme);
		zahlSumme = df.format(differenz);
		txtDiff.setText(zahlSumme);
	}
	


}
