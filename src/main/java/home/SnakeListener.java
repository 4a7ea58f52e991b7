package home;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Changes the static fields Game.speed and Game.direction.
 */
public class SnakeListener extends KeyAdapter {  /*Eine Methode hört auf Tastendrücke 
												  *und verändert dementsprechend Richtung und Geschwindigkeit.
												  */
	public void keyPressed(KeyEvent e){//Methode, wenn eine Taste gedrückt wird
		int key_id = e.getKeyCode();//Methode ermittelt für jede Taste einen int Wert; key_id ist int Wert der aktuellen gedrückten
		// speed only drops from 100 or more and only rises from 400 or less. Starting on a 50
		// step, it stays between 50 and 450, for example 100 to 50 and 400 to 450.
		if(key_id == KeyEvent.VK_S && Game.speed >= 100){//Variable int speed = Zeit, bis jedes mal gezeichnet wird, speed>= 100 = maximale Geschwindigkeit
			Game.speed-=50;//Wenn s gedrückt, wird von speed 50 abgezogen
		}
		if(key_id == KeyEvent.VK_A && Game.speed <= 400){//speed <=400 = eigentlich schon sehr langsam
			Game.speed+=50;//wenn a gedrückt, wird speed 50 erhöht
		}

		// Direction codes: 0 left, 1 right, 2 up, 3 down. A direct reversal of the current
		// direction is ignored.
		if(key_id == KeyEvent.VK_LEFT && Game.direction != 1){//int direction = Richtung der Kopfbewegung 
			Game.direction = 0;//Wenn Richtung nicht rechts ist, und left Taste gedrückt wird, bewegt sich Kopf nach links
		}
		if(key_id == KeyEvent.VK_RIGHT && Game.direction != 0){//Wenn Richtung nicht links, bewegt sich Kopf rechts
			Game.direction = 1;
		}
		if(key_id == KeyEvent.VK_UP && Game.direction != 3){//Wenn Richtung nicht unten, bewegt sich Kopf nach oben
			Game.direction = 2;
		}
		if(key_id == KeyEvent.VK_DOWN && Game.direction != 2){
			Game.direction = 3;//Wenn Richtung nicht oben, bewegt sich Kopf nach unten
		}
		
}
}
