/* Compile-only stand-in for OkHttp's Request, as the merged Dispatcher names it; nothing reaches it. */
package requests;

public final class RequestData {
    public Object url;
}
