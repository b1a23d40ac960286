/*
 * Loads one outside-work request record by the id passed in the intent and shows it for approval.
 * initData starts the request, a loading dialog stays up until the response or an error, and the
 * response callback fills the applicant header and status stamp, builds the summary and clock
 * pages into the pager, and fills the progress list. The tab rows switch pager pages, and the
 * disagree and agree buttons open OutsideCheckActivity; a returned 402 reloads the record, while
 * any other result goes to the clock page's photo handler. The clock page calls back() with an
 * image path, which opens a full-screen popup.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.MyEgressInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.FragmentTabAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workOutside.fragment.OutsideClockFragment;
import com.tordetor.tordetor.mvp.home.activities.workOutside.fragment.OutsideSummaryFragment;
import com.tordetor.tordetor.mvp.home.callback.BackCallback;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：员工外出审批
 */
public class OutsideCheckDetailsActivity extends BaseActivity implements BackCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;

    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;

    @BindView(R.id.view_pager)
    ViewPagerForScrollView viewPager;

    /**
     * Rebuilt on every load: index 0 is the summary page and index 1 the clock page, matching the
     * pager positions the tab clicks in onClick select.
     */
    private List<Fragment> fragments;
    private OutsideSummaryFragment infoFragment;
    private OutsideClockFragment clockFragment;
    private FragmentTabAdapter pagerAdapter;

    @BindView(R.id.lv_spjd)
    ListView lv_spjd;
    // 审批进度
    private BaseListAdapter<MyEgressInfo.SubjectArrBean> subjectAdapter;
    /**
     * Null until the first response arrives; each successful reload replaces it.
     */
    private MyEgressInfo egressInfo;

    @BindView(R.id.rl_check)
    RelativeLayout rl_check;

    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_job)
    TextView tvJob;

    @BindView(R.id.iv_sign)
    ImageView iv_sign;

    /**
     * Read once in initData and reused for every reload and for the request sent to
     * OutsideCheckActivity; it is null if the intent carries no "egressId" extra.
     */
    private String egressId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_check_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The pages take their record through their constructors, so copies the system restored
        // would show none: neither they nor the pager's hold on them are restored, and the pages
        // are built again from the record the screen reloads.
        super.onCreate(null);
        viewPager.setSaveEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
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


    @Override
    protected void initData(Bundle savedInstanceState) {
        egressId = getIntent().getStringExtra("egressId");
        tvTitle.setText("外出审批");

        loadEgressInfo(egressId);
    }

    /**
     * The dialog is created on first use and reused afterwards; loadingDialog is inherited from
     * BaseActivity.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Does nothing before the first showLoading; showEgressInfo and onCompleted both call it, so
     * one load can dismiss twice.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // 外出审批详情
    private void loadEgressInfo(String egressId) {
        showLoading();
        // The request is added to the inherited subscription; results come back through the
        // ApiSubscriber below, where onNext passes the response on and onCompleted or onError
        // closes the dialog.
        subscription.add(ApiManager.getInstance()
                .getEgressInfo(MyApplication.token, egressId, new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        // The response is cast to MyEgressInfo, so a response of another type
                        // throws ClassCastException here.
                        showEgressInfo((MyEgressInfo) o);
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // On failure only a toast with the error text appears; whatever an earlier
                        // load put on screen is left as it was.
                        ToastUtils.showToast(MyApplication.getContext(), e.getMessage());
                    }

                    // A null record changes nothing on screen, so after a reload that returns null
                    // the previous record stays visible.
                    public void showEgressInfo(MyEgressInfo myEgressInfo) {
                        hideLoading();
                        if (myEgressInfo != null) {
                            LogUtils.logTagged("myEgressInfomyEgressInfo", "myEgressInfo");
                            fragments = new ArrayList<>();
                            egressInfo = myEgressInfo;

                            // Only when the record allows it is the agree/disagree bar shown; this
                            // also undoes the hiding done in onActivityResult once the reloaded
                            // record arrives.
                            if (egressInfo.is_button()) {
                                rl_check.setVisibility(View.VISIBLE);
                            } else {
                                rl_check.setVisibility(View.GONE);
                            }

                            // 头像
                            Glide.with(MyApplication.getContext())
                                    .load(egressInfo.getUserArr().getImg())
                                    .error(R.drawable.oneself_touxiang).into(ivHead);
                            tvName.setText(egressInfo.getUserArr().getRealname());
                            tvJob.setText(egressInfo.getUserArr().getPosition());

                            // Both pages receive the record and the pager through their
                            // constructors, so they are recreated on every load instead of being
                            // updated.
                            infoFragment = new OutsideSummaryFragment(egressInfo, viewPager);
                            clockFragment = new OutsideClockFragment(egressInfo, viewPager, 2);
                            // Status "1", "2" and "3" each pick a stamp image; any other value
                            // leaves the stamp from the previous load, and a null status throws
                            // NullPointerException in this String switch.
                            switch (egressInfo.getUserArr().getStatus()) {
                                case "1":
                                    iv_sign.setImageResource(R.drawable.ic_sign_spz);
                                    break;
                                case "2":
                                    iv_sign.setImageResource(R.drawable.ic_sign_sptg);
                                    break;
                                case "3":
                                    iv_sign.setImageResource(R.drawable.ic_sign_spjj);
                                    break;
                            }

                            // Adding order sets the page positions, so swapping these lines would
                            // also swap what the two tabs show.
                            fragments.add(infoFragment);
                            fragments.add(clockFragment);
                            //ViewPager左右滑动
                            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.setCurrentItem(0);
                            viewPager.resetHeight(0);

                            setupSubjectList(egressInfo.getSubjectArr());
                        }
                    }
                }));
    }

    /**
     * Builds one row per approval step in the order the list arrives, drawing each row as a point
     * on a vertical timeline with its approver, time, content and status.
     */
    private void setupSubjectList(List<MyEgressInfo.SubjectArrBean> subjectArr) {
        subjectAdapter = new BaseListAdapter<MyEgressInfo.SubjectArrBean>(MyApplication.getContext(), subjectArr, R.layout.item_outside_spjd) {
            @Override
            public void bindView(CommonViewHolder holder, MyEgressInfo.SubjectArrBean item, int position) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);
                CircleImageView ivHead = (CircleImageView) holder.findView(R.id.iv_head);
                TextView tvSgin = (TextView) holder.findView(R.id.tv_sign);
                TextView tv_time = (TextView) holder.findView(R.id.tv_time);

                TextView tv_line_bottom = (TextView) holder.findView(R.id.tv_line_bottom);
                TextView tv_line_top = (TextView) holder.findView(R.id.tv_line_top);
                ImageView iv_sign = (ImageView) holder.findView(R.id.iv_sigin);

                TextView tv_count = (TextView) holder.findView(R.id.tv_count);
                tv_count.setText(item.getContent());

                // The connector lines make the timeline: with three rows, row 0 hides its top
                // line, row 2 hides its bottom line and row 1 shows both; a single row hides both.
                if (position == 0) {
                    tv_line_top.setVisibility(View.INVISIBLE);
                } else {
                    tv_line_top.setVisibility(View.VISIBLE);
                }
                // subjectAdapter is already assigned when rows are bound, because binding only
                // happens once the list or fixListViewHeight asks for views.
                if (position == subjectAdapter.getCount() - 1) {
                    tv_line_bottom.setVisibility(View.INVISIBLE);
                } else {
                    tv_line_bottom.setVisibility(View.VISIBLE);
                }
                tv_time.setText(item.getEndtime());

                Glide.with(MyApplication.getContext()).load(item.getImg())
                        .error(R.drawable.oneself_touxiang).into(ivHead);
                tvName.setText(item.getSp_realname());

                // The status text is matched literally: pending steps are shown as "审批中" in
                // orange, approved in green and rejected in red; any other text is shown as is
                // with the pending icon and no colour set, and a null status throws
                // NullPointerException.
                switch (item.getStatusStr()) {
                    case "待审批":
                        tvSgin.setText("审批中");
                        tvSgin.setTextColor(getResources().getColor(R.color._FF9500));
                        iv_sign.setImageResource(R.drawable.ic_outside_spz);
                        break;
                    case "审批通过":
                        tvSgin.setText("审批通过");
                        iv_sign.setImageResource(R.drawable.ic_outside_yty);
                        tvSgin.setTextColor(getResources().getColor(R.color._22C83E));
                        break;
                    case "审批未通过":
                        tvSgin.setText("审批未通过");
                        iv_sign.setImageResource(R.drawable.ic_outside_bty);
                        tvSgin.setTextColor(getResources().getColor(R.color._FF2B00));
                        break;
                    default:
                        iv_sign.setImageResource(R.drawable.ic_outside_spz);
                        tvSgin.setText(item.getStatusStr());
                        break;
                }

            }
        };
        // The adapter has to be set first, because fixListViewHeight reads it back from the list.
        lv_spjd.setAdapter(subjectAdapter);
        fixListViewHeight(lv_spjd);
    }

    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back, R.id.tv_btn_disagree, R.id.tv_btn_agree})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Highlights the first tab and its marker, dims the second, and moves the pager to
            // page 0.
            case R.id.rl_type1:
                tv_type1.setTextColor(getResources().getColor(R.color._E1553E));
                tv_type2.setTextColor(getResources().getColor(R.color._8E8E93));
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                viewPager.resetHeight(0);
                break;
            // Mirror of the first tab, for page 1.
            case R.id.rl_type2:
                tv_type2.setTextColor(getResources().getColor(R.color._E1553E));
                tv_type1.setTextColor(getResources().getColor(R.color._8E8E93));
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(1);
                viewPager.resetHeight(1);
                break;

            case R.id.btn_back:
                // Result 404 is set with an intent naming OutsideCopylistActivity as the data,
                // before the screen closes.
                setResult(404, new Intent(this, OutsideCopylistActivity.class));
                finish();
                break;
            case R.id.tv_btn_disagree:
                intent = new Intent(this, OutsideCheckActivity.class);
                // Disagree sends Type 1 and agree sends Type 2. Both use the same request code, so
                // onActivityResult can tell only from the result code whether a decision was made,
                // not which one.
                intent.putExtra("Type", 1);
                intent.putExtra("egressId", egressId);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.tv_btn_agree:
                intent = new Intent(this, OutsideCheckActivity.class);
                intent.putExtra("Type", 2);
                intent.putExtra("egressId", egressId);
                startActivityForResult(intent, REQUESTCODE);
                break;
        }
    }

    /**
     * REQUESTCODE marks the approval screen; only a RESULT_CODE (402) reply from it triggers a
     * reload.
     */
    private static final int REQUESTCODE = 400;
    private static final int RESULT_CODE = 402;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both codes match, the record is fetched again and the action bar is hidden at once;
        // the reload then sets the bar from the new record's is_button flag.
        if (requestCode == REQUESTCODE && resultCode == RESULT_CODE) {
            // 需要更新页面
            loadEgressInfo(egressId);
            rl_check.setVisibility(View.GONE);
        } else if (clockFragment != null) {
            // 对外出打卡页面进行处理
            LogUtils.log("fragmentOutsideClockfragmentOutsideClockfragmentOutsideClock");
            clockFragment.handlePhotoResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void back(Object data) {
        // The clock page must pass a String path; any other type fails this cast. The popup is
        // anchored on the title view.
        String ScreenshotPhoto = (String) data;
        showPicWindow(PICWINDOW_TYPE_ENLARGE, tvTitle, null, ScreenshotPhoto);
    }


    /**
     * The only type showPicWindow handles; any other type value shows nothing.
     */
    private static final int PICWINDOW_TYPE_ENLARGE = 2;
    private View enlargeView;
    /**
     * Replaced by each showPopup call, so only the most recent popup can be dismissed through this
     * field.
     */
    private PopupWindow popupWindow;

    private void showPicWindow(int type, View tvTitle, List<String> data, String ScreenshotPhoto) {
        switch (type) {
            case PICWINDOW_TYPE_ENLARGE:
                enlargeView = LayoutInflater.from(this).inflate(R.layout.window_enlargement, null);
                // showPopup has to run before the click listeners are set, because they dismiss
                // whatever popupWindow holds; since it always assigns the field, the null check
                // below passes on this path.
                showPopup(enlargeView, R.color.black1, PICWINDOW_TYPE_ENLARGE);

                ImageView iv_enlargement = (ImageView) enlargeView.findViewById(R.id.iv_pic_enlargement);
                RelativeLayout rl_pic = (RelativeLayout) enlargeView.findViewById(R.id.rl_pic);

                // The image loads with no error placeholder, so a bad path leaves the image view
                // empty on the black backdrop.
                Glide.with(MyApplication.getContext()).load(ScreenshotPhoto).into(iv_enlargement);

                iv_enlargement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping either the image or its container closes the popup.
                        popupWindow.dismiss();
                    }
                });
                rl_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                if (popupWindow != null) {
                    popupWindow.showAtLocation(tvTitle, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    /**
     * The enlarge type gets a full-screen window and anything else a content-sized one. The
     * background resource is loaded as a drawable, so a colour id works, and with it set plus
     * outside-touchable, a touch outside the popup closes it; focusable lets it take back-key
     * presses.
     */
    public void showPopup(View view, int background, int type) {
        if (type == PICWINDOW_TYPE_ENLARGE) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setBackgroundDrawable(getResources().getDrawable(background));
        // 设置点击popupwindow外屏幕其它地方消失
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
     * 重新定义一个ListView的高度
     */
    private void fixListViewHeight(ListView listView) {
        // 如果没有设置数据适配器，则ListView没有子项，返回。
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Adds up every row's natural height so the list can be laid out at full length instead of
        // scrolling inside its parent.
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so each row is measured
            // without the list's width constraint.
            listItem.measure(0, 0);       // 计算子项的宽度和高度
            totalHeight += listItem.getMeasuredHeight();   // 统计所有子项的总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers fall only between rows: three rows of 120 px with a 2 px divider give 360 + 2 ×
        // 2 = 364. With no rows the sum is 0 and the divider term becomes negative.
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }
}
