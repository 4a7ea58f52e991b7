/*
 * Stand-in for the SimpleServerClient library (com.blogspot.debukkitsblog.net), which no registry
 * serves: own code written from the callers in home.chat and home.Server1.
 */
package com.blogspot.debukkitsblog.net;

import java.io.Serializable;

/** Ein Paket: get(0) ist die Kennung, get(1..) der Inhalt. */
public class Datapackage implements Serializable {

	private static final long serialVersionUID = 1L;
	private final Object[] inhalt;

	public Datapackage(String id, Object... payload) {
		inhalt = new Object[payload.length + 1];
		inhalt[0] = id;
		System.arraycopy(payload, 0, inhalt, 1, payload.length);
	}

	public Object get(int i) {
		return inhalt[i];
	}
}
