/* Compile-only stand-in for emoji2's EmojiTextWatcher; nothing reaches it. */
package emoji;

import android.widget.EditText;

public final class TextWatcherAdapter {
    public TextWatcherAdapter(EditText editText) {
        throw new UnsupportedOperationException();
    }
}
