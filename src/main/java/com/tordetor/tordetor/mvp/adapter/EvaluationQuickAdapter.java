/*
 * Binds evaluation entries into RecyclerView rows through BaseQuickAdapter, which calls convert
 * for each item. It fills the same fields as the ListView version: a circular Glide avatar, text
 * fields and a two-way badge. The content view's expand state is stored per adapter position in a
 * SparseArray that each ExpandStateListener also receives. The stored state is read back on bind,
 * so recycled views show the state of the item they now display. The content width is captured
 * once after the first layout and reused for every row.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.util.SparseArray;
import android.widget.ImageView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.callback.ExpandStateListener;

import java.util.List;

/**
 * 评价
 */

public class EvaluationQuickAdapter extends BaseQuickAdapter {


    /**
     * Expand state keyed by adapter position; a missing key reads as state 0.
     */
    private SparseArray<Integer> expandStates = new SparseArray<>();
    /**
     * Starts at 0 and is set once from the first laid-out content view.
     */
    private int expandWidth;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The cast means every item in the list must be an EvaluationDetails, or binding throws
        // ClassCastException.
        bindItem(baseViewHolder, (EvaluationDetails) o);
    }

    public EvaluationQuickAdapter(List list) {
        // Every row uses the same layout; the raw List is passed to the base adapter as its data.
        super(R.layout.layout_item_ry_evaluation, list);
    }


    protected void bindItem(BaseViewHolder holder, EvaluationDetails details) {
        ImageView view = holder.getView(R.id.civ_head);
        final ExpandableTextView content = holder.getView(R.id.tv_content);
        // Glide is tied to the row view's context, and the same context is used to build the
        // circle transform.
        Glide.with(holder.getConvertView().getContext()).load(details.getImg_url()).centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(holder.getConvertView().getContext())})
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(view);
        holder.setText(R.id.tv_time, details.getAddtime());
        holder.setText(R.id.tv_position, details.getPosition());
        holder.setText(R.id.tv_name, details.getRealname());
        holder.setText(R.id.tv_grade, details.getGrade());
        holder.setText(R.id.tv_creit, "" + details.getQbl_credit());
        // The content text is set here and then handed again to updateForRecyclerView below
        // together with the width and the stored state.
        holder.setText(R.id.tv_content, details.getContent());
        holder.setText(R.id.tv2, details.is_boleevaluate() ? "伯乐信用" : "千里信用");
        // Rows bound before the first layout pass width 0; the posted runnable reads the width
        // once the view has been measured.
        if (expandWidth == 0) {
            content.post(new Runnable() {
                @Override
                public void run() {
                    expandWidth = content.getWidth();
                }
            });
        }
        // The adapter position tags the view and is also the key used to look up expandStates, so
        // both agree.
        content.setTag(holder.getAdapterPosition());
        content.setExpandListener(new ExpandStateListener(expandStates));
        Integer state = expandStates.get(holder.getAdapterPosition());
        // Example: a position never stored reads null, which becomes state 0.
        content.updateForRecyclerView(details.getContent(),expandWidth,state==null?0:state);
    }

}
