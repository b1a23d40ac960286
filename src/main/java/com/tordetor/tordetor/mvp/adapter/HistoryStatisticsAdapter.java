/*
 * Backs an expandable list of statistics groups, each with a title, a total and an optional list
 * of people. setGroups replaces the whole list and refreshes. Group rows show the title and total,
 * plus an operation button when is_btn() is true; the button reports the group's state and title
 * to the OnStatisticsClickListener. Child rows show a round avatar loaded by Glide, with name,
 * position and count. Both row kinds reuse views through a holder stored in the view's tag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_HistoryStatistics;
import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryStatisticsAdapter extends BaseExpandableListAdapter {
    private OnStatisticsClickListener listener;
    /**
     * Owned by the adapter: setGroups copies the entries in, so later changes to the caller's list
     * do not appear until setGroups runs again.
     */
    private List<Data_HistoryStatistics> groups = new ArrayList<>();

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group with null data counts as having no children, so it can still be drawn and
        // expanded.
        return groups.get(i).getData() == null ? 0 : groups.get(i).getData().size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return groups.get(i).getData().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions and hasStableIds is false, so rows are not tracked across data
        // changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        GroupViewHolder holder;
        // Inflates and looks up the three text views only when no recycled view is offered; a
        // recycled view already carries its GroupViewHolder.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expandable_parent, viewGroup, false);
            holder = new GroupViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_name);
            holder.totalView = (TextView) view.findViewById(R.id.tv_PNum);
            holder.operationView = (TextView) view.findViewById(R.id.tv_operation);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }

        final Data_HistoryStatistics statistics = groups.get(i);
        holder.titleView.setText(statistics.getTitle());
        holder.totalView.setText(statistics.getTotal());
        holder.operationView.setVisibility(statistics.is_btn() ? View.VISIBLE : View.GONE);
        // A fresh listener is attached on every bind, so a recycled row reports the group it now
        // shows, captured through the final statistics reference. setOnStatisticsClickListener
        // must be called before the button can be tapped.
        holder.operationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onStatisticsClick(statistics.getState(), statistics.getTitle());
            }
        });
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.expandable_child, viewGroup, false);
            holder = new ChildViewHolder();
            holder.avatarView = (ImageView) view.findViewById(R.id.iv_civ);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.gradeView = (TextView) view.findViewById(R.id.tv_grade);
            holder.numView = (TextView) view.findViewById(R.id.tv_cNum);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }

        Data_HistoryStatistics.DataBean child = groups.get(i).getData().get(i1);
        // The avatar is centre-cropped and made round, cached on disk, and uses ic_head_zhanwei
        // both while loading and on error. A reused row therefore shows the placeholder until its
        // own image arrives.
        Glide.with(viewGroup.getContext()).load(child.getImg()).centerCrop().transform(new GlideCircleTransform(viewGroup.getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_head_zhanwei).error(R.drawable.ic_head_zhanwei).into(holder
                .avatarView);
        holder.nameView.setText(child.getRealname());
        holder.gradeView.setText(child.getPosition());
        holder.numView.setText(child.getNum());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    /**
     * Clears before adding, so the adapter holds exactly the given groups. An empty list empties
     * the view; data must not be null.
     */
    public void setGroups(List<Data_HistoryStatistics> data) {
        groups.clear();
        groups.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnStatisticsClickListener(OnStatisticsClickListener listener) {
        this.listener = listener;
    }

    public interface OnStatisticsClickListener {
        void onStatisticsClick(int state, String title);
    }

    static class GroupViewHolder {
        private TextView titleView;
        private TextView totalView;
        private TextView operationView;
    }

    static class ChildViewHolder {
        private TextView nameView;
        private TextView gradeView;
        private ImageView avatarView;
        private TextView numView;
    }
}
