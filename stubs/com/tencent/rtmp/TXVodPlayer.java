// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayer, not served): a player without a decoder. It reads the
// video's duration and size from its MP4 header, then plays on the clock: prepared, first frame, begin, a progress
// event every 500 ms, and the end (or a restart when looping), as the real player reports them.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

public class TXVodPlayer {
    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private TXCloudVideoView playerView;

    private String url;
    private int generation;
    private boolean prepared;
    private boolean begun;
    private boolean playing;
    private long durationMs;
    private long positionMs;
    private long playingSince;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            long position = currentPositionMs();
            if (durationMs > 0 && position >= durationMs) {
                if (loop) {
                    positionMs = 0;
                    playingSince = SystemClock.uptimeMillis();
                } else {
                    positionMs = durationMs;
                    playing = false;
                    sendProgress();
                    event(TXLiveConstants.PLAY_EVT_PLAY_END, new Bundle());
                    return;
                }
            }
            sendProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public int startPlay(final String playUrl) {
        stopPlay(false);
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        final int token = ++generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance(context).getVideoFileInfo(playUrl);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (token == generation) {
                            onLoaded(info);
                        }
                    }
                });
            }
        }, "TXVodPlayer-load").start();
        return 0;
    }

    private void onLoaded(TXVideoEditConstants.TXVideoInfo info) {
        if (info == null) {
            Bundle error = new Bundle();
            error.putString("EVT_MSG", "cannot read " + url);
            event(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, error);
            return;
        }
        durationMs = info.duration;
        prepared = true;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (info.width > 0) {
            Bundle size = new Bundle();
            size.putInt(TXLiveConstants.EVT_PARAM1, info.width);
            size.putInt(TXLiveConstants.EVT_PARAM2, info.height);
            event(TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION, size);
        }
        if (autoPlay) {
            resume();
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        generation++;
        handler.removeCallbacks(tick);
        url = null;
        prepared = false;
        begun = false;
        playing = false;
        durationMs = 0;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentPositionMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (!prepared || playing) {
            return;
        }
        if (durationMs > 0 && positionMs >= durationMs) {
            positionMs = 0;
        }
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        if (!begun) {
            begun = true;
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        long target = Math.max(0, (long) (seconds * 1000));
        positionMs = durationMs > 0 ? Math.min(target, durationMs) : target;
        playingSince = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Duration in seconds, 0 before the video is prepared. */
    public float getDuration() {
        return durationMs / 1000f;
    }

    private long currentPositionMs() {
        return playing ? positionMs + SystemClock.uptimeMillis() - playingSince : positionMs;
    }

    private void sendProgress() {
        long position = currentPositionMs();
        if (durationMs > 0) {
            position = Math.min(position, durationMs);
        }
        Bundle progress = new Bundle();
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) position);
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (position / 1000));
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs / 1000));
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
    }

    private void event(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }
}
