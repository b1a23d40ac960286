/*
 * setProgress stores the value, passes it to ButtonState, recolours the shape and animates
 * circleFraction toward 1 while in progress or 0 otherwise. onDraw draws the GradientDrawable
 * shrunk and rounded by that fraction. On top it draws the button text when the fraction is 0, or
 * the arc once it is fully a circle and still in progress. While a morph runs, setProgress only
 * stores the value. When the animator ends, morphing is cleared and ButtonState.restoreState is
 * called.
 */
package com.tordetor.tordetor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button that shows the state of a request by its progress: 0 is idle, 1 to 99 shrinks it to a
 * circle with a progress arc (a spinning arc in indeterminate mode), 100 is complete (green) and
 * -1 is an error (red).
 */
public class CircularProgressButton extends Button {

    private static final int IDLE_COLOR = 0xFF0099FF;
    private static final int COMPLETE_COLOR = 0xFF22C83E;
    private static final int ERROR_COLOR = 0xFFE1553E;

    /**
     * Holds the GradientDrawable whose fill and stroke applyColors sets and onDraw draws, since
     * the view itself has no background.
     */
    private GradientStroke background;
    /**
     * Created once, at the first progress draw, sized from the height at that time.
     */
    private ArcProgressDrawable arc;
    private ButtonState state;
    private int progress;
    private int strokeWidth;
    private boolean indeterminateProgressMode;
    /**
     * True from the start of a morph animation until it ends.
     */
    private boolean morphing;
    /** 0 draws the whole button, 1 the circle shown while in progress. */
    private float circleFraction;
    /**
     * Rotation in degrees of the indeterminate arc, advanced 6 on each drawn frame and kept below
     * 360.
     */
    private float indeterminateAngle;

    public CircularProgressButton(Context context) {
        this(context, null);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Two dp in pixels, for example 6 at density 3.
        strokeWidth = (int) (2 * getResources().getDisplayMetrics().density);
        background = new GradientStroke(new GradientDrawable());
        background.setStrokeWidth(strokeWidth);
        // The shape is drawn in onDraw, where it can shrink to a circle.
        setBackgroundDrawable(null);
        state = new ButtonState(this);
        applyColors();
    }

    public void setIndeterminateProgressMode(boolean indeterminateProgressMode) {
        this.indeterminateProgressMode = indeterminateProgressMode;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // A change made while the shape is morphing is applied by restoreState when it ends.
        if (morphing) {
            return;
        }
        state.updateProgress(this);
        applyColors();
        morphTo(isInProgress() ? 1f : 0f);
    }

    private boolean isInProgress() {
        return progress > 0 && progress < 100;
    }

    private void applyColors() {
        // 100 or more is green, exactly -1 is red and anything else uses the idle blue. While in
        // progress the fill turns white and the stroke keeps the idle colour.
        int color = progress >= 100 ? COMPLETE_COLOR : progress == -1 ? ERROR_COLOR : IDLE_COLOR;
        background.getDrawable().setColor(isInProgress() ? Color.WHITE : color);
        background.setStrokeColor(color);
        invalidate();
    }

    private void morphTo(float target) {
        // Nothing to animate when already at the target fraction.
        if (target == circleFraction) {
            return;
        }
        // Before layout there is nothing drawn to animate, so the fraction jumps. morphing stays
        // false and restoreState is not called on this path.
        if (getWidth() == 0) {
            circleFraction = target;
            return;
        }
        // The morph runs for 300 ms and redraws on each animated value.
        ValueAnimator animator = ValueAnimator.ofFloat(circleFraction, target);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleFraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                morphing = false;
                state.restoreState(CircularProgressButton.this);
            }
        });
        morphing = true;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Each side moves in by half the width beyond the height, scaled by the fraction. Example:
        // w 300 and h 60 give an inset of 120 at fraction 1, a 60-wide circle, and 60 at fraction
        // 0.5.
        int inset = (int) (circleFraction * Math.max(0, w - h) / 2);
        GradientDrawable shape = background.getDrawable();
        // The corner radius grows from two stroke widths to half the height, for example from 12
        // to 30 with stroke 6 and height 60.
        shape.setCornerRadius(strokeWidth * 2 + circleFraction * (h / 2f - strokeWidth * 2));
        shape.setBounds(inset, 0, w - inset, h);
        shape.draw(canvas);
        // The label shows only in the full shape. Mid-morph only the shape is drawn, and the arc
        // appears once the circle is complete.
        if (circleFraction == 0f) {
            super.onDraw(canvas);
        } else if (circleFraction == 1f && isInProgress()) {
            drawProgress(canvas, w, h);
        }
    }

    private void drawProgress(Canvas canvas, int w, int h) {
        if (arc == null) {
            // Built with the height minus four stroke widths, leaving room inside the circle's
            // stroke.
            arc = new ArcProgressDrawable(h - 4 * strokeWidth, strokeWidth, IDLE_COLOR);
        }
        int size = arc.getSize();
        // Centred in the view using the size the drawable reports.
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        arc.setBounds(left, top, left + size, top + size);
        if (indeterminateProgressMode) {
            // A fixed 90-degree arc is rotated by indeterminateAngle. postInvalidateOnAnimation
            // asks for another frame, so it keeps spinning as long as this branch is drawn.
            arc.setSweepAngle(90);
            int saved = canvas.save();
            canvas.rotate(indeterminateAngle, w / 2f, h / 2f);
            arc.draw(canvas);
            canvas.restoreToCount(saved);
            indeterminateAngle = (indeterminateAngle + 6) % 360;
            postInvalidateOnAnimation();
        } else {
            // The arc sweeps in proportion to progress, for example 25 gives 90 degrees.
            arc.setSweepAngle(360f * progress / 100);
            arc.draw(canvas);
        }
    }
}
