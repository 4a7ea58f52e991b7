/*
 * Prepares the program's folders under the user's home and moves its starter files into them from
 * the working directory. One method builds all paths, creates each missing folder under
 * homestation2, then moves a fixed list of text, PDF, image and office files into dateien, WORD or
 * EXCEL, replacing files of the same name. Menue.txt lands in homestation2/dateien, where Tabelle
 * reads it. Each phase catches its IOException and only prints it, so a folder error does not stop
 * the moves.
 */
package home;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class move {
		
		/**
		 * home is the working directory, the source of every move; home2 is the user's home, the
		 * root of every target.
		 */
		private String home;
		private String home2;
		private Path aktuellPfad;
		private Path aktuellPfadS20;
		private Path aktuellPfadS21;
		private Path dateienPfad;
		private Path Test20Pfad;
		private Path Test21Pfad;
		private Path Archiv1Pfad;
		private Path Archiv2Pfad;
		private Path Archiv3Pfad;
		private Path Archiv4Pfad;
		private Path WORDPfad;
		private Path EXCELPfad;
		
		/**
		 * Declared with a return type, so this is an ordinary method rather than a constructor:
		 * creating a move object does nothing until it is called.
		 */
		public void move(){
			
			home = System.getProperty("user.dir");
			home2 = System.getProperty("user.home");
			
			// hier holen wir den Pfad ins homestation Verzeichnis.
				
			aktuellPfad      = Paths.get(home);
			aktuellPfadS20   = Paths.get(home,"Stiftung20");
			aktuellPfadS21   = Paths.get(home,"Stiftung21");
			// Paths.get joins the parts with the platform separator, e.g. home2, homestation2,
			// Archiv and Archiv1 become one path four levels deep.
			dateienPfad      = Paths.get(home2,"homestation2","dateien");
			WORDPfad         = Paths.get(home2,"homestation2","WORD");
			EXCELPfad        = Paths.get(home2,"homestation2","EXCEL");
			Archiv1Pfad      = Paths.get(home2,"homestation2","Archiv","Archiv1");
			Archiv2Pfad      = Paths.get(home2,"homestation2","Archiv","Archiv2");
			Archiv3Pfad      = Paths.get(home2,"homestation2","Archiv","Archiv3");
			Archiv4Pfad      = Paths.get(home2,"homestation2","Archiv","Archiv4");
			Test20Pfad       = Paths.get(home2,"homestation2","Archiv","Test20");
			Test21Pfad       = Paths.get(home2,"homestation2","Archiv","Test21");
					
			try {
				//  hier wird überprüft ob die Verzeichnisse nicht schon da sind.
	
				if (!Files.exists(dateienPfad)) {
					// createDirectories also makes missing parents, so homestation2 and Archiv are
					// created along with the first folders below them.
					Files.createDirectories(dateienPfad);
				}
				if (!Files.exists(WORDPfad)) {
					Files.createDirectories(WORDPfad);
				}
				// Test20 and Test21 are only created; no file is moved into them.
				if (!Files.exists(Test20Pfad)) {
					Files.createDirectories(Test20Pfad);
				}
				if (!Files.exists(Test21Pfad)) {
					Files.createDirectories(Test21Pfad);
				}
				if (!Files.exists(EXCELPfad)) {
					Files.createDirectories(EXCELPfad);
				}
				if (!Files.exists(Archiv1Pfad)) {
					Files.createDirectories(Archiv1Pfad);
				}
				if (!Files.exists(Archiv2Pfad)) {
					Files.createDirectories(Archiv2Pfad);
				}
				if (!Files.exists(Archiv3Pfad)) {
					Files.createDirectories(Archiv3Pfad);
				}
				if (!Files.exists(Archiv4Pfad)) {
					Files.createDirectories(Archiv4Pfad);
				}
			} catch (IOException e) {
				// fail to create directory
				e.printStackTrace();
			}

			// Each pair resolves the same file name against the working directory and against its
			// target folder, so names stay unchanged.
			Path moveSourceDatei = aktuellPfad.resolve("registrieren.txt");
			Path moveTargetDatei = dateienPfad.resolve("registrieren.txt");
			
			Path moveSourceDatei1 = aktuellPfad.resolve("Hilfe-Menue.pdf");
			Path moveTargetDatei1 = dateienPfad.resolve("Hilfe-Menue.pdf");
			
			Path moveSourceDatei2 = aktuellPfad.resolve("Hilfe-Passwort.pdf");
			Path moveTargetDatei2 = dateienPfad.resolve("Hilfe-Passwort.pdf");
			
			Path moveSourceDatei3 = aktuellPfad.resolve("Meine Notizen.pdf");
			Path moveTargetDatei3 = dateienPfad.resolve("Meine Notizen.pdf");
			
		
			Path moveSourceDatei41 = aktuellPfad.resolve("Hilfe_Internet.pdf");
			Path moveTargetDatei41 = dateienPfad.resolve("Hilfe_Internet.pdf");
			
			Path moveSourceDatei44 = aktuellPfad.resolve("Hilfe-Mail.pdf");
			Path moveTargetDatei44 = dateienPfad.resolve("Hilfe-Mail.pdf");
			
			Path moveSourceDatei46 = aktuellPfad.resolve("apple.png");
			Path moveTargetDatei46 = dateienPfad.resolve("apple.png");
			
			Path moveSourceDatei47 = aktuellPfad.resolve("head.png");
			Path moveTargetDatei47 = dateienPfad.resolve("head.png");
			
			Path moveSourceDatei48 = aktuellPfad.resolve("tail.png");
			Path moveTargetDatei48 = dateienPfad.resolve("tail.png");
			
			Path moveSourceDatei49 = aktuellPfad.resolve("stein.png");
			Path moveTargetDatei49 = dateienPfad.resolve("stein.png");
			
			// WORD.TXT and the office files go to WORD or EXCEL; all other files go to dateien.
			Path moveSourceDatei4 = aktuellPfad.resolve("WORD.TXT");
			Path moveTargetDatei4 = WORDPfad.resolve("WORD.TXT");
			
			Path moveSourceDateiWO = aktuellPfad.resolve("Neues Dokument.docx");
			Path moveTargetDateiWO = WORDPfad.resolve("Neues Dokument.docx");
			
			Path moveSourceDateiEX = aktuellPfad.resolve("leere Mappe.xlsx");
			Path moveTargetDateiEX = EXCELPfad.resolve("leere Mappe.xlsx");
			
			Path moveSourceDatei5 = aktuellPfad.resolve("Einkauf.txt");
			Path moveTargetDatei5 = dateienPfad.resolve("Einkauf.txt");
			
			Path moveSourceDatei6 = aktuellPfad.resolve("Internet.txt");
			Path moveTargetDatei6 = dateienPfad.resolve("Internet.txt");
			
			Path moveSourceDatei7 = aktuellPfad.resolve("Kasse.txt");
			Path moveTargetDatei7 = dateienPfad.resolve("Kasse.txt");
			
			Path moveSourceDatei8 = aktuellPfad.resolve("mail.txt");
			Path moveTargetDatei8 = dateienPfad.resolve("mail.txt");
			
			Path moveSourceDatei9 = aktuellPfad.resolve("Menue.txt");
			Path moveTargetDatei9 = dateienPfad.resolve("Menue.txt");
			
			Path moveSourceDatei10 = aktuellPfad.resolve("Notiz1.txt");
			Path moveTargetDatei10 = dateienPfad.resolve("Notiz1.txt");
			
			Path moveSourceDatei11 = aktuellPfad.resolve("Notiz2.txt");
			Path moveTargetDatei11 = dateienPfad.resolve("Notiz2.txt");
			
			Path moveSourceDatei12 = aktuellPfad.resolve("version.txt");
			Path moveTargetDatei12 = dateienPfad.resolve("version.txt");
			
			Path moveSourceDatei13 = aktuellPfad.resolve("Smily.jpeg");
			Path moveTargetDatei13 = dateienPfad.resolve("Smily.jpeg");
			
			Path moveSourceDatei15 = aktuellPfad.resolve("Drueck_mich.txt");
			Path moveTargetDatei15 = dateienPfad.resolve("Drueck_mich.txt");
					
			// All moves share one try block: when a source is missing or a move fails, Files.move
			// throws and every later move is skipped, so this order decides which files arrive.
			// REPLACE_EXISTING only covers targets that already exist, not sources that are gone.
			try {
				Files.move(moveSourceDatei, moveTargetDatei, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei1, moveTargetDatei1, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei2, moveTargetDatei2, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei3, moveTargetDatei3, StandardCopyOption.REPLACE_EXISTING);
				// WORD.TXT moves fifth, before the Hilfe and image files declared ahead of it.
				Files.move(moveSourceDatei4, moveTargetDatei4, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei41, moveTargetDatei41, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei44, moveTargetDatei44, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei46, moveTargetDatei46, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei47, moveTargetDatei47, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei48, moveTargetDatei48, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei49, moveTargetDatei49, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDateiWO, moveTargetDateiWO, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDateiEX, moveTargetDateiEX, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei5, moveTargetDatei5, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei6, moveTargetDatei6, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei7, moveTargetDatei7, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei8, moveTargetDatei8, StandardCopyOption.REPLACE_EXISTING);
				// If Menue.txt is missing from the working directory, this throws and the five
				// moves after it are skipped.
				Files.move(moveSourceDatei9, moveTargetDatei9, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei10, moveTargetDatei10, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei11, moveTargetDatei11, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei12, moveTargetDatei12, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei13, moveTargetDatei13, StandardCopyOption.REPLACE_EXISTING);
				Files.move(moveSourceDatei15, moveTargetDatei15, StandardCopyOption.REPLACE_EXISTING);
				
			} catch (IOException e) {
				// The error is only printed; the method returns normally with whatever was moved
				// so far.
				e.printStackTrace();
			}
			
		}
}
