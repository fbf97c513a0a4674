/*
 * Keeps a list of coloured time spans and paints each one across the view's width in proportion to
 * the timeline's duration. setPressColor opens a span at the timeline's current time and keeps it
 * as the open span, and finishMark closes it. removeLast drops the newest span and clears the open
 * reference if that span was the one removed. onDraw paints nothing until setup has supplied a
 * timeline with a positive duration.
 */
package app.editor.ugc.module.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import renrevel.piano.shortvideo.ugckit.module.effect.TimeLineView;

/**
 * Coloured spans over the editor timeline, one for each motion effect: a span opens where the effect is pressed
 * ({@link #setPressColor}) and closes where it is let go ({@link #finishMark()}).
 */
public class MarkView extends View {

    public static class MarkInfo {
        public long time;
        /**
         * -1 marks a span that is still open; onDraw ends such a span at the timeline's current
         * time.
         */
        public long endTime = -1;
        public int color;
    }

    private final Paint paint = new Paint();
    private List<MarkInfo> markInfoList = new ArrayList<>();
    private TimeLineView timeline;
    private MarkInfo open;

    public MarkView(Context context) {
        super(context);
    }

    public void setup(TimeLineView timeline, int height) {
        this.timeline = timeline;
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    public List<MarkInfo> getMarkInfoList() {
        return markInfoList;
    }

    public void setMarkInfoList(List<MarkInfo> marks) {
        // The incoming list is copied, but getMarkInfoList hands out the live list, so changes
        // made through it skip invalidate.
        markInfoList = new ArrayList<>(marks);
        invalidate();
    }

    public int getMarkListSize() {
        return markInfoList.size();
    }

    public void setPressColor(@ColorRes int color) {
        // An earlier open span is not closed here and keeps following the current time.
        open = new MarkInfo();
        open.time = timeline == null ? 0 : timeline.getCurrentTime();
        open.color = ContextCompat.getColor(getContext(), color);
        markInfoList.add(open);
        invalidate();
    }

    public void finishMark() {
        if (open != null) {
            // The end is never before the start, so a finished span never has negative width.
            open.endTime = Math.max(open.time, timeline == null ? open.time : timeline.getCurrentTime());
            open = null;
            invalidate();
        }
    }

    /** Removes the newest mark and returns it, or null when there is none. */
    public MarkInfo removeLast() {
        if (markInfoList.isEmpty()) {
            return null;
        }
        MarkInfo last = markInfoList.remove(markInfoList.size() - 1);
        // Without this, a later finishMark would close a span that is no longer in the list.
        if (last == open) {
            open = null;
        }
        invalidate();
        return last;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long duration = timeline == null ? 0 : timeline.getDuration();
        if (duration <= 0) {
            return;
        }
        for (MarkInfo mark : markInfoList) {
            long end = mark.endTime >= 0 ? mark.endTime : timeline.getCurrentTime();
            paint.setColor(mark.color);
            // Example: with width 1000 and duration 20000, a span from 5000 to 8000 is painted
            // from x 250 to x 400.
            canvas.drawRect(getWidth() * mark.time / (float) duration, 0, getWidth() * end / (float) duration, getHeight(), paint);
        }
    }
}
