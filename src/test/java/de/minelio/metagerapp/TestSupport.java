package de.minelio.metagerapp;

import com.facebook.react.JavaScriptSide;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultReactHost;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.work.testing.WorkManagerTestInitHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Reaches the app's modules the way JavaScript does: through the React host of MainApplication. */
public final class TestSupport {
    private TestSupport() {}

    /**
     * Forgets the host cached by an earlier test's application and the events it emitted, and
     * starts WorkManager as the library's start-up provider does on a device.
     */
    public static void reset() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
        DefaultReactHost.reactHost = null;
        synchronized (JavaScriptSide.events) {
            JavaScriptSide.events.clear();
        }
    }

    public static ReactContext reactContext() {
        ReactHost host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactHost();
        host.start();
        return host.getCurrentReactContext();
    }

    @SuppressWarnings("unchecked")
    public static <T> T module(String jsName) {
        return (T) reactContext().getNativeModule(jsName);
    }

    /** A promise that records how the module settled it. */
    public static final class RecordingPromise implements Promise {
        private final CountDownLatch settled = new CountDownLatch(1);
        public volatile Object value;
        public volatile String code;
        public volatile String message;
        public volatile Throwable error;

        @Override
        public void resolve(Object value) {
            this.value = value;
            settled.countDown();
        }

        @Override
        public void reject(String code, String message) {
            reject(code, message, null);
        }

        @Override
        public void reject(String code, String message, Throwable throwable) {
            this.code = code;
            this.message = message;
            this.error = throwable;
            settled.countDown();
        }

        @Override
        public void reject(String code, Throwable throwable) {
            reject(code, throwable.getMessage(), throwable);
        }

        /** Waits until the promise settles, running the main looper meanwhile; fails after 10 s. */
        public RecordingPromise await() {
            long end = System.currentTimeMillis() + 10_000;
            try {
                while (!settled.await(10, TimeUnit.MILLISECONDS)) {
                    ShadowLooper.idleMainLooper();
                    if (System.currentTimeMillis() > end) {
                        throw new AssertionError("promise never settled");
                    }
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return this;
        }

        public boolean rejected() {
            return code != null;
        }
    }
}
