/*
 * Edits a company profile: name, industry, company type, salary day, average salary, work and
 * noon-break hours, logo and a set of photos. Button taps are forwarded to CompanyEditPresenter,
 * which reads and writes the form through the CompanyEditView setters and getters implemented
 * here, so the views act as the presenter's storage. Photo add and delete clicks from
 * ChoosePhotoView park the view's callback in a field and show a dialog. The presenter then
 * reports back through onPhotoUploaded or onPhotoDeleted, which fire the parked callback. Leaders
 * chosen elsewhere arrive as an EventBus event and are passed to the presenter.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.Event.CompanyLeadersEvent;
import com.tordetor.tordetor.mvp.home.presenter.CompanyEditPresenter;
import com.tordetor.tordetor.mvp.home.view.CompanyEditView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑企业资料
 */
public class EditorCompanyActivity extends BaseActivity implements CompanyEditView, ChoosePhotoView.OperationListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.iv_logo)
    CircleImageView ivLogo;
    @BindView(R.id.et_companyname_editor_company)
    EditText etCompany;
    @BindView(R.id.tv_hangye_eeditor)
    TextView tvhangye;
    @BindView(R.id.tv_slarytime_eeditor)
    TextView tvSlaryTime;
    @BindView(R.id.tv_companyType_eeditor)
    TextView tv_companytype;
    @BindView(R.id.tv_workStart)
    TextView tvStart;
    @BindView(R.id.tv_workStop)
    TextView tvStop;
    @BindView(R.id.tv_noon_break_start)
    TextView tvNoonStart;
    @BindView(R.id.tv_noon_break_stop)
    TextView tvNoonStop;
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.et_average_eeditor)
    EditText etAverage;

    /**
     * Created on first use and then reused, so the logo dialog and the add-photo dialog each keep
     * one instance and one callback.
     */
    private ChoiceDialog logoDialog;
    private ChoiceDialog coverDialog;
    private CompanyEditPresenter presenter;
    /**
     * Callbacks handed over by ChoosePhotoView on the last delete or add click. onPhotoDeleted and
     * onPhotoUploaded invoke them, so those presenter reports must follow a matching click, and a
     * newer click replaces the older callback.
     */
    private PhotoAdapter.DeleteCallback deleteCallback;
    private PhotoAdapter.AddCallback uploadCallback;
    private ConfirmDialog deleteImageDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_company;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑企业资料");
        // Registration lets onEvent receive CompanyLeadersEvent posts on the main thread.
        EventBus.getDefault().register(this);
        // Item size and spacing come from the dp75 and dp10 dimension resources, which
        // getDimension returns in pixels. The int cast drops any fraction, so 75dp at density 1.5
        // gives 112.5 and becomes 112.
        cpv.setItemSize((int) getResources().getDimension(R.dimen.dp75), (int) getResources().getDimension(R.dimen.dp10));
        cpv.setOperaTionHelper(this);
        // The presenter is built last, after the photo view has its size and listener, and it
        // receives the launching intent plus the subscription field inherited from BaseActivity.
        presenter = new CompanyEditPresenter(this, this, getIntent(), subscription);
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2,
            R.id.tv_noon_break_start, R.id.tv_noon_break_stop,
            R.id.tv_workStart, R.id.tv_workStop,
            R.id.ll_sarlytime_eeditor, R.id.rl_hangye_eedidtor, R.id.rl_companytype_eeditor,
            R.id.iv_logo, R.id.bt_ok})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back_titlebar2: {
                presenter.finishWithResult();
                break;
            }
            // The title-bar right button and the bottom bt_ok button both save through the same
            // presenter call.
            case R.id.tv_right_titlebar2: {
                presenter.saveCompanyInfo();
                break;
            }
            case R.id.rl_hangye_eedidtor: {
                presenter.openIndustryPicker();
                break;
            }
            case R.id.ll_sarlytime_eeditor: {
                // The salary-day picker is attached to the window's decor view, the root of the
                // whole screen.
                presenter.showSalaryDayPicker((ViewGroup) getWindow().getDecorView());
                break;
            }
            case R.id.rl_companytype_eeditor: {
                presenter.openPropertyPicker();
                break;
            }
            //点击图片
            case R.id.iv_logo: {
                // The first choice opens the gallery and the second the camera. Both pass 2 here,
                // while the add-photo dialog passes 1, so the two flows hand the presenter
                // different values.
                if(logoDialog == null) {
                    logoDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                    logoDialog.setCallback(new ConfirmCallback() {
                        @Override
                        protected void onFirstClick() {
                            logoDialog.cancel();
                            presenter.pickFromGallery(2);
                        }

                        @Override
                        protected void onSecondClick() {
                            logoDialog.cancel();
                            presenter.pickFromCamera(2);
                        }
                    });
                }
                logoDialog.show();
                break;
            }
            //上班时间
            case R.id.tv_workStart:
                // Each of the four time pickers is shown through the support fragment manager.
                presenter.showWorkStartPicker(getSupportFragmentManager());
                break;
            case R.id.tv_workStop:
                presenter.showWorkEndPicker(getSupportFragmentManager());
                break;
            //午休
            case R.id.tv_noon_break_start:
                presenter.showNoonStartPicker(getSupportFragmentManager());
                break;
            case R.id.tv_noon_break_stop:
                presenter.showNoonEndPicker(getSupportFragmentManager());
                break;
            case R.id.bt_ok: {
                presenter.saveCompanyInfo();
            }
        }
    }
    private void showCoverDialog() {
        if (coverDialog == null) {
            coverDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
            coverDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onFirstClick() {
                    coverDialog.cancel();
                    presenter.pickFromGallery(1);
                }

                @Override
                protected void onSecondClick() {
                    coverDialog.cancel();
                    presenter.pickFromCamera(1);
                }
            });

        }
        coverDialog.show();
    }
    private void showDeleteImageDialog(final String path) {
        // A fresh dialog is made for every delete so that its callback captures the current path.
        // The first button only dismisses; the second dismisses and asks the presenter to delete
        // that path.
        deleteImageDialog=null;
        deleteImageDialog = new ConfirmDialog("提示", "确认要删除该图片吗?", EditorCompanyActivity.this);
        deleteImageDialog.setCallback(new ConfirmCallback() {
            @Override
            protected void onFirstClick() {
                deleteImageDialog.dismiss();
            }

            @Override
            protected void onSecondClick() {
                deleteImageDialog.dismiss();
                presenter.deleteImage(path);
            }
        });
        deleteImageDialog.show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        // Built lazily on the first save and reused on later ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "保存中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void setIndustry(String industry) {
        tvhangye.setText(industry);
    }

    @Override
    public void setSalaryTime(String salaryTime) {
        tvSlaryTime.setText(salaryTime);
    }

    @Override
    public void setCompanyType(String type) {
        tv_companytype.setText(type);
    }

    @Override
    public void setCompanyName(String name) {
        etCompany.setText(name);
    }

    @Override
    public void setAverageSalary(String salary) {
        etAverage.setText(salary);
    }

    @Override
    public String getCompanyType() {
        return tv_companytype.getText().toString();
    }

    /**
     * Only getAverageSalary and getIndustry trim whitespace. The other getters return the raw view
     * text, so the presenter sees any leading or trailing spaces in the name, type, salary day and
     * times.
     */
    @Override
    public String getAverageSalary() {
        return etAverage.getText().toString().trim();
    }

    @Override
    public String getIndustry() {
        return tvhangye.getText().toString().trim();
    }

    @Override
    public String getCompanyName() {
        return etCompany.getText().toString();
    }

    @Override
    public String getSalaryTime() {
        return tvSlaryTime.getText().toString();
    }

    @Override
    public void setPhotos(List<String> photos) {
        // Replaces the photo grid's data with the given list.
        cpv.setNewDatas(photos);
    }

    /*****以下为图片上传部分******/
    @Override
    public void onPhotoClick(int index, List<String> photos) {

    }

    @Override
    public void onDeleteClick(int index, String path, PhotoAdapter.DeleteCallback callback) {
        this.deleteCallback = callback;
        showDeleteImageDialog(path);
    }
    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        this.uploadCallback = callback;
        showCoverDialog();
    }

    @Override
    public void onPhotoUploaded(String url) {
        // Tells the grid's add callback that the upload finished with this URL.
        uploadCallback.onPhotoAdded(url);
    }

    @Override
    public void onPhotoDeleted(String url) {
        deleteCallback.onDeleted();
    }

    @Override
    public void showLogo(String url) {
        // Glide shows the placeholder drawable until the image at url has loaded into the round
        // logo view.
        Glide.with(this).load(url).placeholder(R.drawable.xiangqing_zhanwei).into(ivLogo);
    }

    @Override
    public void setStartTime(String time) {
        tvStart.setText(time);
    }

    @Override
    public void setEndTime(String time) {
        tvStop.setText(time);
    }

    @Override
    public String getStartTime() {
        return tvStart.getText().toString();
    }

    @Override
    public String getEndTime() {
        return tvStop.getText().toString();
    }

    @Override
    public void setNoonBreakStart(String date) {
        tvNoonStart.setText(date);
    }

    @Override
    public void setNoonBreakEnd(String date) {
        tvNoonStop.setText(date);
    }

    @Override
    public String getNoonBreakStart() {
        return tvNoonStart.getText().toString();
    }

    @Override
    public String getNoonBreakEnd() {
        return tvNoonStop.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the presenter's onImagePicked together
        // with this activity.
        presenter.onImagePicked(this, requestCode, resultCode, data);
    }

    /**
     * CompanyLeadersEvent carries the CEO and executive lists that EnterpCEOMangerActivity posts when it exits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyLeadersEvent event) {
        // The presenter takes over the CEO and executive lists carried by the event.
        presenter.applyExecutives(event);
    }

    @Override
    public void onBackPressed() {
        // The back key also goes through finishWithResult, like the title-bar back button. It
        // runs before super finishes, so the result is still delivered.
        presenter.finishWithResult();
        super.onBackPressed();
    }

}
