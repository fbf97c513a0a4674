// Stand-in for Baidu mobads (com.baidu.mobads.SplashAdListener, not served): the splash callbacks.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
