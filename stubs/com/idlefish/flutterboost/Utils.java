// Stand-in for FlutterBoost (com.idlefish.flutterboost.Utils, not served): joins a page url and its parameters
// into one url with a query string.
package com.idlefish.flutterboost;

import java.util.Map;

public class Utils {
    public static String assembleUrl(String url, Map<String, Object> urlParams) {
        StringBuilder target = new StringBuilder(url);
        if (urlParams == null || urlParams.isEmpty()) {
            return target.toString();
        }
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, Object> entry : urlParams.entrySet()) {
            if (entry.getValue() instanceof Map) {
                for (Map.Entry<?, ?> inner : ((Map<?, ?>) entry.getValue()).entrySet()) {
                    target.append(separator).append(inner.getKey()).append('=').append(inner.getValue());
                    separator = '&';
                }
            } else {
                target.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
                separator = '&';
            }
        }
        return target.toString();
    }
}
