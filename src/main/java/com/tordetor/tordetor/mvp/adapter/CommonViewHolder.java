package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Row holder stored in the root view's tag, so a recycled view brings back its holder and its
 * cached children.
 */
public class CommonViewHolder {

    /**
     * 保存子View的数组
     */
    private final SparseArray<View> viewCache = new SparseArray<>();

    /**
     * 根view 也就是每一个Item的视图
     */
    private View convertView;

    /**
     * 在该方法中加载布局文件
     *
     * @param context  上下文
     * @param parent   父类View
     * @param layoutId 该Item的布局文件资源ID
     * @param position 当前Item的索引
     */
    private CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        // Inflated without attaching to the parent; the ListView attaches the returned view
        // itself.
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get() finds this holder again for a recycled view.
        convertView.setTag(this);
    }

    /**
     * get ViewHolder
     *
     * @param context     上下文
     * @param convertView BaseAdapter.GetView(int position,View convertView ...)中的convertView
     * @param parent      BaseAdapter.GetView(...ViewGroup parent)中的parent
     * @param layoutId    子项布局文件资源ID
     * @param position    BaseAdapter.GetView(int position...)的position
     * @return ViewHolder
     */
    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // A non-null convertView is assumed to come from this class with the same layout; any
        // other tag makes the cast fail.
        return convertView == null ? new CommonViewHolder(context, parent, layoutId, position) : (CommonViewHolder) convertView.getTag();
    }

    /**
     * 获得子View
     *
     * @param id 子View Id
     * @return 子View
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Each id is looked up once per row view and then served from the cache.
        View view = viewCache.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            viewCache.put(id, view);
        }

        // Unchecked cast: the caller's type must match the view's real class, or a
        // ClassCastException surfaces at the caller.
        return (T) view;
    }

    /**
     * 获得该子项的convertView,主要用于传递给BaseAdapter.GetView的返回值
     *
     * @return 子项View
     */
    public View getConvertView() {
        return convertView;
    }
}
