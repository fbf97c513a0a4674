// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.LoginAuthActivity, not served): the
// authorization page. It shows the title, the masked number, the login button and the privacy line, adds the app's
// registered layout (handed to its delegate) and custom views, and reports the page, the login tap, a cancel
// (back) and activity results to PhoneNumberAuthHelper.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoginAuthActivity extends Activity {
    private PhoneNumberAuthHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        if (helper == null) {
            finish();
            return;
        }
        AuthUIConfig ui = helper.uiConfig();
        FrameLayout page = new FrameLayout(this);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        page.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout titleBar = new FrameLayout(this);
        TextView title = new TextView(this);
        title.setText(ui.navText == null ? "" : ui.navText);
        titleBar.addView(title);
        body.addView(titleBar);

        TextView number = new TextView(this);
        number.setText(helper.maskedNumber());
        body.addView(number);

        Button login = new Button(this);
        login.setText(ui.logBtnText);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.onLoginClicked();
            }
        });
        body.addView(login);

        TextView privacy = new TextView(this);
        privacy.setText(join(ui.privacyBefore, ui.appPrivacyOne, ui.appPrivacyTwo));
        body.addView(privacy);

        for (final AuthRegisterViewConfig config : helper.viewConfigs().values()) {
            if (config.view == null) {
                continue;
            }
            if (config.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) config.view.getParent()).removeView(config.view);
            }
            if (config.customInterface != null) {
                config.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        config.customInterface.onClick(LoginAuthActivity.this);
                    }
                });
            }
            (config.rootViewId == 1 ? titleBar : body).addView(config.view);
        }

        AuthRegisterXmlConfig xml = helper.xmlConfig();
        if (xml != null && xml.layoutId != 0) {
            View custom = LayoutInflater.from(this).inflate(xml.layoutId, page, false);
            page.addView(custom);
            if (xml.delegate != null) {
                xml.delegate.onViewCreated(custom);
            }
        }
        setContentView(page);
        helper.onPageShown(this);
    }

    @Override
    public void onBackPressed() {
        if (helper != null) {
            helper.onPageCancelled();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (helper != null) {
            helper.onPageActivityResult(requestCode, resultCode, data);
        }
    }

    private static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        return text.toString();
    }
}
