/* Stand-in for react-native-webview's RNCWebViewMessagingModule: the JavaScript module that receives page messages. */
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.WritableMap;

public interface RNCWebViewMessagingModule {
    void onMessage(WritableMap event);
}
