package home;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Vorschau eines Bildes, das chat und Server1 zeigen, bevor sie fragen, ob es weitergeleitet
 * werden soll: das Bild auf die Fenstergröße verkleinert; leer, wenn die Datei kein Bild ist.
 */
public class BildVerwalten extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JLabel lblBild;

	public BildVerwalten(BufferedImage bild, boolean b) {
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setTitle("B i l d v e r w a l t u n g");
		setBounds(150, 150, 500, 400);
		contentPane = new JPanel();
		contentPane.setBackground(Color.LIGHT_GRAY);
		contentPane.setLayout(null);
		setContentPane(contentPane);

		lblBild = new JLabel();
		lblBild.setHorizontalAlignment(SwingConstants.CENTER);
		lblBild.setBounds(10, 10, 470, 345);
		contentPane.add(lblBild);
		if (bild != null) {
			// The smaller ratio fits the image into the 470 x 345 label and keeps its aspect
			// ratio; small images are enlarged. A 940 x 345 image gives min(0.5, 1.0) = 0.5, so
			// 470 x 172.
			double faktor = Math.min(470.0 / bild.getWidth(), 345.0 / bild.getHeight());
			// At least 1 pixel, because getScaledInstance rejects a width or height of 0, which a
			// very thin image would round to.
			int breite = Math.max(1, (int) (bild.getWidth() * faktor));
			int hoehe = Math.max(1, (int) (bild.getHeight() * faktor));
			lblBild.setIcon(new ImageIcon(bild.getScaledInstance(breite, hoehe, Image.SCALE_SMOOTH)));
		}
	}
}
