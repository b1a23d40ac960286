/*
 * The horizontal strip of buttons behind one swiped row, built once from a SwipeMenu: each item
 * becomes a vertical LinearLayout of its width and full height, holding an optional icon above an
 * optional title. Each container's view id is its item index, so a click reports that index, along
 * with this view and the menu, to the OnSwipeItemClickListener, but only while the owning
 * SwipeMenuLayout is open.
 */
package com.tordetor.tordetor.widget.swipeListview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuView extends LinearLayout implements OnClickListener {

    private SwipeMenuLayout menuLayout;
    private SwipeMenuListView listView;
    private OnSwipeItemClickListener itemClickListener;
    private SwipeMenu menuCreator;
    /**
     * Row position set by whoever binds this menu to a row; SwipeMenuListView reads it when a menu
     * item is clicked.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SwipeMenuView(SwipeMenu menuCreator, SwipeMenuListView listView) {

        super(menuCreator.getContext());
        this.listView = listView;
        this.menuCreator = menuCreator;
        // Index of each item in menu order, used as its container's id.
        int j = 0;
        for (SwipeMenuItem item : menuCreator.getMenuItems()) {
            addMenuItem(item, j);
            j++;
        }
    }

    private void addMenuItem(SwipeMenuItem item, int id) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout parent = new LinearLayout(getContext());
        parent.setId(id);
        parent.setGravity(Gravity.CENTER);
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setLayoutParams(params);
        parent.setBackgroundDrawable(item.getBackground());
        parent.setOnClickListener(this);
        addView(parent);
        // Icon is added before title, so in the vertical container it appears above.
        if (item.getIcon() != null) {
            parent.addView(createIcon(item));
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            parent.addView(createTitle(item));
        }
    }

    private ImageView createIcon(SwipeMenuItem item) {
        ImageView iv = new ImageView(getContext());
        iv.setImageDrawable(item.getIcon());
        return iv;
    }

    private TextView createTitle(SwipeMenuItem item) {
        TextView tv = new TextView(getContext());
        tv.setText(item.getTitle());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(item.getTitleSize());
        tv.setTextColor(item.getTitleColor());
        return tv;
    }

    @Override
    public void onClick(View v) {
        // menuLayout must have been set through setLayout before a click arrives while a listener
        // is set; clicks on a closed menu are ignored.
        if (itemClickListener != null && menuLayout.isOpen())
            itemClickListener.onItemClick(this, menuCreator, v.getId());
    }

    public OnSwipeItemClickListener getOnSwipeItemClickListener() {
        return itemClickListener;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setLayout(SwipeMenuLayout mLayout) {
        this.menuLayout = mLayout;
    }

    public interface OnSwipeItemClickListener {
        void onItemClick(SwipeMenuView menuView, SwipeMenu menu, int index);
    }
}
