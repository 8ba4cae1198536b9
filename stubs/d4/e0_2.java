/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' Unconfined dispatcher; nothing reaches it. */
package d4;

public abstract class e0_2 extends o_2 {
}
