/*
 * Stand-in for the SimpleServerClient library (com.blogspot.debukkitsblog.net), which no registry
 * serves: own code written from the callers in home.chat and home.Server1. Plain sockets, Java
 * serialization; the two flags of the constructor are not used.
 */
package com.blogspot.debukkitsblog.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Client: start() verbindet und meldet sich mit Kennung und Gruppe an; sendMessage schickt eine
 * Anfrage und wartet auf die Antwort (null ohne Verbindung); jedes Paket, das der Server von sich
 * aus schickt, führt die unter seiner Kennung registrierte Methode in einem eigenen Thread aus.
 */
public class Client {

	static final String ANTWORT = "REPLY";
	private static final Datapackage ENDE = new Datapackage("ENDE");

	private final String host, id, group;
	private final int port, timeout;
	private final Map<String, Executable> methoden = new ConcurrentHashMap<>();
	private final BlockingQueue<Datapackage> antworten = new LinkedBlockingQueue<>();
	private volatile ObjectOutputStream aus;

	public Client(String host, int port, int timeout, boolean b1, boolean b2, String id, String group) {
		this.host = host;
		this.port = port;
		this.timeout = timeout;
		this.id = id;
		this.group = group;
	}

	public void registerMethod(String id, Executable methode) {
		methoden.put(id, methode);
	}

	public void start() {
		try {
			Socket socket = new Socket();
			socket.connect(new InetSocketAddress(host, port), timeout);
			ObjectOutputStream o = new ObjectOutputStream(socket.getOutputStream());
			o.writeObject(new Datapackage("LOGIN", id, group));
			o.flush();
			aus = o;
			Thread leser = new Thread(() -> empfangen(socket));
			leser.setDaemon(true);
			leser.start();
		} catch (IOException | RuntimeException e) {
			System.err.println("Client: keine Verbindung zu " + host + ":" + port);
		}
	}

	public synchronized Datapackage sendMessage(String id, Object... content) {
		ObjectOutputStream o = aus;
		if (o == null) {
			return null;
		}
		antworten.clear();
		try {
			o.writeObject(new Datapackage(id, content));
			o.reset();
			o.flush();
			Datapackage antwort = antworten.take();
			return antwort == ENDE ? null : antwort;
		} catch (IOException | InterruptedException e) {
			return null;
		}
	}

	private void empfangen(Socket socket) {
		try (socket; ObjectInputStream ein = new ObjectInputStream(socket.getInputStream())) {
			while (true) {
				Datapackage pack = (Datapackage) ein.readObject();
				Executable methode = methoden.get(pack.get(0));
				if (ANTWORT.equals(pack.get(0))) {
					antworten.add(pack);
				} else if (methode != null) {
					new Thread(() -> methode.run(pack, socket)).start();
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			// Verbindung beendet
		} finally {
			aus = null;
			antworten.add(ENDE);
		}
	}
}
