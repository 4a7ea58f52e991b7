package home;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Game window. A gray status bar with the speed hint and the tail count sits inside the Game
 * panel.
 */
public class Snake extends JFrame {//Subklasse von JFrame
	private static final long serialVersionUID = 1L;
	static JPanel panel;/*Als static ausgewiesen:
						  *Der Verweis zeigt stets auf das eine und selbe Objekt.*/
	static JTextField txtTails;
	private JTextField txtGeschwindigkeitndernA;
	private JTextField txtTails_1;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {//Ausführen der Anwendung
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Snake frame = new Snake();//Instanz des Fensters erstellen
					frame.setVisible(true);//Sichbarmachung des Frame
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	public Snake() {

		panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(6, 6, 488, 21);
		
	    Game game = new Game();
		getContentPane().add(game);//Zur contentPane das Objekt game hinzufügen 
		// The null layout lets the status bar keep its setBounds position at 6,6 inside the game.
		game.setLayout(null);
		game.add(panel);
		panel.setLayout(null);
		
		txtGeschwindigkeitndernA = new JTextField();
		txtGeschwindigkeitndernA.setFont(new Font("Lucida Grande", Font.PLAIN, 14));
		txtGeschwindigkeitndernA.setHorizontalAlignment(SwingConstants.LEFT);
		txtGeschwindigkeitndernA.setText("a = langsamer   s = schneller");
		txtGeschwindigkeitndernA.setBounds(1, 0, 370, 20);
		panel.add(txtGeschwindigkeitndernA);
		txtGeschwindigkeitndernA.setColumns(10);
		
		 txtTails = new JTextField();//Variable Tails
		txtTails.setHorizontalAlignment(SwingConstants.CENTER);
		 txtTails.setForeground(Color.RED);
		 txtTails.setFont(new Font("Arial", Font.BOLD, 18));
		 txtTails.setBounds(460, 0, 30, 20);
		 panel.add(txtTails);
		 txtTails.setColumns(10);
		
		 txtTails_1 = new JTextField();
		 txtTails_1.setForeground(Color.RED);
		 txtTails_1.setFont(new Font("Arial", Font.PLAIN, 15));
		 txtTails_1.setText("Tails:");
		 txtTails_1.setColumns(10);
		 txtTails_1.setBounds(410, 0, 46, 20);
		 panel.add(txtTails_1);
	    setResizable(false);//Fenstergröße soll nicht verändert werden können.
		// The content has no explicit size, so pack takes its preferred size. setResizable comes
		// first so the frame is measured as fixed.
		pack();//Da Keine Größe, Standardgröße soll genommen werden
		setTitle("Snake");//Title
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setLocationRelativeTo(null);//Fenster soll mittig platziert werden.

		
	}


}
