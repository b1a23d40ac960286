/*
 * Lists reward track entries. Each row shows the entry's add time and its content.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Reward_Track;
import com.tordetor.tordetor.R;

public class RewardTrackAdapter extends BaseQuickAdapter<Data_Reward_Track, BaseViewHolder> {

    public RewardTrackAdapter() {
        super(R.layout.track_reward_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_Reward_Track item) {
        bindTrack(helper, item);
    }

    protected void bindTrack(BaseViewHolder holder, Data_Reward_Track track) {
        // The add time goes into tv_title, so each row is headed by its time.
        holder.setText(R.id.tv_title, track.getAddtime());
        holder.setText(R.id.tv_content, track.getContent());

    }
}
