/*
 * Loads a 478-line timetable text file, lets the user edit fifteen pairs of button labels and web
 * addresses (or file names) kept in one block of that file, and writes the whole file back. main
 * reads the file into the shared stundenplan array, copies the 30 entries starting at index
 * plannummerj+129 into online, and passes both to the frame. The constructor shows entries 1–15 as
 * labels and 16–30 as addresses, in text fields chained by Enter-key focus moves. Saving copies
 * the fields back, puts them into the timetable block and rewrites the file; both buttons then
 * close the frame.
 */
package home;

import java.awt.Color;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/**
 * Editing window for one block of 30 timetable entries; the constructor expects fully indexed
 * arrays, and the window is disposed, not exited, when closed.
 */
public class Schuleonline extends JFrame {

	private static final long serialVersionUID = 1L;
	
	private JPanel contentPane;
	private JTextField txtbutton1;
	private JTextField txtbutton2;
	private JTextField txtbutton3;
	private JTextField txtbutton4;
	private JTextField txtbutton5;
	private JTextField txtbutton6;
	private JTextField txtbutton7;
	private JTextField txtbutton8;
	private JTextField txtbutton9;
	private JTextField txtbutton10;
	private JTextField txtbutton11;
	private JTextField txtbutton12;
	private JTextField txtLink1;
	private JTextField txtLink2;
	private JTextField txtLink3;
	private JTextField txtLink4;
	private JTextField txtLink5;
	private JTextField txtLink6;
	private JTextField txtLink7;
	private JTextField txtLink8;
	private JTextField txtLink9;
	private JTextField txtLink10;
	private JTextField txtLink11;
	private JTextField txtLink12;
	private JButton btnAbbrechen;
	private JButton btnSpeichern;
	/**
	 * Entries 1–15 are button labels and 16–30 are addresses; index 0 is not used. The constructor
	 * replaces this initial array with the caller's array, so edits land in the caller's array.
	 */
	private String[] Internet = new String[130];
	/**
	 * Holds the 30 entries read in main, at indices 1–30, so it needs 31 slots.
	 */
	private static String[] online = new String[31];
	/**
	 * One slot per file line, indexed 1–478 with index 0 left empty, which is why the array has
	 * 479 slots.
	 */
	private static String[] stundenplan = new String[479];
	private static Path dateienPfad; 
	private static String stundenplanDatei; // Dateiname der Stundenplan.txt
	private static String home2;
	/**
	 * Static, so every frame uses the value set by the most recent constructor call when computing
	 * the block offset on save.
	 */
	private static Integer plannummerj; // Stundenplannummer, bestimmt die Position der Einträge im Stundenplan
	private static Integer plannummer; // Nummer des Stundenplans
	/**
	 * Full path of the file that the save button overwrites.
	 */
	private String dateiName; // Datei zum Speichern
	private JTextField txtbutton13;
	private JTextField txtbutton14;
	private JTextField txtbutton15;
	private JTextField txtLink13;
	private JTextField txtLink14;
	private JTextField txtLink15;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Reading and frame creation both run on the Swing event thread, so the frame is built on
		// the thread that Swing components need.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// Home-Verzeichnis ermitteln
					home2 = System.getProperty("user.home");
					// Resolves to <home>/homestation2/homeschooling; Stundenplan.txt must already
					// exist there, or the reader below fails.
					dateienPfad = Paths.get(home2, "homestation2", "homeschooling");
					Path stundenplanPfad = dateienPfad.resolve("Stundenplan.txt");
					stundenplanDatei = stundenplanPfad.toString();

					// Plan 1 is the only plan this entry point opens; the offset formula below
					// depends on plannummerj.
					plannummerj = 1;
					plannummer = 1;
					// Stundenplan lesen, Links von Plan 1
					try (BufferedReader in = new BufferedReader(new FileReader(stundenplanDatei))) {
						// Reads exactly 478 lines into slots 1–478. If the file is shorter,
						// readLine returns null for the missing lines and those slots stay null;
						// lines past 478 are ignored.
						for (int i = 1; i <= 478; i++) {
							stundenplan[i] = in.readLine();
						}
						for (int j = 1; j <= 30; j++) {
							online[j] = stundenplan[plannummerj + 128 + j];
						}
					}
					// The frame receives the same array objects, not copies, so its edits change
					// these static arrays.
					Schuleonline frame = new Schuleonline(online, stundenplan,plannummerj,stundenplanDatei,dateienPfad,plannummer);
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
	public Schuleonline(String[] online2, String[] stundenplan2, Integer plannummerjj,String dateiName2, Path dateienPfad2, Integer plannummer) {
		// Reference assignment: Internet and the caller's online2 are the same array from here on.
		Internet = online2;
		// Overwrites the static stundenplan, so the array passed in becomes the one written back
		// on save.
		stundenplan = stundenplan2;
		// Sets the shared static offset used when the block is written back.
		plannummerj = plannummerjj;
		dateiName = dateiName2;
		// Closing the window only disposes this frame and keeps the application running; unsaved
		// edits are dropped, as with the cancel button.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(10, 10, 800, 530);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Uses the plannummer parameter, which shadows the static field of the same name; the
		// static field is not changed here.
		setTitle("online  -  Adressen  v e r w a l t e n  von P l a n " + String.valueOf(plannummer));
		
		
		// Absolute positioning throughout: each component's setBounds call fixes its place, so
		// moving a row means changing its coordinates by hand.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		// The grid panel starts 49 px down, leaving room for the two column headings placed on
		// contentPane.
		panel.setBounds(6, 49, 790, 400);
		contentPane.add(panel);
		panel.setLayout(null);
		
		// Label fields sit in a column at x = 50 and the rows are 25 px apart from y = 25, so row
		// n is at y = 25·n; for example row 15 is at y = 375.
		txtbutton1 = new JTextField();
		txtbutton1.setForeground(new Color(0, 128, 128));
		// Label n shows Internet[n]; a null entry from a short file shows as an empty field.
		txtbutton1.setText(Internet[1]);
		txtbutton1.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton1.setColumns(10);
		txtbutton1.setBounds(50, 25, 105, 18);
		// Enter in label field n moves focus to address field n in the same row.
		txtbutton1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink1.requestFocus();
				}
			}
		});
		panel.add(txtbutton1);
		
		txtbutton2 = new JTextField();
		txtbutton2.setForeground(new Color(0, 128, 128));
		txtbutton2.setText(Internet[2]);
		txtbutton2.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton2.setColumns(10);
		txtbutton2.setBounds(50, 50, 105, 18);
		txtbutton2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink2.requestFocus();
				}
			}
		});
		panel.add(txtbutton2);
		
		txtbutton3 = new JTextField();
		txtbutton3.setText(Internet[3]);
		txtbutton3.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton3.setColumns(10);
		txtbutton3.setBounds(50, 75, 105, 18);
		txtbutton3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink3.requestFocus();
				}
			}
		});
		panel.add(txtbutton3);
		
		txtbutton4 = new JTextField();
		txtbutton4.setForeground(new Color(0, 128, 128));
		txtbutton4.setText(Internet[4]);
		txtbutton4.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton4.setColumns(10);
		txtbutton4.setBounds(50, 100, 105, 18);
		txtbutton4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink4.requestFocus();
				}
			}
		});
		panel.add(txtbutton4);
		
		txtbutton5 = new JTextField();
		txtbutton5.setText(Internet[5]);
		txtbutton5.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton5.setColumns(10);
		txtbutton5.setBounds(50, 125, 105, 18);
		txtbutton5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink5.requestFocus();
				}
			}
		});
		panel.add(txtbutton5);
		
		txtbutton6 = new JTextField();
		txtbutton6.setForeground(new Color(0, 128, 128));
		txtbutton6.setText(Internet[6]);
		txtbutton6.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton6.setColumns(10);
		txtbutton6.setBounds(50, 150, 105, 18);
		txtbutton6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink6.requestFocus();
				}
			}
		});
		panel.add(txtbutton6);
		
		txtbutton7 = new JTextField();
		txtbutton7.setText(Internet[7]);
		txtbutton7.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton7.setColumns(10);
		txtbutton7.setBounds(50, 175, 105, 18);
		txtbutton7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink7.requestFocus();
				}
			}
		});
		panel.add(txtbutton7);
		
		txtbutton8 = new JTextField();
		txtbutton8.setForeground(new Color(0, 128, 128));
		txtbutton8.setText(Internet[8]);
		txtbutton8.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton8.setColumns(10);
		txtbutton8.setBounds(50, 200, 105, 18);
		txtbutton8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink8.requestFocus();
				}
			}
		});
		panel.add(txtbutton8);
		
		txtbutton9 = new JTextField();
		txtbutton9.setText(Internet[9]);
		txtbutton9.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton9.setColumns(10);
		txtbutton9.setBounds(50, 225, 105, 18);
		txtbutton9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink9.requestFocus();
				}
			}
		});
		panel.add(txtbutton9);
		
		txtbutton10 = new JTextField();
		txtbutton10.setForeground(new Color(0, 128, 128));
		txtbutton10.setText(Internet[10]);
		txtbutton10.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton10.setColumns(10);
		txtbutton10.setBounds(50, 250, 105, 18);
		txtbutton10.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink10.requestFocus();
				}
			}
		});
		panel.add(txtbutton10);
		
		txtbutton11 = new JTextField();
		txtbutton11.setText(Internet[11]);
		txtbutton11.setForeground(new Color(0, 128, 128));
		txtbutton11.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton11.setColumns(10);
		txtbutton11.setBounds(50, 275, 105, 18);
		txtbutton11.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink11.requestFocus();
				}
			}
		});
		panel.add(txtbutton11);
		
		txtbutton12 = new JTextField();
		txtbutton12.setText(Internet[12]);
		txtbutton12.setForeground(new Color(0, 128, 128));
		txtbutton12.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton12.setColumns(10);
		txtbutton12.setBounds(50, 300, 105, 18);
		txtbutton12.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink12.requestFocus();
				}
			}
		});
		panel.add(txtbutton12);
		
		txtbutton13 = new JTextField();
		txtbutton13.setText(Internet[13]);
		txtbutton13.setForeground(new Color(0, 128, 128));
		txtbutton13.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton13.setColumns(10);
		txtbutton13.setBounds(50, 325, 105, 18);
		txtbutton13.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink13.requestFocus();
				}
			}
		});
		panel.add(txtbutton13);
		
		txtbutton14 = new JTextField();
		txtbutton14.setText(Internet[14]);
		txtbutton14.setForeground(new Color(0, 128, 128));
		txtbutton14.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton14.setColumns(10);
		txtbutton14.setBounds(50, 350, 105, 18);
		txtbutton14.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {		
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink14.requestFocus();
				}
			}
		});
		panel.add(txtbutton14);
		
		txtbutton15 = new JTextField();
		txtbutton15.setText(Internet[15]);
		txtbutton15.setForeground(new Color(0, 128, 128));
		txtbutton15.setFont(new Font("Lucida Grande", Font.BOLD, 12));
		txtbutton15.setColumns(10);
		txtbutton15.setBounds(50, 375, 105, 18);
		txtbutton15.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtLink15.requestFocus();
				}
			}
		});
		panel.add(txtbutton15);
		
		// Address fields start at x = 185 and fill the 599 px to the right of the labels, on the
		// same rows as the label fields.
		txtLink1 = new JTextField();
		// Address n shows Internet[n + 15]; for example row 1 shows Internet[16] and row 15 shows
		// Internet[30].
		txtLink1.setText(Internet[16]);
		txtLink1.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink1.setColumns(10);
		txtLink1.setBounds(185, 25, 599, 18);
		// Enter in address field n moves focus to the label field of row n + 1, so Enter walks the
		// grid row by row.
		txtLink1.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton2.requestFocus();
				}
			}
		});
		panel.add(txtLink1);
		
		txtLink2 = new JTextField();
		txtLink2.setForeground(new Color(0, 128, 128));
		txtLink2.setText(Internet[17]);
		txtLink2.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink2.setColumns(10);
		txtLink2.setBounds(185, 50, 599, 18);
		txtLink2.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton3.requestFocus();
				}
			}
		});
		panel.add(txtLink2);
		
		txtLink3 = new JTextField();
		txtLink3.setText(Internet[18]);
		txtLink3.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink3.setColumns(10);
		txtLink3.setBounds(185, 75, 599, 18);
		txtLink3.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton4.requestFocus();
				}
			}
		});
		panel.add(txtLink3);
		
		txtLink4 = new JTextField();
		txtLink4.setForeground(new Color(0, 128, 128));
		txtLink4.setText(Internet[19]);
		txtLink4.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink4.setColumns(10);
		txtLink4.setBounds(185, 100, 599, 18);
		txtLink4.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton5.requestFocus();
				}
			}
		});
		panel.add(txtLink4);
		
		txtLink5 = new JTextField();
		txtLink5.setText(Internet[20]);
		txtLink5.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink5.setColumns(10);
		txtLink5.setBounds(185, 125, 599, 18);
		txtLink5.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton6.requestFocus();
				}
			}
		});
		panel.add(txtLink5);
		
		txtLink6 = new JTextField();
		txtLink6.setForeground(new Color(0, 128, 128));
		txtLink6.setText(Internet[21]);
		txtLink6.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink6.setColumns(10);
		txtLink6.setBounds(185, 150, 599, 18);
		txtLink6.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton7.requestFocus();
				}
			}
		});
		panel.add(txtLink6);
		
		txtLink7 = new JTextField();
		txtLink7.setText(Internet[22]);
		txtLink7.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink7.setColumns(10);
		txtLink7.setBounds(185, 175, 599, 18);
		txtLink7.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton8.requestFocus();
				}
			}
		});
		panel.add(txtLink7);
		
		txtLink8 = new JTextField();
		txtLink8.setForeground(new Color(0, 128, 128));
		txtLink8.setText(Internet[23]);
		txtLink8.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink8.setColumns(10);
		txtLink8.setBounds(185, 200, 599, 18);
		txtLink8.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton9.requestFocus();
				}
			}
		});
		panel.add(txtLink8);
		
		txtLink9 = new JTextField();
		txtLink9.setText(Internet[24]);
		txtLink9.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink9.setColumns(10);
		txtLink9.setBounds(185, 225, 599, 18);
		txtLink9.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton10.requestFocus();
				}
			}
		});
		panel.add(txtLink9);
		
		txtLink10 = new JTextField();
		txtLink10.setForeground(new Color(0, 128, 128));
		txtLink10.setText(Internet[25]);
		txtLink10.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink10.setColumns(10);
		txtLink10.setBounds(185, 250, 599, 18);
		txtLink10.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton11.requestFocus();
				}
			}
		});
		panel.add(txtLink10);
		
		txtLink11 = new JTextField();
		txtLink11.setText(Internet[26]);
		txtLink11.setForeground(new Color(0, 128, 128));
		txtLink11.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink11.setColumns(10);
		txtLink11.setBounds(185, 275, 599, 18);
		txtLink11.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton12.requestFocus();
				}
			}
		});
		panel.add(txtLink11);
		
		txtLink12 = new JTextField();
		txtLink12.setText(Internet[27]);
		txtLink12.setForeground(new Color(0, 128, 128));
		txtLink12.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink12.setColumns(10);
		txtLink12.setBounds(185, 300, 599, 18);
		txtLink12.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton13.requestFocus();
				}
			}
		});
		panel.add(txtLink12);
		
		txtLink13 = new JTextField();
		txtLink13.setText(Internet[28]);
		txtLink13.setForeground(new Color(0, 128, 128));
		txtLink13.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink13.setColumns(10);
		txtLink13.setBounds(185, 325, 599, 18);
		txtLink13.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton14.requestFocus();
				}
			}
		});
		panel.add(txtLink13);
		
		txtLink14 = new JTextField();
		txtLink14.setText(Internet[29]);
		txtLink14.setForeground(new Color(0, 128, 128));
		txtLink14.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink14.setColumns(10);
		txtLink14.setBounds(185, 350, 599, 18);
		txtLink14.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton15.requestFocus();
				}
			}
		});
		panel.add(txtLink14);
		
		txtLink15 = new JTextField();
		txtLink15.setText(Internet[30]);
		txtLink15.setForeground(new Color(0, 128, 128));
		txtLink15.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		txtLink15.setColumns(10);
		txtLink15.setBounds(185, 375, 599, 18);
		// The last address field sends focus back to label field 1, closing the Enter cycle.
		txtLink15.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_ENTER) {
					txtbutton1.requestFocus();
				}
			}
		});
		panel.add(txtLink15);
		
		// Rows 13–15 hold file names instead of web addresses; the code stores them the same way
		// as the other rows.
		JLabel lblHinweis = new JLabel("Beachten Sie bei Button 13 - 15: KEIN WEB sondern einen Dateinamen eingeben    (Datei.docx .. Datei.pdf ..  usw.) ");
		lblHinweis.setForeground(Color.BLUE);
		lblHinweis.setBounds(50, 6, 734, 16);
		panel.add(lblHinweis);

		// Row numbers at x = 6, one pixel below each field row so they line up with the text.
		JLabel lbl1 = new JLabel(" 1");
		lbl1.setBounds(6, 26, 20, 16);
		panel.add(lbl1);
		
		JLabel label = new JLabel(" 2");
		label.setBounds(6, 51, 20, 16);
		panel.add(label);
		
		JLabel label_1 = new JLabel(" 3");
		label_1.setBounds(6, 76, 20, 16);
		panel.add(label_1);
		
		JLabel label_2 = new JLabel(" 4");
		label_2.setBounds(6, 101, 20, 16);
		panel.add(label_2);
		
		JLabel label_3 = new JLabel(" 5");
		label_3.setBounds(6, 126, 20, 16);
		panel.add(label_3);
		
		JLabel label_4 = new JLabel(" 6");
		label_4.setBounds(6, 151, 20, 16);
		panel.add(label_4);
		
		JLabel label_5 = new JLabel(" 7");
		label_5.setBounds(6, 176, 20, 16);
		panel.add(label_5);
		
		JLabel label_6 = new JLabel(" 8");
		label_6.setBounds(6, 201, 20, 16);
		panel.add(label_6);
		
		JLabel label_7 = new JLabel(" 9");
		label_7.setBounds(6, 226, 20, 16);
		panel.add(label_7);
		
		JLabel label_8 = new JLabel("10");
		label_8.setBounds(6, 251, 20, 16);
		panel.add(label_8);
		
		JLabel label_9 = new JLabel("11");
		label_9.setBounds(6, 276, 20, 16);
		panel.add(label_9);
		
		JLabel label_10 = new JLabel("12");
		label_10.setBounds(6, 301, 20, 16);
		panel.add(label_10);
		
		JLabel label_11 = new JLabel("13");
		label_11.setBounds(6, 326, 20, 16);
		panel.add(label_11);
		
		JLabel label_12 = new JLabel("14");
		label_12.setBounds(6, 351, 20, 16);
		panel.add(label_12);
		
		JLabel label_13 = new JLabel("15");
		label_13.setBounds(6, 376, 20, 16);
		panel.add(label_13);

		JLabel label_Button = new JLabel("Bezeichnung  Button");
		label_Button.setBounds(12, 21, 197, 16);
		contentPane.add(label_Button);
		label_Button.setForeground(Color.BLUE);
		label_Button.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		
		JLabel label_Links = new JLabel("Web-Adresse");
		label_Links.setBounds(194, 21, 197, 16);
		contentPane.add(label_Links);
		label_Links.setForeground(Color.BLUE);
		label_Links.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		
		// Both buttons are placed at y = 461, below the 400 px grid panel that starts at y = 49.
		btnAbbrechen = new JButton("abbrechen");
		btnAbbrechen.setBounds(6, 461, 117, 29);
		btnAbbrechen.setBorder(new BevelBorder(BevelBorder.LOWERED));
		// Each button gets its own listener instance; the listener decides what to do by checking
		// the event source.
		btnAbbrechen.addActionListener(new UnserListener());
		contentPane.add(btnAbbrechen);
		
		btnSpeichern = new JButton("speichern");
		btnSpeichern.setBounds(135, 461, 117, 29);
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnSpeichern.addActionListener(new UnserListener());
		contentPane.add(btnSpeichern);
	}

	/**
	 * Closes and releases only this frame; it writes nothing, so any unsaved field edits are lost.
	 */
	public void abbrechen() {
		this.dispose();
	}

	/**
	 * Inner class, so it reads the frame's fields and calls abbrechen on the enclosing instance.
	 */
	class UnserListener implements ActionListener {

		public void actionPerformed(ActionEvent ab) {
			// Cancel: closes without touching Internet, stundenplan or the file.
			if (ab.getSource() == btnAbbrechen) {
				abbrechen();
			}
			// Save: the steps must run in order, because the fields are copied into Internet first
			// and the file is then written from Internet through stundenplan.
			if (ab.getSource() == btnSpeichern) {		
				// Reverses the constructor's mapping: label n goes to Internet[n] and address n to
				// Internet[n + 15]. Because Internet is the caller's array, the caller sees these
				// values even if writing fails.
				Internet[1]  = txtbutton1.getText();		Internet[16] = txtLink1.getText();
				Internet[2]  = txtbutton2.getText();	     Internet[17] = txtLink2.getText();
				Internet[3]  = txtbutton3.getText();		Internet[18] = txtLink3.getText();
				Internet[4]  = txtbutton4.getText();		Internet[19] = txtLink4.getText();
				Internet[5]  = txtbutton5.getText();		Internet[20] = txtLink5.getText();
				Internet[6]  = txtbutton6.getText();		Internet[21] = txtLink6.getText();
				Internet[7]  = txtbutton7.getText();		Internet[22] = txtLink7.getText();
				Internet[8]  = txtbutton8.getText();		Internet[23] = txtLink8.getText();
				Internet[9]  = txtbutton9.getText();		Internet[24] = txtLink9.getText();
				Internet[10] = txtbutton10.getText();	Internet[25] = txtLink10.getText();
				Internet[11] = txtbutton11.getText();	Internet[26] = txtLink11.getText();
				Internet[12] = txtbutton12.getText();	Internet[27] = txtLink12.getText();
				Internet[13] = txtbutton13.getText();	Internet[28] = txtLink13.getText();
				Internet[14] = txtbutton14.getText();	Internet[29] = txtLink14.getText();
				Internet[15] = txtbutton15.getText();	Internet[30] = txtLink15.getText();
							
				int i = 0;  // Zeilenzähler
				
				// The target is the path given to the constructor, not a path rebuilt here.
				File datei = new File(dateiName);
				
				// Opening the FileWriter truncates the file, so the 478 lines written below
				// replace its whole content. If opening fails, the loop that updates stundenplan
				// does not run, and only Internet holds the edits.
				try (BufferedWriter out = new BufferedWriter (new FileWriter(datei))) {    
				
					// Button-Bezeichnungen und Adressen in den Stundenplan übernehmen
					for (int j=1; j <= 30; j++) {
						// Same offset as in main: with plannummerj = 1, entry j goes to slot 129 +
						// j, so entries 1–30 land in slots 130–159, the lines they were read from.
						stundenplan[plannummerj+128+j]  = Internet[j];    
					}
					// Writes slots 1–478 in order, one per line, so a file shorter than 478 lines
					// comes back with exactly 478 lines.
					for (i=1; i<= 478; i++) {
						// Null slots, such as lines missing from a short input file, are written
						// as empty lines instead of the text "null".
						out.write((stundenplan[i] == null ? "" : stundenplan[i]) + "\n");
					}	
				} catch (Exception e) {
						// Any exception while opening or writing the file ends here with a
						// message; the frame still closes in the next step.
						JOptionPane.showMessageDialog(Schuleonline.this, "Die Datei Stundenplan.txt konnte nicht beschrieben werden!!");
				}
				// Runs after both success and failure, so the window always closes after a save
				// attempt.
				abbrechen();
			}
		}
	}
}
