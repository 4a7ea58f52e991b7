/*
 * Stand-in for the SimpleServerClient library (com.blogspot.debukkitsblog.net), which no registry
 * serves: own code written from the callers in home.chat and home.Server1.
 */
package com.blogspot.debukkitsblog.net;

import java.net.Socket;

/** Die Methode, die unter einer Kennung registriert ist. */
public interface Executable {
	void run(Datapackage pack, Socket socket);
}
