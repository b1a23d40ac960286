/*
 * Shows one company's profile. The screen has a header with name, industry label, logo and
 * certification state, three tabs that swap fragments in fl_detail, and a four-column grid of
 * further operations. The activity builds a CompanyDetailPresenter with itself as the
 * CompanyDetailView and asks it to load the company on every resume and whenever the error view is
 * tapped. The view callbacks toggle the loading and error overlays, and showCompanyDetails fills
 * the header and keeps the details for later clicks. Clicks on the name, tabs, edit icon and back
 * button end in onClick(View); grid items end in onItemClick.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_CompanyDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.OperationFactory;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Operation;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyDepartmentFragment;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyHiringFragment;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyInformationFragment;
import com.tordetor.tordetor.mvp.home.presenter.CompanyDetailPresenter;
import com.tordetor.tordetor.mvp.home.view.CompanyDetailView;
import com.tordetor.tordetor.widget.CustomPopupWindow;

/**
 * The activity is its own click listener for the three tab texts and the grid's item listener, so
 * setOnClickListener(this) and setOnItemClickListener(this) below feed onClick and onItemClick.
 */
public class MyCompanyDetailActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<Operation>, CompanyDetailView {
    /**
     * Created in initData. Every reload, edit and operation request goes through it, so it must be
     * set before onResume or an error-view tap uses it.
     */
    private CompanyDetailPresenter presenter;

    /**
     * Rebuilt on each tap of the company name; the field keeps the newest popup so its dismiss
     * icon can close it.
     */
    private CustomPopupWindow popupWindow;
    private View popupView;

    /**
     * Null until the first showCompanyDetails creates it; later reloads reuse it, so the grid
     * keeps a single adapter and listener.
     */
    private OperationFactory.OperationAdapter operationAdapter;
    @BindView(R.id.fl_detail)
    FrameLayout frameLayout;
    /**
     * showFragment uses this field as its first-call flag: it stays null until the first details
     * arrive.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company_label)
    TextView tv_company_label;
    @BindView(R.id.iv_isapprove)
    ImageView iv_isapprove;
    @BindView(R.id.tv_isapprove)
    TextView tv_isapprove;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.iv_company_bubble)
    ImageView iv_company_bubble;
    @BindView(R.id.ll_loadingview)
    LinearLayout loadingView;
    @BindView(R.id.ll_errorView)
    LinearLayout noDataView;
    @BindView(R.id.tv_operation1)
    TextView tv_operation1;
    @BindView(R.id.tv_operation2)
    TextView tv_operation2;
    @BindView(R.id.tv_operation3)
    TextView tv_operation3;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.tv_sign3)
    TextView tv_sign3;
    @BindView(R.id.ry_operation)
    RecyclerView ry_operation;

    /**
     * Copied from details.is_operation() on every load; it decides whether the edit icon iv_right
     * is visible.
     */
    private boolean operationEnabled;
    /**
     * Holds the last loaded details, which the name popup and the tab clicks read. It is null
     * until the first showCompanyDetails, and a tab clicked before then passes null to its new
     * fragment.
     */
    private Data_CompanyDetails companyDetails;
    /**
     * Clears the certification bubble's image rather than hiding the view. It is posted with a
     * delay when the status is 3 and cancelled in onStop.
     */
    Runnable bubbleRunnable = new Runnable() {
        @Override
        public void run() {
            MyCompanyDetailActivity.this.iv_company_bubble.setImageBitmap(null);
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCompany();
            }
        });
        // The inherited subscription is passed along with the launching intent.
        presenter = new CompanyDetailPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, rather than once in initData, refreshes the header after
        // returning from any screen started from here.
        presenter.loadCompany();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_company_detail;
    }

    /**
     * The three state callbacks keep the overlays exclusive: loading shows only the loading view,
     * no-data shows only the error view, and content hides both.
     */
    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void showNoData() {
        loadingView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        loadingView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    /**
     * Only the first call puts a fragment into fl_detail, replacing any fragment restored there.
     * Later reloads do not add another one, so fragments do not pile up and the selected tab stays
     * in place.
     */
    private void showFragment(Data_CompanyDetails details) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_detail, new CompanyInformationFragment(details, 1));
            fragmentTransaction.commit();
        } else {
            // A reload starts and commits a transaction with no operations, which leaves whatever
            // fragment the tabs last put in fl_detail.
            fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void showCompanyDetails(Data_CompanyDetails details) {
        bindHeader(details);
        showFragment(details);
        operationEnabled = details.is_operation();
        iv_right.setVisibility(operationEnabled ? View.VISIBLE : View.GONE);
        companyDetails = details;
        //显示数量
        if (details.getDepartArr() != null) {
            tv_operation2.setText("公司部门" + "(" + details.getDepartArr().size() + ")");
        }
        if (details.getPosiArr() != null) {
            tv_operation3.setText("招聘岗位" + "(" + details.getPosiArr().size() + ")");
        }
        tv_operation1.setOnClickListener(this);
        tv_operation2.setOnClickListener(this);
        tv_operation3.setOnClickListener(this);
        tv_company_label.setText(details.getIndustry());
        tv_name.setText(details.getAbbreviation());
        // Statuses 1, 2 and 4 show their text and hide the icon and bubble through
        // showApproveText, while 3 shows the icon and bubble instead. Any other value leaves these
        // views as the layout or the previous load set them.
        switch (details.getRzstatus()) {
            case 1:
                showApproveText("未认证");
                break;
            case 2:
                showApproveText("认证中");
                break;
            case 3:
                tv_isapprove.setVisibility(View.GONE);
                iv_isapprove.setVisibility(View.VISIBLE);
                iv_company_bubble.setVisibility(View.VISIBLE);
                // postDelayed takes milliseconds, so the bubble image is cleared about five
                // seconds later. Each status-3 reload posts another run, and onStop cancels every
                // pending one.
                iv_company_bubble.postDelayed(bubbleRunnable, 5000);
                break;
            case 4:
                showApproveText("认证失败");
                break;
        }
        if (details.is_operation()) {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.drawable.oneself_bianji1);
        }
        // Loading through the application context ties the request to the application's lifetime
        // rather than this activity's. A failed load shows the zanwushuju drawable.
        Glide.with(MyApplication.getInstance())
                .load(details.getLogo_url())
                .error(R.drawable.zanwushuju)
                .into(iv_logo);
        // Created on the first load only, with a 4-column grid. Its items come from
        // OperationFactory with argument 1, and their types are what onItemClick switches on.
        if (operationAdapter == null) {
            operationAdapter = new OperationFactory().createOperations(MyCompanyDetailActivity.this, 1);
            ry_operation.setLayoutManager(new GridLayoutManager(this, 4));
            ry_operation.setAdapter(operationAdapter);
            operationAdapter.setOnItemClickListener(this);
        }
    }

    private void bindHeader(Data_CompanyDetails details) {
    }

    private void showApproveText(String text) {
        tv_isapprove.setText(text);
        tv_isapprove.setVisibility(View.VISIBLE);
        iv_isapprove.setVisibility(View.GONE);
        iv_company_bubble.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes every pending post of bubbleRunnable so it does not fire while the activity is
        // stopped. The next resume reloads and, for status 3, posts it again.
        iv_company_bubble.removeCallbacks(bubbleRunnable);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    @OnClick({R.id.tv_name, R.id.tv_operation1, R.id.tv_operation2, R.id.tv_operation3, R.id.iv_right, R.id.btn_back})
    public void onClick(View v) {
        // A transaction is started on every click, but only the three tab cases add a replace to
        // it and commit it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.tv_name:
                // The popup opens only after details have loaded and only when a legal person is
                // present; otherwise tapping the name does nothing.
                if (companyDetails != null && !TextUtils.isEmpty(companyDetails.getLegalperson())) {
                    popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_company_permit, null);
                    // Each tap builds a new popup that fills the parent in both directions. It has
                    // a colour-resource background, clipping turned off so it may extend past the
                    // screen bounds, and focus so it receives key input.
                    popupWindow = new CustomPopupWindow(this);
                    popupWindow.setContentView(popupView);
                    popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._44000000)));
                    popupWindow.setClippingEnabled(false);
                    popupWindow.setFocusable(true);
                    TextView tv_company_founding_time = (TextView) popupView.findViewById(R.id.tv_company_founding_time);
                    TextView tv_company_representative = (TextView) popupView.findViewById(R.id.tv_company_representative);
                    TextView tv_company_address = (TextView) popupView.findViewById(R.id.tv_company_address);
                    TextView tv_company_abbreviation = (TextView) popupView.findViewById(R.id.tv_company_abbreviation);
                    TextView tv_company_name = (TextView) popupView.findViewById(R.id.tv_company_name);
                    ImageView iv_logo = (ImageView) popupView.findViewById(R.id.iv_logo);
                    ImageView iv_dismiss = (ImageView) popupView.findViewById(R.id.iv_dismiss);
                    TextView tv_company_type = (TextView) popupView.findViewById(R.id.tv_company_type);
                    tv_company_type.setText(companyDetails.getSubtype());
                    tv_company_representative.setText(companyDetails.getLegalperson());
                    tv_company_name.setText(companyDetails.getName());
                    tv_company_founding_time.setText(companyDetails.getFoundtime());
                    //公司所在地
                    tv_company_address.setText(companyDetails.getAbode());
                    Glide.with(MyApplication.getInstance())
                            .load(companyDetails.getLogo_url())
                            .error(R.drawable.zanwushuju)
                            .into(iv_logo);
                    tv_company_abbreviation.setText(companyDetails.getAbbreviation());
                    iv_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    if (popupWindow != null) {//处理popWindow 显示内容
                        popupWindow.showAtLocation(tv_name, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            // Each tab case highlights its own text and dims the other two. It shows only its own
            // underline and puts a new fragment for that tab into fl_detail, built from the
            // current companyDetails.
            case R.id.tv_operation1:
                tv_operation1.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign1.setBackgroundResource(R.color._E1553E);
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail, new CompanyInformationFragment(companyDetails, 1));
                // commitAllowingStateLoss avoids the IllegalStateException that commit throws once
                // the activity's state has been saved, at the cost of losing this change if that
                // state is restored.
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation2:
                tv_operation2.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign2.setBackgroundResource(R.color._E1553E);
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail, new CompanyDepartmentFragment(companyDetails, 1));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.tv_operation3:
                tv_operation3.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign3.setBackgroundResource(R.color._E1553E);
                tv_sign3.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail, new CompanyHiringFragment(companyDetails, 1));
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.iv_right:
                presenter.openEditCompany();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Operation, ? extends BaseViewHolder> adapter, View view, int position) {
        // The grid item's type picks the presenter action; types other than 0 to 3 are ignored.
        Operation operation = adapter.getItem(position);
        switch (operation.getType()) {
            case 0:
                presenter.openSummarize(3, "企业制度");
                break;
            case 1:
                presenter.openProductArchitecture();
                break;
            case 2:
                presenter.openProductList();
                break;
            case 3:
                presenter.openAlbum();
                break;
        }
    }
}
