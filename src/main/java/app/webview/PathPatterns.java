package app.webview;

/**
 * Each match is a single character. For example, "a/b%c" yields two matches, "/" and "%".
 */
public abstract class PathPatterns {
    // Matches backslash, slash, percent sign and double quote
    public static final c4.g_2 unsafeCharPattern = new c4.g_2("[\\\\/%\"]");
}
