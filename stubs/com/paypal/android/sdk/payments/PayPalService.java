// Stand-in for the PayPal Android SDK (com.paypal.android.sdk.payments.PayPalService, not usable here): the
// service the app starts and stops around a payment; it holds no connection.
package com.paypal.android.sdk.payments;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class PayPalService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
