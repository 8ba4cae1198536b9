/* Compile-only stand-in for OkHttp's Callback, as the merged Dispatcher names it; nothing reaches it. */
package http;

import connection.HttpCall;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
