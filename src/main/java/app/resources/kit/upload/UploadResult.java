package app.resources.kit.upload;

/** Where the uploaded video and cover can be fetched. */
public class UploadResult {
    public final String videoUrl;
    public final String coverUrl;

    public UploadResult(String videoUrl, String coverUrl) {
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
    }
}
