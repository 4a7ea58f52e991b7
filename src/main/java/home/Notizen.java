/*
 * Shows three notes side by side, Notiz1.txt, Notiz2.txt and Einkauf.txt from
 * homestation2/dateien, each in a word-wrapping text area. The constructor loads each file line by
 * line. speichern writes all three back, and Hilfe opens Meine Notizen.pdf.
 */
package home;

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
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class Notizen extends JFrame {

	private static final long serialVersionUID = 1L;

	private JPanel contentPane;
	private JButton btnSpeichern;
	private JButton btnHilfe;
	private Path dateienPfad;
	/**
	 * Index i links these names to titel and txtNotiz; the layout, load and save loops all run
	 * over a fixed 3.
	 */
	private String[] dateiNamen = { "Notiz1.txt", "Notiz2.txt", "Einkauf.txt" };
	private String[] titel = { "Notiz 1", "Notiz 2", "Einkauf" };
	private JTextArea[] txtNotiz = new JTextArea[3];

	/**
	 * Create the frame.
	 */
	public Notizen() {
		String userHome = System.getProperty("user.home");
		dateienPfad = Paths.get(userHome, "homestation2", "dateien");

		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(50, 50, 800, 480);
		setTitle("Meine Notizen");
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		for (int i = 0; i < 3; i++) {
			JLabel lblTitel = new JLabel(titel[i]);
			lblTitel.setFont(new Font("Lucida Grande", Font.BOLD, 14));
			// The columns start at x = 10, 270 and 530.
			lblTitel.setBounds(10 + i * 260, 10, 250, 20);
			contentPane.add(lblTitel);

			txtNotiz[i] = new JTextArea();
			txtNotiz[i].setLineWrap(true);
			txtNotiz[i].setWrapStyleWord(true);
			JScrollPane scrollPane = new JScrollPane(txtNotiz[i]);
			scrollPane.setBounds(10 + i * 260, 35, 250, 350);
			contentPane.add(scrollPane);

			// Datei Zeile für Zeile einlesen
			File datei = dateienPfad.resolve(dateiNamen[i]).toFile();
			try (BufferedReader in = new BufferedReader(new FileReader(datei))) {
				String zeile;
				int n = 0; // Zeilenzähler
				while ((zeile = in.readLine()) != null) {
					// A newline goes before every line but the first (n++ > 0), so no line break
					// is added at the end.
					txtNotiz[i].append((n++ > 0 ? "\n" : "") + zeile);
				}
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(this, "Die Datei " + dateiNamen[i] + " konnte nicht gelesen werden!!");
			}
		}

		btnHilfe = new JButton("Hilfe");
		btnHilfe.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		btnHilfe.setBounds(580, 400, 90, 29);
		btnHilfe.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnHilfe.addActionListener(new UnserListener());
		contentPane.add(btnHilfe);

		btnSpeichern = new JButton("speichern");
		btnSpeichern.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		btnSpeichern.setBounds(680, 400, 90, 29);
		btnSpeichern.setBorder(new BevelBorder(BevelBorder.RAISED));
		btnSpeichern.addActionListener(new UnserListener());
		contentPane.add(btnSpeichern);
	}

	class UnserListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {

			if (e.getSource() == btnSpeichern) {
				for (int i = 0; i < 3; i++) {
					File datei = dateienPfad.resolve(dateiNamen[i]).toFile();
					// Each file is written in its own try, so one failure does not stop the other
					// two. The window stays open after saving.
					try (BufferedWriter out = new BufferedWriter(new FileWriter(datei))) {
						// Zeile für Zeile in die Datei schreiben
						for (String zeile : txtNotiz[i].getText().split("\n", -1)) {
							out.write(zeile);
							out.newLine();
						}
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(Notizen.this, "Die Datei " + dateiNamen[i] + " konnte nicht beschrieben werden!!");
					}
				}
			}

			if (e.getSource() == btnHilfe) {
				File pdfFile = dateienPfad.resolve("Meine Notizen.pdf").toFile();
				try {
					Desktop.getDesktop().open(pdfFile);
				} catch (IOException e1) {
					// A failed open is only printed; no message reaches the user.
					e1.printStackTrace();
				}
			}
		}
	}
}
