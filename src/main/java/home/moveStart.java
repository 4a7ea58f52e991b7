/*
 * Entry point that only runs moveschool's file moves.
 */
package home;

public class moveStart {
	
	public static void main(String[] args) {
		
		moveschool dateien = new moveschool();
		dateien.moveschool();

	}

}
