/*
 * Edits WORD.TXT in homestation2/WORD, ninety lines stored with each character shifted by
 * Verschluesseltlesen.VERSCHIEBUNG. The constructor reads the lines back through
 * Verschluesseltlesen and places each one in a field. The fields form three blocks of ten rows
 * with three columns, and VERSATZ decides which file line each field shows. speichern writes all
 * ninety fields shifted again, line ends included, and closes the window.
 */
package home;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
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

public class Passwort extends JFrame {

	private static final long serialVersionUID = 1L;

	// Zeilen der WORD.TXT je Block (Zeile j + Versatz): Bezeichnung, Daten 1, Daten 2 - so liest sie OnlineBanking
	private static final int[][] VERSATZ = { { 0, 30, 40 }, { 50, 10, 20 }, { 70, 60, 80 } };
	private static final String[] BLOCK = { "Konten", "Kreditkarten 1", "Kreditkarten 2" };

	private JPanel contentPane;
	/**
	 * Index 0 is unused; each field is stored at its file line number.
	 */
	private JTextField[] txtZeile = new JTextField[91]; // Textfeld je Zeile der Datei
	private Path dateienPfad;
	private File datei;
	private JButton btnSpeichern;
	private JButton btnHilfe;

	public Passwort(int x, int y) {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(x, y, 800, 830);
		setTitle("P a s s w ö r t e r   v e r w a l t e n");
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		String homeDir = System.getProperty("user.home");
		dateienPfad = Paths.get(homeDir, "homestation2", "dateien");
		Path WORDPfad = Paths.get(homeDir, "homestation2", "WORD");
		datei = WORDPfad.resolve("WORD.TXT").toFile();
		try {
			// The folder is created up front so a later save has a place to write. On a first run
			// the read then fails and all fields start empty.
			if (!Files.exists(WORDPfad)) {
				Files.createDirectories(WORDPfad);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// einlesen der 90 entschlüsselten Zeilen
		String[] zeile = new String[91];
		// FileReader decodes, Verschluesseltlesen shifts each character back, and only then does
		// BufferedReader see the restored '\n' line ends.
		try (BufferedReader in = new BufferedReader(new Verschluesseltlesen(new FileReader(datei)))) {
			for (int i = 1; i <= 90; i++) {
				zeile[i] = in.readLine();
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei WORD.TXT konnte nicht gelesen werden!!");
		}

		// 3 Blöcke zu 10 Reihen: Bezeichnung, Daten 1, Daten 2
		for (int b = 0; b < 3; b++) {
			// The blocks start at y = 10, 255 and 500.
			int oben = 10 + b * 245;
			JLabel lblBlock = new JLabel(BLOCK[b]);
			lblBlock.setForeground(Color.BLUE);
			lblBlock.setFont(new Font("Lucida Grande", Font.BOLD, 14));
			lblBlock.setBounds(40, oben, 180, 18);
			contentPane.add(lblBlock);
			JLabel lblDaten = new JLabel(b == 0 ? "Benutzer / Kontonummer" : "Kartennummer");
			lblDaten.setBounds(230, oben, 265, 18);
			contentPane.add(lblDaten);
			JLabel lblPasswort = new JLabel(b == 0 ? "Passwort / PIN" : "Prüfnummer / PIN");
			lblPasswort.setBounds(505, oben, 265, 18);
			contentPane.add(lblPasswort);
			for (int j = 1; j <= 10; j++) {
				JLabel lblNr = new JLabel(String.valueOf(b * 10 + j));
				lblNr.setBounds(10, oben + j * 22, 25, 20);
				contentPane.add(lblNr);
				for (int s = 0; s < 3; s++) {
					int i = j + VERSATZ[b][s];
					txtZeile[i] = new JTextField(zeile[i] == null ? "" : zeile[i]);
					// Column 0 is at x 40 with width 180; columns 1 and 2 are at 230 and 505 with
					// width 265, matching the header labels.
					txtZeile[i].setBounds(s == 0 ? 40 : 230 + (s - 1) * 275, oben + j * 22, s == 0 ? 180 : 265, 20);
					contentPane.add(txtZeile[i]);
				}
			}
		}

		btnSpeichern = new JButton("speichern");
		btnHilfe = new JButton("Hilfe");
		JButton[] knoepfe = { btnSpeichern, btnHilfe };
		for (int k = 0; k < 2; k++) {
			knoepfe[k].setBounds(40 + k * 130, 750, 117, 29);
			knoepfe[k].setBorder(new BevelBorder(BevelBorder.LOWERED));
			knoepfe[k].addActionListener(new UnserListener());
			contentPane.add(knoepfe[k]);
		}
	}

	class UnserListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == btnSpeichern) {
				// jedes Zeichen samt Zeilenende verschoben schreiben (Verschluesseltlesen schiebt zurück)
				try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
					for (int i = 1; i <= 90; i++) {
						// Each char goes out as its code plus VERSCHIEBUNG, for example 'A' (65)
						// as 66 and the added '\n' (10) as 11.
						String text = txtZeile[i].getText() + "\n";
						for (int k = 0; k < text.length(); k++) {
							out.write(text.charAt(k) + Verschluesseltlesen.VERSCHIEBUNG);
						}
					}
					// The window closes only once all ninety lines are written; after an error it
					// stays open with its text.
					dispose();
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(Passwort.this, "Die Datei WORD.TXT konnte nicht beschrieben werden!!");
				}
			}
			if (e.getSource() == btnHilfe) {
				File pdfFile = dateienPfad.resolve("Hilfe-Passwort.pdf").toFile();
				try {Desktop.getDesktop().open(pdfFile);} catch (IOException e1) {e1.printStackTrace();}
			}
		}
	}
}
