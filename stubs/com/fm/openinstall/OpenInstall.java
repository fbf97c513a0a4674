// Stand-in for the OpenInstall deep-link / install-attribution SDK (com.fm.openinstall.OpenInstall, not served):
// there is no attribution service here, so no intent is a wake-up and no wake-up data is ever reported.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public final class OpenInstall {
    private OpenInstall() {
    }

    public static void init(Context context) {
    }

    /** Returns whether the intent is a wake-up, whose data would then reach the adapter: never here. */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
