/* Compile-only stand-in, under its minified name, for a React Native merged callback class; nothing reaches it. */
package E1;

import com.facebook.react.runtime.ReactHostInspectorTarget;

public final class m_2 {
    public m_2(int kind, ReactHostInspectorTarget target) {
        throw new UnsupportedOperationException();
    }
}
