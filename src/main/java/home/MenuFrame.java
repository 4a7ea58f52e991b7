/*
 * Builds a document menu from Menue.txt. The file gives four archive titles, then 120 cells read
 * column by column into data, where each of the six menus owns a label column and a file-name
 * column. Every item carries the full path of its file as its action command, resolved against
 * that menu's folder in homestation2. One listener opens the file with the desktop's default
 * program. Bearbeiten opens a Tabelle window and closes this one; Hilfe opens Hilfe-Menue.pdf.
 */
package home;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

// Dokumente: die Menüs WORD, EXCEL und Archiv 1-4 kommen aus Menue.txt (bearbeitet mit Tabelle)
public class MenuFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * data[z][s] has ten rows and twelve columns; menu m uses column 2m for labels and column 2m +
	 * 1 for file names.
	 */
	private String data[][] = new String[10][12];
	/**
	 * WORD and EXCEL are fixed. Entries 2 to 5 come from the first four lines of Menue.txt and
	 * stay empty if the file cannot be opened.
	 */
	private String titel[] = {"WORD", "EXCEL", "", "", "", ""};
	private Path dateienPfad;
	private JMenuItem mntmBeschriftung;
	private JMenuItem mntmHilfe;

	public MenuFrame() {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 700, 150);
		setTitle("D o k u m e n t e");
		getContentPane().setLayout(null);

		String home2 = System.getProperty("user.home");
		dateienPfad = Paths.get(home2, "homestation2", "dateien");
		// ordner[m] is the folder of menu m, in the same order as titel.
		Path ordner[] = {Paths.get(home2, "homestation2", "WORD"), Paths.get(home2, "homestation2", "EXCEL"),
				Paths.get(home2, "homestation2", "Archiv", "Archiv1"), Paths.get(home2, "homestation2", "Archiv", "Archiv2"),
				Paths.get(home2, "homestation2", "Archiv", "Archiv3"), Paths.get(home2, "homestation2", "Archiv", "Archiv4")};

		// Menue.txt: vier Archiv-Überschriften, danach die Zellen spaltenweise (wie in Tabelle)
		try (BufferedReader in = new BufferedReader(new FileReader(dateienPfad.resolve("Menue.txt").toString()))) {
			for (int m = 2; m < 6; m++) {
				titel[m] = in.readLine();
			}
			for (int s = 0; s < 12; s++) {
				for (int z = 0; z < 10; z++) {
					data[z][s] = in.readLine();
				}
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei Menue.txt konnte nicht gelesen werden!");
		}

		UnserListener listener = new UnserListener();
		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);
		for (int m = 0; m < 6; m++) {
			JMenu menu = new JMenu(titel[m]);
			menuBar.add(menu);
			for (int z = 0; z < 10; z++) {
				String beschriftung = data[z][2 * m];
				// Empty or missing labels are skipped, so gaps in a column produce no item.
				if (beschriftung != null && !beschriftung.isEmpty()) {
					JMenuItem item = new JMenuItem(beschriftung);
					// A missing file name becomes "", which resolves to the folder itself.
					String datei = data[z][2 * m + 1] == null ? "" : data[z][2 * m + 1];
					// The path travels in the action command, so the single listener needs no
					// lookup to find the file of an item.
					item.setActionCommand(ordner[m].resolve(datei).toString());
					item.addActionListener(listener);
					menu.add(item);
				}
			}
		}
		JMenu mnBearbeiten = new JMenu("Bearbeiten");
		menuBar.add(mnBearbeiten);
		mntmBeschriftung = new JMenuItem("Menüs beschriften");
		mntmBeschriftung.addActionListener(listener);
		mnBearbeiten.add(mntmBeschriftung);
		JMenu mnHilfe = new JMenu("Hilfe");
		menuBar.add(mnHilfe);
		mntmHilfe = new JMenuItem("Hilfe");
		mntmHilfe.addActionListener(listener);
		mnHilfe.add(mntmHilfe);

		JLabel lblDokumente = new JLabel("Bitte wählen Sie ein Dokument aus dem Menü.");
		lblDokumente.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		lblDokumente.setForeground(Color.BLUE);
		lblDokumente.setBounds(20, 20, 600, 30);
		getContentPane().add(lblDokumente);
	}

	// jede Datei des Menüs wird hier geöffnet
	public void oeffneDatei(File datei) {
		// Existence is checked first, so a missing file gets its own message instead of the open
		// error.
		if (!datei.exists()) {
			JOptionPane.showMessageDialog(this, "Die Datei\n" + datei + "\nwurde nicht gefunden!");
			return;
		}
		try {
			Desktop.getDesktop().open(datei);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei\n" + datei + "\nkonnte nicht geöffnet werden!");
		}
	}

	class UnserListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			// The two fixed items are matched by source; any other source is a document item whose
			// action command holds the path.
			if (e.getSource() == mntmBeschriftung) {
				Tabelle frame = new Tabelle();
				frame.pack();
				frame.setVisible(true);
				dispose(); // die neuen Beschriftungen zeigt der nächste MenuFrame
			} else if (e.getSource() == mntmHilfe) {
				oeffneDatei(dateienPfad.resolve("Hilfe-Menue.pdf").toFile());
			} else {
				oeffneDatei(new File(e.getActionCommand()));
			}
		}
	}
}
