/*
 * Lists poll options, each with its vote count and a percentage bar based on totalVotes. Before
 * the user votes, the check boxes behave as a single choice and each change goes to the
 * PollVoteListener. After voting, each box shows the bean's own is_pollvote flag and is disabled.
 * onVoteSubmitted adds the user's vote to the total and switches every row to that read-only mode.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.Data_EventAnnouncement;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 投票
 */

public class PollVoteAdapter extends BaseAdapter {


    private List<Data_EventAnnouncement.PollvoteBean> polls;
    /**
     * Position of the currently checked row, or -1 when none has been checked yet.
     */
    private int checkedPosition = -1;
    private Activity activity;
    /**
     * Selects the read-only display mode; it is set from the constructor and by onVoteSubmitted.
     */
    private boolean voted;
    /**
     * Set through setPollVoteListener, and called without a null check when a box changes.
     */
    private PollVoteListener listener;
    /**
     * The denominator for every row's percentage.
     */
    private int totalVotes;

    public PollVoteAdapter(Activity activity, List<Data_EventAnnouncement.PollvoteBean> polls,int totalVotes,boolean voted) {
        this.activity = activity;
        this.polls = polls;
        this.totalVotes =totalVotes;
        this.voted = voted;
    }

    @Override
    public int getCount() {
        return polls.size();
    }

    @Override
    public Object getItem(int position) {
        return polls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        PollVoteViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_announce, parent, false);
            holder = new PollVoteViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_name);
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb);
            holder.countView = (TextView) view.findViewById(R.id.tv_num);
            holder.progressBar = (ProgressBar) view.findViewById(R.id.pb);
            view.setTag(holder);
        } else {
            holder = (PollVoteViewHolder) view.getTag();
        }

        final Data_EventAnnouncement.PollvoteBean poll = polls.get(position);
        holder.titleView.setText(poll.getType_name());
        holder.countView.setText(poll.getNum() + "票");
        // The check avoids division by zero; with no votes the bar's progress is not set at all.
        if (totalVotes != 0) {
            // Multiplying before dividing keeps the integer result from truncating to 0. Example:
            // 1 vote out of 3 gives 100 / 3 = 33, whereas 1 / 3 * 100 would give 0.
            int per = poll.getNum() * 100 / totalVotes;
            holder.progressBar.setProgress(per);
        }

        if (voted) {
            if (poll.is_pollvote()) {
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setEnabled(false);
        } else {
            // Restores the checked state of a recycled row from checkedPosition. The old listener is
            // detached first and the new one attached afterwards, so this does not reach it.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (position == this.checkedPosition) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            // The box's view id becomes its row position, so the listener can read it back and
            // activity.findViewById can find the previously checked box.
            holder.checkBox.setId(position);
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Unchecking the old box fires that box's own listener first, which
                        // reports onVoteChanged(0, oldPosition). Only after that is the new box
                        // reported with its vote id. If the old box is off screen, findViewById
                        // returns null, and only checkedPosition moves; the rebind restore above
                        // then shows it unchecked.
                        if (checkedPosition != -1 && checkedPosition != buttonView.getId()) {
                            CheckBox checkBox = (CheckBox) activity.findViewById(checkedPosition);
                            if (checkBox != null) {
                                checkBox.setChecked(false);
                            }
                        }
                        checkedPosition = buttonView.getId();
                        listener.onVoteChanged(poll.getVote_id(),position);
                    } else {
                        // A vote id of 0 tells the listener that this row no longer has a
                        // selection.
                        listener.onVoteChanged(0,position);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Only the total changes here; each option's count still comes from its bean, so percentages
     * use the new total with the old counts.
     */
    public void onVoteSubmitted(){
        totalVotes ++;
        voted = true;
        notifyDataSetChanged();
    }

    public void setPollVoteListener(PollVoteListener listener) {
        this.listener = listener;
    }

    public interface PollVoteListener{
        void onVoteChanged(int vote_id, int position);
    }


    /**
     * Caches a row's views; it is stored as the row's tag and reused when the row is recycled.
     */
    public static class PollVoteViewHolder {
        public TextView titleView;
        public CheckBox checkBox;
        public TextView countView;
        public ProgressBar progressBar;
    }

}
