/*
 * Shows a list of pictures whose rows load the small image (getMin) with Glide and, on tap, pass
 * the large image path (getMax) to the hosting Activity through BackCallback. When built with type
 * 1, each row also shows a cancel icon that removes that picture from the adapter's own data and
 * rebinds the list. Any other type hides the icon, so the list can only be viewed.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.callback.BackCallback;

import java.util.List;

/**
 * 添加图片适配器
 */

public class AddPicAdapter extends BaseQuickAdapter<MyEgressInfo.UserArrBean.ImgsPathBean, BaseViewHolder> {

    /**
     * Display mode: 1 enables per-row deletion in bindPic; any other value hides the cancel icon.
     */
    int type;
    BackCallback picCallback;

    public AddPicAdapter(Context context, int type, Activity activity) {
        super(R.layout.item_addpic);
        this.type = type;
        // The Activity must implement BackCallback, or this cast throws ClassCastException when
        // the adapter is constructed.
        this.picCallback = (BackCallback) activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyEgressInfo.UserArrBean.ImgsPathBean item) {
        bindPic(helper, item);
    }

    protected void bindPic(BaseViewHolder helper, final MyEgressInfo.UserArrBean.ImgsPathBean item) {
        ImageView preView = helper.getView(R.id.iv_pic);
        Glide.with(MyApplication.getContext()).load(item.getMin()).placeholder(R.drawable.ic_new_testpic)
                .into(preView);
        ImageView picCancel = helper.getView(R.id.iv_pic_cancel);
        if (type == 1) {
            picCancel.setVisibility(View.VISIBLE);
            picCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<MyEgressInfo.UserArrBean.ImgsPathBean> imgsPathBeens = getData();
                    // Removes the first element equal to item from the adapter's own list, then
                    // setNewData rebinds every row from that same list.
                    imgsPathBeens.remove(item);
                    setNewData(imgsPathBeens);
                }
            });
        } else {
            picCancel.setVisibility(View.GONE);
        }
        preView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picCallback.back(item.getMax());
            }
        });
    }
}
