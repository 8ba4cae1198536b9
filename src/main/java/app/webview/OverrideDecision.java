/*
 * Three-valued choice: undecided, or a yes or no override.
 */
package app.webview;

public enum OverrideDecision {
    UNDECIDED,
    SHOULD_OVERRIDE,
    DO_NOT_OVERRIDE
}
