/*
 * Binds KPI assessment items into a RecyclerView, showing each item's title, weight and score. An
 * edit icon appears only when the adapter was built editable. setNestView makes taps on that icon
 * go through the library's child-click listener, so the hosting screen handles editing.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.KpiAssessmenItem;
import com.tordetor.tordetor.R;

import java.util.List;

public class KpiAdapter extends BaseQuickAdapter {

	private boolean editable;

	@Override
	protected void convert(BaseViewHolder baseViewHolder, Object o) {
		// Every list item must be a KpiAssessmenItem for this cast to succeed.
		bind(baseViewHolder, (KpiAssessmenItem) o);
	}

	public KpiAdapter(boolean is_edit, List<KpiAssessmenItem> list) {
		super(R.layout.layout_item_kpi_check, list);
		this.editable = is_edit;
	}


	protected void bind(BaseViewHolder holder, KpiAssessmenItem item) {
		holder.setText(R.id.tv_title, item.getTitle());
		holder.setText(R.id.tv_weight, item.getProportion());
		// Adding the score to an empty string turns it into text before it is set.
		holder.setText(R.id.tv_grade, item.getScore() + "");
		holder.setVisible(R.id.iv_edit, editable);
		// Lets clicks on the edit icon reach the adapter's child click listener
		holder.setNestView(R.id.iv_edit);
	}
}
