// Stand-in for the Flutter engine (io.flutter.embedding.engine.FlutterEngine, not served): no Dart VM, only the
// messenger that the platform channels use.
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
