/*
 * Shows one outside-work record for a person: a header with avatar, name, position and status
 * stamp, a pager holding a summary page and a clock page, and a list of approval steps. initData
 * only reads the "egressId" and "request_id" extras. onResume requests the record on every resume,
 * and each non-null reply rebuilds both fragments, the pager adapter and the approval list from
 * scratch. The tab headers move the pager and its page height together. Through back, as a
 * BackCallback, an image URL is shown full screen in a popup that a tap dismisses. Activity
 * results go to the current clock fragment, and the close button finishes with result code 404.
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
 * 外出详情
 */
public class OutsideStaffDetailsActivity extends BaseActivity implements BackCallback {

    /**
     * Replaced each time a picture is enlarged; the dismiss taps act on whichever popup is current
     * at that moment.
     */
    private PopupWindow popupWindow;
    private BaseListAdapter<MyEgressInfo.SubjectArrBean> subjectAdapter;

    /**
     * The pager adapter and its page list are both built anew for each reply.
     */
    private FragmentTabAdapter pagerAdapter;
    private List<Fragment> fragments;
    private View enlargeView;

    /**
     * Holds the latest non-null record; a null reply leaves the screen showing the previous one.
     */
    private MyEgressInfo egressInfo;
    private OutsideSummaryFragment infoFragment;
    private OutsideClockFragment clockFragment;

    /**
     * Both ids come from the launching intent and are sent again on every resume.
     */
    private String egressId;
    private String requestId;


    @BindView(R.id.view_pager)
    ViewPagerForScrollView viewPager;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;

    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.lv_spjd)
    ListView lv_spjd;
    @BindView(R.id.iv_sign)
    ImageView iv_sign;

    /**
     * Each tab header sets the same index for page and page height: 0 for the summary page, 1 for
     * the clock page.
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_type1:
                tv_type1.setTextColor(getResources().getColor(R.color._E1553E));
                tv_type2.setTextColor(getResources().getColor(R.color._8E8E93));
                tv_sign1.setVisibility(View.VISIBLE);
                tv_sign2.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                viewPager.setPageHeight(0);

                break;

            case R.id.rl_type2:
                tv_type2.setTextColor(getResources().getColor(R.color._E1553E));
                tv_type1.setTextColor(getResources().getColor(R.color._8E8E93));
                tv_sign2.setVisibility(View.VISIBLE);
                tv_sign1.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(1);
                viewPager.setPageHeight(1);

                break;

            case R.id.btn_back:
                // The caller receives code 404 together with an intent naming
                // OutsideCopylistActivity.
                setResult(404,new Intent(this, OutsideCopylistActivity.class));
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * The object must be a String image URL, or the cast throws ClassCastException. The title view
     * only serves as the anchor whose window hosts the popup.
     */
    @Override
    public void back(Object object) {
        String ImgUrl = (String) object;
        showEnlargedPicture(2, tvTitle, null, ImgUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_copy_details;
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
    protected void onStop() {
        super.onStop();
    }

    /**
     * Nothing is requested here; loading happens in onResume, so coming back to the screen
     * refreshes the record.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        egressId = intent.getStringExtra("egressId");
        requestId = intent.getStringExtra("request_id");
        tvTitle.setText("外出详情");

    }

    /**
     * Every resume shows the loading dialog and sends a new request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadEgressDetail(egressId, requestId);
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

    /**
     * The dialog is created once and reused for later loads.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Guards against hiding before any dialog was created.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void loadEgressDetail(String egressId, String requestId) {
        showLoading();
        // hideLoading runs on data, on completion and on error, so the dialog closes whichever
        // comes first; an error also shows its message as a toast.
        subscription.add(ApiManager.getInstance().getEgressDetailByRequest(MyApplication.token, requestId, egressId, new ApiSubscriber() {
            @Override
            public void onCompleted() {
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ToastUtils.showToast(MyApplication.getContext(), e.getMessage());
            }

            @Override
            public void onNext(Object object) {
                handleEgressInfo((MyEgressInfo) object);
            }


            public void handleEgressInfo(MyEgressInfo egressInfo1) {
                hideLoading();
                // A null reply only closes the dialog and leaves the current content in place.
                if (egressInfo1 != null) {
                    fragments = new ArrayList<Fragment>();

                    egressInfo = egressInfo1;

                    Glide.with(MyApplication.getContext())
                            .load(egressInfo.getUserArr().getImg())
                            .error(R.drawable.oneself_touxiang)
                            .into(ivHead);
                    tvName.setText(egressInfo.getUserArr().getRealname());
                    tvJob.setText(egressInfo.getUserArr().getPosition());

                    // The fragments get the record and the pager through their constructors, so
                    // new instances are made for each reply.
                    infoFragment = new OutsideSummaryFragment(egressInfo, viewPager);
                    clockFragment = new OutsideClockFragment(egressInfo, viewPager, 2);

                    // Three status codes select three stamp drawables; any other value keeps the
                    // current stamp, and a null status throws NullPointerException, as any switch
                    // on a String does.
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
                        default:
                            break;
                    }

                    fragments.add(infoFragment);
                    fragments.add(clockFragment);

                    // The adapter gets the support fragment manager and the pages in order,
                    // summary first and clock second, matching the tab indexes 0 and 1.
                    pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.setCurrentItem(0);
                    viewPager.setPageHeight(0);
                    // The approval list is built last, from the record's subject array.
                    initSubjectList(egressInfo.getSubjectArr());

                }
            }
        }));
    }


    /**
     * Each approval row shows the content, the end time, the approver's avatar and name, and a
     * status label with icon and color; connector lines link the rows.
     */
    private void initSubjectList(List<MyEgressInfo.SubjectArrBean> subjectArr) {
        subjectAdapter = new BaseListAdapter<MyEgressInfo.SubjectArrBean>(MyApplication.getContext(), subjectArr, R.layout.item_outside_spjd) {
            @Override
            public void bindView(CommonViewHolder holder, MyEgressInfo.SubjectArrBean object, int position) {
                TextView tvName = (TextView) holder.findView(R.id.tv_name);

                CircleImageView ivHead = (CircleImageView) holder.findView(R.id.iv_head);
                TextView tvSign = (TextView) holder.findView(R.id.tv_sign);
                TextView tvTime = (TextView) holder.findView(R.id.tv_time);
                TextView tv_line_bottom = (TextView) holder.findView(R.id.tv_line_bottom);
                TextView tv_line_top = (TextView) holder.findView(R.id.tv_line_top);
                ImageView iv_sigin = (ImageView) holder.findView(R.id.iv_sigin);
                TextView tvCount = (TextView) holder.findView(R.id.tv_count);

                tvCount.setText(object.getContent());

                // Connector lines are hidden at the ends: with three rows, row 0 shows only its
                // bottom line, row 1 both, and row 2 only its top; a single row shows neither.
                if (position == 0) {
                    tv_line_top.setVisibility(View.INVISIBLE);
                } else {
                    tv_line_top.setVisibility(View.VISIBLE);
                }

                // Reads the subjectAdapter field, which is assigned before setAdapter, so it is
                // set by the time the list binds rows.
                if (position == subjectAdapter.getCount() - 1) {
                    tv_line_bottom.setVisibility(View.INVISIBLE);

                } else {
                    tv_line_bottom.setVisibility(View.VISIBLE);

                }

                tvTime.setText(object.getEndtime());

                Glide.with(MyApplication.getContext())
                        .load(object.getImg())
                        .error(R.drawable.oneself_touxiang)
                        .into(ivHead);
                tvName.setText(object.getSp_realname());
                // Three known status texts each set a label, color and icon. Any other text is
                // shown as it is, with the first case's icon and the text color left unchanged. A
                // null text throws NullPointerException.
                switch (object.getStatusStr()) {
                    case "待审批":
                        tvSign.setText("审批中");
                        tvSign.setTextColor(getResources().getColor(R.color._FF9500));

                        iv_sigin.setImageResource(R.drawable.ic_outside_spz);

                        break;
                    case "审批通过":
                        tvSign.setText("审批通过");
                        iv_sigin.setImageResource(R.drawable.ic_outside_yty);

                        tvSign.setTextColor(getResources().getColor(R.color._22C83E));

                        break;
                    case "审批未通过":
                        tvSign.setText("审批未通过");
                        iv_sigin.setImageResource(R.drawable.ic_outside_bty);

                        tvSign.setTextColor(getResources().getColor(R.color._FF2B00));

                        break;
                    default:
                        iv_sigin.setImageResource(R.drawable.ic_outside_spz);

                        tvSign.setText(object.getStatusStr());
                        break;
                }
            }
        };
        lv_spjd.setAdapter(subjectAdapter);
        // The list's height is set to the sum of its rows, so every step shows at full length
        // instead of scrolling inside the list.
        setListViewHeight(lv_spjd);
    }

    /**
     * Results are passed on only once a clock fragment exists, that is after the first non-null
     * reply; before that only the base class sees them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (clockFragment != null) {
            LogUtils.log("fragmentOutsideClockfragmentOutsideClockfragmentOutsideClock");
            clockFragment.handlePhotoResult(this, requestCode, resultCode, data);
        }
    }

    /**
     * Only style 2 is handled: it inflates the enlargement layout, builds the popup, loads the URL
     * into the image and makes taps on the image or its background dismiss it.
     */
    private void showEnlargedPicture(int style, View anchor, List<String> images, String ImgUrl) {

        switch (style) {

            //展示大图
            case 2:
                enlargeView = LayoutInflater.from(OutsideStaffDetailsActivity.this)
                        .inflate(R.layout.window_enlargement, null);

                // The popup is built before the listeners are attached and before it is shown
                // below.
                showPopupWindow(enlargeView, R.color.black1, 2);

                ImageView iv_pic_enlargement = (ImageView) enlargeView.findViewById(R.id.iv_pic_enlargement);
                RelativeLayout rl_pic = (RelativeLayout) enlargeView.findViewById(R.id.rl_pic);

                Glide.with(MyApplication.getContext())
                        .load(ImgUrl)
                        .into(iv_pic_enlargement);

                iv_pic_enlargement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                    }
                });
                rl_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

                // The popup is shown centered in the window of the anchor view.
                if (popupWindow != null) {
                    popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                }
                break;


            default:
                break;
        }

    }

    /**
     * 初始化展示图片的popupWindow
     */
    public void showPopupWindow(View contentView, int background, int style) {
        // Style 2 fills the screen; any other style wraps its content.
        if (style == 2) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The background comes from the given color resource id.
        popupWindow
                .setBackgroundDrawable(getResources().getDrawable(background));
        // 设置点击 外部 销毁
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        // Focusable, so the popup takes key input such as the Back key.
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        contentView.setFocusableInTouchMode(true);
    }

    /**
     * 设置需要显示的listview高度
     *
     * @param listView
     */
    private void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter the list keeps its current height.
        if (listAdapter == null) {
            return;
        }
        // Sums the measured height of every row plus the dividers between them: three rows of 120
        // px with 2 px dividers give 360 + 2 × 2 = 364.
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // A null convertView makes the adapter build and bind a new row just for measuring,
            // apart from the rows the list shows.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural size rather
            // than one bounded by the list.
            listItem.measure(0, 0); // 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项总高度
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));//listView.getDividerHeight()获取子项间分隔符占用的高度
        listView.setLayoutParams(params);
    }

}
