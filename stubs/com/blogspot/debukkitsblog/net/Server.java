/*
 * Stand-in for the SimpleServerClient library (com.blogspot.debukkitsblog.net), which no registry
 * serves: own code written from the callers in home.chat and home.Server1. Plain sockets, Java
 * serialization; the three flags of the constructor are not used.
 */
package com.blogspot.debukkitsblog.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server: das erste Paket einer Verbindung meldet den Client an (get(1) Kennung, get(2) Gruppe),
 * jedes weitere führt die unter seiner Kennung registrierte Methode aus.
 */
public class Server {

	private final Map<String, Executable> methoden = new ConcurrentHashMap<>();
	private final Map<Socket, Verbindung> verbindungen = new ConcurrentHashMap<>();

	public Server(int port, boolean b1, boolean b2, boolean b3) {
		preStart();
		try {
			ServerSocket serverSocket = new ServerSocket(port);
			Thread annehmen = new Thread(() -> {
				while (true) {
					try {
						Socket socket = serverSocket.accept();
						Thread t = new Thread(() -> verbindungBedienen(socket));
						t.setDaemon(true);
						t.start();
					} catch (IOException e) {
						return;
					}
				}
			});
			annehmen.setDaemon(true);
			annehmen.start();
		} catch (IOException e) {
			System.err.println("Server: Port " + port + " nicht verfügbar: " + e.getMessage());
		}
	}

	public void preStart() {
	}

	public void onClientRegistered() {
	}

	public void onClientRegistered(Datapackage pack, Socket socket) {
	}

	public void registerMethod(String id, Executable methode) {
		methoden.put(id, methode);
	}

	public void sendReply(Socket socket, Object... inhalt) {
		Verbindung v = verbindungen.get(socket);
		if (v != null) {
			paketSchicken(v, new Datapackage(Client.ANTWORT, inhalt));
		}
	}

	public void sendMessage(String clientId, Datapackage pack) {
		for (Verbindung v : verbindungen.values()) {
			if (clientId != null && clientId.equals(v.id)) {
				paketSchicken(v, pack);
			}
		}
	}

	public void broadcastMessage(Datapackage pack) {
		for (Verbindung v : verbindungen.values()) {
			paketSchicken(v, pack);
		}
	}

	public void broadcastMessageToGroup(String group, Datapackage pack) {
		for (Verbindung v : verbindungen.values()) {
			if (group != null && group.equals(v.gruppe)) {
				paketSchicken(v, pack);
			}
		}
	}

	private void verbindungBedienen(Socket socket) {
		try (socket) {
			ObjectOutputStream aus = new ObjectOutputStream(socket.getOutputStream());
			aus.flush();
			ObjectInputStream ein = new ObjectInputStream(socket.getInputStream());
			Datapackage anmeldung = (Datapackage) ein.readObject();
			verbindungen.put(socket, new Verbindung(socket, aus, (String) anmeldung.get(1), (String) anmeldung.get(2)));
			onClientRegistered(anmeldung, socket);
			onClientRegistered();
			while (true) {
				Datapackage pack = (Datapackage) ein.readObject();
				Executable methode = methoden.get(pack.get(0));
				try {
					if (methode != null) {
						methode.run(pack, socket);
					}
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			// Verbindung beendet
		} finally {
			verbindungen.remove(socket);
		}
	}

	private void paketSchicken(Verbindung v, Datapackage pack) {
		try {
			synchronized (v.aus) {
				v.aus.writeObject(pack);
				v.aus.reset();
				v.aus.flush();
			}
		} catch (IOException e) {
			verbindungen.remove(v.socket);
		}
	}

	private static class Verbindung {
		private final Socket socket;
		private final ObjectOutputStream aus;
		private final String id, gruppe;

		private Verbindung(Socket socket, ObjectOutputStream aus, String id, String gruppe) {
			this.socket = socket;
			this.aus = aus;
			this.id = id;
			this.gruppe = gruppe;
		}
	}
}
