package de.minelio.metagerapp.blocklist;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

public final class HostUtils {
    private HostUtils() {}

    /**
     * The host and each of its parent domains: "a.b.c" gives "a.b.c", "b.c" and "c".
     */
    public static List<String> suffixesOf(String host) {
        List<String> suffixes = new ArrayList<>();
        int start = 0;
        while (true) {
            suffixes.add(host.substring(start));
            int dot = host.indexOf('.', start);
            if (dot < 0) {
                return suffixes;
            }
            start = dot + 1;
        }
    }

    /**
     * The registrable domain of a host by the public suffix list ("www.example.co.uk" gives
     * "example.co.uk"), or the host itself where there is none, as for an IP address.
     */
    public static String baseDomain(String host) {
        HttpUrl url = HttpUrl.parse("http://" + host + "/");
        String domain = url == null ? null : url.topPrivateDomain();
        return domain != null ? domain : host.toLowerCase(Locale.ROOT);
    }
}
