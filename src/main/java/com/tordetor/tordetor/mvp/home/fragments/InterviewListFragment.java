/*
 * Lists interviews page by page through InterviewPresenter. Pull-to-refresh reloads page 1, and
 * the adapter's load-more fetches the following pages until a page has fewer than 16 rows. A tap
 * on a row asks the presenter to open its detail. Adapter callbacks let the user rate an interview
 * in a dialog or confirm it, and the hosting CompanyMessageListActivity shows progress while the
 * presenter works.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_InterviewList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.InterviewAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.CompanyMessageListActivity;
import com.tordetor.tordetor.mvp.home.presenter.InterviewPresenter;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.CircularProgressButton;

import java.util.ArrayList;
import java.util.List;

public class InterviewListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_InterviewList>, BaseQuickAdapter.RequestLoadMoreListener, InterviewAdapter.InterviewActionListener {
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Passed on to InterviewAdapter; the creator chooses it through newInstance.
     */
    private int type;
    private InterviewAdapter interviewAdapter;
    private View errorView;
    private View emptyView;
    private InterviewPresenter presenter;
    private Dialog evaluateDialog;
    private TextView countView;
    private EditText commentEdit;
    /**
     * Views of the rating dialog; commentInterview reassigns them every time it builds a new
     * dialog.
     */
    private CircularProgressButton submitButton;
    private RadioGroup ratingGroup;
    private TextView salaryView;
    private TextView companyView;
    private TextView jobView;
    private CircleImageView avatarView;
    private ImageView cancelButton;
    /**
     * The page to request next; it starts at 1 and every refresh resets it.
     */
    private int page=1;
    private String enterpId="";
    public static InterviewListFragment newInstance(String enterpId,int type){
        InterviewListFragment fragment=new InterviewListFragment();
        Bundle bundle=new Bundle();
        bundle.putString("enterpId",enterpId);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        enterpId=bundle.getString("enterpId");
        type=bundle.getInt("type");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both placeholder views start a full refresh when tapped.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRefresh();
            }
        });
        // The adapter and the presenter must exist before startRefresh, because it calls
        // onRefresh, which uses both.
        setupAdapter();
        presenter=new InterviewPresenter(enterpId,2,getActivity(),subscription);
        startRefresh();
    }

    /**
     * setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh is
     * called directly.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        interviewAdapter = new InterviewAdapter(new ArrayList<Data_InterviewList>(), type);
        interviewAdapter.setOnLoadMoreListener(this,ry);
        interviewAdapter.setOnItemClickListener(this);
        interviewAdapter.setActionListener(this);
        ry.setAdapter(interviewAdapter);
    }

    @Override
    public void onRefresh() {
        // Load-more is off while page 1 loads, so a scroll can't request a later page against rows
        // that are about to be replaced; both outcomes turn it back on.
        page=1;
        interviewAdapter.setEnableLoadMore(false);
        presenter.loadInterviews(page, new ResultCallback<List<Data_InterviewList>>() {
            @Override
            public void onSuccess(List<Data_InterviewList> result) {
                // An empty first page clears the old rows and sets the empty view.
                if (result.size() == 0) {
                    interviewAdapter.setNewData(result);
                    interviewAdapter.setEmptyView(emptyView);
                } else {
                    interviewAdapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                interviewAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the error view is set as the adapter's empty view, and the existing
                // rows are left as they are.
                interviewAdapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                interviewAdapter.setEnableLoadMore(true);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, so it can't reset page during the
        // request; both outcomes enable it again.
        swipeLayout.setEnabled(false);
        page++;
        presenter.loadInterviews(page, new ResultCallback<List<Data_InterviewList>>() {
            @Override
            public void onSuccess(List<Data_InterviewList> result) {
                // A page under 16 rows is taken as the last one. For example, 10 rows are appended
                // and paging ends with the end footer hidden, while 16 rows leave paging open for
                // the next page.
                if (result.size() < 16) {//不足一页时
                    interviewAdapter.addData(result);
                    interviewAdapter.loadMoreEnd(true);//加载完毕
                } else {
                    interviewAdapter.addData(result);
                    interviewAdapter.loadMoreComplete();//加载完成
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // The page number is rolled back so a retry asks for the same page: a failed page
                // 3 sets page back to 2, and the next request asks for 3 again.
                page--;
                interviewAdapter.loadMoreFail();//加载失败
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_InterviewList, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_InterviewList interview = adapter.getItem(position);
        // The presenter gets the row, the constant 2 that was also given to its constructor, and
        // the row's read flag.
        presenter.openInterviewDetail(interview,2,interview.getIs_read());
    }

    @Override
    public void commentInterview(final Data_InterviewList interview, final InterviewAdapter.OnCommentListener listener) {
        // A one-element array lets the anonymous radio listener change the rating; it stays "1" if
        // no button is checked.
        final String[] star = {"1"};
        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity(), R.style.MyDialogStyle);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_elavtion,(ViewGroup) getActivity().getWindow().getDecorView(), false);
        avatarView = (CircleImageView) contentView.findViewById(R.id.civ);
        jobView = (TextView) contentView.findViewById(R.id.tv_job);
        companyView = (TextView) contentView.findViewById(R.id.tv_company);
        salaryView = (TextView) contentView.findViewById(R.id.tv_salary);
        ratingGroup = (RadioGroup) contentView.findViewById(R.id.rg);
        countView = (TextView) contentView.findViewById(R.id.tvnum);
        cancelButton = (ImageView) contentView.findViewById(R.id.ib_cancle);
        commentEdit = (EditText) contentView.findViewById(R.id.et);
        submitButton= (CircularProgressButton) contentView.findViewById(R.id.btn_submit);
        submitButton.setIndeterminateProgressMode(true); // turn on indeterminate progress
        evaluateDialog=builder.setView(contentView).create();
        // Touches outside the dialog don't close it, so the cancel icon is the dialog's own way
        // out.
        evaluateDialog.setCanceledOnTouchOutside(false);
        ratingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio buttons map to the ratings "1" to "4"; any other id keeps the last
                // value.
                switch (checkedId){
                    case R.id.rb_cha:
                        star[0] ="1";
                        break;
                    case R.id.rb_yiban:
                        star[0] ="2";
                        break;
                    case R.id.rb_liang:
                        star[0] ="3";
                        break;
                    case R.id.rb_youxiu:
                        star[0] ="4";
                        break;
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluateDialog.cancel();
            }
        });
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 300 characters the field shows an error and stays editable. The counter only
                // updates while the text is within 300.
                if(s.length()>300){
                    commentEdit.setError("字数控制在300以内");
                }else {
                    commentEdit.setEnabled(true);
                    countView.setText(s.length()+"/300");
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty comment shows a toast and leaves the dialog open; otherwise the dialog
                // closes and the presenter sends the rating together with the text.
                String comment = commentEdit.getText().toString();
                if(TextUtils.isEmpty(comment)){
                    showToast("请填写评价");
                }else {
                    evaluateDialog.dismiss();//发送请求
                    // A -1 left by an earlier onFailure is set back to 0 before 50 is applied.
                    if(submitButton.getProgress() == -1){
                        submitButton.setProgress(0);
                    }
                    submitButton.setProgress(50);
                    submitButton.setEnabled(false);
                    presenter.submitEvaluation(interview, star[0], comment, new InterviewPresenter.InterviewCallback() {
                        @Override
                        public void onSuccess(Data_InterviewList result) {
                            evaluateDialog.dismiss();
                            showToast("评价成功");
                            // The listener lets the adapter update the row after the rating
                            // succeeds.
                            listener.onCommented();
                        }

                        @Override
                        public void onConfirmed(Data_InterviewList result) {

                        }

                        @Override
                        public void onFailure() {
                            submitButton.setProgress(-1);
                            submitButton.setEnabled(false);

                        }
                    });
                }

            }
        });
        // The dialog header is filled with the row's image, job, company and salary before the
        // dialog is shown.
        Glide.with(InterviewListFragment.this).load(interview.getImg_url()).centerCrop().into(avatarView);
        jobView.setText(interview.getPosi_name());
        companyView.setText(interview.getEnterp_name());
        salaryView.setText(interview.getSalary());
        evaluateDialog.show();

    }

    @Override
    public void confirmInterview(Data_InterviewList interview,final InterviewAdapter.OnInterviewConfirmListener listener) {
        // The host's loading overlay stays up until the presenter reports a confirmation or a
        // failure. Only onConfirmed notifies the listener; onSuccess does nothing for this call.
        showProgress();
        presenter.confirmInterview(interview, new InterviewPresenter.InterviewCallback() {
            @Override
            public void onSuccess(Data_InterviewList result) {
            }

            @Override
            public void onConfirmed(Data_InterviewList result) {
                hideProgress();
                listener.onConfirmed();
            }

            @Override
            public void onFailure() {
                hideProgress();

            }
        });
    }
    /**
     * The host is cast, so this fragment must sit in a CompanyMessageListActivity; any other host
     * throws a ClassCastException.
     */
    private void showProgress() {
        ((CompanyMessageListActivity)getActivity()).showLoading();
    }
    private void hideProgress(){
        ((CompanyMessageListActivity)getActivity()).hideLoading();
    }
}
