// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.CustomInterface, not served): a click on
// a custom view of the authorization page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
