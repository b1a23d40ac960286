/*
 * Lists a department's groups from a Data_getApartmentInfo record that is handed over at
 * construction. initView calls setupGroupList, which builds a vertical list of group names from
 * getGroupsArr. In edit mode, when the record allows editing, it also shows an add-group link.
 * Group taps and the add link call startActivityForResult on the host activity with codes 404 and
 * 405. The results therefore arrive in the activity's onActivityResult, not in this fragment.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Team;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.AddGroupsActivity;
import com.tordetor.tordetor.mvp.home.activities.MyGroupActivity;

public class DepartmentGroupFrament extends BaseFragment {

@BindView(R.id.rv_department)
    RecyclerView rv_department;
@BindView(R.id.tv_tjbm)
    TextView tv_tjbm;
    private BaseQuickAdapter<Team, BaseViewHolder> groupAdapter;

    /**
     * Without a record, nothing is set up and the list stays empty.
     */
    private Data_getApartmentInfo apartmentInfo;
    /** 0 查看概况 1 编辑*/
    private int mode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_department;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The no-argument constructor is the one the framework uses when it recreates a fragment. It
     * leaves apartmentInfo null and mode 0, so setupGroupList builds nothing.
     */
    public DepartmentGroupFrament() {
    }

    /**
     * The record and mode are kept only in fields, not in the arguments bundle.
     */
    @SuppressLint("ValidFragment")
    public DepartmentGroupFrament(Data_getApartmentInfo apartmentInfo, int mode) {
        this.apartmentInfo = apartmentInfo;
        this.mode = mode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupGroupList();
    }

    private void setupGroupList() {
        if (apartmentInfo != null) {
            // View mode hides the add link, whatever the record's edit flag says.
            if (mode == 0) {
                tv_tjbm.setVisibility(View.GONE);
            } else {
                // In edit mode, the link shows only when is_eidtdepartment returns true.
                tv_tjbm.setVisibility(apartmentInfo.is_eidtdepartment() ? View.VISIBLE : View.GONE);
                tv_tjbm.setText("+ 添加小组");
                tv_tjbm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), AddGroupsActivity.class);
                        // The team id is prefixed with "" so that it travels as a String extra.
                        intent.putExtra("teamId", "" + apartmentInfo.getTeam_id());
                        getActivity().startActivityForResult(intent, 405);
                    }
                });
            }
            // The adapter shows the record's own groups list, one team name per row.
            groupAdapter = new BaseQuickAdapter<Team, BaseViewHolder>(R.layout.item_select_department, apartmentInfo.getGroupsArr()) {
                @Override
                protected void convert(BaseViewHolder holder, Team item) {
                    bindTeam(holder, item);
                };
                protected void bindTeam(BaseViewHolder holder, Team team){
                    holder.setText(R.id.tv_teamname, team.getName());
                }
            };
            rv_department.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Team>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Team, ? extends BaseViewHolder> adapter, View view, int position) {
                    Intent intent=new Intent(getActivity(), MyGroupActivity.class);
                    // The row is looked up by index in getGroupsArr, the same list the adapter was
                    // given, so the index matches the tapped row.
                    intent.putExtra("groupId",apartmentInfo.getGroupsArr().get(position).getGroup_id());
                    intent.putExtra("name",apartmentInfo.getGroupsArr().get(position).getName());
                    // View mode tags the launch with type 1. Edit mode instead passes the row
                    // index back to the target screen.
                    if (mode == 0) {
                        intent.putExtra("type", 1);
                    } else {
                        intent.putExtra("position", position);
                    }
                    getActivity().startActivityForResult(intent, 404);
                }
            });
            rv_department.setAdapter(groupAdapter);
        }
    }
}
