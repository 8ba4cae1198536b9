/*
 * Bundles several unrelated helpers in one class whose two public, untyped fields, primary and
 * secondary, take a different meaning depending on which constructor or assignment filled them.
 * Depending on that pairing it acts as a bitmap pool over a HashSet and a BucketMap, a disk-cache
 * directory visitor, a Room accessor for preference rows, a loader for the Sentry debug-meta
 * properties asset, or a React Native prop setter. Every method casts the fields to the types it
 * needs, so calling a method on an instance set up for another role fails with ClassCastException.
 * The pool methods getBitmap and pop share one BucketMap ordering: getBitmap moves a bucket to the
 * head and pop drains from the tail.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;

import com.facebook.common.logging.FLog;
import com.facebook.imagepipeline.memory.BucketMap;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.b0_2;
import com.facebook.react.uimanager.ViewManagersPropertyCache;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import kotlin.jvm.internal.Intrinsics;

public final class DataAccessor implements files.BitmapPoolBackend, ViewManagerDelegate, io.sentry.internal.debugmeta.IDebugMetaLoader {

    /**
     * First collaborator, cast per method: a Context for loadDebugMeta, a HashSet for the pool
     * methods, an ArrayList of disk entries for visitFile, a WorkDatabase for the preference
     * methods, a ViewManager for setProperty, or the String[] tables.
     */
    public Object primary;

    /**
     * Second collaborator, cast per method: an ILogger, the pool's BucketMap, a FileNameParser, a
     * PreferenceDao, the property cache holding propSetters, or a TableCallback.
     */
    public Object secondary;

    /**
     * Keeps the application context when there is one, so that a shorter-lived context passed in
     * is not held. It falls back to the given context when getApplicationContext returns null.
     */
    public DataAccessor(Context context, ILogger logger) {
        Context applicationContext = context.getApplicationContext();
        this.primary = applicationContext == null ? context : applicationContext;
        this.secondary = logger;
    }

    /**
     * Returns true only for a non-null bitmap that is neither recycled nor immutable. Recycled and
     * immutable bitmaps are logged as warnings, while null returns false without logging.
     */
    public static boolean isReusable(Bitmap bitmap) {
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                FLog.w("BitmapPoolBackend", "Cannot reuse a recycled bitmap: %s", bitmap);
            } else if (bitmap.isMutable()) {
                return true;
            } else {
                FLog.w("BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
            }
        }
        return false;
    }

    @Override
    public void visitFile(File file) {
        // Names the parser cannot read yield null and are skipped. Only parsed names of type
        // ".cnt" are collected, with their resource id, into the list in primary.
        FileInfo parsedFileName = diskcache.FileNameParser.parse((diskcache.FileNameParser) this.secondary, file);
        if (parsedFileName != null && parsedFileName.type == ".cnt") {
            ((ArrayList) this.primary).add(new diskcache.DiskEntry(file, parsedFileName.resourceId));
        }
    }

    /**
     * Directories need no handling; only files reach the collected list.
     */
    @Override
    public void preVisitDirectory(File file) {}

    @Override
    public void postVisitDirectory(File file) {}

    /**
     * Takes one value from the bucket for key, or returns null when there is no bucket, the bucket
     * is empty, or the value is not reusable. Touching a bucket moves it to the head of the list,
     * so buckets getBitmap used recently are drained last by pop, which reads from the tail. A
     * bucket emptied here stays in the map and the list; only pop removes empty buckets.
     */
    public Bitmap getBitmap(int key) {
        BucketMap bucketMap = (BucketMap) this.secondary;
        Object value;
        synchronized (bucketMap) {
            BucketMap.LinkedEntry bucketNode = (BucketMap.LinkedEntry) bucketMap.mMap.get(key);
            if (bucketNode == null) {
                value = null;
            } else {
                value = bucketNode.value.pollFirst();
                // Move the used bucket to the head of the list
                if (bucketMap.mHead != bucketNode) {
                    // The node is pruned before being relinked at the head, the same call pop uses
                    // to detach an emptied bucket.
                    bucketMap.prune(bucketNode);
                    BucketMap.LinkedEntry linkedBucket = bucketMap.mHead;
                    // With an empty list, the node becomes both head and tail.
                    if (linkedBucket == null) {
                        bucketMap.mHead = bucketNode;
                        bucketMap.mTail = bucketNode;
                    } else {
                        bucketNode.next = linkedBucket;
                        linkedBucket.prev = bucketNode;
                        bucketMap.mHead = bucketNode;
                    }
                }
            }
        }
        // The pool's own monitor is taken only after the BucketMap lock is released, so the two
        // locks are never held together here.
        if (value != null) {
            synchronized (this) {
                ((HashSet) this.primary).remove(value);
            }
        }
        Bitmap bitmap = (Bitmap) value;
        // A value that is not reusable is dropped and null is returned, since it has already left
        // both the bucket and the set.
        if (bitmap != null && isReusable(bitmap)) {
            // Every pixel is cleared to transparent before reuse.
            bitmap.eraseColor(Color.TRANSPARENT);
            return bitmap;
        }
        return null;
    }

    /**
     * Returns the stored long for key, or null when no row matches or its long_value is SQL NULL.
     * The key is bound as a parameter instead of being joined into the SQL. The cursor and the
     * pooled query are released in finally, even when reading throws.
     */
    public Long getLongPreference(String key) {
        Long value;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        sqlQuery.bindString(1, key);
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.assertNotSuspendingTransaction();
        Cursor cursor = workDatabase.query(sqlQuery);
        try {
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                value = null;
            } else {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    /**
     * Runs the DAO insert inside a transaction. If insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    public void insertPreference(Preference preference) {
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.assertNotSuspendingTransaction();
        workDatabase.beginTransaction();
        try {
            ((PreferenceDao) this.secondary).insert(preference);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

    /**
     * Removes and returns the last value of the tail bucket, or null when the list is empty. A
     * bucket left empty is unlinked and dropped from the map, so later pops move on to the next
     * bucket. Unlike getBitmap, the value is neither checked for reuse nor erased.
     */
    public Object pop() {
        BucketMap bucketMap = (BucketMap) this.secondary;
        Object value;
        synchronized (bucketMap) {
            BucketMap.LinkedEntry tail = bucketMap.mTail;
            if (tail == null) {
                value = null;
            } else {
                value = tail.value.pollLast();
                if (tail.value.isEmpty()) {
                    bucketMap.prune(tail);
                    bucketMap.mMap.remove(tail.key);
                }
            }
        }
        if (value != null) {
            synchronized (this) {
                ((HashSet) this.primary).remove(value);
            }
            return value;
        }
        return value;
    }

    /**
     * Accepts any command after the null checks and does nothing with it.
     */
    @Override
    public void receiveCommand(View view, String commandName, ReadableArray args) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(commandName, "commandName");
        Intrinsics.checkNotNullParameter(args, "args");
    }

    /**
     * Reads the debug-meta properties asset and returns it as a one-element list, or null on
     * failure. A missing file is logged at INFO; other I/O errors, and runtime errors from
     * Properties.load such as a malformed escape, are logged at ERROR. Try-with-resources closes
     * the stream on every path.
     */
    @Override
    public List loadDebugMeta() {
        ILogger logger = (ILogger) this.secondary;
        AssetManager assets = ((Context) this.primary).getAssets();
        try {
            try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
                Properties properties = new Properties();
                properties.load(stream);
                return Collections.singletonList(properties);
            }
        } catch (FileNotFoundException e) {
            logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties");
        } catch (IOException e) {
            logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
        } catch (RuntimeException e) {
            logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
        }
        return null;
    }

    @Override
    public void setProperty(View view, String name, Object value) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(name, "propName");
        b0_2 propertyCache = (b0_2) this.secondary;
        ViewManager viewManager = (ViewManager) this.primary;
        ViewManagersPropertyCache.PropSetter setter = (ViewManagersPropertyCache.PropSetter) propertyCache.propSetters.get(name);
        if (setter != null) {
            String propName = setter.mPropName;
            Integer index = setter.mIndex;
            try {
                if (index == null) {
                    Object[] args = (Object[]) ViewManagersPropertyCache.PropSetter.VIEW_MGR_ARGS.get();
                    args[0] = view;
                    args[1] = setter.getValueOrDefault(value, view.getContext());
                    setter.mSetter.invoke(viewManager, args);
                    Arrays.fill(args, null);
                    return;
                }
                Object[] indexedArgs = (Object[]) ViewManagersPropertyCache.PropSetter.VIEW_MGR_GROUP_ARGS.get();
                indexedArgs[0] = view;
                indexedArgs[1] = index;
                indexedArgs[2] = setter.getValueOrDefault(value, view.getContext());
                setter.mSetter.invoke(viewManager, indexedArgs);
                Arrays.fill(indexedArgs, null);
            } catch (Throwable error) {
                FLog.e(ViewManager.class, "Error while updating prop " + propName, error);
                StringBuilder builder = helpers.ObjectHelpers.concatToBuilder("Error while updating property '", propName, "' of a view managed by: ");
                builder.append(viewManager.getName());
                throw new JSApplicationIllegalArgumentException(builder.toString(), error);
            }
        }
    }

    /**
     * Stores the callback before checking tables, so a null tables array throws after secondary is
     * already set.
     */
    public DataAccessor(String[] tables, tracking.TableCallback callback) {
        this.secondary = callback;
        Intrinsics.checkNotNullParameter(tables, "tables");
        this.primary = tables;
    }

    /**
     * Kind 7 builds the bitmap pool from an empty HashSet and a BucketMap. Any other kind sets
     * both fields to the same immutable empty list.
     */
    public DataAccessor(int kind) {
        switch (kind) {
            case 7:
                this.primary = new HashSet<>();
                this.secondary = new BucketMap(18);
                return;
            default:
                this.secondary = this.primary = Collections.EMPTY_LIST;
                return;
        }
    }

    /**
     * Leaves both fields null for callers that assign them later.
     */
    public DataAccessor() {}
}
