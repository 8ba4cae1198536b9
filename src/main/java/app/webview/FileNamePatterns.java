package app.webview;

import java.util.regex.Pattern;

/**
 * The file name in a Content-Disposition header: group 2 is a plain name (quotes dropped), groups
 * 3 and 4 are the charset and the percent-encoded value of an extended (filename*=) name.
 */
public final class FileNamePatterns {
    public static final Pattern contentDispositionPattern = Pattern.compile(
            "(?i)(filename)(?:\\s*=\\s*\"?([^\";]*)\"?|\\*\\s*=\\s*([\\w.\\-]*)'[^']*'([^;\\s]+))");

    private FileNamePatterns() {}
}
