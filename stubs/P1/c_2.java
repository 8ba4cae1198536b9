/* Stand-in, under its minified name, for React Native's canary and stable feature-flag overrides and the flags' accessor. */
package P1;

public final class c_2 {
    public static Object b = new com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxAccessor();

    public c_2(int kind) {}
}
