/*
 * Builds a Swing window with three calculators: the monthly cost of two cars, the new price of a
 * car worked back from its purchase price and age, and a yearly repayment table for a loan. Each
 * input field reacts to the Enter key. It passes its text through EingabePruefung.zahl, stores the
 * number in a Double field of the frame and moves focus to the next input. Entering km per year
 * runs berechnen, and entering the repayment rate runs darlehen. Those methods read only the
 * stored fields, never the text boxes, so a value counts only once it has been confirmed with
 * Enter. Results go into read-only text fields, formatted with the shared DecimalFormat.
 */
package home;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class Finanzierung extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private JTextField txtPreis1;
	private JTextField txtPreis2;
	private JTextField txtAlter1;
	private JTextField txtAlter2;
	private JTextField txtSpritPreis1;
	private JTextField txtSpritpreis2;
	private JTextField txtkm1;
	private JTextField txtkm2;
	private JTextField txtKosten1;
	private JTextField txtKosten2;
	private JTextField txtSpritkosten1;
	private JTextField txtSpritkosten2;
	// - Variablen Autokosten
	private Double autoPreis1 = 0.0;
	private Double autoPreis2 = 0.0;
	/**
	 * Value after depreciation. The age handlers set it from autoPreis1/2 as they stand at that
	 * moment, so the price must be confirmed before the age for the value to match it; berechnen
	 * only displays it.
	 */
	private Double autoWert1 = 0.0;
	private Double autoWert2 = 0.0;
	/**
	 * Purchase price for the new-price back-calculation. It stays 0.0 until a valid price is
	 * confirmed there.
	 */
	private Double kaufpreis = 0.0;
	/**
	 * Starts as null and is set only by the age handler of the back-calculation, just before it is
	 * formatted.
	 */
	private Double neupreis;
	/**
	 * Percentage lost in the car's current year of age (25, 15, 10 or 5), not the cumulative loss.
	 * berechnen turns it into a monthly loss; 0.0 means no loss.
	 */
	private Double wertMinderung1 = 0.0;
	private Double wertMinderung2 = 0.0;
	/**
	 * Fuel price per litre and yearly kilometres for each car; berechnen multiplies them.
	 */
	private Double spritPreis1 = 0.0;
	private Double spritPreis2 = 0.0;
	private Double km1 = 0.0;
	private Double km2 = 0.0;
	/**
	 * Monthly fuel cost, monthly loss of value and their sum per car. All are null until berechnen
	 * has run for that car.
	 */
	private Double gbenzinKosten1;
	private Double gbenzinKosten2;
	private Double gwertVerlust1;
	private Double gwertVerlust2;
	private Double gesamtkosten1;
	private Double gesamtkosten2;
	// - Variablen Darlehen;
	private Double Darlehen = 0.0;
	/**
	 * Eigenkapital is subtracted from Darlehen, so only the difference is financed and repaid.
	 */
	private Double Eigenkapital = 0.0;
	/**
	 * Interest and repayment rates in percent per year; darlehen divides them by 100 and by 12.
	 */
	private Double Zinssatz = 0.0;
	private Double Tilgung = 0.0;
	private JLabel lblJahr10;
	private JLabel lblJahr15;
	private JLabel lblJahr5;
	/**
	 * Fixed monthly payment from darlehen, shown in txtAnnuität.
	 */
	private Double annuitaet;
	/**
	 * Scratch string shared by berechnen and the back-calculation handler; several listeners
	 * declare their own local zahlS instead.
	 */
	private String zahlS;
	/**
	 * Two decimals, digit grouping and at least one integer digit, e.g. 1234.5 becomes "1,234.50"
	 * or "1.234,50" depending on the default locale.
	 */
	private DecimalFormat df = new DecimalFormat("###,##0.00");
	private JTextField txtverfügGeld;
	private JTextField txtLaufzeit;
	private JTextField txtDarlehen;
	private JTextField txtKapital;
	private JTextField txtZinssatz;
	private JTextField txtTilgung;
	private JTextField txtZins1;
	private JTextField txtZins2;
	private JTextField txtZins3;
	private JTextField txtZins5;
	private JTextField txtZins10;
	private JTextField txtZins15;
	private JTextField txtTilgung1;
	private JTextField txtTilgung2;
	private JTextField txtTilgung3;
	private JTextField txtTilgung5;
	private JTextField txtTilgung10;
	private JTextField txtTilgung15;
	private JTextField txtRest1;
	private JTextField txtRest2;
	private JTextField txtRest3;
	private JTextField txtRest5;
	private JTextField txtRest10;
	private JTextField txtRest15;
	private JTextField txtAnnuität;
	private JLabel lblAktuellerPreis;
	private JTextField txtAutowert1;
	private JTextField txtAutowert2;
	private JLabel lblNeupreis1;
	private JLabel lblNeupreis2;
	private JLabel lblKaufpreis;
	private JLabel lblAlter;
	private JLabel lblNeupreis;
	private JTextField txtNeupreisB;
	private JTextField txtKaufpreis;
	private JTextField txtAlterB;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Creates and shows the frame on the event dispatch thread, where Swing components must be
		// built.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Finanzierung frame = new Finanzierung();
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

	public Finanzierung() {
		// One parser shared by all key listeners. As an inner class it belongs to this frame,
		// which it uses as the parent of its error dialog.
		EingabePruefung eingabe = new EingabePruefung();
		// Closing disposes only this window instead of ending the JVM.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(550, 5, 650, 650);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));

		setContentPane(contentPane);
		// With a null layout every setBounds below is an absolute pixel position, and nothing
		// reflows when the window is resized.
		contentPane.setLayout(null);

		JPanel panel = new JPanel();
		panel.setBackground(Color.LIGHT_GRAY);
		panel.setBounds(8, 24, 625, 254);
		contentPane.add(panel);
		panel.setLayout(null);

		JLabel lbltitel1 = new JLabel(
				"   Die Berechnung von Autokosten sind sehr individuell, diese Angaben sind lediglich eine Richtschnur!");
		lbltitel1.setForeground(Color.BLACK);
		lbltitel1.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		lbltitel1.setBounds(6, 6, 613, 17);
		panel.add(lbltitel1);

		JLabel lblTitel2 = new JLabel("   Diese Angaben vom ADAC werden in der Berechnung verwendet.    \n          Durchschnittsverbrauch : 10 l/100km");
		lblTitel2.setForeground(Color.BLACK);
		lblTitel2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		lblTitel2.setBounds(6, 40, 613, 17);
		panel.add(lblTitel2);

		JLabel lblAuto1 = new JLabel("Auto1:");
		lblAuto1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblAuto1.setBounds(6, 100, 50, 16);
		panel.add(lblAuto1);

		JLabel lblAuto2 = new JLabel("Auto2:");
		lblAuto2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblAuto2.setBounds(6, 130, 50, 16);
		panel.add(lblAuto2);
		JLabel lblPreis = new JLabel("Neupreis");

		lblPreis.setBounds(70, 75, 61, 16);
		panel.add(lblPreis);

		txtPreis1 = new JTextField();
		txtPreis1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtPreis1.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtPreis1.setBounds(68, 95, 73, 26);
		panel.add(txtPreis1);
		// Pattern used by every numeric input: on Enter, parse the text; on success store the
		// value, rewrite the text formatted and move focus on; on empty or rejected text store
		// 0.0, clear the box and still move focus.
		txtPreis1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtPreis1.getText());
					if (!zahl.equals("")) {
						// The field keeps the full value while the box shows it rounded to two
						// decimals. Formatted text such as "30.000,00" or "30,000.00" parses back
						// to 30000 if Enter is pressed again.
						autoPreis1 = Double.valueOf(zahl);
						String zahlS = df.format(autoPreis1);
						txtPreis1.setText(zahlS);
						txtAlter1.requestFocus();
					} else {
						// Zero stands for "no input", so berechnen then counts no loss of value
						// for this car.
						autoPreis1 = 0.0;
						txtPreis1.setText("");
						txtAlter1.requestFocus();
					}
				}
			}
		});
		txtPreis1.setColumns(10);

		txtPreis2 = new JTextField();
		txtPreis2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtPreis2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtPreis2.setColumns(10);
		txtPreis2.setBounds(68, 125, 73, 26);
		txtPreis2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtPreis2.getText());
					if (!zahl.equals("")) {
						autoPreis2 = Double.valueOf(zahl);
						String zahlS = df.format(autoPreis2);
						txtPreis2.setText(zahlS);
						txtAlter2.requestFocus();
					} else {
						autoPreis2 = 0.0;
						txtPreis2.setText("");
						txtAlter2.requestFocus();
					}
				}
			}
		});
		panel.add(txtPreis2);

		JLabel lblAlterAuto = new JLabel("Alter");
		lblAlterAuto.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		lblAlterAuto.setBounds(152, 75, 40, 16);
		panel.add(lblAlterAuto);

		txtAlter1 = new JTextField();
		txtAlter1.setHorizontalAlignment(SwingConstants.RIGHT);

		txtAlter1.setColumns(10);
		txtAlter1.setBounds(150, 95, 30, 26);

		// Age handler for car 1. It sets both the yearly loss percentage and the remaining value
		// from autoPreis1, without rewriting the typed text.
		txtAlter1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtAlter1.getText());
					wertMinderung1 = 0.0;
					// Defaults for ages the switch and the following check do not cover (0 or
					// negative): full price, no loss.
					autoWert1 = autoPreis1;
					if (!zahl.equals("")) {
						// Fractional ages are truncated toward zero, e.g. 2.9 counts as 2.
						int alter = Double.valueOf(zahl).intValue();

						// Cumulative losses of 25%, 40% and 50% after years 1 to 3. Example: price
						// 20000 at age 2 leaves 12000 with wertMinderung1 = 15.
						switch (alter) {
						case 1:
							wertMinderung1 = 25.0;
							autoWert1 = autoPreis1 - autoPreis1 * 0.25;
							break;
						case 2:
							wertMinderung1 = 15.0;
							autoWert1 = autoPreis1 - autoPreis1 * 0.40;
							break;
						case 3:
							wertMinderung1 = 10.0;
							autoWert1 = autoPreis1 - autoPreis1 * 0.50;
							break;
						}

						if (alter > 3) {
							wertMinderung1 = 5.0;
							// Beyond year 3 another 5% goes each year. Age 5 gives 0.5 + 2 × 0.05
							// = 0.6, so 20000 keeps 8000. Age 13 reaches 1.0 and 0, and Math.max
							// keeps older ages at 0 instead of negative.
							autoWert1 = Math.max(0.0, autoPreis1 - autoPreis1 * (0.5 + ((alter - 3) * 0.05)));
						}
						txtSpritPreis1.requestFocus();
					} else {
						wertMinderung1 = 0.0;
						txtAlter1.setText("");
						txtSpritPreis1.requestFocus();
					}
				}
			}
		});

		panel.add(txtAlter1);

		JLabel lblSprit = new JLabel("Spritpreis");
		lblSprit.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		lblSprit.setBounds(195, 75, 60, 16);
		panel.add(lblSprit);

		txtSpritPreis1 = new JTextField();
		txtSpritPreis1.setHorizontalAlignment(SwingConstants.RIGHT);

		txtSpritPreis1.setColumns(10);
		txtSpritPreis1.setBounds(190, 95, 65, 26);
		txtSpritPreis1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtSpritPreis1.getText());
					if (!zahl.equals("")) {
						spritPreis1 = Double.valueOf(zahl);
						String zahlS = df.format(spritPreis1);
						txtSpritPreis1.setText(zahlS);
						txtkm1.requestFocus();
					} else {
						spritPreis1 = 0.0;
						txtSpritPreis1.setText("");
						txtkm1.requestFocus();
					}
				}
			}
		});
		panel.add(txtSpritPreis1);

		txtSpritpreis2 = new JTextField();
		txtSpritpreis2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtSpritpreis2.setColumns(10);
		txtSpritpreis2.setBounds(190, 125, 65, 26);
		txtSpritpreis2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtSpritpreis2.getText());
					if (!zahl.equals("")) {
						spritPreis2 = Double.valueOf(zahl);
						String zahlS = df.format(spritPreis2);
						txtSpritpreis2.setText(zahlS);
						txtkm2.requestFocus();
					} else {
						spritPreis2 = 0.0;
						txtSpritpreis2.setText("");
						txtkm2.requestFocus();
					}
				}
			}
		});

		panel.add(txtSpritpreis2);

		txtAlter2 = new JTextField();
		txtAlter2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAlter2.setColumns(10);
		txtAlter2.setBounds(150, 125, 30, 26);

		// Same age rules as for car 1, applied to autoPreis2 and wertMinderung2.
		txtAlter2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtAlter2.getText());
					wertMinderung2 = 0.0;
					autoWert2 = autoPreis2;
					if (!zahl.equals("")) {
						int alter = Double.valueOf(zahl).intValue();

						switch (alter) {
						case 1:
							wertMinderung2 = 25.0;
							autoWert2 = autoPreis2 - autoPreis2 * 0.25;
							break;
						case 2:
							wertMinderung2 = 15.0;
							autoWert2 = autoPreis2 - autoPreis2 * 0.40;
							break;
						case 3:
							wertMinderung2 = 10.0;
							autoWert2 = autoPreis2 - autoPreis2 * 0.50;
							break;
						}

						if (alter > 3) {
							wertMinderung2 = 5.0;
							autoWert2 = Math.max(0.0, autoPreis2 - autoPreis2 * (0.5 + ((alter - 3) * 0.05)));
						}
						txtSpritpreis2.requestFocus();
					} else {
						wertMinderung2 = 0.0;
						txtAlter2.setText("");
						txtSpritpreis2.requestFocus();
					}
				}
			}
		});
		panel.add(txtAlter2);

		JLabel lblKm = new JLabel("km/Jahr");
		lblKm.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
		lblKm.setBounds(270, 75, 60, 16);
		panel.add(lblKm);

		txtkm1 = new JTextField();
		txtkm1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtkm1.setColumns(10);
		txtkm1.setBounds(265, 95, 65, 26);
		txtkm1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtkm1.getText());
					// Confirming the km value is what triggers berechnen. Focus moves first, so
					// the table updates as car 2's price field becomes active.
					if (!zahl.equals("")) {
						km1 = Double.valueOf(zahl);
						txtPreis2.requestFocus();
						// Runs only when the km text parsed; an invalid entry clears the box
						// without recalculating.
						berechnen();
					} else {
						km1 = 0.0;
						txtkm1.setText("");
						txtPreis2.requestFocus();
					}
				}
			}
		});
		panel.add(txtkm1);

		txtkm2 = new JTextField();
		txtkm2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtkm2.setColumns(10);
		txtkm2.setBounds(265, 125, 65, 26);

		txtkm2.setText("");
		txtkm2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtkm2.getText());
					if (!zahl.equals("")) {
						km2 = Double.valueOf(zahl);
						// Focus wraps back to car 1, closing the input cycle Preis → Alter →
						// Spritpreis → km over both cars.
						txtPreis1.requestFocus();
						// Confirming car 2's km also recalculates car 1, because berechnen always
						// writes both.
						berechnen();
					} else {
						km2 = 0.0;
						txtkm2.setText("");
						txtPreis1.requestFocus();
					}
				}
			}
		});
		panel.add(txtkm2);

		JLabel lblKosten = new JLabel("Kosten/M");
		lblKosten.setForeground(Color.BLUE);
		lblKosten.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblKosten.setBounds(545, 75, 70, 16);
		panel.add(lblKosten);

		txtKosten1 = new JTextField();
		txtKosten1.setForeground(Color.BLUE);
		txtKosten1.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		txtKosten1.setHorizontalAlignment(SwingConstants.RIGHT);
		// Output fields are read-only; only berechnen writes them.
		txtKosten1.setEditable(false);
		txtKosten1.setColumns(10);
		txtKosten1.setBounds(540, 95, 75, 26);
		panel.add(txtKosten1);

		txtKosten2 = new JTextField();
		txtKosten2.setForeground(Color.BLUE);
		txtKosten2.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		txtKosten2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKosten2.setEditable(false);
		txtKosten2.setColumns(10);
		txtKosten2.setBounds(540, 125, 75, 26);
		panel.add(txtKosten2);

		JLabel lblSpritkosten = new JLabel("Sprit/M");
		lblSpritkosten.setForeground(Color.BLUE);
		lblSpritkosten.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblSpritkosten.setBounds(470, 75, 55, 16);
		panel.add(lblSpritkosten);

		txtSpritkosten1 = new JTextField();
		txtSpritkosten1.setForeground(Color.BLUE);
		txtSpritkosten1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtSpritkosten1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtSpritkosten1.setEditable(false);
		txtSpritkosten1.setColumns(10);
		txtSpritkosten1.setBounds(465, 95, 65, 26);
		panel.add(txtSpritkosten1);

		txtSpritkosten2 = new JTextField();
		txtSpritkosten2.setForeground(Color.BLUE);
		txtSpritkosten2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtSpritkosten2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtSpritkosten2.setEditable(false);
		txtSpritkosten2.setColumns(10);
		txtSpritkosten2.setBounds(465, 125, 65, 26);
		panel.add(txtSpritkosten2);

		JLabel lblnewBudget = new JLabel("Dein tatsächlich verfügbares Geld pro Monat:");
		lblnewBudget.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		lblnewBudget.setBounds(220, 170, 260, 16);
		panel.add(lblnewBudget);

		txtverfügGeld = new JTextField();
		txtverfügGeld.setForeground(Color.BLUE);
		txtverfügGeld.setHorizontalAlignment(SwingConstants.RIGHT);
		txtverfügGeld.setFont(new Font("Lucida Grande", Font.BOLD, 14));
		txtverfügGeld.setEditable(false);
		txtverfügGeld.setColumns(10);
		// Shows the amount from Kasse.getDifferenz minus the monthly car costs, as set in
		// berechnen.
		txtverfügGeld.setBounds(540, 165, 75, 26);
		panel.add(txtverfügGeld);

		JLabel lblWertverlusteJahr = new JLabel(
				"   Wertverluste:  1. Jahr  = 25%      2. Jahr =  15%        3. Jahr = 10%     ab 4. Jahr = 5%   "
						+ "Restwert nach 3 Jahren:  50%");
		lblWertverlusteJahr.setForeground(Color.BLACK);
		lblWertverlusteJahr.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		lblWertverlusteJahr.setBounds(6, 23, 613, 17);
		panel.add(lblWertverlusteJahr);

		lblAktuellerPreis = new JLabel("Autowert");
		lblAktuellerPreis.setForeground(Color.BLUE);
		lblAktuellerPreis.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblAktuellerPreis.setBounds(373, 75, 70, 16);
		panel.add(lblAktuellerPreis);

		txtAutowert1 = new JTextField();
		txtAutowert1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtAutowert1.setForeground(Color.BLUE);
		txtAutowert1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAutowert1.setEditable(false);
		txtAutowert1.setColumns(10);
		txtAutowert1.setBounds(370, 95, 80, 26);
		panel.add(txtAutowert1);

		txtAutowert2 = new JTextField();
		txtAutowert2.setForeground(Color.BLUE);
		txtAutowert2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtAutowert2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAutowert2.setEditable(false);
		txtAutowert2.setColumns(10);
		txtAutowert2.setBounds(370, 125, 80, 26);
		panel.add(txtAutowert2);

		// Added after the title labels, so under Swing's z-order it is painted behind them as a
		// backdrop.
		JPanel panel_3 = new JPanel();
		panel_3.setBounds(6, 6, 609, 61);
		panel.add(panel_3);

		JPanel panel_4 = new JPanel();
		panel_4.setBounds(6, 199, 613, 49);
		panel.add(panel_4);
		panel_4.setLayout(null);

		lblNeupreis1 = new JLabel("Berechnung des");
		lblNeupreis1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblNeupreis1.setBounds(10, 6, 110, 16);
		panel_4.add(lblNeupreis1);

		lblNeupreis2 = new JLabel("Neupreises");
		lblNeupreis2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblNeupreis2.setBounds(10, 27, 100, 16);
		panel_4.add(lblNeupreis2);

		lblKaufpreis = new JLabel("Kaufpreis");
		lblKaufpreis.setBounds(165, 6, 61, 16);
		panel_4.add(lblKaufpreis);

		lblAlter = new JLabel("Alter");
		lblAlter.setBounds(245, 6, 40, 16);
		panel_4.add(lblAlter);

		lblNeupreis = new JLabel("Neupreis");
		lblNeupreis.setForeground(Color.BLUE);
		lblNeupreis.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblNeupreis.setBounds(380, 6, 70, 16);
		panel_4.add(lblNeupreis);

		txtKaufpreis = new JTextField();
		txtKaufpreis.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKaufpreis.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtKaufpreis.setColumns(10);
		txtKaufpreis.setBounds(160, 22, 73, 26);
		// Purchase-price input of the back-calculation. Unlike the other inputs it leaves the
		// typed text unformatted, and an invalid entry keeps focus here.
		txtKaufpreis.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtKaufpreis.getText());
					if (!zahl.equals("")) {
						kaufpreis = Double.valueOf(zahl);
						txtAlterB.requestFocus();
					} else {
						kaufpreis = 0.0;
						txtKaufpreis.requestFocus();
					}
				}
			}
		});
		panel_4.add(txtKaufpreis);

		txtAlterB = new JTextField();
		txtAlterB.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAlterB.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtAlterB.setColumns(10);
		txtAlterB.setBounds(245, 22, 30, 26);
		txtAlterB.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtAlterB.getText());
					// Empty or rejected text counts as age 0. Fractional ages are truncated, e.g.
					// 4.7 becomes 4.
					int kaufalter = zahl.equals("") ? 0 : Double.valueOf(zahl).intValue();
					// At age 13 the divisor below would be 0.5 − 10 × 0.05 = 0, so ages above 12
					// are refused and the result is cleared.
					if (kaufalter > 12) {
						txtNeupreisB.setText("");
						JOptionPane.showMessageDialog(Finanzierung.this,
								"Ab 13 Jahren hat das Auto nach dieser Berechnung keinen Wert mehr,\nder Neupreis lässt sich nicht berechnen!");
						return;
					}
					if (!zahl.equals("")) {
						if (!zahl.equals("")) {
							// Age 0 or any age not matched below means the purchase price is the
							// new price.
							neupreis = kaufpreis; // Alter 0: neu gekauft

							// Inverts the depreciation of the car inputs. Age 2 divides by the
							// remaining 60%, so 12000 gives 20000.
							switch (kaufalter) {
							case 1:
								neupreis = kaufpreis / 0.75;
								break;
							case 2:
								neupreis = kaufpreis / 0.60;
								break;
							case 3:
								neupreis = kaufpreis / 0.50;
								break;
							}
							if (kaufalter > 3) {
								// Remaining share after year 3. Age 5 gives 0.5 − 0.1 = 0.4, so
								// 8000 gives 20000; age 12 leaves 0.05, a factor of 20.
								neupreis = kaufpreis / (0.5 - ((kaufalter - 3) * 0.05));
							}

						}
						// Focus stays in the age box, so another age can be tried against the same
						// purchase price.
						zahlS = df.format(neupreis);
						txtNeupreisB.setText(zahlS);
						txtAlterB.requestFocus();
					} else {
						// Empty age sends the user back to the purchase price.
						kaufalter = 0;
						txtKaufpreis.requestFocus();
					}
				}
			}
		});
		panel_4.add(txtAlterB);

		txtNeupreisB = new JTextField();
		txtNeupreisB.setEditable(false);
		txtNeupreisB.setForeground(Color.BLUE);
		txtNeupreisB.setHorizontalAlignment(SwingConstants.RIGHT);
		txtNeupreisB.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		txtNeupreisB.setColumns(10);
		txtNeupreisB.setBounds(370, 22, 90, 26);
		panel_4.add(txtNeupreisB);

		JLabel lblAuto = new JLabel("Die Autokosten");
		lblAuto.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 15));
		lblAuto.setBounds(8, 6, 125, 16);
		contentPane.add(lblAuto);

		JLabel lblDarlehen = new JLabel("Darlehen");
		lblDarlehen.setForeground(SystemColor.controlHighlight);
		lblDarlehen.setFont(new Font("Lucida Grande", Font.BOLD | Font.ITALIC, 15));
		lblDarlehen.setBounds(8, 290, 80, 16);
		contentPane.add(lblDarlehen);

		JPanel panel_1 = new JPanel();
		panel_1.setBackground(SystemColor.textHighlight);
		panel_1.setBounds(8, 312, 625, 298);
		contentPane.add(panel_1);
		panel_1.setLayout(null);

		JLabel lblHoehe = new JLabel("Darlehen");
		lblHoehe.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblHoehe.setBounds(6, 6, 75, 16);
		panel_1.add(lblHoehe);

		JLabel lblKapital = new JLabel("Eigenkapital");
		lblKapital.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblKapital.setBounds(104, 6, 90, 16);
		panel_1.add(lblKapital);

		JLabel lblZinssatz = new JLabel("Zinssatz (%)");
		lblZinssatz.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblZinssatz.setBounds(220, 6, 90, 16);
		panel_1.add(lblZinssatz);

		JLabel lblTilgungProzent = new JLabel("Tilgung (%)");
		lblTilgungProzent.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblTilgungProzent.setBounds(330, 6, 80, 16);
		panel_1.add(lblTilgungProzent);

		txtLaufzeit = new JTextField();
		txtLaufzeit.setEditable(false);
		txtLaufzeit.setHorizontalAlignment(SwingConstants.RIGHT);
		txtLaufzeit.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtLaufzeit.setColumns(10);
		txtLaufzeit.setBounds(540, 29, 73, 26);
		panel_1.add(txtLaufzeit);

		txtDarlehen = new JTextField();
		txtDarlehen.setHorizontalAlignment(SwingConstants.RIGHT);
		txtDarlehen.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtDarlehen.setColumns(10);
		txtDarlehen.setBounds(6, 29, 73, 26);
		// The loan inputs form the cycle Darlehen → Eigenkapital → Zinssatz → Tilgung → Darlehen;
		// only the last step starts the calculation.
		txtDarlehen.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtDarlehen.getText());
					if (!zahl.equals("")) {
						Darlehen = Double.valueOf(zahl);
						String zahlS = df.format(Darlehen);
						txtDarlehen.setText(zahlS);
						txtKapital.requestFocus();
					} else {
						Darlehen = 0.0;
						txtDarlehen.setText("");
						txtKapital.requestFocus();
					}
				}
			}
		});
		panel_1.add(txtDarlehen);

		txtKapital = new JTextField();
		txtKapital.setHorizontalAlignment(SwingConstants.RIGHT);
		txtKapital.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtKapital.setColumns(10);
		txtKapital.setBounds(104, 28, 73, 26);
		txtKapital.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtKapital.getText());
					if (!zahl.equals("")) {
						Eigenkapital = Double.valueOf(zahl);
						String zahlS = df.format(Eigenkapital);
						txtKapital.setText(zahlS);
						txtZinssatz.requestFocus();
					} else {
						Eigenkapital = 0.0;
						txtKapital.setText("");
						txtZinssatz.requestFocus();
					}
				}
			}
		});

		panel_1.add(txtKapital);

		txtZinssatz = new JTextField();
		txtZinssatz.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZinssatz.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZinssatz.setColumns(10);
		txtZinssatz.setBounds(220, 28, 73, 26);
		txtZinssatz.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtZinssatz.getText());
					if (!zahl.equals("")) {
						Zinssatz = Double.valueOf(zahl);
						String zahlS = df.format(Zinssatz);
						txtZinssatz.setText(zahlS);
						txtTilgung.requestFocus();
					} else {
						Zinssatz = 0.0;
						txtZinssatz.setText("");
						txtTilgung.requestFocus();
					}
				}
			}
		});

		panel_1.add(txtZinssatz);

		txtTilgung = new JTextField();
		txtTilgung.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung.setColumns(10);
		txtTilgung.setBounds(330, 28, 73, 26);
		txtTilgung.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					String zahl = "";
					zahl = eingabe.zahl(txtTilgung.getText());
					if (!zahl.equals("")) {
						Tilgung = Double.valueOf(zahl);
						String zahlS = df.format(Tilgung);
						txtTilgung.setText(zahlS);
						txtDarlehen.requestFocus();
						// darlehen reads all four stored loan fields, so the earlier ones must
						// already be confirmed.
						darlehen();
					} else {
						Tilgung = 0.0;
						txtTilgung.setText("");
						txtDarlehen.requestFocus();
					}
				}
			}
		});

		panel_1.add(txtTilgung);

		JPanel panel_2 = new JPanel();
		panel_2.setBounds(6, 87, 613, 205);
		panel_1.add(panel_2);
		panel_2.setLayout(null);

		JLabel lblZinsen = new JLabel("Zinsen");
		lblZinsen.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblZinsen.setBounds(205, 16, 80, 16);
		panel_2.add(lblZinsen);

		JLabel lblTilgung = new JLabel("Tilgung");
		lblTilgung.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblTilgung.setBounds(307, 16, 80, 16);
		panel_2.add(lblTilgung);

		JLabel lblRest = new JLabel("Restschuld");
		lblRest.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblRest.setBounds(433, 16, 80, 16);
		panel_2.add(lblRest);

		JLabel lblJahr1 = new JLabel("1. Jahr");
		lblJahr1.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJahr1.setBounds(22, 43, 80, 16);
		panel_2.add(lblJahr1);

		JLabel lblJahr2 = new JLabel("2. Jahr");
		lblJahr2.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJahr2.setBounds(22, 67, 80, 16);
		panel_2.add(lblJahr2);

		JLabel lblJahr3 = new JLabel("3. Jahr");
		lblJahr3.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJahr3.setBounds(22, 91, 80, 16);
		panel_2.add(lblJahr3);

		// The "5. Jahr" row is reused for years 4 and 5. darlehen rewrites its label with the year
		// actually shown.
		lblJahr5 = new JLabel("5. Jahr");
		lblJahr5.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJahr5.setBounds(22, 116, 80, 16);
		panel_2.add(lblJahr5);

		// The labels for the rows of years 6–10 and 11–30 start empty; darlehen fills them and
		// makes them visible.
		lblJahr10 = new JLabel("");
		lblJahr10.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJahr10.setBounds(22, 138, 80, 16);
		panel_2.add(lblJahr10);

		lblJahr15 = new JLabel("");
		lblJahr15.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblJahr15.setBounds(22, 160, 80, 16);
		panel_2.add(lblJahr15);

		txtZins1 = new JTextField();
		txtZins1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZins1.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZins1.setEditable(false);
		txtZins1.setColumns(10);
		txtZins1.setBounds(195, 38, 73, 26);
		panel_2.add(txtZins1);

		txtZins2 = new JTextField();
		txtZins2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZins2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZins2.setEditable(false);
		txtZins2.setColumns(10);
		txtZins2.setBounds(195, 62, 73, 26);
		panel_2.add(txtZins2);

		txtZins3 = new JTextField();
		txtZins3.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZins3.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZins3.setEditable(false);
		txtZins3.setColumns(10);
		txtZins3.setBounds(195, 86, 73, 26);
		panel_2.add(txtZins3);

		txtZins5 = new JTextField();
		txtZins5.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZins5.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZins5.setEditable(false);
		txtZins5.setColumns(10);
		txtZins5.setBounds(195, 109, 73, 26);
		panel_2.add(txtZins5);

		txtZins10 = new JTextField();
		txtZins10.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZins10.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZins10.setEditable(false);
		txtZins10.setColumns(10);
		txtZins10.setBounds(195, 132, 73, 26);

		// The 10th- and 15th-year rows start hidden, and darlehen shows them only when the loan
		// runs that long.
		txtZins10.setVisible(false);
		panel_2.add(txtZins10);

		txtZins15 = new JTextField();
		txtZins15.setHorizontalAlignment(SwingConstants.RIGHT);
		txtZins15.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtZins15.setEditable(false);
		txtZins15.setColumns(10);
		txtZins15.setBounds(195, 155, 73, 26);

		txtZins15.setVisible(false);
		panel_2.add(txtZins15);

		txtTilgung1 = new JTextField();
		txtTilgung1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung1.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung1.setEditable(false);
		txtTilgung1.setColumns(10);
		txtTilgung1.setBounds(303, 38, 73, 26);
		panel_2.add(txtTilgung1);

		txtTilgung2 = new JTextField();
		txtTilgung2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung2.setEditable(false);
		txtTilgung2.setColumns(10);
		txtTilgung2.setBounds(303, 62, 73, 26);
		panel_2.add(txtTilgung2);

		txtTilgung3 = new JTextField();
		txtTilgung3.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung3.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung3.setEditable(false);
		txtTilgung3.setColumns(10);
		txtTilgung3.setBounds(303, 86, 73, 26);
		panel_2.add(txtTilgung3);

		txtTilgung5 = new JTextField();
		txtTilgung5.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung5.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung5.setEditable(false);
		txtTilgung5.setColumns(10);
		txtTilgung5.setBounds(303, 109, 73, 26);
		panel_2.add(txtTilgung5);

		txtTilgung10 = new JTextField();
		txtTilgung10.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung10.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung10.setEditable(false);
		txtTilgung10.setColumns(10);
		txtTilgung10.setBounds(303, 132, 73, 26);
		txtTilgung10.setVisible(false);
		panel_2.add(txtTilgung10);

		txtTilgung15 = new JTextField();
		txtTilgung15.setHorizontalAlignment(SwingConstants.RIGHT);
		txtTilgung15.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtTilgung15.setEditable(false);
		txtTilgung15.setColumns(10);
		txtTilgung15.setBounds(303, 156, 73, 26);
		txtTilgung15.setVisible(false);
		panel_2.add(txtTilgung15);

		txtRest1 = new JTextField();
		txtRest1.setHorizontalAlignment(SwingConstants.RIGHT);
		txtRest1.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtRest1.setEditable(false);
		txtRest1.setColumns(10);
		txtRest1.setBounds(433, 38, 73, 26);
		panel_2.add(txtRest1);

		txtRest2 = new JTextField();
		txtRest2.setHorizontalAlignment(SwingConstants.RIGHT);
		txtRest2.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtRest2.setEditable(false);
		txtRest2.setColumns(10);
		txtRest2.setBounds(433, 62, 73, 26);
		panel_2.add(txtRest2);

		txtRest3 = new JTextField();
		txtRest3.setHorizontalAlignment(SwingConstants.RIGHT);
		txtRest3.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtRest3.setEditable(false);
		txtRest3.setColumns(10);
		txtRest3.setBounds(433, 86, 73, 26);
		panel_2.add(txtRest3);

		txtRest5 = new JTextField();
		txtRest5.setHorizontalAlignment(SwingConstants.RIGHT);
		txtRest5.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtRest5.setEditable(false);
		txtRest5.setColumns(10);
		txtRest5.setBounds(433, 109, 73, 26);
		panel_2.add(txtRest5);

		txtRest10 = new JTextField();
		txtRest10.setHorizontalAlignment(SwingConstants.RIGHT);
		txtRest10.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtRest10.setEditable(false);
		txtRest10.setColumns(10);
		txtRest10.setBounds(433, 132, 73, 26);
		txtRest10.setVisible(false);
		panel_2.add(txtRest10);

		txtRest15 = new JTextField();
		txtRest15.setHorizontalAlignment(SwingConstants.RIGHT);
		txtRest15.setFont(new Font("Lucida Grande", Font.PLAIN, 11));
		txtRest15.setEditable(false);
		txtRest15.setColumns(10);
		txtRest15.setBounds(433, 155, 73, 26);
		txtRest15.setVisible(false);
		panel_2.add(txtRest15);

		JLabel lblLaufzeit = new JLabel("Laufzeit");
		lblLaufzeit.setForeground(Color.BLUE);
		lblLaufzeit.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblLaufzeit.setBounds(465, 33, 90, 16);
		panel_1.add(lblLaufzeit);

		JLabel lblAnnuität = new JLabel("monatliche Belastung");
		lblAnnuität.setForeground(Color.BLUE);
		lblAnnuität.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		lblAnnuität.setBounds(380, 66, 150, 16);
		panel_1.add(lblAnnuität);

		txtAnnuität = new JTextField();
		txtAnnuität.setHorizontalAlignment(SwingConstants.RIGHT);
		txtAnnuität.setFont(new Font("Lucida Grande", Font.BOLD, 11));
		txtAnnuität.setEditable(false);
		txtAnnuität.setColumns(10);
		txtAnnuität.setBounds(540, 61, 73, 26);
		panel_1.add(txtAnnuität);

	}

	/**
	 * Turns user-typed numbers into text Double.valueOf accepts, for either decimal comma or
	 * decimal point.
	 */
	public class EingabePruefung {
		/**
		 * Returns "" for empty or unparseable input, after showing a dialog in the unparseable
		 * case; otherwise it returns text that Double.parseDouble accepted. Callers check for ""
		 * before calling Double.valueOf.
		 */
		public String zahl(String text) {
			String text2 = text;
			int kommaPos = text.indexOf(",");
			int punktPos = -1;
			if (!(text2.isEmpty())) {
				// Without a comma the text is left as it is, so "1.234" is read as 1.234, not
				// 1234.
				if (kommaPos > -1) {
					punktPos = text.indexOf("."); // Tausenderpunkte erkennen
					if (punktPos > -1) {
						// The separator that comes last is the decimal one. "3.456,55" has its
						// comma after the dot and becomes "3456.55"; in "3,456.55" the commas are
						// grouping and are dropped.
						if (text.lastIndexOf(",") > text.lastIndexOf(".")) {
							text2 = text2.replace(".", "").replace(',', '.'); // 3.456,55
						} else {
							text2 = text2.replace(",", ""); // 3,456.55
						}
					} else {
						// A single decimal comma, e.g. "12,5" becomes "12.5". Several commas such
						// as "1,2,3" become "1.2.3", which fails the parse check below.
						text2 = text.replace(',', '.');
					}
				}
				try {
					// Parsing here only validates; the parsed value is thrown away and the caller
					// parses the returned text again.
					Double.parseDouble(text2);
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(Finanzierung.this,
							"Ganz ehrlich:\nBuchstaben sind keine Zahlen! \nKeine Tausenderpunkte eingeben\nrichtig: 3456.56\nfalsch 3.456,55");
					text2 = "";
				}
			} else {
				text2 = "";
			}
			return text2;
		}
	}

	/**
	 * Fills car 1's outputs and the remaining money, then repeats for car 2 when car 2 has km
	 * text. Uses only the stored fields, so unconfirmed edits are ignored.
	 */
	public void berechnen() {
		// A Kasse instance is created on each call only to read getDifferenz; the cast below
		// relies on it being a Kasse.
		JFrame fr = new Kasse();

		// *********** Berechnung Auto 1
		gbenzinKosten1 = (spritPreis1 * km1) / 120;
		// The fuel cost just computed is price × km / 120, i.e. 10 litres per 100 km spread over
		// 12 months. Example: 1.80 × 12000 / 120 = 180 per month.
		zahlS = df.format(gbenzinKosten1);
		txtSpritkosten1.setText(zahlS);
		// Loss percent of the new price per year, divided by 100 and 12 months. Example: 25 ×
		// 20000 / 1200 ≈ 416.67 per month.
		gwertVerlust1 = (wertMinderung1 * autoPreis1) / 1200;
		gesamtkosten1 = gbenzinKosten1 + gwertVerlust1;
		zahlS = df.format(gesamtkosten1);
		txtKosten1.setText(zahlS);
		zahlS = df.format(autoWert1);
		txtAutowert1.setText(zahlS);

		// Monthly money left after car 1. It is overwritten below when car 2 is also calculated.
		double dif = ((Kasse) fr).getDifferenz();
		dif = dif - gesamtkosten1;
		zahlS = df.format(dif);
		txtverfügGeld.setText(zahlS);
		// ************* Berechnung Auto 2

		if (!txtkm2.getText().isEmpty()) {
			// Runs while the km box of car 2 holds any text. That box is cleared on invalid input
			// and keeps its raw text on valid input.
			gbenzinKosten2 = (spritPreis2 * km2) / 120;
			zahlS = df.format(gbenzinKosten2);
			txtSpritkosten2.setText(zahlS);
			gwertVerlust2 = (wertMinderung2 * autoPreis2) / 1200;
			gesamtkosten2 = gbenzinKosten2 + gwertVerlust2;
			zahlS = df.format(gesamtkosten2);
			txtKosten2.setText(zahlS);
			zahlS = df.format(autoWert2);
			txtAutowert2.setText(zahlS);

			// Takes the difference again from Kasse and subtracts both cars. Example: 1000 − 400 −
			// 300 leaves 300.
			dif = ((Kasse) fr).getDifferenz();
			dif = dif - gesamtkosten1 - gesamtkosten2;
			zahlS = df.format(dif);
			txtverfügGeld.setText(zahlS);
		}
	}

	/**
	 * Builds an annuity plan month by month and writes yearly snapshots into the table rows, plus
	 * the term and the monthly payment.
	 */
	public void darlehen() {
		// Payment fixed from the first-month rates. Example: Darlehen 20000, Eigenkapital 5000, 4%
		// interest and 2% repayment give 15000 × 6 / 12 / 100 = 75 per month.
		annuitaet = ((Darlehen - Eigenkapital) * (Zinssatz + Tilgung)) / 12 / 100;
		System.out.println("anuitaet..." + annuitaet);
		// Outstanding balance. If Eigenkapital is at least Darlehen it is not positive, the loop
		// never runs, and the table, term and payment boxes keep their old text.
		Double rest = Darlehen - Eigenkapital;
		Double gzinsenM = 0.0;
		Double gtilgungM = 0.0;
		// Hides the longer-term rows first so a shorter plan does not leave rows from a previous,
		// longer one visible.
		txtZins10.setVisible(false);
		txtTilgung10.setVisible(false);
		txtRest10.setVisible(false);
		txtZins15.setVisible(false);
		txtTilgung15.setVisible(false);
		txtRest15.setVisible(false);
		lblJahr10.setVisible(false);
		lblJahr15.setVisible(false);

		// Counts years starting at 1; after the loop jahre − 1 is the number of years processed.
		int jahre = 1;

		// Ends once the balance is paid off, or through the 40-year break. If the payment does not
		// exceed the first month's interest (e.g. repayment 0%), the balance never falls and the
		// break is what stops it.
		while (rest > 0) {
			// One pass covers up to 12 months and ends early when the balance reaches zero or
			// below.
			for (int m = 1; rest > 0 && m < 13; m++) {

				// Interest on the current balance. With 15000 at 4%: 50 interest and 25 repayment,
				// leaving 14975, so each later month repays a little more.
				double zinsenM = (rest * Zinssatz) / 12 / 100;

				double tilgungM = annuitaet - zinsenM;
				rest = rest - tilgungM;

				// The last payment usually overshoots, so the balance ends negative by the
				// overpayment, and that value is shown as Restschuld.
				if (rest < 0) {
					int tilgungsende = m;
					m = 12; // => for-Schleife wird beendet
				}
				// These sums are never reset between years, so each row shows totals since the
				// first month, not the amounts of that year alone.
				gzinsenM = gzinsenM + zinsenM;
				gtilgungM = gtilgungM + tilgungM;
			}
			// Years 1 to 3 each have their own row.
			if (jahre == 1) {
				String zahlS = df.format(gzinsenM);
				txtZins1.setText(zahlS);
				zahlS = df.format(gtilgungM);
				txtTilgung1.setText(zahlS);
				zahlS = df.format(rest);
				txtRest1.setText(zahlS);
			}
			if (jahre == 2) {
				String zahlS = df.format(gzinsenM);
				txtZins2.setText(zahlS);
				zahlS = df.format(gtilgungM);
				txtTilgung2.setText(zahlS);
				zahlS = df.format(rest);
				txtRest2.setText(zahlS);
			}
			if (jahre == 3) {

				String zahlS = df.format(gzinsenM);
				txtZins3.setText(zahlS);
				zahlS = df.format(gtilgungM);
				txtTilgung3.setText(zahlS);
				zahlS = df.format(rest);
				txtRest3.setText(zahlS);
			}
			// Years 4 and 5 share one row; later passes overwrite earlier ones, so it shows the
			// last of them reached and its label says which.
			if (jahre <= 5 && jahre > 3) {
				lblJahr5.setText(Integer.toString(jahre) + ". Jahr");
				String zahlS = df.format(gzinsenM);
				txtZins5.setText(zahlS);
				zahlS = df.format(gtilgungM);
				txtTilgung5.setText(zahlS);
				zahlS = df.format(rest);
				txtRest5.setText(zahlS);
			}
			// Years 6 to 10 share one row in the same way, made visible only when it is used.
			if (jahre <= 10 && jahre > 5) {
				lblJahr10.setVisible(true);
				lblJahr10.setText(Integer.toString(jahre) + ". Jahr");
				String zahlS = df.format(gzinsenM);
				txtZins10.setText(zahlS);
				zahlS = df.format(gtilgungM);
				txtTilgung10.setText(zahlS);
				zahlS = df.format(rest);
				txtRest10.setText(zahlS);
				txtZins10.setVisible(true);
				txtTilgung10.setVisible(true);
				txtRest10.setVisible(true);
			}
			// Years 11 to 30 share the last row. Years 31 to 39 update only the term and the
			// payment, not a row.
			if (jahre <= 30 && jahre > 10) {
				lblJahr15.setVisible(true);
				lblJahr15.setText(Integer.toString(jahre) + ". Jahr");
				String zahlS = df.format(gzinsenM);
				txtZins15.setText(zahlS);
				zahlS = df.format(gtilgungM);
				txtTilgung15.setText(zahlS);
				zahlS = df.format(rest);
				txtRest15.setText(zahlS);
				txtRest15.setText(zahlS);
				txtZins15.setVisible(true);
				txtTilgung15.setVisible(true);
				txtRest15.setVisible(true);
			}
			jahre++;
			// Written on every pass, so it ends as the number of years begun, counting a partly
			// used last year as a full year.
			txtLaufzeit.setText(Integer.toString(jahre - 1));
			String zahlS = df.format(annuitaet);
			txtAnnuität.setText(zahlS);

			// jahre reaches 40 right after the 39th year has been processed, so the loop stops
			// after 39 years and reports a term above 40 years.
			if (jahre == 40) {

				JOptionPane.showMessageDialog(this, "Die Brechnung ergibt eine Laufzeit von über 40Jahren!");
				break;
			}
		}

	}
}
