/*
 * Wraps one of two static tasks as a Runnable: run() casts four untyped slots and hands them to
 * the translate-pair task when kind is 0, and to the image-save task for any other kind. Each task
 * reads the slots in its own roles, so a caller must place each value where the chosen case casts
 * it, or run() fails with a ClassCastException.
 */
package translate.models;

import com.facebook.react.bridge.Promise;

import de.minelio.metagerapp.media.ImageSaverModule;
import de.minelio.metagerapp.translate.TranslateModelsModule;

public final class DispatchRunnable implements Runnable {
   // selects which task run() performs
   public final int kind;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object first;

   /**
    * Parameters come in a different order from the fields; for kind 0, third must be the Promise,
    * fourth the TranslateModelsModule, and second and first the two Strings.
    */
   public DispatchRunnable(Object third, Object fourth, Object second, Object first, int kind) {
      this.kind = kind;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
      this.first = first;
   }

   /**
    * Puts text, promise, module and extra into the slots that the default case casts back to
    * String, Promise, ImageSaverModule and String.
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
            TranslateModelsModule.runTranslatePair(
               (Promise)this.third,
               (TranslateModelsModule)this.fourth,
               (String)this.second,
               (String)this.first
            );
            break;
         // Any kind other than 0 lands here, including 8 from the four-argument String
         // constructor.
         default:
            ImageSaverModule.saveImageTask((String)this.second, (Promise)this.third, (ImageSaverModule)this.fourth, (String)this.first);
            break;
      }
   }
}
