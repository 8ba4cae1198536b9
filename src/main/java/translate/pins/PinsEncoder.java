package translate.pins;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the native engine the model files of one pair: one "key=absolute path" line per pinned
 * file, in pin order.
 */
public final class PinsEncoder {
    private PinsEncoder() {
    }

    public static String encode(LinkedHashMap<String, File> files) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            builder.append(entry.getKey()).append('=').append(entry.getValue().getAbsolutePath()).append('\n');
        }
        return builder.toString();
    }
}
