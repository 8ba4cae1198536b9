/*
 * Holds a process-wide ConcurrentHashMap in a public static field.
 */
package app.browser;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionStore {

    public static final ConcurrentHashMap sessions = new ConcurrentHashMap<>();

}
