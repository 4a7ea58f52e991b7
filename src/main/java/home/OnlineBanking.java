/*
 * Builds a Swing window that looks up the text typed into the bank-name field when Enter is
 * pressed and shows the matching entries in up to three rows of text fields. The constructor first
 * creates the directories under the user's home. It then reads WORD.TXT through
 * Verschluesseltlesen into Internet and Internet.txt into Internet2, registers the key listener
 * and places every field with absolute bounds. The listener opens the first matching bank link in
 * the system browser through ladeINet, then scans three fixed index blocks of Internet for account
 * rows. Both arrays are filled once during construction and are afterwards only read by the
 * listener.
 */
package home;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class OnlineBanking extends JFrame {
	
	private static final long serialVersionUID = 1L;
	
	private Path dateienPfad; // Pfad zum Verzeichnis dateien
	/**
	 * Holds the lines of WORD.TXT from index 1 on, with index 0 left null. The listener reads
	 * fixed blocks of names at 1–10, 51–60 and 71–80, and their values sit at fixed offsets from
	 * them, so the file's line order is the data layout.
	 */
	private String[] Internet = new String[91];
    /**
     * Replaced by a 22-element array before Internet.txt is read. Entries 1–10 are matched against
     * the bank text, and entries 11–20 hold the link for the entry ten places earlier.
     */
    private String[] Internet2 = new String[20];
    private  File datei;
    private  String PasswDatei;
	private JPanel contentPane;
	private JTextField txtButton1;
	private JTextField txt1;
	private JTextField txtC1;
	private JTextField txtBank;
	private JTextField txtButton2;
	private JTextField txtButton3;
	private JTextField txt2;
	private JTextField txt3;
	private JTextField txtC2;
	private JTextField txtC3;
	/**
	 * Link of the most recently matched bank, set by the key listener just before it is opened.
	 */
	private String InternetLink2;
	private JPanel panel_1;
	private JTextField txtHierFindenSie;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The frame is created on the Swing event thread. An exception from the constructor is
		// only printed, and no window appears.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					OnlineBanking frame = new OnlineBanking();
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
	public OnlineBanking() {
		// Closing disposes this frame instead of exiting the JVM.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 800, 300);
		setTitle("o n l i n e  -  b a n k i n g");
		
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With a null layout, every component below is placed only by its setBounds coordinates.
		contentPane.setLayout(null);
		
		JLabel lblBank = new JLabel("Geben Sie den Namen der Bank ein:");
		lblBank.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		lblBank.setBounds(25, 17, 270, 16);
		contentPane.add(lblBank);
		
		String currentDir = System.getProperty("user.dir");
		String homeDir = System.getProperty("user.home"); 
	    
	    dateienPfad = Paths.get(homeDir, "homestation2", "dateien"); // Pfad zur homestation2 -> dateien
	    Path WORDPfad = Paths.get(homeDir, "homestation2", "WORD");    // Pfad zur homestation2 -> WORD -> WORD.txt
	    
	    String Pfad = dateienPfad.toString();
	    String PfadWord = WORDPfad.toString();
	    
	    Path passwortPfad = WORDPfad.resolve("WORD.TXT");      // Dateipfad bestimmen -> Dateiname wird hinzugefügt
	    PasswDatei = passwortPfad.toString();
	    
	    // wenn Verzeichnisse nicht existieren -> Verzeichnis anlegen
	    try {
		    // createDirectories also creates missing parents such as homestation2. A failure is
		    // only printed, and the file reads below then fail with their own dialogs.
		    if ( !Files.exists(dateienPfad) ) {
				   Files.createDirectories(dateienPfad);
		       }
		    if ( !Files.exists(WORDPfad) ) {
			   Files.createDirectories(WORDPfad);
		       } 
	    } 
	    catch (IOException e1) {
		    e1.printStackTrace();
	    }
	      
	    // einlesen der Passwortdaten in String[] 
	    
	    datei = new File(PasswDatei);
	    
	    // z is incremented before each store, so the first line lands in Internet[1]. Text after
	    // the last newline is never stored.
	    int z = 0;
	    
	    // Any exception while reading, such as a missing file, shows a single dialog, and the
	    // lines stored before it remain in Internet.
	    try (BufferedReader in = new BufferedReader(new  Verschluesseltlesen(new FileReader(datei)))) {
			int index = 0;
			StringBuffer zeile = new StringBuffer();
			while ( (index = in.read()) >= 0) {
				// Leerzeichen (32) wird als Zeichen 31 übernommen
				if ((char)index == ' ' ) {
					index --;
				}
				// A newline closes the current line and is not appended itself, while a carriage
				// return before it stays in the stored text.
				if ((char)index == '\n'){
					z ++;
					Internet[z] = zeile.toString();
					zeile = new StringBuffer();
				}
				else zeile.append((char)index);
			}
		} 
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei WORD.txt konnte nicht gelesen werden!!");
		}  
	    
	    // Einlesen der Internetdaten in String[] Internet2
	    
	    Path internet = dateienPfad.resolve("Internet.txt");
	    String fileName = internet.toString();
		datei = new File(fileName);
		// Size 22 lets the loop below use indices 1 to 20 directly, leaving 0 and 21 null.
		Internet2 = new String[22];
		
		try ( BufferedReader in = new BufferedReader(new FileReader(datei))) {
			// Exactly 20 readLine calls are made. If the file is shorter, readLine returns null at
			// end of stream and the remaining entries stay null.
			for ( int i = 1; i <= 20; i++) {
				Internet2[i] = in.readLine();
			}
		} 
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, "Die Datei Internet.txt konnte nicht gelesen werden! ");
		}
		
	    txtBank = new JTextField();
		txtBank.setBounds(300, 12, 130, 26);
		contentPane.add(txtBank);
		txtBank.setColumns(10);
		
		txtBank.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// i counts matches across all three scans below, so together they fill at most
				// three rows. A fourth or later match changes nothing.
				int i=0;
				int j=0;
			
				String found = "no";
				// The fields are cleared on every key press, not only on Enter, so typing after a
				// search empties the results.
				txtButton1.setText("");
				txt1.setText("");
				txtC1.setText("");
				txtButton2.setText("");
				txt2.setText("");
				txtC2.setText("");
				txtButton3.setText("");
				txt3.setText("");
				txtC3.setText("");
					
				if(e.getKeyCode()==KeyEvent.VK_ENTER) { // Enter-Taste
					
					// zuerst werden die Internetdaten übernommen
					
					String bank = txtBank.getText();
				    
					// Only the first match is opened, because found is set to "yes" and later
					// iterations are skipped. For example, if the bank text "Spar" is found in
					// Internet2[3], the link in Internet2[13] is opened. An empty bank text is
					// contained in every non-null entry.
					for ( j = 1; j < 11; j++) {
						if ( found == "no" && Internet2[j+10] != null && Internet2[j].contains(bank)) {
							InternetLink2 = Internet2[j+10]; // übernimmt den Internetlink
							ladeINet(InternetLink2);
							found = "yes";
						}
					}
					if ( found == "no") {
							JOptionPane.showMessageDialog(OnlineBanking.this, "Der Link zur Bank wurde nicht gefunden! \n"
								+ "Muss bei Internetdaten verwaltet werden!! \n"
								+ "Achten Sie auf korrekte Schreibweise!\n"
								+ "Es genügen die Anfangsbuchstaben!");
					}
					
					// jetzt werden die Passwortdaten übernommen
					// Kreditkartendaten befinden sich erst an späterer Stelle, daher separate Abfragen
					
					// Konto 1 und Ausgabe in TextControls
						for (j = 1; j < 11; j++) {   
							// In the block 1–10 the name is at j and its values are at j+30 and
							// j+40. A match at j=2 shows Internet[2], Internet[32] and
							// Internet[42].
							if ( Internet[j] != null && Internet[j].contains(bank)) {
							   i++;
							   if ( i == 1 ) {
								   txtButton1.setText(Internet[j]);
								   txt1.setText(Internet[j+30]); 
								   txtC1.setText(Internet[j+40]);
							   }
							   // Konto 2 und Ausgabe in TextControls
							   if ( i == 2 ) {
								   txtButton2.setText(Internet[j]);
								   txt2.setText(Internet[j+30]); 
								  
								   txtC2.setText(Internet[j+40]);
							   }
							   // Konto 3 und Ausgabe in TextControls
							   if ( i == 3 ) {
								   txtButton3.setText(Internet[j]);
								   txt3.setText(Internet[j+30]); 
								  
								   txtC3.setText(Internet[j+40]);
							   }
							}
						}
						
						
						// Kontodaten Kreditkarten 1
		
						for (j = 51; j < 61; j++ ) {          
							// In the block 51–60 the values lie 40 and 30 lines before the name. A
							// match at j=53 shows Internet[53], Internet[13] and Internet[23].
							if ( Internet[j] != null && Internet[j].contains(bank)) {
							   i++;
							   if ( i == 1 ) {
								   txtButton1.setText(Internet[j]);
								   txt1.setText(Internet[j-40]);
								   txtC1.setText(Internet[j-30]);
							   }
							   // Konto 2 und Ausgabe in TextControls
							   if ( i == 2 ) {
								   txtButton2.setText(Internet[j]);
								   txt2.setText(Internet[j-40]);
								   txtC2.setText(Internet[j-30]);
							   }
								   // Konto 3 und Ausgabe in TextControls
							   if ( i == 3 ) {
								   txtButton3.setText(Internet[j]);
								   txt3.setText(Internet[j-40]);
								   txtC3.setText(Internet[j-30]);
							   }
							}
						}
						
						// Kontodaten Kreditkarten 2
						
						for (j = 71; j < 81; j++ ) {         
							// In the block 71–80 the values are at j-10 and j+10. A match at j=72
							// shows Internet[72], Internet[62] and Internet[82], and j+10 reaches
							// at most 90, the last index of the 91-element array.
							if ( Internet[j] != null && Internet[j].contains(bank)) {
							   i++;
							   if ( i == 1 ) {
								   txtButton1.setText(Internet[j]);
								   txt1.setText(Internet[j-10]);
								   txtC1.setText(Internet[j+10]);
							   }
							   // Konto 2 und Ausgabe in TextControls
							   if ( i == 2 ) {
								   txtButton2.setText(Internet[j]);
								   txt2.setText(Internet[j-10]);
								   txtC2.setText(Internet[j+10]);
							   }
								   // Konto 3 und Ausgabe in TextControls
							   if ( i == 3 ) {
								   txtButton3.setText(Internet[j]);
								   txt3.setText(Internet[j-10]);
								   txtC3.setText(Internet[j+10]);
							   }
							}
						}		   
						
						// i is still 0 only when none of the three blocks matched.
						if ( i== 0 ) {
							JOptionPane.showMessageDialog(OnlineBanking.this, "Es sind keine Bankdaten gespeichert! ");
						} 
						// Focus returns to the input field so that another name can be entered at
						// once.
						txtBank.requestFocus();
						} 
			} // keyPressed
		}); // txtBank.addKeyListener	
		
		// The panel holds three rows at y 17, 47 and 77, each with a name field at x 5 and value
		// fields at x 177 and x 466. These rows correspond to the first, second and third matches
		// counted by i in the listener.
		JPanel panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(25, 122, 745, 117);
		contentPane.add(panel);
		panel.setLayout(null);
				
		txtButton3 = new JTextField();
		txtButton3.setBounds(5, 77, 160, 26);
		panel.add(txtButton3);
		txtButton3.setColumns(10);
		
		txtButton2 = new JTextField();
		txtButton2.setBounds(5, 47, 160, 26);
		panel.add(txtButton2);
		txtButton2.setColumns(10);
		
		txtButton1 = new JTextField();
		txtButton1.setBounds(5, 17, 160, 26);
		panel.add(txtButton1);
		txtButton1.setColumns(10);
		
		txt3 = new JTextField();
		txt3.setBounds(177, 77, 270, 26);
		panel.add(txt3);
		txt3.setText(null);
		txt3.setColumns(10);
		
		txt2 = new JTextField();
		txt2.setBounds(177, 47, 270, 26);
		panel.add(txt2);
		txt2.setText(null);
		txt2.setColumns(10);
		
		txt1 = new JTextField();
		txt1.setBounds(177, 17, 270, 26);
		panel.add(txt1);
		txt1.setText(null);
		txt1.setColumns(10);
		
		txtC3 = new JTextField();
		txtC3.setBounds(466, 77, 270, 26);
		panel.add(txtC3);
		txtC3.setText(null);
		txtC3.setColumns(10);
		
		txtC2 = new JTextField();
		txtC2.setBounds(466, 47, 270, 26);
		panel.add(txtC2);
		txtC2.setText(null);
		txtC2.setColumns(10);
		
		txtC1 = new JTextField();
		txtC1.setBounds(466, 17, 270, 26);
		panel.add(txtC1);
		txtC1.setText(null);
		txtC1.setColumns(10);
		
		panel_1 = new JPanel();
		panel_1.setBounds(25, 84, 745, 26);
		contentPane.add(panel_1);
		panel_1.setLayout(null);
		
		txtHierFindenSie = new JTextField();
		txtHierFindenSie.setBackground(Color.LIGHT_GRAY);
		txtHierFindenSie.setForeground(Color.DARK_GRAY);
		txtHierFindenSie.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 14));
		// The leading spaces in the text move the heading toward the middle of the 745-pixel
		// field.
		txtHierFindenSie.setText("                     Hier werden die in der Passwortverwaltung gespeicherten Daten angezeigt");
		txtHierFindenSie.setBounds(0, 0, 745, 26);
		panel_1.add(txtHierFindenSie);
		txtHierFindenSie.setColumns(10);
		
	}
	
	/**
	 * Opens seite in the default browser through Desktop. A malformed link (URISyntaxException)
	 * and a browser failure (IOException) both print the stack trace and show the same dialog.
	 * Other exceptions, for example when Desktop is unsupported, propagate to the caller.
	 */
	public void ladeINet(String seite) {
      
        try {
            Desktop.getDesktop().browse(new URI(seite));
        }
        catch (IOException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "Der Link ist nicht korrekt !!");
            }
        catch (URISyntaxException ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "Der Link ist nicht korrekt !!");
            }
    }        
}
