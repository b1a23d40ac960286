/*
 * Draws a solid divider after every item of a linear RecyclerView: a horizontal bar under each
 * item in a vertical list, or a vertical bar to the right of each item in a horizontal one.
 * getItemOffsets reserves dividerSize pixels at the bottom or right of each item. onDraw paints
 * the bar into that gap for each child currently attached. The size starts as 2 dp and is
 * converted to whole pixels once in the constructor.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.tordetor.tordetor.R;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    /**
     * Overwritten by the constructor argument.
     */
    private int orientation = LinearLayoutManager.VERTICAL; // 默认列表方向
    /**
     * Holds dp until the constructor converts it to px.
     */
    private int dividerSize = 2; // 默认分割线的大小

    /**
     * Throws IllegalArgumentException for any orientation other than VERTICAL or HORIZONTAL. The
     * dp conversion truncates to int: 2 dp at density 2.625 gives 5.25, stored as 5.
     */
    public ListDividerDecoration(Context context, int orientation) {
        this.orientation = orientation;

        // 1.列表方向
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("\u8bf7\u4f20\u5165\u6b63\u786e\u7684\u53c2\u6570");
        }

        // 2.分割线大小对于px
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, context.getResources().getDisplayMetrics());

        // 3.画笔
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.dividerColor));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * ItemDecoration.onDraw runs before the item views are drawn, so the items sit on top of the
     * bars.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // 垂直列表
            drawHorizontalDividers(c, parent);
        } else {
            // 水平列表
            drawVerticalDividers(c, parent);
        }
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the child's bottom margin, inside the gap getItemOffsets added:
            // child bottom 200, margin 0 and size 5 give a bar from 200 to 205.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    /**
     * Each bar spans the list's padded height, starting right of the child's right margin.
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    /**
     * Every item, the last one included, gets the offset, so a divider also follows the final
     * item.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

}
