// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.AuthRegisterViewConfig, not served): a
// custom view added to the authorization page (root 0 = body, 1 = title bar) with its click handler.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    final View view;
    final int rootViewId;
    final CustomInterface customInterface;

    private AuthRegisterViewConfig(View view, int rootViewId, CustomInterface customInterface) {
        this.view = view;
        this.rootViewId = rootViewId;
        this.customInterface = customInterface;
    }

    public static class Builder {
        private View view;
        private int rootViewId;
        private CustomInterface customInterface;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(view, rootViewId, customInterface);
        }
    }
}
