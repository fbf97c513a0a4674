// Stand-in for Pangle/CSJ ads (com.bytedance.sdk.openadsdk.TTAdManager, not served): hands out ad loaders that find no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
