/*
 * Converts an UploadParams into the publish library's parameters, starts the upload and forwards
 * the library's progress and result to one UploadProgressListener. The callbacks read the listener
 * field when they fire, so it can be set or replaced before or during an upload.
 */
package app.resources.kit.upload;

import android.content.Context;

import com.tencent.ugc.TXUGCPublish;
import com.tencent.ugc.TXUGCPublishTypeDef;

/** Uploads a short video and its cover to the cloud video service (Tencent VOD). */
public class VideoUploader {
    private final TXUGCPublish publish;
    private UploadProgressListener listener;

    public VideoUploader(Context context, String customId) {
        // The application context keeps the publisher from holding on to the screen that created
        // it.
        publish = new TXUGCPublish(context.getApplicationContext(), customId);
    }

    public void setProgressListener(UploadProgressListener listener) {
        this.listener = listener;
    }

    /** Starts the upload; 0 when it started, otherwise the service's error code. */
    public int startUpload(UploadParams params) {
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = params.signature;
        param.videoPath = params.videoPath;
        param.coverPath = params.coverPath;
        publish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Reports with a total of 0 are dropped, so a listener can divide by totalSize
                // safely.
                if (listener != null && totalBytes > 0) {
                    listener.onProgress(uploadBytes, totalBytes);
                }
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                if (listener != null) {
                    // Only a return code of 0 yields the two URLs; any other code reaches the
                    // listener as null.
                    listener.onComplete(result.retCode == 0 ? new UploadResult(result.videoURL, result.coverURL) : null);
                }
            }
        });
        return publish.publishVideo(param);
    }
}
