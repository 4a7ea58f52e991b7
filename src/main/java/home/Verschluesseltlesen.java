package home;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;

/**
 * Liest die verschlüsselte Passwortdatei WORD.TXT: jedes Zeichen steht dort um VERSCHIEBUNG
 * weiter (auch das Zeilenende '\n', gespeichert als Zeichen 11); beim Lesen wird zurückgeschoben.
 * Passwort schreibt die Datei mit +VERSCHIEBUNG, beide mit dem Zeichensatz von FileReader/FileWriter.
 */
public class Verschluesseltlesen extends FilterReader {

	/**
	 * Must match the shift Passwort uses when it writes the file.
	 */
	public static final int VERSCHIEBUNG = 1;

	public Verschluesseltlesen(Reader in) {
		super(in);
	}

	@Override
	public int read() throws IOException {
		int zeichen = super.read();
		// End of file, -1, is passed on unshifted.
		return zeichen < 0 ? zeichen : (char) (zeichen - VERSCHIEBUNG);
	}

	@Override
	public int read(char[] puffer, int anfang, int anzahl) throws IOException {
		// At end of file gelesen is -1, and the loop does not run.
		int gelesen = super.read(puffer, anfang, anzahl);
		for (int i = anfang; i < anfang + gelesen; i++) {
			puffer[i] = (char) (puffer[i] - VERSCHIEBUNG);
		}
		return gelesen;
	}
}
