/*
 * Helpers for naming downloads: precompiled Kotlin regexes for filename parameters, invalid
 * characters and extensions, a set of MIME types that carry no content information, MIME
 * normalisation, and percent-decoding into a chosen charset. The static block builds all shared
 * fields once, and none changes afterward.
 */
package app.browser;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class DownloadUtils {

	// Generic MIME types that indicate no real content information.
	public static final LinkedHashSet genericMimeTypes;
	/**
	 * Matches one character among backslash, slash, %, double quote, colon, *, ?, <, >, | or any
	 * control character.
	 */
	public static final Regex invalidFilenameChars;
	/**
	 * A dot followed by 1 to 8 ASCII letters or digits at the end of the string; group 1 is the
	 * extension.
	 */
	public static final Regex extensionPattern;
	/**
	 * Matches a `filename*=charset'language'value` parameter: group 1 is the charset (possibly
	 * empty), the language part is skipped, and group 2 is the encoded value up to a semicolon or
	 * whitespace.
	 */
	public static final Regex rfc5987Pattern;
	/**
	 * Group 1 is a quoted value that may contain backslash escapes; group 2 is an unquoted value
	 * up to the next semicolon.
	 */
	public static final Regex quotedFilenamePattern;
	/**
	 * Group 1 is the single character following a backslash.
	 */
	public static final Regex escapedCharPattern;

	/**
	 * Returns the extension (without dot) if present and contains a letter,
	 * otherwise null.
	 */
	public static String extractExtension(String filename) {
		// The pattern is anchored to the end, so only the last dot segment counts: "file.tar.gz"
		// gives "gz", "archive.001" has no letter and gives null, and "name.verylongext" is too
		// long to match.
		MatchResult match = extensionPattern.find(filename, 0);
		if (match == null) {
			return null;
		}
		
		String group = match.getGroupValues().get(1);
		if (group == null) {
			return null;
		}

		for (int i = 0; i < group.length(); i++) {
			if (Character.isLetter(group.charAt(i))) {
				return group;
			}
		}
		return null;
	}

	/**
	 * Strip MIME parameters (";q=...", ";charset=...") and lowercase.
	 */
	public static String normalizeMimeType(String mimeType) {
		// Null becomes an empty string, so callers can compare the result without a null check.
		if (mimeType == null) {
			return "";
		}
		// If there is no ';', the whole string is kept; "Text/HTML; charset=UTF-8" trims to
		// "Text/HTML" and lowercases to "text/html".
		String head = StringsKt.trim((CharSequence) StringsKt.substringBefore(mimeType, ';', mimeType)).toString();
		if (head == null) {
			return "";
		}
		Locale root = Locale.ROOT;
		Intrinsics.checkNotNullExpressionValue(root, "ROOT");
		// `Locale.ROOT` keeps lowercasing independent of the device language, such as the Turkish
		// dotted and dotless i.
		String result = head.toLowerCase(root);
		Intrinsics.checkNotNullExpressionValue(result, "toLowerCase(...)");
		return result;
	}

	/**
	 * Cast to the type parameter, which callers infer as RuntimeException, so a checked exception
	 * passes out unchanged without a throws clause. It never returns; the return type only lets
	 * callers write `throw rethrow(...)`.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static String percentDecode(String value, Charset charset) {
        try {
            // Without any '%' there is nothing to decode, and the input object is returned as is.
            if (!StringsKt.contains(value, '%', false)) {
                return value;
            } else {
                ByteArrayOutputStream output = new ByteArrayOutputStream(value.length());
                int i = 0;

                while (i < value.length()) {
                    char c = value.charAt(i);
                    // Both digits must exist and be hex: a trailing "%4" or "%zz" is not an escape
                    // and is copied as a literal '%'.
                    int high = i + 2 < value.length() ? Character.digit(value.charAt(i + 1), 16) : -1;
                    int low = i + 2 < value.length() ? Character.digit(value.charAt(i + 2), 16) : -1;
                    boolean isEscape = c == '%' && high >= 0 && low >= 0;
                    if (isEscape) {
                        // Two hex digits form one byte from 0 to 255; "%C3" gives high 12 and low
                        // 3, so 0xC3.
                        int byteVal = (high << 4) | low;
                        output.write(byteVal);
                        i += 3;
                    } else {
                        int end = value.offsetByCodePoints(i, 1);
                        String literal = value.substring(i, end);
                        // Literal characters (a surrogate pair as one) are encoded one at a time
                        // in the same charset that decodes the result. So with UTF-8, "a%C3%A9"
                        // gives "aé".
                        byte[] bytes = literal.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        output.write(bytes);
                        i = end;
                    }
                }

                byte[] decodedBytes = output.toByteArray();
                Intrinsics.checkNotNullExpressionValue(decodedBytes, "toByteArray(...)");
                // The String constructor replaces byte sequences that are invalid in the charset
                // with U+FFFD, so with UTF-8 a lone "%FF" becomes that character.
                return new String(decodedBytes, charset);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

	static {
		// Entries are lowercase and have no parameters, the form `normalizeMimeType` returns.
		// LinkedHashSet keeps them in this order.
		String[] elements = new String[]{
				"application/octet-stream",
				"application/octetstream",
				"binary/octet-stream",
				"application/force-download",
				"application/download",
				"application/x-download",
				"application/unknown",
				"content/unknown",
				"*/*"};
		// `mapCapacity` sizes the set so all nine entries fit without rehashing.
		int mapCapacity = MapsKt.mapCapacity(elements.length);

        LinkedHashSet result = new LinkedHashSet<>(mapCapacity);
		for(int i = 0; i < elements.length; ++i) {
			result.add(elements[i]);
		}

		genericMimeTypes = result;
		invalidFilenameChars = new Regex("[\\\\/%\":*?<>|\\p{Cntrl}]");
		extensionPattern = new Regex("\\.([A-Za-z0-9]{1,8})$");
		rfc5987Pattern = new Regex("filename\\s*\\*\\s*=\\s*([\\w.\\-]*)'[^']*'([^;\\s]+)");
		quotedFilenamePattern = new Regex("filename\\s*=\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|([^;]*))");
		escapedCharPattern = new Regex("\\\\(.)");
	}
}
