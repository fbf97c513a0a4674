package app.editor.ugc.module.timeline;

import renrevel.piano.shortvideo.ugckit.module.effect.TimeLineView;

/** The editor timeline's position, and the effect marks drawn over it. */
public class ProgressController {
    private final TimeLineView timeline;
    private MarkView markView;

    public ProgressController(TimeLineView timeline) {
        this.timeline = timeline;
    }

    public TimeLineView getTimeline() {
        return timeline;
    }

    public long getCurrentPosition() {
        return timeline.getCurrentTime();
    }

    public void setMarkView(MarkView view) {
        if (markView != null && markView != view) {
            timeline.removeView(markView);
        }
        markView = view;
        if (view != null && view.getParent() == null) {
            timeline.addView(view, 0);
        }
    }

    /** The mark at time was undone: the timeline goes back to where it began. */
    public void removeMark(long time) {
        timeline.setCurrentTime(time);
    }
}
