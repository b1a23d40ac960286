/*
 * Runs a form for creating or editing an outing request and sends it to the server. The form holds
 * the outing type, start and end time, places, reason, approver and up to two photos. initData
 * reads the launch intent; a MyEgressInfo extra switches to edit mode and prefills the form
 * through fillEgressData. Places, the approver and photos come back from other activities through
 * onActivityResult, which routes by result code and passes any other code to handlePhotoResult.
 * The TextViews also act as form state: submit reads the type, times and duration back from them,
 * and the duration text "请稍等" marks an invalid time range.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.LocationInfo;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ChoiceDialog;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.customerManagement.CustomerManagementListActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.BitmapEncoder;
import com.tordetor.tordetor.utils.ImagePicker;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.DateTimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OutsideReleaseActivity extends BaseActivity {

    @BindView(R.id.tv_wclx)
    TextView tvWCLX;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_times)
    TextView tvTimes;

    /**
     * Counts time selections from either picker. The hour difference is only computed once the
     * count reaches 2, so a lone start or end pick reports no error. fillEgressData presets it to
     * 2 because both times are already filled.
     */
    private int clickCount = 0;

    @BindView(R.id.tv_spr)
    TextView tvSPR;

    @BindView(R.id.lv_location)
    ListView lvLocation;

    /**
     * Rebuilt on each tap of the type row with the two fixed type labels shown in the drop-down.
     */
    private List<String> wclxOptions;

    @BindView(R.id.tv_go)
    TextView tvGo;

    /**
     * Last duration computed by calcHourDiff, sent as is by both submit calls; stays "" if no
     * range was ever computed.
     */
    private String hourDiffText = "";
    /**
     * Replaced each time showPopup runs, so popupWindow refers to the latest popup, which is the
     * one its click handlers dismiss.
     */
    private View popupView;
    private PopupWindow popupWindow;

    private ListView popupListView;
    private BaseListAdapter<String> optionAdapter;

    @BindView(R.id.rl_pic1)
    RelativeLayout rlPic1;

    @BindView(R.id.rl_pic2)
    RelativeLayout rlPic2;

    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic_cancel1)
    ImageView ivPicCancel1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_pic_cancel2)
    ImageView ivPicCancel2;
    /**
     * Local paths or URLs of the photos in slots 1 and 2. They are set only through showPic1 and
     * showPic2, and read by the zoom popup and by submit.
     */
    private String pic1Path;
    private String pic2Path;
    /**
     * Number of filled photo slots, from 0 to 2. A new photo goes to slot 1 when the count becomes
     * 1 and to slot 2 when it becomes 2.
     */
    private int picCount;

    /**
     * Created on the first tap of the add-photo button and reused afterwards; photoListener is set
     * in initData before any tap can happen.
     */
    private ChoiceDialog photoDialog;
    private ConfirmCallback photoListener;

    /**
     * Null means a new request. Non-null means edit mode, which changes the title, prefills the
     * form and makes submit call updateEgress.
     */
    private MyEgressInfo egressInfo;
    /**
     * Set only from the approver picker result; submit refuses to send while it is null or empty,
     * in edit mode too.
     */
    private String approverId;
    private String approverName;

    /**
     * Record id passed to updateEgress; egressType is the type label shown when editing.
     */
    private String egressRecordId;
    private String egressType;

    private BaseListAdapter<LocationInfo> locationAdapter;
    /**
     * Places backing the location list and the JSON sent on submit. Each change is followed by
     * setData, notifyDataSetChanged and AppUtils.setListViewHeight on lvLocation.
     */
    private List<LocationInfo> locations = new ArrayList<>();

    @BindView(R.id.ev_count)
    EditText evCount;

    private DateTimePickerDialog dateTimePicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_release;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The header action button becomes the submit button, labelled with R.string.fb.
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText(getString(R.string.fb));
        picCount = 0;
        Intent intent = getIntent();
        egressInfo = (MyEgressInfo) intent.getSerializableExtra("MyEgressInfo");
        egressRecordId = intent.getStringExtra("egressId");
        egressType = intent.getStringExtra("egresstype");
        // Only the title depends on the mode here; the rest of the mode handling is in
        // fillEgressData and submit.
        if (egressInfo == null) {
            tvTitle.setText("新建外出");
        } else {
            tvTitle.setText("修改外出");
        }
        String coordinate = intent.getStringExtra("coordinate");
        // A coordinate extra means the screen was opened for a known client. The type is set to
        // visiting a client, and that client's address, coordinate and id become the first place.
        if (coordinate != null) {
            tvWCLX.setText("拜访客户");
            locations.add(new LocationInfo(intent.getStringExtra("address"), intent.getStringExtra("coordinate"), intent.getStringExtra("client_id")));
        }

        // Prefilling runs before initLocationAdapter so the adapter and the list height start with
        // the saved places.
        if (egressInfo != null) {
            fillEgressData();
        }
        initLocationAdapter();

        // Handles the photo choice dialog: the first option picks from the album, the second takes
        // a photo after the camera permission check. The dialog is closed before either starts.
        photoListener = new ConfirmCallback() {
            @Override
            protected void onFirstOption() {
                photoDialog.cancel();
                openAlbum(1);
            }

            @Override
            protected void onSecondOption() {
                photoDialog.cancel();
                checkPermissionAndPickPhoto();
            }
        };

    }


    /**
     * Copies the saved record into the form. Values are concatenated with "", so a null value
     * shows as the text "null".
     */
    private void fillEgressData() {
        tvWCLX.setText(egressType + "");
        tvStartTime.setText(egressInfo.getUserArr().getStarttime() + "");
        tvEndTime.setText(egressInfo.getUserArr().getEndtime() + "");
        clickCount = 2;
        evCount.setText(egressInfo.getUserArr().getContent() + "");
        try {
            // calcHourDiff reads the two time TextViews set just above and also stores the
            // duration in hourDiffText for submit. If either text fails to parse, the duration
            // line is left unchanged.
            tvTimes.setText(calcHourDiff(egressInfo.getUserArr().getStarttime(), egressInfo.getUserArr().getEndtime()) + "小时");
        } catch (Exception e) {
        }
        for (MyEgressInfo.DestinationtArrBean item : egressInfo.getDestinationtArr()) {
            locations.add(new LocationInfo(item.getSite(), item.getCoordinate(), item.getClient_id()));
        }

        // Only the first two images are shown, using their getMax URLs, and picCount ends at the
        // number shown. Example: three saved images fill slots 1 and 2, and picCount is 2.
        if (egressInfo.getUserArr().getImgs_path() != null)
            for (int i = 0; i < egressInfo.getUserArr().getImgs_path().size(); i++) {
                if (i == 0) {
                    this.showPic1(egressInfo.getUserArr().getImgs_path().get(i).getMax());
                    picCount = 1;
                }
                if (i == 1) {
                    this.showPic2(egressInfo.getUserArr().getImgs_path().get(i).getMax());
                    picCount = 2;

                }
            }
    }


    /**
     * One click handler for every control on the form, bound by ButterKnife to the listed ids.
     */
    @OnClick({R.id.tv_go, R.id.tv_add_location, R.id.rl_end_time, R.id.btn_back, R.id.rl_start_time, R.id.rl_spr, R.id.rl_wclx, R.id.iv_addpic, R.id.iv_pic1, R.id.iv_pic_cancel1, R.id.iv_pic2, R.id.iv_pic_cancel2})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_addpic:
                // At most two photos; the choice dialog only opens while a slot is free.
                if (picCount < 2) {
                    if (photoDialog == null) {
                        photoDialog = new ChoiceDialog(this, R.style.MyDialogStyle);
                        photoDialog.setCallback(photoListener);
                    }
                    photoDialog.show();
                } else {
                    ToastUtils.showLongToast(this, "最多只能添加2张照片");
                }

                break;

            case R.id.iv_pic1:
                // Opens a full-screen view of the photo in this slot, whether pic1Path is a local
                // path or a URL.
                showPopup(MyEnlargementenum, tvTitle, null, pic1Path);

                break;
            case R.id.iv_pic_cancel1:
                // With two photos, slot 2 is the one hidden, so filled slots stay contiguous from
                // slot 1. pic2Path keeps its old value but is only read while picCount is 2.
                if (picCount == 2) {
                    // the second picture moves into the first slot
                    this.showPic1(pic2Path);
                    rlPic2.setVisibility(View.GONE);
                } else {
                    rlPic1.setVisibility(View.GONE);
                }
                picCount--;
                break;
            case R.id.iv_pic2:
                showPopup(MyEnlargementenum, tvTitle, null, pic2Path);

                break;
            case R.id.iv_pic_cancel2:
                // Deleting slot 2 needs no shifting; the next new photo lands in slot 2 again.
                picCount--;
                rlPic2.setVisibility(View.GONE);

                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_wclx:
                // Picking a different type in the drop-down clears the places; see showPopup.
                wclxOptions = new ArrayList<>();
                wclxOptions.add("拜访客户");
                wclxOptions.add("其他外出");
                showPopup(MySelectLeadenum, tvWCLX, wclxOptions, null);
                break;

            case R.id.rl_start_time:
                // Each pick writes "year-month-day hour:minute" without zero padding.
                // SimpleDateFormat with "yyyy-MM-dd HH:mm" still reads the shorter numbers when
                // calcHourDiff and submit parse it.
                dateTimePicker = new DateTimePickerDialog(this, new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public void onDateTimeSelected(int year, int month, int day, String hour, String minute) {
                        OutsideReleaseActivity.this.clickCount++;
                        OutsideReleaseActivity.this.tvStartTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                        // Once both times are known, a range of zero or less, or one that fails to
                        // parse, leaves hourDiff at 0 and writes "请稍等", which submit treats as an
                        // invalid range. Example: 9:00 to 11:30 on the same day gives 9,000,000
                        // ms, shown as "2.5小时".
                        if (OutsideReleaseActivity.this.clickCount >= 2) {
                            float hourDiff = 0;
                            try {
                                hourDiff = OutsideReleaseActivity.this.calcHourDiff(OutsideReleaseActivity.this.tvStartTime.getText().toString(), OutsideReleaseActivity.this.tvEndTime.getText().toString());
                            } catch (Exception e) {

                            }
                            if (hourDiff > 0) {
                                OutsideReleaseActivity.this.tvTimes.setText(hourDiff + "小时");
                            } else {
                                tvTimes.setText("请稍等");
                                ToastUtils.showLongToast(MyApplication.getContext(), "时间选择有误，请重新检查开始时间和结束时间");
                            }
                        }
                    }
                }, 30);
                dateTimePicker.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
                break;

            case R.id.rl_end_time:
                // Same flow as the start picker but writing the end time. The check runs on the
                // second pick in either order.
                dateTimePicker = new DateTimePickerDialog(this, new DateTimePickerDialog.OnDateTimeSelectedListener() {
                    @Override
                    public void onDateTimeSelected(int year, int month, int day, String hour, String minute) {
                        clickCount++;
                        tvEndTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                        if (OutsideReleaseActivity.this.clickCount >= 2) {
                            float hourDiff = 0;
                            try {
                                hourDiff = OutsideReleaseActivity.this.calcHourDiff(OutsideReleaseActivity.this.tvStartTime.getText().toString(), OutsideReleaseActivity.this.tvEndTime.getText().toString());
                            } catch (Exception e) {

                            }
                            if (hourDiff > 0) {
                                OutsideReleaseActivity.this.tvTimes.setText(hourDiff + "小时");
                            } else {
                                tvTimes.setText("请稍等");
                                ToastUtils.showLongToast(MyApplication.getContext(), "时间选择有误，请重新检查开始时间和结束时间");
                            }
                        }
                    }
                }, 30);
                dateTimePicker.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
                break;

            case R.id.tv_add_location:
                //判断外出类型
                if (tvWCLX.getText().toString().equals("拜访客户")) {
                    //拜访客户
                    Intent intent = new Intent(this, CustomerManagementListActivity.class);
                    intent.putExtra("OutsideReleaseActivity", "1");
                    startActivityForResult(intent, 400);
                } else {
                    //其他
                    LocationMapActivity.start(this, 0, 733);
                }
                break;

            case R.id.rl_spr:
                // Passes the current approver id and name to the picker; it answers with result
                // code 402.
                Intent intent = new Intent(this, SelectLeadActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("strings", approverId);
                intent.putExtra("names", approverName);
                startActivityForResult(intent, 400);
                break;

            case R.id.tv_go:
                // Checks run in this order: type, time range, places, reason, approver. The first
                // failure shows its own toast and stops the submit.
                if (tvWCLX.getText() == null || tvWCLX.getText().length() == 0) {
                    ToastUtils.showToast(MyApplication.getContext(), "请选择外出类型");
                } else if (tvTimes.getText().toString().equals("请稍等")) {
                    ToastUtils.showLongToast(MyApplication.getContext(), "请选择正确的开始时间和结束时间");
                } else {
                    if (locations == null || locations.size() == 0) {
                        ToastUtils.showToast(MyApplication.getContext(), "请选择添加外出地点");
                    } else {
                        if (evCount.getText() != null && evCount.getText().toString().length() > 0) {
                            if (approverId == null || approverId.length() == 0) {
                                ToastUtils.showToast(MyApplication.getContext(), "请选择审批人");
                            } else {

                                //前台格式化传输的时间戳
                                tvGo.setClickable(false);
                                // If either time fails to parse, the submit stops here. The
                                // values are whole seconds.
                                String startTime = "";
                                String endTime = "";
                                // tvGo was disabled just above so a second tap cannot send a
                                // duplicate; the catch below and the network callbacks enable it
                                // again.
                                try {
                                    startTime = this.formatToTimestamp(this.tvStartTime.getText().toString());
                                    endTime = this.formatToTimestamp(this.tvEndTime.getText().toString());
                                } catch (Exception e) {
                                    tvGo.setClickable(true);
                                    ToastUtils.showLongToast(MyApplication.getContext(), "请选择正确的开始时间和结束时间");
                                    break;
                                }
                                // Builds the location JSON by hand. Each value is placed between
                                // quotes with its quote and backslash characters escaped. A null c_id is
                                // written as the text "null". Two entries look like
                                // [{"c_id":"7","site":"A","coordinate":"p1"},{"c_id":"null","site":"B","coordinate":"p2"}].
                                StringBuffer sbLocation = new StringBuffer();
                                sbLocation.append("[");
                                for (int i = 0; i < locations.size(); i++) {

                                    if (i != 0) {
                                        sbLocation.append(",");
                                    }

                                    sbLocation.append("{");
                                    sbLocation.append("\"");
                                    sbLocation.append("c_id");
                                    sbLocation.append("\":");
                                    sbLocation.append("\"");
                                    sbLocation.append(escapeJson(String.valueOf(locations.get(i).getC_id())));
                                    sbLocation.append("\"");
                                    sbLocation.append(",");
                                    sbLocation.append("\"");
                                    sbLocation.append("site");
                                    sbLocation.append("\":");
                                    sbLocation.append("\"");
                                    sbLocation.append(escapeJson(String.valueOf(locations.get(i).getAddress())));
                                    sbLocation.append("\"");
                                    sbLocation.append(",");
                                    sbLocation.append("\"");
                                    sbLocation.append("coordinate");
                                    sbLocation.append("\":");
                                    sbLocation.append("\"");
                                    sbLocation.append(escapeJson(String.valueOf(locations.get(i).getPoint())));
                                    sbLocation.append("\"");
                                    sbLocation.append("}");
                                }
                                sbLocation.append("]");

                                // mStr carries the photos for a new request and imgStr the photos
                                // for an edit.
                                String mStr = null;
                                String imgStr = null;

                                LogUtils.log("sbsbsbsbsb", sbLocation.toString());
                                LogUtils.log("startTimestartTime", "startTime:" + startTime + "endTime:" + endTime);
                                //新建、修改接口
                                if (egressInfo == null) {
                                    //新建
                                    if (picCount == 1) {
                                        // Each photo becomes a compressed Base64 string read from
                                        // its local path, and two photos are joined with "@". With
                                        // no photos mStr stays null and is sent as "".
                                        mStr = BitmapEncoder.compressImageToBase64(pic1Path);
                                    } else if (picCount == 2) {
                                        mStr = BitmapEncoder.compressImageToBase64(pic1Path) + "@" + BitmapEncoder.compressImageToBase64(pic2Path);
                                    }
                                    if (mStr == null) {
                                        mStr = "";
                                    }
                                    LogUtils.log("setClickable", "falsefalse");
                                    // The loading dialog and the disabled button stay until one of
                                    // the callbacks runs.
                                    showLoadingDialog();
                                    // Sends second timestamps, the duration text, the places JSON,
                                    // the reason, photos, the approver and a type code. The code
                                    // is "1" for visiting a client and "2" otherwise. The call is
                                    // added to subscription.
                                    subscription.add(
                                            ApiManager.getInstance().addEgress(MyApplication.token, startTime, endTime, hourDiffText, sbLocation.toString(), evCount.getText().toString() + "", mStr, approverId, tvWCLX.getText().toString().equals("拜访客户") ? "1" : "2", new ApiSubscriber<Object>() {
                                                // onCompleted and onError both close the dialog and
                                                // enable the button. onNext also shows a success
                                                // toast and closes the screen.
                                                @Override
                                                public void onCompleted() {
                                                    tvGo.setClickable(true);
                                                    dismissLoadingDialog();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    dismissLoadingDialog();
                                                    tvGo.setClickable(true);
                                                    LogUtils.log("setClickable", "truetrue");
                                                    ToastUtils.showToast(MyApplication.getContext(), e.getMessage());
                                                }

                                                @Override
                                                public void onNext(Object o) {
                                                    tvGo.setClickable(true);
                                                    LogUtils.log("setClickable", "truetrue");
                                                    dismissLoadingDialog();
                                                    ToastUtils.showToast(MyApplication.getContext(), "申请成功");
                                                    OutsideReleaseActivity.this.finish();
                                                }
                                            })
                                    );
                                } else {
                                    if (picCount == 1) {
                                        // A path containing "http" comes from the saved record and
                                        // has no local file. Its bytes are taken from the bitmap
                                        // currently shown in ivPic1 instead (showPic1 loads it as a
                                        // Bitmap); one not shown decodes to "" below.
                                        if (pic1Path.contains("http") && ivPic1.getDrawable() instanceof BitmapDrawable) {
                                            BitmapDrawable drawable = (BitmapDrawable) ivPic1.getDrawable();
                                            Bitmap bitmap = drawable.getBitmap();

                                            imgStr = BitmapEncoder.compressBitmapToBase64(bitmap);
                                        } else {
                                            imgStr = BitmapEncoder.compressImageToBase64(pic1Path);
                                        }
                                    } else if (picCount == 2) {
                                        // Same rule as for a single photo, applied to each slot;
                                        // the two results are joined with "@" as for a new
                                        // request.
                                        imgStr = (pic1Path.contains("http") && ivPic1.getDrawable() instanceof BitmapDrawable ? BitmapEncoder.compressBitmapToBase64(((BitmapDrawable) ivPic1.getDrawable()).getBitmap()) : BitmapEncoder.compressImageToBase64(pic1Path)) + "@" + (pic2Path.contains("http") && ivPic2.getDrawable() instanceof BitmapDrawable ? BitmapEncoder.compressBitmapToBase64(((BitmapDrawable) ivPic2.getDrawable()).getBitmap()) : BitmapEncoder.compressImageToBase64(pic2Path));
                                    }
                                    if (imgStr == null) {
                                        imgStr = "";
                                    }
                                    tvGo.setClickable(false);
                                    showLoadingDialog();
                                    // Sends the same data as addEgress plus egressRecordId, in the
                                    // parameter order updateEgress takes. Results are handled as
                                    // for a new request, with an edit success toast.
                                    subscription.add(
                                            ApiManager.getInstance().updateEgress(MyApplication.token, egressRecordId, tvWCLX.getText().toString().equals("拜访客户") ? "1" : "2", startTime, endTime, hourDiffText, evCount.getText().toString() + "", sbLocation.toString(), imgStr, approverId, new ApiSubscriber<Object>() {
                                                @Override
                                                public void onCompleted() {
                                                    tvGo.setClickable(true);
                                                    dismissLoadingDialog();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    dismissLoadingDialog();
                                                    tvGo.setClickable(true);
                                                    ToastUtils.showToast(MyApplication.getContext(), e.getMessage());
                                                }

                                                @Override
                                                public void onNext(Object o) {
                                                    dismissLoadingDialog();
                                                    tvGo.setClickable(true);
                                                    ToastUtils.showToast(MyApplication.getContext(), "修改成功");
                                                    OutsideReleaseActivity.this.finish();
                                                }
                                            })

                                    );
                                }

                            }
                        } else {
                            ToastUtils.showToast(MyApplication.getContext(), "请填写外出事由");
                        }
                    }
                }
                break;
        }
    }

    /**
     * loadingDialog is created once and reused; dismissLoadingDialog does nothing if it was never
     * created.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The adapter shares the locations list. Each row shows the place's address and a remove icon.
     */
    private void initLocationAdapter() {
        locationAdapter = new BaseListAdapter<LocationInfo>(MyApplication.getContext(), locations, R.layout.item_outside_location) {
            @Override
            public void bindView(CommonViewHolder holder, LocationInfo item, final int position) {
                ((TextView) holder.findView(R.id.tv_location)).setText(item.getAddress());
                ImageView ivRemove = (ImageView) holder.findView(R.id.iv_remove);
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the row is bound. The adapter is reset and
                        // redrawn right after the removal, so rows are bound again with fresh
                        // positions.
                        locations.remove(position);
                        locationAdapter.setData(locations);
                        locationAdapter.notifyDataSetChanged();
                        AppUtils.setListViewHeight(lvLocation);
                    }
                });
            }
        };
        // The height is set after attaching the adapter so the initial places from the intent or
        // the saved record are counted.
        lvLocation.setAdapter(locationAdapter);
        AppUtils.setListViewHeight(lvLocation);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 600 is a map place with no client id. It is added even when the same place is
        // already listed.
        if (resultCode == 600) {
            locations.add(new LocationInfo(data.getStringExtra(LocationMapActivity.ADDRESS_EXTRA), data.getStringExtra(LocationMapActivity.POINT_EXTRA), null));

            locationAdapter.setData(locations);
            locationAdapter.notifyDataSetChanged();
            AppUtils.setListViewHeight(lvLocation);

        } else if (resultCode == 402) {
            // Result 402 returns the approver id and name. The id is what submit sends; the name
            // is only displayed.
            approverId = data.getStringExtra("strings");
            approverName = data.getStringExtra("names");
            tvSPR.setText(approverName);
        } else if (resultCode == 403) {
            // Result 403 is a chosen client. It is added only when the id is present and no listed
            // place has the same id, so choosing one client twice keeps a single entry.
            boolean isc_id = false;
            for (LocationInfo item : locations) {
                if (item.getC_id().equals(data.getStringExtra("client_id"))) {
                    isc_id = true;
                    break;
                }
            }
            if (data.getStringExtra("client_id") != null && isc_id == false) {
                locations.add(new LocationInfo(data.getStringExtra(LocationMapActivity.ADDRESS_EXTRA), data.getStringExtra(LocationMapActivity.POINT_EXTRA), data.getStringExtra("client_id")));
                locationAdapter.setData(locations);
                locationAdapter.notifyDataSetChanged();
                AppUtils.setListViewHeight(lvLocation);
            }

        } else {
            // Any other result code goes to the photo flow, including the return from the
            // permission settings screen.
            handlePhotoResult(this, requestCode, resultCode, data);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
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

    /**
     * Fills slot 1 and records its path. asBitmap makes Glide set a BitmapDrawable on ivPic1,
     * which the edit submit reads back for photos given as URLs.
     */
    public void showPic1(String pic1Path) {
        rlPic1.setVisibility(View.VISIBLE);
        this.pic1Path = pic1Path;
        Glide
                .with(MyApplication.getContext())
                .load(pic1Path)
                .asBitmap()
                .into(ivPic1);
    }

    /**
     * Same as showPic1, for slot 2 and pic2Path.
     */
    public void showPic2(String pic2Path) {
        rlPic2.setVisibility(View.VISIBLE);
        this.pic2Path = pic2Path;
        Glide
                .with(MyApplication.getContext())
                .load(pic2Path)
                .asBitmap()
                .into(ivPic2);
    }


    /**
     * Popup kinds for showPopup and initPopupWindow: the type drop-down and the full-screen photo.
     */
    private static final int MySelectLeadenum = 1;
    private static final int MyEnlargementenum = 2;

    /**
     * popupType picks the layout. MySelectLeadenum shows the wclxOptions list as a drop-down under view.
     * MyEnlargementenum shows mPicPath full screen, centred on view.
     */
    private void showPopup(int popupType, View view, List<String> wclxOptions, String mPicPath) {

        switch (popupType) {
            case MySelectLeadenum:
                popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopupWindow(popupView, R.color.transparent, MySelectLeadenum);
                popupListView = (ListView) popupView.findViewById(R.id.lv_list);
                // Each row is a type label. The current type is drawn in colour _E1553E and the
                // other in _8E8E93.
                optionAdapter = new BaseListAdapter<String>(this, wclxOptions, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String type, int position) {

                        TextView tvText = (TextView) holder.findView(R.id.tv_text1);
                        tvText.setText(type);
                        if (tvWCLX.getText().toString().equals(type)) {
                            tvText.setTextColor(getResources().getColor(R.color._E1553E));

                        } else {
                            tvText.setTextColor(getResources().getColor(R.color._8E8E93));

                        }
                        tvText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Picking a different type clears all places and refreshes the
                                // list; picking the current type again keeps them. The popup
                                // closes either way.
                                if (!type.equals(tvWCLX.getText().toString())) {
                                    locations.clear();
                                    locationAdapter.setData(locations);
                                    locationAdapter.notifyDataSetChanged();
                                    AppUtils.setListViewHeight(lvLocation);
                                }
                                tvWCLX.setText(type);
                                popupWindow.dismiss();
                            }
                        });
                    }
                };
                popupListView.setAdapter(optionAdapter);
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(view, 0, 0);
                }
                break;
            case MyEnlargementenum:
                // Full-screen popup on a black1 background; a tap on the image or on the
                // surrounding layout closes it.
                popupView = LayoutInflater.from(this).inflate(R.layout.window_enlargement, null);
                initPopupWindow(popupView, R.color.black1, MyEnlargementenum);
                ImageView ivEnlargement = (ImageView) popupView.findViewById(R.id.iv_pic_enlargement);
                RelativeLayout rlPic = (RelativeLayout) popupView.findViewById(R.id.rl_pic);

                Glide
                        .with(MyApplication.getContext())
                        .load(mPicPath)
                        .into(ivEnlargement);
                ivEnlargement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                rlPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                if (popupWindow != null) {
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                }
                break;
        }

    }

    /**
     * Escapes only the backslash and the double quote. Backslashes go first so the ones added
     * before quotes are not doubled. Example: a"b\ becomes a\"b\\. Other control characters pass
     * through unchanged.
     */
    private static String escapeJson(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the device's default time zone and returns whole seconds since
     * the epoch as decimal text. Example: a time at 1,500,000 ms gives "1500". Text that does not
     * match, such as an empty field, throws ParseException.
     */
    public String formatToTimestamp(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = sdf.parse(time);
        long timestamp = date.getTime() / 1000;
        return String.valueOf(timestamp);
    }

    /**
     * Parses the two time TextViews, not its arguments, and returns the difference in hours as a
     * float. It also stores that value in hourDiffText, so each successful call updates what
     * submit sends, negative results included. Example: 90 minutes is 5,400,000 ms, so it returns
     * 1.5 and stores "1.5".
     */
    private float calcHourDiff(String startTime, String endTime) throws ParseException {
        float hourDiff;
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date begin = dfs.parse(this.tvStartTime.getText().toString());

        Date end = dfs.parse(this.tvEndTime.getText().toString());
        float diff = end.getTime() - begin.getTime();
        hourDiff = diff / (float) (1000 * 60 * 60);
        LogUtils.log("diffdiffdiffdiffdiff", "diff:" + diff);
        LogUtils.log("hourhourhourhourhourhour", "hour:" + hourDiff);
        hourDiffText = hourDiff + "";
        return hourDiff;
    }

    /**
     * The photo popup fills the screen; the list popup wraps its content. Outside touches and
     * focus are enabled, so a tap outside the popup or the back key closes it.
     */
    public void initPopupWindow(View view, int background, int type) {

        if (type == MyEnlargementenum) {
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setBackgroundDrawable(getResources().getDrawable(background));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        view.setFocusableInTouchMode(true);
    }


    /**
     * Opens the picker's gallery flow; the chosen photo comes back through onActivityResult and
     * handlePhotoResult.
     */
    public void openAlbum(int type) {
        ImagePicker.getInstance().pickImage(this);
    }

    public void checkPermissionAndPickPhoto() {
        // Android versions before 6.0 have no runtime permissions, so the camera opens straight
        // away. Otherwise it asks for camera and storage read access with request code 101 and
        // opens the camera once they are granted. A denial does nothing; cancelling the settings
        // prompt closes this screen along with the unsent form.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ImagePicker.getInstance().captureImage(this);
        } else {
            //检查相机打开权限
            PermissionHelper.getInstance().requestPermissions(this, this, 101, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    //相机权限获取成功
                    ImagePicker.getInstance().captureImage(OutsideReleaseActivity.this);

                }

                @Override
                public void onDenied() {
                }

                @Override
                public void onSettingCancel() {
                    finish();
                }

            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    public void handlePhotoResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Coming back from the system settings screen runs the permission check again, which opens
        // the camera if access was granted there.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            checkPermissionAndPickPhoto();
        } else {
            // Captured, picked and cropped photos are handled alike: picCount goes up and the
            // photo fills slot 1 if the count became 1, otherwise slot 2. Example: after slot 2 is
            // freed by a delete, picCount goes from 1 to 2 and the new photo shows in slot 2.
            ImagePicker.getInstance().onActivityResult(activity, requestCode, resultCode, data, new ImagePicker.ImagePickerListener() {
                @Override
                public void onCaptured(String path, Uri uri) {
                    picCount++;
                    if (picCount == 1) {
                        OutsideReleaseActivity.this.showPic1(path);
                    } else {
                        OutsideReleaseActivity.this.showPic2(path);
                    }

                }

                @Override
                public void onPicked(String path, Uri uri) {
                    picCount++;
                    if (picCount == 1) {
                        OutsideReleaseActivity.this.showPic1(path);
                    } else {
                        OutsideReleaseActivity.this.showPic2(path);
                    }
                }

                @Override
                public void onCropped(String path) {
                    picCount++;
                    if (picCount == 1) {
                        OutsideReleaseActivity.this.showPic1(path);
                    } else {
                        OutsideReleaseActivity.this.showPic2(path);
                    }
                }
            });
        }
    }


}
