/* Stand-in for react-native-svg's package: its native code can't run here, so it offers no modules. */
package com.horcrux.svg;

import standin.NoModulesPackage;

public final class SvgPackage extends NoModulesPackage {}
