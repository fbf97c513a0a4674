// Stand-in for JPush (cn.jpush.android.service.JCommonService, not served): the service the app subclasses; it keeps no connection.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
