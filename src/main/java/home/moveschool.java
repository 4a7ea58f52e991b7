/*
 * Creates homestation2/homeschooling under the user's home and moves seven files from the working
 * directory into it, replacing same-named files. Folder creation and the moves each catch their
 * IOException and only print it.
 */
package home;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class moveschool {
		
	private String home;
	private String home2;
	private Path aktuellPfad;
	private Path dateienPfad;
	private Path homeschoolingPfad;

	/**
	 * An ordinary method, not a constructor, because of its void return type; moveStart calls it
	 * explicitly after creating the object.
	 */
	public void moveschool(){
		home   = System.getProperty("user.dir");
		home2  = System.getProperty("user.home");
		aktuellPfad      = Paths.get(home);
		// Here dateienPfad names the homeschooling folder, not the dateien folder used by move.
		dateienPfad      = Paths.get(home2,"homestation2","homeschooling");
		try {
			if (!Files.exists(dateienPfad)) {
				Files.createDirectories(dateienPfad);
			}
		} catch (IOException e) {
			// fail to create directory
			e.printStackTrace();
		}
		
		Path moveSourceDatei   = aktuellPfad.resolve("color.txt");
		Path moveTargetDatei   = dateienPfad.resolve("color.txt");
		
		Path moveSourceDatei1  = aktuellPfad.resolve("Hilfe-Mail.pdf");
		Path moveTargetDatei1  = dateienPfad.resolve("Hilfe-Mail.pdf");
		
		Path moveSourceDatei2 = aktuellPfad.resolve("Hilfe-Schule.pdf");
		Path moveTargetDatei2 = dateienPfad.resolve("Hilfe-Schule.pdf");
		
		Path moveSourceDatei3 = aktuellPfad.resolve("Java.docx");
		Path moveTargetDatei3 = dateienPfad.resolve("Java.docx");
		
		Path moveSourceDatei4 = aktuellPfad.resolve("mail.txt");
		Path moveTargetDatei4 = dateienPfad.resolve("mail.txt");
		
		Path moveSourceDatei5 = aktuellPfad.resolve("Stundenplan.txt");
		Path moveTargetDatei5 = dateienPfad.resolve("Stundenplan.txt");
		
		Path moveSourceDatei6 = aktuellPfad.resolve("version.txt");
		Path moveTargetDatei6 = dateienPfad.resolve("version.txt");
		// The moves run in order in one try block; the first failure skips the rest, e.g. a
		// missing Java.docx leaves mail.txt, Stundenplan.txt and version.txt in place.
		try {
			Files.move(moveSourceDatei, moveTargetDatei, StandardCopyOption.REPLACE_EXISTING);
			Files.move(moveSourceDatei1, moveTargetDatei1, StandardCopyOption.REPLACE_EXISTING);
			Files.move(moveSourceDatei2, moveTargetDatei2, StandardCopyOption.REPLACE_EXISTING);
			Files.move(moveSourceDatei3, moveTargetDatei3, StandardCopyOption.REPLACE_EXISTING);
			Files.move(moveSourceDatei4, moveTargetDatei4, StandardCopyOption.REPLACE_EXISTING);
			Files.move(moveSourceDatei5, moveTargetDatei5, StandardCopyOption.REPLACE_EXISTING);
			Files.move(moveSourceDatei6, moveTargetDatei6, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
				e.printStackTrace();
		}
	}
}
