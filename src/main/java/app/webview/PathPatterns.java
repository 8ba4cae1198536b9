package app.webview;

import kotlin.text.Regex;

/**
 * Each match is a single character. For example, "a/b%c" yields two matches, "/" and "%".
 */
public abstract class PathPatterns {
    // Matches backslash, slash, percent sign and double quote
    public static final Regex unsafeCharPattern = new Regex("[\\\\/%\"]");
}
