/*
 * Shows a popup horizontally centred on the screen and dims the activity while it is open. The
 * popup goes above the anchor view when the anchor's lower edge sits in the bottom half of the
 * screen, and below it otherwise. setContent must run before showAtAnchor: it records the anchor
 * and calls computeOffsets, which fills the offset pair and, as side effects, the gravity and
 * anchorX fields. It then wraps the content in a FitPopupWindowLayout given those arrow values.
 * showAtAnchor sets the activity window alpha to 0.7, and onDismiss, registered on itself in init,
 * sets it back to 1.0.
 */
package com.tordetor.tordetor.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.ScreenUtils;

public class AnchoredPopupWindow extends PopupWindow implements
        PopupWindow.OnDismissListener {

    private Activity activity;

    private View anchorView;

    private int anchorX;
    private int horizontalGravity;
    private int verticalGravity;
    private int popupWidth;
    /**
     * Screen x and y offsets from computeOffsets; null until setContent runs, so showAtAnchor
     * needs setContent first.
     */
    private int[] popupOffset;

    private FitPopupWindowLayout contentLayout;

    /**
     * A width of zero or less is replaced in computeOffsets by the content's measured width.
     */
    public AnchoredPopupWindow(Activity activity, int width, int height) {
        popupWidth = width;
        init(activity, width, height);
    }

    private void init(Activity activity, int width, int height) {
        this.activity = activity;
        setWidth(width);
        setHeight(height);
        // A non-null background, here fully transparent, is what lets outside touches dismiss the
        // popup together with setOutsideTouchable.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(this);
        setAnimationStyle(R.style.popp_anim);
    }

    public void setContent(View content, View anchorView) {
        this.anchorView = anchorView;
        // Must come before setArrowParams below, which reads the gravity and anchorX values this
        // call sets.
        popupOffset = computeOffsets(anchorView, content);
        contentLayout = new FitPopupWindowLayout(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = getHeight() - 50;
        // The 50 px bottom margin matches the 50 taken off the height, so content plus margin add
        // up to the popup height.
        params.bottomMargin = 50;
        content.setLayoutParams(params);
        contentLayout.setArrowParams(getHorizontalGravity(),
                getVerticalGravity(), getAnchorX());
        contentLayout.addView(content);
        setContentView(contentLayout);
    }

    public void showAtAnchor() {
        // With END gravity the x offset counts from the right edge, but since it is half the spare
        // width the popup is centred either way: screen 1080 and width 1020 give 30 px on each
        // side.
        showAtLocation(anchorView, Gravity.END | Gravity.TOP,
                popupOffset[0], popupOffset[1]);
        update();

        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //当弹出Popupwindow时，背景变半透明
        lp.alpha = 0.7f;
        window.setAttributes(lp);
    }

    protected int[] computeOffsets(View anchorView, View contentView) {
        int[] result = new int[2];
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int anchorHeight = anchorView.getHeight();
        int anchorWidth = anchorView.getWidth();

        // Raw anchor screen x, which getAnchorX may later rewrite.
        anchorX = anchorLocation[0];

        int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

        // calculate the size of the view
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        // Measured with unconstrained specs, so this is the content's natural height.
        int contentHeight = contentView.getMeasuredHeight();
        popupWidth = popupWidth > 0 ? popupWidth : contentView
                .getMeasuredWidth();

        boolean onBottom;
        // Less than half the screen below the anchor sends the popup above it: screen 1920, anchor
        // top 1500 and height 100 leave 320 below, under 960, so onBottom is true.
        if ((screenHeight - anchorLocation[1] - anchorHeight) < (screenHeight / 2)) {
            onBottom = true;
        } else {
            onBottom = false;
        }

        boolean onLeft;
        // onLeft holds when the anchor's left edge is nearer the screen's left than half the popup
        // width.
        if (anchorLocation[0] < (popupWidth / 2)) {
            onLeft = true;
        } else {
            onLeft = false;
        }

        setHorizontalGravity(onLeft ? 3 : 2);
        setVerticalGravity(onBottom ? 1 : 4);
        result[0] = (screenWidth - popupWidth) / 2;
        // Above means anchor top minus content height minus a 50 px gap, so content 400 and top
        // 1500 give 1050; below means directly under the anchor's bottom edge.
        result[1] = (onBottom ? (anchorLocation[1] - contentHeight + 0 - 50)
                : (anchorLocation[1] + anchorHeight + 0));
        return result;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Once anchorX exceeds half the popup width it is rewritten in place: width 1020, anchorX 900
     * and anchor width 100 give 1020 - 900 + 50 - 100 = 70, and a later call returns 70 unchanged.
     * Needs anchorView set.
     */
    public int getAnchorX() {
        if (this.anchorX > (popupWidth / 2)) {
            this.anchorX = popupWidth - anchorX + 50
                    - anchorView.getWidth();
        }
        return anchorX;
    }

    private int getHorizontalGravity() {
        return horizontalGravity;
    }

    private void setHorizontalGravity(int horizontalGravity) {
        this.horizontalGravity = horizontalGravity;
    }

    private int getVerticalGravity() {
        return verticalGravity;
    }

    private void setVerticalGravity(int verticalGravity) {
        this.verticalGravity = verticalGravity;
    }

}
