// Stand-in for FlutterBoost (com.idlefish.flutterboost.Platform, not served): the app's configuration, built by
// FlutterBoost.ConfigBuilder.
package com.idlefish.flutterboost;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import io.flutter.embedding.android.FlutterView;

public abstract class Platform {
    public abstract Application getApplication();

    public abstract void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts);

    public abstract int whenEngineStart();

    public abstract FlutterView.RenderMode renderMode();

    public abstract boolean isDebug();
}
