/* Stand-in for React Native's ReactModuleInfoProvider: the table of modules a package offers, keyed by JavaScript name. */
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
