/*
 * Edits three attendance thresholds, the late, early and absenteeism values, and hands them back
 * to the calling screen as an activity result. initData fills the fields from the launching
 * intent's extras under those three keys. The save button parses each field into a new intent that
 * uses the same keys and returns it under ResultCodes.ATTENDANCE_RULES. Back closes the screen
 * without setting any result.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.ClockSettingActivity;

/**
 * 考勤制度KPI
 */
public class AttendanceRulesActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;

    @BindView(R.id.et_late)
    EditText etLate;
    @BindView(R.id.et_early)
    EditText etEarly;
    @BindView(R.id.et_absenteeism)
    EditText etAbsenteeism;

    /**
     * These fields first hold the values read from the launching intent and are overwritten with
     * the parsed field contents on save.
     */
    private int lateMinutes;
    private int earlyMinutes;
    private int absenteeismDays;

    /**
     * This holds the launching intent during initData and is replaced by a fresh result intent on
     * save.
     */
    private Intent resultIntent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendance_rules;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("考勤制度(KPI)");
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("保存");
        resultIntent = getIntent();
        lateMinutes = resultIntent.getIntExtra("late",0);
        earlyMinutes = resultIntent.getIntExtra("early",0);
        absenteeismDays = resultIntent.getIntExtra("absenteeism",0);
        // A value of 0 counts as unset and leaves the field empty. Saving an empty field yields 0
        // again, so a zero survives the round trip.
        if (lateMinutes != 0){
            etLate.setText(lateMinutes+"");
        }
        if (earlyMinutes != 0){
            etEarly.setText(earlyMinutes+"");
        }
        if (absenteeismDays != 0){
            etAbsenteeism.setText(absenteeismDays+"");
        }
    }

    @OnClick({R.id.btn_back,R.id.tv_go})
    public void onClick(View view){
        switch (view.getId()) {
        case R.id.btn_back:
            // No setResult is called on this path, so the caller receives Android's default
            // cancelled result.
            finish();
            break;
        case R.id.tv_go:
            // setResult returns this intent to whichever activity started this one, so the
            // ClockSettingActivity component set here does not affect where the data goes.
            resultIntent = new Intent(AttendanceRulesActivity.this, ClockSettingActivity.class);
            // Empty, non-numeric or out-of-range text such as "", "abc" or "99999999999" makes
            // parseInt throw, and the value falls back to 0. A negative entry such as "-5" parses
            // as written.
            try {
                lateMinutes = Integer.parseInt(etLate.getText().toString());
            } catch (Exception e) {
                lateMinutes = 0;
            }
            try {
                earlyMinutes = Integer.parseInt(etEarly.getText().toString());
            } catch (Exception e) {
                earlyMinutes = 0;
            }
            try {
                absenteeismDays = Integer.parseInt(etAbsenteeism.getText().toString());
            } catch (Exception e) {
                absenteeismDays = 0;
            }
            resultIntent.putExtra("late", lateMinutes);
            resultIntent.putExtra("early", earlyMinutes);
            resultIntent.putExtra("absenteeism", absenteeismDays);
            // The caller has to match ResultCodes.ATTENDANCE_RULES as the result code to read the
            // three extras.
            setResult(ResultCodes.ATTENDANCE_RULES, resultIntent);
            finish();
            break;
        }

    }

    /**
     * These overrides only call through to BaseActivity and add no behavior.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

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

}
