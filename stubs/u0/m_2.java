/* Compile-only stand-in, under its minified name, for androidx.work's foreground-setting task; nothing reaches it. */
package u0;

public final class m_2 {
}
