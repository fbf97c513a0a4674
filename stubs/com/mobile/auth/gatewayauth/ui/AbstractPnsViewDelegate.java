// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate, not served):
// receives the app's own layout once the authorization page has inflated it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
