/* Stand-in, under its minified name, for React Native's MainReactPackage: its native code can't run here, so it offers no modules. */
package w2;

import standin.NoModulesPackage;

public final class a_2 extends NoModulesPackage {}
