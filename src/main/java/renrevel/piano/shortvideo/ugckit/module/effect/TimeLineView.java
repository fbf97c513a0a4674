/*
 * Keeps a cursor over the editor's cut range in step with two sources: preview progress pushed
 * through onPreviewProgress, and finger drags handled in onTouchEvent. Both paths go through
 * setCurrentTime, which clamps the time and places the cursor as a fraction of the view width.
 * Only the release of a drag notifies the TimeChangeListener. initialize must run first: until
 * then duration is zero, the cursor stays at the left and touches are refused. The dragging flag
 * is shared between the two paths, and while it is set preview progress is ignored so the cursor
 * stays under the finger.
 */
package renrevel.piano.shortvideo.ugckit.module.effect;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.editor.ugc.module.timeline.ProgressController;
import app.resources.kit.video.EffectPreviewManager;
import app.resources.kit.video.VideoEditerSDK;

/**
 * The editor's timeline over the cut range: a cursor that follows the preview and that a finger can drag to a
 * time ({@link TimeChangeListener}). Effect marks are drawn over it ({@link ProgressController}).
 */
public class TimeLineView extends FrameLayout implements EffectPreviewManager.PreviewProgressListener {

    /** How an effect panel moves the timeline. */
    public interface TimelineSeekListener {
        void seekTo(long time);

        long getCurrentTime();

        void setCurrentTime(long time);

        void stop();

        /**
         * The default stopScroll and updateProgress route to stop and setCurrentTime, so an
         * implementer supplies only the four abstract methods.
         */
        default void stopScroll() {
            stop();
        }

        default void updateProgress(long time) {
            setCurrentTime(time);
        }
    }

    public interface TimeChangeListener {
        void onTimeChanged(long currentPosition);
    }

    private final View cursor;
    private final ProgressController progressController = new ProgressController(this);
    private TimeChangeListener timeChangeListener;
    private long duration;
    private long currentTime;
    /**
     * Set from ACTION_DOWN until ACTION_UP, ACTION_CANCEL or stopScroll; while true,
     * onPreviewProgress leaves the cursor alone.
     */
    private boolean dragging;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The 48dp minimum height and the 2dp cursor width are converted to pixels by the display
        // density; at density 3 these are 144 and 6 px.
        setMinimumHeight((int) (48 * density));
        setBackgroundColor(Color.argb(60, 255, 255, 255));
        cursor = new View(context);
        cursor.setBackgroundColor(Color.WHITE);
        addView(cursor, new LayoutParams((int) (2 * density), LayoutParams.MATCH_PARENT));
    }

    /** Takes the length of the editor's cut range and follows its preview. */
    public void initialize() {
        // duration is read only here, so clamping and cursor placement follow the cut range as it
        // was when initialize ran.
        duration = VideoEditerSDK.getInstance().getVideoDuration();
        EffectPreviewManager.getInstance().addProgressListener(this);
        setCurrentTime(0);
    }

    public ProgressController getVideoProgressController() {
        return progressController;
    }

    public long getDuration() {
        return duration;
    }

    public void setOnTimeChangeListener(TimeChangeListener listener) {
        timeChangeListener = listener;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long time) {
        // Clamps to 0..duration when the duration is known, otherwise only to non-negative; with
        // duration 10000, -500 becomes 0 and 12000 becomes 10000.
        currentTime = Math.max(0, duration > 0 ? Math.min(time, duration) : time);
        // The cursor's left edge travels over the width minus its own width, so at the full
        // duration its right edge meets the view's edge; width 1000, cursor 6 and time 2500 of
        // 10000 give 248.5 px.
        cursor.setTranslationX(duration > 0 ? (getWidth() - cursor.getWidth()) * currentTime / (float) duration : 0);
        // Every child is invalidated so anything drawn against the current time repaints.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    /** Moves the cursor and shows the preview at that time. */
    public void seekTo(long time) {
        setCurrentTime(time);
        // The preview is sought with the clamped value, not the raw argument.
        EffectPreviewManager.getInstance().seekTo(currentTime);
    }

    /** Ends a drag in progress; the cursor follows the preview again. */
    public void stopScroll() {
        // Only clears the flag; the cursor stays put until the next preview progress moves it.
        dragging = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before initialize (duration 0) or before layout (width 0) the touch is not consumed,
        // which also avoids dividing by a zero width.
        if (duration <= 0 || getWidth() <= 0) {
            return false;
        }
        // Maps the finger's x to a time within the view; width 1000, x 250 and duration 8000 give
        // 2000, and an x past either edge gives 0 or duration.
        long time = (long) (duration * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // DOWN and MOVE only move the cursor; nothing is reported until the finger lifts.
                dragging = true;
                setCurrentTime(time);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears the clamped time once per gesture, on UP and CANCEL alike.
                dragging = false;
                setCurrentTime(time);
                if (timeChangeListener != null) {
                    timeChangeListener.onTimeChanged(currentTime);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onPreviewProgress(int timeMs) {
        if (!dragging) {
            // Subtracting the cut start makes the progress relative to the cut range; progress
            // 7000 with a cut start of 5000 puts the cursor at 2000.
            setCurrentTime(timeMs - VideoEditerSDK.getInstance().getCutStartTime());
        }
    }

    /**
     * Nothing happens when the preview ends; the cursor keeps its last position.
     */
    @Override
    public void onPreviewFinished() {
    }
}
