/*
 * Stands in for Baidu Mobile Statistics (com.baidu.mobstat). The served SDK's classes fail bytecode
 * verification under Robolectric and would post to Baidu's servers; this keeps the calls the app
 * makes and records nothing.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class StatService {
    private StatService() {
    }

    public static void setDebugOn(boolean on) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }

    public static void trackWebView(Context context, WebView webView, WebChromeClient client) {
    }
}
