/*
 * Drives the bookmark file module's export and import through the system document pickers. Each
 * call starts a picker for result on the running MainActivity, and the test answers it with
 * receiveResult, backing the picked URI with an in-memory stream from the shadow content resolver.
 * Setup starts the React host, fetches the module by its JavaScript name and then builds the
 * activity; every test ends by invalidating the module. The cases are a written document, a read
 * document, a refused second export, cancelled pickers and calls made with no activity.
 */
package de.minelio.metagerapp.bookmarks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ReactContext;

import de.minelio.metagerapp.MainActivity;
import de.minelio.metagerapp.TestSupport;
import de.minelio.metagerapp.TestSupport.RecordingPromise;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class BookmarkFileModuleTest {
    /**
     * The title holds a non-ASCII letter, so the byte check in the export test and the string
     * check in the import test show UTF-8 is used both ways.
     */
    private static final String HTML = "<!DOCTYPE NETSCAPE-Bookmark-file-1><DL><DT><A HREF=\"https://example.org/\">Ä</A></DL>";
    private ReactContext context;
    private BookmarkFileModule files;
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        context = TestSupport.reactContext();
        files = TestSupport.module("NativeBookmarkFile");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        files.invalidate();
    }

    @Test
    public void exportWritesThePickedDocument() throws Exception {
        RecordingPromise export = new RecordingPromise();
        files.exportFile("bookmarks.html", HTML, export);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Export and import use different request codes, which is how their results are told apart
        // when both pickers are open at once.
        assertEquals(4344645, picker.requestCode);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("text/html", picker.intent.getType());
        assertEquals("bookmarks.html", picker.intent.getStringExtra(Intent.EXTRA_TITLE));

        // A second export while the picker is open is refused and leaves the first one pending.
        RecordingPromise second = new RecordingPromise();
        files.exportFile("other.html", "x", second);
        // The refusal settles at once with REQUEST_PENDING, while the first export's promise still
        // holds no value.
        assertEquals("REQUEST_PENDING", second.await().code);
        assertNull(export.value);

        Uri picked = Uri.parse("content://documents/picked.html");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The shadow content resolver hands out this stream for the picked URI, so the written
        // bytes can be compared afterwards.
        shadowOf(context.getContentResolver()).registerOutputStream(picked, written);
        // receiveResult sends the picked URI back through the activity under the picker's own
        // request code.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Export resolves true once the document has been written.
        assertEquals(true, export.await().value);
        assertArrayEquals(HTML.getBytes(StandardCharsets.UTF_8), written.toByteArray());
    }

    @Test
    public void importReadsThePickedDocument() throws Exception {
        Uri picked = Uri.parse("content://documents/import.html");
        // The stream is registered before the picker opens, so the module can read it as soon as
        // the result arrives.
        shadowOf(context.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream(HTML.getBytes(StandardCharsets.UTF_8)));
        RecordingPromise promise = new RecordingPromise();
        files.importFile(promise);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4344649, picker.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(HTML, promise.await().value);
    }

    @Test
    public void cancelledPickersSettleWithoutAFile() {
        RecordingPromise export = new RecordingPromise();
        files.exportFile("bookmarks.html", HTML, export);
        RecordingPromise promise = new RecordingPromise();
        files.importFile(promise);
        ShadowActivity shadow = shadowOf(activity);
        // Both pickers are open at once; the results are delivered in the order they were started,
        // export first.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled export resolves false; a cancelled import resolves null and carries no
        // rejection code.
        assertEquals(false, export.await().value);
        assertNull(promise.await().value);
        assertNull(promise.code);
    }

    @Test
    public void withNoActivityOnScreenThePickersRejectAndNothingStaysPending() {
        // Destroying the activity leaves the module with no activity to start a picker from.
        controller.pause().stop().destroy();
        // Running the round twice shows each refusal left nothing pending that would change the
        // second round's answer.
        for (int i = 0; i < 2; i++) {
            RecordingPromise export = new RecordingPromise();
            files.exportFile("bookmarks.html", HTML, export);
            assertEquals("NO_ACTIVITY", export.await().code);
            RecordingPromise promise = new RecordingPromise();
            files.importFile(promise);
            assertEquals("NO_ACTIVITY", promise.await().code);
        }
    }
}
