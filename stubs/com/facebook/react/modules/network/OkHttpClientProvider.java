/*
 * Stand-in for React Native's OkHttpClientProvider: one shared real OkHttpClient, made on first
 * use with no timeouts and React Native's cookie jar container.
 */
package com.facebook.react.modules.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider {
    private static OkHttpClient client;

    private OkHttpClientProvider() {}

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(0, TimeUnit.MILLISECONDS)
                    .readTimeout(0, TimeUnit.MILLISECONDS)
                    .writeTimeout(0, TimeUnit.MILLISECONDS)
                    .cookieJar(new ReactCookieJarContainer())
                    .build();
        }
        return client;
    }
}
