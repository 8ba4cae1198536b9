/*
 * Wraps one of two static TranslateModelsModule tasks as a Runnable; both receive the same
 * promise, module and text. The constructor overload that is called decides which task run()
 * performs.
 */
package translate.models;

import com.facebook.react.bridge.Promise;

import de.minelio.metagerapp.translate.TranslateModelsModule;

public final class TranslateModelsRunnable implements Runnable {
   // selects which module task run() performs
   public final int kind;
   public final Promise promise;
   public final TranslateModelsModule module;
   public final String text;

   /**
    * Sets kind 0, which makes run() call runIsPairCached.
    */
   public TranslateModelsRunnable(Promise promise, TranslateModelsModule module, String text) {
      this.kind = 0;
      this.promise = promise;
      this.module = module;
      this.text = text;
   }

   /**
    * The argument order selects this overload, which sets kind 1, so run() goes to the download
    * task.
    */
   public TranslateModelsRunnable(TranslateModelsModule module, String text, Promise promise) {
      this.kind = 1;
      this.module = module;
      this.text = text;
      this.promise = promise;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            TranslateModelsModule.runIsPairCached(this.promise, this.module, this.text);
            break;
         // Any kind other than 0 runs the download; only the two constructors set kind.
         default:
            TranslateModelsModule.runDownloadPair(this.promise, this.module, this.text);
      }
   }
}
