/* Stand-in for React Native's ReactNativeFeatureFlagsCxxAccessor, the feature flags' accessor. */
package com.facebook.react.internal.featureflags;

public final class ReactNativeFeatureFlagsCxxAccessor {}
