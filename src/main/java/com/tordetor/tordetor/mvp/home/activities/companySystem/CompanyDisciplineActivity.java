/*
 * Shows the company's rule list and lets the user add rules (when permitted), edit or delete them
 * through a swipe menu, reorder them by drag, and expand one rule's text at a time. initData asks
 * getTaskJurisdictionList whether to show the add button. onResume reloads the list from
 * getRegimeList each time the screen returns, so changes made in AddDisciplineActivity or by
 * deleteRegime appear after that reload. The first successful load builds the adapter, drag
 * support and swipe menu, and later loads refresh the same list object in place. The click, drag
 * and menu callbacks all work on the shared regimeList, the expanded-row fields and the loading
 * dialog.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.RegimeListInfo;
import com.tordetor.tordetor.Data.RequestData.TaskJurisdictionInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.swipeRecyclerView.RegimeAdapter;
import com.tordetor.tordetor.widget.swipeRecyclerView.SwipeRecyclerView;
import com.tordetor.tordetor.widget.swipeRecyclerView.SwipeTouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 公司规章制度
 */
public class CompanyDisciplineActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tv_go;

    @BindView(R.id.srv1)
    SwipeRecyclerView srv1;

    /**
     * Created once in setupRecycler; a non-null adapter is what tells later loads to notify it
     * instead of building the recycler again.
     */
    private RegimeAdapter listAdapter;

    /**
     * Backing list for the adapter, null until the first load; each entry's isShow flag marks
     * whether its row is expanded.
     */
    private List<RegimeListInfo> regimeList;

    /**
     * Needed because isLongPressDragEnabled returns false, so drags only start when
     * onItemLongClick calls startDrag on this helper.
     */
    private ItemTouchHelper touchHelper;

    /**
     * A new dialog is built for each swipe-menu tap, and its callbacks cancel that instance.
     */
    private ConfirmDialog deleteDialog;

    /**
     * These hold the views of the row toggled last. expandedPosition is -1 when no row is
     * expanded.
     */
    private TextView expandedTitleView;
    private TextView expandedArrowView;
    private int expandedPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("公司制度");
        tv_go.setVisibility(View.VISIBLE);
        // Turns the right-hand title view into a 30dp square plus icon that opens the create
        // screen.
        tv_go.setWidth(getResources().getDimensionPixelSize(R.dimen.dp30));
        tv_go.setHeight(getResources().getDimensionPixelSize(R.dimen.dp30));
        tv_go.setBackgroundResource(R.drawable.ic_add_white);
        //读取制度权限
        loadPermission();
    }

    /**
     * The list is loaded here rather than in initData so that it is fetched again every time the
     * activity returns to the foreground, including after AddDisciplineActivity or a dialog
     * closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //读取制度列表
        loadRegimes();
    }

    @OnClick({R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                Intent intent = new Intent(CompanyDisciplineActivity.this, AddDisciplineActivity.class);
                //  type: 1, 添加新制度 ; 2, 修改已经存在的制度
                intent.putExtra("type", 1);
                // Before any list has loaded, size is left out and AddDisciplineActivity defaults
                // it to 0, labelling the new rule as rule 1.
                if (regimeList != null) {
                    intent.putExtra("size", regimeList.size());
                }
                // The refresh after returning comes from onResume, not from the request code 200.
                startActivityForResult(intent, 200);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_discipline;
    }

    /**
     * 读取制度权限
     */
    private void loadPermission() {
        subscription.add(
                ApiManager.getInstance().getTaskJurisdictionList(MyApplication.userId, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the permission check fails, the add button is hidden, so an unknown
                        // permission means no adding.
                        tv_go.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Object result) {
                        onResult((TaskJurisdictionInfo) result);
                    }

                    public void onResult(TaskJurisdictionInfo taskJurisdictionInfo) {
                        // The result is cast to TaskJurisdictionInfo in onNext, and its flag alone
                        // decides whether the add button is visible.
                        if (taskJurisdictionInfo.isIs_jurisdiction()) {
                            //有权限设置制度
                            tv_go.setVisibility(View.VISIBLE);
                        } else {
                            tv_go.setVisibility(View.GONE);
                        }
                    }
                }));
    }

    /**
     * 读取公司规章制度
     */
    private void loadRegimes() {
        showLoading();
        subscription.add(
                ApiManager.getInstance().getRegimeList(MyApplication.userId, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        // The response is cast unchecked to a list of RegimeListInfo.
                        onResult((List<RegimeListInfo>) result);
                    }

                    public void onResult(List<RegimeListInfo> regimeListInfos) {
                        hideLoading();
                        // A null response leaves the current list and adapter untouched.
                        if (regimeListInfos != null) {
                            LogUtils.log("notifyDataSetChangednotifyDataSet", "regimeListInfos" + regimeListInfos.size());
                            // clear and addAll keep the list object that was handed to
                            // RegimeAdapter on first setup, so notifyDataSetChanged refreshes that
                            // same instance. Only the first load adopts the returned list
                            // directly.
                            if (regimeList != null) {
                                regimeList.clear();
                                regimeList.addAll(regimeListInfos);
                            } else {
                                regimeList = regimeListInfos;
                            }
                            if (listAdapter == null) {
                                setupRecycler();
                            } else {
                                listAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }

    /**
     * 设置制度列表
     */
    private void setupRecycler() {
        srv1.setLayoutManager(new LinearLayoutManager(this));
        // This guarantees the adapter receives a non-null list even if setupRecycler runs before
        // any data exists.
        if (regimeList == null) {
            regimeList = new ArrayList<>();
        }
        listAdapter = new RegimeAdapter(regimeList, MyApplication.getContext());
        srv1.setAdapter(listAdapter);
        srv1.addOnItemTouchListener(new SwipeTouchListener(srv1) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The first two rows can never be picked up for dragging; a long press on them
                // does nothing.
                if ((vh.getLayoutPosition() == 0) || (vh.getLayoutPosition() == 1)) {
                    return;
                } else {
                    touchHelper.startDrag(vh);
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // Vibrates for 70 ms to signal that the drag has started.
                    vibrator.vibrate(70);// 设置震动时长
                }
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast assumes RegimeAdapter creates RegimeViewHolder instances for every row.
                RegimeAdapter.RegimeViewHolder viewHolder = (RegimeAdapter.RegimeViewHolder) vh;
                //做单选处理
                if (regimeList.get(vh.getLayoutPosition()).isShow()) {//当前显示，要关闭当前
                    // Collapsing restores single-line text and the grey arrow, and resets
                    // expandedPosition to -1 so the next tap takes the no-expanded-row branch.
                    expandedTitleView = viewHolder.contentView;
                    expandedArrowView = viewHolder.arrowView;
                    expandedTitleView.setSingleLine(true);
                    expandedArrowView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou), null);
                    regimeList.get(vh.getLayoutPosition()).setShow(false);
                    expandedPosition = -1;
                } else {//当前隐藏
                    // When no row is expanded, the tapped row is expanded directly without
                    // touching any other row.
                    if (expandedPosition == -1) {
                        expandedTitleView = viewHolder.contentView;
                        expandedArrowView = viewHolder.arrowView;
                        expandedPosition = vh.getLayoutPosition();
                        expandedTitleView.setSingleLine(false);
                        expandedArrowView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou_bottom), null);
                        regimeList.get(expandedPosition).setShow(true);
                    } else {
                        // Collapse whichever row is currently expanded in the list and rebind it
                        // before expanding this one.
                        for (int i = 0; i < regimeList.size(); i++) {
                            if (regimeList.get(i).isShow()) {
                                regimeList.get(i).setShow(false);
                                listAdapter.notifyItemChanged(i);
                            }
                        }
                        // Example: row 2 is expanded and row 5 is tapped. The loop clears row 2's
                        // flag and rebinds it, then row 5's views are changed directly and
                        // expandedPosition becomes 5.
                        expandedTitleView = viewHolder.contentView;
                        expandedArrowView = viewHolder.arrowView;
                        expandedPosition = vh.getLayoutPosition();
                        expandedTitleView.setSingleLine(false);
                        expandedArrowView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.huijiantou_bottom), null);
                        regimeList.get(expandedPosition).setShow(true);
                    }
                }

            }
        });

        //设置拖动排序
        touchHelper = new ItemTouchHelper(
                new ItemTouchHelper.Callback() {

                    @Override
                    public boolean isLongPressDragEnabled() {
                        // Returning false keeps ItemTouchHelper from starting drags itself, so the
                        // row-0 and row-1 check in onItemLongClick cannot be bypassed.
                        return false;
                    }

                    @Override
                    public boolean onMove(RecyclerView rcv, RecyclerView.ViewHolder srcVh, RecyclerView.ViewHolder targetVh) {
                        // The list is moved one step at a time with adjacent swaps. Moving from 2
                        // to 4 runs swap(2,3) then swap(3,4), so the item lands at 4 and the old
                        // items at 3 and 4 shift up by one, matching what notifyItemMoved(2, 4)
                        // animates.
                        int from = srcVh.getAdapterPosition();
                        int to = targetVh.getAdapterPosition();
                        if (from < to) {
                            for (int i = from; i < to; i++) {
                                Collections.swap(regimeList, i, i + 1);
                            }
                        } else {
                            for (int i = from; i > to; i--) {
                                Collections.swap(regimeList, i, i - 1);
                            }
                        }
                        listAdapter.notifyItemMoved(from, to);
                        // Returning true tells the helper the move was applied to the data.
                        return true;
                    }

                    // Swipe flags are always 0, so no swipe action reaches this callback.
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                    }

                    @Override
                    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                        // The dragged row turns light grey while it is held; clearView resets it
                        // to transparent when the drag ends.
                        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                        }
                        super.onSelectedChanged(viewHolder, actionState);
                    }

                    @Override
                    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        super.clearView(recyclerView, viewHolder);
                        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    }

                    @Override
                    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                        // setupRecycler installs a LinearLayoutManager, so only the vertical
                        // up/down branch applies to this list.
                        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                            final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                            final int swipeFlags = 0;
                            return makeMovementFlags(dragFlags, swipeFlags);
                        } else {
                            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                            final int swipeFlags = 0;
                            return makeMovementFlags(dragFlags, swipeFlags);
                        }
                    }
                });

        touchHelper.attachToRecyclerView(srv1);

        srv1.setRightClickListener(new SwipeRecyclerView.RightClickListener() {
            @Override
            public void onRightClick(final int position, String type) {//点击了侧滑菜单项
                // Only the menu item with this type opens the dialog; any other type is just
                // logged. In the dialog, the cancel button leads to editing and the confirm button
                // deletes.
                if ("删除".equals(type)) {
                    //点击了删除
                    deleteDialog = new ConfirmDialog("提示", "确定要删除此公司制度吗?", CompanyDisciplineActivity.this);
                    deleteDialog.setCallback(new ConfirmCallback() {
                        @Override
                        protected void onCancel() {//修改
                            deleteDialog.cancel();
                            Intent intent = new Intent(CompanyDisciplineActivity.this, AddDisciplineActivity.class);
                            //  type: 1, 添加新制度 ; 2, 修改已经存在的制度
                            intent.putExtra("type", 2);
                            if (regimeList != null) {
                                // Passing regime_id makes AddDisciplineActivity take its update
                                // path.
                                intent.putExtra("regime_id", regimeList.get(position).getRegime_id() + "");
                                // getNumber must hold a decimal integer because it is parsed here.
                                // It is sent as size so the edit screen shows the rule's own
                                // number without incrementing it.
                                intent.putExtra("size", Integer.parseInt(regimeList.get(position).getNumber()));
                            }
                            startActivityForResult(intent, 200);
                        }

                        @Override
                        protected void onConfirm() {//删除
                            deleteDialog.cancel();
                            // The position captured when the menu was tapped is what identifies
                            // the rule to delete.
                            deleteRegime(position);
                        }
                    });
                    deleteDialog.show();
                }
                LogUtils.log("positionpositionposition", " position = " + position + "type:" + type);
            }
        });
    }

    /**
     * Reads the rule id at the given position before the request starts. On success it reloads the
     * whole list from the server instead of removing the row locally, so numbering and order come
     * back as the server reports them.
     */
    private void deleteRegime(int position) {
        showLoading();
        subscription.add(ApiManager.getInstance().deleteRegime(
                MyApplication.userId,
                regimeList.get(position).getRegime_id() + "",
                new ApiSubscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        hideLoading();
                        ToastUtils.showToast(MyApplication.getContext(), "已删除");
                        //读取制度列表
                        loadRegimes();
                    }
                })
        );
    }

    /**
     * These overrides only call through to BaseActivity and add no behavior.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        // The dialog is created on first use and shared by the list load and the delete requests.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(CompanyDisciplineActivity.this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        // The null check makes hiding a no-op before any dialog exists; several callbacks may call
        // this for the same request.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
