/*
 * Binds archive entries (Data_MyArchive.MatterListBean) into a list with several row types. View
 * types 1 and 2 share one layout and type 3 uses another. bindArchive reads the row's view type to
 * choose how to fill it, and the item's own item_type to choose the icon. View type 1 also
 * recolours the status text, so a recycled row must first get its original colour back.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_MyArchive;
import com.tordetor.tordetor.R;

import java.util.List;

public class ArchiveAdapter extends BaseMultiItemQuickAdapter {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast assumes every item in the list is a MatterListBean; any other type throws
        // ClassCastException here.
        bindArchive(baseViewHolder, (Data_MyArchive.MatterListBean) o);
    }

    public ArchiveAdapter(List data) {
        super(data);
        // Types 1 and 2 inflate the same layout, so bindArchive tells them apart by
        // getItemViewType, not by the views present.
        addItemType(1, R.layout.item_myarchiv1);
        addItemType(2, R.layout.item_myarchiv1);
        addItemType(3, R.layout.item_myarchiv2);
    }

    /**
     * Stores the status TextView's first-seen colour list as a tag keyed by R.id.tv2 and reapplies
     * it on every bind. Example: a row first bound for item_type 2 stores its default colours.
     * Rebound for item_type 1, it turns #E36550. Rebound again for item_type 3, the tag puts the
     * default back instead of keeping the red.
     */
    private static void restoreStatusColor(BaseViewHolder helper) {
        TextView tv = (TextView) helper.getView(R.id.tv2);
        Object original = tv.getTag(R.id.tv2);
        if (original == null) {
            original = tv.getTextColors();
            tv.setTag(R.id.tv2, original);
        }
        tv.setTextColor((ColorStateList) original);
    }

    protected void bindArchive(BaseViewHolder helper, Data_MyArchive.MatterListBean item) {
        int type = helper.getItemViewType();
        String title = item.getTitle();
        int item_type = item.getItem_type();
        switch (type) {
            case 1:
                // Runs before the inner switch so that the item_type 1 colour set below is the
                // last one applied.
                restoreStatusColor(helper);
                switch (item_type) {
                    case 1:
                        helper.setImageResource(R.id.iv, R.drawable.archives_shenfenheng);
                        helper.setTextColor(R.id.tv2, Color.parseColor("#E36550"));
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv, R.drawable.archives_gongzika);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv, R.drawable.archives_shebaoka);
                        break;
                }
                helper.setText(R.id.tv1, title);
                helper.setText(R.id.tv2, item.getStatus());
                break;

            case 2:
                helper.setText(R.id.tv1, title);
                // A status equal to the literal "有" shows the completion marker and blanks the
                // status text. Any other status is shown as text with the marker hidden.
                // getStatus() must not be null here.
                helper.setVisible(R.id.iv_complate, item.getStatus().equals("有"));
                helper.setText(R.id.tv2, item.getStatus().equals("有") ? "" : item.getStatus());
                switch (item_type) {
                    case 4:
                        helper.setImageResource(R.id.iv, R.drawable.archives_huodezhegnshu);
                        break;
                    case 5:
                        helper.setImageResource(R.id.iv, R.drawable.archives_zuopin);
                        break;
                    case 6:
                        helper.setImageResource(R.id.iv, R.drawable.archives_shehuihuodong);
                        break;
                    case 7:
                        helper.setImageResource(R.id.iv, R.drawable.archives_xueli);
                        break;
                }
                break;
        }
    }
}
