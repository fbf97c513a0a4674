// Stand-in for Baidu mobads (com.baidu.mobads.AdView, not served): only the app id setting the app calls.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    public static void setAppSid(Context context, String appSid) {
    }
}
