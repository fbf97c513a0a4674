// Stand-in for Tencent Bugly (com.tencent.bugly.Bugly). The served crashreport 4.0.4 loads on the JVM, but its
// init reports to Bugly's servers and installs an Android-only native handler; this keeps the application
// context the app reads as Bugly.applicationContext and sends nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
