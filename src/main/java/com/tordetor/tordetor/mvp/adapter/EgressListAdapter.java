/*
 * Binds outing records to item_outside_list rows, showing the type, duration, start and end times,
 * the issuer and a coloured badge. The viewType fixed at construction chooses the badge source and
 * the issuer. Mode 3 badges read state, and every other mode badges approval status by matching
 * the status text. Mode 1 also hides the rl_wcr block and takes the issuer from the locally stored
 * nickname.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.EgressListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.List;

/**
 * 外出列表适配器
 */

public class EgressListAdapter extends BaseQuickAdapter<EgressListInfo, BaseViewHolder> {

    /**
     * 3 selects read/unread badges. 1 selects status badges, the hidden rl_wcr block and the
     * AppPreferences nickname. Any other value selects status badges and the item's realname.
     */
    private int viewType;

    public EgressListAdapter(List<EgressListInfo> data, int viewType) {
        super(R.layout.item_outside_list, data);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EgressListInfo item) {
        bindEgress(helper, item);
    }

    protected void bindEgress(BaseViewHolder helper, EgressListInfo item) {
        // Writes a fixed debug log entry on every bind.
        LogUtils.log("TaskPullToRefreshAdapterTaskPullToRefreshAdapter", "TaskPullToRefreshAdapterTaskPullToRefreshAdapter");
        //主题
        helper.setText(R.id.tv_title, item.getEgresstype());
        //图标类型
        TextView tv_sign = helper.getView(R.id.tv_sign);
        // Hidden first so a recycled row cannot keep a badge from its previous item; it reappears
        // only when a case below matches.
        tv_sign.setVisibility(View.GONE);
        //查看
        if (viewType != 3) {
            // Only mode 1 hides rl_wcr. Because viewType is fixed per instance, every row of one
            // adapter gets the same treatment.
            if (viewType == 1) {
                helper.setVisible(R.id.rl_wcr, false);
            }
            // The switch on a String compares with equals. A null status throws
            // NullPointerException, and an unlisted status leaves the badge hidden.
            switch (item.getStatus()) {
                // Statuses share badge shapes in pairs: the first two use shape_ff9500_cir, the
                // next two shape_0099ff_cir and the next two shape_ff2b00_cir, while the last uses
                // shape_22c83e_cir. The badge text is always the status itself.
                case "待审核":
                    tv_sign.setBackgroundResource(R.drawable.shape_ff9500_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText(item.getStatus());
                    break;
                case "待审批":
                    tv_sign.setBackgroundResource(R.drawable.shape_ff9500_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText(item.getStatus());
                    break;
                case "外出中":
                    tv_sign.setBackgroundResource(R.drawable.shape_0099ff_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText(item.getStatus());
                    break;
                case "已同意":
                    tv_sign.setBackgroundResource(R.drawable.shape_0099ff_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText(item.getStatus());
                    break;
                case "不同意":
                    tv_sign.setBackgroundResource(R.drawable.shape_ff2b00_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText("" + item.getStatus());
                    break;
                case "未通过":
                    tv_sign.setBackgroundResource(R.drawable.shape_ff2b00_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText("" + item.getStatus());
                    break;
                case "已结束":
                    tv_sign.setBackgroundResource(R.drawable.shape_22c83e_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText(item.getStatus());
                    break;
            }
        } else {
            //通知
            switch (item.getIs_read()) {
                // Mode 3 shows read state instead, on shape_e1553e_cir40 for unread and
                // shape_8e8e93_cir for read. A null value throws, and other values leave the badge
                // hidden.
                case "未读":
                    tv_sign.setBackgroundResource(R.drawable.shape_e1553e_cir40);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText("未读");
                    break;
                case "已读":
                    tv_sign.setBackgroundResource(R.drawable.shape_8e8e93_cir);
                    tv_sign.setVisibility(View.VISIBLE);
                    tv_sign.setText("已读");
                    break;
            }
        }
        //共计
        helper.setText(R.id.tv_times, item.getDuration() + "小时");
        //外出时间
        helper.setText(R.id.tv_ed_time, item.getEndtime());
        // The total on tv_times is the duration with the hour unit 小时 appended, so a duration of 2
        // reads 2小时.
        helper.setText(R.id.tv_st_time, item.getStarttime());
        //发布人
        switch (viewType) {
            // Mode 1 shows the nickname stored in AppPreferences, and every other mode shows the
            // item's realname.
            case 1:
                helper.setText(R.id.tv_issuer_name, AppPreferences.getInstance().getNick());
                break;
            default:
                helper.setText(R.id.tv_issuer_name, item.getRealname());
        }
    }
}
