/* Stand-in for react-native-reanimated's package: its native code can't run here, so it offers no modules. */
package com.swmansion.reanimated;

import standin.NoModulesPackage;

public final class ReanimatedPackage extends NoModulesPackage {}
