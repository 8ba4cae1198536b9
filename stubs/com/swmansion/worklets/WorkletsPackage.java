/* Stand-in for react-native-worklets' package: its native code can't run here, so it offers no modules. */
package com.swmansion.worklets;

import standin.NoModulesPackage;

public final class WorkletsPackage extends NoModulesPackage {}
