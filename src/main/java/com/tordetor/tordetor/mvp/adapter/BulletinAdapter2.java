/*
 * Renders enterprise bulletins into corporateannounce rows through BaseQuickAdapter, which calls
 * convert once for each bound row. Each row shows a title, content, add time, a read marker, an
 * optional publisher line and, for deletable bulletins, a delete icon. A tap on that icon goes to
 * the OnDeleteListener given through setListener. That listener must be set before any delete icon
 * can be tapped.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpriseBulletin;
import com.tordetor.tordetor.R;

import java.util.List;

public class BulletinAdapter2 extends BaseQuickAdapter<Data_EnterpriseBulletin, BaseViewHolder> {
    /**
     * Set through setListener and read only when a delete icon is clicked.
     */
    private OnDeleteListener listener;

    public BulletinAdapter2(List<Data_EnterpriseBulletin> list) {
        super(R.layout.corporateannounce, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_EnterpriseBulletin bulletin) {
        holder.setText(R.id.tv_title, bulletin.getTitle());
        holder.setText(R.id.tv_content, bulletin.getContent());
        holder.setText(R.id.tv_addTime, bulletin.getAddtime());
        // The marker shows only when is_read is exactly 1; any other value, such as 0 or 2, hides
        // it.
        holder.setVisible(R.id.iv_statue, bulletin.getIs_read() == 1);
        // The publisher line is written only when the publisher is non-null and non-empty; otherwise it is cleared.
        if (!TextUtils.isEmpty(bulletin.getPublisher()))
            holder.setText(R.id.tv_publiser, "发布人:" + bulletin.getPublisher());
        else
            holder.setText(R.id.tv_publiser, "");
        View deleteView = holder.getView(R.id.iv_delete);
        // GONE rather than INVISIBLE, so a hidden icon takes no room in the row.
        deleteView.setVisibility(bulletin.is_delete() ? View.VISIBLE : View.GONE);
        // A new listener is attached on every bind because rows are recycled; it captures the
        // bulletin passed to this call.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not at bind time, so it follows moves that
                // happened after binding.
                listener.onDelete(bulletin, holder.getAdapterPosition());
            }
        });
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped bulletin and its adapter position as read at tap time.
     */
    public interface OnDeleteListener {
        void onDelete(Data_EnterpriseBulletin bulletin, int position);
    }
}
