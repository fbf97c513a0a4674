// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.TokenResultListener, not served):
// receives the TokenRet JSON of each step.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
