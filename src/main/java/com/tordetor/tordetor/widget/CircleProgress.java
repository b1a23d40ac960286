/*
 * Everything is drawn in onDraw from the view's current size, so the ring scales with the view. It
 * draws a grey full ring, a coloured arc for the clamped fraction, and the rounded percentage
 * centred inside. setPrecent stores the fraction and requests a redraw.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring filled clockwise from the top by a fraction (0.85 fills 85%), with the fraction as a
 * score in the middle ("85").
 */
public class CircleProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    /**
     * Fraction of the ring to fill, with 1 meaning full. It is stored as given and clamped only
     * for the arc.
     */
    private double precent;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0xFFE5E5EA);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFE1553E);
        textPaint.setColor(0xFF232326);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPrecent(double precent) {
        this.precent = precent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // Stroke is a twelfth of the smaller side, for example 20 for a 240-pixel view.
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke keeps the ring inside the view: (240 - 20) / 2 = 110, so the
        // stroke's outer edge reaches 120, half of 240.
        float radius = (size - stroke) / 2;
        ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        // The sweep is clamped to 0..1 of a turn, so 1.3 draws a full ring and -0.2 none, while
        // the text still shows 130 or -20.
        float sweep = (float) (360 * Math.max(0, Math.min(1, precent)));
        // -90 degrees starts the arc at the top of the ring.
        canvas.drawArc(ringBounds, -90, sweep, false, progressPaint);
        textPaint.setTextSize(size / 4);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline until the text is vertically centred on cy.
        canvas.drawText(String.valueOf(Math.round(precent * 100)), cx,
                cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
