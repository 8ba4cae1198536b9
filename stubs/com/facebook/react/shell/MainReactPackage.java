/* Stand-in for React Native's MainReactPackage: its native code can't run here, so it offers no modules. */
package com.facebook.react.shell;

import standin.NoModulesPackage;

public final class MainReactPackage extends NoModulesPackage {}
