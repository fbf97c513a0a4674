// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.AuthUIConfig, not served): the look of the
// authorization page. The page stand-in shows the title, the login button text and the privacy line; the other
// settings are accepted and have no effect.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

public class AuthUIConfig {
    final boolean navReturnHidden;
    final String navText;
    final String logBtnText;
    final String privacyBefore;
    final String appPrivacyOne;
    final String appPrivacyTwo;

    private AuthUIConfig(Values values) {
        this.navReturnHidden = values.navReturnHidden;
        this.navText = values.navText;
        this.logBtnText = values.logBtnText;
        this.privacyBefore = values.privacyBefore;
        this.appPrivacyOne = values.appPrivacyOne;
        this.appPrivacyTwo = values.appPrivacyTwo;
    }

    private static final class Values {
        boolean navReturnHidden;
        String navText;
        String logBtnText = "一键登录";
        String privacyBefore;
        String appPrivacyOne;
        String appPrivacyTwo;
    }

    public static class Builder {
        private final Values config = new Values();

        public Builder setStatusBarColor(int a) {
            return this;
        }

        public Builder setStatusBarHidden(boolean a) {
            return this;
        }

        public Builder setLightColor(boolean a) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int a) {
            return this;
        }

        public Builder setWebNavColor(int a) {
            return this;
        }

        public Builder setWebNavReturnImgPath(String a) {
            return this;
        }

        public Builder setWebNavTextColor(int a) {
            return this;
        }

        public Builder setWebNavTextSize(int a) {
            return this;
        }

        public Builder setNavReturnHidden(boolean a) {
            config.navReturnHidden = a;
            return this;
        }

        public Builder setNavColor(int a) {
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType a) {
            return this;
        }

        public Builder setNavReturnImgPath(String a) {
            return this;
        }

        public Builder setNavReturnImgWidth(int a) {
            return this;
        }

        public Builder setNavReturnImgHeight(int a) {
            return this;
        }

        public Builder setNavText(String a) {
            config.navText = a;
            return this;
        }

        public Builder setNavTextSize(int a) {
            return this;
        }

        public Builder setNavTextColor(int a) {
            return this;
        }

        public Builder setLogoHidden(boolean a) {
            return this;
        }

        public Builder setSloganHidden(boolean a) {
            return this;
        }

        public Builder setNumberSize(int a) {
            return this;
        }

        public Builder setNumberColor(int a) {
            return this;
        }

        public Builder setNumberLayoutGravity(int a) {
            return this;
        }

        public Builder setNumFieldOffsetY(int a) {
            return this;
        }

        public Builder setNumberFieldOffsetX(int a) {
            return this;
        }

        public Builder setLogBtnText(String a) {
            config.logBtnText = a;
            return this;
        }

        public Builder setLogBtnTextColor(int a) {
            return this;
        }

        public Builder setLogBtnTextSize(int a) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int a) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String a) {
            return this;
        }

        public Builder setLogBtnLayoutGravity(int a) {
            return this;
        }

        public Builder setLogBtnOffsetY(int a) {
            return this;
        }

        public Builder setLogBtnHeight(int a) {
            return this;
        }

        public Builder setLoadingImgPath(String a) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean a) {
            return this;
        }

        public Builder setPrivacyBefore(String a) {
            config.privacyBefore = a;
            return this;
        }

        /**
         * Only the agreement name is kept. The second argument, the agreement's link, is dropped,
         * so the privacy line shows plain text, while on the real page the name opens that link.
         */
        public Builder setAppPrivacyOne(String a, String b) {
            config.appPrivacyOne = a;
            return this;
        }

        public Builder setAppPrivacyTwo(String a, String b) {
            config.appPrivacyTwo = a;
            return this;
        }

        public Builder setAppPrivacyColor(int a, int b) {
            return this;
        }

        public Builder setPrivacyTextSize(int a) {
            return this;
        }

        public Builder setProtocolGravity(int a) {
            return this;
        }

        public Builder setPrivacyMargin(int a) {
            return this;
        }

        public Builder setPrivacyState(boolean a) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String a) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String a) {
            return this;
        }

        public Builder setCheckboxHidden(boolean a) {
            return this;
        }

        public Builder setProtocolLayoutGravity(int a) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int a) {
            return this;
        }

        public Builder setAuthPageActIn(String a, String b) {
            return this;
        }

        public Builder setAuthPageActOut(String a, String b) {
            return this;
        }

        public Builder setScreenOrientation(int a) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(config);
        }
    }
}
