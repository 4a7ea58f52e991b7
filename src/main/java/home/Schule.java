/*
 * Shows and edits one of three timetables, with contact fields and link buttons, in one Swing
 * window. All three plans share the 478-line file Stundenplan.txt, and their highlight colours
 * share the nine-line color.txt, both under homestation2/homeschooling in the user's home. The
 * constructor first calls plandatei, which fills the arrays Internet, online and stundenplan and
 * picks the active plan's colour. Only then are the fields built, each bound to one fixed Internet
 * slot. UnserListener handles the buttons: speichern writes every field back and rewrites the
 * file, while switching plan or colour disposes the frame and builds one that rereads both files.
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

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Each instance is one window for one plan. It never switches plan in place but is replaced by a
 * new instance. Its data is loaded once, in the constructor, so changes made to the files
 * afterwards are not seen until a new frame is built.
 */
public class Schule extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField txtbutton1;
	private JTextField txt1;
	private JTextField txtbutton2;
	private JTextField txtbutton3;
	private JTextField txtbutton4;
	private JTextField txtbutton5;
	private JTextField txtbutton6;
	private JTextField txtbutton7;
	private JTextField txtbutton8;
	private JTextField txtbutton9;
	private JTextField txtbutton10;
	private JTextField txt2;
	private JTextField txt3;
	private JTextField txt4;
	private JTextField txt5;
	private JTextField txt6;
	private JTextField txt7;
	private JTextField txt8;
	private JTextField txt9;
	private JTextField txt10;
	private JButton btnHomepage;
	private JButton btnSpeichern;
	private JButton btnHilfe;
	/**
	 * Holds the active plan's 129 editable values at indices 1 to 129. Index 0 is never filled,
	 * which is why the array has 130 slots. Slot k comes from file line plannummerj + k - 1, and
	 * each text field reads and writes exactly one fixed slot.
	 */
	private String[] Internet = new String[130];// Überlänge
	/**
	 * In-memory copy of Stundenplan.txt, with file line n at index n for n = 1..478. All three
	 * plans stay in memory, so the plans not shown are written back unchanged on save. Lines
	 * missing at the end of the file are stored as null.
	 */
	private String[] stundenplan = new String[479];// Überlänge
	private JTextField txtbutton11;
	private JTextField txtbutton12;
	private JTextField txtbutton13;
	private JTextField txtbutton14;
	private JTextField txtbutton15;
	private JTextField txtbutton16;
	private JTextField txtbutton17;
	private JTextField txtbutton18;
	private JTextField txtbutton19;
	private JTextField txtbutton20;
	private JTextField txtbutton21;
	private JTextField txtbutton22;
	private JTextField txtbutton23;
	private JTextField txtbutton24;
	private JTextField txtbutton25;
	private JTextField txtbutton26;
	private JTextField txtbutton27;
	private JTextField txtbutton28;
	private JTextField txtbutton29;
	private JTextField txtbutton30;
	private JTextField txt11;
	private JTextField txt12;
	private JTextField txt13;
	private JTextField txt14;
	private JTextField txt15;
	private JTextField txt16;
	private JTextField txt17;
	private JTextField txt18;
	private JTextField txt19;
	private JTextField txt20;
	private JTextField txt21;
	private JTextField txt22;
	private JTextField txt23;
	private JTextField txt24;
	private JTextField txt25;
	private JTextField txt26;
	private JTextField txt27;
	private JTextField txt28;
	private JTextField txt29;
	private JTextField txt30;
	private JTextField txtC1;
	private JTextField txtC2;
	private JTextField txtC3;
	private JTextField txtC4;
	private JTextField txtC5;
	private JTextField txtC6;
	private JTextField txtC7;
	private JTextField txtC8;
	private JTextField txtC9;
	private JTextField txtC10;
	private JTextField txtC11;
	private JTextField txtC12;
	private JTextField txtC13;
	private JTextField txtC14;
	private JTextField txtC15;
	private JTextField txtC16;
	private JTextField txtC17;
	private JTextField txtC18;
	private JTextField txtC19;
	private JTextField txtC20;
	private JTextField txtC21;
	private JTextField txtC22;
	private JTextField txtC23;
	private JTextField txtC24;
	private JTextField txtC25;
	private JTextField txtC26;
	private JTextField txtC27;
	private JTextField txtC28;
	private JTextField txtC29;
	private JTextField txtC30;
	private Path dateienPfad;// Pfad zum Ordner
	private String  stundenplanDatei;// Datei mit Pfad
	private String  colorDatei;// Datei mit Pfad
	/**
	 * First file line of the active plan's block: 1, 160 or 319 for plans 1, 2 and 3. Each block
	 * spans 159 lines, 129 for Internet followed by 30 for online. It keeps its default of 1 when
	 * plandatei is given any other plan number.
	 */
	private int plannummerj = 1;
	private JTextField txtD1;
	private JTextField txtD2;
	private JTextField txtD3;
	private JTextField txtD5;
	private JTextField txtD7;
	private JTextField txtD9;
	private JTextField txtD11;
	private JTextField txtD13;
	private JTextField txtD15;
	private JTextField txtD17;
	private JTextField txtD19;
	private JTextField txtD21;
	private JTextField txtD23;
	private JTextField txtD25;
	private JTextField txtD27;
	private JTextField txtD29;
	private JTextField txtD31;
	private JTextField txtD33;
	private JTextField txtD4;
	private JTextField txtD6;
	private JTextField txtD8;
	private JTextField txtD10;
	private JTextField txtD12;
	private JTextField txtD14;
	private JTextField txtD16;
	private JTextField txtD18;
	private JTextField txtD20;
	private JTextField txtD22;
	private JTextField txtD24;
	private JTextField txtD26;
	private JTextField txtD28;
	private JTextField txtD30;
	private JTextField txtD32;
	private JTextField txtD34;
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
	/**
	 * Active plan's 30 link entries at indices 1 to 30, read from the 30 lines right after the
	 * plan's Internet block. Link buttons take their captions from indices 1 to 12, and each opens
	 * the entry 15 places higher, for example caption online[3] and address online[18].
	 */
	private String[] online = new String[31];// Überlänge

	private JButton btnPlan1;
	private JButton btnPlan2;
	private JButton btnPlan3;
	private JButton btnMailSenden;
	private JButton btnFarbe;
	/**
	 * RGB channels read from color.txt. c1, c2 and c3 hold the active plan's colour. In the
	 * others, the first digit is the channel (1 red, 2 green, 3 blue) and the second is the plan,
	 * so c12, c22 and c32 are plan 2's red, green and blue. Each value must lie in 0..255, or new
	 * Color throws IllegalArgumentException while the fields are built. If color.txt cannot be
	 * fully read, c1..c3 stay 0 and the coloured fields appear black.
	 */
	private int c1, c2, c3, c11, c21, c31, c12, c22, c32, c13, c23, c33;
	/**
	 * Static, so the plan chosen in one frame survives into the frame built to replace it. The
	 * constructor and the plan buttons assign it before each new frame is built. UnserListener
	 * reads it to decide which colour triple to update.
	 */
	private static Integer plannummer;
	private JTextField txtMailS;
	private JTextField txtTelS;
	private JTextField txtMailK;
	private JTextField txtTelK;
	private JTextField txtHomepage;
	/**
	 * Set by plandatei to the user.home system property. The constructor declares a local of the
	 * same name, so its assignments there do not reach this field.
	 */
	private String home2;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		
		// Builds the first window on the Swing event thread. Any exception during construction is
		// only printed, and no window is shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				
				int x=100;
				int y=100;
				// Every launch starts on plan 1, at screen position 100,100.
				plannummer=1;
				try {
					Schule frame = new Schule(x,y, plannummer);
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Loads the data for plan plannummer (1, 2 or 3) into this frame's fields. It points
	 * dateienPfad at the homeschooling folder and reads all 478 lines of Stundenplan.txt into
	 * stundenplan. It then copies the plan's 129-line block into Internet and the next 30 lines
	 * into online. Finally it reads the nine colour values and copies the plan's triple into
	 * c1..c3. Each file has its own try, so a failure in one still lets the other load. A failure
	 * shows a dialog and leaves the remaining entries null or 0.
	 */
	public void plandatei(Integer plannummer) {
		String home1 = System.getProperty("user.dir");
		home2 = System.getProperty("user.home");
		Path programmPfad = Paths.get(home2);
		// From here on, dateienPfad is this folder, which is also where the help button looks for
		// Hilfe-Schule.pdf.
		dateienPfad = Paths.get(home2, "homestation2", "homeschooling");// Pfad zum Ordner
		Path ColorPfad = dateienPfad.resolve("color.txt");// Pfad zur Datei im Ordner
		Path stundenplanPfad = dateienPfad.resolve("Stundenplan.txt");
		stundenplanDatei= stundenplanPfad.toString();
		colorDatei= ColorPfad.toString();
		int i=0;
		// Maps the plan number to its first line: block k starts at 1 + 159·(k-1), giving 1, 160
		// and 319. Any other number leaves plannummerj at its current value.
		if (plannummer == 1) // ein Plan hat 159 Einträge
			plannummerj = 1;
		if (plannummer == 2) // ein Plan hat 159 Einträge
			plannummerj = 160;
		if (plannummer == 3)// ein Plan hat 159 Einträge
			plannummerj = 319;
		// Try-with-resources closes the reader on every path. A missing file makes the FileReader
		// constructor throw FileNotFoundException, which the catch below turns into a dialog.
		try (BufferedReader in = new BufferedReader(new FileReader(stundenplanDatei))) {
			// Reads exactly 478 lines into indices 1..478. Once the file ends, readLine returns
			// null, and the remaining entries become null instead of causing a failure. Lines
			// after the 478th are ignored.
			for (i = 1; i<=478; i++) {
				String zeile = in.readLine();
				stundenplan[i] = zeile;
			}
			// Copies the 129 lines starting at plannummerj into Internet[1..129]. For plan 2
			// (plannummerj 160), i runs from 160 to 288, so Internet[1] = stundenplan[160] and
			// Internet[129] = stundenplan[288].
			for (i = plannummerj; i <= (128 + plannummerj); i++) {
				Internet[i - plannummerj + 1] = stundenplan[i];
			} 
			for (int j = 1; j <= 30; j++) {
				online[j] = stundenplan[plannummerj + 128 + j];
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei Stundenplan.txt konnte nicht gelesen werden!!");
		}
		// color.txt holds nine integers, one per line: red, green and blue of plan 1, then of plan
		// 2, then of plan 3. The colour button writes them back in the same order.
		try (BufferedReader in = new BufferedReader(new FileReader(colorDatei))) {
			 String zeile = in.readLine();
			  // A missing line gives null and a non-number gives text that parseInt rejects. Both
			  // throw NumberFormatException, which jumps to the catch before c1..c3 are chosen.
			  c11=Integer.parseInt(zeile);
			   zeile = in.readLine();
				 c21=Integer.parseInt(zeile);
				    zeile = in.readLine();
				 c31=Integer.parseInt(zeile);
				 zeile = in.readLine();
				  c12=Integer.parseInt(zeile);
				   zeile = in.readLine();
					 c22=Integer.parseInt(zeile);
					    zeile = in.readLine();
					 c32=Integer.parseInt(zeile);
					 zeile = in.readLine();
					  c13=Integer.parseInt(zeile);
					   zeile = in.readLine();
						 c23=Integer.parseInt(zeile);
						    zeile = in.readLine();
						 c33=Integer.parseInt(zeile);
				// The selection runs only after all nine parses succeed. A partly readable file
				// therefore leaves c1..c3 at 0, even when the active plan's own triple was read.
				if(plannummer==1) {
					c1 =c11;
					 c2 =c21;
					  c3 =c31;
					  }
					 if(plannummer==2) {
					  c1 =c12;
					 c2 =c22;
					  c3 =c32;
					 }
					 if(plannummer==3) {
					 c1 =c13;
					 c2 =c23;
					 c3 =c33;
					 }
			
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei color.txt konnte nicht gelesen werden!!");
		}
	}
	/**
	 * Opens the given address in the system's default browser through Desktop.browse. A null
	 * address makes new URI throw NullPointerException, a malformed one throws URISyntaxException,
	 * and a failed browser launch throws IOException. Each is printed and reported with the same
	 * dialog, so callers need no error handling of their own. Link slots loaded as null from a
	 * short file end in that dialog.
	 */
	public void ladeINet(String seite) {
		try {
			Desktop.getDesktop().browse(new URI(seite));
		} catch (IOException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(this, "Der Link ist nicht korrekt !!");

		} catch (URISyntaxException | NullPointerException ex) {
			ex.printStackTrace();
			JOptionPane.showMessageDialog(this, "Der Link ist nicht korrekt !!");
		}
	}

	/**
	 * Builds a frame at screen position x, y for plan plannummer (1, 2 or 3). The order matters:
	 * plandatei runs before any component is made, because every field's text and every coloured
	 * background below reads Internet, online or c1..c3. Components are placed with absolute
	 * coordinates on two panels: the timetable grid below and the contact and button area above.
	 */
	public Schule(int x, int y, int plannummer) {
		// Stores the plan in the static field, so that UnserListener, which reads
		// Schule.plannummer, acts on the plan this frame shows.
		Schule.plannummer = plannummer;
		String dateiName = System.getProperty("user.dir");
		String home2 = System.getProperty("user.home");
		String home1 = System.getProperty("user.dir");
		home2 = home1;
		dateienPfad = Paths.get(home2);
		dateiName = dateienPfad.toString();
		// After this call, dateienPfad is the homeschooling folder under the user's home, not the
		// working directory assigned just above.
		plandatei(plannummer);
		// Closing only disposes this frame. Windows opened from it, such as the link setup or mail
		// windows, are separate frames and are not closed with it.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Fixed size of 1290 by 740. With the null layout below, nothing resizes with the window.
		setBounds(x, y, 1290, 740);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		setTitle(" O n l i n e  -  S c h u l e ");
		// Null layout: every component must be given explicit bounds, or it keeps zero size and is
		// not seen.
		contentPane.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(4,178, 1280, 519);
		contentPane.add(panel);
		panel.setLayout(null);

		// Time column: txtbutton1..10 sit at y = 21 + 44·(n-1), so txtbutton10 is at 21 + 396 =
		// 417, and txtbutton11 continues the column at 461. txtbutton1..10 read and write
		// Internet[1..10], while txtbutton11 uses Internet[51].
		txtbutton1 = new JTextField();
		txtbutton1.setBackground(new Color(135, 206, 235));
		txtbutton1.setText(Internet[1]);
		txtbutton1.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton1.setBounds(6, 21, 140, 18);
		panel.add(txtbutton1);
		// Enter moves focus along a fixed chain rather than down the grid: txtbuttonN goes to
		// txtN, txtN to txtCN, and txtCN on to txtbutton(N+1). So from the first time cell, the
		// next stops are txt1, a Monday cell at y 417, and txtC1, a Wednesday cell at y 83.
		txtbutton1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt1.requestFocus();
				}
			}
		});
		txtbutton1.setColumns(10);

		txtbutton2 = new JTextField();
		txtbutton2.setForeground(Color.BLACK);
		txtbutton2.setBackground(new Color(135, 206, 235));
		txtbutton2.setText(Internet[2]);
		txtbutton2.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton2.setColumns(10);
		txtbutton2.setBounds(6, 65, 140, 18);
		txtbutton2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt2.requestFocus();
				}
			}
		});
		panel.add(txtbutton2);

		txtbutton3 = new JTextField();
		txtbutton3.setForeground(Color.BLACK);
		txtbutton3.setText(Internet[3]);
		txtbutton3.setBackground(new Color(135, 206, 235));
		txtbutton3.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton3.setColumns(10);
		txtbutton3.setBounds(6, 109, 140, 18);
		txtbutton3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt3.requestFocus();
				}
			}
		});
		panel.add(txtbutton3);

		txtbutton4 = new JTextField();
		txtbutton4.setForeground(Color.BLACK);
		txtbutton4.setBackground(new Color(135, 206, 235));
		txtbutton4.setText(Internet[4]);
		txtbutton4.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton4.setColumns(10);
		txtbutton4.setBounds(6, 153, 140, 18);
		txtbutton4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt4.requestFocus();
				}
			}
		});
		panel.add(txtbutton4);

		txtbutton5 = new JTextField();
		txtbutton5.setForeground(Color.BLACK);
		txtbutton5.setText(Internet[5]);
		txtbutton5.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton5.setBackground(new Color(135, 206, 235));
		txtbutton5.setColumns(10);
		txtbutton5.setBounds(6, 197, 140, 18);
		txtbutton5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt5.requestFocus();
				}
			}
		});
		panel.add(txtbutton5);

		txtbutton6 = new JTextField();
		txtbutton6.setForeground(Color.BLACK);
		txtbutton6.setBackground(new Color(135, 206, 235));
		txtbutton6.setText(Internet[6]);
		txtbutton6.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton6.setColumns(10);
		txtbutton6.setBounds(6, 241, 140, 18);
		txtbutton6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt6.requestFocus();
				}
			}
		});
		panel.add(txtbutton6);

		txtbutton7 = new JTextField();
		txtbutton7.setForeground(Color.BLACK);
		txtbutton7.setText(Internet[7]);
		txtbutton7.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton7.setBackground(new Color(135, 206, 235));
		txtbutton7.setColumns(10);
		txtbutton7.setBounds(6, 285, 140, 18);
		txtbutton7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt7.requestFocus();
				}
			}
		});
		panel.add(txtbutton7);

		txtbutton8 = new JTextField();
		txtbutton8.setForeground(Color.BLACK);
		txtbutton8.setBackground(new Color(135, 206, 235));
		txtbutton8.setText(Internet[8]);
		txtbutton8.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton8.setColumns(10);
		txtbutton8.setBounds(6, 329, 140, 18);
		txtbutton8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt8.requestFocus();
				}
			}
		});
		panel.add(txtbutton8);

		txtbutton9 = new JTextField();
		txtbutton9.setForeground(Color.BLACK);
		txtbutton9.setText(Internet[9]);
		txtbutton9.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton9.setBackground(new Color(135, 206, 235));
		txtbutton9.setColumns(10);
		txtbutton9.setBounds(6, 373, 140, 18);
		txtbutton9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt9.requestFocus();
				}
			}
		});
		panel.add(txtbutton9);

		txtbutton10 = new JTextField();
		txtbutton10.setForeground(Color.BLACK);
		txtbutton10.setBackground(new Color(135, 206, 235));
		txtbutton10.setText(Internet[10]);
		txtbutton10.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton10.setColumns(10);
		txtbutton10.setBounds(6, 417, 140, 18);
		txtbutton10.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt10.requestFocus();
				}
			}
		});
		panel.add(txtbutton10);

		// Bottom two Monday periods: txt1..txt4, at y 417, 435, 461 and 479, use Internet[31..34].
		// Odd-numbered fields are the bold coloured lines and even ones the small white lines
		// beneath them.
		txt1 = new JTextField();
		txt1.setForeground(Color.BLACK);
		txt1.setText(Internet[31]);
		// Each coloured line takes the active plan's colour set by plandatei. After the colour
		// button rewrites color.txt, a new frame repeats this with the new values.
		txt1.setBackground(new Color(c1, c2, c3));
		txt1.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt1.setColumns(10);
		txt1.setBounds(180, 417, 200, 18);
		txt1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC1.requestFocus();
				}
			}
		});
		panel.add(txt1);

		txt2 = new JTextField();
		txt2.setForeground(Color.BLACK);
		txt2.setBackground(Color.WHITE);
		txt2.setText(Internet[32]);
		txt2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt2.setColumns(10);
		txt2.setBounds(180, 435, 200, 18);
		txt2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC2.requestFocus();
				}
			}
		});
		panel.add(txt2);

		txt3 = new JTextField();
		txt3.setForeground(Color.BLACK);
		txt3.setBackground(new Color(c1, c2, c3));
		txt3.setText(Internet[33]);
		txt3.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt3.setColumns(10);
		txt3.setBounds(180, 461, 200, 18);
		txt3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC3.requestFocus();
				}
			}
		});
		panel.add(txt3);

		txt4 = new JTextField();
		txt4.setForeground(Color.BLACK);
		txt4.setBackground(Color.WHITE);
		txt4.setText(Internet[34]);
		txt4.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt4.setColumns(10);
		txt4.setBounds(180, 479, 200, 18);
		txt4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC4.requestFocus();
				}
			}
		});
		panel.add(txt4);

		// The Tuesday column starts here. txt5..txt20 fill y 21 to 347 from Internet[35..40] and
		// then Internet[11..20], and txt21..txt26 finish it down to y 479 from Internet[61..66]. A
		// field's slot therefore does not follow its name, and speichern must write each field to
		// the same slot it reads here.
		txt5 = new JTextField();
		txt5.setForeground(Color.BLACK);
		txt5.setText(Internet[35]);
		txt5.setBackground(new Color(c1, c2, c3));
		txt5.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt5.setColumns(10);
		txt5.setBounds(405, 21, 200, 18);
		txt5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC5.requestFocus();
				}
			}
		});
		panel.add(txt5);

		txt6 = new JTextField();
		txt6.setForeground(Color.BLACK);
		txt6.setBackground(Color.WHITE);
		txt6.setText(Internet[36]);
		txt6.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt6.setColumns(10);
		txt6.setBounds(405, 39, 200, 18);
		txt6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC6.requestFocus();
				}
			}
		});
		panel.add(txt6);

		txt7 = new JTextField();
		txt7.setForeground(Color.BLACK);
		txt7.setText(Internet[37]);
		txt7.setBackground(new Color(c1, c2, c3));
		txt7.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt7.setColumns(10);
		txt7.setBounds(405, 65, 200, 18);
		txt7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC7.requestFocus();
				}
			}
		});
		panel.add(txt7);

		txt8 = new JTextField();
		txt8.setForeground(Color.BLACK);
		txt8.setBackground(Color.WHITE);
		txt8.setText(Internet[38]);
		txt8.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt8.setColumns(10);
		txt8.setBounds(405, 83, 200, 18);
		txt8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC8.requestFocus();
				}
			}
		});
		panel.add(txt8);

		txt9 = new JTextField();
		txt9.setForeground(Color.BLACK);
		txt9.setText(Internet[39]);
		txt9.setBackground(new Color(c1, c2, c3));
		txt9.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt9.setColumns(10);
		txt9.setBounds(405, 109, 200, 18);
		txt9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC9.requestFocus();
				}
			}
		});
		panel.add(txt9);

		txt10 = new JTextField();
		txt10.setForeground(Color.BLACK);
		txt10.setBackground(Color.WHITE);
		txt10.setText(Internet[40]);
		txt10.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt10.setColumns(10);
		txt10.setBounds(405, 127, 200, 18);
		txt10.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC10.requestFocus();
				}
			}
		});
		panel.add(txt10);

		// Eleventh time row, at y 461. It takes slot 51, the start of the 51..60 range it shares
		// with txtbutton12..20, not slot 11, which belongs to txt11.
		txtbutton11 = new JTextField();
		txtbutton11.setForeground(Color.BLACK);
		txtbutton11.setBackground(new Color(135, 206, 235));
		txtbutton11.setText(Internet[51]);
		txtbutton11.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton11.setColumns(10);
		txtbutton11.setBounds(6, 461, 140, 18);
		txtbutton11.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt11.requestFocus();
				}
			}
		});
		panel.add(txtbutton11);

		// Monday periods 1 to 9: txtbutton12..txtbutton29 run from y 21 to 391 and use slots
		// 52..60 and then 71..79. txt1..txt4 below complete the column, so these fields are Monday
		// cells, not time cells.
		txtbutton12 = new JTextField();
		txtbutton12.setBackground(new Color(c1, c2, c3));
		txtbutton12.setText(Internet[52]);
		txtbutton12.setForeground(Color.BLACK);
		txtbutton12.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton12.setColumns(10);
		txtbutton12.setBounds(180, 21, 200, 18);
		txtbutton12.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt12.requestFocus();
				}
			}
		});
		panel.add(txtbutton12);

		txtbutton13 = new JTextField();
		txtbutton13.setForeground(Color.BLACK);
		txtbutton13.setBackground(Color.WHITE);
		txtbutton13.setText(Internet[53]);
		txtbutton13.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton13.setColumns(10);
		txtbutton13.setBounds(180, 39, 200, 18);
		txtbutton13.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt13.requestFocus();
				}
			}
		});
		panel.add(txtbutton13);

		txtbutton14 = new JTextField();
		txtbutton14.setBackground(new Color(c1, c2, c3));
		txtbutton14.setText(Internet[54]);
		txtbutton14.setForeground(Color.BLACK);
		txtbutton14.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton14.setColumns(10);
		txtbutton14.setBounds(180, 65, 200, 18);
		txtbutton14.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt14.requestFocus();
				}
			}
		});
		panel.add(txtbutton14);

		txtbutton15 = new JTextField();
		txtbutton15.setForeground(Color.BLACK);
		txtbutton15.setBackground(Color.WHITE);
		txtbutton15.setText(Internet[55]);
		txtbutton15.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton15.setColumns(10);
		txtbutton15.setBounds(180, 83, 200, 18);
		txtbutton15.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt15.requestFocus();
				}
			}
		});
		panel.add(txtbutton15);

		txtbutton16 = new JTextField();
		txtbutton16.setBackground(new Color(c1, c2, c3));
		txtbutton16.setText(Internet[56]);
		txtbutton16.setForeground(Color.BLACK);
		txtbutton16.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton16.setColumns(10);
		txtbutton16.setBounds(180, 109, 200, 18);
		txtbutton16.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt16.requestFocus();
				}
			}
		});
		panel.add(txtbutton16);

		txtbutton17 = new JTextField();
		txtbutton17.setForeground(Color.BLACK);
		txtbutton17.setBackground(Color.WHITE);
		txtbutton17.setText(Internet[57]);
		txtbutton17.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton17.setColumns(10);
		txtbutton17.setBounds(180, 127, 200, 18);
		txtbutton17.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt17.requestFocus();
				}
			}
		});
		panel.add(txtbutton17);

		txtbutton18 = new JTextField();
		txtbutton18.setBackground(new Color(c1, c2, c3));
		txtbutton18.setText(Internet[58]);
		txtbutton18.setForeground(Color.BLACK);
		txtbutton18.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton18.setColumns(10);
		txtbutton18.setBounds(180, 153, 200, 18);
		txtbutton18.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt18.requestFocus();
				}
			}
		});
		panel.add(txtbutton18);

		txtbutton19 = new JTextField();
		txtbutton19.setForeground(Color.BLACK);
		txtbutton19.setBackground(Color.WHITE);
		txtbutton19.setText(Internet[59]);
		txtbutton19.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton19.setColumns(10);
		txtbutton19.setBounds(180, 171, 200, 18);
		txtbutton19.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt19.requestFocus();
				}
			}
		});
		panel.add(txtbutton19);

		txtbutton20 = new JTextField();
		txtbutton20.setBackground(new Color(c1, c2, c3));
		txtbutton20.setText(Internet[60]);
		txtbutton20.setForeground(Color.BLACK);
		txtbutton20.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton20.setColumns(10);
		txtbutton20.setBounds(180, 197, 200, 18);
		txtbutton20.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt20.requestFocus();
				}
			}
		});
		panel.add(txtbutton20);

		// Slot numbering jumps here from 60 to 71, because 61..70 are taken by txt21..txt30.
		// txtbutton21..30 use 71..80.
		txtbutton21 = new JTextField();
		txtbutton21.setForeground(Color.BLACK);
		txtbutton21.setText(Internet[71]);
		txtbutton21.setBackground(Color.WHITE);
		txtbutton21.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton21.setColumns(10);
		txtbutton21.setBounds(180, 215, 200, 18);
		txtbutton21.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt21.requestFocus();
				}
			}
		});
		panel.add(txtbutton21);

		txtbutton22 = new JTextField();
		txtbutton22.setText(Internet[72]);
		txtbutton22.setBackground(new Color(c1, c2, c3));
		txtbutton22.setForeground(Color.BLACK);
		txtbutton22.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton22.setColumns(10);
		txtbutton22.setBounds(180, 241, 200, 18);
		txtbutton22.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt22.requestFocus();
				}
			}
		});
		panel.add(txtbutton22);

		txtbutton23 = new JTextField();
		txtbutton23.setForeground(Color.BLACK);
		txtbutton23.setText(Internet[73]);
		txtbutton23.setBackground(Color.WHITE);
		txtbutton23.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton23.setColumns(10);
		txtbutton23.setBounds(180, 259, 200, 18);
		txtbutton23.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt23.requestFocus();
				}
			}
		});
		panel.add(txtbutton23);

		txtbutton24 = new JTextField();
		txtbutton24.setText(Internet[74]);
		txtbutton24.setBackground(new Color(c1, c2, c3));
		txtbutton24.setForeground(Color.BLACK);
		txtbutton24.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton24.setColumns(10);
		txtbutton24.setBounds(180, 285, 200, 18);
		txtbutton24.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt24.requestFocus();
				}
			}
		});
		panel.add(txtbutton24);

		txtbutton25 = new JTextField();
		txtbutton25.setForeground(Color.BLACK);
		txtbutton25.setText(Internet[75]);
		txtbutton25.setBackground(Color.WHITE);
		txtbutton25.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton25.setColumns(10);
		txtbutton25.setBounds(180, 303, 200, 18);
		txtbutton25.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt25.requestFocus();
				}
			}
		});
		panel.add(txtbutton25);

		txtbutton26 = new JTextField();
		txtbutton26.setText(Internet[76]);
		txtbutton26.setBackground(new Color(c1, c2, c3));
		txtbutton26.setForeground(Color.BLACK);
		txtbutton26.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton26.setColumns(10);
		txtbutton26.setBounds(180, 329, 200, 18);
		txtbutton26.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt26.requestFocus();
				}
			}
		});
		panel.add(txtbutton26);

		txtbutton27 = new JTextField();
		txtbutton27.setForeground(Color.BLACK);
		txtbutton27.setText(Internet[77]);
		txtbutton27.setBackground(Color.WHITE);
		txtbutton27.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton27.setColumns(10);
		txtbutton27.setBounds(180, 347, 200, 18);
		txtbutton27.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt27.requestFocus();
				}
			}
		});
		panel.add(txtbutton27);

		txtbutton28 = new JTextField();
		txtbutton28.setText(Internet[78]);
		txtbutton28.setBackground(new Color(c1, c2, c3));
		txtbutton28.setForeground(Color.BLACK);
		txtbutton28.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtbutton28.setColumns(10);
		txtbutton28.setBounds(180, 373, 200, 18);
		txtbutton28.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt28.requestFocus();
				}
			}
		});
		panel.add(txtbutton28);

		txtbutton29 = new JTextField();
		txtbutton29.setForeground(Color.BLACK);
		txtbutton29.setText(Internet[79]);
		txtbutton29.setBackground(Color.WHITE);
		txtbutton29.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtbutton29.setColumns(10);
		txtbutton29.setBounds(180, 391, 200, 18);
		txtbutton29.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt29.requestFocus();
				}
			}
		});
		panel.add(txtbutton29);

		// Placed at x 6, y 750, apart from the grid rows, with its own foreground colour and a
		// 12-point font. It uses slot 80, and as with the other fields, Enter passes focus to
		// txt30.
		txtbutton30 = new JTextField();
		txtbutton30.setText(Internet[80]);
		txtbutton30.setBackground(new Color(c1, c2, c3));
		txtbutton30.setForeground(new Color(0, 128, 128));
		txtbutton30.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton30.setColumns(10);
		txtbutton30.setBounds(6, 750, 168, 18);
		txtbutton30.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt30.requestFocus();
				}
			}
		});
		panel.add(txtbutton30);

		// Tuesday periods 4 to 8: txt11..txt20, at y 153..347, read slots 11..20. This is the only
		// txt range whose field number equals its slot.
		txt11 = new JTextField();
		txt11.setForeground(Color.BLACK);
		txt11.setBackground(new Color(c1, c2, c3));
		txt11.setText(Internet[11]);
		txt11.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt11.setColumns(10);
		txt11.setBounds(405, 153, 200, 18);
		txt11.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC11.requestFocus();
				}
			}
		});
		panel.add(txt11);

		txt12 = new JTextField();
		txt12.setBackground(Color.WHITE);
		txt12.setText(Internet[12]);
		txt12.setForeground(Color.BLACK);
		txt12.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt12.setColumns(10);
		txt12.setBounds(405, 171, 200, 18);
		txt12.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC12.requestFocus();
				}
			}
		});
		panel.add(txt12);

		txt13 = new JTextField();
		txt13.setForeground(Color.BLACK);
		txt13.setBackground(new Color(c1, c2, c3));
		txt13.setText(Internet[13]);
		txt13.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt13.setColumns(10);
		txt13.setBounds(405, 197, 200, 18);
		txt13.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC13.requestFocus();
				}
			}
		});
		panel.add(txt13);

		txt14 = new JTextField();
		txt14.setBackground(Color.WHITE);
		txt14.setText(Internet[14]);
		txt14.setForeground(Color.BLACK);
		txt14.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt14.setColumns(10);
		txt14.setBounds(405, 215, 200, 18);
		txt14.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC14.requestFocus();
				}
			}
		});
		panel.add(txt14);

		txt15 = new JTextField();
		txt15.setForeground(Color.BLACK);
		txt15.setBackground(new Color(c1, c2, c3));
		txt15.setText(Internet[15]);
		txt15.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt15.setColumns(10);
		txt15.setBounds(405, 241, 200, 18);
		txt15.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC15.requestFocus();
				}
			}
		});
		panel.add(txt15);

		txt16 = new JTextField();
		txt16.setBackground(Color.WHITE);
		txt16.setText(Internet[16]);
		txt16.setForeground(Color.BLACK);
		txt16.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt16.setColumns(10);
		txt16.setBounds(405, 259, 200, 18);
		txt16.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC16.requestFocus();
				}
			}
		});
		panel.add(txt16);

		txt17 = new JTextField();
		txt17.setForeground(Color.BLACK);
		txt17.setBackground(new Color(c1, c2, c3));
		txt17.setText(Internet[17]);
		txt17.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt17.setColumns(10);
		txt17.setBounds(405, 285, 200, 18);
		txt17.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC17.requestFocus();
				}
			}
		});
		panel.add(txt17);

		txt18 = new JTextField();
		txt18.setBackground(Color.WHITE);
		txt18.setText(Internet[18]);
		txt18.setForeground(Color.BLACK);
		txt18.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt18.setColumns(10);
		txt18.setBounds(405, 303, 200, 18);
		txt18.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC18.requestFocus();
				}
			}
		});
		panel.add(txt18);

		txt19 = new JTextField();
		txt19.setForeground(Color.BLACK);
		txt19.setBackground(new Color(c1, c2, c3));
		txt19.setText(Internet[19]);
		txt19.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt19.setColumns(10);
		txt19.setBounds(405, 329, 200, 18);
		txt19.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC19.requestFocus();
				}
			}
		});
		panel.add(txt19);

		txt20 = new JTextField();
		txt20.setBackground(Color.WHITE);
		txt20.setText(Internet[20]);
		txt20.setForeground(Color.BLACK);
		txt20.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt20.setColumns(10);
		txt20.setBounds(405, 347, 200, 18);
		txt20.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC20.requestFocus();
				}
			}
		});
		panel.add(txt20);

		// The last three Tuesday periods, y 373 to 479, read slots 61..66.
		txt21 = new JTextField();
		txt21.setText(Internet[61]);
		txt21.setBackground(new Color(c1, c2, c3));
		txt21.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt21.setColumns(10);
		txt21.setBounds(405, 373, 200, 18);
		txt21.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC21.requestFocus();
				}
			}
		});
		panel.add(txt21);

		txt22 = new JTextField();
		txt22.setText(Internet[62]);
		txt22.setBackground(Color.WHITE);
		txt22.setForeground(Color.BLACK);
		txt22.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt22.setColumns(10);
		txt22.setBounds(405, 391, 200, 18);
		txt22.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC22.requestFocus();
				}
			}
		});
		panel.add(txt22);

		txt23 = new JTextField();
		txt23.setText(Internet[63]);
		txt23.setBackground(new Color(c1, c2, c3));
		txt23.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt23.setColumns(10);
		txt23.setBounds(405, 417, 200, 18);
		txt23.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC23.requestFocus();
				}
			}
		});
		panel.add(txt23);

		txt24 = new JTextField();
		txt24.setText(Internet[64]);
		txt24.setBackground(Color.WHITE);
		txt24.setForeground(Color.BLACK);
		txt24.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt24.setColumns(10);
		txt24.setBounds(405, 435, 200, 18);
		txt24.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC24.requestFocus();
				}
			}
		});
		panel.add(txt24);

		txt25 = new JTextField();
		txt25.setForeground(Color.BLACK);
		txt25.setText(Internet[65]);
		txt25.setBackground(new Color(c1, c2, c3));
		txt25.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt25.setColumns(10);
		txt25.setBounds(405, 461, 200, 18);
		txt25.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC25.requestFocus();
				}
			}
		});
		panel.add(txt25);

		txt26 = new JTextField();
		txt26.setText(Internet[66]);
		txt26.setBackground(Color.WHITE);
		txt26.setForeground(Color.BLACK);
		txt26.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt26.setColumns(10);
		txt26.setBounds(405, 479, 200, 18);
		txt26.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC26.requestFocus();
				}
			}
		});
		panel.add(txt26);

		// The Wednesday column opens with txt27..txt29 at y 21, 39 and 65 (slots 67..69) and
		// continues with txtC1..txtC19 down to y 479.
		txt27 = new JTextField();
		txt27.setForeground(Color.BLACK);
		txt27.setText(Internet[67]);
		txt27.setBackground(new Color(c1, c2, c3));
		txt27.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt27.setColumns(10);
		txt27.setBounds(630, 21, 200, 18);
		txt27.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC27.requestFocus();
				}
			}
		});
		panel.add(txt27);

		txt28 = new JTextField();
		txt28.setText(Internet[68]);
		txt28.setBackground(Color.WHITE);
		txt28.setForeground(Color.BLACK);
		txt28.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txt28.setColumns(10);
		txt28.setBounds(630, 39, 200, 18);
		txt28.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC28.requestFocus();
				}
			}
		});
		panel.add(txt28);

		txt29 = new JTextField();
		txt29.setForeground(Color.BLACK);
		txt29.setText(Internet[69]);
		txt29.setBackground(new Color(c1, c2, c3));
		txt29.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txt29.setColumns(10);
		txt29.setBounds(630, 65, 200, 18);
		txt29.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC29.requestFocus();
				}
			}
		});
		panel.add(txt29);

		// Like txtbutton30, a separate field at y 750 rather than a grid cell. It uses slot 70 and
		// has a fixed background colour instead of the plan colour.
		txt30 = new JTextField();
		txt30.setText(Internet[70]);
		txt30.setBackground(new Color(220, 220, 220));
		txt30.setForeground(new Color(0, 128, 128));
		txt30.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txt30.setColumns(10);
		txt30.setBounds(185, 750, 265, 18);
		txt30.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtC30.requestFocus();
				}
			}
		});
		panel.add(txt30);

		// txtC1..txtC10 read slots 41..50, txtC11..txtC20 slots 21..30, and txtC21..txtC30 slots
		// 81..90. Wednesday uses txtC1..txtC19, and Thursday begins with txtC20.
		txtC1 = new JTextField();
		txtC1.setText(Internet[41]);
		txtC1.setBackground(Color.WHITE);
		txtC1.setForeground(Color.BLACK);
		txtC1.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC1.setColumns(10);
		txtC1.setBounds(630, 83, 200, 18);
		// Closes the focus triple: after txtbutton1, txt1 and txtC1, Enter moves on to the next
		// time cell, txtbutton2.
		txtC1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton2.requestFocus();
				}
			}
		});
		panel.add(txtC1);

		txtC2 = new JTextField();
		txtC2.setText(Internet[42]);
		txtC2.setBackground(new Color(c1, c2, c3));
		txtC2.setForeground(Color.BLACK);
		// The coloured lines of txtC2, C4, C6, C8 and C24 use bold italic and the others plain
		// bold. Only the font differs; slot and colour handling are the same.
		txtC2.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));
		txtC2.setColumns(10);
		txtC2.setBounds(630, 109, 200, 18);
		txtC2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton3.requestFocus();
				}
			}
		});
		panel.add(txtC2);

		txtC3 = new JTextField();
		txtC3.setForeground(Color.BLACK);
		txtC3.setText(Internet[43]);
		txtC3.setBackground(Color.WHITE);
		txtC3.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC3.setColumns(10);
		txtC3.setBounds(630, 127, 200, 18);
		txtC3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton4.requestFocus();
				}
			}
		});
		panel.add(txtC3);

		txtC4 = new JTextField();
		txtC4.setText(Internet[44]);
		txtC4.setBackground(new Color(c1, c2, c3));
		txtC4.setForeground(Color.BLACK);
		txtC4.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));
		txtC4.setColumns(10);
		txtC4.setBounds(630, 153, 200, 18);
		txtC4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton5.requestFocus();
				}
			}
		});
		panel.add(txtC4);

		txtC5 = new JTextField();
		txtC5.setForeground(Color.BLACK);
		txtC5.setText(Internet[45]);
		txtC5.setBackground(Color.WHITE);
		txtC5.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC5.setColumns(10);
		txtC5.setBounds(630, 171, 200, 18);
		txtC5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton6.requestFocus();
				}
			}
		});
		panel.add(txtC5);

		txtC6 = new JTextField();
		txtC6.setText(Internet[46]);
		txtC6.setBackground(new Color(c1, c2, c3));
		txtC6.setForeground(Color.BLACK);
		txtC6.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));
		txtC6.setColumns(10);
		txtC6.setBounds(630, 197, 200, 18);
		txtC6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton7.requestFocus();
				}
			}
		});
		panel.add(txtC6);

		txtC7 = new JTextField();
		txtC7.setForeground(Color.BLACK);
		txtC7.setText(Internet[47]);
		txtC7.setBackground(Color.WHITE);
		txtC7.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC7.setColumns(10);
		txtC7.setBounds(630, 215, 200, 18);
		txtC7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton8.requestFocus();
				}
			}
		});
		panel.add(txtC7);

		txtC8 = new JTextField();
		txtC8.setText(Internet[48]);
		txtC8.setBackground(new Color(c1, c2, c3));
		txtC8.setForeground(Color.BLACK);
		txtC8.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));
		txtC8.setColumns(10);
		txtC8.setBounds(630, 241, 200, 18);
		txtC8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton9.requestFocus();
				}
			}
		});
		panel.add(txtC8);

		txtC9 = new JTextField();
		txtC9.setForeground(Color.BLACK);
		txtC9.setText(Internet[49]);
		txtC9.setBackground(Color.WHITE);
		txtC9.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC9.setColumns(10);
		txtC9.setBounds(630, 259, 200, 18);
		txtC9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton10.requestFocus();
				}
			}
		});
		panel.add(txtC9);

		txtC10 = new JTextField();
		txtC10.setText(Internet[50]);
		txtC10.setBackground(new Color(c1, c2, c3));
		txtC10.setForeground(Color.BLACK);
		txtC10.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC10.setColumns(10);
		txtC10.setBounds(630, 285, 200, 18);
		txtC10.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton11.requestFocus();
				}
			}
		});
		panel.add(txtC10);

		// Slot 21 starts the txtC11..txtC20 range (21..30). These white cells are 20 pixels high,
		// not 18 like most others.
		txtC11 = new JTextField();
		txtC11.setForeground(Color.BLACK);
		txtC11.setBackground(Color.WHITE);
		txtC11.setText(Internet[21]);
		txtC11.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC11.setColumns(10);
		txtC11.setBounds(630, 303, 200, 20);
		txtC11.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton12.requestFocus();
				}
			}
		});
		panel.add(txtC11);

		txtC12 = new JTextField();
		txtC12.setBackground(new Color(c1, c2, c3));
		txtC12.setText(Internet[22]);
		txtC12.setForeground(Color.BLACK);
		txtC12.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC12.setColumns(10);
		txtC12.setBounds(630, 329, 200, 18);
		txtC12.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton13.requestFocus();
				}
			}
		});
		panel.add(txtC12);

		txtC13 = new JTextField();
		txtC13.setForeground(Color.BLACK);
		txtC13.setBackground(Color.WHITE);
		txtC13.setText(Internet[23]);
		txtC13.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC13.setColumns(10);
		txtC13.setBounds(630, 347, 200, 20);
		txtC13.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton14.requestFocus();
				}
			}
		});
		panel.add(txtC13);

		txtC14 = new JTextField();
		txtC14.setBackground(new Color(c1, c2, c3));
		txtC14.setText(Internet[24]);
		txtC14.setForeground(Color.BLACK);
		txtC14.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC14.setColumns(10);
		txtC14.setBounds(630, 373, 200, 18);
		txtC14.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton15.requestFocus();
				}
			}
		});
		panel.add(txtC14);

		txtC15 = new JTextField();
		txtC15.setForeground(Color.BLACK);
		txtC15.setBackground(Color.WHITE);
		txtC15.setText(Internet[25]);
		txtC15.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC15.setColumns(10);
		txtC15.setBounds(630, 391, 200, 20);
		txtC15.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton16.requestFocus();
				}
			}
		});
		panel.add(txtC15);

		txtC16 = new JTextField();
		txtC16.setBackground(new Color(c1, c2, c3));
		txtC16.setText(Internet[26]);
		txtC16.setForeground(Color.BLACK);
		txtC16.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC16.setColumns(10);
		txtC16.setBounds(630, 417, 200, 18);
		txtC16.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton17.requestFocus();
				}
			}
		});
		panel.add(txtC16);

		txtC17 = new JTextField();
		txtC17.setForeground(Color.BLACK);
		txtC17.setBackground(Color.WHITE);
		txtC17.setText(Internet[27]);
		txtC17.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC17.setColumns(10);
		txtC17.setBounds(630, 435, 200, 20);
		txtC17.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton18.requestFocus();
				}
			}
		});
		panel.add(txtC17);

		txtC18 = new JTextField();
		txtC18.setBackground(new Color(c1, c2, c3));
		txtC18.setText(Internet[28]);
		txtC18.setForeground(Color.BLACK);
		txtC18.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC18.setColumns(10);
		txtC18.setBounds(630, 461, 200, 18);
		txtC18.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton19.requestFocus();
				}
			}
		});
		panel.add(txtC18);

		txtC19 = new JTextField();
		txtC19.setForeground(Color.BLACK);
		txtC19.setBackground(Color.WHITE);
		txtC19.setText(Internet[29]);
		txtC19.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC19.setColumns(10);
		txtC19.setBounds(630, 479, 200, 20);
		txtC19.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton20.requestFocus();
				}
			}
		});
		panel.add(txtC19);

		// First Thursday cell (x 850, y 21), using slot 30. Thursday continues with txtC21..txtC29
		// and txtD1..txtD12.
		txtC20 = new JTextField();
		txtC20.setBackground(new Color(c1, c2, c3));
		txtC20.setText(Internet[30]);
		txtC20.setForeground(Color.BLACK);
		txtC20.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC20.setColumns(10);
		txtC20.setBounds(850, 21, 200, 18);
		txtC20.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton21.requestFocus();
				}
			}
		});
		panel.add(txtC20);

		txtC21 = new JTextField();
		txtC21.setForeground(Color.BLACK);
		txtC21.setText(Internet[81]);
		txtC21.setBackground(Color.WHITE);
		txtC21.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC21.setColumns(10);
		txtC21.setBounds(850, 39, 200, 20);
		txtC21.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton22.requestFocus();
				}
			}
		});
		panel.add(txtC21);

		txtC22 = new JTextField();
		txtC22.setText(Internet[82]);
		txtC22.setBackground(new Color(c1, c2, c3));
		txtC22.setForeground(Color.BLACK);
		txtC22.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC22.setColumns(10);
		txtC22.setBounds(850, 65, 200, 18);
		txtC22.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton23.requestFocus();
				}
			}
		});
		panel.add(txtC22);

		txtC23 = new JTextField();
		txtC23.setForeground(Color.BLACK);
		txtC23.setText(Internet[83]);
		txtC23.setBackground(Color.WHITE);
		txtC23.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC23.setColumns(10);
		txtC23.setBounds(850, 83, 200, 20);
		txtC23.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton24.requestFocus();
				}
			}
		});
		panel.add(txtC23);

		txtC24 = new JTextField();
		txtC24.setText(Internet[84]);
		txtC24.setBackground(new Color(c1, c2, c3));
		txtC24.setForeground(Color.BLACK);
		txtC24.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 16));
		txtC24.setColumns(10);
		txtC24.setBounds(850, 109, 200, 18);
		txtC24.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton25.requestFocus();
				}
			}
		});
		panel.add(txtC24);

		txtC25 = new JTextField();
		txtC25.setForeground(Color.BLACK);
		txtC25.setText(Internet[85]);
		txtC25.setBackground(Color.WHITE);
		txtC25.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC25.setColumns(10);
		txtC25.setBounds(850, 127, 200, 20);
		txtC25.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton26.requestFocus();
				}
			}
		});
		panel.add(txtC25);

		txtC26 = new JTextField();
		txtC26.setText(Internet[86]);
		txtC26.setBackground(new Color(c1, c2, c3));
		txtC26.setForeground(Color.BLACK);
		txtC26.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC26.setColumns(10);
		txtC26.setBounds(850, 153, 200, 18);
		txtC26.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton27.requestFocus();
				}
			}
		});
		panel.add(txtC26);

		txtC27 = new JTextField();
		txtC27.setForeground(Color.BLACK);
		txtC27.setText(Internet[87]);
		txtC27.setBackground(Color.WHITE);
		txtC27.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC27.setColumns(10);
		txtC27.setBounds(850, 171, 200, 20);
		txtC27.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton28.requestFocus();
				}
			}
		});
		panel.add(txtC27);

		txtC28 = new JTextField();
		txtC28.setText(Internet[88]);
		txtC28.setBackground(new Color(c1, c2, c3));
		txtC28.setForeground(Color.BLACK);
		txtC28.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtC28.setColumns(10);
		txtC28.setBounds(850, 197, 200, 18);
		txtC28.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton29.requestFocus();
				}
			}
		});
		panel.add(txtC28);

		txtC29 = new JTextField();
		txtC29.setForeground(Color.BLACK);
		txtC29.setText(Internet[89]);
		txtC29.setBackground(Color.WHITE);
		txtC29.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtC29.setColumns(10);
		txtC29.setBounds(850, 215, 200, 20);
		// The end of the txtC chain sends focus back to txtbutton1. Enter starting at txtbutton1
		// therefore cycles through txtbutton1..29, txt1..29 and txtC1..29, 87 cells in all, and
		// comes back.
		txtC29.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton1.requestFocus();
				}
			}
		});
		panel.add(txtC29);

		// The third of the separate fields below the grid, using slot 90. Enter from here also
		// returns focus to txtbutton1.
		txtC30 = new JTextField();
		txtC30.setText(Internet[90]);
		txtC30.setBackground(new Color(220, 220, 220));
		txtC30.setForeground(new Color(0, 128, 128));
		txtC30.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
		txtC30.setColumns(10);
		txtC30.setBounds(486, 746, 265, 18);
		txtC30.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton1.requestFocus();
				}
			}
		});
		panel.add(txtC30);

		// Headings sit in the grid panel's top 20 pixels, each a few pixels right of its column's
		// x, so the first row at y 21 starts below them.
		JLabel lblZeit = new JLabel("Zeit");
		lblZeit.setBounds(10, 3, 95, 16);
		panel.add(lblZeit);
		lblZeit.setForeground(Color.BLUE);
		lblZeit.setFont(new Font("Lucida Grande", Font.BOLD, 14));

		JLabel lblMontag = new JLabel("Montag");
		lblMontag.setBounds(184, 3, 227, 16);
		panel.add(lblMontag);
		lblMontag.setForeground(Color.BLUE);
		lblMontag.setFont(new Font("Lucida Grande", Font.BOLD, 14));

		JLabel lblDienstag = new JLabel("Dientag");
		lblDienstag.setBounds(410, 3, 117, 16);
		panel.add(lblDienstag);
		lblDienstag.setForeground(Color.BLUE);
		lblDienstag.setFont(new Font("Lucida Grande", Font.BOLD, 14));

		JLabel lblDonnerstag = new JLabel("Donnerstag");
		lblDonnerstag.setForeground(Color.BLUE);
		lblDonnerstag.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		lblDonnerstag.setBounds(854, 3, 117, 16);
		panel.add(lblDonnerstag);

		JLabel lblFreitag = new JLabel("Freitag");
		lblFreitag.setForeground(Color.BLUE);
		lblFreitag.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		lblFreitag.setBounds(1074, 4, 117, 16);
		panel.add(lblFreitag);

		JLabel lblMittwoch = new JLabel("Mittwoch");
		lblMittwoch.setForeground(Color.BLUE);
		lblMittwoch.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		lblMittwoch.setBounds(634, 4, 117, 16);
		panel.add(lblMittwoch);

		// txtD1..txtD34 take slots 91..124 in order, with txtDn reading slot 90 + n. They complete
		// Thursday from y 241 (txtD1..12) and fill all of Friday (txtD13..34). Their own Enter
		// chain runs from D1 through D2 up to D34, apart from the txtbutton chain.
		txtD1 = new JTextField(Internet[91]);
		txtD1.setForeground(Color.BLACK);
		txtD1.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD1.setColumns(10);
		txtD1.setBackground(new Color(c1, c2, c3));
		txtD1.setBounds(850, 241, 200, 18);
		txtD1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD2.requestFocus();
				}
			}
		});
		panel.add(txtD1);

		txtD2 = new JTextField(Internet[92]);
		txtD2.setForeground(Color.BLACK);
		txtD2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD2.setColumns(10);
		txtD2.setBackground(Color.WHITE);
		txtD2.setBounds(850, 259, 200, 20);
		txtD2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD3.requestFocus();
				}
			}
		});
		panel.add(txtD2);

		txtD3 = new JTextField(Internet[93]);
		txtD3.setForeground(Color.BLACK);
		txtD3.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD3.setColumns(10);
		txtD3.setBackground(new Color(c1, c2, c3));
		txtD3.setBounds(850, 285, 200, 18);
		txtD3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD4.requestFocus();
				}
			}
		});
		panel.add(txtD3);

		// The odd txtD fields, the coloured lines, are built first and the even white ones later.
		// This creation order is harmless: each listener looks up its target field only when Enter
		// is pressed, by which time all fields exist.
		txtD5 = new JTextField(Internet[95]);
		txtD5.setForeground(Color.BLACK);
		txtD5.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD5.setColumns(10);
		txtD5.setBackground(new Color(c1, c2, c3));
		txtD5.setBounds(850, 329, 200, 18);
		txtD5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD6.requestFocus();
				}
			}
		});
		panel.add(txtD5);

		txtD7 = new JTextField(Internet[97]);
		txtD7.setForeground(Color.BLACK);
		txtD7.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD7.setColumns(10);
		txtD7.setBackground(new Color(c1, c2, c3));
		txtD7.setBounds(850, 373, 200, 18);
		txtD7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD8.requestFocus();
				}
			}
		});
		panel.add(txtD7);

		txtD9 = new JTextField(Internet[99]);
		txtD9.setForeground(Color.BLACK);
		txtD9.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD9.setColumns(10);
		txtD9.setBackground(new Color(c1, c2, c3));
		txtD9.setBounds(850, 417, 200, 18);
		txtD9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD10.requestFocus();
				}
			}
		});
		panel.add(txtD9);

		txtD11 = new JTextField(Internet[101]);
		txtD11.setForeground(Color.BLACK);
		txtD11.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD11.setColumns(10);
		txtD11.setBackground(new Color(c1, c2, c3));
		txtD11.setBounds(850, 461, 200, 18);
		txtD11.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD12.requestFocus();
				}
			}
		});
		panel.add(txtD11);

		// The Friday column starts here, at x 1070, y 21, with slot 103.
		txtD13 = new JTextField(Internet[103]);
		txtD13.setForeground(Color.BLACK);
		txtD13.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD13.setColumns(10);
		txtD13.setBackground(new Color(c1, c2, c3));
		txtD13.setBounds(1070, 21, 200, 18);
		txtD13.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD14.requestFocus();
				}
			}
		});
		panel.add(txtD13);

		txtD15 = new JTextField(Internet[105]);
		txtD15.setForeground(Color.BLACK);
		txtD15.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD15.setColumns(10);
		txtD15.setBackground(new Color(c1, c2, c3));
		txtD15.setBounds(1070, 65, 200, 18);
		txtD15.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD16.requestFocus();
				}
			}
		});
		panel.add(txtD15);

		txtD17 = new JTextField(Internet[107]);
		txtD17.setForeground(Color.BLACK);
		txtD17.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD17.setColumns(10);
		txtD17.setBackground(new Color(c1, c2, c3));
		txtD17.setBounds(1070, 109, 200, 18);
		txtD17.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD18.requestFocus();
				}
			}
		});
		panel.add(txtD17);

		txtD19 = new JTextField(Internet[109]);
		txtD19.setForeground(Color.BLACK);
		txtD19.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD19.setColumns(10);
		txtD19.setBackground(new Color(c1, c2, c3));
		txtD19.setBounds(1070, 153, 200, 18);
		txtD19.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD20.requestFocus();
				}
			}
		});
		panel.add(txtD19);

		txtD21 = new JTextField(Internet[111]);
		txtD21.setForeground(Color.BLACK);
		txtD21.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD21.setColumns(10);
		txtD21.setBackground(new Color(c1, c2, c3));
		txtD21.setBounds(1070, 197, 200, 18);
		txtD21.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD22.requestFocus();
				}
			}
		});
		panel.add(txtD21);

		txtD23 = new JTextField(Internet[113]);
		txtD23.setForeground(Color.BLACK);
		txtD23.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD23.setColumns(10);
		txtD23.setBackground(new Color(c1, c2, c3));
		txtD23.setBounds(1070, 241, 200, 18);
		txtD23.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD24.requestFocus();
				}
			}
		});
		panel.add(txtD23);

		txtD25 = new JTextField(Internet[115]);
		txtD25.setForeground(Color.BLACK);
		txtD25.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD25.setColumns(10);
		txtD25.setBackground(new Color(c1, c2, c3));
		txtD25.setBounds(1070, 285, 200, 18);
		txtD25.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD26.requestFocus();
				}
			}
		});
		panel.add(txtD25);

		txtD27 = new JTextField(Internet[117]);
		txtD27.setForeground(Color.BLACK);
		txtD27.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD27.setColumns(10);
		txtD27.setBackground(new Color(c1, c2, c3));
		txtD27.setBounds(1070, 329, 200, 18);
		txtD27.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD28.requestFocus();
				}
			}
		});
		panel.add(txtD27);

		txtD29 = new JTextField(Internet[119]);
		txtD29.setForeground(Color.BLACK);
		txtD29.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD29.setColumns(10);
		txtD29.setBackground(new Color(c1, c2, c3));
		txtD29.setBounds(1070, 373, 200, 18);
		txtD29.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD30.requestFocus();
				}
			}
		});
		panel.add(txtD29);

		txtD31 = new JTextField(Internet[121]);
		txtD31.setForeground(Color.BLACK);
		txtD31.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD31.setColumns(10);
		txtD31.setBackground(new Color(c1, c2, c3));
		txtD31.setBounds(1070, 417, 200, 18);
		txtD31.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD32.requestFocus();
				}
			}
		});
		panel.add(txtD31);

		txtD33 = new JTextField(Internet[123]);
		txtD33.setForeground(Color.BLACK);
		txtD33.setFont(new Font("Lucida Grande", Font.BOLD, 16));
		txtD33.setColumns(10);
		txtD33.setBackground(new Color(c1, c2, c3));
		txtD33.setBounds(1070, 461, 200, 18);
		txtD33.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD34.requestFocus();
				}
			}
		});
		panel.add(txtD33);

		// The even txtD fields, the white lower lines, fill the gaps at y 303, 347 and so on down
		// to 479, below each odd coloured field.
		txtD4 = new JTextField(Internet[94]);
		txtD4.setForeground(Color.BLACK);
		txtD4.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD4.setColumns(10);
		txtD4.setBackground(Color.WHITE);
		txtD4.setBounds(850, 303, 200, 20);
		txtD4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD5.requestFocus();
				}
			}
		});
		panel.add(txtD4);

		txtD6 = new JTextField(Internet[96]);
		txtD6.setForeground(Color.BLACK);
		txtD6.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD6.setColumns(10);
		txtD6.setBackground(Color.WHITE);
		txtD6.setBounds(850, 347, 200, 20);
		txtD6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD7.requestFocus();
				}
			}
		});
		panel.add(txtD6);

		txtD8 = new JTextField(Internet[98]);
		txtD8.setForeground(Color.BLACK);
		txtD8.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD8.setColumns(10);
		txtD8.setBackground(Color.WHITE);
		txtD8.setBounds(850, 391, 200, 20);
		txtD8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD9.requestFocus();
				}
			}
		});
		panel.add(txtD8);

		txtD10 = new JTextField(Internet[100]);
		txtD10.setForeground(Color.BLACK);
		txtD10.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD10.setColumns(10);
		txtD10.setBackground(Color.WHITE);
		txtD10.setBounds(850, 435, 200, 20);
		txtD10.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD11.requestFocus();
				}
			}
		});
		panel.add(txtD10);

		txtD12 = new JTextField(Internet[102]);
		txtD12.setForeground(Color.BLACK);
		txtD12.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD12.setColumns(10);
		txtD12.setBackground(Color.WHITE);
		txtD12.setBounds(850, 479, 200, 20);
		txtD12.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD13.requestFocus();
				}
			}
		});
		panel.add(txtD12);

		txtD14 = new JTextField(Internet[104]);
		txtD14.setForeground(Color.BLACK);
		txtD14.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD14.setColumns(10);
		txtD14.setBackground(Color.WHITE);
		txtD14.setBounds(1070, 39, 200, 20);
		txtD14.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD15.requestFocus();
				}
			}
		});
		panel.add(txtD14);

		txtD16 = new JTextField(Internet[106]);
		txtD16.setForeground(Color.BLACK);
		txtD16.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD16.setColumns(10);
		txtD16.setBackground(Color.WHITE);
		txtD16.setBounds(1070, 83, 200, 20);
		txtD16.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD17.requestFocus();
				}
			}
		});
		panel.add(txtD16);

		txtD18 = new JTextField(Internet[108]);
		txtD18.setForeground(Color.BLACK);
		txtD18.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD18.setColumns(10);
		txtD18.setBackground(Color.WHITE);
		txtD18.setBounds(1070, 127, 200, 20);
		txtD18.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD19.requestFocus();
				}
			}
		});
		panel.add(txtD18);

		txtD20 = new JTextField(Internet[110]);
		txtD20.setForeground(Color.BLACK);
		txtD20.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD20.setColumns(10);
		txtD20.setBackground(Color.WHITE);
		txtD20.setBounds(1070, 171, 200, 20);
		txtD20.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD21.requestFocus();
				}
			}
		});
		panel.add(txtD20);

		txtD22 = new JTextField(Internet[112]);
		txtD22.setForeground(Color.BLACK);
		txtD22.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD22.setColumns(10);
		txtD22.setBackground(Color.WHITE);
		txtD22.setBounds(1070, 215, 200, 20);
		txtD22.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD23.requestFocus();
				}
			}
		});
		panel.add(txtD22);

		txtD24 = new JTextField(Internet[114]);
		txtD24.setForeground(Color.BLACK);
		txtD24.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD24.setColumns(10);
		txtD24.setBackground(Color.WHITE);
		txtD24.setBounds(1070, 259, 200, 20);
		txtD24.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD25.requestFocus();
				}
			}
		});
		panel.add(txtD24);

		txtD26 = new JTextField(Internet[116]);
		txtD26.setForeground(Color.BLACK);
		txtD26.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD26.setColumns(10);
		txtD26.setBackground(Color.WHITE);
		txtD26.setBounds(1070, 303, 200, 20);
		txtD26.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD27.requestFocus();
				}
			}
		});
		panel.add(txtD26);

		txtD28 = new JTextField(Internet[118]);
		txtD28.setForeground(Color.BLACK);
		txtD28.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD28.setColumns(10);
		txtD28.setBackground(Color.WHITE);
		txtD28.setBounds(1070, 347, 200, 20);
		txtD28.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD29.requestFocus();
				}
			}
		});
		panel.add(txtD28);

		txtD30 = new JTextField(Internet[120]);
		txtD30.setForeground(Color.BLACK);
		txtD30.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD30.setColumns(10);
		txtD30.setBackground(Color.WHITE);
		txtD30.setBounds(1070, 391, 200, 20);
		txtD30.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD31.requestFocus();
				}
			}
		});
		panel.add(txtD30);

		txtD32 = new JTextField(Internet[122]);
		txtD32.setForeground(Color.BLACK);
		txtD32.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD32.setColumns(10);
		txtD32.setBackground(Color.WHITE);
		txtD32.setBounds(1070, 435, 200, 20);
		txtD32.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtD33.requestFocus();
				}
			}
		});
		panel.add(txtD32);

		txtD34 = new JTextField(Internet[124]);
		txtD34.setForeground(Color.BLACK);
		txtD34.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtD34.setColumns(10);
		txtD34.setBackground(Color.WHITE);
		txtD34.setBounds(1070, 479, 200, 20);
		// The last Friday cell hands focus to txt1, so Enter from txtD1 runs through the 34 D
		// cells and then into the txtbutton, txt and txtC cycle.
		txtD34.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txt1.requestFocus();
				}
			}
		});
		panel.add(txtD34);

		// Top panel, 157 pixels high: link buttons on the left, plan, save and action buttons in
		// the middle, and contact fields on the right.
		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(176, 196, 222));
		panel_1.setBounds(4,6, 1280, 157);
		contentPane.add(panel_1);
		panel_1.setLayout(null);

		JLabel lblSchulleitung = new JLabel("Schulleitung");
		lblSchulleitung.setBounds(769, 27, 80, 16);
		panel_1.add(lblSchulleitung);

		JLabel lblMail = new JLabel("mail");
		lblMail.setBounds(870, 9, 80, 16);
		panel_1.add(lblMail);

		JLabel lblTel = new JLabel("Telefon");
		lblTel.setBounds(1133, 9, 80, 16);
		panel_1.add(lblTel);

		JLabel lblKlassenLehrer = new JLabel("Klassenlehrer");
		lblKlassenLehrer.setBounds(769, 53, 85, 16);
		panel_1.add(lblKlassenLehrer);

		JLabel lblHomepage = new JLabel("homepage");
		lblHomepage.setBounds(769, 79, 85, 16);
		panel_1.add(lblHomepage);

		// Contact fields use slots 125..129, the end of the plan's 129-line block, so each plan
		// stores its own contact data. Enter cycles from MailS to TelS, MailK, TelK, Homepage and
		// back to MailS.
		txtMailS = new JTextField(Internet[125]);
		txtMailS.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtMailS.setBounds(864, 25, 240, 22);
		panel_1.add(txtMailS);
		txtMailS.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtTelS.requestFocus();
				}
			}
		});
		txtMailS.setColumns(10);

		txtTelS = new JTextField(Internet[126]);
		txtTelS.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTelS.setColumns(10);
		txtTelS.setBounds(1120, 25, 130, 22);
		txtTelS.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtMailK.requestFocus();
				}
			}
		});
		panel_1.add(txtTelS);

		txtMailK = new JTextField(Internet[127]);
		txtMailK.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtMailK.setColumns(10);
		txtMailK.setBounds(864, 50, 240, 22);
		txtMailK.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtTelK.requestFocus();
				}
			}
		});
		panel_1.add(txtMailK);

		txtTelK = new JTextField(Internet[128]);
		txtTelK.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTelK.setColumns(10);
		txtTelK.setBounds(1120, 50, 130, 22);
		txtTelK.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtHomepage.requestFocus();
				}
			}
		});
		panel_1.add(txtTelK);

		// The homepage button opens whatever this field holds at click time, not the value loaded
		// from the file.
		txtHomepage = new JTextField(Internet[129]);
		txtHomepage.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtHomepage.setColumns(10);
		txtHomepage.setBounds(864, 77, 385, 22);
		txtHomepage.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					txtMailS.requestFocus();
				}
			}
		});
		panel_1.add(txtHomepage);

		// The three plan buttons each get their own UnserListener. Each replaces this frame with a
		// new one for its plan.
		btnPlan1 = new JButton("Stundenplan 1");
		btnPlan1.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnPlan1.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPlan1.setBounds(626, 26, 100, 23);
		btnPlan1.addActionListener(new UnserListener());
		// A null foreground makes the button take its text colour from its parent. The active
		// plan's button then gets red text, so exactly one of the three is red when plannummer is
		// 1, 2 or 3.
		btnPlan1.setForeground(null);
		if (plannummer == 1)
			btnPlan1.setForeground(Color.RED);
		panel_1.add(btnPlan1);

		btnPlan2 = new JButton("Stundenplan 2");
		btnPlan2.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnPlan2.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPlan2.setBounds(626, 56, 100, 23);
		btnPlan2.addActionListener(new UnserListener());
		btnPlan2.setForeground(null);
		if (plannummer == 2)
			btnPlan2.setForeground(Color.RED);
		panel_1.add(btnPlan2);

		btnPlan3 = new JButton("Stundenplan 3");
		btnPlan3.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnPlan3.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnPlan3.setBounds(626, 86, 100, 23);
		btnPlan3.addActionListener(new UnserListener());
		btnPlan3.setForeground(null);
		if (plannummer == 3)
			btnPlan3.setForeground(Color.RED);
		panel_1.add(btnPlan3);

		// Also registers MausHandler, which beeps and lowers the bevel when this button is
		// pressed.
		btnMailSenden = new JButton("mail senden");
		btnMailSenden.setForeground(Color.BLUE);
		btnMailSenden.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnMailSenden.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnMailSenden.setBounds(770, 125, 130, 23);
		btnMailSenden.addMouseListener(new MausHandler());
		btnMailSenden.addActionListener(new UnserListener());
		panel_1.add(btnMailSenden);

		// Saving writes all three plans back to Stundenplan.txt, not just the visible one, using
		// the copy of the file read at construction.
		btnSpeichern = new JButton("speichern");
		btnSpeichern.setForeground(Color.BLUE);
		btnSpeichern.setBounds(626, 125, 130, 23);
		panel_1.add(btnSpeichern);
		btnSpeichern.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnSpeichern.addMouseListener(new MausHandler());
		btnSpeichern.addActionListener(new UnserListener());
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));

		// Opens Hilfe-Schule.pdf from the homeschooling folder through UnserListener.
		btnHilfe = new JButton("Hilfe");
		btnHilfe.setBounds(1193, 125, 81, 23);
		panel_1.add(btnHilfe);

		btnHilfe.setForeground(Color.BLUE);
		btnHilfe.setBackground(Color.GREEN);
		btnHilfe.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnHilfe.addActionListener(new UnserListener());
		btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));

		btnHomepage = new JButton("homepage");
		btnHomepage.setForeground(Color.BLUE);
		btnHomepage.setBounds(915, 125, 130, 23);
		panel_1.add(btnHomepage);
		btnHomepage.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnHomepage.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnHomepage.addMouseListener(new MausHandler());
		btnHomepage.addActionListener(new UnserListener());

		JLabel lblNewLabel = new JLabel("o n l i n e   l e r n e n");
		lblNewLabel.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 15));
		lblNewLabel.setBackground(Color.BLUE);
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel.setBounds(6, 3, 414, 16);
		panel_1.add(lblNewLabel);

		// Link buttons take their captions from online[1..12] and open the entry 15 places higher.
		// This one shows online[2] and opens online[17].
		btnmoodle = new JButton(online[2]);
		btnmoodle.setForeground(Color.BLACK);
		btnmoodle.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnmoodle.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnmoodle.setBounds(110, 26, 100, 23);
		btnmoodle.addMouseListener(new MausHandler());
		btnmoodle.addActionListener(new UnserListener());
		panel_1.add(btnmoodle);

		// First link button, top left: caption online[1], address online[16].
		btnDatei = new JButton(online[1]);
		btnDatei.setForeground(new Color(178, 34, 34));
		btnDatei.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDatei.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDatei.setBounds(6, 26, 100, 23);
		btnDatei.addMouseListener(new MausHandler());
		btnDatei.addActionListener(new UnserListener());
		panel_1.add(btnDatei);

		btnMathe = new JButton(online[3]);
		btnMathe.setForeground(Color.BLACK);
		btnMathe.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnMathe.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnMathe.setBounds(215, 26, 100, 23);
		btnMathe.addMouseListener(new MausHandler());
		btnMathe.addActionListener(new UnserListener());
		panel_1.add(btnMathe);

		btnDeutsch = new JButton(online[4]);
		btnDeutsch.setForeground(Color.BLACK);
		btnDeutsch.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnDeutsch.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnDeutsch.setBounds(320, 26, 100, 23);
		btnDeutsch.addMouseListener(new MausHandler());
		btnDeutsch.addActionListener(new UnserListener());
		panel_1.add(btnDeutsch);

		// btnsonst1..8 fill the second and third rows, with captions online[5..12] and addresses
		// online[20..27]. For example, btnsonst3 shows online[7] and opens online[22].
		btnsonst1 = new JButton(online[5]);
		btnsonst1.setForeground(Color.BLACK);
		btnsonst1.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst1.setBounds(6, 56, 100, 23);
		btnsonst1.addMouseListener(new MausHandler());
		btnsonst1.addActionListener(new UnserListener());
		panel_1.add(btnsonst1);

		btnsonst2 = new JButton(online[6]);
		btnsonst2.setForeground(Color.BLACK);
		btnsonst2.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst2.setBounds(110, 56, 100, 23);
		btnsonst2.addMouseListener(new MausHandler());
		btnsonst2.addActionListener(new UnserListener());
		panel_1.add(btnsonst2);

		btnsonst3 = new JButton(online[7]);
		btnsonst3.setForeground(Color.BLACK);
		btnsonst3.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst3.setBounds(215, 56, 100, 23);
		btnsonst3.addMouseListener(new MausHandler());
		btnsonst3.addActionListener(new UnserListener());
		panel_1.add(btnsonst3);

		btnsonst4 = new JButton(online[8]);
		btnsonst4.setForeground(Color.BLACK);
		btnsonst4.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst4.setBounds(320, 56, 100, 23);
		btnsonst4.addMouseListener(new MausHandler());
		btnsonst4.addActionListener(new UnserListener());
		panel_1.add(btnsonst4);

		btnsonst5 = new JButton(online[9]);
		btnsonst5.setForeground(Color.BLACK);
		btnsonst5.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst5.setBounds(6, 86, 100, 23);
		btnsonst5.addMouseListener(new MausHandler());
		btnsonst5.addActionListener(new UnserListener());
		panel_1.add(btnsonst5);

		btnsonst6 = new JButton(online[10]);
		btnsonst6.setForeground(Color.BLACK);
		btnsonst6.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst6.setBounds(110, 86, 100, 23);
		btnsonst6.addMouseListener(new MausHandler());
		btnsonst6.addActionListener(new UnserListener());
		panel_1.add(btnsonst6);

		btnsonst7 = new JButton(online[11]);
		btnsonst7.setForeground(Color.BLACK);
		btnsonst7.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst7.setBounds(215, 86, 100, 23);
		btnsonst7.addMouseListener(new MausHandler());
		btnsonst7.addActionListener(new UnserListener());
		panel_1.add(btnsonst7);

		btnsonst8 = new JButton(online[12]);
		btnsonst8.setForeground(Color.BLACK);
		btnsonst8.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 11));
		btnsonst8.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnsonst8.setBounds(320, 86, 100, 23);
		btnsonst8.addMouseListener(new MausHandler());
		btnsonst8.addActionListener(new UnserListener());
		panel_1.add(btnsonst8);

		// Opens the link setup window, passing it the plan's online and stundenplan arrays
		// together with the file location.
		btnonlineEinrichten = new JButton("online -Links einrichten");
		btnonlineEinrichten.setForeground(Color.BLUE);
		btnonlineEinrichten.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnonlineEinrichten.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnonlineEinrichten.setBounds(6, 125, 309, 22);
		btnonlineEinrichten.addMouseListener(new MausHandler());
		btnonlineEinrichten.addActionListener(new UnserListener());
		panel_1.add(btnonlineEinrichten);

		btnHellseher = new JButton("HELLSEHER");
		btnHellseher.setForeground(Color.BLUE);
		btnHellseher.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 12));
		btnHellseher.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnHellseher.setBounds(320, 125, 100, 22);
		btnHellseher.addMouseListener(new MausHandler());
		btnHellseher.addActionListener(new UnserListener());
		panel_1.add(btnHellseher);

		// Lets the user pick a new colour for the active plan. The choice is saved to color.txt
		// and shown by rebuilding the frame.
		btnFarbe = new JButton("Farbe");
		btnFarbe.setForeground(Color.BLUE);
		btnFarbe.setBackground(Color.GREEN);
		btnFarbe.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		btnFarbe.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnFarbe.setBounds(1100, 125, 81, 23);
		btnFarbe.addMouseListener(new MausHandler());
		btnFarbe.addActionListener(new UnserListener());
		panel_1.add(btnFarbe);
		
	}
	
	/**
	 * Disposes this frame only. The plan buttons call it before creating the replacement frame.
	 */
	public void abbrechen() {
		dispose();// Fenster wird geschlossen
	}
	
	/**
	 * Gives buttons a pressed look by swapping their bevel from raised to lowered on press and
	 * back on release. It compares the event source with the named buttons, so a button registered
	 * here but not named in a branch keeps its border unchanged.
	 */
	public class MausHandler implements MouseListener {
		public void mouseClicked(MouseEvent e) {
		}
		public void mouseEntered(MouseEvent e) {
		}
		public void mouseExited(MouseEvent e) {
		}
		/**
		 * Press lowers the bevel, and the mail button also beeps on each press.
		 */
		public void mousePressed(MouseEvent e) {
			if (e.getSource() == btnHilfe) {
				btnHilfe.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnSpeichern) {
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnMailSenden) {
				Toolkit.getDefaultToolkit().beep();
				btnMailSenden.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnHomepage) {
				btnHomepage.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
			if (e.getSource() == btnFarbe) {
				btnFarbe.setBorder(new BevelBorder(BevelBorder.LOWERED));
			}
		}
		/**
		 * Release restores the raised bevel for the same buttons that press lowered.
		 */
		public void mouseReleased(MouseEvent e) {
			if (e.getSource() == btnSpeichern) {
				btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnHilfe) {
				btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnMailSenden) {
				btnMailSenden.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnHomepage) {
				btnHomepage.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
			if (e.getSource() == btnFarbe) {
				btnFarbe.setBorder(new BevelBorder(BevelBorder.RAISED));
			}
		}
	}

	/**
	 * One action handler type for every button. Each branch compares the event source with one
	 * field, so at most one branch runs per click. Branches that open another window leave this
	 * frame open, while plan and colour changes dispose it and build a replacement.
	 */
	class UnserListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Reads the field at click time, so an edited address opens even before it is saved.
			if (e.getSource() == btnHomepage) {
				String homepage = txtHomepage.getText();
				ladeINet(homepage);
			}
			// Resolves the file against dateienPfad, which plandatei set to the homeschooling
			// folder.
			if (e.getSource() == btnHilfe) {
				// Schule Hilfe
				Path p = dateienPfad.resolve( "Hilfe-Schule.pdf");// Pfad zur Datei im Ordner

				String dateiName2 = p.toString();
				File pdfFile = new File(dateiName2);
				try {
					// Opens the PDF with the system's default viewer. Desktop.open throws
					// IllegalArgumentException for a file that does not exist and IOException when
					// no application can open it. Both lead to the dialog naming the full path.
					Desktop.getDesktop().open(pdfFile);
				} catch (IOException | IllegalArgumentException e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(Schule.this, "Die Datei " + dateiName2 + " konnte nicht geöffnet werden!!");
				}
			}
			if (e.getSource() == btnFarbe) {
				//Farben nur im Stundenplan
				 Component comp=(Component)e.getSource();
				 // The modal chooser starts from the colour button's own current background, the
				 // fixed green set at construction, not the plan colour.
				 Color newColor = JColorChooser.showDialog(null,"Wähle neue Farbe",comp.getBackground());
				 if (newColor == null) // Auswahl abgebrochen
					 return;
				 // Colours the button itself. This frame is disposed further down, so the lasting
				 // effect comes from color.txt.
				 comp.setBackground(newColor);
				 //	diese Teile unterscheiden sich nur nach Stundenplan!!
				 c1=newColor.getRed();c2=newColor.getGreen();c3=newColor.getBlue();
				 if(plannummer==1)
					 {
					 c11=c1;c21=c2;c31=c3;
					 }
				 if(plannummer==2)
				 {
				 c12=c1;c22=c2;c32=c3;
				 }
				 if(plannummer==3)
				 {
				 c13=c1;c23=c2;c33=c3;
				 }
				 // Rewrites color.txt in the same order plandatei reads it, one value per line. If
				 // writing fails, the dialog appears but the frame is still rebuilt, and the new
				 // frame reads the old file.
				 try (BufferedWriter out = new BufferedWriter(new FileWriter(colorDatei))) {
						out.write(c11 + "\n");
						out.write(c21 + "\n");
						out.write(c31 + "\n");
						out.write(c12 + "\n");
						out.write(c22 + "\n");
						out.write(c32 + "\n");
						out.write(c13 + "\n");
						out.write(c23 + "\n");
						out.write(c33 + "\n");
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(Schule.this, "Die Datei color.txt konnte nicht beschrieben werden!!");
					}

				// Rebuilding is what applies the colour: the new frame runs plandatei, rereads
				// color.txt and builds every field with the new c1..c3. It also reloads
				// Stundenplan.txt and opens at 100,100, so unsaved field edits and the window
				// position are not carried over.
				dispose();
				Schule frame = new Schule(100,100,plannummer);
				frame.setVisible(true);
				}
			// Link buttons open the entry 15 above their caption index, so this first button opens
			// online[16].
			if (e.getSource() == btnDatei) {
				ladeINet(online[16]);
			}

			// The new window gets this frame's arrays, block offset, file name, folder and plan
			// number. This frame stays open alongside it.
			if (e.getSource() == btnonlineEinrichten) {
				JFrame frame1 = new Schuleonline(online, stundenplan,plannummerj,stundenplanDatei,dateienPfad,plannummer);
				frame1.setVisible(true);
			}
			if (e.getSource() == btnHellseher) {
				JFrame frame7 = new Hellseher();
				frame7.setVisible(true);
			}
			// Prints the address to standard output before opening it.
			if (e.getSource() == btnmoodle) {
				System.out.println("online[17]  " + online[17]);
				ladeINet(online[17]);
			}
			if (e.getSource() == btnMathe) {
				ladeINet(online[18]);
			}
			if (e.getSource() == btnDeutsch) {
				ladeINet(online[19]);
			}
			// The eight extra link buttons open online[20] to online[27], in the order btnsonst1
			// to btnsonst8.
			if (e.getSource() == btnsonst1) {
				ladeINet(online[20]);
			}
			if (e.getSource() == btnsonst2) {
				ladeINet(online[21]);
			}
			if (e.getSource() == btnsonst3) {
				ladeINet(online[22]);
			}
			if (e.getSource() == btnsonst4) {
				ladeINet(online[23]);
			}
			if (e.getSource() == btnsonst5) {
				ladeINet(online[24]);
			}
			if (e.getSource() == btnsonst6) {
				ladeINet(online[25]);
			}
			if (e.getSource() == btnsonst7) {
				ladeINet(online[26]);
			}
			if (e.getSource() == btnsonst8) {
				ladeINet(online[27]);
			}
			// Opens the mail window, and this frame stays open.
			if (e.getSource() == btnMailSenden) {
				JFrame mails = new mailsSendenEmpfangen();
				mails.setVisible(true);
			}
			
			// Plan switch: set the static plan, dispose this frame, and build a new frame at
			// 100,100 whose constructor reloads both files for that plan. Unsaved edits in this
			// frame are not written first.
			if (e.getSource() == btnPlan1) {
				plannummer = 1;
				abbrechen();
				Schule frame = new Schule(100,100,plannummer);
				frame.setVisible(true);
			}
			// Same replacement as for plan 1, with block start 160.
			if (e.getSource() == btnPlan2) {
				plannummer = 2;
				abbrechen();
				Schule frame = new Schule(100,100,plannummer);
				frame.setVisible(true);
			}
			// Same replacement, with block start 319.
			if (e.getSource() == btnPlan3) {
				plannummer = 3;
				abbrechen();
				Schule frame = new Schule(100,100,plannummer);
				frame.setVisible(true);
			}
			
			// Save: first copy every field back into the Internet slot it was loaded from, then
			// merge Internet and online into the stundenplan copy and rewrite the whole file. The
			// slot list below must stay the exact inverse of the setText calls in the constructor.
			// A field written to a different slot than it reads would move its text on the next
			// load.
			if (e.getSource() == btnSpeichern) {
				Internet[1] = txtbutton1.getText();
				Internet[2] = txtbutton2.getText();
				Internet[3] = txtbutton3.getText();
				Internet[4] = txtbutton4.getText();
				Internet[5] = txtbutton5.getText();
				Internet[6] = txtbutton6.getText();
				Internet[7] = txtbutton7.getText();
				Internet[8] = txtbutton8.getText();
				Internet[9] = txtbutton9.getText();
				Internet[10] = txtbutton10.getText();
				Internet[11] = txt11.getText();
				Internet[12] = txt12.getText();
				Internet[13] = txt13.getText();
				Internet[14] = txt14.getText();
				Internet[15] = txt15.getText();
				Internet[16] = txt16.getText();
				Internet[17] = txt17.getText();
				Internet[18] = txt18.getText();
				Internet[19] = txt19.getText();
				Internet[20] = txt20.getText();
				Internet[21] = txtC11.getText();
				Internet[22] = txtC12.getText();
				Internet[23] = txtC13.getText();
				Internet[24] = txtC14.getText();
				Internet[25] = txtC15.getText();
				Internet[26] = txtC16.getText();
				Internet[27] = txtC17.getText();
				Internet[28] = txtC18.getText();
				Internet[29] = txtC19.getText();
				Internet[30] = txtC20.getText();
				Internet[31] = txt1.getText();
				Internet[32] = txt2.getText();
				Internet[33] = txt3.getText();
				Internet[34] = txt4.getText();
				Internet[35] = txt5.getText();
				Internet[36] = txt6.getText();
				Internet[37] = txt7.getText();
				Internet[38] = txt8.getText();
				Internet[39] = txt9.getText();
				Internet[40] = txt10.getText();
				Internet[41] = txtC1.getText();
				Internet[42] = txtC2.getText();
				Internet[43] = txtC3.getText();
				Internet[44] = txtC4.getText();
				Internet[45] = txtC5.getText();
				Internet[46] = txtC6.getText();
				Internet[47] = txtC7.getText();
				Internet[48] = txtC8.getText();
				Internet[49] = txtC9.getText();
				Internet[50] = txtC10.getText();
				Internet[51] = txtbutton11.getText();
				Internet[52] = txtbutton12.getText();
				Internet[53] = txtbutton13.getText();
				Internet[54] = txtbutton14.getText();
				Internet[55] = txtbutton15.getText();
				Internet[56] = txtbutton16.getText();
				Internet[57] = txtbutton17.getText();
				Internet[58] = txtbutton18.getText();
				Internet[59] = txtbutton19.getText();
				Internet[60] = txtbutton20.getText();
				Internet[61] = txt21.getText();
				Internet[62] = txt22.getText();
				Internet[63] = txt23.getText();
				Internet[64] = txt24.getText();
				Internet[65] = txt25.getText();
				Internet[66] = txt26.getText();
				Internet[67] = txt27.getText();
				Internet[68] = txt28.getText();
				Internet[69] = txt29.getText();
				Internet[70] = txt30.getText();
				Internet[71] = txtbutton21.getText();
				Internet[72] = txtbutton22.getText();
				Internet[73] = txtbutton23.getText();
				Internet[74] = txtbutton24.getText();
				Internet[75] = txtbutton25.getText();
				Internet[76] = txtbutton26.getText();
				Internet[77] = txtbutton27.getText();
				Internet[78] = txtbutton28.getText();
				Internet[79] = txtbutton29.getText();
				Internet[80] = txtbutton30.getText();
				Internet[81] = txtC21.getText();
				Internet[82] = txtC22.getText();
				Internet[83] = txtC23.getText();
				Internet[84] = txtC24.getText();
				Internet[85] = txtC25.getText();
				Internet[86] = txtC26.getText();
				Internet[87] = txtC27.getText();
				Internet[88] = txtC28.getText();
				Internet[89] = txtC29.getText();
				Internet[90] = txtC30.getText();
				Internet[91] = txtD1.getText();
				Internet[92] = txtD2.getText();
				Internet[93] = txtD3.getText();
				Internet[94] = txtD4.getText();
				Internet[95] = txtD5.getText();
				Internet[96] = txtD6.getText();
				Internet[97] = txtD7.getText();
				Internet[98] = txtD8.getText();
				Internet[99] = txtD9.getText();
				Internet[100] = txtD10.getText();
				Internet[101] = txtD11.getText();
				Internet[102] = txtD12.getText();
				Internet[103] = txtD13.getText();
				Internet[104] = txtD14.getText();
				Internet[105] = txtD15.getText();
				Internet[106] = txtD16.getText();
				Internet[107] = txtD17.getText();
				Internet[108] = txtD18.getText();
				Internet[109] = txtD19.getText();
				Internet[110] = txtD20.getText();
				Internet[111] = txtD21.getText();
				Internet[112] = txtD22.getText();
				Internet[113] = txtD23.getText();
				Internet[114] = txtD24.getText();
				Internet[115] = txtD25.getText();
				Internet[116] = txtD26.getText();
				Internet[117] = txtD27.getText();
				Internet[118] = txtD28.getText();
				Internet[119] = txtD29.getText();
				Internet[120] = txtD30.getText();
				Internet[121] = txtD31.getText();
				Internet[122] = txtD32.getText();
				Internet[123] = txtD33.getText();
				Internet[124] = txtD34.getText();
				// The contact fields end the block at slot 129, the last index Internet has.
				Internet[125] = txtMailS.getText();
				Internet[126] = txtTelS.getText();
				Internet[127] = txtMailK.getText();
				Internet[128] = txtTelK.getText();
				Internet[129] = txtHomepage.getText();

				// The whole file is built in memory as one string and written at once.
				String text = "";
				int i =0;
				
				// Opening the FileWriter empties Stundenplan.txt immediately, before any line is
				// written.
				try (BufferedWriter out = new BufferedWriter(new FileWriter(stundenplanDatei))) {
					for (i = plannummerj; i <= (128 + plannummerj); i++) {
						stundenplan[i] = Internet[i - plannummerj + 1];
					}
					for (int j = 1; j <= 30; j++) {
						stundenplan[plannummerj + 128 + j] = online[j];
					}
					for (i = 1; i <= 478; i++) {
						text = text + (stundenplan[i] == null ? "" : stundenplan[i]) + "\n";
					}
					out.write(text);
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(Schule.this, "Die Datei Stundenplan.txt konnte nicht beschrieben werden!!");
				}
			}

		}
	}
}
