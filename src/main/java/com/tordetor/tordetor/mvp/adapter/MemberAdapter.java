/*
 * Binds member rows for either People or GoupMember items, chosen at runtime with instanceof.
 * People rows show the name, position, a credit line in the primary color and a round avatar.
 * GoupMember rows show the name, a mark-position line and an avatar. When the member allows
 * operations and the adapter is editable, they also show a pair of buttons that ask the listener
 * to run action 1 or 2. On the listener's onExpand the member's manage flag is updated and the
 * buttons are swapped.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_Group;
import com.tordetor.tordetor.Data.RequestData.Data_Group.GoupMember;
import com.tordetor.tordetor.Data.RequestData.People;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.callback.ExpandCallback;

import java.util.List;

public class MemberAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {
    /**
     * Defaults to false, so operation buttons stay hidden until setEditable(true) is called.
     */
    private boolean editable;
    private MemberActionListener<Data_Group.GoupMember> listener;
    public MemberAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Items that are neither People nor GoupMember fall through without any view being set.
        if(item instanceof People){
            People people = (People) item;
            helper.setText(R.id.tv_name, people.getRealname());
            helper.setText(R.id.tv_position, people.getPosition());
            helper.setTextColor(R.id.tv_grade, ContextCompat.getColor(MyApplication.getContext(),R.color.colorPrimary));
            helper.setText(R.id.tv_grade, "千里信用:" + people.getQbl_credit());

            ImageView iv_civ = helper.getView(R.id.iv_civ);
            String imgUrl = people.getImg_url();
            Glide.with(helper.getConvertView().getContext())
                    .load(imgUrl)
                    .centerCrop()
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(helper.getConvertView().getContext())})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_head_zhanwei)
                    .error(R.drawable.ic_head_zhanwei)
                    .into(iv_civ);
        }else if(item instanceof  GoupMember){
            final GoupMember member = (GoupMember) item;
            helper.setText(R.id.tv_name, member.getRealname());
            // The mark is followed by "-position" when each part is non-empty. For example, mark
            // "A" with position "B" gives "A-B". An empty mark with position "B" gives "-B". Both
            // empty gives "".
            helper.setText(R.id.tv_grade, (TextUtils.isEmpty(member.getMark())?"":member.getMark())+(TextUtils.isEmpty(member.getPosition())?"":("-"+member.getPosition())));
            ImageView iv_civ = helper.getView(R.id.iv_civ);
            String imgUrl = member.getImg_url();
            Glide.with(helper.getConvertView().getContext())
                    .load(imgUrl)
                    .centerCrop()
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(helper.getConvertView().getContext())})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_head_zhanwei)
                    .error(R.drawable.ic_head_zhanwei)
                    .into(iv_civ);
            View ll_operation = helper.getView(R.id.ll_operation);
            // Both the member's is_operation() and the adapter-wide editable flag must be true.
            // Otherwise the whole ll_operation block is hidden.
            if(member.is_operation() && editable){
                ll_operation.setVisibility(View.VISIBLE);
                final View leaderBtn = helper.getView(R.id.btn_leader);
                final View cancelBtn = helper.getView(R.id.btn_cancel);
                // Exactly one of the two buttons is shown, chosen from the member's current
                // is_manage() flag.
                if(member.is_manage()){
                    leaderBtn.setVisibility(View.GONE);
                    cancelBtn.setVisibility(View.VISIBLE);
                }else{
                    leaderBtn.setVisibility(View.VISIBLE);
                    cancelBtn.setVisibility(View.GONE);
                }
                // Sends action 1 to the listener, which must already be set. Only onExpand changes
                // state, setting is_manage true and swapping the buttons directly without
                // rebinding. onCollapse leaves everything unchanged.
                leaderBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMemberAction(member, 1, new ExpandCallback() {
                            @Override
                            public void onExpand(Object data) {
                                member.setIs_manage(true);
                                leaderBtn.setVisibility(View.GONE);
                                cancelBtn.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onCollapse(Object data) {
                            }
                        });
                    }
                });

                // Mirrors the leader button with action 2. onExpand clears is_manage and shows the
                // leader button again.
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMemberAction(member, 2, new ExpandCallback() {
                            @Override
                            public void onExpand(Object data) {
                                member.setIs_manage(false);
                                leaderBtn.setVisibility(View.VISIBLE);
                                cancelBtn.setVisibility(View.GONE);
                            }
                            @Override
                            public void onCollapse(Object data) {
                            }
                        });
                    }
                });
            }else{
                ll_operation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before any operation button is tapped, since the click handlers call the
     * listener without a null check.
     */
    public void setListener(MemberActionListener<GoupMember> listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the operation buttons appear or disappear
     * straight away to match the new flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    /**
     * The action codes sent are 1 from btn_leader and 2 from btn_cancel. The callback's onExpand
     * confirms the change to the row.
     */
    public interface MemberActionListener<T>{
        void onMemberAction(T data, int action, ExpandCallback callback);
    }
}
