/*
 * Binds each Data_AddMembers to a row with a name, a mark-and-position line, a round avatar and an
 * optional add button. Clicking the button passes the member and a completion callback to the
 * AddMemberActionListener set through setListener. The caller does the adding and then calls back,
 * which hides that row's button. All rows share the one listener field.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_AddMembers;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.SelectStaffActivity;

import java.util.List;

public class AddMembersAdapter extends BaseQuickAdapter<Data_AddMembers, BaseViewHolder> {

    private AddMemberActionListener listener;

    public AddMembersAdapter(List<Data_AddMembers> data) {
        super(R.layout.layout_item_log_people, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Delegates unchanged to the library's default holder creation, so every row is built from
        // the layout given in the constructor.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data_AddMembers item) {
        bindMember(helper, item);
    }

    protected void bindMember(BaseViewHolder holder, final Data_AddMembers member) {
        holder.setText(R.id.tv_name, member.getRealname());
        // The hyphen and position are added only when position is non-empty. Mark "A" with
        // position "B" shows "A-B"; with an empty position it shows just "A".
        holder.setText(R.id.tv_grade, member.getMark() + (TextUtils.isEmpty(member.getPosition()) ? "" : "-" + member.getPosition()));
        ImageView headImg = (ImageView) holder.getView(R.id.iv_civ);
        String headUrl = member.getImg_url();
        // Glide center-crops the avatar, rounds it, and caches it on disk. The same placeholder
        // drawable shows while loading and when the load fails.
        Glide.with(holder.getConvertView().getContext())
                .load(headUrl)
                .centerCrop()
                .transform(new GlideCircleTransform(holder.getConvertView().getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(headImg);
        final Button commentButton = (Button) holder.getView(R.id.btn_commient);
        // Background, label and visibility are set on every bind because holders are recycled
        // across rows. Visibility follows the member's is_addButton flag.
        commentButton.setBackgroundResource(R.drawable.ic_add);
        commentButton.setText("添加");
        commentButton.setVisibility(member.is_addButton() ? View.VISIBLE : View.GONE);
        // A new click listener is attached on each bind, so a recycled button always reports the
        // member bound now. The callback closes over this row's own button.
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener has to be called before the first click. Once the
                // member is added, the callback hides this row's button.
                listener.onAddMember(member, new SelectStaffActivity.OnMemberAddedListener() {
                    @Override
                    public void onAdded() {
                        commentButton.setVisibility(View.GONE);
                    }
                });
            }
        });

    }

    public void setListener(AddMemberActionListener listener) {
        this.listener = listener;
    }

    public interface AddMemberActionListener {
        void onAddMember(Data_AddMembers member, SelectStaffActivity.OnMemberAddedListener callback);
    }
}
