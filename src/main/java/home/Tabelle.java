/*
 * Shows a 10-by-12 grid of strings and four editable archive headings in a window and keeps them
 * in Menue.txt under the user's home folder. The constructor reads the file into the shared data
 * array and the heading strings, then builds the table, the save button and the heading fields.
 * After each cell edit the inner table model rewrites the file with the current headings and
 * cells. The button's listener calls speichern, which writes the same layout again and closes the
 * window only when the write succeeds.
 */
package home;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Paths;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;

public class Tabelle extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Backs the JTable and reads and writes the outer data array directly, so the table and the
	 * save code work on the same cells.
	 */
	DasTableModel myModel = new DasTableModel();
	private String data[][] = new String[10][12];
	private JButton btnBeenden;
	/**
	 * The constructor sets both to the same path, so every write in setValueAt and speichern goes
	 * to one file.
	 */
	private String menueDatei,
	               menueaktDatei;
    /**
     * These only seed the text fields; saving writes the fields' current text, not these strings.
     */
    private String UE1;
    private String UE2;
    private String UE3;
    private String UE4;
    /**
     * Pressing Enter moves focus from each field to the next, and from the fourth back to the
     * first.
     */
    private JTextField txtArchiv1;
    private JTextField txtArchiv2;
    private JTextField txtArchiv3;
    private JTextField txtArchiv4;
	
	public static void main(String[] args) {
		
			
			Tabelle frame = new Tabelle();
			// Berechnet die optimale Größe aller GUI-Elemente des Frames
			
			frame.pack();
			// Mach den Frame sichtbar
			frame.setVisible(true);
	}
	
	public Tabelle() {
		
		
		
		try{
			this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

			
			// This size holds only until main calls pack(), which resizes the frame to the
			// preferred sizes, such as the 1500x180 table viewport.
			setBounds(5,5,1550,500);
			setTitle("M e n ü b e s c h r i f t u n g");
			

			JTable table = new JTable(myModel);
			table.setPreferredScrollableViewportSize(new Dimension(1500, 180));
			table.setIntercellSpacing(new Dimension(4, 2));
			table.setShowVerticalLines(true);

			table.setGridColor(Color.GRAY);
			
			JScrollPane scrollPane = new JScrollPane(table);
			
			getContentPane().add(scrollPane, BorderLayout.NORTH);
			
		String dateienPfad,
		       menuePfad;
		
		dateienPfad = System.getProperty("user.dir");
		String home2 = System.getProperty("user.home");
		// The file is always read from homestation2/dateien in the user's home, the folder that
		// move.java moves Menue.txt into.
		dateienPfad = Paths.get(home2, "homestation2","dateien").toString();
		menuePfad = Paths.get(dateienPfad, "Menue.txt").toString();
		menueDatei = menuePfad; 
		menueaktDatei = menueDatei;

		
		// Menue.txt: vier Archiv-Überschriften, danach die Zellen spaltenweise
		try (BufferedReader in = new BufferedReader(new FileReader(menueDatei))) {
			UE1= in.readLine();
			UE2= in.readLine();
			UE3= in.readLine();
			UE4= in.readLine();
			// The save loops must use this same column-major order or cells come back in other
			// columns. A short file gives null cells, and a missing file leaves every cell and
			// heading null.
			for(int s=0;s<12;s++){
				for(int z=0;z<10;z++){
					data[z][s]= in.readLine(); 
				}			
			}	
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, 
					"Die Datei Menue.txt konnte nicht gelesen werden!" );
	    }
			
		btnBeenden = new JButton("    speichern    ");
		
		btnBeenden.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		btnBeenden.setForeground(Color.RED);
		btnBeenden.setBorder(new BevelBorder(BevelBorder.LOWERED));
		btnBeenden.addActionListener(new UnserListener());
		getContentPane().add(btnBeenden, BorderLayout.WEST);

		JPanel panel = new JPanel();
		getContentPane().add(panel,BorderLayout.CENTER);
		// With a null layout every field and label below is placed by absolute bounds; each label
		// sits 70 pixels left of its field, e.g. 240 against 310.
		panel.setLayout(null);
		
		txtArchiv1 = new JTextField(UE1);
		txtArchiv1.setBounds(310,2,130,26);
		panel.add(txtArchiv1);
		txtArchiv1.addKeyListener(new KeyAdapter() {
		    @Override
		    public void keyPressed(KeyEvent e) {
		        if(e.getKeyCode() == KeyEvent.VK_ENTER) 
		            txtArchiv2.requestFocus();
		    }
		});
		txtArchiv1.setColumns(10);
		
		txtArchiv2 = new JTextField(UE2);
		txtArchiv2.setColumns(10);
		txtArchiv2.setBounds(530,2,130,26);
		txtArchiv2.addKeyListener(new KeyAdapter() {
		    @Override
		    public void keyPressed(KeyEvent e) {
		        if(e.getKeyCode() == KeyEvent.VK_ENTER) 
		            txtArchiv3.requestFocus();
		    }
		});
		panel.add(txtArchiv2);
		
		txtArchiv3 = new JTextField(UE3);
		txtArchiv3.setColumns(10);
		txtArchiv3.setBounds(750,2,130,26);
		txtArchiv3.addKeyListener(new KeyAdapter() {
		    @Override
		    public void keyPressed(KeyEvent e) {
		        if(e.getKeyCode() == KeyEvent.VK_ENTER) 
		            txtArchiv4.requestFocus();
		    }
		});
		panel.add(txtArchiv3);
		
		txtArchiv4 = new JTextField(UE4);
		txtArchiv4.setColumns(10);
		txtArchiv4.setBounds(970,2,130,26);
		txtArchiv4.addKeyListener(new KeyAdapter() {
		    @Override
		    public void keyPressed(KeyEvent e) {
		        if(e.getKeyCode() == KeyEvent.VK_ENTER) 
		           // Hier kommen wir wieder ins erste Feld.
		            txtArchiv1.requestFocus();
		    }
		});
		panel.add(txtArchiv4);
		
		JLabel lblArchiv1 = new JLabel("Archiv 1");
		lblArchiv1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblArchiv1.setForeground(Color.BLUE);
		lblArchiv1.setBounds(240,6,61,16);
		panel.add(lblArchiv1);
		
		JLabel lblArchiv2 = new JLabel("Archiv 2");
		lblArchiv2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblArchiv2.setForeground(Color.BLUE);
		lblArchiv2.setBounds(460,6,61,16);
		panel.add(lblArchiv2);
		
		JLabel lblArchiv3 = new JLabel("Archiv 3");
		lblArchiv3.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblArchiv3.setForeground(Color.BLUE);
		lblArchiv3.setBounds(680,6,61,16);
		panel.add(lblArchiv3);
		
		JLabel lblArchiv4 = new JLabel("Archiv 4");
		lblArchiv4.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblArchiv4.setForeground(Color.BLUE);
		lblArchiv4.setBounds(900,6,61,16);
		panel.add(lblArchiv4);
    		
		} finally {
			
		}

	}
	// Dies ist mein eigens für mich angekurbelte Movel
	class DasTableModel extends AbstractTableModel {

		/**
		 * One heading per column of data; a longer array makes getValueAt index past the 12 cells
		 * of a row, and a shorter one hides columns.
		 */
		final String[] spaltenBeschriftung = {"W O R D"," WORD-Datei","E X C E L","Excel-Datei","Archiv: 1.Untermenü","1. Untermenü-Datei",
				"Archiv: 2.Untermenü","2. Untermenü-Datei","Archiv: 3.Untermenü","3. Untermenü-Datei","Archiv: 4.Untermenü","4. Untermenü-Datei"};

		@Override
		public int getColumnCount() {
			return  spaltenBeschriftung.length;
		}

		@Override
		public int getRowCount() {
			return data.length ;

		}
		
		@Override
		public String getColumnName(int col) {
			return spaltenBeschriftung[col];
		}

		@Override
		public Object getValueAt(int row, int col) {
			return data[row][col];
		}
		
		/**
		 * Every column reports String, so the default editor passes String values and the cast in
		 * setValueAt succeeds.
		 */
		public Class getColumnClass(int spaltenindex){
			return String.class;
		}
		
// jede Zelle beschreibar
		public boolean isCellEditable(int row, int col){
			return true;
		}
		
		/**
		 * Stores the edit, notifies the table, then writes the headings and all 120 cells. Nulls
		 * become empty lines so the file keeps 124 lines and reads back in place.
		 */
		public void setValueAt(Object value, int row, int col){
			data[row][col] = (String)value;
			fireTableCellUpdated(row, col);
		// sp is 12 and ze is 10 here, giving the constructor's read order.
		int sp = myModel.getColumnCount(); 
		int ze = myModel.getRowCount();
			
		try {
			FileWriter fw = new FileWriter(menueaktDatei);
			fw.write(txtArchiv1.getText()+"\n");
			fw.write(txtArchiv2.getText()+"\n");
			fw.write(txtArchiv3.getText()+"\n");
			fw.write(txtArchiv4.getText()+"\n"); 
			System.out.println("sp =  "+sp);
			
			for(int s=0;s<sp;s++){
				for(int z=0;z<ze;z++){
					fw.write((data[z][s] == null ? "" : data[z][s])+"\n");
					System.out.println("sp =  "+sp+"  s = "+s+" ze "+ze+" z ="+z);
				}
			}					
			fw.close();
		} catch (Exception w) {
		}
		// -------------------------------------------------------
		try {
			FileWriter fw = new FileWriter(menueDatei);
			fw.write(txtArchiv1.getText()+"\n");
			fw.write(txtArchiv2.getText()+"\n");
			fw.write(txtArchiv3.getText()+"\n");
			fw.write(txtArchiv4.getText()+"\n");
			
			for(int s=0;s<sp;s++){
				for(int z=0;z<ze;z++){
					fw.write((data[z][s] == null ? "" : data[z][s])+"\n");
				}
			}					
			fw.close();
		} catch (Exception w) {
			JOptionPane.showMessageDialog(Tabelle.this,
				"Probleme bei der Erstellung\n"+
				"der Verzeichnisse!\n"+menueDatei);
		}
		}
				
	}
			
	/**
	 * Acts only on events from the save button.
	 */
	class UnserListener implements ActionListener {
						
		@Override
		public void actionPerformed(ActionEvent e) {
			
			if (e.getSource() == btnBeenden) {
				
				speichern();
			}
		
		}

	}
	
    /**
     * The bounds 12 and 10 must match data's dimensions. The window is disposed only after a
     * successful write; after an exception a dialog appears and the window stays open.
     */
    public void speichern(){
        try{
            FileWriter fw = new FileWriter(menueDatei);
            fw.write(txtArchiv1.getText()+"\n");
			fw.write(txtArchiv2.getText()+"\n");
			fw.write(txtArchiv3.getText()+"\n");
			fw.write(txtArchiv4.getText()+"\n");
			
			for(int s=0;s<12;s++){
				for(int z=0;z<10;z++){
					fw.write((data[z][s] == null ? "" : data[z][s])+"\n"); 
				}			
			}					
			fw.close();			
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(this,
                "Probleme bei der Erstellung\n"+
                "der Verzeichnisse!\n"+menueaktDatei);
            return;
        }

        dispose();
    }
	
}
