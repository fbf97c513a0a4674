// Stand-in for Aliyun number authentication (com.mobile.auth.gatewayauth.model.TokenRet, not served): the result of
// a step, as the JSON the listeners receive (parsed by the app with fastjson).
package com.mobile.auth.gatewayauth.model;

public class TokenRet {
    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
