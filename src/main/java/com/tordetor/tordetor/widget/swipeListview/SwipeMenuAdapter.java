/*
 * Delegates every ListAdapter query to the wrapped adapter and changes only getView, which returns
 * a SwipeMenuLayout around the wrapped adapter's row. Each new row gets its own SwipeMenu, filled
 * by the subclass's createMenu and shown by a SwipeMenuView that reports item taps to this
 * adapter. Recycled rows are closed and rebound before their position is updated.
 */
package com.tordetor.tordetor.widget.swipeListview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

/**
 * Wraps a SwipeMenuListView's adapter: each row view is put in a SwipeMenuLayout with a menu that
 * createMenu fills; taps on the menu go to onItemClick.
 */
public abstract class SwipeMenuAdapter implements WrapperListAdapter, SwipeMenuView.OnSwipeItemClickListener {

    private Context context;
    private ListAdapter adapter;

    public SwipeMenuAdapter(Context context, ListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    public abstract void createMenu(SwipeMenu menu);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SwipeMenuLayout layout;
        if (convertView == null) {
            View contentView = adapter.getView(position, null, parent);
            SwipeMenu menu = new SwipeMenu(context);
            createMenu(menu);
            // The parent is cast to SwipeMenuListView for its interpolators, so this adapter can
            // serve only that list; any other parent throws ClassCastException.
            SwipeMenuListView listView = (SwipeMenuListView) parent;
            SwipeMenuView menuView = new SwipeMenuView(menu, listView);
            menuView.setOnSwipeItemClickListener(this);
            layout = new SwipeMenuLayout(contentView, menuView, listView.getCloseInterpolator(), listView.getOpenInterpolator());
        } else {
            layout = (SwipeMenuLayout) convertView;
            // The reused layout may have been left open for its earlier position.
            layout.closeMenu();
            // The return value is ignored, so the wrapped adapter must fill the content view it is
            // handed rather than return a new one.
            adapter.getView(position, layout.getContentView(), parent);
        }
        // Set on both paths so menu taps report the row's current position.
        layout.setPosition(position);
        return layout;
    }

    @Override
    public ListAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return adapter.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return adapter.isEnabled(position);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        // View types pass through, so ListView recycles a layout only into a row of the same type
        // as the content view it holds.
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
