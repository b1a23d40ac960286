/*
 * Lists a company's open positions in a vertical RecyclerView, one row per entry of the details'
 * position list, and opens ShowJobActivity for a tapped row. The details arrive through the
 * two-argument constructor, which also stores them as JSON in the arguments. When the framework
 * recreates the fragment through the no-argument constructor, initData parses them back. setupList
 * builds the adapter only when details are present, so with none the list stays empty.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;

public class CompanyHiringFragment extends BaseFragment {
    @BindView(R.id.rv_hiring)
    RecyclerView rv_hiring;
    /**
     * Passed unchanged to ShowJobActivity. The details activity passes 0.
     */
    private int type;
    private Data_CompanyDetails companyDetails;

    /**
     * The framework uses this constructor when it recreates the fragment. initData then takes
     * companyDetails and type back from the arguments.
     */
    public CompanyHiringFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_hiring;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Parses only when the field is empty. After the two-argument constructor the field is
        // already set, so the JSON is skipped. After recreation the field is null, so it is
        // rebuilt from the arguments.
        if (companyDetails == null && getArguments() != null) {
            companyDetails = new Gson().fromJson(getArguments().getString("companyDetails"), Data_CompanyDetails.class);
            type = getArguments().getInt("type");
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

    /**
     * The data also goes into the arguments, the details as JSON, so that recreation keeps it.
     */
    @SuppressLint("ValidFragment")
    public CompanyHiringFragment(Data_CompanyDetails companyDetails, int type) {
        this.companyDetails = companyDetails;
        this.type = type;
        Bundle args = new Bundle();
        args.putString("companyDetails", new Gson().toJson(companyDetails));
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupList();
    }

    private BaseQuickAdapter<Data_CompanyDetails.posiArrBean, BaseViewHolder> adapter;

    private void setupList() {
        if (null != companyDetails) {
            // The adapter shows the list from getPosiArr() directly, so a row's position equals
            // its index in that list, which the click handler relies on.
            adapter = new BaseQuickAdapter<Data_CompanyDetails.posiArrBean, BaseViewHolder>(R.layout.item_hiring_posi, companyDetails.getPosiArr()) {
                @Override
                protected void convert(BaseViewHolder holder, Data_CompanyDetails.posiArrBean posiArrBean) {
                    bindPosition(holder, posiArrBean);
                }

                protected void bindPosition(BaseViewHolder holder, Data_CompanyDetails.posiArrBean posiArrBean) {
                    holder.setText(R.id.tv_name, posiArrBean.getName());
                    holder.setText(R.id.tv_salary, posiArrBean.getSalary());
                    // With 3 openings, the count reads (3名).
                    holder.setText(R.id.tv_count, "(" + posiArrBean.getNumbers() + "名)");
                    // A null part counts as empty, so the row is hidden when both parts are null
                    // or empty.
                    String address = (posiArrBean.getProvince() == null ? "" : posiArrBean.getProvince())
                            + (posiArrBean.getCity() == null ? "" : posiArrBean.getCity());
                    // For example, a province with a null city shows only the province.
                    holder.setText(R.id.tv_address, address);
                    // Appending an empty string turns a null into the text null, but the row is
                    // then hidden because TextUtils.isEmpty(null) is true. tv_education below
                    // works the same way.
                    holder.setText(R.id.tv_working_years, posiArrBean.getWorkyears() + "");
                    holder.setVisible(R.id.tv_address, !TextUtils.isEmpty(address));
                    holder.setVisible(R.id.tv_working_years, !TextUtils.isEmpty(posiArrBean.getWorkyears()));
                    holder.setVisible(R.id.tv_education, !TextUtils.isEmpty(posiArrBean.getEducation()));
                    holder.setText(R.id.tv_education, posiArrBean.getEducation() + "");
                }
            };
            rv_hiring.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_CompanyDetails.posiArrBean>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Data_CompanyDetails.posiArrBean, ? extends BaseViewHolder> adapter, View view, int position) {
                    // Reads the position id from the same list the adapter shows, and passes the
                    // row index and type along with it.
                    Intent intent = new Intent(getActivity(), ShowJobActivity.class);
                    intent.putExtra("posi_id", companyDetails.getPosiArr().get(position).getPosi_id());
                    intent.putExtra("position", position);
                    intent.putExtra("type", type);
                    getActivity().startActivity(intent);
                }
            });
            rv_hiring.setAdapter(adapter);
        }
    }
}
