/*
 * Shows task centre buttons as a name, an icon and an unread marker. The icon is a drawable
 * resource id parsed from the item's img_url and resolved through the stored Context. The marker
 * follows the item's prompt flag.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.BtnBean;
import com.tordetor.tordetor.R;

/**
 * 任务中心适配器
 */

public class TaskCentreAdapter extends BaseQuickAdapter<BtnBean, BaseViewHolder> {
    /**
     * Needed only to resolve the parsed drawable id in bindBtn.
     */
    private Context context;

    public TaskCentreAdapter(Context context) {
        super(R.layout.item_task_centre);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnBean item) {
        bindBtn(helper, item);
    }

    protected void bindBtn(BaseViewHolder helper, BtnBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView iv = helper.getView(R.id.iv);
        // img_url must hold a decimal resource id. A non-numeric or null value throws
        // NumberFormatException, and an unknown id fails in getDrawable.
        int res = Integer.parseInt(item.getImg_url());
        iv.setImageDrawable(context.getResources().getDrawable(res));
        // The marker is visible only while isPrompt is true.
        helper.setVisible(R.id.iv_unRead, item.isPrompt());
    }
}
