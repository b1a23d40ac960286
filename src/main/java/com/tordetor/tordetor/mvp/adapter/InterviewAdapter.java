/*
 * Binds interview invitation rows: job, company, salary, time, an unread dot, a round avatar, a
 * state label and one action button whose text and handler depend on the status and the user type.
 * Taps are not handled here. They go to the InterviewActionListener set with setActionListener,
 * which receives the item and a callback, and that callback updates the same row's views in place.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_InterviewList;
import com.tordetor.tordetor.R;

import java.util.List;

/**
 * 面试邀请
 */
public class InterviewAdapter extends BaseQuickAdapter<Data_InterviewList, BaseViewHolder> {

    /**
     * A value of 1 keeps the action button hidden in every state; any other value lets it appear.
     */
    private int userType;

    public InterviewAdapter(List<Data_InterviewList> data,int userType) {
        super(R.layout.layout_item_recycler_resume2, data);
        this.userType=userType;
    }

    @Override
    protected void convert(BaseViewHolder holder, Data_InterviewList interviewList) {
        bindData(holder, interviewList);
    }

    protected void bindData(BaseViewHolder holder, final Data_InterviewList interviewList) {
        holder.setText(R.id.tv_job,interviewList.getPosi_name());
        holder.setText(R.id.tv_company,interviewList.getEnterp_name());
        holder.setText(R.id.tv_salary,interviewList.getSalary());
        holder.setText(R.id.tv_time,interviewList.getAddtime());
        holder.setVisible(R.id.iv_redDot,interviewList.getIs_read()==1);
        int state=interviewList.getStatus();
        int pjState=interviewList.getPjstatus();
        final TextView stateView=(TextView)holder.getView(R.id.tv_state);
        final TextView commentView=(TextView)holder.getView(R.id.tv_pingjia);
        // Reset first because holders are recycled, so an earlier row may have left the button
        // visible; states other than 1 and 2 rely on this to keep it hidden.
        commentView.setVisibility(View.GONE);
        ImageView headImgView=(ImageView)holder.getView(R.id.civ);
        // The avatar is centre-cropped, drawn round by GlideCircleTransform and cached on disk;
        // the same placeholder drawable shows while loading and on failure.
        Glide.with(holder.getConvertView().getContext())
                .load(interviewList.getImg_url())
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(holder.getConvertView().getContext())})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(headImgView);
        // Example: status 1 with userType 2 offers the confirm button; once onConfirmed runs, the
        // label reads interviewed and the button turns into the comment button.
        if(state==1){
            //待面试
            stateView.setText("面试中");
            if(userType!=1){
                commentView.setVisibility(View.VISIBLE);
                commentView.setText("确认面试");
                commentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                         // actionListener must be set before this button is tapped. The callbacks
                         // change the captured views directly; interviewList is not updated, so a
                         // later rebind draws the row from its fields again.
                         actionListener.confirmInterview(interviewList,new OnInterviewConfirmListener() {
                             @Override
                             public void onConfirmed() {
                                 //已经确认面试➘就展示去评价
                                 stateView.setText("已面试");
                                 commentView.setVisibility(View.VISIBLE);
                                 commentView.setText("去评价");
                                 commentView.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View view) {
                                         actionListener.commentInterview(interviewList,new OnCommentListener() {
                                             @Override
                                             public void onCommented() {
                                                 // After a successful comment, the button stays
                                                 // hidden for as long as this view shows this row.
                                                 commentView.setVisibility(View.GONE);
                                             }
                                         });
                                     }
                                 });
                             }
                         });
                    }
                });
            }
        }else if(state==2){
            stateView.setText("已面试");
            //评价状态为1时才显示去评价
            if(userType!=1){
                // Any other pjstatus hides the button, while a userType of 1 skips this block and
                // leaves it hidden by the earlier reset.
                if(pjState==1){
                    commentView.setVisibility(View.VISIBLE);
                    commentView.setText("去评价");
                    commentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            actionListener.commentInterview(interviewList,new OnCommentListener() {
                                @Override
                                public void onCommented() {
                                    commentView.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                }else {
                    commentView.setVisibility(View.GONE);
                }
            }
        }
    }

    public interface OnCommentListener{
        void onCommented();
    }

    public interface OnInterviewConfirmListener{
        void onConfirmed();
    }

    /**
     * Implemented by the owner of the adapter; each method gets the tapped item, and the row
     * changes only when the given callback is called.
     */
    public interface InterviewActionListener{
         void confirmInterview(Data_InterviewList name,OnInterviewConfirmListener onInterviewConfirmListener);
         void commentInterview(Data_InterviewList name,OnCommentListener onCommentListener);
    }

    private InterviewActionListener actionListener;

    public void setActionListener(InterviewActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
