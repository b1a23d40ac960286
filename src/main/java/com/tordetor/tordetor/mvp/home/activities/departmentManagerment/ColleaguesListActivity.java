/*
 * Shows a department's members as a paged list with pull-to-refresh and load-more, and lets the
 * user find a person by phone or ID and add them with a position. Page 1 is loaded by onRefresh
 * and later pages by onLoadMoreRequested. Both share pageNumber and the adapter, and each turns
 * the other's trigger off while its request runs. Search input goes to TeamMemberPresenter. A
 * non-empty list passed to showSearchResult opens a confirm dialog that asks for a position and
 * calls addEmployee, which reloads page 1 on success. initData must build the adapter and the
 * presenter before its first onRefresh, because that call uses both.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_userinfo_phone;
import com.tordetor.tordetor.Data.RequestData.People;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.MemberAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.TeamMemberPresenter;
import com.tordetor.tordetor.mvp.home.view.UserPhoneView;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门同事列表
 */

public class ColleaguesListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<People>,
        BaseQuickAdapter.RequestLoadMoreListener, UserPhoneView{

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rl_operation)
    RelativeLayout rlOperation;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.btn_addPeople)
    Button btnAddPeople;

    /**
     * Last page requested, starting at 1. onRefresh resets it, and load-more raises it before
     * asking and lowers it again on failure.
     */
    private int pageNumber =1;



    private MemberAdapter peopleAdapter;
    private TeamMemberPresenter colleaguesPresenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("部门员工");
        tvRightTitlebar2.setVisibility(View.GONE);
        srl.setColorSchemeColors(ContextCompat.getColor(this,R.color.colorPrimary));

        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();

        // Built after initAdapter and before onRefresh below, because the refresh call needs both
        // the adapter and the presenter.
        colleaguesPresenter = new TeamMemberPresenter(this,this,getIntent(),subscription);
        srl.setOnRefreshListener(this);

        // The dialog stays up until hideLoading dismisses it.
        loadingDialog = new LoadingDialog(this,"加载中...");
        loadingDialog.show();
        onRefresh();

    }

    private void initAdapter() {
        // Starts with an empty list; rows arrive through setNewData and addData in the load
        // callbacks.
        peopleAdapter = new MemberAdapter<>(R.layout.layout_item_log_people,new ArrayList<People>());
        // Binding to ry makes the adapter call onLoadMoreRequested when the list is scrolled to
        // its end.
        peopleAdapter.setOnLoadMoreListener(this,ry);

        ry.setAdapter(peopleAdapter);
        peopleAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagueslist_detail;
    }

    @OnClick({R.id.iv_back_titlebar2,R.id.btn_addPeople,R.id.tv_right_titlebar2})
    public void onClick(View view){
        // The right title has no case here; initData hides it.
        switch (view.getId()){
            case R.id.iv_back_titlebar2:this.finish(); break;
            case R.id.btn_addPeople:
                showSelectPeopleDialog("选择人员");
                break;
        }
    }

    private void showSelectPeopleDialog(String title) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        // Inflating against the title bar's parent with attachToRoot false gives the dialog view
        // layout params without adding it to that parent.
        View view = getLayoutInflater().inflate(R.layout.laoyut_addceo_dialog, (ViewGroup) tvCenterTitlebar2.getParent(), false);
        final AlertDialog dialog = builder.setView(view).show();
        // Touching outside does not close the dialog, so only the cancel or confirm button does.
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) view.findViewById(R.id.title)).setText(title);

        Button button = (Button) view.findViewById(R.id.btn_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText et = (EditText) view.findViewById(R.id.et_phone);

        Button btn = (Button) view.findViewById(R.id.btn_confirm);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString().trim();
                // Blank or all-space input only shows a toast and leaves the dialog open for
                // another try; otherwise the trimmed text goes to the presenter's search.
                if (!TextUtils.isEmpty(s)) {
                    colleaguesPresenter.searchUsersByPhone(s);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToast(MyApplication.getInstance(), "请输入手机号或ID号");
                }

            }

        });
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page 1 reloads, so a scroll to the end can't request page 2
        // against rows that are about to be replaced. Both callbacks turn it back on.
        peopleAdapter.setEnableLoadMore(false);
        pageNumber = 1;
        colleaguesPresenter.loadMembers(pageNumber, new ResultCallback<List<People>>() {
            @Override
            public void onSuccess(List<People> list) {
                // An empty first page clears the old rows and shows the empty layout.
                if (list.size() == 0) {
                    peopleAdapter.setNewData(list);
                    peopleAdapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    peopleAdapter.setNewData(list);
                }
                srl.setRefreshing(false);
                peopleAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the rows already shown stay, and the error layout becomes the
                // adapter's empty view.
                peopleAdapter.setEmptyView(R.layout.layout_error_view);
                srl.setRefreshing(false);
                peopleAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<People, ? extends BaseViewHolder> adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is off during a page request so a refresh can't reset pageNumber while the
        // request is out. Both callbacks enable it again.
        srl.setEnabled(false);
        pageNumber++;
        colleaguesPresenter.loadMembers(pageNumber, new ResultCallback<List<People>>() {
            @Override
            public void onSuccess(List<People> list) {
                // A page shorter than 16 rows counts as the last one: 10 rows are appended and
                // load-more ends, while 16 rows leave it open. If the final full page has exactly
                // 16 rows, the next request returns 0 and ends paging then.
                if (list.size()<16){
                    peopleAdapter.addData(list);
                    peopleAdapter.loadMoreEnd(true);
                }else{
                    peopleAdapter.addData(list);
                    peopleAdapter.loadMoreComplete();
                }
                srl.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Undoing the increment makes a retry ask for the same page. For example, a failed
                // page 3 puts pageNumber back to 2, and the next request raises it to 3 again.
                pageNumber--;
                peopleAdapter.loadMoreFail();
                srl.setEnabled(true);
            }
        });
    }

    public void showToast(String msg) {
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void showSearchResult(List<Data_userinfo_phone> mdatas) {
        if (mdatas == null || mdatas.size() == 0) {
            showToast("没有匹配到员工");
        } else {
            showUserConfirmDialog(mdatas);
        }
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        btnAddPeople.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    /**
     * Only the first match is shown and added. showSearchResult calls this only with a non-empty
     * list, so get(0) has an element.
     */
    private void showUserConfirmDialog(List<Data_userinfo_phone> list){
        final Data_userinfo_phone user = list.get(0);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogStyle);
        // The decor view serves only as the parent for layout params; attachToRoot is false.
        View view = getLayoutInflater().inflate(R.layout.layout_add_people, (ViewGroup) getWindow().getDecorView(), false);
        final AlertDialog dialog = builder.setView(view).show();
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_name = (TextView) view.findViewById(R.id.tv_realname);
        tv_name.setText(user.getRealname());
        TextView tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_phone.setText(user.getUsername());
        Button button = (Button) view.findViewById(R.id.btn_cancel);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        final EditText et = (EditText) view.findViewById(R.id.et_phone);

        final Button btn = (Button) view.findViewById(R.id.btn_confirm);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et.getText().toString().trim();
                // A position must be entered; blank input shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showToast(MyApplication.getInstance(), "请输入职位");
                } else {
                    dialog.dismiss();
                    // The dialog closes before the request, which uses the first match's
                    // re_user_id and the trimmed position.
                    addEmployee(user.getRe_user_id(), s);
                }

            }
        });
    }

    private void addEmployee(String re_user_id, String position) {
        colleaguesPresenter.addMember(re_user_id,"1",position, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Turning the refresh indicator on by hand shows it while onRefresh reloads page 1
                // so the new member appears. The refresh callbacks turn it off.
                srl.setRefreshing(true);
                onRefresh();
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
