/*
 * Shows the signed-in company's positions as a paged list with pull-to-refresh, load-more,
 * tap-to-open, long-press delete, and an add button that first asks for a department. onRefresh
 * and onLoadMoreRequested both fetch through loadPostOffices, which adapts the ApiSubscriber into
 * a ResultCallback. They share pageIndex, and each disables the other's gesture while its request
 * is in flight. The list is reloaded from page 1 on every onResume. Edits and deletions made in
 * MyPostJobActivity come back through onActivityResult and are applied to the adapter rows in
 * place.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Postoffice;
import com.tordetor.tordetor.Data.RequestData.Data_getUserDepartmentInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PostofficeAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.MyPostJobActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PositionManagementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_Postoffice>,
        BaseQuickAdapter.OnItemLongClickListener<Data_Postoffice>,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.sl)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private PostofficeAdapter positionAdapter;
    private View emptyView;
    private View errorView;

    /**
     * One-based page number. onRefresh resets it to 1, and each successful load-more advances it to
     * the page it loaded.
     */
    private int pageIndex = 1;
    /**
     * Built once from departments by showDepartmentDialog and reused on later taps of the add
     * button.
     */
    private AlertDialog departmentDialog;
    /**
     * Null until the first department fetch succeeds; loadDepartments uses it as the marker for
     * whether to fetch again.
     */
    private List<Data_getUserDepartmentInfo> departments;
    private String[] departmentNames;
    /**
     * Row chosen by the last long press, read later by deletePosition both to pick the item and to
     * remove its row.
     */
    private int longClickPosition = 0;
    /**
     * Sent with the MyPostJobActivity launch and compared in onActivityResult, so only that
     * screen's result is handled.
     */
    private int requestCode = 600;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("职位管理");
        ivEditorTitlebar1.setImageResource(R.drawable.tianjia);
        ivEditorTitlebar1.setVisibility(View.VISIBLE);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated against the list's parent but not attached (false), because the adapter
        // attaches it as its empty view when a refresh fails. Tapping it retries the refresh.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view,
                (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });

        // Shown by the adapter when a refresh returns zero rows; tapping it refreshes again.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        initAdapter();
    }

    /**
     * setRefreshing(true) only draws the spinner and does not call the listener, so onRefresh is
     * invoked by hand.
     */
    private void autoRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }


    /**
     * Reloads page 1 each time the screen comes to the foreground, including on return from the
     * detail or edit screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        autoRefresh();
    }

    private void initAdapter() {
        positionAdapter = new PostofficeAdapter(new ArrayList<Data_Postoffice>());
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        positionAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(positionAdapter);
        positionAdapter.setOnItemClickListener(this);
        positionAdapter.setOnItemLongClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_management;
    }


    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                loadDepartments();
                break;
            default:
                break;
        }
    }

    /**
     * 加载部门列表
     */
    private void loadDepartments() {
        // The department list is fetched only once. After that, a tap reopens the dialog built
        // from the cached list without a network call.
        if (departments == null) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "获取部门列表中....");
            }
            loadingDialog.show();
            subscription.add(ApiManager.getInstance().getDepartmentInfoList(new ApiSubscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // The loading dialog is hidden on both outcomes, so a failed fetch does not
                    // leave it on screen. departments stays null, so the next tap fetches again.
                    loadingDialog.hide();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    onDepartmentsLoaded((List<Data_getUserDepartmentInfo>) o);

                }

                private void onDepartmentsLoaded(List<Data_getUserDepartmentInfo> departmentsInfo) {
                    loadingDialog.hide();
                    departments = departmentsInfo;
                    showDepartmentDialog();
                }
            }));
        } else {
            departmentDialog.show();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Id 2 is the delete item that onItemLongClick adds to the context menu.
            case 2:
                deletePosition();
                break;
        }

        return super.onContextItemSelected(item);
    }

    /**
     * 显示部门选择框
     */
    private void showDepartmentDialog() {
        if (departmentDialog == null) {
            // Names are filled in the same order as departments, so the index the dialog reports
            // maps straight back to a department.
            departmentNames = new String[departments.size()];
            for (int i = 0; i < departments.size(); i++) {
                departmentNames[i] = departments.get(i).getName();
            }
            departmentDialog = new AlertDialog.Builder(this)
                    .setTitle("选择要添加职位的部门")
                    .setSingleChoiceItems(departmentNames, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismissed before launching so the dialog is closed when the user
                            // comes back. The chosen department's team and enterprise ids are
                            // handed to the edit screen.
                            departmentDialog.dismiss();
                            String teamId = departments.get(which).getTeam_id();
                            String enterpId = departments.get(which).getEnterp_id();

                            EditPositionActivityActivity.start(PositionManagementActivity.this, teamId, "", enterpId, 0);
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1. Load-more is switched off so a page-2 request cannot append to the list
        // while it is being replaced.
        pageIndex = 1;
        positionAdapter.setEnableLoadMore(false);
        loadPostOffices(pageIndex, new ResultCallback<List<Data_Postoffice>>() {
            @Override
            public void onSuccess(List<Data_Postoffice> result) {
                // setNewData replaces every row. An empty result swaps in the empty view;
                // otherwise the rows are shown.
                positionAdapter.setNewData(result);
                if (result.size() == 0) {
                    positionAdapter.setEmptyView(emptyView);
                }
                swipeLayout.setRefreshing(false);
                positionAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // The rows already shown stay in place; the error view only shows if the list is
                // empty.
                positionAdapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                positionAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset pageIndex
        // mid-request.
        swipeLayout.setEnabled(false);
        // pageIndex is advanced only after success, so a failed request leaves it unchanged and
        // the retry asks for the same page. Example: with page 1 loaded, a failure on page 2 keeps
        // pageIndex at 1.
        final int nextPage = pageIndex + 1;
        loadPostOffices(nextPage, new ResultCallback<List<Data_Postoffice>>() {
            @Override
            public void onSuccess(List<Data_Postoffice> result) {
                pageIndex = nextPage;
                // A page shorter than 16 rows is taken as the last one. For example, 10 rows are
                // appended and then loadMoreEnd(true) stops further requests and hides the footer.
                // Sixteen rows re-arm load-more.
                if (result.size() < 16) {
                    positionAdapter.addData(result);
                    positionAdapter.loadMoreEnd(true);
                } else {
                    positionAdapter.addData(result);
                    positionAdapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                positionAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Postoffice, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(this, MyPostJobActivity.class);
        // The row position travels with the id so the result can name which row to update or
        // remove.
        intent.putExtra("posi_id", adapter.getItem(position).getPosi_id());
        intent.putExtra("position", position);
        startActivityForResult(intent, requestCode);
    }


    /**
     * The parameter shadows the field, so the page fetched is the one passed in, not
     * this.pageIndex. The request is kept in subscription.
     */
    private void loadPostOffices(int pageIndex, final ResultCallback<List<Data_Postoffice>> callback) {
        subscription.add(ApiManager.getInstance().getPostoffice(pageIndex, new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // ErrorHandler reports the error first; the callback then gets only the exception
                // message.
                ErrorHandler.handleError(e);
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: the subscriber delivers an untyped Object, which is taken to be
                // the page's list.
                List<Data_Postoffice> postofficeList = (List<Data_Postoffice>) o;
                onPostOfficesLoaded(postofficeList);

            }

            private void onPostOfficesLoaded(List<Data_Postoffice> result) {
                callback.onSuccess(result);
            }
        }));
    }


    /**
     * 处理职位详情页返回的删除或修改结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == ResultCodes.RESULT_OK) {
            // Missing extras default to -1, so a result without a type matches neither branch and
            // changes nothing.
            int type = data.getIntExtra("type", -1);
            int position = data.getIntExtra("position", -1);
            if (type == 0) {
                //删除职位
                positionAdapter.remove(position);
            } else if (type == 1) {
                //修改职位
                String jobName = data.getStringExtra("JName");
                // The row is renamed in place, then removed and reinserted at the same index so
                // the adapter redraws it.
                Data_Postoffice item = positionAdapter.getItem(position);
                item.setPosi_name(jobName);
                positionAdapter.remove(position);
                positionAdapter.addData(position, item);
            }

        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter<Data_Postoffice, ? extends BaseViewHolder> adapter, View view, int position) {
        // Remembers the row and installs a listener on the RecyclerView that adds the delete item
        // with id 2.
        longClickPosition = position;
        recyclerView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.add(0, 2, 0, "删除");
            }
        });
        // Returning false leaves the long press unconsumed, so the platform goes on to build the
        // context menu from the listener just set.
        return false;
    }


    private void deletePosition() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "删除中...");
        }

        progressDialog.show();

        // The row to delete comes from longClickPosition, as set by the most recent long press.
        Data_Postoffice data = positionAdapter.getItem(longClickPosition);
        subscription.add(ApiManager.getInstance().deletePosition(data.getPosi_id(), new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                ErrorHandler.handleError(e);


            }

            @Override
            public void onNext(Object o) {
                // The row is removed locally only after the server call succeeds; on error the
                // list is left as it was.
                progressDialog.dismiss();
                positionAdapter.remove(longClickPosition);
            }
        }));


    }
}
