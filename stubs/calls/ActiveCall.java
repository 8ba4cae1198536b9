/* Compile-only stand-in, under the name the app uses, for OkHttp's Call; nothing reaches it. */
package calls;

public interface ActiveCall {
    void cancel();
}
