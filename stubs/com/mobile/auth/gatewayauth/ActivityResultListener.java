// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.ActivityResultListener, not served):
// activity results that reach the authorization page.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
