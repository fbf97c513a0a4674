package app.resources.kit.video.record;

import android.content.Context;

/**
 * Runs a take of the record screen: {@link #pauseEdit} starts it (or goes on with it after a pause), and the stop
 * callback hears when the recorder stops on its own (the maximum duration reached).
 */
public final class RecordEditor {

    public interface RecordStopCallback {
        void onStop();
    }

    private static final RecordEditor instance = new RecordEditor();

    private RecordStopCallback stopCallback;

    private RecordEditor() {
    }

    public static RecordEditor getInstance() {
        return instance;
    }

    public void setStopCallback(RecordStopCallback callback) {
        stopCallback = callback;
    }

    /** Answers the recorder's start code ({@link VideoRecordSDK#startTake}). */
    public int pauseEdit(Context context) {
        return VideoRecordSDK.getInstance().startTake();
    }

    public void reset() {
        stopCallback = null;
    }

    void onStop() {
        if (stopCallback != null) {
            RecordStopCallback callback = stopCallback;
            stopCallback = null;
            callback.onStop();
        }
    }
}
