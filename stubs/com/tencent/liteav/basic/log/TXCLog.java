// Stand-in for Tencent LiteAV (com.tencent.liteav.basic.log.TXCLog, not served): writes to android.util.Log.
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
