/*
 * Shows one company's details screen. CompanyNavigator loads the data and reports back through the
 * CompanyDetailsView methods, which switch between the loading, error and content states. When
 * showCompanyDetails runs, it fills the header, keeps the details in a field and puts the
 * information tab into fl_detail. Three tab labels then swap that container between the
 * information, department and hiring fragments, each built from the stored details, and a grid of
 * operations passes taps to the presenter. The approval badge opens a full-window popup filled
 * with registration fields from the same details.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.tordetor.tordetor.mvp.home.presenter.CompanyNavigator;
import com.tordetor.tordetor.mvp.home.view.CompanyDetailsView;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.widget.CustomPopupWindow;

public class CompanyDetailsActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<Operation>, CompanyDetailsView {
    @BindView(R.id.fl_detail)
    FrameLayout frameLayout;
    @BindView(R.id.ll_loadingview)
    LinearLayout loadingView;
    @BindView(R.id.ll_errorView)
    LinearLayout noDataView;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.iv_company_bubble)
    ImageView iv_company_bubble;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_isapprove)
    ImageView iv_isapprove;
    @BindView(R.id.tv_company_label)
    TextView tv_company_label;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_operation1)
    TextView tv_operation1;
    @BindView(R.id.tv_operation2)
    TextView tv_operation2;
    @BindView(R.id.tv_operation3)
    TextView tv_operation3;
    @BindView(R.id.ry_operation)
    RecyclerView ry_operation;
    @BindView(R.id.tv_isapprove)
    TextView tv_isapprove;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.tv_sign3)
    TextView tv_sign3;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Created in initData. The retry tap and the operation grid both call into it.
     */
    private CompanyNavigator presenter;

    /**
     * Built only on the first showCompanyDetails call. Later calls keep it, so the grid, its
     * layout manager and its item listener are set up once.
     */
    private OperationFactory.OperationAdapter adapter;
    /**
     * Holds the transaction begun for the latest click. Each onClick starts a new one and commits
     * it at the end.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Replaced by a newly built popup on every tap of the approval badge.
     */
    private CustomPopupWindow permitPopup;
    private View permitView;
    /**
     * Null until the presenter delivers data. The tab fragments and the permit popup read the
     * details from here.
     */
    private Data_CompanyDetails companyDetails;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A tap on the error view retries the load. The listener is set before presenter is
        // assigned, but it can only fire after initData has returned, and by then presenter is
        // set.
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadCompanyDetails();
            }
        });
        // The presenter gets this activity twice, once as context and once as the
        // CompanyDetailsView it reports to. It also gets the launching intent and the inherited
        // subscription.
        presenter = new CompanyNavigator(this, this, getIntent(), subscription);
        presenter.loadCompanyDetails();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_company_detail;
    }

    /**
     * The three state methods only toggle loadingView and noDataView. showContent hides both and
     * leaves the rest of the layout as it is.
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
     * This puts the information tab into fl_detail, replacing any fragment restored there. Tab
     * clicks later replace whatever fl_detail holds.
     */
    private void showInformationFragment(Data_CompanyDetails companyDetails) {
        // Stored in the field so that onClick reuses this manager instead of fetching it again.
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_detail, new CompanyInformationFragment(companyDetails, 0));
        // This is a plain commit, unlike the commitAllowingStateLoss used for tab switches, so it
        // throws if it runs after the activity's state has been saved.
        fragmentTransaction.commit();
    }


    @Override
    public void showCompanyDetails(Data_CompanyDetails companyDetails) {
        prepareDetails(companyDetails);
        // Stored before the tab listeners are attached, because their handlers build fragments
        // from this field.
        this.companyDetails = companyDetails;
        showInformationFragment(companyDetails);
        tv_operation1.setOnClickListener(this);
        tv_operation2.setOnClickListener(this);
        // The counts are list sizes. With three departments the label reads 公司部门(3). A null list
        // leaves the label's text unchanged.
        if (companyDetails.getDepartArr() != null)
            tv_operation2.setText("公司部门" + "(" + companyDetails.getDepartArr().size() + ")");
        if (companyDetails.getPosiArr() != null)
            tv_operation3.setText("招聘岗位" + "(" + companyDetails.getPosiArr().size() + ")");
        tv_operation3.setOnClickListener(this);
        tv_company_label.setText(companyDetails.getIndustry());
        tv_name.setText(companyDetails.getAbbreviation());
        tv_name.setOnClickListener(this);
        LogUtils.log("getRzstatusgetRzstatus", "getRzstatus" + companyDetails.getRzstatus());
        // Statuses 1, 2 and 4 only change the label text. Status 3 swaps the label for the badge
        // image, shows the bubble and clears it 5000 ms later. Any other value leaves these views
        // as they were laid out.
        switch (companyDetails.getRzstatus()) {
            case 1:
                tv_isapprove.setText("未认证");
                break;
            case 2:
                tv_isapprove.setText("认证中");
                break;
            case 3:
                tv_isapprove.setVisibility(View.GONE);
                iv_isapprove.setVisibility(View.VISIBLE);
                iv_company_bubble.setVisibility(View.VISIBLE);
                iv_company_bubble.postDelayed(clearBubbleTask, 5000);
                break;
            case 4:
                tv_isapprove.setText("认证失败");
                break;
        }
        iv_right.setVisibility(View.GONE);
        // Loaded through the application context. If the load fails, the zanwushuju drawable is
        // shown instead.
        Glide.with(MyApplication.getContext()).load(companyDetails.getLogo_url()).error(R.drawable.zanwushuju).into(iv_logo);
        // Guarded so that a reload through the retry path does not build a second adapter or add
        // another listener.
        if (adapter == null) {
            adapter = new OperationFactory().createOperations(this, 1);
            // Four operations per row.
            ry_operation.setLayoutManager(new GridLayoutManager(this, 4));
            ry_operation.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }

    }

    /**
     * Clears the bubble's image. The view itself stays VISIBLE.
     */
    Runnable clearBubbleTask = new Runnable() {
        @Override
        public void run() {
            iv_company_bubble.setImageBitmap(null);
        }
    };

    private void prepareDetails(Data_CompanyDetails companyDetails) {
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops a clear that is still pending. onStart does not post it again, so it runs only if
        // the 5000 ms pass while the activity is started.
        iv_company_bubble.removeCallbacks(clearBubbleTask);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }



    /**
     * ButterKnife routes taps on the listed ids here. showCompanyDetails also sets this listener
     * on the tab labels and on tv_name. tv_name has no case, so a tap on it only commits an empty
     * transaction.
     */
    @OnClick({R.id.btn_back, R.id.tv_operation1, R.id.tv_operation2, R.id.tv_operation3, R.id.iv_isapprove})
    @Override
    public void onClick(View v) {
        // The manager is only set once details have loaded; back may be pressed before that
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // A transaction is begun for every tap. The back and badge cases add nothing to it.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_operation1:
                // Each tab case highlights its own label, dims the other two, shows only its own
                // underline and replaces fl_detail with its fragment, always built with type 0.
                tv_operation1.setTextColor(getResources().getColor(R.color._232326));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_sign1.setBackgroundResource(R.color._E1553E);
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail, new CompanyInformationFragment(companyDetails, 0));
                break;
            case R.id.tv_operation2:
                tv_operation2.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation3.setTextColor(getResources().getColor(R.color._BEC0C0));

                tv_sign2.setBackgroundResource(R.color._E1553E);
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign3.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail, new CompanyDepartmentFragment(companyDetails, 0));
                break;
            case R.id.tv_operation3:
                tv_operation3.setTextColor(getResources().getColor(R.color._232326));
                tv_operation1.setTextColor(getResources().getColor(R.color._BEC0C0));
                tv_operation2.setTextColor(getResources().getColor(R.color._BEC0C0));

                tv_sign3.setBackgroundResource(R.color._E1553E);
                tv_sign3.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.GONE);
                tv_sign2.setVisibility(View.GONE);
                fragmentTransaction.replace(R.id.fl_detail, new CompanyHiringFragment(companyDetails, 0));
                break;
            case R.id.iv_isapprove:
                // The view and popup are built anew on each tap. MATCH_PARENT on both sides makes
                // the popup fill the window, and turning clipping off lets it extend past the
                // screen edges.
                permitView = LayoutInflater.from(this).inflate(R.layout.popupwindow_company_permit, null);
                permitPopup = new CustomPopupWindow(this);
                permitPopup.setContentView(permitView);
                permitPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                permitPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                permitPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color._44000000)));
                permitPopup.setClippingEnabled(false);
                permitPopup.setFocusable(true);
                TextView tv_company_founding_time = (TextView) permitView.findViewById(R.id.tv_company_founding_time);
                TextView tv_company_representative = (TextView) permitView.findViewById(R.id.tv_company_representative);
                TextView tv_company_address = (TextView) permitView.findViewById(R.id.tv_company_address);
                TextView tv_company_abbreviation = (TextView) permitView.findViewById(R.id.tv_company_abbreviation);
                TextView tv_company_name = (TextView) permitView.findViewById(R.id.tv_company_name);
                ImageView iv_log = (ImageView) permitView.findViewById(R.id.iv_logo);
                ImageView iv_dismiss = (ImageView) permitView.findViewById(R.id.iv_dismiss);
                TextView tv_company_type = (TextView) permitView.findViewById(R.id.tv_company_type);
                tv_company_type.setText(companyDetails.getSubtype());
                tv_company_representative.setText(companyDetails.getLegalperson());
                tv_company_name.setText(companyDetails.getName());
                tv_company_founding_time.setText(companyDetails.getFoundtime());
                tv_company_address.setText(companyDetails.getAbode());
                Glide.with(MyApplication.getContext()).load(companyDetails.getLogo_url()).error(R.drawable.zanwushuju).into(iv_log);
                tv_company_abbreviation.setText(companyDetails.getAbbreviation());
                // The close icon inside the popup dismisses it.
                iv_dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permitPopup.dismiss();
                    }
                });
                // Shown with bottom gravity in the window that holds tv_name. tv_name only
                // supplies that window.
                permitPopup.showAtLocation(tv_name, Gravity.BOTTOM, 0, 0);
                break;
        }
        // Commits whatever the case added. Allowing state loss lets a tab change go through even
        // after the state was saved, but such a change is not kept on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }




    @Override
    public void onItemClick(BaseQuickAdapter<Operation, ? extends BaseViewHolder> adapter, View view, int position) {
        // Dispatches on the operation's type. Types 0 to 3 map to presenter calls, and any other
        // type is ignored.
        switch (adapter.getItem(position).getType()) {
            case 0:
                // Type 0 passes 3 and the 企业制度 title to the presenter.
                presenter.openEnterpriseSystem(3, "企业制度");
                break;
            case 1:
                presenter.openProductEditor();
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
