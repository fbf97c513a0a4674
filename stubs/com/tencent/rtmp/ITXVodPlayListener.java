// Stand-in for Tencent LiteAV (com.tencent.rtmp.ITXVodPlayListener, not served): the VOD player's callbacks.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
