// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXVideoEditer, not served): an editor without a decoder or
// encoder. The preview plays the set range on the clock and reports its progress; effects, speed, repeat and
// reverse are accepted; pasters and subtitles are kept as set (the get* methods show them); thumbnails are blank
// bitmaps at evenly spaced times. Generating would hand back the video file it was given, copied to the output path,
// but the licence is refused (TXUGCBase): it answers GENERATE_RESULT_LICENCE_VERIFICATION_FAILED.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Simulates the editor without decoding anything: setVideoPath reads the file info,
 * startPlayFromTime clamps the range to the duration, and a tick posted every 100 ms on the main
 * looper reports a position taken from the uptime clock, in microseconds, until the range ends.
 * generateVideo works on its own thread and posts progress and the result back to the main thread,
 * unless cancel was called first.
 */
public class TXVideoEditer {
    private static final long PREVIEW_INTERVAL_MS = 100;

    public interface TXThumbnailListener {
        void onThumbnail(int index, long timeMs, Bitmap bitmap);
    }

    public interface TXVideoPreviewListener {
        /** @param time the preview position in microseconds */
        void onPreviewProgress(int time);

        void onPreviewFinished();
    }

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String videoPath;
    private TXVideoEditConstants.TXVideoInfo videoInfo;
    private TXVideoPreviewListener previewListener;
    private TXVideoGenerateListener generateListener;
    private volatile boolean generateCancelled;
    private long playStartMs;
    private long playEndMs;
    private long positionMs;
    private long playingSince;
    private boolean playing;
    private List<TXVideoEditConstants.TXPaster> pasterList = new ArrayList<>();
    private List<TXVideoEditConstants.TXAnimatedPaster> animatedPasterList = new ArrayList<>();
    private List<TXVideoEditConstants.TXSubtitle> subtitleList = new ArrayList<>();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long position = position();
            if (position >= playEndMs) {
                positionMs = playEndMs;
                playing = false;
                if (previewListener != null) {
                    previewListener.onPreviewProgress((int) (playEndMs * 1000));
                    previewListener.onPreviewFinished();
                }
                return;
            }
            if (previewListener != null) {
                previewListener.onPreviewProgress((int) (position * 1000));
            }
            handler.postDelayed(this, PREVIEW_INTERVAL_MS);
        }
    };

    public TXVideoEditer(Context context) {
        this.context = context;
    }

    public int setVideoPath(String path) {
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(context).getVideoFileInfo(path);
        if (info == null) {
            return TXVideoEditConstants.ERR_UNSUPPORT_VIDEO_FORMAT;
        }
        videoPath = path;
        videoInfo = info;
        return 0;
    }

    /**
     * The empty body means nothing is drawn in this stub, unlike the SDK, which renders the
     * preview into the given view.
     */
    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        this.previewListener = listener;
    }

    public void startPlayFromTime(long startTime, long endTime) {
        long duration = videoInfo == null ? 0 : videoInfo.duration;
        playStartMs = Math.max(0, startTime);
        playEndMs = endTime > 0 && (duration == 0 || endTime < duration) ? endTime : duration;
        positionMs = playStartMs;
        playingSince = SystemClock.uptimeMillis();
        playing = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pausePlay() {
        if (playing) {
            positionMs = position();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resumePlay() {
        if (!playing && positionMs < playEndMs) {
            playing = true;
            playingSince = SystemClock.uptimeMillis();
            handler.post(tick);
        }
    }

    public void stopPlay() {
        playing = false;
        positionMs = playStartMs;
        handler.removeCallbacks(tick);
    }

    public void previewAtTime(long timeMs) {
        pausePlay();
        positionMs = timeMs;
        if (previewListener != null) {
            previewListener.onPreviewProgress((int) (timeMs * 1000));
        }
    }

    /**
     * The cut range is ignored here, unlike the SDK, which limits the generated video to it.
     */
    public void setCutFromTime(long startTime, long endTime) {
    }

    public void setReverse(boolean isReverse) {
    }

    public void setSpeedList(List<TXVideoEditConstants.TXSpeed> speedList) {
    }

    public void setRepeatPlay(List<TXVideoEditConstants.TXRepeat> repeatList) {
    }

    public void startEffect(int type, long startTime) {
    }

    public void stopEffect(int type, long endTime) {
    }

    public void deleteLastEffect() {
    }

    public void setFilter(Bitmap lookupImage) {
    }

    public void setPasterList(List<TXVideoEditConstants.TXPaster> pasterList) {
        this.pasterList = new ArrayList<>(pasterList);
    }

    public void setAnimatedPasterList(List<TXVideoEditConstants.TXAnimatedPaster> animatedPasterList) {
        this.animatedPasterList = new ArrayList<>(animatedPasterList);
    }

    public void setSubtitleList(List<TXVideoEditConstants.TXSubtitle> subtitleList) {
        this.subtitleList = new ArrayList<>(subtitleList);
    }

    public List<TXVideoEditConstants.TXPaster> getPasterList() {
        return pasterList;
    }

    public List<TXVideoEditConstants.TXSubtitle> getSubtitleList() {
        return subtitleList;
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setWaterMark(Bitmap waterMark, TXVideoEditConstants.TXRect rect) {
    }

    public void setTailWaterMark(Bitmap tailWaterMark, TXVideoEditConstants.TXRect rect, int duration) {
    }

    /**
     * Each thumbnail is a dark grey bitmap at an evenly spaced time, unlike the SDK, which decodes
     * real frames from the video.
     */
    public void getThumbnail(int count, int width, int height, boolean fast, TXThumbnailListener listener) {
        long duration = videoInfo == null ? 0 : videoInfo.duration;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.DKGRAY);
            listener.onThumbnail(i, count > 1 ? duration * i / (count - 1) : 0, bitmap);
        }
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        this.generateListener = listener;
    }

    /**
     * The output is the source file copied byte for byte, unlike the SDK, which encodes the edited
     * video.
     */
    public void generateVideo(int videoCompressed, final String videoOutputPath) {
        generateCancelled = false;
        final String source = videoPath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                if (!TXUGCBase.getInstance().isLicenceVerified()) {
                    result.retCode = TXVideoEditConstants.GENERATE_RESULT_LICENCE_VERIFICATION_FAILED;
                    result.descMsg = "licence verification failed";
                } else {
                    try {
                        copy(source, videoOutputPath, new Progress() {
                            @Override
                            public void on(final float progress) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (generateListener != null) {
                                            generateListener.onGenerateProgress(progress);
                                        }
                                    }
                                });
                            }
                        });
                        result.retCode = TXVideoEditConstants.GENERATE_RESULT_OK;
                        result.descMsg = "generate complete";
                    } catch (IOException e) {
                        result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                        result.descMsg = e.getMessage();
                    }
                }
                if (generateCancelled) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generateListener != null) {
                            generateListener.onGenerateComplete(result);
                        }
                    }
                });
            }
        }, "TXVideoEditer-generate").start();
    }

    public void cancel() {
        generateCancelled = true;
    }

    public void release() {
        stopPlay();
        previewListener = null;
        generateListener = null;
    }

    interface Progress {
        void on(float progress);
    }

    static void copy(String from, String to, Progress progress) throws IOException {
        if (from == null || to == null) {
            throw new IOException("no video");
        }
        File source = new File(from);
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        long total = Math.max(1, source.length());
        long done = 0;
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                    done += read;
                    progress.on(Math.min(1f, done / (float) total));
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        progress.on(1f);
    }

    private long position() {
        return playing ? positionMs + SystemClock.uptimeMillis() - playingSince : positionMs;
    }
}
