/* Stand-in, under its minified name, for two React Native libraries' packages (gesture handler and one more): its native code can't run here, so it offers no modules. */
package n3;

import standin.NoModulesPackage;

public final class e_2 extends NoModulesPackage {
    public e_2(int kind) {}
}
