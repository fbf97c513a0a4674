package app.resources.kit.video;

import android.graphics.Bitmap;

/** Output settings of a generation; the defaults keep the whole cut range at 720p. */
public class EditConfig {
    /** In ms; an end of 0 is the end of the cut range. */
    public long startTime;
    public long endTime;
    public int resolution = VideoGenerator.RESOLUTION_720P;
    /** In kbps; 0 lets the encoder choose. */
    public int bitrate;
    public Bitmap watermark;
    public Bitmap tailWatermark;
    public int speed = com.tencent.ugc.TXVideoEditConstants.SPEED_LEVEL_NORMAL;
}
