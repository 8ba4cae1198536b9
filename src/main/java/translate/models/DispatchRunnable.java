package translate.models;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.devsupport.h;
import com.facebook.react.modules.camera.ImageStoreManager;

import de.minelio.metagerapp.media.ImageSaverModule;
import de.minelio.metagerapp.translate.TranslateModelsModule;

import io.sentry.ILogger;
import io.sentry.P2_2;
import io.sentry.SentryLevel;
import io.sentry.android.core.O_2;
import io.sentry.android.core.ScreenshotEventProcessor;
import io.sentry.android.core.internal.util.j_2;
import io.sentry.android.core.n0_2;
import io.sentry.e0_2;
import io.sentry.o1_2;
import io.sentry.p1_2;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several tasks chosen by kind. The meaning of first to fourth depends on kind, and
 * run() casts them to the types that task expects.
 */
public final class DispatchRunnable implements Runnable {
   // selects which task run() performs
   public final int kind;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object first;

   public DispatchRunnable(h devSupport, String text, Double firstValue, Double secondValue, Boolean flag) {
      this.kind = 2;
      this.second = text;
      this.third = firstValue;
      this.fourth = secondValue;
      this.first = flag;
   }

   public DispatchRunnable(ImageStoreManager manager, String text, Callback firstCallback, Callback secondCallback) {
      this.kind = 1;
      this.third = manager;
      this.second = text;
      this.fourth = firstCallback;
      this.first = secondCallback;
   }

   /**
    * Argument order is third, fourth, second, first, not field order.
    */
   public DispatchRunnable(Object third, Object fourth, Object second, Object first, int kind) {
      this.kind = kind;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.first = first;
   }

   /**
    * Fills the fields in the order the default branch casts them.
    */
   public DispatchRunnable(String text, Promise promise, ImageSaverModule module, String extra) {
      this.kind = 8;
      this.second = text;
      this.third = promise;
      this.fourth = module;
      this.first = extra;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            TranslateModelsModule.translatePairNow(
               (Promise)this.third,
               (TranslateModelsModule)this.fourth,
               (String)this.second,
               (String)this.first
            );
            break;
         case 1:
            ImageStoreManager.a((ImageStoreManager)this.third, (String)this.second, (Callback)this.fourth, (Callback)this.first);
            break;
         case 2:
            throw null;
         case 3:
            n0_2 owner = (n0_2)this.third;
            e0_2 receiver = (e0_2)this.fourth;
            o1_2 source = (o1_2)this.second;
            P2_2 extra = (P2_2)this.first;
            // Nothing is delivered once owner.o is set.
            if (!owner.o.get()) {
               p1_2 result = new p1_2(source.a, source.b, source.d, source.c, source.e, source.f, extra);
               result.n = source.g;
               receiver.h(result);
            }
            break;
         case 4:
            ScreenshotEventProcessor processor = (ScreenshotEventProcessor)this.third;
            AtomicReference screenshot = (AtomicReference)this.fourth;
            Activity activity = (Activity)this.second;
            CountDownLatch latch = (CountDownLatch)this.first;

            try {
               screenshot.set(processor.a(activity));
            } finally {
               // Counted down even when capture throws, so a thread waiting on the latch is always
               // released.
               latch.countDown();
            }
            break;
         case 5:
            Window window = (Window)this.third;
            Window.Callback callback = (Window.Callback)this.fourth;
            Runnable runnable = (Runnable)this.second;
            O_2 target = (O_2)this.first;
            // Before the decor view exists, nothing happens and the callback is not installed.
            View decorView = window.peekDecorView();
            if (decorView != null) {
               window.setCallback(callback);
               j_2.b(decorView, runnable, target);
            }
            break;
         case 6:
            View view = (View)this.third;
            Canvas canvas = (Canvas)this.fourth;
            ILogger logger = (ILogger)this.second;
            CountDownLatch drawLatch = (CountDownLatch)this.first;

            try {
               // Draw failures are logged rather than thrown. The latch is still released.
               view.draw(canvas);
            } catch (Throwable error) {
               logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", error);
            } finally {
               drawLatch.countDown();
            }
            break;
         case 7:
            List schedulers = (List)this.third;
            t0.j_2 workId = (t0.j_2)this.fourth;
            k0.a_2 configuration = (k0.a_2)this.second;
            WorkDatabase database = (WorkDatabase)this.first;

            // Every scheduler gets e(workId.a) before l0.h.b runs with the same list.
            for (l0.f_2 scheduler : (List<l0.f_2>)schedulers) {
               scheduler.e(workId.a);
            }

            l0.h.b(configuration, database, schedulers);
            break;
         // Any kind outside 0 to 7 lands here, including 8 from the four-argument String
         // constructor.
         default:
            ImageSaverModule.saveImageTask((String)this.second, (Promise)this.third, (ImageSaverModule)this.fourth, (String)this.first);
            break;
      }
   }
}
