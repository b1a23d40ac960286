/*
 * Draws a grey track and, over it, a coloured segment and two circles for the chosen range, all
 * placed by xOf. Touches map back to values through valueAt: a press picks which thumb to drag,
 * moves clamp it against the other thumb, and a lift or cancel ends the drag. Listeners hear a
 * drag only when moveThumb really changes an end, while setMinMax always reports both.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider with two thumbs choosing a range of whole numbers from 1 to 50. Each thumb stops at the
 * other; the listener hears every change of either end.
 */
public class MaterialRangeSlider extends View {

    private static final int RANGE_MIN = 1;
    private static final int RANGE_MAX = 50;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten dp in pixels; it also insets the track so a thumb at either end is drawn whole.
     */
    private final float thumbRadius;
    private int start = RANGE_MIN;
    private int end = RANGE_MAX;
    /** The thumb being dragged: -1 start, 1 end, 0 none. */
    private int dragging;
    private RangeSliderListener rangeSliderListener;

    public MaterialRangeSlider(Context context) {
        this(context, null);
    }

    public MaterialRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFC7C7CC);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFFE1553E);
        rangePaint.setStrokeWidth(3 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb plus vertical padding; resolveSize lets the parent's spec cap
        // or fix it.
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(int value) {
        // Maps 1 to left() and 50 to right() linearly: with left 10 and right 390, value 26 lands
        // at 10 + 380 * 25 / 49, about 203.9.
        return left() + (right() - left()) * (value - RANGE_MIN) / (RANGE_MAX - RANGE_MIN);
    }

    private int valueAt(float x) {
        // The floor of 1 keeps the division finite before layout, and clamping to 0..1 turns
        // touches past either end into 1 or 50. At x 200 with the bounds above, 190 / 380 = 0.5
        // and 1 + round(24.5) = 26.
        float fraction = (x - left()) / Math.max(1f, right() - left());
        return RANGE_MIN + Math.round(Math.max(0f, Math.min(1f, fraction)) * (RANGE_MAX - RANGE_MIN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(left(), y, right(), y, trackPaint);
        canvas.drawLine(xOf(start), y, xOf(end), y, rangePaint);
        canvas.drawCircle(xOf(start), y, thumbRadius, rangePaint);
        canvas.drawCircle(xOf(end), y, thumbRadius, rangePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; from between equal thumbs, the one on the touched side.
                float toStart = Math.abs(event.getX() - xOf(start));
                float toEnd = Math.abs(event.getX() - xOf(end));
                dragging = toStart < toEnd || toStart == toEnd && value < start ? -1 : 1;
                // Keeps a scrolling parent from taking over the gesture while a thumb is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(int value) {
        // Start never passes end and end never drops below start; the listener hears only a real
        // change, but the view redraws either way.
        if (dragging < 0 && Math.min(value, end) != start) {
            start = Math.min(value, end);
            notifyMin();
        } else if (dragging > 0 && Math.max(value, start) != end) {
            end = Math.max(value, start);
            notifyMax();
        }
        invalidate();
    }

    /** Puts the thumbs at min and max and reports both. */
    public void setMinMax(int min, int max) {
        // Callers must keep 1 <= min <= max <= 50 for the drawing and dragging rules to hold,
        // since the values are stored as given.
        start = min;
        end = max;
        notifyMin();
        notifyMax();
        invalidate();
    }

    private void notifyMin() {
        if (rangeSliderListener != null) {
            rangeSliderListener.onMinChanged(start);
        }
    }

    private void notifyMax() {
        if (rangeSliderListener != null) {
            rangeSliderListener.onMaxChanged(end);
        }
    }

    public void setRangeSliderListener(RangeSliderListener listener) {
        rangeSliderListener = listener;
    }

    public interface RangeSliderListener {
        void onMaxChanged(int end);

        void onMinChanged(int start);
    }
}
