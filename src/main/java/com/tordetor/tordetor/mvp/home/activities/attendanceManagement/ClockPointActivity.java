/*
 * Displays attendance points and rules: a list of distance-based points, a list of Wi-Fi points,
 * and three rule numbers (late, early, absenteeism). Callers open it through start, which packs
 * both lists and the three ints into the Intent under fixed keys. initData reads those same keys
 * back, writes the numbers into text views and gives each list to its own adapter. The key strings
 * in the two methods must stay identical.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.DistanceAttendance;
import com.tordetor.tordetor.Data.RequestData.WiFiAttendacne;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.DistanceAttendanceAdapter;
import com.tordetor.tordetor.mvp.adapter.WifiAdapter2;
import com.tordetor.tordetor.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClockPointActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.ry_address)
    RecyclerView ryAddress;
    @BindView(R.id.ry_wifi)
    RecyclerView ryWifi;
    @BindView(R.id.tv_late)
    TextView tv_late;
    @BindView(R.id.tv_early)
    TextView tv_early;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;



    /**
     * Both lists must really be ArrayList instances, because the cast checks only the runtime
     * class. Any other List type throws ClassCastException before the activity starts.
     */
    public static void start(Activity activity,List<DistanceAttendance> distance, List<WiFiAttendacne> wifis,int late,int early,int absenteeism){
        Intent intent=new Intent(activity,ClockPointActivity.class);
        intent.putParcelableArrayListExtra("distance", (ArrayList<? extends Parcelable>) distance);
        intent.putParcelableArrayListExtra("wifis", (ArrayList<? extends Parcelable>) wifis);
        intent.putExtra("late",late);
        intent.putExtra("early",early);
        intent.putExtra("absenteeism",absenteeism);
        activity.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("考勤点及制度");
        tvRightTitlebar2.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Each list is null if the activity was started without these extras, and it is passed to
        // its adapter as is.
        List<DistanceAttendance> distance = intent.getParcelableArrayListExtra("distance");
        ArrayList<WiFiAttendacne> wifis = intent.getParcelableArrayListExtra("wifis");

        // A missing extra reads as 0, and the empty-string concatenation turns the int into text,
        // so 3 displays as "3".
        tv_late.setText(intent.getIntExtra("late",0)+"");
        tv_early.setText(intent.getIntExtra("early",0)+"");
        tv_absenteeism.setText(intent.getIntExtra("absenteeism",0)+"");

        ryAddress.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that item changes never alter its own size, which lets it skip
        // relayout of the parent.
        ryAddress.setHasFixedSize(true);
        DistanceAttendanceAdapter adapter = new DistanceAttendanceAdapter(distance,false);
        ryAddress.setAdapter(adapter);

        ryWifi.setLayoutManager(new LinearLayoutManager(this));
        ryWifi.setHasFixedSize(true);
        WifiAdapter2 adapter2 = new WifiAdapter2(wifis,false);
        ryWifi.setAdapter(adapter2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_point;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }
}
