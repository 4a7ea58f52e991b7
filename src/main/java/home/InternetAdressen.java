/*
 * Edits the ten named links kept in Internet.txt under the user's homestation2/dateien folder. The
 * constructor reads twenty lines into Internet, fills one label field and one address field per
 * row, and wires Enter to move through the fields row by row. speichern copies all fields back
 * into Internet, rewrites the whole file in the same order, and closes the window; abbrechen only
 * closes it.
 */
package home;

import java.awt.Color;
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
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/** Verwaltet Internet.txt: Bezeichnungen (Zeilen 1-10) und Adressen (Zeilen 11-20) der zehn Internet-Buttons. */
public class InternetAdressen extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel contentPane;
	/**
	 * Both field arrays and Internet count from 1, so index 0 is never set. Field i belongs to
	 * file line i, and its address to line i + 10.
	 */
	private JTextField[] txtbutton = new JTextField[11];
	private JTextField[] txtLink = new JTextField[11];
	private JButton btnAbbrechen;
	private JButton btnSpeichern;
	private String[] Internet = new String[21];
	private String dateiName; // Datei zum Speichern

	/**
	 * Create the frame.
	 */
	public InternetAdressen(int x, int y) {
		dateiName = Paths.get(System.getProperty("user.home"), "homestation2", "dateien", "Internet.txt").toString();
		try (BufferedReader in = new BufferedReader(new FileReader(new File(dateiName)))) {
			// A file with fewer than twenty lines leaves the remaining entries null, and a field
			// built from null starts empty.
			for (int i = 1; i <= 20; i++) {
				Internet[i] = in.readLine();
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, "Die Datei Internet.txt konnte nicht gelesen werden!!");
		}

		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(x, y, 800, 405);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		setTitle("Internet  -  Adressen  v e r w a l t e n");
		contentPane.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(6, 49, 790, 275);
		contentPane.add(panel);
		panel.setLayout(null);

		for (int i = 1; i <= 10; i++) {
			txtbutton[i] = new JTextField(Internet[i]);
			txtbutton[i].setForeground(new Color(0, 128, 128));
			txtbutton[i].setFont(new Font("Lucida Grande", Font.BOLD, 12));
			// Row i sits at y = 25 * i, so row 1 is at 25 and row 10 at 250 inside the panel.
			txtbutton[i].setBounds(50, 25 * i, 105, 18);
			panel.add(txtbutton[i]);

			txtLink[i] = new JTextField(Internet[i + 10]);
			txtLink[i].setFont(new Font("Lucida Grande", Font.PLAIN, 12));
			txtLink[i].setBounds(185, 25 * i, 599, 18);
			panel.add(txtLink[i]);

			// Width 2 pads the numbers 1 to 9 with a space, so they line up with 10.
			JLabel lbl = new JLabel(String.format("%2d", i));
			lbl.setBounds(6, 25 * i + 1, 20, 16);
			panel.add(lbl);
		}
		// Enter: von der Bezeichnung zur Adresse, von der Adresse zur nächsten Bezeichnung
		for (int i = 1; i <= 10; i++) {
			final JTextField naechstesLink = txtLink[i];
			// i % 10 + 1 wraps row 10 back to row 1 (10 % 10 + 1 = 1); for row 3 it gives row 4.
			// The final locals give each listener its own target field.
			final JTextField naechsterButton = txtbutton[i % 10 + 1];
			txtbutton[i].addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent k) {
					if (k.getKeyCode() == KeyEvent.VK_ENTER) {
						naechstesLink.requestFocus();
					}
				}
			});
			txtLink[i].addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent k) {
					if (k.getKeyCode() == KeyEvent.VK_ENTER) {
						naechsterButton.requestFocus();
					}
				}
			});
		}

		JLabel label_Button = new JLabel("Bezeichnung  Button");
		label_Button.setBounds(12, 21, 197, 16);
		label_Button.setForeground(Color.BLUE);
		label_Button.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		contentPane.add(label_Button);

		JLabel label_Links = new JLabel("Web-Adresse");
		label_Links.setBounds(194, 21, 197, 16);
		label_Links.setForeground(Color.BLUE);
		label_Links.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		contentPane.add(label_Links);

		btnAbbrechen = new JButton("abbrechen");
		btnAbbrechen.setBounds(6, 336, 117, 29);
		btnAbbrechen.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnAbbrechen.addActionListener(new UnserListener());
		contentPane.add(btnAbbrechen);

		btnSpeichern = new JButton("speichern");
		btnSpeichern.setBounds(135, 336, 117, 29);
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnSpeichern.addActionListener(new UnserListener());
		contentPane.add(btnSpeichern);
	}

	public void abbrechen() {
		this.dispose();
	}

	class UnserListener implements ActionListener {

		/**
		 * Both sources are checked with separate ifs; each event matches at most one button.
		 */
		public void actionPerformed(ActionEvent ab) {
			if (ab.getSource() == btnAbbrechen) {
				abbrechen();
			}
			if (ab.getSource() == btnSpeichern) {
				// The fields are copied back first, so the file keeps the read order: ten labels,
				// then ten addresses.
				for (int i = 1; i <= 10; i++) {
					Internet[i] = txtbutton[i].getText();
					Internet[i + 10] = txtLink[i].getText();
				}
				// FileWriter replaces the whole file, and each entry gets its own "\n"-ended line.
				try (BufferedWriter out = new BufferedWriter(new FileWriter(new File(dateiName)))) {
					for (int i = 1; i <= 20; i++) {
						out.write(Internet[i] + "\n");
					}
				} catch (Exception e) {
					JOptionPane.showMessageDialog(InternetAdressen.this, "Die Datei Internet.txt konnte nicht beschrieben werden!!");
				}
				// The window closes after the write in every case, so after a write error it
				// closes once the message has been shown.
				abbrechen();
			}
		}
	}
}
