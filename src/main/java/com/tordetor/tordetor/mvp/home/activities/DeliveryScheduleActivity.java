/*
 * Shows the progress of one delivery or invitation: a header with avatar, position, company and
 * salary, and a timeline of steps in the RecyclerView. The mode comes from the intent: a non-empty
 * jobId loads delivery details, otherwise inviteId loads invitation details, which also show the
 * position status and, for some accounts, an interview-invitation button. loadData switches from
 * the retry view to the loading view, and the chosen bind step hides both once data arrives.
 * Tapping the header opens the position or candidate detail screen using ids that those bind steps
 * store.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.easeui.utils.GlideCircleTransform;
import com.tordetor.tordetor.Data.RequestData.Data_DeliverInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.TimelineAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class DeliveryScheduleActivity extends BaseActivity {
    @BindView(R.id.civ)
    ImageView avatarView;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.ll_loadingview)
    LinearLayout loadingView;
    @BindView(R.id.ll_errorView)
    LinearLayout emptyView;
    @BindView(R.id.iv_jobState)
    ImageView ivJobState;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sendInterviewInvitation)
    TextView tv_sendInvitation;
    /**
     * The initializer is overwritten in initData; getStringExtra gives null when the extra is
     * missing, and TextUtils.isEmpty treats that like empty, which selects invitation mode.
     */
    private String jobId = "";
    private String inviteId = "";

    /**
     * Filled only by the invitation bind step and read by the header click in invitation mode;
     * null until the data loads.
     */
    private String queryId;
    /**
     * Set by both bind steps and passed to ShowJobActivity; a header tap before loading finishes
     * sends null.
     */
    private String posiId;
    private int accountType; //账号类型

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("邀约进度");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        Intent intent = getIntent();
        jobId = intent.getStringExtra("jobId");
        inviteId = intent.getStringExtra("inviteId");
        // Defaults to 0 when absent, which counts as not 1 and so lets the invitation button logic
        // run.
        accountType = intent.getIntExtra("accountType", 0);
        loadData();
        // ll_errorView is the retry view: tapping it repeats whichever load the ids select.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

    }

    private void loadData() {
        // Resets both state views before each attempt so a retry shows the loading view instead of
        // the old error.
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(jobId))
            loadJobInfo();
        else
            loadInviteInfo();
    }

    private void loadInviteInfo() {
        ((TextView) findViewById(R.id.tv_head)).setText("千里马详情");
        subscription.add(ApiManager.getInstance().getInviteDetail(inviteId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingView.setVisibility(View.GONE);
                // On failure the loading view gives way to the retry view.
                emptyView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                bindInfo((Data_DeliverInfo) o);
            }

            private void bindInfo(final Data_DeliverInfo info) {
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                posiId = info.getPosi_id();
                // The avatar is cropped to a circle, and the placeholder image also stands in when
                // loading fails.
                Glide.with(DeliveryScheduleActivity.this).load(info.getImg_url()).centerCrop()
                        .transform(new GlideCircleTransform(DeliveryScheduleActivity.this))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_head_zhanwei)
                        .error(R.drawable.ic_head_zhanwei).into(avatarView);
                tvJob.setText(info.getPosi_name());
                tvCompany.setText(info.getEnterp_name());
                tvSalary.setText(info.getSalary());
                queryId = info.getQuery_id();
                List<Data_DeliverInfo.ContentEntity> list = info.getContent();
                recyclerView.setAdapter(new TimelineAdapter(list));
                // Only statuses 2 and 3 set a state image; any other value leaves ivJobState as it
                // is.
                switch (info.getPosi_status()) {
                    case 2:
                        ivJobState.setImageResource(R.drawable.zhiweiyishanchu);
                        break;
                    case 3:
                        ivJobState.setImageResource(R.drawable.zhiweiyiguanbi);
                        break;
                }

                // Accounts of type 1 never change the button, so its layout visibility stands; for
                // others it shows only when the server allows sending an invitation.
                if (accountType != 1) {
                    tv_sendInvitation.setVisibility(info.is_SendInvitation()?
                            View.VISIBLE:View.GONE);
                    tv_sendInvitation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures info, which is why the parameter is final; the
                            // click forwards the loaded ids and the candidate's profile to
                            // startInterview.
                            startInterview(info.getEnterp_id(),
                                    info.getPosi_id(),
                                    info.getQuery_id(),
                                    info.getUsername(),
                                    info.getNickname(),
                                    info.getImg_url());
                        }
                    });
                }
            }
        }));
    }

    private void loadJobInfo() {
        subscription.add(ApiManager.getInstance().getDeliverDetail(jobId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                bindInfo((Data_DeliverInfo) o);
            }

            // Delivery mode fills the same header and timeline but sets neither queryId, the state
            // image nor the invitation button.
            private void bindInfo(Data_DeliverInfo info) {
                loadingView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                Glide.with(DeliveryScheduleActivity.this).load(info.getImg_url()).centerCrop()
                        .transform(new GlideCircleTransform(DeliveryScheduleActivity.this))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_head_zhanwei)
                        .error(R.drawable.ic_head_zhanwei).into(avatarView);
                tvJob.setText(info.getPosi_name());
                tvCompany.setText(info.getEnterp_name());
                tvSalary.setText(info.getSalary());
                posiId = info.getPosi_id();
                List<Data_DeliverInfo.ContentEntity> list = info.getContent();
                recyclerView.setAdapter(new TimelineAdapter(list));
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_record;
    }


    @OnClick({R.id.iv_back_titlebar1, R.id.rl_head})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.rl_head:
                // The same jobId test as loadData picks the target screen, so the header always
                // opens the detail matching the loaded mode.
                if (!TextUtils.isEmpty(jobId)) {
                    Intent intent = new Intent(this, ShowJobActivity.class);
                    intent.putExtra("posi_id", posiId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, QlmDetailActivity.class);
                    intent.putExtra("query_id", queryId);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    //发出面试邀请
    private void startInterview(String enterpId, String posiId, String queryId, String h_username
            , String h_nickname, String head_img) {
        // job_id is sent as an empty string, while the other extras come from the loaded
        // invitation record.
        Intent intent = new Intent(this, InterviewInvitationActivity.class);
        intent.putExtra("enterp_id", enterpId);
        intent.putExtra("posi_id", posiId);
        intent.putExtra("query_id", queryId);
        intent.putExtra("job_id", "");
        intent.putExtra("h_username", h_username);
        intent.putExtra("h_nickname", h_nickname);
        intent.putExtra("head_img", head_img);
        startActivity(intent);
    }
}
