/* Compile-only stand-in for OkHttp's Call, as the merged Dispatcher names it; nothing reaches it. */
package connection;

public interface HttpCall {
}
