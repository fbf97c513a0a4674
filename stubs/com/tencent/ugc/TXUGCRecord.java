// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXUGCRecord, not served): a recorder without a camera. It keeps
// the takes' timing on the clock (progress every 200 ms, pause/resume as parts, the maximum duration) and, on stop,
// hands back the video file it was given: an MP4 header of the recorded length and size (no frames), and a blank
// cover image. It records nothing while the licence is refused (TXUGCBase): startRecord then answers
// START_RECORD_ERR_LICENCE_VERIFICATION_FAILED.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TXUGCRecord {
    private static final long PROGRESS_INTERVAL_MS = 200;
    private static TXUGCRecord instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCSimpleConfig config = new TXRecordCommon.TXUGCSimpleConfig();
    private String videoPath;
    private String coverPath;
    private boolean recording;
    private boolean partRunning;
    private long partStartedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!partRunning) {
                return;
            }
            long recorded = recordedMs();
            if (listener != null) {
                listener.onRecordProgress(recorded);
            }
            if (recorded >= config.maxDuration) {
                stopRecord();
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    private TXUGCRecord(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context);
        }
        return instance;
    }

    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView videoView) {
        this.config = config;
        return 0;
    }

    public void stopCameraPreview() {
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public boolean switchCamera(boolean isFront) {
        config.isFront = isFront;
        return true;
    }

    public boolean toggleTorch(boolean enable) {
        return true;
    }

    public void setRecordSpeed(int speed) {
    }

    public int startRecord() {
        File dir = context.getCacheDir();
        long now = System.currentTimeMillis();
        return startRecord(new File(dir, "record_" + now + ".mp4").getPath(), new File(dir, "record_" + now + ".jpg").getPath());
    }

    public int startRecord(String videoFilePath, String coverPath) {
        if (!TXUGCBase.getInstance().isLicenceVerified()) {
            return TXRecordCommon.START_RECORD_ERR_LICENCE_VERIFICATION_FAILED;
        }
        if (recording) {
            return TXRecordCommon.START_RECORD_ERR_IS_IN_RECORDING;
        }
        if (videoFilePath == null || videoFilePath.isEmpty()) {
            return TXRecordCommon.START_RECORD_ERR_VIDEO_PATH_IS_EMPTY;
        }
        this.videoPath = videoFilePath;
        this.coverPath = coverPath;
        recording = true;
        startPart();
        return TXRecordCommon.START_RECORD_OK;
    }

    public int pauseRecord() {
        if (partRunning) {
            endPart();
        }
        return 0;
    }

    public int resumeRecord() {
        if (recording && !partRunning) {
            startPart();
        }
        return 0;
    }

    public int stopRecord() {
        if (!recording) {
            return -1;
        }
        if (partRunning) {
            endPart();
        }
        recording = false;
        int width = width();
        int height = height();
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        long total = partsManager.getDuration();
        try {
            writeMovieHeader(new File(videoPath), total, width, height);
            if (coverPath != null && !coverPath.isEmpty()) {
                Bitmap cover = TXVideoInfoReader.blankCover(width, height);
                FileOutputStream out = new FileOutputStream(coverPath);
                try {
                    cover.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } finally {
                    out.close();
                }
            }
            result.retCode = total >= config.maxDuration ? TXRecordCommon.RECORD_RESULT_OK_REACHED_MAXDURATION
                    : total < config.minDuration ? TXRecordCommon.RECORD_RESULT_OK_LESS_THAN_MINDURATION
                    : TXRecordCommon.RECORD_RESULT_OK;
            result.descMsg = "record complete";
            result.videoPath = videoPath;
            result.coverPath = coverPath;
        } catch (IOException e) {
            result.retCode = TXRecordCommon.RECORD_RESULT_FAILED;
            result.descMsg = e.getMessage();
        }
        if (listener != null) {
            listener.onRecordComplete(result);
        }
        return 0;
    }

    public void release() {
        handler.removeCallbacks(tick);
        partRunning = false;
        recording = false;
    }

    private void startPart() {
        partRunning = true;
        partStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void endPart() {
        handler.removeCallbacks(tick);
        partRunning = false;
        long duration = Math.min(SystemClock.uptimeMillis() - partStartedAt, Math.max(0, config.maxDuration - partsManager.getDuration()));
        File part = new File(context.getCacheDir(), "record_part_" + System.nanoTime() + ".mp4");
        try {
            writeMovieHeader(part, duration, width(), height());
            partsManager.addPart(part.getPath(), duration);
        } catch (IOException ignored) {
            partsManager.addPart(part.getPath(), duration);
        }
    }

    private long recordedMs() {
        return partsManager.getDuration() + (partRunning ? SystemClock.uptimeMillis() - partStartedAt : 0);
    }

    private int width() {
        return config.videoQuality == TXRecordCommon.VIDEO_QUALITY_LOW ? 360 : config.videoQuality == TXRecordCommon.VIDEO_QUALITY_HIGH ? 720 : 540;
    }

    private int height() {
        return width() * 16 / 9;
    }

    /** Writes an MP4 holding only its headers: ftyp and a moov with mvhd (duration) and one video tkhd (size). */
    static void writeMovieHeader(File file, long durationMs, int width, int height) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            out.writeInt(24);
            out.writeInt(TXVideoInfoReader.box("ftyp"));
            out.writeInt(TXVideoInfoReader.box("isom"));
            out.writeInt(0x200);
            out.writeInt(TXVideoInfoReader.box("isom"));
            out.writeInt(TXVideoInfoReader.box("mp41"));

            out.writeInt(8 + 108 + 100);
            out.writeInt(TXVideoInfoReader.box("moov"));

            out.writeInt(108);
            out.writeInt(TXVideoInfoReader.box("mvhd"));
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1000);
            out.writeInt((int) durationMs);
            out.writeInt(0x00010000);
            out.writeShort(0x0100);
            out.write(new byte[10]);
            writeMatrix(out);
            out.write(new byte[24]);
            out.writeInt(2);

            out.writeInt(100);
            out.writeInt(TXVideoInfoReader.box("trak"));
            out.writeInt(92);
            out.writeInt(TXVideoInfoReader.box("tkhd"));
            out.writeInt(3);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1);
            out.writeInt(0);
            out.writeInt((int) durationMs);
            out.write(new byte[8]);
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            writeMatrix(out);
            out.writeInt(width << 16);
            out.writeInt(height << 16);
        } finally {
            out.close();
        }
    }

    private static void writeMatrix(DataOutputStream out) throws IOException {
        int[] identity = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int value : identity) {
            out.writeInt(value);
        }
    }
}
