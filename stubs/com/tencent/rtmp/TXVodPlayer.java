// Stand-in for Tencent LiteAV (com.tencent.rtmp.TXVodPlayer, not served): a player without a decoder. It reads the
// video's duration and size from its MP4 header, or an MP3's duration from its audio frames, then plays on the clock:
// prepared, first frame, begin, a progress event every 500 ms, and the end (or a restart when looping), as the real
// player reports them.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;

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

    /**
     * Stored only, since nothing is played aloud here; the SDK silences the audio track.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Ignored here, as nothing is drawn; the SDK turns the rendered picture by this angle.
     */
    public void setRenderRotation(int rotation) {
    }

    /**
     * Ignored here, as nothing is drawn; the SDK uses the mode to fill the view or fit the picture
     * inside it.
     */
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
                TXVideoEditConstants.TXVideoInfo video = TXVideoInfoReader.getInstance(context).getVideoFileInfo(playUrl);
                final TXVideoEditConstants.TXVideoInfo info = video != null ? video : readMp3(playUrl);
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

    /** An MP3's duration, summed over its MPEG audio Layer III frames (after an ID3v2 tag); null when it holds none. */
    private static TXVideoEditConstants.TXVideoInfo readMp3(String source) {
        long micros = 0;
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(source.startsWith("http://") || source.startsWith("https://")
                ? new URL(source).openStream() : new FileInputStream(source.startsWith("file://") ? source.substring(7) : source)))) {
            byte[] head = new byte[10];
            in.readFully(head, 0, 4);
            if (head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
                in.readFully(head, 4, 6);
                skip(in, ((head[6] & 0x7f) << 21 | (head[7] & 0x7f) << 14 | (head[8] & 0x7f) << 7 | (head[9] & 0x7f)) + ((head[5] & 0x10) != 0 ? 10 : 0));
                in.readFully(head, 0, 4);
            }
            while (true) {
                int version = (head[1] >> 3) & 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
                int bitrateIndex = (head[2] >> 4) & 15;
                int rateIndex = (head[2] >> 2) & 3;
                if ((head[0] & 0xff) != 0xff || (head[1] & 0xe0) != 0xe0 || version == 1 || ((head[1] >> 1) & 3) != 1
                        || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
                    break;
                }
                int bitrate = (version == 3 ? MP3_KBPS_MPEG1 : MP3_KBPS_MPEG2)[bitrateIndex] * 1000;
                int rate = new int[]{44100, 48000, 32000}[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
                int samples = version == 3 ? 1152 : 576;
                micros += samples * 1000000L / rate;
                skip(in, samples / 8 * bitrate / rate + ((head[2] >> 1) & 1) - 4);
                in.readFully(head, 0, 4);
            }
        } catch (EOFException end) {
            // the last frame ends the file
        } catch (IOException e) {
            return null;
        }
        if (micros == 0) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = micros / 1000;
        return info;
    }

    private static final int[] MP3_KBPS_MPEG1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MP3_KBPS_MPEG2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private static void skip(DataInputStream in, int count) throws IOException {
        if (in.skipBytes(count) < count) {
            throw new EOFException();
        }
    }

    private void onLoaded(TXVideoEditConstants.TXVideoInfo info) {
        // Any source that gives neither MP4 info nor MP3 frames, a local file as much as a URL, is
        // reported here with the network-disconnect code; the SDK reports a missing file with its
        // own file-not-found code.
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

    /**
     * The argument is ignored, as no frame is ever drawn; in the SDK it decides whether the view
     * keeps showing the last frame after stopping.
     */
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
