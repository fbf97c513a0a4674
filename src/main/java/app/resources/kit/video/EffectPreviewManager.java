/*
 * A single shared controller drives the preview player of VideoEditerSDK's editer. It tracks the
 * player's state in its own field, updated with each call it makes, and never asks the editer for
 * it. startPlay plays the cut range. pausePlay, resumePlay and seekTo move between the states. The
 * editer's preview callbacks return progress, converted to ms, and the finished flag. Progress
 * listeners get the position and the end; playback listeners get state changes. Both lists ignore
 * duplicates and are copied before notifying. Start, pause, resume and seek return early while the
 * SDK has no editer.
 */
package app.resources.kit.video;

import com.tencent.ugc.TXVideoEditer;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the editor's preview of the cut range and tells the screens where it is: progress in ms, the end, and its
 * play / pause / stop changes. States: {@link #STATE_NONE}, {@link #STATE_PLAY}, {@link #STATE_RESUME},
 * {@link #STATE_PAUSE}, {@link #STATE_STOP}.
 */
public final class EffectPreviewManager implements TXVideoEditer.TXVideoPreviewListener {

    public interface PreviewProgressListener {
        void onPreviewProgress(int timeMs);

        void onPreviewFinished();
    }

    public interface PlaybackListener {
        void onPlayStarted();

        void onPlayResumed();

        void onPlayPaused();

        void onPlayStopped();
    }

    /**
     * STATE_PLAY follows startPlay and STATE_RESUME follows resumePlay; getPlaying counts both as
     * playing.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_RESUME = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_STOP = 4;

    private static final EffectPreviewManager instance = new EffectPreviewManager();

    private final List<PreviewProgressListener> progressListeners = new ArrayList<>();
    private final List<PlaybackListener> playbackListeners = new ArrayList<>();
    private int state = STATE_NONE;
    /**
     * Set when the editer reports the end of the cut range; until a start or seek clears it,
     * resuming starts the preview over instead.
     */
    private boolean previewFinished;
    /**
     * True while an effect is held down; stopPreview pauses only when it is set, and a finished
     * preview clears it.
     */
    private boolean pressing;

    private EffectPreviewManager() {
    }

    public static EffectPreviewManager getInstance() {
        return instance;
    }

    public int getCurrentState() {
        return state;
    }

    public boolean getPreviewFinished() {
        return previewFinished;
    }

    public boolean getPlaying() {
        return state == STATE_PLAY || state == STATE_RESUME;
    }

    /**
     * Goes through resume and pause, so setPlaying(true) after the preview finishes restarts from
     * the cut start.
     */
    public void setPlaying(boolean playing) {
        if (playing) {
            resume();
        } else {
            pause();
        }
    }

    public void addPreviewListener(PreviewProgressListener listener) {
        if (!progressListeners.contains(listener)) {
            progressListeners.add(listener);
        }
    }

    public void addProgressListener(PreviewProgressListener listener) {
        addPreviewListener(listener);
    }

    public void removePreviewListener(PreviewProgressListener listener) {
        progressListeners.remove(listener);
    }

    public void addPlaybackListener(PlaybackListener listener) {
        if (!playbackListeners.contains(listener)) {
            playbackListeners.add(listener);
        }
    }

    public void removeListeners() {
        progressListeners.clear();
        playbackListeners.clear();
    }

    /**
     * Resets only the bookkeeping and leaves the editer alone; in STATE_NONE a following stopPlay
     * sends no onPlayStopped.
     */
    public void prepare() {
        state = STATE_NONE;
        previewFinished = false;
    }

    public void startPlay() {
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer == null) {
            return;
        }
        // The listener is set again on every start because release clears it.
        editer.setTXVideoPreviewListener(this);
        // Plays from the cut start to the cut end; a cut of 2000 to 8000 ms plays those 6 s.
        editer.startPlayFromTime(VideoEditerSDK.getInstance().getCutStartTime(), VideoEditerSDK.getInstance().getCutEndTime());
        state = STATE_PLAY;
        previewFinished = false;
        for (PlaybackListener listener : new ArrayList<>(playbackListeners)) {
            listener.onPlayStarted();
        }
    }

    public void stopPlay() {
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer != null) {
            editer.stopPlay();
        }
        // The editer is always told to stop, but listeners hear onPlayStopped only on a real
        // change from play, resume or pause.
        if (state == STATE_NONE || state == STATE_STOP) {
            return;
        }
        state = STATE_STOP;
        for (PlaybackListener listener : new ArrayList<>(playbackListeners)) {
            listener.onPlayStopped();
        }
    }

    public void restartPlay() {
        // Stopping first means listeners see onPlayStopped and then onPlayStarted, and the player
        // begins again at the cut start.
        stopPlay();
        startPlay();
    }

    public void reset() {
        restartPlay();
    }

    public void pausePlay() {
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        // Pausing from STATE_NONE, STATE_PAUSE or STATE_STOP does nothing.
        if (editer == null || !getPlaying()) {
            return;
        }
        editer.pausePlay();
        state = STATE_PAUSE;
        for (PlaybackListener listener : new ArrayList<>(playbackListeners)) {
            listener.onPlayPaused();
        }
    }

    public void resumePlay() {
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer == null) {
            return;
        }
        // A finished preview cannot be resumed, so it starts over from the cut start.
        if (previewFinished) {
            startPlay();
            return;
        }
        // Only a paused preview resumes here. Unlike resume(), this does nothing from STATE_NONE
        // or STATE_STOP.
        if (state != STATE_PAUSE) {
            return;
        }
        editer.resumePlay();
        state = STATE_RESUME;
        for (PlaybackListener listener : new ArrayList<>(playbackListeners)) {
            listener.onPlayResumed();
        }
    }

    public void pause() {
        pausePlay();
    }

    /** Goes on from a pause, or plays from the start when stopped or finished. */
    public void resume() {
        // For example, a paused preview calls resumePlay. A stopped, new or finished preview calls
        // startPlay. A preview that is already playing is left as it is.
        if (state == STATE_PAUSE && !previewFinished) {
            resumePlay();
        } else if (!getPlaying()) {
            startPlay();
        }
    }

    /** Shows the frame at timeMs; the preview stays paused there. */
    public void seekTo(long timeMs) {
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer == null) {
            return;
        }
        // onPlayPaused is sent only when the seek interrupts playback. After a seek from a stop,
        // the state quietly becomes STATE_PAUSE, so a later resume() calls resumePlay rather than
        // startPlay.
        boolean wasPlaying = getPlaying();
        editer.setTXVideoPreviewListener(this);
        editer.previewAtTime(timeMs);
        previewFinished = false;
        state = STATE_PAUSE;
        if (wasPlaying) {
            for (PlaybackListener listener : new ArrayList<>(playbackListeners)) {
                listener.onPlayPaused();
            }
        }
    }

    /** While an effect is held down the preview plays, so the effect covers the time it is held. */
    public void setPressing(boolean pressing) {
        this.pressing = pressing;
        // Letting go (false) does not pause here; stopPreview does that.
        if (pressing) {
            resume();
        }
    }

    /** Ends a held effect: the preview pauses where the effect ended. */
    public void stopPreview() {
        // Pauses only if the effect was still held, so a second call, or a call after the preview
        // finished, leaves the player alone.
        if (pressing) {
            pressing = false;
            pausePlay();
        }
    }

    /** Undoing the effect marked at timeMs shows the preview from there again. */
    public void removeMarkAt(long timeMs) {
        seekTo(timeMs);
    }

    public void release() {
        // Clears the editer's preview listener so no further callbacks arrive, and returns to
        // STATE_NONE; the listener lists are kept, and removeListeners clears them.
        stopPlay();
        TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
        if (editer != null) {
            editer.setTXVideoPreviewListener(null);
        }
        state = STATE_NONE;
    }

    @Override
    public void onPreviewProgress(int timeUs) {
        for (PreviewProgressListener listener : new ArrayList<>(progressListeners)) {
            // The editer reports microseconds, and integer division turns them into ms, so 1500999
            // becomes 1500.
            listener.onPreviewProgress(timeUs / 1000);
        }
    }

    @Override
    public void onPreviewFinished() {
        // The end is marked before anyone is notified, so a listener that calls resume() restarts
        // from the cut start.
        previewFinished = true;
        state = STATE_STOP;
        pressing = false;
        for (PreviewProgressListener listener : new ArrayList<>(progressListeners)) {
            listener.onPreviewFinished();
        }
        for (PlaybackListener listener : new ArrayList<>(playbackListeners)) {
            listener.onPlayStopped();
        }
    }
}
