package app.resources.kit.upload;

/** What to upload: the video and its cover, under the upload signature the app's server issued. */
public class UploadParams {
    public String signature;
    public String videoPath;
    public String coverPath;
}
