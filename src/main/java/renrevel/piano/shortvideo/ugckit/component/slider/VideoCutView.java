/*
 * Lets the user pick a time range over a row of thumbnails. Media info sets the duration and an
 * initial range. On down, the nearer handle is picked and onCutChangeStart is sent. Moves update
 * that end of the range and redraw. Up or cancel reports the final start, end and which handle
 * moved. Each move keeps the range at least MIN_CUT_MS long, inside the video and no longer than
 * the recording maximum, and dispatchDraw outlines the range over the thumbnails.
 */
package renrevel.piano.shortvideo.ugckit.component.slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.ugc.TXVideoEditConstants;

import app.resources.kit.video.record.UGCKitRecordConfig;

/**
 * The cut range over a strip of thumbnails: dragging moves the nearer end of the range. The range is at least
 * {@link #MIN_CUT_MS} and at most the recording maximum long.
 */
public class VideoCutView extends FrameLayout {
    public static final int EVENT_START = 1;
    public static final int EVENT_END = 2;
    /**
     * Minimum range length in milliseconds; the start and end are kept at least this far apart.
     */
    static final long MIN_CUT_MS = 1000;

    private final LinearLayout thumbnails;
    private final Paint rangePaint = new Paint();
    private OnCutChangeListener listener;
    private long duration;
    private long startTime;
    private long endTime;
    /**
     * How many thumbnails fit across the width; it sets each thumbnail's width.
     */
    private int visibleThumbCount = 10;
    /**
     * EVENT_START or EVENT_END, chosen on each down and kept for the rest of that gesture.
     */
    private int movingEvent;

    public VideoCutView(Context context) {
        this(context, null);
    }

    public VideoCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbnails = new LinearLayout(context);
        addView(thumbnails, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rangePaint.setColor(Color.argb(160, 255, 193, 7));
        rangePaint.setStyle(Paint.Style.STROKE);
        // The outline is a stroke of 6 px in translucent amber drawn over the thumbnails.
        rangePaint.setStrokeWidth(6);
        setWillNotDraw(false);
        setMinimumHeight((int) (56 * context.getResources().getDisplayMetrics().density));
    }

    public void setCutChangeListener(OnCutChangeListener listener) {
        this.listener = listener;
    }

    public void setMediaFileInfo(TXVideoEditConstants.TXVideoInfo info) {
        duration = info.duration;
        startTime = 0;
        // The range starts at 0 and ends at the video length or the recording maximum, whichever
        // is shorter.
        endTime = Math.min(duration, UGCKitRecordConfig.getInstance().maxDuration);
        invalidate();
    }

    public void setVisibleThumbCount(int count) {
        // Kept at 1 or more, since the thumbnail width below divides by it.
        visibleThumbCount = Math.max(1, count);
    }

    public void clearThumbnails() {
        thumbnails.removeAllViews();
    }

    public void addThumbnail(int index, Bitmap bitmap) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(bitmap);
        // Before layout the width is 0, so thumbnails added that early use wrap_content instead of
        // a share of the width.
        int width = getWidth() > 0 ? getWidth() / visibleThumbCount : LayoutParams.WRAP_CONTENT;
        // The index is capped at the current child count, so a thumbnail with a too-high index is
        // appended at the end.
        thumbnails.addView(image, Math.min(index, thumbnails.getChildCount()), new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (duration > 0) {
            // Maps times to x. With a duration of 10000 ms, a width of 500 px and a range of
            // 2000–6000 ms, the outline spans x 100 to 300.
            float left = getWidth() * startTime / (float) duration;
            float right = getWidth() * endTime / (float) duration;
            canvas.drawRect(left, 0, right, getHeight(), rangePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0 || getWidth() <= 0) {
            return false;
        }
        // Converts the finger's x to a time, clamped to 0..duration.
        long time = (long) (duration * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Ties go to the start handle. With a range of 2000–6000, a press at 4000 moves
                // the start.
                movingEvent = Math.abs(time - startTime) <= Math.abs(time - endTime) ? EVENT_START : EVENT_END;
                if (listener != null) {
                    listener.onCutChangeStart();
                }
                moveTo(time);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(time);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(time);
                if (listener != null) {
                    // The listener hears only the final range; moves in between just redraw.
                    listener.onCutChange(startTime, endTime, movingEvent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(long time) {
        long max = UGCKitRecordConfig.getInstance().maxDuration;
        if (movingEvent == EVENT_START) {
            // Keeps the start at 0 or later, at least MIN_CUT_MS before the end and no more than
            // the maximum before it. With end 6000 and a maximum of 5000, a press at 500 becomes
            // 500 and then rises to 1000.
            startTime = Math.max(0, Math.min(time, endTime - MIN_CUT_MS));
            startTime = Math.max(startTime, endTime - max);
        } else {
            // Keeps the end within the video, at least MIN_CUT_MS after the start and no more than
            // the maximum after it.
            endTime = Math.min(duration, Math.max(time, startTime + MIN_CUT_MS));
            endTime = Math.min(endTime, startTime + max);
        }
        invalidate();
    }
}
