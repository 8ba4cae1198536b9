/* Stand-in for React Native's ReleaseLevel. */
package com.facebook.react.common;

/** The release level: EXPERIMENTAL, CANARY or STABLE. */
public enum ReleaseLevel { EXPERIMENTAL, CANARY, STABLE }
