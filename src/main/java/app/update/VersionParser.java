/*
 * Turns a strict major.minor.patch string into one comparable integer, major*10000 + minor*100 +
 * patch: "2.5.13" gives 20513. It returns null when the shape does not match or minor or patch is
 * above 99.
 */
package app.update;

import java.util.regex.MatchResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VersionParser {
    public static final Pattern versionPattern = Pattern.compile("^(\\d+)\\.(\\d+)\\.(\\d+)$");

    public static Integer parseVersion(String version) {
        Matcher matcher = versionPattern.matcher(version);
        MatchResult match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = matcher.toMatchResult();
        }
        if (match != null) {
            String major = match.group(1);
            String minor = match.group(2);
            String patch = match.group(3);
            int parsedMinor = Integer.parseInt(minor);
            int parsedPatch = Integer.parseInt(patch);
            if (parsedMinor <= 99 && parsedPatch <= 99) {
                // A group too large for an int makes parseInt throw NumberFormatException; a major
                // of 214749 or more overflows the product.
                return Integer.parseInt(major) * 100 * 100 + parsedMinor * 100 + parsedPatch;
            }
            return null;
        }
        return null;
    }
}
