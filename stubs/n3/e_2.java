/* Stand-in, under its minified name, for two React Native libraries' packages (gesture handler and one more): its native code can't run here, so it offers no modules. */
package n3;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;

import java.util.Map;

public final class e_2 implements ReactPackage {
    public e_2(int kind) {}

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        return Map::of;
    }
}
