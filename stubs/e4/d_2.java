/* Compile-only stand-in, under its minified name, for kotlinx.coroutines' HandlerContext, the main dispatcher (h_2 = immediate); nothing reaches it. */
package e4;

public abstract class d_2 implements d4.w_2 {
    public d_2 h_2;
}
