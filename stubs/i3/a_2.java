/* Stand-in, under its minified name, for a React Native library's package: its native code can't run here, so it offers no modules. */
package i3;

import standin.NoModulesPackage;

public final class a_2 extends NoModulesPackage {}
