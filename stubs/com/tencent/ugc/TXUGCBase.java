// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXUGCBase, not served): holds the UGC licence the app sets at
// start; nothing here verifies it with Tencent.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {
    private static TXUGCBase instance;

    private String licenceUrl;
    private String licenceKey;

    public static synchronized TXUGCBase getInstance() {
        if (instance == null) {
            instance = new TXUGCBase();
        }
        return instance;
    }

    public void setLicence(Context context, String url, String key) {
        this.licenceUrl = url;
        this.licenceKey = key;
    }
}
