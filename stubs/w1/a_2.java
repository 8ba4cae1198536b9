/* Stand-in, under its minified name, for Kotlin's file helpers; each member hands on to kotlin.io.FilesKt. */
package w1;

import java.io.File;

import kotlin.io.FilesKt;

public final class a_2 {
    private a_2() {}

    public static byte[] B(File file) {
        return FilesKt.readBytes(file);
    }

    public static void J(File file, byte[] array) {
        FilesKt.writeBytes(file, array);
    }
}
