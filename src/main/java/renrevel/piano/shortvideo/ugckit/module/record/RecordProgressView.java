package renrevel.piano.shortvideo.ugckit.module.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.resources.kit.video.record.VideoRecordSDK;

/**
 * The recorded length of the take against its maximum, with a mark at the minimum. While a take runs it shows the
 * progress it is given; otherwise the length of the parts kept. {@link #startAnimation()} marks the parts as about to
 * lose their last one, {@link #pauseAnimation()} takes the mark off.
 */
public class RecordProgressView extends View {
    private final Paint paint = new Paint();
    private int maxDuration = 60000;
    private int minDuration;
    private int progress;
    private boolean selecting;

    public RecordProgressView(Context context) {
        super(context);
    }

    public RecordProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = Math.max(1, maxDuration);
        invalidate();
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void refresh() {
        invalidate();
    }

    public void startAnimation() {
        selecting = true;
        invalidate();
    }

    public void pauseAnimation() {
        selecting = false;
        invalidate();
    }

    public void release() {
        progress = 0;
        selecting = false;
    }

    private int recorded() {
        VideoRecordSDK sdk = VideoRecordSDK.getInstance();
        if (sdk.getPreviewState() == VideoRecordSDK.STATE_STARTED || sdk.getPartManager() == null) {
            return progress;
        }
        return sdk.getPartManager().getDuration();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(selecting ? Color.RED : Color.rgb(255, 193, 7));
        canvas.drawRect(0, 0, getWidth() * Math.min(1f, recorded() / (float) maxDuration), getHeight(), paint);
        paint.setColor(Color.WHITE);
        float min = getWidth() * minDuration / (float) maxDuration;
        canvas.drawRect(min - 1, 0, min + 1, getHeight(), paint);
    }
}
