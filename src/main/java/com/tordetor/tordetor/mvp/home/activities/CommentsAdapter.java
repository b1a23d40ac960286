/*
 * Shows a list of comment records using the BaseQuickAdapter library: the constructor fixes one
 * row layout and the backing list, and the library calls convert for each row it shows, which
 * hands the row to bindComment.
 */
package com.tordetor.tordetor.mvp.home.activities;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Comments;
import com.tordetor.tordetor.R;

import java.util.List;

//置评论
class CommentsAdapter extends BaseQuickAdapter<Comments, BaseViewHolder> {

    public CommentsAdapter(List<Comments> data) {
        super(R.layout.layout_evaluation_item_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Comments item) {
        // The work sits in bindComment so a subclass can change the row binding without overriding
        // convert.
        bindComment(helper, item);

    }

    protected void bindComment(BaseViewHolder helper, Comments item) {
        //评论
        helper.setText(R.id.tv_name_comment, item.getRealname()+":");
        helper.setText(R.id.tv_content_comment, item.getContent());
        helper.setText(R.id.tv_grade_comment, item.getGrade());
    }
}
