/*
 * Acts as the view for the department edit screen, while DepartEditPresenter does the pickers,
 * deleting and saving. Clicks and activity results are forwarded to presenter methods, and the
 * form is filled and read through the setters and getters here. Adding or deleting a photo takes
 * two steps. First onAddClick or onDeleteClick stores the ChoosePhotoView callback and a dialog
 * asks the user. Later, notifyPhotoPicked or deletePhoto runs the stored callback. The loading
 * dialog is created on the first showLoading and reused.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.DepartEditPresenter;
import com.tordetor.tordetor.mvp.home.view.DepartEditView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;
import com.tordetor.tordetor.widget.cp.PhotoAdapter;

import java.util.List;

/**
 * 编辑部门的资料
 */

public class EditorDepartmentActivity extends BaseActivity implements DepartEditView,ChoosePhotoView.OperationListener{
    @BindView(R.id.cpv)
    ChoosePhotoView cpv;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.et_name_editordepartment)
    EditText etName;
    @BindView(R.id.tv_choosebuildtime)
    TextView tv_buildtime;
    @BindView(R.id.et_salary_editor_department)
    EditText etSalaryEditorDepartment;
    @BindView(R.id.tv_complatesalarytime_editor)
    TextView tvSalarytime;

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;

    @BindView(R.id.tv_workStart)
    TextView tvStart;
    @BindView(R.id.tv_workStop)
    TextView tvStop;

    /**
     * Built once in showPickerDialog and reused, since its choices don't depend on which click
     * opened it.
     */
    private ChoiceDialog pickerDialog;
    /**
     * Replaced on each delete so its callback holds the path of the photo being deleted.
     */
    private ConfirmDialog deleteDialog;
    private DepartEditPresenter editorPresenter;

    /**
     * Callback from the latest add click. notifyPhotoPicked needs it set, so a picked photo can
     * only be reported after onAddClick, and a second click overwrites the first.
     */
    private PhotoAdapter.AddCallback photoPickCallback;
    /**
     * Callback from the latest delete click, run by deletePhoto; it must be set by onDeleteClick
     * first.
     */
    private PhotoAdapter.DeleteCallback photoDeleteCallback;



    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑部门资料");
        // The photo view reports add, delete and photo clicks to this activity. The presenter then
        // drives pickers, saving and results through the DepartEditView methods.
        cpv.setOperaTionHelper(this);
        editorPresenter = new DepartEditPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_department;
    }


    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this,"请求中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Assumes showLoading ran first, because the dialog is only created there.
        loadingDialog.dismiss();
    }

    @Override
    public void setCompleteSalaryTime(String time) {
        tvSalarytime.setText(time);
    }

    @OnClick({R.id.rl_salartytime_editor,R.id.btn_save, R.id.tv_workStart, R.id.tv_workStop,
            R.id.ll_choosebuildtime, R.id.rl_manager,
            R.id.btn_delete,R.id.iv_back_titlebar2,R.id.tv_right_titlebar2})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_salartytime_editor:
                // The title bar's parent is passed for the salary day picker's layout.
                editorPresenter.showSalaryDayPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            // The save button and the right title both call saveDepart.
            case R.id.btn_save:
                editorPresenter.saveDepart();
                break;
            case R.id.tv_workStart:
                editorPresenter.showStartWorkPicker(getSupportFragmentManager());
                break;
            case R.id.tv_workStop:
                editorPresenter.showEndWorkPicker(getSupportFragmentManager());
                break;
            case R.id.ll_choosebuildtime:
                editorPresenter.showDatePicker(getSupportFragmentManager());
                break;
            case R.id.rl_manager:
                editorPresenter.openManagerList();
                break;
            case R.id.btn_delete:
                editorPresenter.showDeleteConfirm();
                break;
            case R.id.iv_back_titlebar2:
                // Leaves through the presenter with result code 1 instead of a plain finish;
                // onBackPressed does the same.
                editorPresenter.finishWithResult(1);
                break;
            case R.id.tv_right_titlebar2:
                editorPresenter.saveDepart();
                break;
        }
    }



    @Override
    public void setName(String name) {
        etName.setText(name);
    }

    @Override
    public String getDepartmentName() {
        // Name, build time and salary come back trimmed.
        return etName.getText().toString().trim();
    }

    @Override
    public String getBuildTime() {
        return tv_buildtime.getText().toString().trim();
    }

    @Override
    public String getSalary() {
        return etSalaryEditorDepartment.getText().toString().trim();
    }

    @Override
    public String getSalaryTime() {
        // Salary time, start time and stop time are returned as displayed, without trimming.
        return tvSalarytime.getText().toString();
    }

    @Override
    public void setBuildTime(String time) {
        tv_buildtime.setText(time);
    }

    @Override
    public void setSalary(String salary) {
        etSalaryEditorDepartment.setText(salary);
    }

    @Override
    public void notifyPhotoPicked(String photoUrl) {
        // Passes the picked photo's URL to the add callback stored by onAddClick.
        photoPickCallback.onPhotoAdded(photoUrl);
    }

    @Override
    public void deletePhoto() {
        // Runs the delete callback stored by the latest onDeleteClick.
        photoDeleteCallback.onDeleted();
    }

    @Override
    public void setPhotos(List<String> paths) {
        cpv.setNewDatas(paths);
    }

    @Override
    public void setStartTime(String time) {
        tvStart.setText(time);
    }

    @Override
    public void setStopTime(String time) {
        tvStop.setText(time);
    }

    @Override
    public String getStartTime() {
        return tvStart.getText().toString();
    }

    @Override
    public String getStopTime() {
        return tvStop.getText().toString();
    }

    private void showPickerDialog(){
        if (pickerDialog == null){
            pickerDialog = new ChoiceDialog(this,R.style.MyDialogStyle);
            pickerDialog.setCallback(new ConfirmCallback() {
                @Override
                protected void onFirstClick() {
                    // Each choice cancels the dialog before handing off: the first to openCamera,
                    // the second to pickPhoto.
                    pickerDialog.cancel();
                    editorPresenter.openCamera(1);
                }

                @Override
                protected void onSecondClick() {
                    pickerDialog.cancel();
                    editorPresenter.pickPhoto();
                }
            });
        }
        pickerDialog.show();
    }

    private void showDeleteConfirm(final String uri){
        deleteDialog = null;
        deleteDialog = new ConfirmDialog("提示", "确认要删除吗?", this);
        deleteDialog.setCallback(new ConfirmCallback() {
            @Override
            protected void onFirstClick() {
                deleteDialog.dismiss();
            }

            @Override
            protected void onSecondClick() {
                deleteDialog.dismiss();
                // Only the second button deletes, and the presenter gets the URI captured when
                // this dialog was made.
                editorPresenter.deletePicture(uri);
            }
        });
        deleteDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and picker results are passed on to the presenter along with this activity.
        editorPresenter.onActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onPhotoClick(int position, List<String> datas) {}

    @Override
    public void onDeleteClick(int position, String path, PhotoAdapter.DeleteCallback callback) {
        // Stored for deletePhoto, and the confirm dialog then decides whether the presenter
        // deletes the picture.
        photoDeleteCallback = callback;
        showDeleteConfirm(path);
    }

    @Override
    public void onAddClick(PhotoAdapter.AddCallback callback) {
        // Stored for notifyPhotoPicked before the camera-or-gallery choice is shown.
        photoPickCallback = callback;
        showPickerDialog();
    }

    @Override
    public void onBackPressed() {
        // The presenter finishes with result 1, as the back icon does, before super runs, so the
        // result is still delivered.
        editorPresenter.finishWithResult(1);
        super.onBackPressed();
    }
}
