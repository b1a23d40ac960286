/*
 * Fragment that shows a poll's options and submits one vote for an activity. newInstance packs the
 * activity id, option list, vote total and whether the user has already voted; initView uses them
 * to build a PollVoteAdapter and, for a user who has already voted, to disable the vote button up
 * front. The adapter reports each selection through onVoteChanged, and the vote button posts the
 * recorded option with voteEvent. On success the chosen row's count and voted flag are updated
 * locally. The host must be an EventAnnouncementDetailActivity, whose loading dialog is shown and
 * hidden around the request.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_EventAnnouncement;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.PollVoteAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.EventAnnouncementDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.WholeListVew;

import java.util.ArrayList;

public class EventAnnouncementFragment2 extends BaseFragment implements PollVoteAdapter.PollVoteListener {

    /**
     * Option beans read from the arguments; the same list is handed to the adapter, so later
     * changes to a bean show in its rows.
     */
    private ArrayList<Data_EventAnnouncement.PollvoteBean> votes;
    private PollVoteAdapter adapter;
    private int activityId;
    /**
     * Overall vote count, handed to the adapter together with the options.
     */
    private int total;
    private boolean hasVoted;
    /**
     * Option value sent to voteEvent; 0 means nothing is chosen yet, since the field starts at 0
     * and only onVoteChanged sets it.
     */
    private int selectedOption;
    /**
     * Adapter row of the chosen option, used to bump its count after a successful vote.
     */
    private int selectedPosition;
    @BindView(R.id.wlv) WholeListVew wholeListView;
    @BindView(R.id.btn_vote)
    Button btnVote;


    public static EventAnnouncementFragment2 newInstance(int activityId, ArrayList<Data_EventAnnouncement.PollvoteBean> votes, int total, boolean hasVoted) {
        EventAnnouncementFragment2 fragment = new EventAnnouncementFragment2();
        Bundle args = new Bundle();
        args.putInt("activityId", activityId);
        // The option beans travel as a Parcelable list, so they must implement Parcelable to fit
        // in the arguments bundle.
        args.putParcelableArrayList("list", votes);
        args.putInt("total", total);
        args.putBoolean("isVoto", hasVoted);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        Bundle args = getArguments();
        activityId = args.getInt("activityId");
        votes = args.getParcelableArrayList("list");
        total = args.getInt("total");
        hasVoted = args.getBoolean("isVoto");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eventannounce2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {



        // An earlier vote greys out and disables the button before the adapter is built, so a
        // second vote cannot be submitted from this screen.
        if (hasVoted) {
            btnVote.setBackgroundColor(Color.parseColor("#d2d2d2"));
            btnVote.setText("已投票");
            btnVote.setEnabled(false);
        }
        adapter = new PollVoteAdapter(getActivity(), votes, total, hasVoted);
        adapter.setPollVoteListener(this);
        wholeListView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_vote)
    public void onClick() {
        // For example, with no selection selectedOption is still 0 and the user only gets a
        // prompt; once an option is chosen the request goes out.
        if (selectedOption != 0) {
            ((EventAnnouncementDetailActivity) getActivity()).showLoading();
            // The untyped ApiSubscriber ignores the response body; only success or failure matters
            // here.
            subscription.add(ApiManager.getInstance().voteEvent(selectedOption, activityId,
                    new ApiSubscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ((EventAnnouncementDetailActivity) getActivity()).hideLoading();
                            ErrorHandler.handleError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            ((EventAnnouncementDetailActivity) getActivity()).hideLoading();
                            showToast("投票成功");
                            // The button is locked only on success; after an error it stays
                            // enabled so the user can try again.
                            btnVote.setEnabled(false);
                            btnVote.setBackgroundColor(Color.parseColor("#d2d2d2"));
                            btnVote.setText("已投票");
                            btnVote.setEnabled(false);
                            // The chosen row is updated locally instead of reloading the poll: for
                            // example, an option at 4 votes becomes 5 and is marked as the user's
                            // vote.
                            Data_EventAnnouncement.PollvoteBean oldPollbean = (Data_EventAnnouncement.PollvoteBean) adapter
                                    .getItem(selectedPosition);
                            oldPollbean.setNum(oldPollbean.getNum() + 1);
                            oldPollbean.setIs_voto(true);
                            adapter.onVoteSubmitted();
                        }
                    }));
        } else {
            ToastUtils.showToast(getContext(), "请选择要投的选项");
        }
    }

    @Override
    public void onVoteChanged(int option, int position) {
        selectedOption = option;
        selectedPosition = position;
    }
}
