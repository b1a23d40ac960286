/*
 * Shows one department's details. initData reads the enterprise id and team id from the launching
 * Intent, then loadApartmentInfo requests the department record through ApiManager. When a
 * non-null record arrives, showApartmentInfo fills the name, the promise link, the tab counts and
 * the operation grid, and puts the information fragment into fl_detail. The four tab labels then
 * swap fl_detail between the information, colleagues, groups and hiring fragments, each built from
 * the same cached apartmentInfo field. Grid items open the rules, KPI or album screen for the team
 * id.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_getApartmentInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.OperationFactory;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Operation;
import com.tordetor.tordetor.mvp.home.activities.AlbumExhibitionActivity;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.TheKpiListActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @projectName: tordetor
 * @function:部门详情
 */
public class DepartmentDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<Operation> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_operation1)
    TextView tv_operation1;
    @BindView(R.id.tv_operation2)
    TextView tv_operation2;
    @BindView(R.id.tv_operation3)
    TextView tv_operation3;
    @BindView(R.id.tv_operation4)
    TextView tv_operation4;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.tv_sign3)
    TextView tv_sign3;
    @BindView(R.id.tv_sign4)
    TextView tv_sign4;
    @BindView(R.id.tv_check_promise)
    TextView tv_check_promise;

    @BindView(R.id.ry_operation)
    RecyclerView ry_operation;
    @BindView(R.id.fl_detail)
    FrameLayout frameLayout;
    /**
     * Set either by addInformationFragment or lazily by onClick, whichever runs first; the
     * transaction field is replaced on every use and only ever holds the latest transaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Built once, on the first showApartmentInfo call; the null check stops a later reload from
     * rebuilding the grid or re-adding its click listener.
     */
    private OperationFactory.OperationAdapter adapter;

    /**
     * Latest record from the server, null until the first response arrives. Every tab fragment and
     * the promise popup read this field at click time, so they all see the same record.
     */
    private Data_getApartmentInfo apartmentInfo;
    /**
     * The "" start value is overwritten in initData by getStringExtra, which yields null when the
     * extra is absent.
     */
    private String enterpId="";
    private String teamId;
    private int position;
    /**
     * Both are rebuilt on each promise click; the popup is kept in a field so the dismiss button's
     * listener can reach it.
     */
    private View promiseView;
    private CustomPopupWindow popupWindow;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("部门详情");
        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterp_id");
        teamId = intent.getStringExtra("team_id");
        // Falls back to -1 when the launcher did not put a position extra.
        position = intent.getIntExtra("position", -1);
        // Runs after the ids are read, because the request builds its parameters from the enterpId
        // and teamId fields.
        loadApartmentInfo();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_detail;
    }

    /**
     * Puts the information tab into fl_detail, replacing any fragment restored there. A later tab
     * click uses replace too.
     */
    private void addInformationFragment(Data_getApartmentInfo apartmentInfo) {
        fragmentManager=getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_detail,new DepartmentInformationFragment(apartmentInfo,0));
        fragmentTransaction.commit();

    }

    /**
     * Called only from handleApartmentInfo, and only with a non-null record. It may run again on a
     * later response; the listeners are simply reassigned and the grid is kept.
     */
    public void showApartmentInfo(Data_getApartmentInfo apartmentInfo) {
        addInformationFragment(apartmentInfo);

        // TextUtils.isEmpty treats null like "", so the link shows only when the record carries
        // real promise text.
        if(TextUtils.isEmpty(apartmentInfo.getPromise())){
            tv_check_promise.setVisibility(View.GONE);
        }else{
            tv_check_promise.setVisibility(View.VISIBLE);
        }

        //招聘岗位
        if (apartmentInfo.getPosiArr() != null) {
            // For example, a list of 3 positions gives "招聘岗位(3)"; when the list is null the label
            // keeps its layout text.
            tv_operation4.setText("招聘岗位" + "(" + apartmentInfo.getPosiArr().size() + ")");
        }
        //部门小组
        if (apartmentInfo.getGroupsArr() != null) {
            tv_operation3.setText("部门小组" + "(" + apartmentInfo.getGroupsArr().size() + ")");
        }
        // setOnClickListener replaces any listener already on the view, so each tap still reaches
        // onClick once even though @OnClick names the same views.
        tv_operation1.setOnClickListener(this);
        tv_operation2.setOnClickListener(this);
        tv_operation3.setOnClickListener(this);
        tv_operation4.setOnClickListener(this);
        tv_check_promise.setOnClickListener(this);
        tv_name.setText(apartmentInfo.getName());

        if (adapter == null) {
            // The three-column grid and its item listener are set up here, so onItemClick can only
            // fire after a record has loaded.
            adapter = new OperationFactory().createOperations(this, 2);
            ry_operation.setLayoutManager(new GridLayoutManager(this, 3));
            ry_operation.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }
    }

    /**
     * The request is added to the inherited subscription collection. The ids are prefixed with "",
     * so a missing extra is sent as the text "null".
     */
    public void loadApartmentInfo() {
        subscription.add(ApiManager.getInstance().getDepartmentInfo("" + enterpId, "" + teamId, new ApiSubscriber() {
            @Override
            public void onNext(Object t) {
                // The cast assumes the API delivers a Data_getApartmentInfo; any other type throws
                // ClassCastException here.
                handleApartmentInfo((Data_getApartmentInfo) t);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On error, apartmentInfo stays as it was and the screen keeps its layout
                // defaults.
                ErrorHandler.handleError(e);
            }

            public void handleApartmentInfo(Data_getApartmentInfo apartmentInfo) {
                // The field is assigned before the null check, so a null response clears an
                // earlier record while leaving the displayed views unchanged.
                DepartmentDetailActivity.this.apartmentInfo = apartmentInfo;
                if (DepartmentDetailActivity.this.apartmentInfo != null) {
                    showApartmentInfo(DepartmentDetailActivity.this.apartmentInfo);
                }
            }
        }));
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @OnClick({R.id.btn_back, R.id.tv_operation1, R.id.tv_operation2, R.id.tv_operation3, R.id.tv_operation4,R.id.tv_check_promise})
    @Override
    public void onClick(View view) {
        //数据未加载完成前也可能点击
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // A new transaction is begun on every click and committed at the end. The back and promise
        // cases add nothing to it, so they commit an empty transaction.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_operation1: //部门信息
                // Each tab case follows one pattern: its own label turns _232326, the other three
                // turn _BEC0C0, and only its own indicator stays visible.
                tv_operation1.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign1.setBackgroundResource(R.color._E1553E);
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);
                // If this is tapped before the record loads, the fragment receives null.
                fragmentTransaction.replace(R.id.fl_detail,new DepartmentInformationFragment(apartmentInfo,0));
                break;
            case R.id.tv_operation2: //部门同事
                tv_operation2.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign2.setBackgroundResource(R.color._E1553E);
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);
                // Mode 0 is passed to every tab. In the group and hiring fragments below, 0 hides
                // the add link. The colleague and hiring fragments also get enterpId.
                fragmentTransaction.replace(R.id.fl_detail,new DepartmentWorkmateFragment(apartmentInfo,0,enterpId));

                break;
            case R.id.tv_operation3: //部门小组
                tv_operation3.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign3.setBackgroundResource(R.color._E1553E);
                tv_sign3.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);
                // In view mode, DepartmentGroupFrament passes type 1 when a group is opened.
                fragmentTransaction.replace(R.id.fl_detail,new DepartmentGroupFrament(apartmentInfo,0));
                break;
            case R.id.tv_operation4: //招聘岗位
                tv_operation4.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign4.setBackgroundResource(R.color._E1553E);
                tv_sign4.setVisibility(View.VISIBLE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail,new DepartmentHiringFragment(apartmentInfo,0,enterpId));
                break;
            case R.id.tv_check_promise://查看承诺
                if (!TextUtils.isEmpty(apartmentInfo.getPromise())) {
                    promiseView= LayoutInflater.from(DepartmentDetailActivity.this).inflate(R.layout.popupwindow_department_promise,null);
                    popupWindow=new CustomPopupWindow(DepartmentDetailActivity.this);
                    popupWindow.setContentView(promiseView);
                    // A full-width, full-height window with the _44000000 drawable as its
                    // background; the promise list sits inside it.
                    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._44000000)));
                    popupWindow.setClippingEnabled(false);
                    popupWindow.setFocusable(true);
                    RecyclerView rv_list=(RecyclerView) promiseView.findViewById(R.id.rv_list);
                    // The text is split on the literal "||", which is escaped because | means
                    // alternation in a regex. "A||B" gives ["A", "B"], and "A||" gives ["A"]
                    // because String.split drops trailing empty strings.
                    List<String> promisees = Arrays.asList(apartmentInfo.getPromise().split("\\|\\|"));
                    if (promisees==null){
                        promisees=new ArrayList<>();
                    }
                    BaseQuickAdapter<String,BaseViewHolder> promiseAdapter=new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_department_promise,promisees) {
                        @Override
                        protected void convert(BaseViewHolder holder, String item) {
                            bindPromise(holder,item);
                        }
                        protected void bindPromise(BaseViewHolder holder, String promise){
                            holder.setText(R.id.tv_content,promise);
                        };
                    };
                    rv_list.setLayoutManager(new LinearLayoutManager(DepartmentDetailActivity.this,LinearLayoutManager.VERTICAL,false));
                    rv_list.setAdapter(promiseAdapter);
                    // The dismiss icon is the only close control wired here.
                    ImageView iv_dismiss=(ImageView) promiseView.findViewById(R.id.iv_dismiss);
                    iv_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    // tv_name only serves as the anchor view; the popup is placed at the bottom
                    // with zero offsets.
                    popupWindow.showAtLocation(tv_name, Gravity.BOTTOM,0,0);

                }
                break;
        }
        // commitAllowingStateLoss lets the commit go through even if the activity state has
        // already been saved.
        fragmentTransaction.commitAllowingStateLoss();

    }

    @Override
    public void onItemClick(BaseQuickAdapter<Operation, ? extends BaseViewHolder> adapter, View view, int position) {
        Operation operation =  adapter.getItem(position);
        // Type 0 opens SummarizeActivity read-only (isEdit false, type 2) for the team. Type 1
        // opens the team's KPI list, and type 2 opens the team album. Any other type does nothing.
        switch (operation.getType()) {
            case 0: //部门制度
                Intent intent = new Intent(this, SummarizeActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("isEdit", false);
                intent.putExtra("type", 2);
                intent.putExtra("title", "部门制度");
                startActivity(intent);
                break;
            case 1: //部门KPI
                TheKpiListActivity.startWithTeam(this,teamId);
                break;
            case 2: //部门相册
                AlbumExhibitionActivity.start(this, "", teamId, "部门相册");
                break;
            default:
                break;
        }
    }

}
