/*
 * Lists attendance locations by address in item_distance_attendance rows, with a delete icon that
 * is shown and made clickable only when deletable is true.
 */
package com.tordetor.tordetor.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.DistanceAttendance;
import com.tordetor.tordetor.R;

import java.util.List;

public class DistanceAttendanceAdapter extends BaseQuickAdapter<DistanceAttendance, BaseViewHolder> {
    /**
     * Defaults to true, so the no-argument constructor always shows delete icons; only the
     * two-argument constructor can turn them off.
     */
    private boolean deletable = true;

    public DistanceAttendanceAdapter() {
        super(R.layout.item_distance_attendance);
    }

    public DistanceAttendanceAdapter(List<DistanceAttendance> data, boolean haveDeleteButton) {
        super(R.layout.item_distance_attendance, data);
        this.deletable = haveDeleteButton;
    }

    @Override
    protected void convert(BaseViewHolder holder, DistanceAttendance item) {
        holder.setText(R.id.tv_distance, item.getAddress());
        holder.setVisible(R.id.iv_delete, deletable);
        if (deletable) {
            // setNestView registers the icon for the adapter's child-click handling; this is
            // skipped when deletion is off, so the hidden icon is not registered.
            holder.setNestView(R.id.iv_delete);
        }
    }
}
