/*
 * Shows a company's departments in a vertical list, plus an add-department text whose visibility
 * depends on viewMode. The details and mode come either from the two-argument constructor or, for
 * an instance made through the empty constructor, from the arguments Bundle decoded in initData.
 * setupDepartments, run from initView, builds the list from whatever companyDetails holds at that
 * point and leaves the list without an adapter while it is null. A department tap opens
 * DepartmentDetailActivity in mode 0 and MyDepartMentDetailActivity otherwise, passing the
 * enterprise id and that department's team id.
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
import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.Data.RequestData.DepartArrEntity;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.AddDepartMentActivity;
import com.tordetor.tordetor.mvp.home.activities.departmentManagerment.MyDepartMentDetailActivity;

public class CompanyDepartmentFragment extends BaseFragment {

    /**
     * Add-department trigger; its visibility and click handler are set only in setupDepartments.
     */
    @BindView(R.id.tv_tjbm)
    TextView tv_tjbm;
    @BindView(R.id.rv_department)
    RecyclerView rv_department;

    private int viewMode = 0; //0公司详情 1 我的公司详情

    /**
     * Null until set by the constructor or restored in initData; while null, setupDepartments does
     * nothing.
     */
    private Data_CompanyDetails companyDetails;
    /**
     * Built over companyDetails.getDepartArr(); the click handler reads the tapped entry from
     * getDepartArr() by position, not from the adapter.
     */
    private BaseQuickAdapter<DepartArrEntity, BaseViewHolder> departmentAdapter;

    /**
     * A fragment rebuilt through this constructor gets companyDetails and viewMode back from the
     * arguments in initData.
     */
    public CompanyDepartmentFragment() {

    }

    /**
     * Both values also go into the arguments Bundle, the details as JSON, so they survive
     * recreation through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public CompanyDepartmentFragment(Data_CompanyDetails companyDetails, int viewMode) {
        this.companyDetails = companyDetails;
        this.viewMode = viewMode;
        Bundle args = new Bundle();
        args.putString("companyDetails", new Gson().toJson(companyDetails));
        args.putInt("viewMode", viewMode);
        setArguments(args);
    }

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
        // The null check keeps values set by the two-argument constructor; only an instance made
        // through the empty constructor, with arguments present, decodes them here. getInt returns
        // 0 for an absent key, which selects mode 0.
        if (companyDetails == null && getArguments() != null) {
            companyDetails = new Gson().fromJson(getArguments().getString("companyDetails"), Data_CompanyDetails.class);
            viewMode = getArguments().getInt("viewMode");
        }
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupDepartments();
    }

    private void setupDepartments() {
        if (companyDetails != null) {
            // Mode 0 always hides the add trigger; any other mode shows it only when
            // is_operation() is true, e.g. viewMode 1 with is_operation() false hides it.
            if(viewMode == 0)
            tv_tjbm.setVisibility(View.GONE);
            else{
                tv_tjbm.setVisibility(companyDetails.is_operation()?View.VISIBLE:View.GONE);
            }
            tv_tjbm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AddDepartMentActivity.class);
                    // Concatenating with an empty string stores the extra as a String whatever
                    // type getEnterp_id returns.
                    intent.putExtra("enterpId", "" + companyDetails.getEnterp_id());
                    intent.putExtra("grant", companyDetails.getPayday());
                    // The request goes through the host activity, so the result for code 301 is
                    // delivered to that activity's onActivityResult rather than to this fragment.
                    getActivity().startActivityForResult(intent, 301);
                }
            });
            departmentAdapter = new BaseQuickAdapter<DepartArrEntity, BaseViewHolder>(R.layout.item_select_department, companyDetails.getDepartArr()) {
                @Override
                protected void convert(BaseViewHolder helper, DepartArrEntity item) {
                    helper.setText(R.id.tv_teamname, item.getName());
                }
            };
            rv_department.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DepartArrEntity>() {
                @Override
                public void onItemClick(BaseQuickAdapter<DepartArrEntity, ? extends BaseViewHolder> adapter, View view, int position) {
                    if(viewMode == 0)
                    {
                        Intent intent = new Intent(getActivity(), DepartmentDetailActivity.class);
                        intent.putExtra("enterp_id", "" + companyDetails.getEnterp_id());
                        // position indexes getDepartArr() directly, so the list must stay in the
                        // order the adapter shows; position 2 opens the third entry's team.
                        intent.putExtra("team_id", companyDetails.getDepartArr().get(position).getTeam_id());
                        getActivity().startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), MyDepartMentDetailActivity.class);
                        intent.putExtra("enterp_id", "" + companyDetails.getEnterp_id());
                        intent.putExtra("team_id", companyDetails.getDepartArr().get(position).getTeam_id());
                        getActivity().startActivity(intent);
                    }
                }
            });
            rv_department.setAdapter(departmentAdapter);
        }
    }
}
