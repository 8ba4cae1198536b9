/* Compile-only stand-in, under its minified name, for androidx.core's ContentInfoCompat.BuilderCompat; nothing reaches it. */
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g_2 build();

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
