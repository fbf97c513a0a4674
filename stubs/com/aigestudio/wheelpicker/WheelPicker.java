// Replacement for AigeStudio WheelPicker (com.aigestudio.wheelpicker.WheelPicker, not served): a small working
// wheel. It draws the items around the selected one (the centre item in the selected colour), scrolls with a
// vertical drag and settles on the nearest item, and reports the item it settles on.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel with no fling or animated scrolling: a drag moves the items by the finger's distance,
 * and release snaps straight to the nearest item, whereas the library's wheel flings and scrolls
 * smoothly to its stop.
 */
public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int itemTextSize;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private boolean curved;
    private int selectedPosition;
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedPosition = Math.max(0, Math.min(selectedPosition, this.data.size() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    /**
     * The animated flag is ignored, so the selection always jumps at once. The library's wheel
     * scrolls to the position when asked to animate. Positions are clamped to the data, so an
     * empty list gives 0.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int itemHeight() {
        return itemTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(itemTextSize);
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + itemTextSize;
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(itemTextSize);
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = selectedPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half)));
            paint.setColor(i == 0 && Math.abs(offset) < itemHeight / 2f ? selectedItemTextColor : itemTextColor);
            // Curved here only fades items by their distance from the centre, down to 20% alpha at
            // half or more items away. The library's curved mode bends the items as on a drum.
            paint.setAlpha(curved ? (int) (255 * (1 - distance * 0.8f)) : 255);
            canvas.drawText(String.valueOf(data.get(position)), centerX, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                settle(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(boolean finish) {
        int itemHeight = itemHeight();
        int steps = Math.round(-offset / itemHeight);
        int target = Math.max(0, Math.min(selectedPosition + steps, data.size() - 1));
        offset += (target - selectedPosition) * itemHeight;
        boolean changed = target != selectedPosition;
        selectedPosition = target;
        if (finish) {
            offset = 0;
            invalidate();
            if (listener != null) {
                listener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
            }
        } else if (changed) {
            invalidate();
        }
    }
}
