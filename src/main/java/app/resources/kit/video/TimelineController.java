package app.resources.kit.video;

import renrevel.piano.shortvideo.ugckit.module.effect.TimeLineView;

/** Hands the editor screen's timeline to its effect panels. */
public final class TimelineController {
    private static final TimelineController instance = new TimelineController();

    private TimeLineView timeLineView;

    private TimelineController() {
    }

    public static TimelineController getInstance() {
        return instance;
    }

    public void bind(TimeLineView view) {
        timeLineView = view;
    }

    /** Null before an editor screen binds its timeline. */
    public TimeLineView getTimeLineView() {
        return timeLineView;
    }
}
