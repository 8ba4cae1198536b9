package app.webview;

/**
 * The interceptor every web view client asks, installed by the request blocker module.
 */
public final class RequestInterceptorHolder {
    public static volatile RequestInterceptor interceptor;

    private RequestInterceptorHolder() {}
}
