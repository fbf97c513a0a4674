package app.resources.kit.video;

/** Follows a generation for the cut screen. */
public interface VideoGenerateListener {
    void onGenerateProgress(float progress);

    void onGenerateComplete(int retCode, String descMsg);

    void onGenerateCancel();
}
