// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper, not served).
// It answers as the carrier gateway would for this device's user: the carrier comes from the SIM operator and the
// number from the device (TelephonyManager); with both known, getLoginToken opens the authorization page
// (LoginAuthActivity stand-in, code 600001) and its login button hands out a carrier token (code 600000) of the
// form "<carrier>.<number>.<nonce>", which the backend stand-in exchanges for the number. Without a SIM operator
// or number it fails with the service's codes (600009 / 600007), and the app falls back to its own login.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneNumberAuthHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String CODE_ERROR_UNKNOWN_OPERATOR = "600009";
    public static final String CODE_ERROR_USER_CANCEL = "700000";

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener tokenListener;
    private ActivityResultListener activityResultListener;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private AuthRegisterXmlConfig xmlConfig;
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private WeakReference<Activity> authPage = new WeakReference<>(null);

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.tokenListener = listener;
        return instance;
    }

    static PhoneNumberAuthHelper current() {
        return instance;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        this.activityResultListener = listener;
    }

    /**
     * This has no effect here. The real call turns the SDK's own logging on or off.
     */
    public void setLoggerEnable(boolean enable) {
    }

    /**
     * The key is ignored here, so any value is accepted. The real SDK uses it to identify the app
     * to the service.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    /** "CMCC", "CUCC" or "CTCC" from the SIM operator, "" when unknown. */
    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "CUCC";
            case "46003":
            case "46005":
            case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    public boolean checkEnvAvailable() {
        return !getCurrentCarrierName().isEmpty() && phoneNumber() != null;
    }

    /**
     * The timeout is ignored, and the answer is posted to the main thread at once. The real SDK
     * can also fail when the carrier does not answer in time.
     */
    public void accelerateLoginPage(int timeout, final PreLoginResultListener listener) {
        final String carrier = getCurrentCarrierName();
        final String failure = failureCode();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (failure == null) {
                    listener.onTokenSuccess(carrier);
                } else {
                    listener.onTokenFailed(carrier, result(failure, null));
                }
            }
        });
    }

    /**
     * The timeout is ignored here as well. A failure is posted to the main thread, and success
     * opens the page at once.
     */
    public void getLoginToken(Context context, int timeout) {
        final String failure = failureCode();
        if (failure != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    tokenListener.onTokenFailed(result(failure, null));
                }
            });
            return;
        }
        Intent intent = new Intent(context, LoginAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        viewConfigs.put(id, config);
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /**
     * This is empty because the page here shows no loading indicator. The real page shows one
     * after the login tap until this is called.
     */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        Activity page = authPage.get();
        if (page != null && !page.isFinishing()) {
            page.finish();
        }
        authPage = new WeakReference<>(null);
    }

    void onPageShown(Activity page) {
        authPage = new WeakReference<>(page);
        tokenListener.onTokenSuccess(result(CODE_START_AUTHPAGE_SUCCESS, null));
    }

    void onLoginClicked() {
        String number = phoneNumber();
        if (number == null) {
            tokenListener.onTokenFailed(result(CODE_ERROR_NO_SIM_FAIL, null));
            return;
        }
        String token = getCurrentCarrierName() + "." + number + "." + UUID.randomUUID().toString().replace("-", "");
        tokenListener.onTokenSuccess(result(CODE_SUCCESS, token));
    }

    void onPageCancelled() {
        authPage = new WeakReference<>(null);
        tokenListener.onTokenFailed(result(CODE_ERROR_USER_CANCEL, null));
    }

    void onPageActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    AuthUIConfig uiConfig() {
        return uiConfig;
    }

    AuthRegisterXmlConfig xmlConfig() {
        return xmlConfig;
    }

    Map<String, AuthRegisterViewConfig> viewConfigs() {
        return viewConfigs;
    }

    /** The number with its middle four digits masked, as the page shows it. */
    String maskedNumber() {
        String number = phoneNumber();
        if (number == null) {
            return "";
        }
        return number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number;
    }

    private String failureCode() {
        if (getCurrentCarrierName().isEmpty()) {
            return CODE_ERROR_UNKNOWN_OPERATOR;
        }
        return phoneNumber() == null ? CODE_ERROR_NO_SIM_FAIL : null;
    }

    private String phoneNumber() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String number = telephony == null ? null : telephony.getLine1Number();
            if (number == null) {
                return null;
            }
            number = number.replaceAll("[^0-9]", "");
            if (number.startsWith("86") && number.length() == 13) {
                number = number.substring(2);
            }
            return number.isEmpty() ? null : number;
        } catch (SecurityException e) {
            return null;
        }
    }

    private String result(String code, String token) {
        try {
            // Only code, vendorName and token are set. The real result also carries a msg text,
            // which is absent from every result here.
            JSONObject json = new JSONObject().put("code", code).put("vendorName", getCurrentCarrierName());
            if (token != null) {
                json.put("token", token);
            }
            return json.toString();
        } catch (JSONException e) {
            return "{\"code\":\"" + code + "\"}";
        }
    }
}
