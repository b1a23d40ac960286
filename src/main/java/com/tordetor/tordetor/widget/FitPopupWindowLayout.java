package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * White bubble behind AnchoredPopupWindow's content, with an arrow pointing at the anchor: at the
 * bottom when the popup stands above the anchor (vertical gravity 1), else at the top. The arrow
 * is anchorX from the left edge (horizontal gravity 3) or from the right edge.
 */
public class FitPopupWindowLayout extends RelativeLayout {

    private static final int ARROW_SIZE = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubble = new Path();
    private int horizontalGravity;
    private int verticalGravity;
    private int anchorX;

    public FitPopupWindowLayout(Context context) {
        super(context);
        paint.setColor(0xFFFFFFFF);
        setWillNotDraw(false);
    }

    public void setArrowParams(int horizontalGravity, int verticalGravity, int anchorX) {
        this.horizontalGravity = horizontalGravity;
        this.verticalGravity = verticalGravity;
        this.anchorX = anchorX;
        // The content keeps a bottom margin for the arrow; an arrow on top needs the room above.
        setPadding(0, verticalGravity == 1 ? 0 : ARROW_SIZE, 0, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        boolean arrowDown = verticalGravity == 1;
        float arrowX = horizontalGravity == 3 ? anchorX : w - anchorX;
        arrowX = Math.max(ARROW_SIZE / 2, Math.min(w - ARROW_SIZE / 2, arrowX));
        float top = arrowDown ? 0 : ARROW_SIZE;
        float bottom = h - ARROW_SIZE;
        float tipY = arrowDown ? h : 0;
        float baseY = arrowDown ? bottom : top;
        bubble.reset();
        bubble.addRoundRect(new RectF(0, top, w, bottom), 16, 16, Path.Direction.CW);
        bubble.moveTo(arrowX - ARROW_SIZE / 2, baseY);
        bubble.lineTo(arrowX, tipY);
        bubble.lineTo(arrowX + ARROW_SIZE / 2, baseY);
        bubble.close();
        canvas.drawPath(bubble, paint);
        super.onDraw(canvas);
    }
}
