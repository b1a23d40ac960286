/*
 * Binds each entry of the given list into a holder whose views are looked up once when the row is
 * inflated. A rule's isShow flag decides both whether its text is kept to one line and which arrow
 * icon sits right of the score.
 */
package com.tordetor.tordetor.widget.swipeRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordetor.tordetor.Data.RequestData.RegimeListInfo;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * Rows of the company's rules for SwipeRecyclerView: number, text (one line unless the rule is
 * shown open) and score with an arrow, over a delete button.
 */
public class RegimeAdapter extends RecyclerView.Adapter<RegimeAdapter.RegimeViewHolder> {

    /**
     * The list is held, not copied, so changes to it show only after the adapter is notified.
     */
    private List<RegimeListInfo> regimes;
    private Context context;

    public RegimeAdapter(List<RegimeListInfo> regimes, Context context) {
        this.regimes = regimes;
        this.context = context;
    }

    @Override
    public RegimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, as RecyclerView
        // attaches rows itself.
        return new RegimeViewHolder(LayoutInflater.from(context).inflate(R.layout.widget_item_regime, parent, false));
    }

    @Override
    public void onBindViewHolder(RegimeViewHolder holder, int position) {
        RegimeListInfo regime = regimes.get(position);
        // A recycled row may still be slid open.
        holder.content.setTranslationX(0);
        // Number 3, for example, shows as 《第3条》.
        holder.numberView.setText("《第" + regime.getNumber() + "条》");
        holder.contentView.setText(regime.getContent());
        holder.contentView.setSingleLine(!regime.isShow());
        holder.arrowView.setText(regime.getScore() + "分");
        // The zeros leave the left, top and bottom without a drawable.
        holder.arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                regime.isShow() ? R.drawable.huijiantou_bottom : R.drawable.huijiantou, 0);
    }

    @Override
    public int getItemCount() {
        return regimes.size();
    }

    public static class RegimeViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;
        public TextView arrowView;
        TextView numberView;
        View content;

        RegimeViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.ll_regime_content);
            numberView = (TextView) itemView.findViewById(R.id.tv_regime_number);
            contentView = (TextView) itemView.findViewById(R.id.tv_regime_content);
            arrowView = (TextView) itemView.findViewById(R.id.tv_regime_score);
        }
    }
}
