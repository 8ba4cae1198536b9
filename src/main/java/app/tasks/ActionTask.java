/*
 * Runs one deferred action picked by the integer kind on the object captured at construction. The
 * actions are an auto-scroll animation frame, a drawer peek, a table-invalidation refresh, a
 * batched controller release, a pending-value hand-off, an image flush with rescheduling, a move
 * of the Sentry session file, batched queue draining, and a default loop that pulls and runs
 * queued tasks. run() casts target to whatever type its case expects, so kind and target must be
 * paired at construction or the cast fails there. Case 1 and the default loop post this same
 * instance again, so one object drives a repeated action.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.P_2;
import androidx.fragment.app.D_2;
import androidx.lifecycle.x_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.arch.MapIterator;
import app.autoscroll.AutoScrollHelper;
import app.autoscroll.ClampedScroller;
import app.builders.SetBuilder;
import app.collections.EmptySet;
import app.concurrent.QueuedTask;
import app.concurrent.TaskQueue;
import app.concurrent.TaskRunner;
import app.drag.ViewDragHelper;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerLayout;
import app.drawer.DrawerLayoutParams;
import app.fonts.FontCallback;
import app.io.Closeables;
import app.log.DebugLog;
import app.logging.TaskLogging;
import app.model.SetUtils;
import app.query.SimpleQuery;
import app.room.InvalidationTracker;
import app.room.ObserverWrapper;
import app.support.DropDownListView;

import com.facebook.drawee.components.DeferredReleaserConcurrentImpl;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.S_2;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.SentryLevel;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskLoggerKt;

/**
 * Runnable whose behaviour is selected by {@code kind}; each case runs one deferred action
 * on the captured target.
 */
public final class ActionTask implements Runnable {
    /**
     * Selects the branch run() takes; each value from 0 to 22 has its own case, and any other
     * value falls through to the default task-runner loop.
     */
    public final int kind;

    /**
     * The object every case casts and acts on; its required type depends on kind, for example an
     * AutoScrollHelper for kind 1, a DeferredReleaserConcurrentImpl for kind 5 and a TaskRunner
     * for the default.
     */
    public final Object target;

    /**
     * Nothing is checked here; a kind paired with a target of the wrong type only fails when run()
     * performs its cast.
     */
    public ActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object fontTarget = ((FontCallback) target).target;
                return;
            }
            case 1: {
                // One frame of auto-scroll. It does nothing unless the helper is animating,
                // scrolls the list by a time-scaled delta, and posts itself for the next frame
                // until the stop window has passed or shouldAnimate() turns false.
                AutoScrollHelper helper = (AutoScrollHelper) target;
                View view = helper.target;
                ClampedScroller scroller = helper.scroller;
                if (!helper.animating) {
                    return;
                }
                // A reset restarts the ramp: startTime and deltaTime both become the current
                // animation time, and stopTime is set to -1 so the check below treats the scroll
                // as not stopping.
                if (helper.needsReset) {
                    helper.needsReset = false;
                    long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scroller.stopTime = -1L;
                    scroller.deltaTime = now;
                    scroller.stopValue = 0.5f;
                }
                // Frames continue while no stop is recorded (stopTime at or below zero) or the
                // ramp-down period after stopTime has not run out. Example: with stopTime 1000 and
                // effectiveRampDown 500, frames keep running up to animation time 1500.
                if (scroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.stopTime + scroller.effectiveRampDown) {
                    if (helper.shouldAnimate()) {
                        // The cancel is sent once so the view abandons its in-progress touch
                        // handling while the list scrolls under it.
                        if (helper.needsCancel) {
                            helper.needsCancel = false;
                            long uptime = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime holds the time of the previous frame; if it were zero, elapsed
                        // below would become the whole clock value, so that case is rejected
                        // instead.
                        if (scroller.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentTime);
                        long elapsed = currentTime - scroller.deltaTime;
                        scroller.deltaTime = currentTime;
                        // 4v - 4v² equals 4v(1 - v), which is 0 at v = 0 and v = 1 and peaks at 1
                        // when v = 0.5. The pixel delta is elapsed ms × that factor ×
                        // targetVelocity, truncated to int. Example: 16 ms, v = 0.5 and
                        // targetVelocity 2 give 16 × 1 × 2 = 32 pixels.
                        int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * scroller.targetVelocity);
                        helper.listView.scrollListBy(delta);
                        WeakHashMap viewPropertyAnimators = P_2.a;
                        // Posting this same instance schedules the next frame; the chain ends only
                        // through the animating and stop-window checks above.
                        view.postOnAnimation(this);
                        return;
                    }
                }
                // Reached once the stop window has passed or shouldAnimate() is false; clearing
                // animating makes any later run of this task return at once.
                helper.animating = false;
                return;
            }
            case 2: {
                ((ViewDragHelper) target).setDragState(androidx.customview.widget.ViewDragHelper.STATE_IDLE);
                return;
            }
            // Drawer peek: slides the drawer on the touched edge so that edgeSize pixels of it
            // show. Example: a 300-pixel left drawer with a
            // 20-pixel edge is moved to left = -280.
            case 3: {
                DrawerDragCallback callback = (DrawerDragCallback) target;
                DrawerLayout drawerLayout = (DrawerLayout) callback.drawerLayout;
                int edgeSize = ((ViewDragHelper) callback.dragger).edgeSize;
                int gravity = callback.absGravity;
                int otherGravity = Gravity.LEFT;
                boolean leftEdge = gravity == Gravity.LEFT;
                View drawer;
                int left;
                if (leftEdge) {
                    drawer = drawerLayout.findDrawerWithGravity(Gravity.LEFT);
                    left = (drawer != null ? -drawer.getWidth() : 0) + edgeSize;
                } else {
                    drawer = drawerLayout.findDrawerWithGravity(Gravity.RIGHT);
                    // For the right drawer, the peek position is edgeSize pixels in from the
                    // layout's right edge; for example, 1080 - 20 = 1060.
                    left = drawerLayout.getWidth() - edgeSize;
                }
                // Slides only when the drawer is currently less exposed than the peek position and
                // it is unlocked.
                if (drawer != null && (((leftEdge && drawer.getLeft() < left) || (!leftEdge && drawer.getLeft() > left)) && drawerLayout.getDrawerLockMode(drawer) == androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED)) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawer.getLayoutParams();
                    ((ViewDragHelper) callback.dragger).smoothSlideViewTo(drawer, left, drawer.getTop());
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    // otherGravity starts as LEFT and flips to RIGHT for a left-edge peek, so the
                    // drawer on the opposite side is the one closed.
                    if (gravity == Gravity.LEFT) {
                        otherGravity = Gravity.RIGHT;
                    }
                    View otherDrawer = drawerLayout.findDrawerWithGravity(otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout.closeDrawer(otherDrawer);
                    }
                    // childrenCanceledTouch makes the cancel go out once: every child gets one
                    // ACTION_CANCEL and later peeks skip this block until the flag is cleared
                    // elsewhere.
                    if (!drawerLayout.childrenCanceledTouch) {
                        long uptime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.childrenCanceledTouch = true;
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                // The read side of closeLock is held while the checks and the read run, so the
                // refresh and any holder of the matching write lock exclude each other; the
                // finally below releases it on every path.
                Lock lock = ((InvalidationTracker) target).database.closeLock.readLock();
                Intrinsics.checkNotNullExpressionValue(lock, "readWriteLock.readLock()");
                lock.lock();
                Set invalidatedTableIds;
                // Leaving the labelled block with break carries invalidatedTableIds to the notify
                // step; when a precondition fails, the plain return after the try ends the run
                // instead, with no observers touched.
                refresh: {
                    try {
                        // A refresh runs only when initialization succeeds, the pending flag can
                        // be claimed by swapping pendingRefresh from true to false, and no
                        // transaction is already open on the writable database.
                        if (((InvalidationTracker) target).ensureInitialization()
                                && ((InvalidationTracker) target).pendingRefresh.compareAndSet(true, false)
                                && !((InvalidationTracker) target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            SupportSQLiteDatabase database = ((InvalidationTracker) target).database.getOpenHelper().getWritableDatabase();
                            // getInvalidatedTableIds reads the flagged rows and, if there are any,
                            // runs cleanupStatement inside this transaction, so both steps are
                            // committed together by setTransactionSuccessful and endTransaction.
                            database.beginTransactionNonExclusive();
                            try {
                                invalidatedTableIds = getInvalidatedTableIds();
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                            break refresh;
                        }
                    } catch (IllegalStateException e) {
                        // Both database failures are logged and turned into an empty set, so the
                        // run ends after unlocking and notifies nobody.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidatedTableIds = EmptySet.INSTANCE;
                        break refresh;
                    } catch (SQLiteException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidatedTableIds = EmptySet.INSTANCE;
                        break refresh;
                    } finally {
                        lock.unlock();
                    }
                    return;
                }
                // While observerMap is locked, every observer wrapper receives the full set of
                // invalidated ids, and the loop returns when the iterator runs out.
                if (!invalidatedTableIds.isEmpty()) {
                    InvalidationTracker tracker = (InvalidationTracker) target;
                    synchronized (tracker.observerMap) {
                        Iterator it = tracker.observerMap.iterator();
                        while (true) {
                            MapIterator mapIterator = (MapIterator) it;
                            if (!mapIterator.hasNext()) {
                                return;
                            }
                            ((ObserverWrapper) ((Map.Entry) mapIterator.next()).getValue()).notifyByTableInvalidStatus(invalidatedTableIds);
                        }
                    }
                }
                return;
            }
            case 5: {
                // Only the list swap happens under mLock. The release calls below run outside it,
                // so new items can be queued into the other list meanwhile.
                synchronized (((DeferredReleaserConcurrentImpl) target).mLock) {
                    DeferredReleaserConcurrentImpl releaser = (DeferredReleaserConcurrentImpl) target;
                    ArrayList oldTempList = releaser.mTempList;
                    releaser.mTempList = releaser.mPendingReleasables;
                    releaser.mPendingReleasables = oldTempList;
                }
                // After the swap, mTempList holds the batch to release; clearing it afterwards
                // means the next swap hands back an empty list.
                int size = ((DeferredReleaserConcurrentImpl) target).mTempList.size();
                for (int i = 0; i < size; i++) {
                    ((AbstractDraweeController) ((DeferredReleaserConcurrentImpl) target).mTempList.get(i)).release();
                }
                ((DeferredReleaserConcurrentImpl) target).mTempList.clear();
                return;
            }
            case 6: {
                try {
                    // Two failures are swallowed, matched by their exact message text: an
                    // IllegalStateException raised after onSaveInstanceState, and the
                    // NullPointerException from a null host callback's getHandler(). Any other
                    // exception, or the same type with a different message, is rethrown.
                    androidx.activity.k_2.g((androidx.activity.k_2) target);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (TextUtils.equals(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e;
                    }
                }
            }
            case 7: {
                androidx.fragment.app.j_2 dialogFragment = (androidx.fragment.app.j_2) target;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            }
            case 8: {
                ((D_2) target).execPendingActions(true);
                return;
            }
            case 9: {
                Object pendingData;
                // The pending value is taken and replaced by NOT_SET in one locked step, so each
                // stored value is handed on once.
                synchronized (((x_2) target).mDataLock) {
                    pendingData = ((x_2) target).mPendingData;
                    ((x_2) target).mPendingData = x_2.NOT_SET;
                }
                x_2 liveData = (x_2) target;
                // mDataLock is already released at this point, so the main-thread check, the
                // mVersion increment and dispatchingValue(null) all run without holding it.
                x_2.assertMainThread("setValue");
                liveData.mVersion++;
                liveData.mData = pendingData;
                liveData.dispatchingValue(null);
                return;
            }
            case 10: {
                // flushPending may queue a new kind-10 task on an executor instead of looping
                // here, so repeated flushes are spread over separate runs.
                flushPending();
                return;
            }
            case 11: {
                DebugLog.log("f", "Attempting to drain the message queue after 100ms");
                ((com.facebook.react.devsupport.f_2) this.target).h();
                return;
            }
            case 12: {
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.target;
                String cacheDirPath = sentryAndroidOptions.getCacheDirPath();
                // With no cache dir, nothing is moved and the previous-session latch is not counted
                // down; with a disk cache that is not an EnvelopeCache, nothing happens either.
                if (cacheDirPath != null) {
                    io.sentry.cache.IEnvelopeCache envelopeDiskCache = sentryAndroidOptions.getEnvelopeDiskCache();
                    if (envelopeDiskCache instanceof io.sentry.cache.EnvelopeCache) {
                        Charset charset = io.sentry.cache.EnvelopeCache.UTF_8;
                        // session.json is moved to previous_session.json in the cache directory,
                        // and then previousSessionLatch is counted down, which releases any thread
                        // awaiting it once its count reaches zero.
                        File currentSessionFile = new File(cacheDirPath, "session.json");
                        File previousSessionFile = new File(cacheDirPath, "previous_session.json");
                        io.sentry.cache.EnvelopeCache diskCache = (io.sentry.cache.EnvelopeCache) envelopeDiskCache;
                        diskCache.movePreviousSession(currentSessionFile, previousSessionFile);
                        diskCache.previousSessionLatch.countDown();
                    }
                } else {
                    sentryAndroidOptions.getLogger().log(SentryLevel.INFO, "Cache dir is not set, not moving the previous session.");
                }
                return;
            }
            case 13: {
                ((io.sentry.android.replay.capture.a_2) target).a();
                return;
            }
            case 14: {
                ((io.sentry.android.replay.capture.c_2) target).a();
                return;
            }
            case 15: {
                ((io.sentry.android.replay.capture.c_2) target).a();
                return;
            }
            case 16: {
                ((io.sentry.android.replay.capture.c_2) target).a();
                return;
            }
            case 17: {
                ((io.sentry.android.replay.capture.a_2) target).a();
                return;
            }
            case 18: {
                ((io.sentry.android.replay.capture.a_2) target).a();
                return;
            }
            case 19: {
                ((io.sentry.android.replay.capture.a_2) target).a();
                return;
            }
            case 20: {
                io.sentry.logger.c_2 processor = (io.sentry.logger.c_2) target;
                ConcurrentLinkedQueue queue = processor.queue;
                // d() runs at least once and repeats while 100 or more entries remain queued;
                // after i is set to false, a non-empty remainder leads to f(false).
                do {
                    processor.d();
                } while (queue.size() >= 100);
                processor.i.set(false);
                if (!queue.isEmpty()) {
                    processor.f(false);
                    return;
                }
                return;
            }
            case 21: {
                io.sentry.logger.c_2 processor = (io.sentry.logger.c_2) target;
                ConcurrentLinkedQueue queue = processor.queue;
                // This is the same pattern as case 20, but with c(), a threshold of 1000 entries,
                // and e(false) when anything is left.
                do {
                    processor.c();
                } while (queue.size() >= 1000);
                processor.i.set(false);
                if (!queue.isEmpty()) {
                    processor.e(false);
                    return;
                }
                return;
            }
            case 22: {
                DropDownListView listView = (DropDownListView) target;
                // resolveHoverRunnable is cleared before drawableStateChanged, so the list no
                // longer refers to this task when its drawable state is refreshed.
                listView.resolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            default: {
                // Worker loop for the task runner: it takes the next task, runs it, and repeats
                // until awaitTaskToRun returns null. When FINE logging is enabled, the start, the
                // finish and any failure are logged with the elapsed time measured from
                // System.nanoTime.
                while (true) {
                    QueuedTask task;
                    synchronized ((TaskRunner) target) {
                        // Only the wait for a task happens under the runner's monitor; runTask
                        // runs outside it, so other threads can use the runner while a task
                        // executes.
                        task = ((TaskRunner) target).awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    Intrinsics.checkNotNull(queue);
                    boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLogging.log(task, queue, "starting");
                    } else {
                        // -1 marks timing as off; startNanos is read only when loggable is true.
                        startNanos = -1L;
                    }
                    try {
                        TaskRunner.runTask((TaskRunner) target, task);
                    } catch (Throwable e) {
                        try {
                            // Hand the loop to a fresh thread before the failure propagates.
                            ((ThreadPoolExecutor) ((TaskRunner) target).backend.executor).execute(this);
                            // The original throwable is rethrown after the replacement run is
                            // queued, which ends this thread's loop; the finally logs the failure
                            // duration before it leaves.
                            throw e;
                        } finally {
                            if (loggable) {
                                TaskLogging.log(task, queue, "failed a run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogging.log(task, queue, "finished run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
        }
    }

    /**
     * Takes and clears the encoded image under the S_2 monitor, processes it outside the monitor,
     * then decides under the monitor whether another flush must be scheduled.
     */
    private final void flushPending() {
        EncodedImage image;
        int status;
        // encodedImage and status are read and encodedImage is cleared in one locked step, so each
        // stored image is handed to m() once.
        synchronized ((S_2) this.target) {
            S_2 scheduler = (S_2) this.target;
            image = scheduler.encodedImage;
            status = scheduler.status;
            scheduler.encodedImage = null;
            scheduler.i = false;
        }
        // An absent or invalid image skips processing but still reaches the rescheduling check
        // below.
        if (EncodedImage.isValid(image)) {
            try {
                S_2.m((S_2) this.target, image, status);
            } catch (Throwable e) {
                // The image is closed on both paths: closeSafely before the failure is rethrown,
                // and close() after a normal return.
                EncodedImage.closeSafely(image);
                throw e;
            }
            image.close();
        }
        S_2 scheduler = (S_2) this.target;
        boolean shouldProcess;
        synchronized (scheduler) {
            // j is cleared and q() is asked in the same locked step; when q() returns true, a
            // fresh kind-10 task for this target goes to the executor held in k.d.
            scheduler.j = false;
            shouldProcess = scheduler.q();
        }
        if (shouldProcess) {
            ((Executor) scheduler.k.d).execute(new ActionTask(10, scheduler));
        }
    }

    /**
     * Collects the first column of every room_table_modification_log row with invalidated = 1 into
     * a set. When the set is non-empty, it runs cleanupStatement; case 4 calls this inside a
     * non-exclusive transaction. Any throwable leaves unchanged through rethrowUnchecked, so
     * checked exceptions need no throws clause.
     */
    public SetBuilder getInvalidatedTableIds() {
        try {
            InvalidationTracker tracker = (InvalidationTracker) target;
            SetBuilder tableIds = new SetBuilder();
            Cursor cursor = tracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 0));
            try {
                while (cursor.moveToNext()) {
                    tableIds.add(cursor.getInt(0));
                }
            } catch (Throwable error) {
                // On a read error, closeFinally closes the cursor with that error before it
                // propagates; the normal path closes the cursor right after the loop.
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(cursor, error);
                }
            }
            cursor.close();
            SetBuilder result = SetUtils.build(tableIds);
            if (!result.backing.isEmpty()) {
                // The null checks on cleanupStatement are reached only when at least one table id
                // was read; an empty result returns without running any statement.
                if (((InvalidationTracker) target).cleanupStatement == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                SupportSQLiteStatement statement = ((InvalidationTracker) target).cleanupStatement;
                if (statement == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                statement.executeUpdateDelete();
                return result;
            }
            return result;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * kind is fixed to 0 and reason is not stored.
     */
    public ActionTask(FontCallback callback, int reason) {
        this.kind = 0;
        this.target = callback;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable escape without a throws clause, and the
        // declared RuntimeException return type lets callers write throw rethrowUnchecked(e) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
