/*
 * Lets the user pick office Wi-Fi networks for attendance from the device's latest Wi-Fi scan and
 * returns the picks to the caller. A caller launches it through start with the networks it already
 * has. initData reads those networks, drops them from the scan on a worker thread and fills the
 * list on the main thread. Tapping a row toggles it in chosenWifis. The submit button returns only
 * that list, under the same "chooseData" key, as the activity result.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.WiFiAttendacne;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.WifiAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

public class AddWifiAttendacneActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<WiFiAttendacne> {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;

    private WifiManager wifiManager;
    private WifiAdapter adapter;
    /**
     * Filled on the worker thread in initData, then handed to the adapter on the main thread. It
     * holds one entry for each scan result whose BSSID is not already chosen.
     */
    private List<WiFiAttendacne> foundWifis = new ArrayList<>();
    /**
     * Holds only the networks ticked on this screen, not the ones the caller passed in.
     */
    private ArrayList<WiFiAttendacne> chosenWifis = new ArrayList<>();
    /**
     * Kept from getIntent so onClick can put the result list back into the same intent before
     * setResult.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_wifi_attendacne;
    }

    /**
     * The request code comes back to the caller's onActivityResult with the chosen list, which
     * replaces the list sent here under the same key.
     */
    public static void start(Activity activity, ArrayList<WiFiAttendacne> data, int requestCode) {
        Intent intent = new Intent(activity, AddWifiAttendacneActivity.class);
        intent.putParcelableArrayListExtra("chooseData", data);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("添加办公WiFi");
        tvRightTitlebar2.setVisibility(View.GONE);
        intent = getIntent();
        // Networks the caller already chose; used only as a filter so they are not offered again.
        final ArrayList<WiFiAttendacne> selectedWifis = intent.getParcelableArrayListExtra("chooseData");
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        adapter = new WifiAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // loadingDialog is inherited from BaseActivity. It stays up until the worker thread posts
        // the filtered list back.
        loadingDialog = new LoadingDialog(this, "搜索中...");
        loadingDialog.show();
        ThreadUtils.runOnNewThread(new Runnable() {
            @Override
            public void run() {
                // Reads the results of the latest scan held by WifiManager; this code starts no
                // new scan.
                List<ScanResult> results = wifiManager.getScanResults();
                for (ScanResult result : results) {
                    boolean isChoosed = false;
                    for (WiFiAttendacne selectedWifi : selectedWifis) {
                        // Matching is by BSSID, so two access points with the same SSID each get
                        // their own row. Example: the caller passes A and the scan finds A, B and
                        // C, so only B and C are shown.
                        if (selectedWifi.getWifi_ids().equals(result.BSSID)) {
                            isChoosed = true;
                            break;
                        }
                    }
                    if (!isChoosed) {
                        foundWifis.add(new WiFiAttendacne(result.BSSID, result.SSID));
                    }
                }
                // The dialog and adapter are view objects, so the result is posted back to the
                // main thread before they are touched.
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        adapter.setNewData(foundWifis);
                    }
                });
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.iv_back_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Overwrites the incoming list in the launch intent, so the caller gets back only
                // the networks picked here.
                intent.putParcelableArrayListExtra("chooseData", chosenWifis);
                setResult(ResultCodes.RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<WiFiAttendacne, ? extends BaseViewHolder> adapter, View view, int position) {
        WiFiAttendacne data = adapter.getItem(position);
        // The flag is read before it flips, and that same value decides whether the entry joins or
        // leaves chosenWifis. Tapping a row twice adds it and then removes it.
        boolean isChoose = data.isChoosed();
        data.setChoosed(!isChoose);
        // Redraws every row so the changed check state shows.
        adapter.notifyDataSetChanged();
        if (!isChoose) {
            chosenWifis.add(data);
        } else {
            chosenWifis.remove(data);
        }
    }
}
