// Stands in for Realm Java's io.realm.log.RealmLog: writes to android.util.Log under Realm's tag.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {

    private static final String TAG = "REALM_JAVA";

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
