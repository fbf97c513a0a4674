// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent, not served): plain, nothing is collected or sent.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onProfileSignIn(String puid) {
    }

    public static void onProfileSignOff() {
    }

    /**
     * The mode is ignored; Umeng's agent uses it to switch between automatic and manual page
     * tracking.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
