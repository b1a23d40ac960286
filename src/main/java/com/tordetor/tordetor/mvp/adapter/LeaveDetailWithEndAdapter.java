/*
 * Lists the approval steps of a leave request below a bare header row at position 0. Row i binds
 * items.get(i - 1): name, status text, end time and a status icon. The end time view collapses
 * when it is empty. Statuses 2 and 3 show an info icon when the step has content, and tapping it
 * opens a ContentPopup anchored at that icon, using the activity and the parent stored at holder
 * creation.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.SubjectArrBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.ContentPopup;

import java.util.List;

public class LeaveDetailWithEndAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed; the row count and the bound items follow this list directly.
     */
    private List<SubjectArrBean> items;
    private Activity activity;
    /**
     * Updated by every onCreateViewHolder call so that the click handlers have a parent for
     * ContentPopup.
     */
    private ViewGroup parentView;

    public LeaveDetailWithEndAdapter(List<SubjectArrBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parentView = parent;
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 only arises at position 0, because getItemViewType returns the position
        // itself.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.ry_item1_leave_detial, parent, false);
            holder = new LeaveDetailWithEndHeaderHolder(view);
        } else {
            View view = inflater.inflate(R.layout.ry_item2_leave_detail, parent, false);
            holder = new LeaveDetailWithEndItemHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof LeaveDetailWithEndItemHolder) {
            final LeaveDetailWithEndItemHolder itemHolder = (LeaveDetailWithEndItemHolder) holder;
            // Subtracting one skips the header: position 2 binds the second step, items.get(1).
            final SubjectArrBean bean = items.get(i - 1);
            itemHolder.statusText.setText(bean.getStatusStr());
            itemHolder.nameText.setText(bean.getSp_realname());
            itemHolder.timeText.setText(bean.getEndtime());
            // GONE, not INVISIBLE, so a step with no end time takes no space for that line.
            itemHolder.timeText.setVisibility(TextUtils.isEmpty(bean.getEndtime()) ? View.GONE : View.VISIBLE);
            // Only statuses 1, 2 and 3 have branches. For any other value, neither the status icon
            // nor the info icon is set by this switch.
            switch (bean.getStatus()) {
                case 1:
                    itemHolder.statusIcon.setImageResource(R.drawable.wait_for);
                    itemHolder.lookInfoIcon.setVisibility(View.INVISIBLE);
                    break;
                // Approved (agree icon) and rejected (disagree icon) steps show the info icon only
                // when their content is non-empty.
                case 2:
                    itemHolder.statusIcon.setImageResource(R.drawable.agree);
                    final String content = bean.getContent();
                    if (TextUtils.isEmpty(content)) {
                        itemHolder.lookInfoIcon.setVisibility(View.INVISIBLE);
                        break;
                    }
                    itemHolder.lookInfoIcon.setVisibility(View.VISIBLE);
                    itemHolder.lookInfoIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup text comes from the final local captured at bind time.
                            new ContentPopup(activity, parentView, content).showAt(itemHolder.lookInfoIcon);
                        }
                    });
                    break;
                case 3:
                    itemHolder.statusIcon.setImageResource(R.drawable.disagree);
                    final String contentFor3 = bean.getContent();
                    if (TextUtils.isEmpty(contentFor3)) {
                        itemHolder.lookInfoIcon.setVisibility(View.INVISIBLE);
                        break;
                    }
                    itemHolder.lookInfoIcon.setVisibility(View.VISIBLE);
                    itemHolder.lookInfoIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            new ContentPopup(activity, parentView, contentFor3).showAt(itemHolder.lookInfoIcon);
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        // A distinct type per position means holders are never shared between different positions.
        return i;
    }

    @Override
    public int getItemCount() {
        // 0 for an empty list, so no lone header; otherwise the size plus one header row.
        return items.size() == 0 ? 0 : items.size() + 1;
    }

    class LeaveDetailWithEndHeaderHolder extends RecyclerView.ViewHolder {
        public LeaveDetailWithEndHeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds the five views of a step row once at creation and keeps them for every later bind.
     */
    class LeaveDetailWithEndItemHolder extends RecyclerView.ViewHolder {
        private ImageView statusIcon;
        private TextView nameText;
        private TextView statusText;
        private ImageView lookInfoIcon;
        private TextView timeText;

        public LeaveDetailWithEndItemHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.iv_statue);
            nameText = itemView.findViewById(R.id.tv_name);
            statusText = itemView.findViewById(R.id.tv_statue);
            lookInfoIcon = itemView.findViewById(R.id.iv_lookInfo);
            timeText = itemView.findViewById(R.id.tv_time);
        }
    }
}
