/*
 * Message callback that turns a bundle holding "url" and an optional "title" into a long-press
 * notification on the stored module. A missing or empty url is dropped, and a missing title
 * becomes empty. True is always returned, so the message counts as handled.
 */
package app.webview;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;

import de.minelio.metagerapp.browser.LinkContextModule;
import kotlin.jvm.internal.Intrinsics;

public final class LinkContextHandler implements Handler.Callback {
    public final LinkContextModule action;

    public LinkContextHandler(LinkContextModule longClickAction) {
        this.action = longClickAction;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        BaseBundle data = message.getData();
        String title = null;
        String url = data != null ? data.getString("url") : null;
        if (url == null) {
            url = "";
        }
        if (url.length() > 0) {
            if (data != null) {
                title = data.getString("title");
            }
            LinkContextModule.notifyLongPress(this.action, url, title != null ? title : "");
        }
        return true;
    }
}
