package app.resources.kit.upload;

public interface UploadProgressListener {
    void onProgress(long uploadedSize, long totalSize);

    /** @param result null when the upload failed */
    void onComplete(UploadResult result);
}
