/*
 * Shows the server's per-type profile privacy settings in a list and lets the user flip each one's
 * status between 1 and 2. initData binds a ProfessionalSettingAdapter to the RecyclerView,
 * registers this activity for item-child clicks and then calls loadSettings, which shows the
 * loading dialog and replaces the adapter's data once the list arrives. Tapping an item's btn_show
 * sends the flipped status through submitSettingChange. The local item is changed and the list
 * redrawn only after the server answers through onNext.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_ProfessionalSetting;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ProfessionalSettingAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class ProfessionalSettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener<Data_ProfessionalSetting> {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView ry;

    /**
     * Created in initData. loadSettings uses it, so loadSettings can only run after initData.
     */
    private ProfessionalSettingAdapter adapter;

    public static void start(Activity activity){
        Intent intent = new Intent(activity,ProfessionalSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title is fixed here, and the right title-bar view is hidden because this screen has
        // no right-side action.
        tvCenterTitlebar2.setText("档案隐私设置");
        tvRightTitlebar2.setVisibility(View.GONE);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        adapter = new ProfessionalSettingAdapter();
        ry.setAdapter(adapter);
        // Binding gives the adapter its RecyclerView. loadSettings' onError needs that when it
        // inflates the error layout through setEmptyView(int).
        adapter.bindToRecyclerView(ry);
        adapter.setOnItemChildClickListener(this);
        // Loads once per creation. Nothing reloads on resume, so the list only changes through
        // local toggles after this.
        loadSettings();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professional;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * Sends one type/status pair and calls callback.onSuccess(0) when a response arrives, ignoring
     * its body. On error the failure goes to ErrorHandler and the callback is not called, so the
     * caller's item keeps its old status.
     */
    public void submitSettingChange(int types, int status, final ResultCallback callback){
        subscription.add(ApiManager.getInstance().changeProfessionalSetting(types, status, new ApiSubscriber() {
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object o) {
                callback.onSuccess(0);
            }
        }));
    }

    public void loadSettings(){
        showLoading();
        subscription.add(ApiManager.getInstance().getProfessionalSettings(new ApiSubscriber() {
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                adapter.setEmptyView(R.layout.layout_error_view);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The response is cast unchecked, assuming this endpoint delivers a List of
                // Data_ProfessionalSetting.
                showSettings((List<Data_ProfessionalSetting>)o);
            }

            @Override
            public void onCompleted() {

            }

            // setNewData replaces the whole list rather than merging it with existing items.
            void showSettings(List<Data_ProfessionalSetting> data){
                loadingDialog.dismiss();
                adapter.setNewData(data);
            }
        }));
    }

    /**
     * Creates the dialog lazily and reuses it afterwards, so the dismiss calls in the callbacks
     * close the same instance that was shown.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter<Data_ProfessionalSetting, ? extends BaseViewHolder> adapter, final View view, int position) {
        // The adapter parameter shadows the field, and the item is looked up by the clicked
        // position.
        final Data_ProfessionalSetting setting = adapter.getItem(position);
        switch (view.getId()){
            case R.id.btn_show: {
                // A status of 1 is sent as 2, and any other value is sent as 1. For example, an
                // item at 2 sends 1.
                submitSettingChange(
                        setting.getTypes(),
                        setting.getStatus()==1? 2 : 1,
                        new ResultCallback(){
                            @Override
                            public void onSuccess(Object object) {
                                // Recomputes the same flip from the unchanged current status, so
                                // the stored value matches what was sent (1 becomes 2, 2 becomes
                                // 1) before the list is redrawn.
                                setting.setStatus(setting.getStatus()==1? 2 : 1);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(String msg) {

                            }
                        });
            }
        }
    }
}
