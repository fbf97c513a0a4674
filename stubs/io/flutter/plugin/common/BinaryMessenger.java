// Stand-in for the Flutter engine (io.flutter.plugin.common.BinaryMessenger, not served). There is no Dart VM here:
// messages travel in-process as MethodCall objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a call from the platform to the Dart side of the channel. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);

    /** Sets the platform handler for calls that the Dart side sends on the channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
