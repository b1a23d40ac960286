/*
 * Displays a list of evaluation entries in a ListView. getView inflates a row or reuses a recycled
 * one, and keeps the row's child views in a holder stored as the view's tag. bindItem then fills
 * the row: a circular avatar loaded through Glide, the name, position, grade, a badge, the credit
 * and the time. The content view's expand state is kept per position in one SparseArray, which is
 * passed to every ExpandStateListener and read back here by position. A recycled row therefore
 * shows the state of the item it now displays, not the item it showed before. The content width is
 * measured once and then shared by all rows.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.callback.ExpandStateListener;

import java.util.List;

public class EvaluationListAdapter extends BaseAdapter {


    /**
     * Kept as the list passed in, not a copy; getCount and getItem read it directly.
     */
    private List<EvaluationDetails> details;
    /**
     * Expand state keyed by item position; a position with no entry is treated as state 0 when
     * bound.
     */
    private SparseArray<Integer> expandStates = new SparseArray<>();
    /**
     * Width in pixels handed to the expandable text; 0 until the first content view has been laid
     * out.
     */
    private int expandWidth;

    public EvaluationListAdapter(List<EvaluationDetails> details) {
        this.details = details;
    }

    @Override
    public int getCount() {
        return details.size();
    }

    @Override
    public Object getItem(int i) {
        return details.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids follow list order and are not stable across
        // inserts.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final EvaluationViewHolder holder;
        // Only a fresh row is inflated and looked up; recycled rows skip findViewById and use the
        // holder from their tag.
        if (view == null) {
            // attachToRoot is false because the ListView adds the row itself; passing parent still
            // gives it correct layout params.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_lv_evaluation,parent,false);
            holder = new EvaluationViewHolder();
            holder.avatar = (ImageView) view.findViewById(R.id.civ_head);
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.gradeView = (TextView) view.findViewById(R.id.tv_grade);
            holder.creditView = (TextView) view.findViewById(R.id.tv_creit);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.contentView = (ExpandableTextView) view.findViewById(R.id.tv_content);
            holder.badgeView = (TextView) view.findViewById(R.id.tv2);
            holder.positionView = (TextView) view.findViewById(R.id.tv_position);
            view.setTag(holder);
        } else {
            holder = (EvaluationViewHolder) view.getTag();
        }


        bindItem(holder,details.get(position),position,parent.getContext());
        return view;
    }

    /**
     * The details parameter hides the field of the same name, so inside this method it means the
     * single entry for this row.
     */
    private void bindItem(final EvaluationViewHolder holder, EvaluationDetails details,int position,Context context) {
        // The placeholder shows while loading and again if the load fails, so a reused row never
        // keeps the previous row's avatar.
        Glide.with(MyApplication.getContext()).load(details.getImg_url()).centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(context)})
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(holder.avatar);
        holder.nameView.setText(details.getRealname());
        holder.positionView.setText(details.getPosition());
        holder.gradeView.setText(details.getGrade());
        // One of two fixed labels, chosen by the entry's is_boleevaluate flag.
        holder.badgeView.setText(details.is_boleevaluate()?"伯乐信用":"千里信用");
        // Concatenation turns the credit value into a String before it is set.
        holder.creditView.setText(""+details.getQbl_credit());
        holder.timeView.setText(details.getAddtime());
        // The width is still 0 before first layout, so the post runs after layout to read the real
        // width. Rows bound before that pass 0 to updateForRecyclerView.
        if (expandWidth == 0) {
            holder.contentView.post(new Runnable() {
                @Override
                public void run() {
                    expandWidth = holder.contentView.getWidth();
                }
            });
        }
        // The position tag names the item this content view currently shows, so a recycled view is
        // not mistaken for its old item.
        holder.contentView.setTag(position);
        holder.contentView.setExpandListener(new ExpandStateListener(expandStates));
        Integer state = expandStates.get(position);
        // Example: a position never stored reads null, which becomes state 0.
        holder.contentView.updateForRecyclerView(details.getContent(),expandWidth,state==null? 0 : state);
    }


    /**
     * Caches a row's child views; it is created once per inflated row and reused with it.
     */
    static class EvaluationViewHolder{
        private ImageView avatar;
        private TextView nameView;
        private TextView gradeView;
        private TextView creditView;
        private TextView timeView;
        private ExpandableTextView contentView;
        private TextView badgeView;
        private TextView positionView;
    }
}
