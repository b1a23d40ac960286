/*
 * Shows KPI items with title and weight in item_ry_department_kpi rows, plus a delete icon whose
 * visibility follows a single deleteMode flag shared by the whole adapter.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.KPI;
import com.tordetor.tordetor.R;

public class KpiAdapter2 extends BaseQuickAdapter<KPI, BaseViewHolder> {

    private boolean deleteMode;

    public KpiAdapter2() {
        super(R.layout.item_ry_department_kpi);
    }

    @Override
    protected void convert(BaseViewHolder holder, KPI item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // For example, proportion "30" is shown as "30%".
        holder.setText(R.id.tv_weight, item.getProportion() + "%");
        holder.setText(R.id.tv_grade, item.getProportion());
        holder.setVisible(R.id.iv_delete, deleteMode);
        // Registered on every bind, even while hidden, so taps reach the adapter's child-click
        // callback.
        holder.addOnClickListener(R.id.iv_delete);
    }

    /**
     * Flips the flag, rebinds all rows so every delete icon follows it, and returns the new state.
     */
    public boolean toggleDeleteMode() {
        deleteMode = !deleteMode;
        notifyDataSetChanged();
        return deleteMode;
    }
}
