/*
 * Shows one staff log entry with its comments and lets the user like or unlike each comment.
 * initData reads the log and query ids from the launching intent, builds the comment list on an
 * empty list, then asks ApiManager for the log. On success the log is stored in staffLogInfo and
 * refreshUi fills the header views and hands the log's evaluateArr to the adapter; on failure the
 * error layout is shown. Each comment row's like counter sends its own request, then updates that
 * comment's model and, if the view still shows that comment, its text and icon.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.JournalRecordLogInfo;
import com.tordetor.tordetor.Data.RequestData.StaffLogInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailsActivity extends BaseActivity {
    @BindView(R.id.civ)
    CircleImageView civ;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_lien)
    TextView tv_lien;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_browse)
    TextView tv_browse;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_errorView)
    LinearLayout ll_errorView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Ids taken from the launching intent and sent with the detail request; logId is also passed
     * on to the browsing history screen.
     */
    private String logId;
    private String queryId;
    /**
     * The adapter is built before any data arrives, so comments starts as an empty list; refreshUi
     * later replaces it with the log's evaluateArr.
     */
    private BaseQuickAdapter<StaffLogInfo.EvaluateArrBean, BaseViewHolder> commentAdapter;
    private List<StaffLogInfo.EvaluateArrBean> comments;
    /**
     * Last log received from the server; null until the first successful response, and refreshUi
     * does nothing while it is null.
     */
    private StaffLogInfo staffLogInfo;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("日志详情");
        Intent intent = getIntent();
        // Extras are read under the keys Log_id and query_id; a missing extra gives null, which is
        // passed to the request unchanged.
        logId = intent.getStringExtra("Log_id");
        queryId = intent.getStringExtra("query_id");
        // The list is built before the request, so refreshUi finds an adapter and only swaps its
        // data.
        initRecyclerView();
        requestLogDetail(logId, queryId);
    }

    @OnClick({R.id.tv_browse, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_browse:
                Intent intent = new Intent(this, LogBrowsingHistoryActivity.class);
                // The history screen receives the id under the lowercase key log_id, not the
                // Log_id key this screen reads.
                intent.putExtra("log_id", logId);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_details;
    }

    /**
     * This override and the ones up to initStatusBar only call the superclass.
     */
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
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
    public boolean onTouchEvent( MotionEvent event ) {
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

    //获取日志详情
    private void requestLogDetail(String logId, String queryId) {
        // The call is added to the inherited subscription; onNext expects the payload to be a
        // StaffLogInfo.
        subscription.add(ApiManager.getInstance().getStaffLog(logId, queryId, new ApiSubscriber() {
            @Override
            public void onNext( Object o ) {
                handleStaffLog((StaffLogInfo) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError( Throwable e ) {
                // A failure only reveals the error layout; the header and comment list keep
                // whatever they showed before.
                ll_errorView.setVisibility(View.VISIBLE);
            }

            public void handleStaffLog( StaffLogInfo staffLogInfo ) {
                // Success hides any error layout shown earlier, and the log is stored before
                // refreshUi reads it.
                ll_errorView.setVisibility(View.GONE);
                CommentDetailsActivity.this.staffLogInfo = staffLogInfo;
                refreshUi();
            }
        }));
    }

    private void initRecyclerView() {
        // From initData staffLogInfo is still null, so the adapter starts empty; the else branch
        // applies only when refreshUi reaches here with no adapter.
        if (staffLogInfo == null) {
            comments = new ArrayList<>();
        } else {
            comments = staffLogInfo.getEvaluateArr();
        }
        rcv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rcv.setLayoutManager(layoutManager);
        // Rows use item_comment, and convert hands each row to bindItem.
        commentAdapter = new BaseQuickAdapter<StaffLogInfo.EvaluateArrBean, BaseViewHolder>(R.layout.item_comment, comments) {
            @Override
            protected void convert( BaseViewHolder helper, StaffLogInfo.EvaluateArrBean item ) {
                bindItem(helper, item);
            }

            protected void bindItem( BaseViewHolder helper, final StaffLogInfo.EvaluateArrBean mItem ) {
                helper.setText(R.id.tv_name_comment, mItem.getRealname());
                helper.setText(R.id.tv_time_comment, mItem.getAddtime());
                helper.setText(R.id.tv_content_comment, mItem.getContent());
                helper.setText(R.id.tv_grade_comment, mItem.getGrade());
                // 加载头像
                CircleImageView iv = (CircleImageView) helper.getView(R.id.iv_head_comment);
                Glide.with(MyApplication.getContext()).load(mItem.getImg_url()).placeholder(R.drawable.oneself_touxiang).into(iv);

                final TextView tv_like = (TextView) helper.getView(R.id.tv_like_coment);
                // Rows are reused for different comments, so the tag records which comment this
                // view shows now; the like reply checks it before changing the view.
                tv_like.setTag(mItem);
                tv_like.setText(mItem.getRecord_count() + "");
                // is_record_log chooses the like1 icon when true and like2 otherwise; the reply
                // handler below makes the same choice.
                if (mItem.is_record_log()) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_details_like1);
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_details_like2);
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
                tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        // Each tap sends the comment's evaluate_id; is_record_log in the reply
                        // gives the new state, and the count moves by one to match.
                        subscription.add(ApiManager.getInstance().getJournalRecordLog(mItem.getEvaluate_id(), new ApiSubscriber() {
                            @Override
                            public void onNext( Object o ) {
                                handleLikeResult((JournalRecordLogInfo) o);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            // A failed request leaves the count and the icon as they were.
                            @Override
                            public void onError( Throwable e ) {

                            }

                            public void handleLikeResult( JournalRecordLogInfo journalRecordLogInfo ) {
                                // The model is always changed and the text only while the row
                                // still shows this comment, so a later rebind shows the same
                                // number; for example 3 becomes 4 when now liked, or 2 when not.
                                if (journalRecordLogInfo.is_record_log()) {  //点完之后：有赞
                                    mItem.setRecord_count(mItem.getRecord_count() + 1);
                                    if (tv_like.getTag() == mItem) {
                                        tv_like.setText(mItem.getRecord_count() + "");
                                        Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_details_like1);
                                        tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    }
                                } else {
                                    mItem.setRecord_count(mItem.getRecord_count() - 1);
                                    if (tv_like.getTag() == mItem) {
                                        tv_like.setText(mItem.getRecord_count() + "");
                                        Drawable drawable = getResources().getDrawable(R.drawable.ic_comment_details_like2);
                                        tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                    }
                                }
                            }
                        }));
                    }
                });
            }
        };
        rcv.setAdapter(commentAdapter);
    }

    /**
     * 更新视图
     */
    private void refreshUi() {
        // Nothing is drawn until a log has been stored.
        if (staffLogInfo == null)
            return;
        tv_type.setText(staffLogInfo.getTypes());
        tv_time.setText(staffLogInfo.getAddtime());
        tv_content.setText(staffLogInfo.getContent());
        // The read count is shown as 浏览N>>, for example 浏览12>> for 12 reads; tapping it opens the
        // history screen.
        tv_browse.setText("浏览" + staffLogInfo.getRead_count() + ">>");
        tv_name.setText(staffLogInfo.getName());
        Glide.with(MyApplication.getContext()).load(staffLogInfo.getImg_url()).placeholder(R.drawable.oneself_touxiang).into(civ);
        // initData always builds the adapter first, so this branch replaces the whole comment
        // list; initRecyclerView here only runs if no adapter exists.
        if (commentAdapter != null) {
            commentAdapter.setNewData(staffLogInfo.getEvaluateArr());
        } else {
            initRecyclerView();
        }
    }
}
