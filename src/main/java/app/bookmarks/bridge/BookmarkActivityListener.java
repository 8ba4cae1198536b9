/*
 * Routes activity results back to the bookmark file module. The request code selects the handler:
 * the export code goes to finishExport and the import code goes to finishImport, each given the
 * result code and the returned intent. Results for any other request code are ignored, so
 * unrelated activities sharing the listener have no effect.
 */
package app.bookmarks.bridge;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.BaseActivityEventListener;

import de.minelio.metagerapp.bookmarks.BookmarkFileModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the results of the bookmark export and import activities to the [BookmarkFileModule].
 */
public final class BookmarkActivityListener extends BaseActivityEventListener {
    public final BookmarkFileModule module;

    public BookmarkActivityListener(BookmarkFileModule module) {
        this.module = module;
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        BookmarkFileModule module = this.module;
        // Both codes are compared against the module's constants, so they must stay distinct from
        // each other and from any other request codes the app uses.
        if (requestCode != BookmarkFileModule.EXPORT_REQUEST_CODE) {
            if (requestCode != BookmarkFileModule.IMPORT_REQUEST_CODE) {
                return;
            } else {
                module.finishImport(resultCode, data);
                return;
            }
        }
        module.finishExport(resultCode, data);
    }
}
