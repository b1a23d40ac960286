/*
 * Shows a paged, pull-to-refresh list of recruiters that the user can narrow with four filters:
 * work experience plus a salary range, education, sex plus age, and a job type picked in another
 * activity. Each filter popup is built on its first tap, kept in a field and toggled after that,
 * and the click handler closes the other popups first. A popup's OK button copies its selection
 * into the shared filter fields and calls onRefresh. Both onRefresh and onLoadMoreRequested go
 * through loadRecruiters, which sends every filter field plus the page number to ApiManager and
 * answers through a ResultCallback. A refresh replaces the list from page 1, while load-more
 * appends the next page and stops once a page comes back short.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Recruiters;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.RecruiterAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.widget.CustomPopupWindow;
import com.tordetor.tordetor.widget.MaterialRangeSlider;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own refresh, item-click and load-more listener; initData and initAdapter
 * register it for all three.
 */
public class SearchQLMActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Recruiters>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_searchzl)
    TextView tvSearchzl;
    @BindView(R.id.tv_searchEducation)
    TextView tvSearchEducation;
    @BindView(R.id.tv_searchSex)
    TextView tvSearchSex;
    @BindView(R.id.tv_jobtype)
    TextView tvJobtype;
    /**
     * Every filter popup drops down below this view, so the filter bar stays visible above the
     * popup.
     */
    @BindView(R.id.line)
    View anchor;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private RecruiterAdapter adapter;
    /**
     * Page number of the last request, counting from 1; onRefresh resets it and load-more moves
     * it.
     */
    private int page = 1;
    /**
     * Filter values sent with every request; an empty string means the filter is not applied, and
     * loadRecruiters also turns the "不限" label into an empty string.
     */
    private String ageFilter = "";
    private String educationFilter = "";
    private String experienceFilter = "";
    /**
     * Stays empty until OK is pressed in the work-experience popup, then holds "min-max", for
     * example "5-20".
     */
    private String priceRange = "";
    /**
     * Set from the "jobtype" extra that ProfessionaltypesActivity returns.
     */
    private String jobType = "";
    private CustomPopupWindow workExpPopup;
    private MaterialRangeSlider priceSlider;
    /**
     * Current slider bounds. The slider listener and the reset button write them, and the OK
     * button and the reopen path read them; 1 and 50 are also the reset values.
     */
    final int[] priceMin = {1};
    final int[] priceMax = {50};
    private CustomPopupWindow educationPopup;
    private CustomPopupWindow sexPopup;
    /**
     * Position of the chosen entry in the sex popup's list (0 is "不限"), sent to the server as its
     * decimal string.
     */
    private int sexIndex;
    /**
     * Shown when a refresh returns nothing or fails; tapping it retries.
     */
    private View emptyView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("千里马列表");
        tvRightTitlebar2.setVisibility(View.GONE);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // The parent is passed only so the layout params resolve; the view is not attached here,
        // because the adapter places it when setEmptyView is called.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup)
                recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        initAdapter();
        // The loading view fills the empty list until the first response arrives; onRefresh then
        // swaps in emptyView if the result is empty or the request fails.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) recyclerView.getParent());
        // First load, with the default empty filters.
        onRefresh();
    }

    private void initAdapter() {
        adapter = new RecruiterAdapter(new ArrayList<Recruiters>());
        // Binding the listener to the RecyclerView lets the adapter call onLoadMoreRequested as
        // the user scrolls to the end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_people;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.rl_searchEducation, R.id.rl_searchSex, R.id.rl_searchJobtype, R.id
            .rl_searchZl})
    public void onClick(View view) {
        // 点击时先判断各个弹窗是否开启，如果已开启就先消失在进行操作  只能打开一个弹窗，不能同时打开两个弹窗
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.rl_searchJobtype:
                // All three popups are closed before the job-type screen opens, so none is left
                // over it.
                if (workExpPopup != null && workExpPopup.isShowing()) {
                    workExpPopup.dismiss();
                }
                if (educationPopup != null && educationPopup.isShowing()) {
                    educationPopup.dismiss();
                }
                if (sexPopup != null && sexPopup.isShowing()) {
                    sexPopup.dismiss();
                }

                Intent intent = new Intent(this, ProfessionaltypesActivity.class);
                // Request code 300 is the one onActivityResult checks for.
                startActivityForResult(intent, 300);
                break;
            case R.id.rl_searchZl:
                if (educationPopup != null && educationPopup.isShowing()) {
                    educationPopup.dismiss();
                }
                if (sexPopup != null && sexPopup.isShowing()) {
                    sexPopup.dismiss();
                }

                // Built on first use. createWorkExpPopup also assigns priceSlider, which the
                // reopen branch below depends on.
                if (null == workExpPopup) {
                    workExpPopup = createWorkExpPopup();
                    workExpPopup.showAsDropDown(anchor);
                    tvSearchzl.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                } else {
                    if (workExpPopup.isShowing()) {
                        workExpPopup.dismiss();
                    } else {
                        workExpPopup.showAsDropDown(anchor);
                        // Puts the slider back to the stored bounds. The slider listener updates
                        // those bounds while dragging, so a reopened popup shows the last dragged
                        // values even if OK was not pressed.
                        priceSlider.setMinMax(priceMin[0], priceMax[0]);
                        tvSearchzl.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    }
                }
                break;
            case R.id.rl_searchEducation:
                if (workExpPopup != null && workExpPopup.isShowing()) {
                    workExpPopup.dismiss();
                }
                if (sexPopup != null && sexPopup.isShowing()) {
                    sexPopup.dismiss();
                }
                // The education and sex tabs follow the same rule as the work-experience tab:
                // create and show on the first tap, then toggle on later taps. The tab turns the
                // primary colour while its popup is open.
                if (educationPopup == null) {
                    educationPopup = createEducationPopup();
                    educationPopup.showAsDropDown(anchor);
                    tvSearchEducation.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                } else {
                    if (educationPopup.isShowing()) {
                        educationPopup.dismiss();
                    } else {
                        educationPopup.showAsDropDown(anchor);
                        tvSearchEducation.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    }
                }
                break;
            case R.id.rl_searchSex:
                if (educationPopup != null && educationPopup.isShowing()) {
                    educationPopup.dismiss();
                }
                if (workExpPopup != null && workExpPopup.isShowing()) {
                    workExpPopup.dismiss();
                }

                if (null == sexPopup) {
                    sexPopup = createSexPopup();
                    sexPopup.showAsDropDown(anchor);
                    tvSearchSex.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                } else {
                    if (sexPopup.isShowing()) {
                        sexPopup.dismiss();
                    } else {
                        sexPopup.showAsDropDown(anchor);
                        tvSearchSex.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                    }
                }
                break;
        }

    }

    /**
     * 性别筛选
     */
    private CustomPopupWindow createSexPopup() {
        // The sex is sent as its index in sexArr, while the age is sent as the label text itself.
        final String[] sexArr = {"不限", "男", "女"};
        final String[] arrAge = new String[]{"不限", "60后", "70后", "80后", "90后", "00后"};
        View contentView = getLayoutInflater().inflate(R.layout.pop_company, (ViewGroup) getWindow().getDecorView(),
                false);
        TextView sexLabel = (TextView) contentView.findViewById(R.id.tv_name1);
        sexLabel.setText("性别");
        TextView ageLabel = (TextView) contentView.findViewById(R.id.tv_name2);
        ageLabel.setText("年龄");
        final TagFlowLayout sexFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout);
        final TagFlowLayout ageFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout2);
        final TagAdapter<String> sexAdapter = new TagAdapter<String>(sexArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout, sexFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };

        sexFlowLayout.setAdapter(sexAdapter);
        // Both groups start with the first entry, "不限", selected.
        sexAdapter.setSelectedList(new int[]{0});
        final TagAdapter<String> ageAdapter = new TagAdapter<String>(arrAge) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout, ageFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        ageFlowLayout.setAdapter(ageAdapter);
        ageAdapter.setSelectedList(new int[]{0});

        contentView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only changes the selections; the filter fields stay as they were until OK
                // is pressed.
                sexAdapter.setSelectedList(new int[]{0});
                ageAdapter.setSelectedList(new int[]{0});
            }
        });

        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sexPopup.dismiss();
                int index = 0;
                // The loop keeps the last index the selected set yields. sexIndex is written only
                // inside the loop, so an empty sex selection keeps its previous value, while an
                // empty age selection falls back to index 0.
                for (Integer num : sexFlowLayout.getSelectedList()) {
                    index = num;
                    sexIndex = index;
                }
                index = 0;
                for (Integer num : ageFlowLayout.getSelectedList()) {
                    index = num;
                }
                ageFilter = arrAge[index];
                // onRefresh does not start the spinner itself, so it is shown here while the
                // filtered reload runs.
                swipeLayout.setRefreshing(true);
                onRefresh();
            }
        });

        // The field is set here, and the OK handler above dismisses through it.
        sexPopup = new CustomPopupWindow(this);
        sexPopup.setContentView(contentView);
        sexPopup.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        sexPopup.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // A full-screen window with a semi-transparent dark backdrop dims the list behind the
        // filter panel.
        sexPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Runs on every dismissal (OK, a second tap on the tab, or another tab opening) and
        // returns the tab text to its normal colour.
        sexPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSearchSex.setTextColor(Color.parseColor("#343434"));
            }
        });
        return sexPopup;
    }

    /**
     * 工作年限选择
     */
    private CustomPopupWindow createWorkExpPopup() {
        // An index into this array becomes experienceFilter, so the order must match the tags
        // shown.
        final String[] workExpNames = {"不限", "应届毕业生", "1年", "2年", "3年", "4年", "5年", "6年", "7年", "8年", "9年", "10年", "10年以上"};
        final View contentView = getLayoutInflater().inflate(R.layout.pop_zl, (ViewGroup) getWindow().getDecorView(),
                false);
        final TagFlowLayout workExpFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout);
        final TagAdapter<String> workExpAdapter = new TagAdapter<String>(workExpNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout, workExpFlowLayout,
                        false);
                tv.setText(s);
                return tv;
            }
        };

        workExpFlowLayout.setAdapter(workExpAdapter);
        workExpAdapter.setSelectedList(new int[]{0});
        priceSlider = (MaterialRangeSlider) contentView.findViewById(R.id.price_slider);
        // While dragging, both labels update and the bounds are stored; for example, moving the
        // upper handle to 20 shows "20k" and sets priceMax[0] to 20.
        priceSlider.setRangeSliderListener(new MaterialRangeSlider.RangeSliderListener() {
            @Override
            public void onMaxChanged(int end) {
                ((TextView) contentView.findViewById(R.id.end)).setText(end + "k");
                priceMax[0] = end;
            }

            @Override
            public void onMinChanged(int start) {
                ((TextView) contentView.findViewById(R.id.start)).setText(start + "k");
                priceMin[0] = start;
            }
        });

        contentView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workExpAdapter.setSelectedList(new int[]{0});
                // Restores the default range of 1 to 50 and moves the slider to match.
                priceMin[0] = 1;
                priceMax[0] = 50;
                priceSlider.setMinMax(priceMin[0], priceMax[0]);
            }
        });

        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workExpPopup.dismiss();
                int index = 0;
                for (Integer num : workExpFlowLayout.getSelectedList()) {
                    index = num;
                }
                // For example, choosing "3年" (index 4) with the slider at 5 and 20 gives
                // experienceFilter "3年" and priceRange "5-20".
                experienceFilter = workExpNames[index];
                priceRange = priceMin[0] + "-" + priceMax[0];
                swipeLayout.setRefreshing(true);
                onRefresh();
            }
        });

        workExpPopup = new CustomPopupWindow(this);
        workExpPopup.setContentView(contentView);
        workExpPopup.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        workExpPopup.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        workExpPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        workExpPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSearchzl.setTextColor(Color.parseColor("#343434"));
            }
        });
        return workExpPopup;
    }

    // 教育筛选
    public CustomPopupWindow createEducationPopup() {
        // The chosen label is sent as educationFilter, and "不限" is later cleared to an empty
        // string.
        final String[] educationNames = {"不限", "初中及以下", "高中/中专", "大专", "本科/学士", "硕士/研究生", "博士及以上"};
        View contentView = getLayoutInflater().inflate(R.layout.pop_education, (ViewGroup) getWindow().getDecorView
                (), false);
        final TagFlowLayout educationFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.id_flowlayout);

        final TagAdapter<String> educationAdapter = new TagAdapter<String>(educationNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.tv_flowlayout, educationFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };

        educationFlowLayout.setAdapter(educationAdapter);
        educationAdapter.setSelectedList(new int[]{0});

        contentView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                educationAdapter.setSelectedList(new int[]{0});
            }
        });

        contentView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                educationPopup.dismiss();
                int index = 0;

                // The loop keeps the last selected index, or 0 ("不限") when nothing is selected.
                for (Integer num : educationFlowLayout.getSelectedList()) {
                    index = num;
                }
                educationFilter = educationNames[index];
                swipeLayout.setRefreshing(true);
                onRefresh();
            }
        });

        // The field is set here because the OK handler dismisses through it.
        educationPopup = new CustomPopupWindow(this);
        educationPopup.setContentView(contentView);
        educationPopup.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        educationPopup.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        educationPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        educationPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSearchEducation.setTextColor(Color.parseColor("#343434"));
            }
        });
        return educationPopup;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without a result intent leaves the job type unchanged; the result code is not
        // checked, so any returned intent is applied.
        if (null == data) return;
        switch (requestCode) {
            case 300://选取岗位类型
                // The returned text is both shown on the tab and sent as the job-type filter on
                // the reload below.
                jobType = data.getStringExtra("jobtype");
                tvJobtype.setText(jobType);
                tvJobtype.setTextColor(Color.parseColor("#343434"));
                swipeLayout.setRefreshing(true);
                onRefresh();
                break;
        }
    }

    private void loadRecruiters(int page, final ResultCallback<List<Recruiters>> callback) {
        // The "不限" labels are replaced in the fields themselves, so later requests also send an
        // empty string for those filters.
        if (educationFilter.equals("不限")) educationFilter = "";
        if (experienceFilter.equals("不限")) experienceFilter = "";
        if (ageFilter.equals("不限")) ageFilter = "";
        subscription.add(ApiManager.getInstance().searchRecruitersByCondition(page,
                sexIndex + "", ageFilter, educationFilter, experienceFilter, priceRange, jobType, new ApiSubscriber() {
                    public void onListReceived(List<Recruiters> list) {
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onNext(Object obj) {
                        // The response is cast without a check, so the API must deliver a list of
                        // Recruiters here.
                        onListReceived((List) obj);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported through ErrorHandler first, and then the caller's
                        // onFailure receives its message.
                        ErrorHandler.handleError(e);
                        callback.onFailure(e.getMessage());
                    }
                }
        ));
    }

    @Override
    public void onRefresh() {
        // Refresh always starts again at page 1. Load-more stays off until the result arrives, so
        // a scroll cannot request page 2 while page 1 is loading.
        page = 1;
        adapter.setEnableLoadMore(false);
        loadRecruiters(page, new ResultCallback<List<Recruiters>>() {
            @Override
            public void onSuccess(List<Recruiters> datas) {
                adapter.setNewData(datas);
                // An empty first page swaps the loading view for the tappable emptyView.
                if (datas.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // After a failure, emptyView is shown, so tapping it retries the refresh.
                adapter.setEmptyView(emptyView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a page loads, so a refresh cannot reset page in the
        // middle of a load.
        swipeLayout.setEnabled(false);
        // The page number goes up before the request and comes back down on failure, so a retry
        // asks for the same page again.
        page++;
        loadRecruiters(page, new ResultCallback<List<Recruiters>>() {
            @Override
            public void onSuccess(List<Recruiters> datas) {
                // A page of fewer than 16 items is taken as the last one, so paging ends. A full
                // page of 16 or more lets the next scroll ask for the next page; for example, 10
                // items on page 3 ends paging, while 16 items lead to a request for page 4.
                if (datas.size() < 16) {
                    adapter.addData(datas);
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.addData(datas);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Recruiters, ? extends BaseViewHolder> adapter, View view,
                            int position) {
        // The tapped recruiter's user id is passed to QlmDetailActivity as "query_id".
        Recruiters recruiters = adapter.getItem(position);
        Intent intent = new Intent(this, QlmDetailActivity.class);
        intent.putExtra("query_id", recruiters.getUser_id());
        startActivity(intent);
    }
}
