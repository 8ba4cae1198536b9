package app.bridge;

import android.text.StaticLayout;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.UiThreadUtil;

import de.minelio.metagerapp.profiles.WebViewProfilesModule;

import java.util.regex.Pattern;

/**
 * kind picks which value invoke() returns. Unknown kinds fall through to default.
 */
public final class ConfigSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Android key codes mapped to KeyboardEvent code names
                F3.d_2 entry = new F3.d_2(29, "KeyA");
                F3.d_2 entry2 = new F3.d_2(30, "KeyB");
                F3.d_2 entry3 = new F3.d_2(31, "KeyC");
                F3.d_2 entry4 = new F3.d_2(32, "KeyD");
                F3.d_2 entry5 = new F3.d_2(33, "KeyE");
                F3.d_2 entry6 = new F3.d_2(34, "KeyF");
                F3.d_2 entry7 = new F3.d_2(35, "KeyG");
                F3.d_2 entry8 = new F3.d_2(36, "KeyH");
                F3.d_2 entry9 = new F3.d_2(37, "KeyI");
                F3.d_2 entry10 = new F3.d_2(38, "KeyJ");
                F3.d_2 entry11 = new F3.d_2(39, "KeyK");
                F3.d_2 entry12 = new F3.d_2(40, "KeyL");
                F3.d_2 entry13 = new F3.d_2(41, "KeyM");
                F3.d_2 entry14 = new F3.d_2(42, "KeyN");
                F3.d_2 entry15 = new F3.d_2(43, "KeyO");
                F3.d_2 entry16 = new F3.d_2(44, "KeyP");
                F3.d_2 entry17 = new F3.d_2(45, "KeyQ");
                F3.d_2 entry18 = new F3.d_2(46, "KeyR");
                F3.d_2 entry19 = new F3.d_2(47, "KeyS");
                F3.d_2 entry20 = new F3.d_2(48, "KeyT");
                F3.d_2 entry21 = new F3.d_2(49, "KeyU");
                F3.d_2 entry22 = new F3.d_2(50, "KeyV");
                F3.d_2 entry23 = new F3.d_2(51, "KeyW");
                F3.d_2 entry24 = new F3.d_2(52, "KeyX");
                F3.d_2 entry25 = new F3.d_2(53, "KeyY");
                F3.d_2 entry26 = new F3.d_2(54, "KeyZ");
                F3.d_2 entry27 = new F3.d_2(7, "Digit0");
                F3.d_2 entry28 = new F3.d_2(8, "Digit1");
                F3.d_2 entry29 = new F3.d_2(9, "Digit2");
                F3.d_2 entry30 = new F3.d_2(10, "Digit3");
                F3.d_2 entry31 = new F3.d_2(11, "Digit4");
                F3.d_2 entry32 = new F3.d_2(12, "Digit5");
                F3.d_2 entry33 = new F3.d_2(13, "Digit6");
                F3.d_2 entry34 = new F3.d_2(14, "Digit7");
                F3.d_2 entry35 = new F3.d_2(15, "Digit8");
                F3.d_2 entry36 = new F3.d_2(16, "Digit9");
                F3.d_2 entry37 = new F3.d_2(66, "Enter");
                F3.d_2 entry38 = new F3.d_2(62, "Space");
                F3.d_2 entry39 = new F3.d_2(61, "Tab");
                F3.d_2 entry40 = new F3.d_2(67, "Backspace");
                F3.d_2 entry41 = new F3.d_2(111, "Escape");
                F3.d_2 entry42 = new F3.d_2(59, "ShiftLeft");
                F3.d_2 entry43 = new F3.d_2(60, "ShiftRight");
                F3.d_2 entry44 = new F3.d_2(113, "ControlLeft");
                F3.d_2 entry45 = new F3.d_2(114, "ControlRight");
                F3.d_2 entry46 = new F3.d_2(57, "AltLeft");
                // Each call builds the table from a new array, so callers do not share one array
                // instance.
                return G3.x_2.F(new F3.d_2[]{entry, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10, entry11, entry12, entry13, entry14, entry15, entry16, entry17, entry18, entry19, entry20, entry21, entry22, entry23, entry24, entry25, entry26, entry27, entry28, entry29, entry30, entry31, entry32, entry33, entry34, entry35, entry36, entry37, entry38, entry39, entry40, entry41, entry42, entry43, entry44, entry45, entry46, new F3.d_2(58, "AltRight"), new F3.d_2(117, "MetaLeft"), new F3.d_2(118, "MetaRight"), new F3.d_2(19, "ArrowUp"), new F3.d_2(20, "ArrowDown"), new F3.d_2(21, "ArrowLeft"), new F3.d_2(22, "ArrowRight"), new F3.d_2(23, "Enter")});
            case 1:
                // Android key codes mapped to KeyboardEvent key values
                F3.d_2 entry47 = new F3.d_2(66, "Enter");
                F3.d_2 entry48 = new F3.d_2(23, "Enter");
                // The key value for code 62 is a single space, not "Space" as in the code-name
                // table.
                F3.d_2 entry49 = new F3.d_2(62, " ");
                F3.d_2 entry50 = new F3.d_2(61, "Tab");
                F3.d_2 entry51 = new F3.d_2(67, "Backspace");
                F3.d_2 entry52 = new F3.d_2(111, "Escape");
                F3.d_2 entry53 = new F3.d_2(59, "Shift");
                F3.d_2 entry54 = new F3.d_2(60, "Shift");
                F3.d_2 entry55 = new F3.d_2(113, "Control");
                F3.d_2 entry56 = new F3.d_2(114, "Control");
                F3.d_2 entry57 = new F3.d_2(57, "Alt");
                return G3.x_2.F(new F3.d_2[]{entry47, entry48, entry49, entry50, entry51, entry52, entry53, entry54, entry55, entry56, entry57, new F3.d_2(58, "Alt"), new F3.d_2(117, "Meta"), new F3.d_2(118, "Meta"), new F3.d_2(19, "ArrowUp"), new F3.d_2(20, "ArrowDown"), new F3.d_2(21, "ArrowLeft"), new F3.d_2(22, "ArrowRight")});
            case 2:
                // A new instance is made on every call. Case 8 always returns the same shared
                // instance.
                return new com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxAccessor();
            case 3:
                // Looked up reflectively; null when the platform lacks the method
                try {
                    return StaticLayout.Builder.class.getMethod("setUseBoundsForWidth", Boolean.TYPE);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            case 4:
                return UiThreadUtil.a();
            case 5:
                return new g1.d_2();
            case 6:
                ModuleSpec.Companion companion = ModuleSpec.Companion;
                // Two view manager specs, keyed by the names they are registered under.
                return G3.x_2.F(new F3.d_2[]{new F3.d_2("RNGestureHandlerRootView", companion.viewManagerSpec(new androidx.core.view.h(6))), new F3.d_2("RNGestureHandlerButton", companion.viewManagerSpec(new androidx.core.view.h(7)))});
            case 7:
                // Splits on a hyphen, slash or space. Each call compiles a new Pattern.
                return Pattern.compile("[-/ ]");
            case 8:
                G3.u_2 instance = G3.u_2.d;
                return instance;
            case 9:
                return WebViewProfilesModule.listProfileNames();
            case 10:
                return WebViewProfilesModule.isFeatureSupported();
            // Any kind other than 0 to 10 lands here.
            default:
                BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                return new D.c_2(12);
        }
    }

    /**
     * Neither argument is stored. This constructor always yields kind 8.
     */
    public ConfigSupplier(l1.e_2 first, l1.d_2 second) {
        this.kind = 8;
    }
}
