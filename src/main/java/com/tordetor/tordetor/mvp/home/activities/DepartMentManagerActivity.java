/*
 * Shows a team's department executives in a swipe-to-delete list and hands the edited list back to
 * the caller. initData reads teamId and the starting managers from the launching intent, then
 * setupSwipeMenu wires a delete item on each row to deleteMember, which removes the row from the
 * adapter only after the server call succeeds. New executives arrive as Data_AddMembers events
 * after SelectStaffActivity is opened, and are appended to the same adapter. Both the back icon
 * and the hardware back key go through finishWithResult, which puts the adapter's current list
 * into the launching intent as the result.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_AddMembers;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ExecutivesAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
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

public class DepartMentManagerActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.lv_gaoguan)
    SwipeMenuListView lvGaoguan;

        /**
         * Starting list from the launching intent; the adapter is built from it and later holds
         * the edited list that is returned.
         */
        private List<Executives> managers;
        private String teamId;
        private ExecutivesAdapter2 adapter;
        /**
         * The launching intent is kept so finishWithResult can return it, still carrying teamId
         * and managers, with departManager added.
         */
        private Intent intent;

        @Override
        protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("部门高管");
        tvRightTitlebar2.setVisibility(View.GONE);
        // Registration has to happen before SelectStaffActivity is opened, or the added-member
        // events would not reach onEvent.
        EventBus.getDefault().register(this);

        intent = getIntent();
                teamId = intent.getStringExtra("teamId");
                managers = intent.getParcelableArrayListExtra("managers");
                setupSwipeMenu();
        }

        private void setupSwipeMenu() {
                SwipeMenuCreator creator = new SwipeMenuCreator() {
                        @Override
                        public void create(SwipeMenu menu) {
                                // Each row's menu gets a single delete item with a fixed
                                // background color and a width of 80 dp converted to pixels.
                                SwipeMenuItem menuItem = new SwipeMenuItem(
                                        getApplicationContext());
                                menuItem.setBackground(new ColorDrawable(Color
                                        .rgb(0xF9, 0x3F, 0x25)));
                                // 设置菜单项宽度
                                menuItem.setWidth(dpToPx(80));
                                // 设置菜单项文字
                                menuItem.setTitle("删除");
                                // 设置菜单项文字的大小
                                menuItem.setTitleSize(16);
                                // 设置菜单项文字的颜色
                                menuItem.setTitleColor(Color.WHITE);
                                // 为侧滑菜单添加菜单项
                                menu.addMenuItem(menuItem);
                        }
                };
                lvGaoguan.setMenuCreator(creator);

                adapter = new ExecutivesAdapter2(managers);

                lvGaoguan.setAdapter(adapter);

                // 监听菜单项点击事件，删除成员
                lvGaoguan.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
                        @Override
                        public void onMenuItemClick(int position, SwipeMenu menu,
                                                    int index) {
                                // The creator adds only one item, so index is not checked and any
                                // menu click deletes the row at position.
                                Executives item = (Executives) adapter.getItem(position);
                                deleteMember(item);
                        }
                });

        }

        /**
         * Multiplies by the display density and truncates to int; at density 2.0, 80 dp becomes
         * 160 px, and at 1.5 it becomes 120 px.
         */
        private int dpToPx(int dp) {
                int px = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                                .getDisplayMetrics());
                return px;
        }

        private void deleteMember(final Executives executives) {
                // The loading dialog comes from BaseActivity and is created once, then reused on
                // later deletes.
                if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(this, "删除中...");
                }
                loadingDialog.show();

                final String memberId = executives.getRe_user_id();

                // The request passes the team, the member's re_user_id and the code 2; its
                // subscription is added to BaseActivity's collection.
                this.subscription.add(ApiManager.getInstance()
                        .editDepartExecutive(teamId, memberId, 2, new ApiSubscriber() {

                                @Override
                                public void onError(Throwable e) {
                                        // On failure the dialog is closed and the row stays in the
                                        // list.
                                        loadingDialog.dismiss();
                                        ErrorHandler.handleError(e);
                                }

                                @Override
                                public void onNext(Object o) {

                                        loadingDialog.dismiss();
                                        ToastUtils.showToast(MyApplication.getContext(), "删除成功");


                                        // The row is removed locally only after the server
                                        // accepts, so a failed delete leaves the list unchanged.
                                        adapter.removeExecutives(executives);
                                }

                                @Override
                                public void onCompleted() {
                                }

                        }));
        }

        @Override
        protected int getLayoutId() {
                return R.layout.activity_department_manager;
        }


        @OnClick({R.id.iv_back_titlebar2, R.id.btn_addgaoguan})
        public void onClick(View view) {
                switch (view.getId()) {
                        case R.id.iv_back_titlebar2:
                                finishWithResult();
                                break;
                        case R.id.btn_addgaoguan:
                                openSelectStaff();
                                break;
                }
        }

        /**
         * Started without a result request; the selected staff come back through the
         * Data_AddMembers event handled by onEvent instead.
         */
        private void openSelectStaff() {
                Intent intent = new Intent(this, SelectStaffActivity.class);
                intent.putExtra("teamId", teamId);
                intent.putExtra("type", 4);
                startActivity(intent);
        }

        /**
         * 封装结果并返回
         */
        private void finishWithResult() {
                // The list is read from the adapter, so it includes the deletions and event-driven
                // additions made on this screen.
                List<Executives> list = adapter.getExecutives();
                intent.putParcelableArrayListExtra("departManager", (ArrayList<? extends Parcelable>) list);

                setResult(ResultCodes.RESULT_OK, intent);
                finish();
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Intercepting the back key on its down action makes hardware back return the same
                // result as the back icon; returning true stops the default finish without a
                // result.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                        finishWithResult();
                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

        /**
         * Runs on the main thread because it changes the adapter; it builds an Executives from the
         * event's query_id and realname and appends it without a server call.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Data_AddMembers members) {
                Log.i("LHT", "部门高管添加成功");
                Executives executives = new Executives(members.getQuery_id(), members.getRealname());
                adapter.addExecutives(executives);
        }

}
