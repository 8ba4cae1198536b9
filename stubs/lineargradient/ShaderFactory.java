/* Compile-only stand-in for React Native's gradient shader factory; nothing reaches it. */
package lineargradient;

import android.graphics.Shader;

public interface ShaderFactory {
    Shader createGradient(float width, float height);
}
