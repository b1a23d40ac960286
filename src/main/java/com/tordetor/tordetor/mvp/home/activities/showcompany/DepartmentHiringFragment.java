/*
 * Lists a department's open positions from a Data_getApartmentInfo record that is handed over at
 * construction. initView calls setupPositionList, which fills rows from getPosiArr with the name,
 * salary, headcount, address, working years and education. In edit mode, when the record allows
 * editing, an add link calls EditPositionActivityActivity.start with request code 401. The
 * lifecycle overrides only pass through to BaseFragment.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.EditPositionActivityActivity;

public class DepartmentHiringFragment extends BaseFragment {

    @BindView(R.id.rv_hiring)
    RecyclerView rv_hiring;
    @BindView(R.id.tv_tjgw)
    TextView tv_tjgw;

    private BaseQuickAdapter<Position, BaseViewHolder> positionAdapter;
    private Data_getApartmentInfo apartmentInfo;
    /** 0 查看概况 1可编辑*/
    private int mode;
    /**
     * Used only when the add link is tapped, where it is forwarded to the editing screen.
     */
    private String enterpId;

    /**
     * The framework uses this constructor when it recreates the fragment; it leaves the record
     * null, so no list is built.
     */
    public DepartmentHiringFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deparment_hiring;
    }
    /**
     * The values are held only in fields, not in the arguments bundle.
     */
    @SuppressLint("ValidFragment")
    public DepartmentHiringFragment(Data_getApartmentInfo apartmentInfo,int mode,String enterpId){
        this.apartmentInfo=apartmentInfo;
        this.mode=mode;
        this.enterpId=enterpId;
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

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupPositionList();
    }
    private void setupPositionList(){
        if (apartmentInfo != null){
            // View mode hides the add link. Edit mode shows it only when is_eidtdepartment is
            // true.
            if (mode==0){
                tv_tjgw.setVisibility(View.GONE);
            }else {
                tv_tjgw.setVisibility(apartmentInfo.is_eidtdepartment()?View.VISIBLE:View.GONE);
                tv_tjgw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The arguments are the team id as a String, an empty second value, the
                        // enterprise id, and request code 401.
                        EditPositionActivityActivity.start(getActivity(),"" + apartmentInfo.getTeam_id(), "", enterpId, 401);
                    }
                });
            }
            positionAdapter=new BaseQuickAdapter<Position, BaseViewHolder>(R.layout.item_hiring_posi,apartmentInfo.getPosiArr()) {
                @Override
                protected void convert(BaseViewHolder holder, Position item) {
                    bindPosition(holder,item);
                };
                protected void bindPosition(BaseViewHolder holder, Position position){
                    holder.setText(R.id.tv_name,position.getName());
                    holder.setText(R.id.tv_salary, position.getSalary());
                    // A count of 3 shows as "(3名)".
                    holder.setText(R.id.tv_count, "(" + position.getNumbers() + "名)");
                    // The address shows when province and city joined are non-empty, for example
                    // "广东" with an empty city. A null part counts as empty.
                    String address = (position.getProvince() == null ? "" : position.getProvince())
                            + (position.getCity() == null ? "" : position.getCity());
                    holder.setVisible(R.id.tv_address, !TextUtils.isEmpty(address));
                    // Working years and education are hidden when null or empty.
                    holder.setVisible(R.id.tv_working_years, !TextUtils.isEmpty(position.getWorkyears()));
                    holder.setVisible(R.id.tv_education, !TextUtils.isEmpty(position.getEducation()));
                    holder.setText(R.id.tv_address, address);
                    // The +"" turns a null value into the text "null", but that only lands in a
                    // view already hidden above.
                    holder.setText(R.id.tv_working_years, position.getWorkyears()+"");
                    holder.setText(R.id.tv_education, position.getEducation()+"");
                }
            };
            rv_hiring.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            positionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Position>() {
                @Override
                public void onItemClick(BaseQuickAdapter<Position, ? extends BaseViewHolder> adapter, View view, int position) {
                }
            });
            rv_hiring.setAdapter(positionAdapter);
        }
    }


}
