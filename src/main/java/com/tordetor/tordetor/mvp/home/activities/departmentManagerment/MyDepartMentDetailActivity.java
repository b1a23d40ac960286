/*
 * Shows one department's details and its sub-sections. initData reads enterp_id, team_id and
 * position from the intent and calls loadApartmentInfo. That method asks ApiManager for the
 * department. On success it stores the result in apartmentInfo and calls showApartmentInfo, which
 * puts an information fragment into fl_detail, fills the tab labels and builds the operation grid
 * once. onClick swaps the fragment behind each of the four tabs, shows the promise popup, or opens
 * the editor for a result that triggers a reload. onItemClick opens the summary, KPI or album
 * screen for the tapped grid item. The click handlers read apartmentInfo, which is set only by a
 * finished load.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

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
import com.tordetor.tordetor.mvp.home.activities.AlbumManagerActivity;
import com.tordetor.tordetor.mvp.home.activities.SummarizeActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.TheKpiListActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentGroupFrament;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentHiringFragment;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentInformationFragment;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentWorkmateFragment;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：部门详情
 */
public class MyDepartMentDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<Operation> {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fl_detail)
    FrameLayout frameLayout;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_right)
    ImageView iv_right;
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

    /**
     * Created on the first showApartmentInfo call; staying non-null afterwards keeps reloads from
     * building a second grid.
     */
    private OperationFactory.OperationAdapter operationAdapter;

    /**
     * -1 when the launching intent has no "position" extra.
     */
    private int position;


    private FragmentManager fragmentManager;


    /**
     * Replaced with a fresh transaction before each use, because a committed FragmentTransaction
     * cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;

    private String teamId;
    /**
     * The empty default is overwritten in initData by getStringExtra, which gives null when the
     * extra is absent.
     */
    private String enterpId="";

    /**
     * Matches the editor's result in onActivityResult to a reload of the department.
     */
    private static final int REQUEST_CODE = 400;

    /**
     * Last department loaded from the server; null until the first response arrives.
     */
    private Data_getApartmentInfo apartmentInfo;

    /**
     * Rebuilt on every tap of the promise button; the field keeps the latest popup so its dismiss
     * listener can reach it.
     */
    private CustomPopupWindow promisePopup; // 查看宣言popup
    private View promiseView; // 查看宣言弹窗view
    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        tv_title.setText("部门详情");
        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterp_id");
        teamId = intent.getStringExtra("team_id");
        position = intent.getIntExtra("position", -1);

        // The request is asynchronous, so the views below the title are filled later from the
        // response callback.
        loadApartmentInfo();
    }

    private void showInformationFragment(Data_getApartmentInfo data_getApartmentInfo) {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // The second argument 1 is the same value the first tab passes when it recreates this
        // fragment.
        DepartmentInformationFragment fragment = new DepartmentInformationFragment(data_getApartmentInfo, 1);
        fragmentTransaction.add(R.id.fl_detail, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Runs on the first load and again on every reload after the editor returns.
     */
    public void showApartmentInfo(Data_getApartmentInfo data) {
        showInformationFragment(data);
        // TextUtils.isEmpty treats null and "" alike, so the promise button is hidden in both
        // cases.
        if(TextUtils.isEmpty(data.getPromise())){
            tv_check_promise.setVisibility(View.GONE);
        }else{
            tv_check_promise.setVisibility(View.VISIBLE);
        }
        // The edit icon is only ever made visible here, never hidden, so once shown it stays for
        // the life of the screen.
        if (data.is_eidtdepartment()) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.drawable.edit_white);
        }
        // The labels carry list sizes, e.g. three positions give "招聘岗位(3)". A null list leaves the
        // label's previous text in place.
        if(data.getPosiArr() != null)
            tv_operation4.setText("招聘岗位(" + data.getPosiArr().size() + ")");
        if(data.getGroupsArr() != null)
            tv_operation3.setText("部门小组(" + data.getGroupsArr().size() + ")");

        // These listeners and the @OnClick binding both lead to the same onClick method.
        tv_operation1.setOnClickListener(this);
        tv_operation2.setOnClickListener(this);
        tv_operation3.setOnClickListener(this);
        tv_operation4.setOnClickListener(this);
        tv_check_promise.setOnClickListener(this);
        tv_name.setText(data.getName());

        // Only the first load builds the grid (three columns); later loads just refresh the views
        // above it.
        if(operationAdapter == null){
            operationAdapter = new OperationFactory().createOperations(this, 2);
            ry_operation.setLayoutManager(new GridLayoutManager(this, 3));
            ry_operation.setAdapter(operationAdapter);
            operationAdapter.setOnItemClickListener(this);
        }
    }

    public void loadApartmentInfo() {
        // The request is added to subscription, the container inherited from BaseActivity.
        subscription.add(
                ApiManager.getInstance().getDepartmentInfo(enterpId + "", teamId + "", new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure apartmentInfo keeps its previous value and the screen is not
                        // redrawn.
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response is cast directly, so any other response type throws
                        // ClassCastException here.
                        handleApartmentInfo((Data_getApartmentInfo) o);
                    }

                    public void handleApartmentInfo(Data_getApartmentInfo data) {
                        // Assigned before the null check, so a null response still replaces the
                        // stored info but skips the redraw.
                        apartmentInfo = data;   // 存储部门信息到apartmentInfo

                        if (apartmentInfo != null) {
                            showApartmentInfo(apartmentInfo);
                        }
                    }
                })
        );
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the editor reloads the department, whatever its resultCode, including a
        // cancel.
        if (requestCode == REQUEST_CODE) {
            loadApartmentInfo();
        }
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    @OnClick({R.id.btn_back, R.id.tv_check_promise, R.id.tv_operation1, R.id.tv_operation2,
            R.id.tv_operation3, R.id.tv_operation4, R.id.iv_right})
    public void onClick(View v) {
        // A new transaction is begun for every click, but only the four tab branches commit it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.btn_back: // 返回
                finish();
                break;
            case R.id.tv_check_promise: // 查看宣言
                // When there is no promise the tap does nothing.
                if (!TextUtils.isEmpty(apartmentInfo.getPromise())) {
                    // Inflated without a parent because the popup provides its own window for the
                    // view.
                    promiseView = LayoutInflater.from(this).inflate(R.layout.popupwindow_department_promise, null);
                    promisePopup = new CustomPopupWindow(this);
                    promisePopup.setContentView(promiseView);
                    promisePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    promisePopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    promisePopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._44000000)));
                    // Disabling clipping lets the full-screen popup extend past the normal screen
                    // bounds, for example under the status bar.
                    promisePopup.setClippingEnabled(false);
                    // A focusable popup receives key events, so the back key dismisses it.
                    promisePopup.setFocusable(true);

                    RecyclerView rv_list = (RecyclerView) promiseView.findViewById(R.id.rv_list);
                    // The promise is stored with "||" between entries; the bars are escaped
                    // because split takes a regex. For example, "a||b||c" gives three rows, and a
                    // trailing "||" adds no empty row because split drops trailing empty strings.
                    List<String> arr = Arrays.asList(apartmentInfo.getPromise().split("\\|\\|"));
                    if (arr == null) arr = new ArrayList<>();
                    BaseQuickAdapter<String, BaseViewHolder> promiseAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_department_promise, arr) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            bindPromise(helper, item);
                        }

                        protected void bindPromise(BaseViewHolder holder, final String data) {
                            holder.setText(R.id.tv_content, data);
                        }
                    };
                    rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    rv_list.setAdapter(promiseAdapter);

                    ImageView iv_dismiss = (ImageView) promiseView.findViewById(R.id.iv_dismiss);
                    iv_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            promisePopup.dismiss();
                        }
                    });

                    // tv_name only supplies the window to attach to; the popup is full-screen and
                    // placed with bottom gravity.
                    promisePopup.showAtLocation(tv_name, Gravity.BOTTOM, 0, 0);
                }

                break;
            case R.id.tv_operation1:   // 部门信息
                // Every tab branch follows the same pattern: the chosen tab gets the _232326 color
                // and a visible _E1553E marker, and the other three get _BEC0C0 with their markers
                // gone.
                tv_operation1.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign1.setBackgroundResource(R.color._E1553E);
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);

                // A new fragment is built from the current apartmentInfo on each tap. replace
                // removes whatever fl_detail held before it.
                DepartmentInformationFragment fragment1 = new DepartmentInformationFragment(apartmentInfo, 1);
                fragmentTransaction.replace(R.id.fl_detail, fragment1);
                // commitAllowingStateLoss avoids an exception when the activity state is already
                // saved, but that change may be lost if the state is restored.
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation2:    // 部门同事
                tv_operation2.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign2.setBackgroundResource(R.color._E1553E);
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);

                // The colleague and hiring fragments also receive enterpId; the information and
                // group fragments do not.
                DepartmentWorkmateFragment fragment2 = new DepartmentWorkmateFragment(apartmentInfo, 1,enterpId);
                fragmentTransaction.replace(R.id.fl_detail, fragment2);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation3:    // 部门小组
                tv_operation3.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation4.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign3.setBackgroundResource(R.color._E1553E);
                tv_sign3.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign4.setVisibility(View.GONE);

                DepartmentGroupFrament fragment3 = new DepartmentGroupFrament(apartmentInfo, 1);
                fragmentTransaction.replace(R.id.fl_detail, fragment3);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation4:    // 招聘职位
                tv_operation4.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign4.setBackgroundResource(R.color._E1553E);
                tv_sign4.setVisibility(View.VISIBLE);
                tv_sign3.setVisibility(View.GONE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);

                DepartmentHiringFragment fragment4 = new DepartmentHiringFragment(apartmentInfo, 1,enterpId);
                fragmentTransaction.replace(R.id.fl_detail, fragment4);
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.iv_right:     // 编辑部门
                Intent intent = new Intent(MyDepartMentDetailActivity.this, EditorDepartmentActivity.class);
                intent.putExtra("team_id", teamId);
                // putExtra only accepts this object if Data_getApartmentInfo is Parcelable or
                // Serializable.
                intent.putExtra("DepartData", apartmentInfo);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Operation, ? extends BaseViewHolder> adapter, View view, int position) {
        // The item's Operation type chooses the target. 0 opens SummarizeActivity titled "部门制度", 1
        // opens the team's KPI list, and 2 opens an album. Any other type is ignored.
        switch (adapter.getItem(position).getType()){
            case 0:
                SummarizeActivity.start(this, teamId, "", apartmentInfo.is_eidtdepartment(), 2, "部门制度");
                break;
            case 1:
                TheKpiListActivity.startWithTeam(this, teamId);
                break;
            case 2:
                // Users with edit rights on the department get AlbumManagerActivity; all others
                // get AlbumExhibitionActivity.
                if(apartmentInfo.is_eidtdepartment()){
                    AlbumManagerActivity.start(this, "", teamId, "部门相册");
                }else{
                    AlbumExhibitionActivity.start(this, "", teamId, "部门相册");
                }
                break;
            default:
                break;
        }
    }
}
