/*
 * Builds a dropdown menu from a RecyclerView inside a PopupWindow, and can dim the host activity's
 * window while the menu is open. Setters return this for chaining. The window itself is created
 * lazily on the first showAsDropDown, which also attaches the adapter. Items live in one list
 * shared with PopupMenuAdapter. The adapter dismisses the menu through dismiss() before reporting
 * an item click.
 */
package com.tordetor.tordetor.widget.popupmenu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A flexible PopupMenu util class offers a builder model for
 * developer to customize whatever a PopupWindow owns.
 */
public class PopupMenu {

    private PopupWindow popupWindow;
    private View contentView;
    private RecyclerView recyclerView;
    private List<PopupMenuItem> items;
    // popup popupWindow properties
    private int animStyle, maxHeight = 480, width = ViewGroup.LayoutParams.WRAP_CONTENT;
    // convenient properties
    private boolean showIcons = true, dimBackground = true, animated = true;
    private float dimAlpha = .75f;

    private PopupMenuAdapter adapter;

    private Activity activity;

    /**
     * The activity supplies the inflater and the window whose alpha is animated for dimming.
     */
    public PopupMenu(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.trm_popup_menu, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.trm_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // backing data
        items = new ArrayList<>();
        // The adapter gets the same list instance that addItems fills, so items added later appear
        // without being handed over again.
        adapter = new PopupMenuAdapter(activity, this, items, showIcons);
    }

    /**
     * Runs only once, on the first show. showIcons, animated, animStyle, width and dimBackground
     * are read here, so changing them after the first show does not change the existing window.
     */
    private PopupWindow buildPopupWindow() {
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);

        popupWindow.setHeight(
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        popupWindow.setWidth(width);

        // An animStyle of 0 or less, the field's default, falls back to the menu's own animation
        // style.
        if (animated) popupWindow.setAnimationStyle(animStyle <= 0 ? R.style.TRM_ANIM_STYLE : animStyle);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty ColorDrawable is transparent, so the popup shows only its content's own
        // backgrounds.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBackground) {
                    // Dismissal, whether from an outside touch, dismiss() or an item click,
                    // restores the window from dimAlpha back to fully opaque over 300 ms.
                    animateAlpha(dimAlpha, 1f, 300);
                }
            }
        });

        adapter.setItems(items);
        adapter.setShowIcons(showIcons);
        recyclerView.setAdapter(adapter);

        return popupWindow;
    }

    public PopupMenu setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        return this;
    }

    /**
     * Appends to the items already present; calling it twice adds both batches, and duplicates are
     * kept.
     */
    public PopupMenu addItems(List<PopupMenuItem> items) {
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        return this;
    }

    public PopupMenu setDimBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        return this;
    }

    public PopupMenu setAnimated(boolean animated) {
        this.animated = animated;
        return this;
    }

    public PopupMenu setAnimStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * Without a listener, taps on items neither dismiss the menu nor report anything.
     */
    public PopupMenu setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    public PopupMenu showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
        return this;
    }

    public PopupMenu showAsDropDown(View anchor, int xoff, int yoff) {
        if (popupWindow == null) {
            buildPopupWindow();
        }

        // A second call while the menu is open neither repositions it nor dims again.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
            if (dimBackground) {
                animateAlpha(1f, dimAlpha, 240);
            }
        }
        return this;
    }

    /**
     * Writes each animated value into the activity window's alpha. At the defaults, showing fades
     * from 1 to 0.75 over 240 ms.
     */
    private void animateAlpha(float from, float to, int duration) {
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.alpha = (float) animation.getAnimatedValue();
                activity.getWindow().setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
