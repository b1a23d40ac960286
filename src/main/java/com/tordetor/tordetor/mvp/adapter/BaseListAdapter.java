/*
 * Gives ListView adapters a shared base: a subclass passes a layout id and implements bindView,
 * and getView obtains a CommonViewHolder for the row before handing it the item and position. A
 * null list counts as empty, so getCount returns 0 and getItem returns null. setData swaps in a
 * new list and refreshes the view.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的BaseAdapter 只需要传入数据以及布局文件就行了
 * 不在需要自己写ViewHolder
 */

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected Context context;
    protected List<T> items;
    protected final int layoutId;

    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // With a non-null list, a position outside it throws IndexOutOfBoundsException.
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever items are inserted or removed.
        return position;
    }

    /**
     * 获取view的同时 获取到ViewHolder
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonViewHolder holder = obtainHolder(position, convertView, parent);
        bindView(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * 抽象方法，获取ViewHolder，并设置数据
     *
     * @param holder   ViewHolder
     * @param item     子项数据
     * @param position 子项在列表中的索引位置
     */
    public abstract void bindView(
            CommonViewHolder holder, T item, int position);

    private CommonViewHolder obtainHolder(
            int position, View convertView, ViewGroup parent) {
        // Returns a new holder when convertView is null, otherwise the one stored in the recycled
        // view's tag.
        return CommonViewHolder.get(context, convertView, parent, layoutId, position);
    }

    /**
     * 设置数据源并刷新
     *
     * @param items
     */
    public void setData(List<T> items) {
        // The list is kept by reference, so later changes to the caller's list appear after the
        // next notify.
        this.items = items;
        notifyDataSetChanged();
    }
}
