/*
 * Combines several roles behind two final, untyped fields whose meaning is fixed by the
 * constructor used. As an ObjectWriter it drives the vendored Gson-style JsonWriter in primary and
 * hands nested objects to the JsonObjectSerializer in secondary. As a releaser it returns entries
 * to a counting memory cache, and as an HTTP callback it completes a WebSocket upgrade and
 * negotiates permessage-deflate. As a shader factory it turns a gradient and its color stops into
 * a LinearGradient. Other constructors wire an EditText with a text watcher, pair a WorkDatabase
 * with a PreferenceDao for queries, or collect labelled entries, and every method casts the
 * fields, so it must be called only on an instance built for that role.
 */
package app.core;

import lineargradient.ColorStop;

import android.database.Cursor;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase_Impl;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;

import io.sentry.ILogger;
import io.sentry.JsonObjectSerializer;
import io.sentry.N_2;
import io.sentry.ObjectWriter;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketExtensions;

import http.HttpResponse;

public final class Dispatcher implements lineargradient.ShaderFactory, ObjectWriter, N_2, ResourceReleaser, http.HttpCallback {

    /**
     * First collaborator, cast per method: the JsonWriter, the WorkDatabase_Impl, the cache entry
     * being released, the WebSocket, the gradient, the EditText, a label or a lock.
     */
    public final Object primary;

    /**
     * Second collaborator: the JsonObjectSerializer, a PreferenceDao, the CountingCache, the
     * request data, the color-stop list, the text watcher, the entry list or a second lock.
     */
    public final Object secondary;

    public Dispatcher(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Starts a labelled builder whose entries add appends to the list in secondary.
     */
    public Dispatcher(String label) {
        this.primary = label;
        this.secondary = new ArrayList<>();
    }

    public void emit() {
        io.sentry.config.a_2.b(((String) this.primary).concat(""));
    }

    /**
     * Appends name and value as one "name: value" line and returns this for chaining; add("id", 5)
     * stores "id: 5". A null value throws NullPointerException, while a null name is rendered as
     * "null".
     */
    public Dispatcher add(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        String text = value.toString();
        ((ArrayList) this.secondary).add(name + ": " + text);
        return this;
    }

    /**
     * Serialization is delegated to the JsonObjectSerializer built with the max depth, with this
     * instance passed as the writer.
     */
    @Override
    public ObjectWriter value(ILogger logger, Object value) throws IOException {
        ((JsonObjectSerializer) this.secondary).serialize(this, logger, value);
        return this;
    }

    /**
     * Writes any pending name and separator, then writes a raw newline in place of a value.
     */
    @Override
    public ObjectWriter A() throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.append("\n");
        return this;
    }

    /**
     * The value writers follow the same order. writeDeferredName emits a name stored by name(),
     * beforeValue writes the comma or colon the current scope needs, and then the value text goes
     * to the output. Skipping either step would leave a value without its name or separator.
     */
    @Override
    public ObjectWriter value(long value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(Long.toString(value));
        return this;
    }

    @Override
    public ObjectWriter value(boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(value ? "true" : "false");
        return this;
    }

    /**
     * Only stores the name; the next value or beginObject call writes it. Throws on a null name,
     * on a second name before a value, and once the stack is empty, which is how a closed writer
     * shows.
     */
    @Override
    public ObjectWriter name(String name) {
        JsonWriter writer = (JsonWriter) this.primary;
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (writer.deferredName != null) {
            throw new IllegalStateException();
        }
        if (writer.stackSize == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        writer.deferredName = name;
        return this;
    }

    /**
     * Lenient mode lets the numeric writers below emit NaN and the infinities instead of throwing.
     */
    @Override
    public void setLenient(boolean lenient) {
        ((JsonWriter) this.primary).lenient = lenient;
    }

    @Override
    public String getIndent() {
        return ((JsonWriter) this.primary).indent;
    }

    /**
     * Writes JSON null for a null Number, and otherwise its unquoted toString text;
     * Double.valueOf(1.5) gives 1.5. Outside lenient mode, the text NaN, Infinity or -Infinity is
     * rejected with IllegalArgumentException.
     */
    @Override
    public ObjectWriter value(Number number) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (number == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        String string = number.toString();
        if (!writer.lenient && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
        }
        writer.beforeValue();
        writer.out.append(string);
        return this;
    }

    /**
     * Uses Double.toString, so 2 is written as 2.0. NaN and infinite values throw unless lenient.
     */
    @Override
    public ObjectWriter value(double value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        if (!writer.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        writer.beforeValue();
        writer.out.append(Double.toString(value));
        return this;
    }

    /**
     * A null Boolean is written as JSON null rather than false.
     */
    @Override
    public ObjectWriter value(Boolean value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        writer.beforeValue();
        writer.out.write(value.booleanValue() ? "true" : "false");
        return this;
    }

    /**
     * Null becomes JSON null; other strings go through writer.string, which quotes and escapes
     * them.
     */
    @Override
    public ObjectWriter value(String value) throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        if (value == null) {
            writer.nullValue();
            return this;
        }
        writer.writeDeferredName();
        writer.beforeValue();
        writer.string(value);
        return this;
    }

    /**
     * Pops the object scope opened by beginObject, whether still empty or not, and writes the
     * closing brace.
     */
    @Override
    public ObjectWriter endObject() throws IOException {
        ((JsonWriter) this.primary).close(3, 5, '}');
        return this;
    }

    public ObjectWriter nullValue() throws IOException {
        ((JsonWriter) this.primary).nullValue();
        return this;
    }

    /**
     * Returns the ids of work specs that list prerequisiteId as a prerequisite, in cursor order,
     * or an empty list when none do. The list is presized to the row count. The cursor and pooled
     * query are released in finally.
     */
    public ArrayList getDependentWorkIds(String prerequisiteId) {
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        sqlQuery.bindString(1, prerequisiteId);
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(sqlQuery);
        try {
            ArrayList workSpecIds = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                workSpecIds.add(cursor.getString(0));
            }
            return workSpecIds;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public ObjectWriter beginObject() throws IOException {
        JsonWriter writer = (JsonWriter) this.primary;
        writer.writeDeferredName();
        writer.beforeValue();
        // Push the empty-object state, growing the stack when full, then write '{'
        int size = writer.stackSize;
        int[] stack = writer.stack;
        // When full, the stack doubles, so a full stack of length 32 is copied to length 64 before
        // the push.
        if (size == stack.length) {
            writer.stack = Arrays.copyOf(stack, size * 2);
        }
        writer.stack[writer.stackSize++] = 3;
        // 123 is the character code of '{'.
        writer.out.write(123);
        return this;
    }

    /**
     * A null or empty indent selects compact output with a bare colon. Any other indent turns on
     * pretty printing, with a colon and a space after names.
     */
    @Override
    public void setIndent(String indent) {
        JsonWriter writer = (JsonWriter) this.primary;
        if (indent != null) {
            if (indent.length() != 0) {
                writer.indent = indent;
                writer.separator = ": ";
                return;
            }
        }
        writer.indent = null;
        writer.separator = ":";
    }

    /**
     * Called when a client gives up a cache entry. The client count must be positive, or
     * checkState throws IllegalStateException. When the count reaches zero and the entry is not
     * orphaned, the entry goes back into exclusiveEntries. The reference to close is chosen under
     * the cache lock but closed after leaving it, and only then are cache parameters refreshed and
     * eviction run.
     */
    @Override
    public void release(Object value) {
        memcache.CountingCache cache = (memcache.CountingCache) this.secondary;
        memcache.CacheEntry entry = (memcache.CacheEntry) this.primary;
        CloseableReference reference;
        synchronized (cache) {
            synchronized (cache) {
                Preconditions.checkState(entry.clientCount > 0);
                entry.clientCount--;
            }
            synchronized (cache) {
                // An entry no client holds any more becomes exclusively owned by the cache
                if (!entry.isOrphan && entry.clientCount == 0) {
                    cache.exclusiveEntries.put(entry.key, entry);
                }
            }
            reference = cache.referenceToClose(entry);
        }
        CloseableReference.closeSafely(reference);
        cache.maybeUpdateCacheParams();
        cache.maybeEvictEntries();
    }

    /**
     * A failed connection fails the WebSocket with no response attached.
     */
    @Override
    public void onFailure(connection.HttpCall call, IOException e) {
        ((websocket.WebSocketImpl) this.primary).failWebSocket(e, null);
    }

    /**
     * Checks the upgrade and obtains the socket streams first. On failure, the exchange is
     * completed, the socket is failed and the response is closed before returning.
     */
    @Override
    public void onResponse(connection.HttpCall call, HttpResponse response) {
        httpexchange.ExchangeHandle exchange = response.exchange;
        RealWebSocket.Streams streams;
        try {
            ((websocket.WebSocketImpl) this.primary).checkUpgradeSuccess(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            if (exchange != null) {
                exchange.complete(true, true, null);
            }
            ((websocket.WebSocketImpl) this.primary).failWebSocket(e, response);
            Util.closeQuietly(response);
            return;
        }
        Headers headers = response.headers;
        int size = headers.size();
        boolean deflateSeen = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Parses every Sec-WebSocket-Extensions header. Extensions are split on commas, parameters
        // on semicolons and values on '=', and one pair of surrounding quotes is removed. For
        // example, permessage-deflate; client_max_window_bits="10"; server_no_context_takeover
        // yields deflateSeen true, clientMaxWindowBits 10 and serverNoContextTakeover true, with
        // no unexpected values.
        for (int i = 0; i < size; i++) {
            if (StringsKt.equals(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                String header = headers.value(i);
                int pos = 0;
                while (pos < header.length()) {
                    int extensionEnd = Util.delimiterOffset(header, ',', pos, header.length());
                    int tokenEnd = Util.delimiterOffset(header, ';', pos, extensionEnd);
                    String token = Util.trimSubstring(header, pos, tokenEnd);
                    pos = tokenEnd + 1;
                    if (token.equalsIgnoreCase("permessage-deflate")) {
                        // A repeated permessage-deflate is marked unexpected, but its parameters
                        // are still parsed.
                        if (deflateSeen) {
                            unexpectedValues = true;
                        }
                        while (pos < extensionEnd) {
                            int parameterEnd = Util.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = Util.delimiterOffset(header, '=', pos, parameterEnd);
                            String name = Util.trimSubstring(header, pos, equalsIndex);
                            String value;
                            if (equalsIndex < parameterEnd) {
                                value = Util.trimSubstring(header, equalsIndex + 1, parameterEnd);
                                if (value.length() >= 2 && StringsKt.startsWith(value, "\"", false) && StringsKt.endsWith(value, "\"", false)) {
                                    value = value.substring(1, value.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                                }
                            } else {
                                value = null;
                            }
                            pos = parameterEnd + 1;
                            // A repeat sets the flag at once. A missing or non-integer value, such
                            // as abc, leaves the bits null, skips continue and falls through to
                            // the unexpected flag below.
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (value != null) {
                                    clientMaxWindowBits = StringsKt.toIntOrNull(value);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            } else {
                                // The no_context_takeover flags take no value. A value or a repeat
                                // marks the header unexpected, yet the flag is still set.
                                if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        unexpectedValues = true;
                                    }
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (name.equalsIgnoreCase("server_max_window_bits")) {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        serverMaxWindowBits = StringsKt.toIntOrNull(value);
                                    } else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        continue;
                                    }
                                } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                    if (serverNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        unexpectedValues = true;
                                    }
                                    serverNoContextTakeover = true;
                                    continue;
                                }
                            }
                            // Reached by unknown parameter names and by window-bits parameters
                            // without a usable integer.
                            unexpectedValues = true;
                        }
                        deflateSeen = true;
                    } else {
                        // Any extension other than permessage-deflate is unexpected.
                        unexpectedValues = true;
                    }
                }
            }
        }
        WebSocketExtensions extensions = new WebSocketExtensions(deflateSeen, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((websocket.WebSocketImpl) this.primary).extensions = extensions;
        // Close when the negotiated extension parameters cannot be honoured
        validate: {
            // The socket is closed with code 1010 when anything unexpected was seen, when
            // client_max_window_bits appeared at all, or when server_max_window_bits is outside 8
            // to 15. Server bits of 15 pass and 16 closes. Queued messages are dropped before
            // closing.
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break validate;
                }
                int bits = serverMaxWindowBits;
                if (8 <= bits && 15 >= bits) {
                    break validate;
                }
            }
            synchronized ((websocket.WebSocketImpl) this.primary) {
                ((websocket.WebSocketImpl) this.primary).messageQueue.clear();
                ((websocket.WebSocketImpl) this.primary).close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        try {
            // redact() strips user info, path and query, so no credentials, path or query enter
            // the name.
            String name = Util.userAgent + " WebSocket " + ((HttpUrl) ((requests.RequestData) this.secondary).url).redact();
            ((websocket.WebSocketImpl) this.primary).initReaderAndWriter(name, streams);
            websocket.WebSocketImpl webSocket = (websocket.WebSocketImpl) this.primary;
            // The listener hears onOpen after the reader and writer exist and before loopReader
            // starts reading frames. Any exception in this sequence fails the socket.
            webSocket.listener.onOpen(webSocket, response);
            ((websocket.WebSocketImpl) this.primary).loopReader();
        } catch (Exception e) {
            ((websocket.WebSocketImpl) this.primary).failWebSocket(e, null);
        }
    }

    /**
     * Builds a shader for a width by height box. An AngleGradient supplies its angle directly,
     * while a SideGradient derives one from the box's aspect ratio. For a 100 by 100 box, ordinal
     * 0 gives 90 - 45 = 45 degrees and ordinal 3 gives 45 + 180 = 225. Other gradient types throw
     * NoWhenBranchMatchedException.
     */
    @Override
    public Shader createGradient(float width, float height) {
        gradientbase.Gradient gradient = (gradientbase.Gradient) this.primary;
        double angle;
        if (gradient instanceof lineargradient.AngleGradient) {
            angle = ((lineargradient.AngleGradient) gradient).angle;
        } else {
            if (!(gradient instanceof lineargradient.SideGradient)) {
                throw new NoWhenBranchMatchedException();
            }
            lineargradient.Side side = ((lineargradient.SideGradient) gradient).side;
            double w = width;
            double h = height;
            switch (side.ordinal()) {
                case 0:
                    angle = 90 - Math.toDegrees(Math.atan(w / h));
                    break;
                case 1:
                    angle = Math.toDegrees(Math.atan(w / h)) + 90;
                    break;
                case 2:
                    angle = Math.toDegrees(Math.atan(w / h)) + 270;
                    break;
                case 3:
                    angle = Math.toDegrees(Math.atan(h / w)) + 180;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Folds the angle into [0, 360): -90 % 360 is -90, which becomes 270.
        double normalized = angle % 360;
        if (normalized < 0.0) {
            normalized += 360;
        }
        Pair points;
        // Cardinal angles use edge endpoints directly: 0 runs bottom to top, 90 left to right, 180
        // top to bottom and 270 right to left. This also keeps the tangent below away from the 0
        // and 90 degree cases, where the slopes are undefined or divide by zero.
        if (normalized == 0.0) {
            points = new Pair(new float[]{0.0f, height}, new float[]{0.0f, 0.0f});
        } else if (normalized == 90.0) {
            points = new Pair(new float[]{0.0f, 0.0f}, new float[]{width, 0.0f});
        } else if (normalized == 180.0) {
            points = new Pair(new float[]{0.0f, 0.0f}, new float[]{0.0f, height});
        } else if (normalized == 270.0) {
            points = new Pair(new float[]{width, 0.0f}, new float[]{0.0f, 0.0f});
        } else {
            // Project the matching corner onto the gradient line through the centre
            float tan = (float) Math.tan(Math.toRadians(90 - normalized));
            float perpendicular = -1 / tan;
            float halfHeight = height / 2;
            float halfWidth = width / 2;
            float[] corner;
            // Each quadrant picks the corner the gradient heads toward, in centre-relative
            // coordinates with y pointing up.
            if (normalized < 90.0) {
                corner = new float[]{halfWidth, halfHeight};
            } else if (normalized < 180.0) {
                corner = new float[]{halfWidth, -halfHeight};
            } else if (normalized < 270.0) {
                corner = new float[]{-halfWidth, -halfHeight};
            } else {
                corner = new float[]{-halfWidth, halfHeight};
            }
            // For 45 degrees on a 100 by 100 box, tan is 1, perpendicular is -1 and the corner is
            // (50, 50). The intercept is then 50 + 50 = 100, offsetX is 100 / 2 = 50 and offsetY
            // is 50, so the line runs from (0, 100) to (100, 0). Y offsets are subtracted for the
            // end point because screen y grows downward.
            float intercept = corner[1] - corner[0] * perpendicular;
            float offsetX = intercept / (tan - perpendicular);
            float offsetY = perpendicular * offsetX + intercept;
            float[] endPoint = {halfWidth + offsetX, halfHeight - offsetY};
            float[] startPoint = {halfWidth - offsetX, halfHeight + offsetY};
            points = new Pair(startPoint, endPoint);
        }
        float[] start = (float[]) points.getFirst();
        float[] end = (float[]) points.getSecond();
        float dx = end[0] - start[0];
        float dy = end[1] - start[1];
        // The line's length, about 141.4 in the 45 degree example, is what the stop list is
        // resolved against.
        float length = (float) Math.sqrt(dy * dy + dx * dx);
        ArrayList resolvedStops = stops.ColorStops.resolve((ArrayList) this.secondary, length);
        int[] colors = new int[resolvedStops.size()];
        float[] positions = new float[resolvedStops.size()];
        int index = 0;
        // Colors and positions are filled by index, and a resolved stop missing either one leaves
        // its slot at the array default of 0. The negative-index check guards against the counter
        // overflowing.
        for (Object stop : resolvedStops) {
            int next = index + 1;
            if (index < 0) {
                listutil.ListUtil.throwIndexOverflow();
                throw null;
            }
            ColorStop colorStop = (ColorStop) stop;
            Integer color = colorStop.color;
            Float position = colorStop.position;
            if (color != null && position != null) {
                colors[index] = color;
                positions[index] = position;
            }
            index = next;
        }
        // CLAMP repeats the end colors beyond the start and end points.
        return new LinearGradient(start[0], start[1], end[0], end[1], colors, positions, Shader.TileMode.CLAMP);
    }

    /**
     * Wraps the writer in a new JsonWriter for the ObjectWriter methods.
     */
    public Dispatcher(Writer writer, int maxDepth) {
        this.primary = new JsonWriter(writer);
        this.secondary = new JsonObjectSerializer(maxDepth, false);
    }

    /**
     * Pairs the database with a PreferenceDao built on it; getDependentWorkIds reads the database
     * from primary.
     */
    public Dispatcher(WorkDatabase_Impl database) {
        this.primary = database;
        this.secondary = new PreferenceDao(database, 0);
    }

    /**
     * Creates two independent reentrant locks.
     */
    public Dispatcher() {
        this.primary = new io.sentry.util.AutoClosableReentrantLock();
        this.secondary = new io.sentry.util.AutoClosableReentrantLock();
    }

    /**
     * Attaches a text watcher to the EditText and installs a shared editable factory. The factory
     * is created once, with double-checked locking on WatcherFactory.lock. If the framework's
     * change-watcher class cannot be loaded, the error is swallowed and the factory is still
     * published, with watcherClass left unset.
     */
    public Dispatcher(EditText editText) {
        this.primary = editText;
        this.secondary = new emoji.TextWatcherAdapter(editText);
        editText.addTextChangedListener((TextWatcher) this.secondary);
        // Lazily create the shared editable factory, probing for the framework's change watcher class
        if (emoji.WatcherFactory.instance == null) {
            Object lock = emoji.WatcherFactory.lock;
            synchronized (lock) {
                if (emoji.WatcherFactory.instance == null) {
                    emoji.WatcherFactory watcherFactory = new emoji.WatcherFactory();
                    try {
                        emoji.WatcherFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, emoji.WatcherFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    emoji.WatcherFactory.instance = watcherFactory;
                }
            }
        }
        editText.setEditableFactory(emoji.WatcherFactory.instance);
    }

    /**
     * The argument order is the reverse of the field order: the cache goes to secondary and the
     * entry to primary, as release expects.
     */
    public Dispatcher(memcache.CountingCache cache, memcache.CacheEntry entry) {
        this.secondary = cache;
        this.primary = entry;
    }
}
