// Stand-in for the Flutter engine (io.flutter.embedding.android.FlutterView, not served): only the render modes
// that FlutterBoost's config takes.
package io.flutter.embedding.android;

public class FlutterView {
    public enum RenderMode { surface, texture }
}
