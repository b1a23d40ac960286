/*
 * Shows titled rows, each holding a horizontal list of buttons. Binding a row creates a fresh
 * ButtonAdapter for that row's buttons and registers this adapter as its click listener. Because
 * of that, a tap in any row arrives at onItemClick, which forwards the tapped BtnDataBean to the
 * ButtonClickListener given to setListener.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getClock.ButtonLine;
import com.tordetor.tordetor.Data.RequestData.Data_getClock.ButtonLine.BtnDataBean;
import com.tordetor.tordetor.R;

import java.util.List;

public class ButtonLineAdapter extends BaseQuickAdapter<ButtonLine, BaseViewHolder> implements OnItemClickListener<BtnDataBean> {
    private ButtonClickListener listener;
    public ButtonLineAdapter(List<ButtonLine> data) {
        super(R.layout.item_line_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ButtonLine item) {
        bindButtonLine(helper,item);
    }

    /**
     * A new LinearLayoutManager and ButtonAdapter are built on every bind, including rebinding a
     * recycled row. The inner list therefore always reflects the current ButtonLine.
     */
    protected void bindButtonLine(BaseViewHolder help,ButtonLine buttonLine){
        help.setText(R.id.tv_title, buttonLine.getTitleName());
        RecyclerView rv_itemLine = help.getView(R.id.ry_itemline);
        LinearLayoutManager layoutManager = new LinearLayoutManager(help.getConvertView().getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_itemLine.setLayoutManager(layoutManager);

        ButtonAdapter buttonAdapter = new ButtonAdapter(buttonLine.getBtnData());
        rv_itemLine.setAdapter(buttonAdapter);
        buttonAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<BtnDataBean, ? extends BaseViewHolder> adapter, View view, int position) {
        BtnDataBean btnDataBean = adapter.getItem(position);
        listener.onButtonSelected(btnDataBean);
    }


    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the single button tapped in any row.
     */
    public interface ButtonClickListener {
        void onButtonSelected(BtnDataBean btnData);
    }
}
