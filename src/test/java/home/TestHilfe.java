package home;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Gemeinsame Hilfen der GUI-Tests: eigener Home-Ordner, Event-Thread, Dialoge, Komponenten. */
public class TestHilfe {

	/** Legt einen leeren Home-Ordner an und setzt user.home darauf. */
	public static Path neuesHome() throws Exception {
		// Each test points user.home at a new empty folder. The property is not reset afterwards.
		Path home = Files.createTempDirectory("home");
		System.setProperty("user.home", home.toString());
		return home;
	}

	/** Führt r auf dem Event-Thread aus und wartet darauf. */
	public static void edt(Runnable r) throws Exception {
		// invokeAndWait fails when called on the event thread itself. An AssertionError inside r
		// comes back wrapped in an InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	/** Führt r auf dem Event-Thread aus, ohne zu warten (für Aktionen, die einen Dialog zeigen). */
	public static void spaeter(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	/** Wartet bis zu 10 s auf einen sichtbaren Dialog, schließt ihn und gibt seinen Text zurück. */
	public static String dialogSchliessen() throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				// The first showing JDialog is taken. Without a JOptionPane the returned text is
				// "".
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane p = finde((JDialog) w, JOptionPane.class, x -> true);
					String text = p == null ? "" : String.valueOf(p.getMessage());
					SwingUtilities.invokeAndWait(w::dispose);
					return text;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("kein Dialog erschienen");
	}

	/** Wartet bis zu 10 s auf ein sichtbares Fenster der Klasse typ und gibt es zurück. */
	public static <T extends Window> T fenster(Class<T> typ) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				// With several showing windows of typ, the order of Window.getWindows() decides
				// which one is returned.
				if (typ.isInstance(w) && w.isShowing()) {
					return typ.cast(w);
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("kein Fenster " + typ.getSimpleName());
	}

	/** Sucht in c die erste Komponente der Klasse typ, die bedingung erfüllt. */
	public static <T extends Component> T finde(Container c, Class<T> typ, Predicate<T> bedingung) {
		// The search is depth-first, checking a component before its children. It gives null if
		// nothing matches.
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k) && bedingung.test(typ.cast(k))) {
				return typ.cast(k);
			}
			if (k instanceof Container) {
				T t = finde((Container) k, typ, bedingung);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	/** Liest das (auch private) Feld name des Objekts o, z. B. ein Textfeld eines Fensters. */
	@SuppressWarnings("unchecked")
	public static <T> T feld(Object o, String name) {
		// The nearest class declaring name wins, so a subclass field hides a same-named field
		// further up.
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				// in der Oberklasse weitersuchen
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("kein Feld " + name);
	}

	/** Drückt die Taste code (z. B. KeyEvent.VK_ENTER) im Feld: ruft dessen KeyListener auf dem Event-Thread. */
	public static void taste(java.awt.Component feld, int code) throws Exception {
		edt(() -> tasteDruecken(feld, code));
	}

	/** Wie taste(), aber ohne auf das Event-Thread zu warten (für eine Taste, die einen Dialog zeigt). */
	public static void tasteSpaeter(java.awt.Component feld, int code) {
		spaeter(() -> tasteDruecken(feld, code));
	}

	private static void tasteDruecken(java.awt.Component feld, int code) {
		// Listeners are called directly with no modifiers and no key char, so only KeyListeners
		// see the key, not key bindings.
		java.awt.event.KeyEvent e = new java.awt.event.KeyEvent(feld, java.awt.event.KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, code, java.awt.event.KeyEvent.CHAR_UNDEFINED);
		for (java.awt.event.KeyListener l : feld.getKeyListeners()) {
			l.keyPressed(e);
		}
	}

	/** Sucht den Knopf mit der Aufschrift text. */
	public static AbstractButton knopf(Container c, String text) {
		// Takes the first match in depth-first order. Unlike finde, it never returns null.
		AbstractButton b = finde(c, AbstractButton.class, k -> text.equals(k.getText()));
		if (b == null) {
			throw new AssertionError("kein Knopf " + text);
		}
		return b;
	}
}
