package app.update;

import G3.A_2;

import java.util.regex.Matcher;

public abstract class VersionParser {
    public static final c4.g_2 versionPattern = new c4.g_2("^(\\d+)\\.(\\d+)\\.(\\d+)$");

    /**
     * "1.2.3" maps to 1*10000 + 2*100 + 3 = 10203. A minor or patch above 99 would overlap the
     * next field, so it yields null, as does anything other than three dot-separated numbers.
     */
    public static Integer parseVersion(String version) {
        Matcher matcher = versionPattern.d.matcher(version);
        l1.a_2 match;
        if (!matcher.matches()) {
            match = null;
        } else {
            match = new l1.a_2(matcher, version);
        }
        if (match != null) {
            String major = (String) ((A_2) match.f()).get(1);
            String minor = (String) ((A_2) match.f()).get(2);
            String patch = (String) ((A_2) match.f()).get(3);
            int parsedMinor = Integer.parseInt(minor);
            int parsedPatch = Integer.parseInt(patch);
            if (parsedMinor <= 99 && parsedPatch <= 99) {
                return Integer.parseInt(major) * 100 * 100 + parsedMinor * 100 + parsedPatch;
            }
            return null;
        }
        return null;
    }
}
