/*
 * Strokes a circular arc that starts at the top and sweeps clockwise by a settable angle, inside a
 * size-by-size square placed at the top-left of the drawable's bounds. The path, arc rectangle and
 * paint are created on the first draw and reused. setSweepAngle only stores the angle, so a new
 * value appears on the next draw the owner triggers.
 */
package com.tordetor.tordetor.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class ArcProgressDrawable extends Drawable {

    /** 圆弧所在矩形的坐标 */
    private RectF arcBounds;
    /** 圆弧路径 */
    private Path arcPath;

    /** 画笔 */
    private Paint strokePaint;

    /** 圆弧尺寸 */
    private int size;
    /** 圆弧宽度 */
    private int strokeWidth;
    /** 圆弧颜色 */
    private int color;
    /** 开始角度 */
    private float startAngle;
    /** 扫描角度 */
    private float sweepAngle;

    public ArcProgressDrawable(int size, int strokeWidth, int color) {
        this.size = size;
        this.strokeWidth = strokeWidth;
        this.color = color;
        // Android measures angles clockwise from three o'clock, so -90 puts the start at twelve
        // o'clock.
        this.startAngle = -90;
        this.sweepAngle = 0f;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public int getSize() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (arcPath == null) {
            arcPath = new Path();
        }
        arcPath.reset();
        arcPath.addArc(createArcBounds(), startAngle, sweepAngle);
        // The arc rectangle is built at the origin, so the path is shifted to the bounds' corner.
        arcPath.offset(bounds.left, bounds.top);
        canvas.drawPath(arcPath, createPaint());
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    private RectF createArcBounds() {
        if (arcBounds == null) {
            // Insetting by half the stroke keeps the stroke inside the square: size 100 and stroke
            // 10 give a rectangle from 5 to 95.
            int inset = strokeWidth / 2;
            arcBounds = new RectF(inset, inset, getSize() - inset, getSize() - inset);
        }
        return arcBounds;
    }

    private Paint createPaint() {
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setAntiAlias(true);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(color);
        }
        return strokePaint;
    }

}
