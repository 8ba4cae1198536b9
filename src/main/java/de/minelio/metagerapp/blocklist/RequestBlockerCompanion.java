package de.minelio.metagerapp.blocklist;

import com.facebook.react.bridge.ReadableArray;

import java.util.HashSet;

public final class RequestBlockerCompanion {
    /**
     * The strings of a JavaScript array as a set; null entries are left out.
     */
    public static HashSet<String> toSet(RequestBlockerCompanion companion, ReadableArray array) {
        HashSet<String> set = new HashSet<>();
        for (int i = 0; i < array.size(); i++) {
            String value = array.getString(i);
            if (value != null) {
                set.add(value);
            }
        }
        return set;
    }
}
