/*
 * Binds evaluation entries (MatePjDataBean) to RecyclerView rows showing a circular Glide avatar,
 * name, position, grade, credit score and collapsible content text. Two pieces of state last
 * across binds: textWidth, the measured width of the content view, and expandStates, a map from
 * adapter position to expand state. expandStates is handed to every ExpandStateListener the
 * adapter creates, so each row's expanded or collapsed state is kept by position while views are
 * recycled.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.util.SparseArray;
import android.widget.ImageView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.MatePjDataBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.callback.ExpandStateListener;

public class EvaluationAdapter extends BaseQuickAdapter {
    /**
     * Stays zero until a posted runnable has measured the content view, so rows bound before that
     * pass 0 as the width.
     */
    private int textWidth;
    private SparseArray<Integer> expandStates = new SparseArray<>();

    public EvaluationAdapter() {
        super(R.layout.layout_item_ry_evaluation);
    }

    @Override protected void convert(BaseViewHolder helper, Object item) {
        bindEvaluation(helper, (MatePjDataBean) item);
    }

    protected void bindEvaluation(BaseViewHolder helper, MatePjDataBean item) {
        ImageView imageView = helper.getView(R.id.civ_head);
        final ExpandableTextView textView = helper.getView(R.id.tv_content);
        //头像
        Glide.with(helper.getConvertView().getContext())
                .load(item.getImg_url())
                .asBitmap()
                .transform(new GlideCircleTransform(helper.getConvertView().getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(imageView);

        //评价时间
        helper.setText(R.id.tv_time, item.getEvaluate_time());

        //评价人姓名
        helper.setText(R.id.tv_name, item.getRealname());
        //职位
        helper.setText(R.id.tv_position, item.getPosition());
        //评价等级
        helper.setText(R.id.tv_grade, item.getGrade());
        //信用分数
        helper.setText(R.id.tv_creit, item.getQbl_credit() + "");

        helper.setText(R.id.tv_content, item.getContent());
        // This label is fixed text and does not come from the item.
        helper.setText(R.id.tv2, "千里信用");
        // 成员变量定义int类型的textWidth，值为0
        if (textWidth == 0) {
            // 通过post获取到文本框宽度，并赋值给textWidth
            textView.post(new Runnable() {
                @Override public void run() {
                    textWidth = textView.getWidth();
                }
            });
        }
        // 将item的position作为tag与文本框进行绑定，用于保存文本框的展开、收起状态
        textView.setTag(helper.getAdapterPosition());
        // 设置文本框展开、收起状态监听器
        textView.setExpandListener(new ExpandStateListener(expandStates));
        // 拿到对应position的状态
        Integer status = expandStates.get(helper.getAdapterPosition());
        // 若状态为空则默认为0

        textView.updateForRecyclerView(item.getContent(), textWidth, status == null ? 0 : status);
    }
}
