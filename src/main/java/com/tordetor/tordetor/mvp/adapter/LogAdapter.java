/*
 * Binds Data_Log entries into a RecyclerView. Each row shows the author's avatar, name, time, type
 * and content, the comment and read counts, a "new" marker, an edit icon, and a preview of the
 * first comment. Whether the edit icon shows is decided by each item's is_edit flag. Tapping the
 * edit icon or the comment count calls LogActionListener with the item and its current adapter
 * position. setListener must be called before those taps, because the click handlers use the
 * listener directly.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Comments;
import com.tordetor.tordetor.Data.RequestData.Data_Log;
import com.tordetor.tordetor.R;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter {

    /**
     * Null until setListener is called; both click handlers call it without checking.
     */
    private LogActionListener listener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // Every list item must be a Data_Log for this cast to succeed.
        bind(baseViewHolder, (Data_Log) o);
    }

    public LogAdapter(List<Data_Log> list, boolean editable) {
        super(R.layout.layout_ry_item_log, list);
    }

    protected void bind(final BaseViewHolder holder, final Data_Log item) {
        ImageView avatar = (ImageView) holder.getView(R.id.civ);
        ImageView editIcon = (ImageView) holder.getView(R.id.iv_edit);

        TextView commentCount = (TextView) holder.getView(R.id.tv_pinglun);
        TextView readCount = (TextView) holder.getView(R.id.tv_liulan);

        TextView commentName = (TextView) holder.getView(R.id.tv_name_comment);
        TextView commentContent = (TextView) holder.getView(R.id.tv_content_comment);
        TextView commentGrade = (TextView) holder.getView(R.id.tv_grade_comment);

        LinearLayout commentContainer = (LinearLayout) holder.getView(R.id.ll_commment);

        // setVisible toggles the new marker from the item's is_news flag on every bind.
        holder.setVisible(R.id.iv_new, item.is_news());

        commentCount.setText(item.getEvaluate_count());
        readCount.setText(item.getRead_count());

        // getEvaluateArr must return a list, even an empty one, because size() is called on it
        // immediately.
        List<Comments> evaluates = item.getEvaluateArr();

        // Only the first comment is previewed
        if (evaluates.size() == 0) {
            // GONE removes the preview box entirely, so a recycled row that used to show a comment
            // shows no stale preview.
            commentContainer.setVisibility(View.GONE);
        } else {
            ImageView commentAvatar = (ImageView) holder.getView(R.id.iv_head_comment);
            TextView commentLikeCount = (TextView) holder.getView(R.id.tv_like_coment);

            // Shown again explicitly because a reused view may have been hidden by an earlier item
            // with no comments.
            commentContainer.setVisibility(View.VISIBLE);
            Comments comment = evaluates.get(0);
            // A colon is appended to the commenter's name so it reads as a prefix to the comment
            // text next to it.
            commentName.setText(comment.getRealname() + ":");
            commentContent.setText(comment.getContent());
            commentGrade.setText(comment.getGrade());

            commentLikeCount.setText(comment.getRecord_count());
            // The commenter's avatar uses its own placeholder and error image, different from the
            // author avatar below.
            Glide.with(holder.getConvertView().getContext()).load(comment.getImg_url()).centerCrop()
                    .transform(new GlideCircleTransform(holder.getConvertView().getContext()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.oneself_touxiang)
                    .error(R.drawable.oneself_touxiang).into(commentAvatar);
        }

        // Set on every bind from the item's flag, so a reused row never keeps another log's edit
        // state.
        editIcon.setVisibility(item.is_edit() ? View.VISIBLE : View.GONE);
        Glide.with(holder.getConvertView().getContext()).load(item.getImg_url()).centerCrop()
                .transform(new GlideCircleTransform(holder.getConvertView().getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei).into(avatar);

        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getAddtime());
        holder.setText(R.id.tv_type, item.getTypes());
        holder.setText(R.id.tv_content, item.getContent());

        // Listeners are reattached on each bind. The position is read when the tap happens, so it
        // reflects rows added or removed since binding, and RecyclerView reports -1 for a row that
        // is being removed.
        editIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(item, holder.getAdapterPosition());
            }
        });

        commentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onComment(item, holder.getAdapterPosition());
            }
        });
    }

    public void setListener(LogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the hosting screen, which receives the tapped log together with its adapter
     * position.
     */
    public interface LogActionListener {
        void onEdit(Data_Log log, int index);
        void onComment(Data_Log log, int index);
    }
}
