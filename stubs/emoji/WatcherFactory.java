/* Compile-only stand-in for emoji2's EmojiEditableFactory; nothing reaches it. */
package emoji;

import android.text.Editable;

public final class WatcherFactory extends Editable.Factory {
    public static WatcherFactory instance;
    public static Object lock;
    public static Class<?> watcherClass;

    public WatcherFactory() {
        throw new UnsupportedOperationException();
    }
}
