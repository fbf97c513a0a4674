package renrevel.piano.shortvideo.ugckit.component.slider;

public interface OnCutChangeListener {
    void onCutChangeStart();

    /** @param eventType {@link VideoCutView#EVENT_START} or {@link VideoCutView#EVENT_END}, the handle moved */
    void onCutChange(long startTime, long endTime, int eventType);
}
