// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): caught exceptions are logged, not uploaded.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class CrashReport {
    public static void postCatchedException(Throwable thr) {
        Log.w("CrashReport", "caught exception", thr);
    }
}
