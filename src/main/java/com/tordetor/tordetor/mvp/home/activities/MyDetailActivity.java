/*
 * Drives a screen for editing the user's detailed profile, acting as the view for
 * ResumeEditPresenter. initData sets up three list adapters for work, project and education
 * entries and the photo picker, then asks the presenter to load the detail. The presenter answers
 * through the ResumeView methods, which fill the lists, switch between the loading and error
 * views, and report photo results. Section and list-row clicks are passed to presenter edit
 * methods. For a photo add or delete, the picker's callback is stored in a field and a dialog is
 * shown; the presenter later calls notifyPhotoAdded or notifyPhotoDeleted, which fire that stored
 * callback.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.ProjectArrEntity;
import com.tordetor.tordetor.Data.RequestData.WorkArrEntity;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.GenericListAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.ResumeEditPresenter;
import com.tordetor.tordetor.mvp.home.view.ResumeView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.WholeListVew;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter.AddCallback;
import com.tordetor.tordetor.widget.cp.PhotoAdapter.DeleteCallback;

import java.util.ArrayList;
import java.util.List;

//我的详情
public class MyDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, ResumeView, ChoosePhotoView.OperationListener {
    /**
     * Raw-typed adapters, each created in initData over an empty list; the show methods replace
     * their contents wholesale rather than appending.
     */
    private GenericListAdapter projectAdapter;
    private GenericListAdapter educationAdapter;
    private GenericListAdapter workAdapter;
    private ResumeEditPresenter presenter;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.bt_preview)
    Button bt_preview;
    @BindView(R.id.rv_gzjl)
    WholeListVew wv_gzjl;//工作
    @BindView(R.id.rv_jyjl)
    WholeListVew wv_jyjl;//教育
    @BindView(R.id.rv_xmjj)
    WholeListVew wv_xmjj;//项目
    @BindView(R.id.ll_errorView)
    LinearLayout llEmptyView;
    @BindView(R.id.ll_loadingview)
    LinearLayout llLoadingview;
    @BindView(R.id.iv_wdys)
    ImageView iv_wdys;
    @BindView(R.id.iv_zccn)
    ImageView iv_zccn;
    @BindView(R.id.iv_zygh)
    ImageView iv_zygh;
    @BindView(R.id.iv_zyjn)
    ImageView iv_zyjn;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;

    private ChoiceDialog optionDialog;
    private ConfirmDialog deleteDialog;
    /**
     * Callbacks from the most recent delete and add requests of the photo picker;
     * notifyPhotoDeleted and notifyPhotoAdded invoke them, so onDeleteClick or onAddClick must
     * have stored one before the presenter reports back.
     */
    private DeleteCallback deleteCallback;
    private AddCallback addCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("编辑我的详情");
        // getDimension returns pixels as a float, and the int cast drops any fraction, so a value
        // of 196.875 becomes 196.
        cpv.setItemSize((int) getResources().getDimension(R.dimen.dp75), (int) getResources().getDimension(R.dimen.dp10));
        cpv.setOperaTionHelper(this);
        // The presenter is built before any listener that calls it is registered, and the
        // empty-view retry depends on it.
        presenter = new ResumeEditPresenter(this, this, getIntent(), subscription);
        setupEmptyViewListener();
        projectAdapter = new GenericListAdapter<ProjectArrEntity>(new ArrayList<ProjectArrEntity>());
        educationAdapter = new GenericListAdapter<EducaArrEntity>(new ArrayList<EducaArrEntity>());
        workAdapter = new GenericListAdapter<WorkArrEntity>(new ArrayList<WorkArrEntity>());
        wv_gzjl.setAdapter(workAdapter);
        wv_xmjj.setAdapter(projectAdapter);
        wv_jyjl.setAdapter(educationAdapter);
        wv_gzjl.setOnItemClickListener(this);
        wv_jyjl.setOnItemClickListener(this);
        wv_xmjj.setOnItemClickListener(this);
        // Loading starts last so the adapters already exist when the presenter delivers lists
        // through showWorks, showProjects and showEducationList.
        presenter.loadUserDetail();
    }

    private void setupEmptyViewListener() {
        llEmptyView.setOnClickListener(this);
    }

    @Override
    public void setPhotos(List<String> paths) {
        cpv.setNewDatas(paths);
    }

    @Override
    public void onPhotoClick(int position, List<String> paths) {

    }

    @Override
    public void onDeleteClick(int position, String path, DeleteCallback callback) {
        deleteCallback = callback;
        showDeleteDialog(path);
    }

    @Override
    public void onAddClick(AddCallback callback) {
        addCallback = callback;
        showOptionDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        // The loading and error views are kept mutually exclusive: showing one always hides the
        // other.
        llEmptyView.setVisibility(View.GONE);
        llLoadingview.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        llEmptyView.setVisibility(View.VISIBLE);
        llLoadingview.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_zygh, R.id.iv_back_titlebar1, R.id.bt_preview, R.id.rl_zccn, R.id.rl_wdys, R.id.rl_jbxx, R.id.rl_zyxx, R.id.rl_cyjl,
            R.id.rl_zyjn, R.id.rl_zyda, R.id.tv_gzjl, R.id.tv_xmjy, R.id.tv_jyjl, R.id.ll_errorView})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_errorView:
                presenter.loadUserDetail();
                break;
            case R.id.tv_gzjl:
                // Passes no entry and index -1 here, while onItemClick passes the tapped row's
                // entry and its position.
                presenter.editWork((WorkArrEntity) null, -1);
                break;
            case R.id.tv_xmjy:
                presenter.editProject((ProjectArrEntity) null, -1);
                break;
            case R.id.tv_jyjl:
                presenter.editEducation((EducaArrEntity) null, -1);
                break;
            case R.id.rl_zyda:
                presenter.openProfessionalProfile();//专业档案
                break;
            case R.id.rl_cyjl:
                presenter.openTrackRecord();
                break;
            case R.id.rl_zyxx:
                presenter.editJobIntention();//求职意向
                break;
            case R.id.rl_jbxx:
                presenter.editBaseInfo();//基本信息
                break;
            case R.id.rl_zccn:
                presenter.editCareerCommitment();//职场承诺
                break;
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.rl_wdys:
                presenter.editEvaluation();//我的优势
                break;
            case R.id.rl_zygh:
                presenter.editJobPlan();//职业规划
                break;
            case R.id.rl_zyjn:
                presenter.editMasterSkills();//专业技能
                break;
            case R.id.bt_preview:
                // Preview opens QlmDetailActivity for the current user id as query_id, with
                // isShowTel set to true.
                Intent intent1 = new Intent(this, QlmDetailActivity.class);
                intent1.putExtra("query_id", MyApplication.userId);
                intent1.putExtra("isShowTel", true);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Ends loading by hiding both the loading view and ll_errorView.
        llLoadingview.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.GONE);
    }


    @Override
    public void showEducationList(List<EducaArrEntity> educations) {
        educationAdapter.replaceItems(educations);
        // The section label shows only for a non-null, non-empty list; an empty or null list hides
        // it, for example 0 items gives GONE.
        if (educations != null && educations.size() > 0) {
            tv_3.setVisibility(View.VISIBLE);
        } else {
            tv_3.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProjects(List<ProjectArrEntity> projects) {
        projectAdapter.replaceItems(projects);
        if (projects != null && projects.size() > 0) {
            tv_2.setVisibility(View.VISIBLE);
        } else {
            tv_2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWorks(List<WorkArrEntity> works) {
        // Visibility is set before the items are replaced, the reverse of the other two lists;
        // both steps depend only on the argument, so the result is the same.
        if (works != null && works.size() > 0) {
            tv_1.setVisibility(View.VISIBLE);
        } else {
            tv_1.setVisibility(View.GONE);
        }
        workAdapter.replaceItems(works);
    }

    @Override
    public void setWdysPlaceholder(boolean hasPlaceholder) {
        iv_wdys.setImageResource(R.drawable.shewei);
    }

    @Override
    public void setZccnPlaceholder(boolean hasPlaceholder) {
        iv_zccn.setImageResource(R.drawable.shewei);
    }

    @Override
    public void setZyghPlaceholder(boolean hasPlaceholder) {
        iv_zygh.setImageResource(R.drawable.shewei);
    }

    @Override
    public void setZyjnPlaceholder(boolean hasPlaceholder) {
        iv_zyjn.setImageResource(R.drawable.shewei);
    }

    @Override
    public void showProgressDialog() {
        // Created on first use and then reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "操作中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void notifyPhotoAdded(String path) {
        addCallback.onPhotoAdded(path);
    }

    @Override
    public void notifyPhotoDeleted() {
        deleteCallback.onDeleted();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, together with this activity, to the presenter after the base
        // class has handled it.
        presenter.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the list's view id; each cast matches the entity type of the adapter
        // attached to that list in initData.
        switch (parent.getId()) {
            case R.id.rv_gzjl:
                presenter.editWork((WorkArrEntity) parent.getAdapter().getItem(position), position);
                break;
            case R.id.rv_xmjj://编辑项目
                presenter.editProject((ProjectArrEntity) parent.getAdapter().getItem(position), position);
                break;
            case R.id.rv_jyjl:
                presenter.editEducation((EducaArrEntity) parent.getAdapter().getItem(position), position);
                break;

        }

    }

    private void showOptionDialog() {
        // Built once and reused. Confirm leads to choosePhoto and cancel to showPhotoDialog, and
        // both close the dialog before calling the presenter.
        if (optionDialog == null) {
            optionDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
            optionDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onConfirm() {
                    optionDialog.cancel();
                    presenter.choosePhoto();
                }

                @Override
                protected void onCancel() {
                    optionDialog.cancel();
                    presenter.showPhotoDialog();
                }
            });
        }
        optionDialog.show();
    }

    private void showDeleteDialog(final String path) {
        // Rebuilt on every request so the callback captures the current path; deleting one photo
        // and then another sends each its own path.
        deleteDialog = null;
        deleteDialog = new ConfirmDialog("提示", "确认要删除该图片吗?", this);
        deleteDialog.setCallback(new ConfirmCallback() {
            @Override
            protected void onConfirm() {
                deleteDialog.dismiss();
                presenter.deleteImage(path);
            }

            @Override
            protected void onCancel() {
                deleteDialog.cancel();
            }
        });
        deleteDialog.show();
    }

}
