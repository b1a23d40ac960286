/*
 * Runs the form for one job position. start packs team_id, posi_id and enterpId into an Intent and
 * opens the screen, for a result unless the request code is 0. initData builds a
 * PositionEditPresenter from this activity, that Intent and the inherited subscription. It also
 * tracks the publish toggle and applies DecimalInputLimiter with 2 to the price field. Most clicks
 * go to the presenter, but lodging, meals and probation are picked here from string-array dialogs.
 * The presenter reads the form back through the getters, which turn those three choices into
 * integer codes, and fills it through setters, several of which also switch the text color to
 * _232326.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.PositionEditPresenter;
import com.tordetor.tordetor.mvp.home.view.PositionEditView;
import com.tordetor.tordetor.utils.DecimalInputLimiter;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Form for one job position. The presenter loads, saves and deletes it, and reads and fills the
 * fields through the PositionEditView methods below.
 */
public class EditPositionActivityActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, PositionEditView {

    /**
     * Fields bound by Butter Knife; several of these TextViews are filled by pickers and the
     * presenter rather than typed.
     */
    @BindView(R.id.tv_jobType_addPosition)
    TextView tvJobTypeAddPosition;
    @BindView(R.id.iv_zhize)
    ImageView iv_zhize;
    @BindView(R.id.et_JobPrice)
    EditText etChatPrice;
    @BindView(R.id.tv_complatexueli_editor)
    TextView tvXueLiAddPosition;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_complateqwxl_editor)
    TextView tvSalary;
    @BindView(R.id.tb_fabu_addPosition)
    ToggleButton toggleButton;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRight;
    @BindView(R.id.et_jobname_workexperience)
    EditText etJobnameWorkexperience;
    @BindView(R.id.tv_complateqworktime_editor)
    TextView tvWorkTime;
    @BindView(R.id.et_recruitingnumbers)
    EditText etZhaoPinNum;
    @BindView(R.id.tv_workplace_city)
    TextView tvWorkplaceCity;
    @BindView(R.id.iv_jingshen)
    ImageView ivJingshen;
    @BindView(R.id.iv_yaoqiu)
    ImageView ivYaoqiu;
    @BindView(R.id.tv_lodge)
    TextView tvLodge;
    @BindView(R.id.tv_eat)
    TextView tvEat;
    @BindView(R.id.iv_project_require_sign)
    ImageView ivProjectRequireSign;
    @BindView(R.id.tv_probation)
    TextView tvProbation;

    /**
     * Mirrors the publish toggle and is kept up to date by onCheckedChanged from initData on;
     * isPublished returns this field, not the toggle's own state.
     */
    private boolean checked;
    /**
     * The three choice dialogs are built on first tap and reused, so each item list is read from
     * resources only once.
     */
    private AlertDialog eatDialog;
    private AlertDialog lodgeDialog;
    /**
     * Set in initData; every presenter call in onClick and onActivityResult depends on it.
     */
    private PositionEditPresenter presenter;
    private AlertDialog probationDialog;
    /**
     * Request 0 means a plain launch with no result; any other value is passed as the request
     * code. For example, start(a, t, p, e, 3) later reaches a's onActivityResult with code 3.
     */
    public static void start(
            Activity activity,
            String teamId,
            String posiId,
            String enterpId,
            int request
    ) {
        Intent intent = new Intent(activity, EditPositionActivityActivity.class);
        intent.putExtra("team_id", teamId);
        intent.putExtra("posi_id", posiId);
        intent.putExtra("enterpId", enterpId);
        if (request == 0) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, request);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_position;
    }

    @OnClick({R.id.rl_jobtype, R.id.rl_worktime_editor, R.id.rl_qwxz_editor, R.id.rl_xueli_editor, R.id.iv_back_titlebar2, R.id.rl_project_require, R.id.rl_positiondetail_addPosition, R.id.rl_positionrequest_addPostion, R.id.rl_jingshen_addPostion, R.id.tv_right_titlebar2, R.id.rl_workplace_city, R.id.rl_lodge, R.id.rl_eat, R.id.rl_probation, R.id.btn_conplete_workexperience, R.id.btn_delete_workexperience})
    public void onClick(View v) {
        // Each of the sixteen ids in the @OnClick list has its own case; default does nothing.
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                presenter.save();
                break;
            case R.id.rl_jobtype:
                presenter.openJobTypePicker();
                break;
            case R.id.rl_worktime_editor:
                // The three value pickers receive the layout that holds the title text as their
                // container.
                presenter.showWorkYearsPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.rl_qwxz_editor:
                presenter.showSalaryPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.rl_xueli_editor:
                presenter.showEducationPicker((ViewGroup) tvCenterTitlebar2.getParent());
                break;
            case R.id.rl_project_require:
                presenter.openRequirementsEditor();
                break;
            case R.id.rl_positiondetail_addPosition:
                presenter.openDutiesEditor();
                break;
            case R.id.rl_positionrequest_addPostion:
                presenter.openSkillsEditor();
                break;
            case R.id.rl_jingshen_addPostion:
                presenter.openPromoteEditor();
                break;
            case R.id.rl_workplace_city:
                presenter.openCityPicker();
                break;
            case R.id.rl_lodge:
                if (lodgeDialog == null) {
                    // Lodging choices come from R.array.lodge_choose. The chosen string is written
                    // into tvLodge, and getLodgeType later maps it to a code.
                    final String[] stringArray = getResources().getStringArray(R.array.lodge_choose);
                    // The adapter uses the platform's simple list row, showing each string in
                    // android.R.id.text1.
                    final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
                    lodgeDialog = new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row, so getItem returns that row's string from
                            // the array.
                            tvLodge.setText((String) adapter.getItem(which));
                        }
                    }).create();
                }
                // show reopens the same dialog; it keeps no selection of its own, only the
                // TextView holds the choice.
                lodgeDialog.show();
                break;
            case R.id.rl_eat:
                if (eatDialog == null) {
                    final String[] stringArray = getResources().getStringArray(R.array.eat_choose);
                    final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
                    eatDialog = new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvEat.setText((String) adapter.getItem(which));
                        }
                    }).create();
                }
                eatDialog.show();
                break;
            case R.id.rl_probation:
                if (probationDialog == null) {
                    // Probation follows the same pattern with R.array.probation_choose, and
                    // getProbationType reads it back.
                    final String[] stringArray = getResources().getStringArray(R.array.probation_choose);
                    final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, android.R.id.text1, stringArray);
                    probationDialog = new AlertDialog.Builder(this).setAdapter(adapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvProbation.setText((String) adapter.getItem(which));
                        }
                    }).create();
                }
                probationDialog.show();
                break;
            case R.id.btn_conplete_workexperience:
                // Runs the same save as the title-bar item, which initData makes visible on this
                // screen.
                presenter.save();
                break;
            case R.id.btn_delete_workexperience:
                // Confirmation is left to the presenter here, whereas the work-experience screen
                // builds its own ConfirmDialog.
                presenter.showDeleteConfirm();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All results go to the presenter whatever their request or result code.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        checked = b;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加职位");
        // The right item is visible here, so both it and the bottom button save.
        tvRight.setVisibility(View.VISIBLE);
        presenter = new PositionEditPresenter(this, this, getIntent(), subscription);
        // Registered after the presenter is built; from then on every toggle change updates
        // checked.
        toggleButton.setOnCheckedChangeListener(this);
        DecimalInputLimiter.limitDecimalPlaces(etChatPrice, 2);
    }

    @Override
    public void showToast(@NonNull String content) {
        ToastUtils.showToast(this, content);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "请求中...");
        }
        loadingDialog.show();
    }
    @Override
    public void hideLoading() {
        // Call only after showLoading, which creates the dialog on first use.
        loadingDialog.dismiss();
    }

    @Override
    public void setDutiesSign(boolean complete) {
        // true shows R.drawable.shewei and false shows R.drawable.wancheng; the other three sign
        // setters use the same mapping.
        if (complete) {
            iv_zhize.setImageResource(R.drawable.shewei);
        } else {
            iv_zhize.setImageResource(R.drawable.wancheng);
        }
    }

    @Override
    public void setProjectRequireSign(boolean complete) {
        if (complete) {
            ivProjectRequireSign.setImageResource(R.drawable.shewei);
        } else {
            ivProjectRequireSign.setImageResource(R.drawable.wancheng);
        }
    }

    @Override
    public void setRequestSign(boolean complete) {
        if (complete) {
            ivYaoqiu.setImageResource(R.drawable.shewei);
        } else {
            ivYaoqiu.setImageResource(R.drawable.wancheng);
        }
    }

    @Override
    public void setPromoteSign(boolean complete) {
        if (complete) {
            ivJingshen.setImageResource(R.drawable.shewei);
        } else {
            ivJingshen.setImageResource(R.drawable.wancheng);
        }
    }

    @Override
    public void setWorkTime(@NonNull String workTime) {
        // Picker-filled fields get color _232326 before their text; setters for typed fields and
        // for the three local choices change only the text.
        tvWorkTime.setTextColor(getResources().getColor(R.color._232326));
        tvWorkTime.setText(workTime);
    }

    @Override
    public void setEducation(@NonNull String education) {
        tvXueLiAddPosition.setTextColor(getResources().getColor(R.color._232326));
        tvXueLiAddPosition.setText(education);
    }

    @Override
    public void setJobName(@NonNull String title) {
        etJobnameWorkexperience.setText(title);
    }

    @Override
    public void setJobType(@NonNull String type) {
        tvJobTypeAddPosition.setTextColor(getResources().getColor(R.color._232326));
        tvJobTypeAddPosition.setText(type);
    }

    @Override
    public void setSalary(@NonNull String salary) {
        tvSalary.setTextColor(getResources().getColor(R.color._232326));
        tvSalary.setText(salary);
    }

    @Override
    public void setChatPrice(@NonNull String chatPrice) {
        // Price, job name and recruit number are typed into EditTexts, so their setters keep the
        // default color.
        etChatPrice.setText(chatPrice);
    }

    @Override
    @NonNull
    public String getSalary() {
        // Getters return the text untrimmed, except getRecruitNumber.
        return tvSalary.getText().toString();
    }

    @Override
    @NonNull
    public String getJobType() {
        return tvJobTypeAddPosition.getText().toString();
    }

    @Override
    @NonNull
    public String getJobName() {
        return etJobnameWorkexperience.getText().toString();
    }

    @Override
    @NonNull
    public String getWorkTime() {
        return tvWorkTime.getText().toString();
    }

    @Override
    @NonNull
    public String getEducation() {
        return tvXueLiAddPosition.getText().toString();
    }

    @Override
    @NonNull
    public String getChatPrice() {
        return etChatPrice.getText().toString();
    }

    @Override
    public boolean isPublished() {
        // Returns the mirrored field. setPublished reaches it only through the listener, which
        // ToggleButton calls when setChecked changes the state.
        return checked;
    }

    @Override
    public void setPublished(boolean checkInterview) {
        toggleButton.setChecked(checkInterview);
    }

    @Override
    public void setRecruitNumber(@NonNull String count) {
        etZhaoPinNum.setText(count);
    }

    @Override
    @NonNull
    public String getRecruitNumber() {
        return etZhaoPinNum.getText().toString().trim();
    }

    @Override
    public int getProbationType() {
        // An exact match on "有试用期" gives 1; any other text, including an empty or unpicked field,
        // gives 2.
        return "有试用期".equals(tvProbation.getText()) ? 1 : 2;
    }

    @Override
    public int getLodgeType() {
        // The mapping runs the other way from probation: a match on "提供住宿" gives 2 and anything
        // else gives 1.
        return "提供住宿".equals(tvLodge.getText()) ? 2 : 1;
    }

    @Override
    public int getEatType() {
        // Same shape as lodging: "包吃" gives 2 and any other text gives 1.
        return "包吃".equals(tvEat.getText()) ? 2 : 1;
    }

    @Override
    public void setWorkplaceCity(@NonNull String city) {
        tvWorkplaceCity.setTextColor(getResources().getColor(R.color._232326));
        tvWorkplaceCity.setText(city);
    }

    @Override
    public void setProbation(@NonNull String probation) {
        // Writes text only; the non-default code comes back only if the text exactly matches the
        // string the matching getter tests for.
        tvProbation.setText(probation);
    }

    @Override
    public void setLodge(@NonNull String lodge) {
        tvLodge.setText(lodge);
    }

    @Override
    public void setEat(@NonNull String eat) {
        tvEat.setText(eat);
    }
}
