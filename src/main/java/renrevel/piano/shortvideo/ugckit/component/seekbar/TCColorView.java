/*
 * Draws a horizontal strip of nine equal colour cells, or a single colour filling the whole view
 * once setColor has been called. Touches are turned into a cell index from the finger's x
 * position. The colour is reported as it changes on down and move, and is reported as chosen on
 * up. Without a listener the view does not consume touches.
 */
package renrevel.piano.shortvideo.ugckit.component.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

/**
 * A strip of subtitle colours to slide over: the colour under the finger is reported while it moves and chosen
 * when it lifts. Given a colour ({@link #setColor}), the view shows just that colour.
 */
public class TCColorView extends View {

    public interface OnSelectColorListener {
        void onColorChanged(@ColorInt int color);

        void onColorSelected(@ColorInt int color);
    }

    /**
     * Cells are laid out left to right in this order, and the touch index picks from the same
     * array.
     */
    private static final int[] COLORS = {
            Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0
    };

    private final Paint paint = new Paint();
    private OnSelectColorListener listener;
    /**
     * While this is null the strip is drawn; once setColor stores a value, only that colour is
     * painted.
     */
    private Integer color;

    public TCColorView(Context context) {
        super(context);
    }

    public TCColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        invalidate();
    }

    public void setOnSelectColorListener(OnSelectColorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (color != null) {
            paint.setColor(color);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            return;
        }
        // Each cell is a ninth of the width, kept as a float so the last cell ends exactly at the
        // right edge.
        float step = getWidth() / (float) COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * step, 0, (i + 1) * step, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No listener, or a zero width before layout, means the touch is not consumed and no
        // division by zero happens below.
        if (listener == null || getWidth() <= 0) {
            return false;
        }
        // The fraction is clamped to at most 0.999, so the right edge still maps to the last cell.
        // At a width of 900, x = 450 gives 4.5, which becomes index 4; x = 950 gives 0.999 · 9 =
        // 8.99, which becomes index 8; a negative x gives index 0.
        int index = (int) (Math.max(0f, Math.min(0.999f, event.getX() / getWidth())) * COLORS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                listener.onColorChanged(COLORS[index]);
                return true;
            case MotionEvent.ACTION_UP:
                listener.onColorSelected(COLORS[index]);
                return true;
            // A cancelled gesture falls through here, so no colour is chosen for it.
            default:
                return super.onTouchEvent(event);
        }
    }
}
