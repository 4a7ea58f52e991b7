/*
 * Shows a Swing window that walks the user through a number trick: reverse a whole number,
 * subtract, multiply by an even number, square, halve, then strike one digit out of the result and
 * type in what remains. The worked example beside the steps is fixed text, and txtErg33 is the
 * only field the logic reads. Pressing btnserver makes UnserListener add up the typed digits, fold
 * that sum to one digit and show 9 minus it as the struck digit. MausHandler writes the frame's
 * screen position into static fields that the constructor reads, and it switches the button's
 * bevel while the button is held down.
 */
package home;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

public class Hellseher extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * Last digit reported by UnserListener, always 1 to 9 once set; it stays 0 until the button is
	 * first pressed.
	 */
	private int StrZahl = 0;
	/**
	 * Static, so shared by every Hellseher in the JVM: MausHandler overwrites both with the
	 * frame's screen position, and the constructor uses them as the position of the next frame
	 * built, starting at 100, 100.
	 */
	private static int xKoordinate = 100;
	private static int yKoordinate = 100;
	private JLabel lblEingabeGZ;
	private JTextField txtZahl1;
	private JTextField txtMult;
	private JTextField txtErg33;
	private JLabel lblErgebnis2;
	private JLabel lblDasErgebnisDer;
	private JTextField txtErgebnis;
	private JButton btnserver;
	private JTextField txtZahlR;
	private JTextField txtErgebnis1;
	private JTextField textField;
	private JTextField txtErgebnis3;
	private JTextField textField_1;
	private JLabel lblAusDemBeispiel;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread, where Swing components are
		// meant to be created and changed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Hellseher frame = new Hellseher();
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
	public Hellseher() {
		// The frame itself gets a MausHandler, so moving the mouse into the window records where
		// the window is on screen.
		addMouseListener(new MausHandler());
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Position comes from the static fields, so a second frame opens where the first one was
		// when the mouse last entered it.
		setBounds(xKoordinate, yKoordinate, 700, 800);
		contentPane = new JPanel();
		contentPane.setBackground(SystemColor.window);
		contentPane.setForeground(Color.LIGHT_GRAY);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager every component below is placed by setBounds in pixels, so moving
		// or resizing one means editing its numbers and checking its neighbours by hand.
		contentPane.setLayout(null);
		
		JPanel panel = new JPanel();
		panel.setBackground(SystemColor.textHighlight);
		panel.setBounds(30, 382, 626, 364);
		contentPane.add(panel);
		panel.setLayout(null);

		
		lblEingabeGZ = new JLabel("1.  Tippe eine maximal 5 stellige Ganzzahl in den Taschenrechner ein (z.B.) :");
			lblEingabeGZ.setBounds(18, 16, 477, 16);
		panel.add(lblEingabeGZ);
		
		// The example values are fixed text and never computed: 47836 - 63874 = -16038, times 4 =
		// -64152, squared = 4115479104, halved = 2057739552.
		txtZahl1 = new JTextField();
			txtZahl1.setBackground(Color.LIGHT_GRAY);
			txtZahl1.setEditable(false);
			txtZahl1.setText("47836");
		    txtZahl1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
			txtZahl1.setHorizontalAlignment(SwingConstants.RIGHT);
			txtZahl1.setColumns(10);
			txtZahl1.setBounds(490, 11, 130, 26);
		panel.add(txtZahl1);
		
		JLabel lblEingabeSUB = new JLabel("2.  S u b t r a h i e r e   die umgederehte Zahl aus 1.  also :");
			lblEingabeSUB.setBounds(18, 35, 437, 16);
		panel.add(lblEingabeSUB);
					
		JLabel lblEingabeMULT = new JLabel("3.  M u l t i p l i z i e r e   das Ergebnis mit einer geraden Zahl (z.B:) :");
			lblEingabeMULT.setBounds(18, 76, 426, 16);
		panel.add(lblEingabeMULT);

		txtMult = new JTextField();
			txtMult.setBackground(Color.LIGHT_GRAY);
			txtMult.setEditable(false);
			txtMult.setFont(new Font("Lucida Grande", Font.BOLD, 13));
			txtMult.setText("4");
			txtMult.setHorizontalAlignment(SwingConstants.RIGHT);
			txtMult.setColumns(10);
			txtMult.setBounds(490, 76, 130, 26);
		panel.add(txtMult);
		
		JLabel lblQUAD = new JLabel("4.  Q u a d r i e r e   das Ergebnis !");
			lblQUAD.setBounds(18, 121, 224, 16);
		panel.add(lblQUAD);
				
		JLabel lblDividiereDas = new JLabel("5.  D i v i d i e r e   das Ergebnis durch 2 !");
			lblDividiereDas.setBounds(18, 164, 340, 16);
		panel.add(lblDividiereDas);
		
		JLabel lblStreiche = new JLabel("6.  Streiche aus dem ERGEBNIS eine\n Zahl (1-9) und gebe sie hier ein");
				lblStreiche.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 13));
			lblStreiche.setBounds(18, 225, 477, 16);
		panel.add(lblStreiche);
		
		// Only input the button reads; any characters that are not digits are skipped when it is
		// summed.
		txtErg33 = new JTextField();
  		    txtErg33.setBackground(new Color(230, 230, 250));
  		    txtErg33.setFont(new Font("Lucida Grande", Font.BOLD, 13));
  		    txtErg33.setHorizontalAlignment(SwingConstants.RIGHT);
  		    txtErg33.setColumns(10);
  		    txtErg33.setBounds(490, 220, 130, 26);
		panel.add(txtErg33);
		
		lblErgebnis2 = new JLabel("ERGEBNIS");
		    lblErgebnis2.setForeground(Color.BLUE);
		    lblErgebnis2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		   	lblErgebnis2.setBounds(40, 91, 81, 16);		
		panel.add(lblErgebnis2);

		lblDasErgebnisDer = new JLabel("ERGEBNIS");
			lblDasErgebnisDer.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
			lblDasErgebnisDer.setForeground(Color.BLUE);
			lblDasErgebnisDer.setBounds(40, 180, 81, 16);
		panel.add(lblDasErgebnisDer);
		       
		// The button has two listeners: MausHandler draws the pressed and raised bevel, and
		// UnserListener computes the answer on click.
		btnserver = new JButton("Liebe Home-Station sage mir die Zahl, die ich durchgestrichen habe!");
            btnserver.setForeground(Color.BLUE);
		    btnserver.setFont(new Font("Lucida Grande", Font.BOLD, 15));
		    btnserver.setBorder(new BevelBorder(BevelBorder.RAISED));
		    btnserver.addMouseListener(new MausHandler());
		    btnserver.setBounds(18, 280, 602, 29);
		    btnserver.addActionListener(new UnserListener());
        panel.add(btnserver);

        JLabel lblAntwortserver = new JLabel("Du hast folgende Zahl durchgestrichen :");
            lblAntwortserver.setFont(new Font("Lucida Grande", Font.BOLD, 16));
            lblAntwortserver.setBounds(170, 325, 340, 16);
        panel.add(lblAntwortserver);
        	
		// Output for the computed digit; each button press overwrites whatever text it holds.
		txtErgebnis = new JTextField();
		    txtErgebnis.setBackground(new Color(230, 230, 250));
		    txtErgebnis.setForeground(Color.RED);
		    txtErgebnis.setFont(new Font("Lucida Grande", Font.BOLD, 18));
		    txtErgebnis.setHorizontalAlignment(SwingConstants.RIGHT);
			txtErgebnis.setColumns(10);
			txtErgebnis.setBounds(570, 320, 40, 26);
		panel.add(txtErgebnis);
				   			   	
		txtZahlR = new JTextField();
   		    txtZahlR.setBackground(Color.LIGHT_GRAY);
   		    txtZahlR.setFont(new Font("Lucida Grande", Font.BOLD, 13));
   		    txtZahlR.setText("63874");
   		    txtZahlR.setEditable(false);
   		    txtZahlR.setHorizontalAlignment(SwingConstants.RIGHT);
   		    txtZahlR.setColumns(10);
   		    txtZahlR.setBounds(490, 35, 130, 26);
   		panel.add(txtZahlR);
   		
   		JLabel lblErgebnis = new JLabel("ERGEBNIS");
			lblErgebnis.setForeground(Color.BLUE);
			lblErgebnis.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		 	lblErgebnis.setBounds(41, 53, 81, 16);
		panel.add(lblErgebnis);
		   					
   		txtErgebnis1 = new JTextField();
   			txtErgebnis1.setBackground(new Color(102, 204, 255));
		    txtErgebnis1.setEditable(false);
   			txtErgebnis1.setText("-16038");
   			txtErgebnis1.setFont(new Font("Lucida Grande", Font.BOLD, 12));
   			txtErgebnis1.setForeground(Color.BLUE);
   			txtErgebnis1.setHorizontalAlignment(SwingConstants.RIGHT);
   			txtErgebnis1.setColumns(10);
   			txtErgebnis1.setBounds(134, 50, 130, 21);
   		panel.add(txtErgebnis1);

  		textField = new JTextField();
		    textField.setBackground(new Color(102, 204, 255));
   			textField.setText("-64152");
   			textField.setHorizontalAlignment(SwingConstants.RIGHT);
   			textField.setForeground(Color.BLUE);
   			textField.setFont(new Font("Lucida Grande", Font.BOLD, 12));
   			textField.setEditable(false);
   			textField.setColumns(10);
   			textField.setBounds(133, 90, 130, 21);
  		panel.add(textField);

  		JLabel lblErgebnis3 = new JLabel("ERGEBNIS");
			lblErgebnis3.setForeground(Color.BLUE);
			lblErgebnis3.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		 	lblErgebnis3.setBounds(40, 137, 81, 16);
  		panel.add(lblErgebnis3);
  		
  		txtErgebnis3 = new JTextField();
  			txtErgebnis3.setBackground(new Color(102, 204, 255));		    
  			txtErgebnis3.setText("4115479104");
  			txtErgebnis3.setHorizontalAlignment(SwingConstants.RIGHT);
  			txtErgebnis3.setForeground(Color.BLUE);
  			txtErgebnis3.setFont(new Font("Lucida Grande", Font.BOLD, 12));
  			txtErgebnis3.setEditable(false);
  			txtErgebnis3.setColumns(10);
  			txtErgebnis3.setBounds(134, 137, 130, 21);
  		panel.add(txtErgebnis3);

  		textField_1 = new JTextField();
  			textField_1.setBackground(new Color(102, 204, 255));
  			textField_1.setFont(new Font("Lucida Grande", Font.BOLD, 12));
  			textField_1.setText("2057739552");
  			textField_1.setHorizontalAlignment(SwingConstants.RIGHT);
  			textField_1.setForeground(Color.BLUE);
  			textField_1.setEditable(false);
  			textField_1.setColumns(10);
  			textField_1.setBounds(133, 180, 130, 21);
  		panel.add(textField_1);

  		// Striking the first 5 from 2057739552 leaves 207739552, which the listener answers with
  		// 5.
  		lblAusDemBeispiel = new JLabel("aus dem Beispiel streiche die 5 und gebe ein: 207739552!");
  			lblAusDemBeispiel.setForeground(Color.BLUE);
  			lblAusDemBeispiel.setFont(new Font("Lucida Grande", Font.BOLD, 11));
  			lblAusDemBeispiel.setBounds(35, 240, 358, 16);
  		panel.add(lblAusDemBeispiel);
  		
  		JLabel lblHEL = new JLabel("Home - Station als Hellseher");
			lblHEL.setForeground(Color.BLUE);
   			lblHEL.setFont(new Font("Comic Sans MS", Font.BOLD, 22));
   			lblHEL.setBounds(165, 6, 324, 22);
		contentPane.add(lblHEL);
		
		JPanel panel_2 = new JPanel();
			panel_2.setBounds(32, 37, 630, 320);
		contentPane.add(panel_2);
		panel_2.setLayout(null);
		
		// Read-only text pane that explains the trick; it is the only component on panel_2.
		JTextPane txtBeschreibung = new JTextPane();
			txtBeschreibung.setBackground(Color.WHITE);
			txtBeschreibung.setEditable(false);
			txtBeschreibung.setBounds(3, 6, 623, 325);
			txtBeschreibung.setText(" \n    Worum geht es bei diesem Programm:\n    Stelle dir vor, irgenwo in Deutschland nimmt einer den Taschenrechner und tippt dort eine\n    beliebige Zahl ein subrathiert die Umkehrzahl und multipliziert, dividiert und potenziert\n    was das Zeug h\u00e4lt. Er schreibt dann das Ergebnis auf einen Zettel und streicht eine \n    beliebige Zahl durch. Er achtet darauf, dass das Endergebnis keine unenliche Zahl ergibt\n    was z.B. bei Division durch 3, 5, 7... der Fall ist.\n    Jetzt ruft er seinen Kumpel (den Hellsehr) an und nennt diesem das Ergebnis (ohne\n    die durchgestrichene Zahl)\n    Noch am Telefon kann dieser Hellseher dem verdutzten Kumpel sagen, welche Zahl er durch-\n    gestrichen hat!    Die im Programm vorgegebene Struktur dient einfach dazu, dass das \n    Endresultat keine unenndliche Zahl ergibt.\n    \n\n    Diese Programm ist ein Unikat (vom Programmierer von homstation entwickelt!)\n    Da er der Meinung ist, dass niemand die L\u00f6sung findet ist er bereit, demjenigen\n    der es trotzdem schafft 100 EUR auf sein Konto zu \u00fcberweisen ( nur dem ersten !!)\n    Info \u00fcber Kontakt auf der homepage **kontakt-seite.example**\n    Voraussetzung: g\u00fcltige Programmlizenz! ") ;		
		panel_2.add(txtBeschreibung);
		
	}
	
	/**
	 * Mouse handler shared by the frame and the button; only entering, pressing and releasing do
	 * anything.
	 */
	public class MausHandler implements MouseListener {
       
		public void mouseClicked (MouseEvent e){ 
		}	
		
		/**
		 * Whatever component fired, textField_1 is used only as a starting point to find the
		 * enclosing frame, so the recorded position is always the frame's and not the source's.
		 */
		public void mouseEntered (MouseEvent e) {
			Component c = textField_1;
			xKoordinate = xkoordinaten(c);
			System.out.println("x = " + xKoordinate);
			yKoordinate = ykoordinaten(c);
			System.out.println("y = " + yKoordinate);
			// getPoint is relative to the component that fired the event, unlike the frame
			// position printed above it.
			System.out.println("Maus position : " + e.getPoint());
	    }
		
		public void mouseExited(MouseEvent e) {   
		}			
		
		public void mousePressed (MouseEvent e){ 

			// Only the button swaps its border; the frame also delivers presses here but the
			// source check ignores them.
			if(e.getSource() == btnserver)	btnserver.setBorder(new BevelBorder(BevelBorder.LOWERED));
		}		
				
		public void mouseReleased (MouseEvent e){ 
			if(e.getSource() == btnserver)	btnserver.setBorder(new BevelBorder(BevelBorder.RAISED));
		}		
	}
	
    /**
     * Climbs from the parent of c to the first enclosing JFrame and returns its x position on
     * screen, or 0 when no JFrame is found, for example before the component is added to one.
     */
    private int  xkoordinaten(Component c) {
    	int x = 0;
    	int y = 0;
        // The loop body is empty because the assignment in the condition does the climbing; it
        // stops on null or on a JFrame.
        while((c = c.getParent()) != null && !(c instanceof JFrame)) {
        }
        if(c != null) {
            Point p = ((JFrame)c).getLocation();
            x = p.x;
            y = p.y;
        }
        return x;
    }
    /**
     * Same parent walk as xkoordinaten, but returns the frame's y position on screen, or 0 when
     * there is no enclosing JFrame.
     */
    private int  ykoordinaten(Component c) {
    	int x = 0;
    	int y = 0;
        while((c = c.getParent()) != null && !(c instanceof JFrame)) {
        }
        if(c != null) {
            Point p = ((JFrame)c).getLocation();
            x = p.x;
            y = p.y;
        }
        return y;
    }

	/**
	 * Works out the struck digit from the digits the user left in txtErg33.
	 */
	class UnserListener implements ActionListener {
		
		public void actionPerformed(ActionEvent e) {
		 
			// Runs only for the button, even though the listener checks the source of the event.
			if (e.getSource() == btnserver) { 
				   Toolkit.getDefaultToolkit().beep();
				   // Qesu first takes the plain sum of every digit character; empty input or input
				   // with no digits leaves it at 0.
				   int Qesu = 0;			
					for(int i = 0; i < txtErg33.getText().length(); i++){
						if (Character.isDigit(txtErg33.getText().charAt(i)))   // Leerzeichen, Punkte usw. zählen nicht
						Qesu = Qesu + Integer.parseInt(String.valueOf(txtErg33.getText().charAt(i)));
				   	}
				// Three folding passes, each replacing the sum with the sum of its own digits;
				// three are enough for any int sum, since even 199 only needs 199 to 19 to 10 to
				// 1.
				if(Qesu > 9) {
					String s = String.valueOf(Qesu);
					Qesu = 0;
					for(int i = 0; i < s.length(); i++){
						Qesu = Qesu + Integer.parseInt(String.valueOf(s.charAt(i)));			
					}
				}
				if(Qesu > 9) {
					String s = String.valueOf(Qesu);
					Qesu = 0;
					for(int i = 0; i < s.length(); i++){
						Qesu = Qesu + Integer.parseInt(String.valueOf(s.charAt(i)));
					}
				}
				if(Qesu > 9) {
					String s = String.valueOf(Qesu);
					Qesu = 0;
					for(int i = 0; i < s.length(); i++){
						Qesu = Qesu + Integer.parseInt(String.valueOf(s.charAt(i)));
					}
				}

					// Reversing a number keeps its digit sum, so the first difference is a
					// multiple of 9, and the multiplying, squaring and halving keep the final
					// result a multiple of 9. Removing digit d therefore leaves a digit root of 9
					// - d. Example: 207739552 sums to 40, folds to 4, and 9 - 4 = 5.
					StrZahl = 9 - Qesu;
					
					// A root of 9 gives 0 here, and a struck 0 or 9 both leave that root, so the
					// answer is 9 in either case; input with no digits also ends up as 9.
					if(StrZahl==0) StrZahl = 9;

					txtErgebnis.setText(String.valueOf(StrZahl));
					
				return;
			  }
		}
	}
}
