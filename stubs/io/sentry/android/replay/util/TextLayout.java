/* Compile-only stand-in for Sentry Replay's TextLayout; nothing reaches it. */
package io.sentry.android.replay.util;

public interface TextLayout {
    int getLineTop(int line);

    int getLineBottom(int line);

    int getLineCount();

    float getLineRight(int line);

    Integer getDominantTextColor();

    float getLineLeft(int line);
}
