// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXUGCBase, not served): holds the UGC licence the app sets at
// start, and checks it as a licence server that always refuses would: no licence passes, so the recorder, the
// editor's generate step and the joiner answer the SDK's licence-verification failure.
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

    /** The licence server's answer for the licence set: always a refusal. */
    boolean isLicenceVerified() {
        return false;
    }
}
