/*
 * A single shared generator takes its output settings from setters and falls back to
 * VideoEditerSDK's cut range. The settings stay in force across generations until they are
 * changed. startGenerate applies them to the shared editer, names a new output file, writes the
 * cover and starts the editer's generation with itself as the listener. Progress and the result go
 * to both listeners. The generating flag opens at the start and closes on completion or
 * stopGenerate, and callbacks that arrive while it is closed are dropped.
 */
package app.resources.kit.video;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * Writes the edited video (the editor's cut range with its effects) to a new file, and its cover beside it, and
 * reports the progress to the cut screen ({@link VideoGenerateListener}) and the publishing screen
 * ({@link UpdateListener}).
 */
public final class VideoGenerator implements TXVideoEditer.TXVideoGenerateListener {
    /**
     * Values passed straight to generateVideo; EditConfig also defaults to RESOLUTION_720P.
     */
    public static final int RESOLUTION_540P = 2;
    public static final int RESOLUTION_720P = 3;

    private static final VideoGenerator instance = new VideoGenerator();

    private Context context;
    private VideoGenerateListener generateListener;
    private UpdateListener updateListener;
    private boolean generating;
    private String videoOutputPath;
    private String coverPath;
    private long startTime;
    private long endTime;
    private int resolution = RESOLUTION_720P;
    private int bitrate;
    private Bitmap watermark;
    private Bitmap tailWatermark;
    private int speed = TXVideoEditConstants.SPEED_LEVEL_NORMAL;

    private VideoGenerator() {
    }

    public static VideoGenerator getInstance() {
        return instance;
    }

    public static VideoGenerator getInstance(Context context) {
        // The stored application context takes precedence over VideoEditerSDK's context when
        // startGenerate names files.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setGenerateListener(VideoGenerateListener listener) {
        generateListener = listener;
    }

    public void setOnUpdateUIListener(UpdateListener listener) {
        updateListener = listener;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setWatermark(Bitmap watermark) {
        this.watermark = watermark;
    }

    public void setTailWatermark(Bitmap tailWatermark) {
        this.tailWatermark = tailWatermark;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getVideoOutputPath() {
        return videoOutputPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void startGenerate() {
        VideoEditerSDK sdk = VideoEditerSDK.getInstance();
        TXVideoEditer editer = sdk.getEditer();
        Context context = this.context != null ? this.context : sdk.getContext();
        if (editer == null || context == null) {
            // Without an editer or a context, the failure reaches both listeners at once, on the
            // caller's thread, and nothing is generated.
            complete(TXVideoEditConstants.GENERATE_RESULT_FAILED, "no video to generate");
            return;
        }
        // A time of 0 falls back to the cut range. For example, startTime 0 and endTime 5000 with
        // a cut of 1000 to 9000 generate 1000 to 5000.
        long start = startTime > 0 ? startTime : sdk.getCutStartTime();
        long end = endTime > 0 ? endTime : sdk.getCutEndTime();
        // The cut is set directly on the editer, so the cut times stored in VideoEditerSDK stay as
        // they were.
        editer.setCutFromTime(start, end);
        if (bitrate > 0) {
            editer.setVideoBitrate(bitrate);
        }
        if (watermark != null) {
            editer.setWaterMark(watermark, new TXVideoEditConstants.TXRect());
        }
        if (tailWatermark != null) {
            editer.setTailWaterMark(tailWatermark, new TXVideoEditConstants.TXRect(), 3);
        }
        // A speed other than normal applies one TXSpeed entry to the whole generated range; at
        // normal speed no speed list is set.
        if (speed != TXVideoEditConstants.SPEED_LEVEL_NORMAL) {
            TXVideoEditConstants.TXSpeed whole = new TXVideoEditConstants.TXSpeed();
            whole.startTime = start;
            whole.endTime = end;
            whole.speedLevel = speed;
            editer.setSpeedList(Collections.singletonList(whole));
        }
        videoOutputPath = OutputPathHelper.getOutputPath(context);
        // The cover comes from the video info's cover image. It may be null when there is no image
        // or writing it fails.
        coverPath = writeCover(context, sdk.getVideoInfo());
        // The flag is set before the editer can call back, so the first progress report is not
        // dropped.
        generating = true;
        editer.setVideoGenerateListener(this);
        editer.generateVideo(resolution, videoOutputPath);
    }

    public void stopGenerate() {
        // A stop while nothing is running sends no cancel callbacks.
        if (!generating) {
            return;
        }
        // The flag is cleared before cancel, so a result the cancel still produces is ignored.
        generating = false;
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer != null) {
            editer.cancel();
        }
        if (generateListener != null) {
            generateListener.onGenerateCancel();
        }
        if (updateListener != null) {
            updateListener.onUIStop();
        }
    }

    @Override
    public void onGenerateProgress(float progress) {
        if (!generating) {
            return;
        }
        if (generateListener != null) {
            generateListener.onGenerateProgress(progress);
        }
        if (updateListener != null) {
            updateListener.onUIProgress(progress);
        }
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // A result that arrives after stopGenerate is dropped, so a cancel is never followed by a
        // completion.
        if (generating) {
            complete(result.retCode, result.descMsg);
        }
    }

    private void complete(int retCode, String descMsg) {
        generating = false;
        if (generateListener != null) {
            // A null description reaches both listeners as an empty string.
            generateListener.onGenerateComplete(retCode, descMsg == null ? "" : descMsg);
        }
        if (updateListener != null) {
            updateListener.onUIComplete(retCode, descMsg == null ? "" : descMsg);
        }
    }

    /**
     * Returns the JPEG's path, at quality 90 out of 100. It returns null when there is no cover
     * image or the file cannot be opened.
     */
    private static String writeCover(Context context, TXVideoEditConstants.TXVideoInfo info) {
        if (info == null || info.coverImage == null) {
            return null;
        }
        String path = OutputPathHelper.getCoverPath(context);
        try (FileOutputStream out = new FileOutputStream(path)) {
            info.coverImage.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return path;
        } catch (IOException e) {
            return null;
        }
    }
}
