/*
 * Binds department staff rows with a name (plus group), a mark-and-position line and a round
 * avatar. In mode 1 each row also gets a remark button and an operation button. Both buttons hand
 * the staff item and a callback to the StaffActionListener set by setActionListener. The remark
 * callback hides the remark button. The management callback writes the chosen change back into the
 * item, and depending on the change it removes the row or redraws its name.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_getDepartStaff;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.home.activities.EmployeesListActivity;

import java.util.List;

public class DepartStaffAdapter extends BaseQuickAdapter<Data_getDepartStaff, BaseViewHolder> {
    private StaffActionListener listener;

    /**
     * Fixed at construction. Only value 1 binds the two buttons; any other value leaves them as
     * the layout defines them.
     */
    private int mode;

    public DepartStaffAdapter(List<Data_getDepartStaff> data, int mode) {
        super(R.layout.layout_item_log_people, data);
        this.mode = mode;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Data_getDepartStaff item) {
        bindStaff(helper, item);
    }

    protected void bindStaff(final BaseViewHolder holder, final Data_getDepartStaff staff) {
        // With a group name the row shows realname "R" and group "G" as "R(G)"; without one it
        // shows just "R". onGroupSelected repeats this rule.
        if (TextUtils.isEmpty(staff.getGroup_name()))
            holder.setText(R.id.tv_name, staff.getRealname());
        else
            holder.setText(R.id.tv_name, staff.getRealname() + "(" + staff.getGroup_name() + ")");
        // An empty mark or position drops out. Mark "M" with position "P" gives "M-P", an empty
        // mark with "P" gives "-P", and both empty give "".
        holder.setText(R.id.tv_grade, (TextUtils.isEmpty(staff.getMark()) ? "" : staff.getMark()) + (TextUtils.isEmpty(staff.getPosition()) ? "" : "-" + staff.getPosition()));
        ImageView headImg = (ImageView) holder.getView(R.id.iv_civ);
        String headUrl = staff.getImg_url();
        Glide.with(holder.getConvertView().getContext())
                .load(headUrl)
                .centerCrop()
                .transform(new GlideCircleTransform(holder.getConvertView().getContext()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_head_zhanwei)
                .error(R.drawable.ic_head_zhanwei)
                .into(headImg);
        //mode 1 操作模式
        if (mode == 1) {
            final Button commentButton = (Button) holder.getView(R.id.btn_commient);
            // Visibility is set from is_remark on each bind, so a recycled row never keeps another
            // staff member's button state.
            commentButton.setVisibility(staff.is_remark() ? View.VISIBLE : View.GONE);
            commentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setActionListener has to be called before the first click. Once the
                    // evaluation is done, the remark button hides.
                    listener.onRemark(staff, new EmployeesListActivity.EvaluationCallback() {
                        @Override
                        public void onEvaluated() {
                            commentButton.setVisibility(View.GONE);
                        }

                    });
                }
            });
            // The operation button's listener receives a ManagementCallback. Each of its four
            // methods applies one kind of change to this staff item or row.
            final Button operationButton = (Button) holder.getView(R.id.btn_operation);
            operationButton.setVisibility(staff.is_operation() ? View.VISIBLE : View.GONE);
            operationButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOperation(staff, new EmployeesListActivity.ManagementCallback() {
                        @Override
                        public void onDefaultSelected() {
                            // The holder's adapter position is read when the callback fires, not
                            // captured at bind time, so rows removed earlier don't shift the
                            // target.
                            remove(holder.getAdapterPosition());
                        }

                        @Override
                        public void onTeamSelected(String team) {
                            // Only the item changes. bindStaff never shows the team, so no view
                            // needs updating.
                            staff.setTeam_id(team);
                        }

                        @Override
                        public void onGroupSelected(String groupId, String groupName) {
                            // Both group fields are stored on the item before the name is redrawn,
                            // so a later rebind shows the same text.
                            staff.setGroup_id(groupId);
                            staff.setGroup_name(groupName);
                            if (TextUtils.isEmpty(groupName))
                                holder.setText(R.id.tv_name, staff.getRealname());
                            else
                                holder.setText(R.id.tv_name, staff.getRealname() + "(" + groupName + ")");
                        }

                        @Override
                        public void onPositionSelected(String position) {
                            // Only the item changes. The grade line shows the new position the
                            // next time this row is bound.
                            staff.setPosition(position);
                        }
                    });
                }
            });
        }
    }

    /**
     * Must be called before any button click in mode 1, because both click handlers call through
     * this field.
     */
    public void setActionListener(StaffActionListener listener) {
        this.listener = listener;
    }

    public interface StaffActionListener {
        void onRemark(Data_getDepartStaff staff, EmployeesListActivity.EvaluationCallback callback);

        void onOperation(Data_getDepartStaff staff, EmployeesListActivity.ManagementCallback callback);
    }
}
