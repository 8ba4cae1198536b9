/*
 * Implements a Kotlin no-argument function whose integer kind selects one of many unrelated
 * values, computed when invoke() is called. The values include two key-code lookup tables for
 * keyboard events, a React Native feature-flag accessor, a reflective StaticLayout method handle,
 * gesture-handler view manager specs, a separator regex, an empty map, WebView profile queries and
 * objects of short-named types. The only state is the kind, fixed at construction. The
 * two-argument constructor ignores both arguments and sets kind 8, so its invoke() returns an
 * empty map.
 */
package app.bridge;

import android.text.StaticLayout;
import android.view.KeyEvent;

import com.facebook.imageutils.BitmapUtil;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxAccessor;

import de.minelio.metagerapp.profiles.WebViewProfilesModule;

import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * kind picks which value invoke() returns. Unknown kinds fall through to default.
 */
public final class ConfigSupplier implements Function0 {
    /**
     * Fixed at construction and read only by invoke(); values 0 through 10 each have their own
     * branch.
     */
    public final int kind;

    public ConfigSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch returns directly, so no case falls into the next; negative kinds and kinds
        // above 10 reach default.
        switch (this.kind) {
            case 0:
                // Android key codes mapped to KeyboardEvent code names
                Pair entry = new Pair(KeyEvent.KEYCODE_A, "KeyA");
                Pair entry2 = new Pair(KeyEvent.KEYCODE_B, "KeyB");
                Pair entry3 = new Pair(KeyEvent.KEYCODE_C, "KeyC");
                Pair entry4 = new Pair(KeyEvent.KEYCODE_D, "KeyD");
                Pair entry5 = new Pair(KeyEvent.KEYCODE_E, "KeyE");
                Pair entry6 = new Pair(KeyEvent.KEYCODE_F, "KeyF");
                Pair entry7 = new Pair(KeyEvent.KEYCODE_G, "KeyG");
                Pair entry8 = new Pair(KeyEvent.KEYCODE_H, "KeyH");
                Pair entry9 = new Pair(KeyEvent.KEYCODE_I, "KeyI");
                Pair entry10 = new Pair(KeyEvent.KEYCODE_J, "KeyJ");
                Pair entry11 = new Pair(KeyEvent.KEYCODE_K, "KeyK");
                Pair entry12 = new Pair(KeyEvent.KEYCODE_L, "KeyL");
                Pair entry13 = new Pair(KeyEvent.KEYCODE_M, "KeyM");
                Pair entry14 = new Pair(KeyEvent.KEYCODE_N, "KeyN");
                Pair entry15 = new Pair(KeyEvent.KEYCODE_O, "KeyO");
                Pair entry16 = new Pair(KeyEvent.KEYCODE_P, "KeyP");
                Pair entry17 = new Pair(KeyEvent.KEYCODE_Q, "KeyQ");
                Pair entry18 = new Pair(KeyEvent.KEYCODE_R, "KeyR");
                Pair entry19 = new Pair(KeyEvent.KEYCODE_S, "KeyS");
                Pair entry20 = new Pair(KeyEvent.KEYCODE_T, "KeyT");
                Pair entry21 = new Pair(KeyEvent.KEYCODE_U, "KeyU");
                Pair entry22 = new Pair(KeyEvent.KEYCODE_V, "KeyV");
                Pair entry23 = new Pair(KeyEvent.KEYCODE_W, "KeyW");
                Pair entry24 = new Pair(KeyEvent.KEYCODE_X, "KeyX");
                Pair entry25 = new Pair(KeyEvent.KEYCODE_Y, "KeyY");
                Pair entry26 = new Pair(KeyEvent.KEYCODE_Z, "KeyZ");
                Pair entry27 = new Pair(KeyEvent.KEYCODE_0, "Digit0");
                Pair entry28 = new Pair(KeyEvent.KEYCODE_1, "Digit1");
                Pair entry29 = new Pair(KeyEvent.KEYCODE_2, "Digit2");
                Pair entry30 = new Pair(KeyEvent.KEYCODE_3, "Digit3");
                Pair entry31 = new Pair(KeyEvent.KEYCODE_4, "Digit4");
                Pair entry32 = new Pair(KeyEvent.KEYCODE_5, "Digit5");
                Pair entry33 = new Pair(KeyEvent.KEYCODE_6, "Digit6");
                Pair entry34 = new Pair(KeyEvent.KEYCODE_7, "Digit7");
                Pair entry35 = new Pair(KeyEvent.KEYCODE_8, "Digit8");
                Pair entry36 = new Pair(KeyEvent.KEYCODE_9, "Digit9");
                Pair entry37 = new Pair(KeyEvent.KEYCODE_ENTER, "Enter");
                Pair entry38 = new Pair(KeyEvent.KEYCODE_SPACE, "Space");
                Pair entry39 = new Pair(KeyEvent.KEYCODE_TAB, "Tab");
                Pair entry40 = new Pair(KeyEvent.KEYCODE_DEL, "Backspace");
                Pair entry41 = new Pair(KeyEvent.KEYCODE_ESCAPE, "Escape");
                Pair entry42 = new Pair(KeyEvent.KEYCODE_SHIFT_LEFT, "ShiftLeft");
                Pair entry43 = new Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, "ShiftRight");
                Pair entry44 = new Pair(KeyEvent.KEYCODE_CTRL_LEFT, "ControlLeft");
                Pair entry45 = new Pair(KeyEvent.KEYCODE_CTRL_RIGHT, "ControlRight");
                Pair entry46 = new Pair(KeyEvent.KEYCODE_ALT_LEFT, "AltLeft");
                // Kotlin mapOf keeps the last value for a duplicate key, but every key here is
                // distinct. KEYCODE_DPAD_CENTER is a separate key that also maps to "Enter", so
                // the d-pad center and the Enter key report the same code name. For key codes not
                // listed, such as function keys, Map.get returns null.
                return MapsKt.mapOf(new Pair[]{entry, entry2, entry3, entry4, entry5, entry6, entry7, entry8, entry9, entry10, entry11, entry12, entry13, entry14, entry15, entry16, entry17, entry18, entry19, entry20, entry21, entry22, entry23, entry24, entry25, entry26, entry27, entry28, entry29, entry30, entry31, entry32, entry33, entry34, entry35, entry36, entry37, entry38, entry39, entry40, entry41, entry42, entry43, entry44, entry45, entry46, new Pair(KeyEvent.KEYCODE_ALT_RIGHT, "AltRight"), new Pair(KeyEvent.KEYCODE_META_LEFT, "MetaLeft"), new Pair(KeyEvent.KEYCODE_META_RIGHT, "MetaRight"), new Pair(KeyEvent.KEYCODE_DPAD_UP, "ArrowUp"), new Pair(KeyEvent.KEYCODE_DPAD_DOWN, "ArrowDown"), new Pair(KeyEvent.KEYCODE_DPAD_LEFT, "ArrowLeft"), new Pair(KeyEvent.KEYCODE_DPAD_RIGHT, "ArrowRight"), new Pair(KeyEvent.KEYCODE_DPAD_CENTER, "Enter")});
            case 1:
                // Android key codes mapped to KeyboardEvent key values
                Pair entry47 = new Pair(KeyEvent.KEYCODE_ENTER, "Enter");
                Pair entry48 = new Pair(KeyEvent.KEYCODE_DPAD_CENTER, "Enter");
                // The key value for the space key is a single space, not "Space" as in the code-name
                // table.
                Pair entry49 = new Pair(KeyEvent.KEYCODE_SPACE, " ");
                Pair entry50 = new Pair(KeyEvent.KEYCODE_TAB, "Tab");
                Pair entry51 = new Pair(KeyEvent.KEYCODE_DEL, "Backspace");
                Pair entry52 = new Pair(KeyEvent.KEYCODE_ESCAPE, "Escape");
                // Left and right modifiers collapse to one key value each, unlike the code-name
                // table. For example, KEYCODE_SHIFT_RIGHT maps to "Shift" here but to "ShiftRight"
                // in kind 0.
                Pair entry53 = new Pair(KeyEvent.KEYCODE_SHIFT_LEFT, "Shift");
                Pair entry54 = new Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, "Shift");
                Pair entry55 = new Pair(KeyEvent.KEYCODE_CTRL_LEFT, "Control");
                Pair entry56 = new Pair(KeyEvent.KEYCODE_CTRL_RIGHT, "Control");
                Pair entry57 = new Pair(KeyEvent.KEYCODE_ALT_LEFT, "Alt");
                // This table has no letters or digits, so get returns null for KEYCODE_A or
                // KEYCODE_0, while kind 0 does map them.
                return MapsKt.mapOf(new Pair[]{entry47, entry48, entry49, entry50, entry51, entry52, entry53, entry54, entry55, entry56, entry57, new Pair(KeyEvent.KEYCODE_ALT_RIGHT, "Alt"), new Pair(KeyEvent.KEYCODE_META_LEFT, "Meta"), new Pair(KeyEvent.KEYCODE_META_RIGHT, "Meta"), new Pair(KeyEvent.KEYCODE_DPAD_UP, "ArrowUp"), new Pair(KeyEvent.KEYCODE_DPAD_DOWN, "ArrowDown"), new Pair(KeyEvent.KEYCODE_DPAD_LEFT, "ArrowLeft"), new Pair(KeyEvent.KEYCODE_DPAD_RIGHT, "ArrowRight")});
            case 2:
                return new ReactNativeFeatureFlagsCxxAccessor();
            case 3:
                // Looked up reflectively; null when the platform lacks the method
                try {
                    // Boolean.TYPE selects a parameter of primitive boolean. Boolean.class would
                    // only match a boxed Boolean parameter, so the lookup would not find a method
                    // taking a primitive boolean.
                    return StaticLayout.Builder.class.getMethod("setUseBoundsForWidth", Boolean.TYPE);
                } catch (ReflectiveOperationException e) {
                    // NoSuchMethodException is a ReflectiveOperationException, so it lands here. A
                    // caller must check the result for null before calling invoke on the Method.
                    return null;
                }
            case 4:
                return UiThreadUtil.a();
            case 5:
                return new g1.d_2();
            case 6:
                ModuleSpec.Companion companion = ModuleSpec.Companion;
                // Each view-manager name gets a ModuleSpec from viewManagerSpec, built around its
                // own provider object. The two providers differ only in the int passed to their
                // constructor, 6 and 7.
                return MapsKt.mapOf(new Pair[]{new Pair("RNGestureHandlerRootView", companion.viewManagerSpec(new androidx.core.view.h(6))), new Pair("RNGestureHandlerButton", companion.viewManagerSpec(new androidx.core.view.h(7)))});
            case 7:
                // The character class matches one hyphen, slash or space. The hyphen is written
                // first so it is literal rather than a range. For example, splitting "a-b/c d"
                // with it yields a, b, c and d.
                return Pattern.compile("[-/ ]");
            case 8:
                // Kotlin's shared read-only empty map; this is also what instances made by the
                // two-argument constructor return.
                return MapsKt.emptyMap();
            case 9:
                // Delegates to a static query on the profiles module; nothing is cached here, so
                // each invoke() asks again.
                return WebViewProfilesModule.listProfileNames();
            case 10:
                return WebViewProfilesModule.isFeatureSupported();
            default:
                BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
                return new D.c_2(12);
        }
    }

    /**
     * Both arguments are discarded; the kind is pinned to 8 whatever is passed.
     */
    public ConfigSupplier(l1.e_2 first, l1.d_2 second) {
        this.kind = 8;
    }
}
