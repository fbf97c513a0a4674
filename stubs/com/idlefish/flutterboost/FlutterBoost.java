// Stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoost, not served): keeps the app's Platform, starts
// the engine stand-in when the config says (immediately, at the first activity, or at the first Flutter page) and
// tells the lifecycle listener, so the app's channel plugin registers.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import com.idlefish.flutterboost.interfaces.INativeRouter;

import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost instance = new FlutterBoost();

    private Platform platform;
    private BoostLifecycleListener lifecycleListener;
    private FlutterEngine engine;

    public interface BoostLifecycleListener {
        void onEngineCreated();

        void onEngineDestroy();
    }

    public static FlutterBoost instance() {
        return instance;
    }

    public void init(Platform platform) {
        this.platform = platform;
        switch (platform.whenEngineStart()) {
            case ConfigBuilder.IMMEDIATELY:
                doInitialFlutter();
                break;
            case ConfigBuilder.ANY_ACTIVITY_CREATED:
                platform.getApplication().registerActivityLifecycleCallbacks(new FirstActivityWatcher(false));
                break;
            default:
                platform.getApplication().registerActivityLifecycleCallbacks(new FirstActivityWatcher(true));
                break;
        }
    }

    public void doInitialFlutter() {
        if (engine != null) {
            return;
        }
        // Only an engine object is made here, and no Dart code runs in it. The real
        // doInitialFlutter also starts the app's Dart entrypoint in the engine.
        engine = new FlutterEngine();
        if (lifecycleListener != null) {
            lifecycleListener.onEngineCreated();
        }
    }

    public FlutterEngine engineProvider() {
        return engine;
    }

    public Platform platform() {
        return platform;
    }

    private class FirstActivityWatcher implements Application.ActivityLifecycleCallbacks {
        private final boolean flutterOnly;

        FirstActivityWatcher(boolean flutterOnly) {
            this.flutterOnly = flutterOnly;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!flutterOnly || activity instanceof BoostFlutterActivity) {
                platform.getApplication().unregisterActivityLifecycleCallbacks(this);
                doInitialFlutter();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    public static class ConfigBuilder {
        public static final int IMMEDIATELY = 0;
        public static final int FLUTTER_ACTIVITY_CREATED = 1;
        public static final int ANY_ACTIVITY_CREATED = 2;

        private final Application application;
        private final INativeRouter router;
        private boolean isDebug;
        private int whenEngineStart = ANY_ACTIVITY_CREATED;
        private FlutterView.RenderMode renderMode = FlutterView.RenderMode.texture;
        private BoostLifecycleListener lifecycleListener;

        public ConfigBuilder(Application application, INativeRouter router) {
            this.application = application;
            this.router = router;
        }

        public ConfigBuilder isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public ConfigBuilder whenEngineStart(int whenEngineStart) {
            this.whenEngineStart = whenEngineStart;
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode renderMode) {
            this.renderMode = renderMode;
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener lifecycleListener) {
            this.lifecycleListener = lifecycleListener;
            return this;
        }

        public Platform build() {
            instance.lifecycleListener = lifecycleListener;
            return new Platform() {
                @Override
                public Application getApplication() {
                    return application;
                }

                @Override
                public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
                    router.openContainer(context, url, urlParams, requestCode, exts);
                }

                @Override
                public int whenEngineStart() {
                    return whenEngineStart;
                }

                @Override
                public FlutterView.RenderMode renderMode() {
                    return renderMode;
                }

                @Override
                public boolean isDebug() {
                    return isDebug;
                }
            };
        }
    }
}
