/*
 * Manages three leader lists (CEO, executives and boles) on top of DepartmentListPresenter. The
 * presenter loads the data, and onDataLoaded fills the three adapters. The add buttons open a
 * picker through openDepartmentList with 1, 2 or 3, and picks come back two ways: CEO and bole
 * through onNewIntent with a type extra, executives through an EventBus Data_AddMembers post.
 * Swipe-menu deletes go to the presenter, and the refresh and visibility methods here update the
 * screen. Leaving by either back path runs exitWithResult.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.BoLo;
import com.tordetor.tordetor.Data.RequestData.CEO;
import com.tordetor.tordetor.Data.RequestData.Data_AddMembers;
import com.tordetor.tordetor.Data.RequestData.Data_findCEO_Executives;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.CeoAdapter;
import com.tordetor.tordetor.mvp.adapter.ExecutivesAdapter;
import com.tordetor.tordetor.mvp.adapter.ExecutivesAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Event.CompanyLeadersEvent;
import com.tordetor.tordetor.mvp.home.presenter.DepartmentListPresenter;
import com.tordetor.tordetor.mvp.home.view.CeoExecutivesView;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.swipeListview.SwipeMenu;
import com.tordetor.tordetor.widget.swipeListview.SwipeMenuCreator;
import com.tordetor.tordetor.widget.swipeListview.SwipeMenuItem;
import com.tordetor.tordetor.widget.swipeListview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the CEO, executive and bole lists, each with swipe-to-delete. On exit, the CEO and
 * executive lists are posted as CompanyLeadersEvent.
 */
public class EnterpCEOMangerActivity extends BaseActivity implements CeoExecutivesView {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.btn_addceo)
    Button btnAddCeo;
    @BindView(R.id.btn_addgaoguan)
    Button btnAddGaoguan;
    @BindView(R.id.btn_addbole)
    Button btnAddBole;
    @BindView(R.id.lv_ceo)
    SwipeMenuListView lvCeo;
    @BindView(R.id.lv_gaoguan)
    SwipeMenuListView lvGaoguan;
    @BindView(R.id.lv_bole)
    SwipeMenuListView lvBole;
    @BindView(R.id.ll_loadingview)
    LinearLayout loadingView;
    /**
     * Two placeholder layouts, one for loading and one for when there is nothing to show.
     * showLoadingView, showEmptyView, hideLoading and bindData each leave at most one of them
     * visible.
     */
    @BindView(R.id.ll_errorView)
    LinearLayout emptyView;

    private DepartmentListPresenter presenter;
    private SwipeMenuCreator swipeMenuCreator;
    private CeoAdapter ceoAdapter;
    private ExecutivesAdapter2 executiveAdapter;
    private ExecutivesAdapter boleAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("CEO&高管");
        tvRightTitlebar2.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // The dialog is created up front with a deleting message, so showLoading and hideLoading
        // can use it without a null check.
        loadingDialog = new LoadingDialog(this, "删除中...");
        presenter = new DepartmentListPresenter(this, this, getIntent(), subscription);
        initListViews();
        // Lists and adapters are set up before loadExecutives runs, so results delivered through
        // onDataLoaded find the adapters ready.
        presenter.loadExecutives();
    }

    private void initListViews() {
        // One creator is shared by all three lists. Each swipe menu holds a single delete item,
        // 80dp wide, with white 16-size text on an orange-red background.
        swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
                deleteItem.setWidth(dpToPx(80));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(16);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        lvCeo.setMenuCreator(swipeMenuCreator);
        lvGaoguan.setMenuCreator(swipeMenuCreator);
        lvBole.setMenuCreator(swipeMenuCreator);
        // Adapters start on empty lists so the views are attached before any data arrives;
        // bindData and onNewIntent then fill them.
        ceoAdapter = new CeoAdapter(new ArrayList<CEO>());
        executiveAdapter = new ExecutivesAdapter2(new ArrayList<Executives>());
        boleAdapter = new ExecutivesAdapter(new ArrayList<BoLo>());
        lvCeo.setAdapter(ceoAdapter);
        lvBole.setAdapter(boleAdapter);
        lvGaoguan.setAdapter(executiveAdapter);
        lvCeo.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The CEO delete ignores the swiped position. refreshCeoList, when the presenter
                // calls it, empties this list and shows the add button again.
                presenter.deleteDepartment();
            }
        });
        lvBole.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // When isBolebridge is true, the delete is refused with a toast and nothing
                // reaches the presenter.
                if (AppPreferences.getInstance().isBolebridge()) {
                    showToast("抱歉，您没有这项操作权限");
                } else {
                    presenter.deleteMembers();
                }
            }
        });
        lvGaoguan.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Executives are the one list whose delete uses the swiped position, looking up
                // that row's re_user_id.
                Executives executive = (Executives) executiveAdapter.getItem(position);
                presenter.removeExecutive(executive.getRe_user_id());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_ceo;
    }



    @OnClick({R.id.iv_back_titlebar2, R.id.btn_addceo, R.id.btn_addgaoguan, R.id.btn_addbole})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                exitWithResult();
                break;
            case R.id.btn_addceo:
                // The number passed tells the presenter which list the pick is for: 1 for CEO, 2
                // for executive, 3 for bole. onNewIntent checks the same 1 and 3.
                presenter.openDepartmentList(1);
                break;
            case R.id.btn_addgaoguan:
                presenter.openDepartmentList(2);
                break;
            case R.id.btn_addbole:
                presenter.openDepartmentList(3);
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Besides closing the dialog, this hides both placeholder layouts so the lists show.
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        loadingDialog.dismiss();
    }

    @Override
    public void onDataLoaded(Data_findCEO_Executives data) {
        bindData(data);

    }

    @Override
    public void showLoadingView() {
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        loadingView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshCeoList() {
        // Clearing the CEO list and showing its add button belong together, since adding a CEO in
        // onNewIntent hides that button.
        ceoAdapter.clear();
        setAddCeoVisible(true);
    }

    @Override
    public void refreshBoleList() {
        boleAdapter.clearExecutives();
        setAddBoleVisible(true);
    }

    @Override
    public void setAddGaoguanVisible(boolean isVisible) {
        btnAddGaoguan.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAddCeoVisible(boolean isVisible) {
        btnAddCeo.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAddBoleVisible(boolean isVisible) {
        btnAddBole.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setExecutives(List<Executives> executives) {
        executiveAdapter.replaceAll(executives);
    }

    /**
     * 绑定数据至View
     *
     * @param data looking for response data
     */
    private void bindData(Data_findCEO_Executives data) {
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // A null array leaves that adapter as it was. The CEO and bole arrays go through append or
        // add calls, while executives use replaceAll, the same call setExecutives uses.
        if (data.getCEOArr() != null) {
            ceoAdapter.appendCeo(data.getCEOArr());
        }
        if (data.getExecutiveArr() != null) {
            executiveAdapter.replaceAll(data.getExecutiveArr());
        }
        if (data.getBoleArr() != null) {
            boleAdapter.addExecutive(data.getBoleArr());
        }
    }

    private int dpToPx(int dp) {
        // Converts dp to pixels using the screen density. For example, 80dp at density 2.0 gives
        // 160px, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing type reads as -1 and is ignored. Type 1 builds a CEO and type 3 a bole from
        // the member extra's query_id and realname, then hides that list's add button. Other
        // values, including 2, fall to default; executives arrive through onEvent instead.
        if (intent.getIntExtra("type", -1) != -1) {
            switch (intent.getIntExtra("type", -1)) {
                case 1: {
                    Data_AddMembers ceo = (Data_AddMembers) intent.getSerializableExtra("member");
                    ceoAdapter.addCeo(new CEO(ceo.getQuery_id(), ceo.getRealname()));
                    setAddCeoVisible(false);
                    break;
                }
                case 3: {
                    Data_AddMembers bole = (Data_AddMembers) intent.getSerializableExtra("member");
                    boleAdapter.appendExecutive(new BoLo(bole.getQuery_id(), bole.getRealname()));
                    setAddBoleVisible(false);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Data_AddMembers executive) {
        // Any Data_AddMembers posted while this activity is registered is appended to the
        // executive list on the main thread.
        executiveAdapter.addExecutives(new Executives(executive.getQuery_id(), executive.getRealname()));
    }

    @Override
    public void onBackPressed() {
        // The back key also runs exitWithResult, so the event is posted however the screen is
        // left.
        super.onBackPressed();
        exitWithResult();
    }

    private void exitWithResult() {
        // Only the CEO and executive lists go into the event; the bole list is not sent.
        EventBus.getDefault().post(new CompanyLeadersEvent(ceoAdapter.getCeos(), executiveAdapter.getExecutivesList()));
        finish();
    }
}
