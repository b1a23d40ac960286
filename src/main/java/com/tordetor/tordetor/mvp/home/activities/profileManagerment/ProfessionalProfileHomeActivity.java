/*
 * Shows the entries of one professional archive as a list, fetched from the server on every
 * resume, and routes a tapped entry to the screen for its kind. The queryId extra names the
 * archive. loadArchive joins the server's main list, one extra bean built with 3 and the minor
 * list into the rows, and shows the settings icon only when the archive is editable. onItemClick
 * checks the entry's auth flag, then chooses a target from the item type, the entry's edit flag
 * and its status text.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_MyArchive;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ArchiveAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案管理主页  档案主要条目
 */
public class ProfessionalProfileHomeActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener<Data_MyArchive.MatterListBean> {

    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    /**
     * Starts empty; loadArchive replaces its rows after each successful fetch.
     */
    private ArchiveAdapter archiveAdapter;
    /**
     * Archive id from the queryId extra. It is passed to the fetch and to most of the screens
     * opened from the list.
     */
    private String archiveId;

    /**
     * The id is stored under queryId, the key initData reads.
     */
    public static void start(Activity activity, String queryId) {
        Intent intent = new Intent(activity, ProfessionalProfileHomeActivity.class);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("职业档案");

        // 档案编辑
        ivEditorTitlebar1.setImageResource(R.drawable.kpi_shezhi);
        // Shown at first. After each load it is hidden unless the archive reports is_edit.
        ivEditorTitlebar1.setVisibility(View.VISIBLE);
        // 档案ID
        Intent intent = getIntent();
        archiveId = intent.getStringExtra("queryId");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        archiveAdapter = new ArchiveAdapter(new ArrayList<Data_MyArchive.MatterListBean>());
        recyclerView.setAdapter(archiveAdapter);
        archiveAdapter.setOnItemClickListener(this);
        // Binding the adapter lets the layout-id setEmptyView calls made after loading inflate
        // into this list.
        archiveAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching again on each resume shows changes made on screens opened from here.
        loadArchive();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professional_profilehome;
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1, R.id.txt_archive_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;

            case R.id.iv_editor_titlebar1:
                // Opens the archive settings screen. Once data has loaded, the icon is only
                // visible for editable archives.
                ProfessionalSettingActivity.start(this);
                break;
        }
    }

    private void loadArchive() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        // The dialog is closed in onError or onArchiveLoaded because onCompleted is empty. A
        // failed fetch sets the error layout as the empty view.
        subscription.add(
                ApiManager.getInstance().getMyArchive(archiveId, new ApiSubscriber<Data_MyArchive>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                        archiveAdapter.setEmptyView(R.layout.layout_error_view);
                    }

                    @Override
                    public void onNext(Data_MyArchive archive) {
                        onArchiveLoaded(archive);
                    }

                    public void onArchiveLoaded(Data_MyArchive archive) {
                        loadingDialog.dismiss();

                        ivEditorTitlebar1.setVisibility(archive.isIs_edit() ? View.VISIBLE : View.GONE);

                        List<Data_MyArchive.MatterListBean> matterListBeen = archive.getMatter_list();
                        List<Data_MyArchive.MatterListBean> minorListBeen = archive.getMinor_list();
                        // The rows are the main list, then a bean built with 3, then the minor
                        // list, all added to the server's list in place. For example, 2 main and 3
                        // minor entries give 6 rows, with the built bean at index 2.
                        matterListBeen.add(new Data_MyArchive.MatterListBean(3));
                        matterListBeen.addAll(minorListBeen);

                        // A size of 1 means both server lists were empty. Earlier rows are
                        // cleared and the empty view is set in that case.
                        if (matterListBeen.size() == 1) {
                            archiveAdapter.setNewData(new ArrayList<Data_MyArchive.MatterListBean>());
                            archiveAdapter.setEmptyView(R.layout.layout_empty_view);
                        } else {
                            archiveAdapter.setNewData(matterListBeen);
                        }
                    }
                }));
    }

    @Override public void onItemClick(BaseQuickAdapter<Data_MyArchive.MatterListBean, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_MyArchive.MatterListBean itemBean = adapter.getItem(position);

        // Entries without auth only show a toast, whatever their type or edit flag.
        if (!itemBean.is_auth()) {
            ToastUtils.showToast(this, "暂无权限");
            return;
        }

        boolean isEdit = itemBean.is_editItem();
        String status = itemBean.getStatus();
        // Item types outside 1 to 7 match no case and do nothing.
        switch (itemBean.getItem_type()) {
            // 身份证
            case 1:
                // In edit mode, an unverified ID card opens the upload screen and any other status
                // opens the detail. In view mode, only a passed status opens the detail, and any
                // other status is shown as a toast.
                if (isEdit) {
                    if (status.equals("未认证")) {
                        UpLoadCardActivity.start(this, archiveId);
                    } else {
                        IdCardDetailActivity.launch(this, isEdit, status, archiveId);
                    }
                } else {
                    if (status.equals("认证通过")) {
                        IdCardDetailActivity.launch(this, isEdit, status, archiveId);
                    } else {
                        ToastUtils.showToast(this, status);
                    }
                }
                break;
            // Pay records open the same screen in both modes, with the edit flag passed along.
            case 2:
                // 工资流水
                PayCheckActivity.launch(this, archiveId, isEdit);
                break;
            // With status 无, edit mode opens the add screen, which is not given the archive id,
            // and view mode shows a toast. Any other status opens the card detail.
            case 3:
                // 社保卡
                if (status.equals("无")) {
                    if (isEdit) {
                        AddSocialSecurityCardActivity.start(this, 0, null);
                    } else {
                        ToastUtils.showToast(this, "未添加社保卡");
                    }
                } else {
                    // 社保卡详情
                    SocialSeurityCardDetailActivity.start(this, archiveId, isEdit);
                }
                break;
            // Types 4 and 6 open the same list screen and are told apart by its first argument: 0
            // for this entry and 1 for type 6.
            case 4:
                // 证书列表
                CertificateListActivity.start(this, 0, isEdit, archiveId);
                break;
            case 5:
                // 作品展示
                ProductionListActivity.start(this, archiveId, isEdit);
                break;
            case 6:
                CertificateListActivity.start(this, 1, isEdit, archiveId);
                break;
            // Education follows the same status 无 rule as type 3, and its add screen again gets no
            // archive id.
            case 7:
                // 学历
                if (status.equals("无")) {
                    if (isEdit) {
                        EducationAddActivity.start(this);
                    } else {
                        ToastUtils.showToast(this, "未添加学历");
                    }
                } else {
                    // 学历详情
                    EducationDetailActivity.start(this, archiveId, isEdit);
                }
                break;
        }
    }

}
