package app.resources.kit.video;

/** Follows a generation for the publishing screen. */
public interface UpdateListener {
    void onUIProgress(float progress);

    void onUIComplete(int retCode, String descMsg);

    void onUIStop();
}
