/*
 * Lists map search tips and colors the current keyword red in the name and in the line that joins
 * district and address. setData must supply the keyword together with the data, because highlight
 * reads the keyword on every bind.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.Html;
import android.text.Spanned;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.R;

import java.util.List;

public class PoiSearchAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    private String keyword;


    public PoiSearchAdapter() {
        super(R.layout.item_searchmap_poi);
    }



    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        bindTip(helper, item);
    }

    protected void bindTip(BaseViewHolder holder, Tip tip) {
        holder.setText(R.id.tv_name,highlight(tip.getName()));
        holder.setText(R.id.tv_address,highlight(tip.getDistrict()+tip.getAddress()));
    }

    public void setData(String keyword, List<Tip> data) {
        this.keyword = keyword;
        setNewData(data);
    }
    private Spanned highlight(String source){
        // String.replace swaps every literal match, and Html.fromHtml then renders the font tag.
        // Keyword "park" in "park road" becomes a red "park" followed by " road". A null keyword
        // or null source throws NullPointerException.
        return Html.fromHtml(source.replace(keyword,"<font color='red'>"+keyword+"</font>"));
    }
}
