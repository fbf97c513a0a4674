package app.resources.kit.video;

import android.content.Context;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

/**
 * The one video editor of the short-video screens (cut, edit, publish) and what they share about the video: its
 * path and info, the cut range and the preview rotation.
 */
public final class VideoEditerSDK {
    private static final VideoEditerSDK instance = new VideoEditerSDK();

    private Context context;
    private TXVideoEditer editer;
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    private long cutStartTime;
    private long cutEndTime;
    private int rotation;

    private VideoEditerSDK() {
    }

    public static VideoEditerSDK getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (editer == null) {
            editer = new TXVideoEditer(this.context);
        }
    }

    Context getContext() {
        return context;
    }

    /** Null until {@link #init}. */
    public TXVideoEditer getEditer() {
        return editer;
    }

    public TXVideoEditer getEditor() {
        return editer;
    }

    public TXVideoEditer getVideoEditer() {
        return editer;
    }

    public void setVideoPath(String path) {
        if (editer != null) {
            editer.setVideoPath(path);
        }
    }

    public void setVideoInfo(TXVideoEditConstants.TXVideoInfo info) {
        videoInfo = info;
        setCutTime(0, info.duration);
    }

    public TXVideoEditConstants.TXVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public TXVideoEditConstants.TXVideoInfo getTxVideoInfo() {
        return videoInfo;
    }

    public void setStartTime(long startTime) {
        setCutTime(startTime, cutEndTime);
    }

    public void setCutTime(long startTime, long endTime) {
        cutStartTime = startTime;
        cutEndTime = endTime;
        if (editer != null) {
            editer.setCutFromTime(startTime, endTime);
        }
    }

    public long getCutStartTime() {
        return cutStartTime;
    }

    public long getCutEndTime() {
        return cutEndTime;
    }

    /** Length of the cut range in ms. */
    public long getVideoDuration() {
        return cutEndTime - cutStartTime;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation % 360;
    }

    public void setReverseEnabled(boolean enabled) {
        if (editer != null) {
            editer.setReverse(enabled);
        }
    }

    /** Starts an editing session on the current cut: the preview plays from its start. */
    public void start() {
        EffectPreviewManager.getInstance().startPlay();
    }

    public void stop() {
        EffectPreviewManager.getInstance().stopPlay();
    }

    public void requestThumbnails(TXVideoEditer.TXThumbnailListener listener, int count) {
        if (editer == null || videoInfo == null) {
            return;
        }
        editer.getThumbnail(count, 100, 100, false, listener);
    }

    /** Drops the cut range and rotation back to the whole video. */
    public void clearConfig() {
        rotation = 0;
        if (videoInfo != null) {
            setCutTime(0, videoInfo.duration);
        }
    }

    public void releaseEditer() {
        EffectPreviewManager.getInstance().stopPlay();
        if (editer != null) {
            editer.release();
            editer = null;
        }
    }

    public void release() {
        releaseEditer();
    }

    /** Forgets the video; {@link #init} starts over. */
    public void clear() {
        videoInfo = null;
        cutStartTime = 0;
        cutEndTime = 0;
        rotation = 0;
    }

    public void reset() {
        clear();
    }
}
