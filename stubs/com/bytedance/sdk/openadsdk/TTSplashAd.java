// Stand-in for Pangle/CSJ ads (com.bytedance.sdk.openadsdk.TTSplashAd, not served): never loaded, as no ad is shown.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

public abstract class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public abstract View getSplashView();

    public abstract void setSplashInteractionListener(AdInteractionListener listener);

    public abstract Map<String, Object> getMediaExtraInfo();
}
