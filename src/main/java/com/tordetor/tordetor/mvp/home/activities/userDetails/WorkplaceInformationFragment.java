/*
 * Shows a person's workplace evaluation summary: six buttons carry counts from getEvaluateArr(),
 * and when an evaluation entry is present a card shows the evaluator's avatar, name, grade,
 * credit, time and text with a link to all evaluations. Data comes through the two-argument
 * constructor; initView returns early without it, leaving the layout as inflated. personId, taken
 * from the userId argument, is read only by the look-more click.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.AllEvaluationActivity;
import com.tordetor.tordetor.widget.CircleImageView;

public class WorkplaceInformationFragment extends BaseFragment{
    @BindView(R.id.btn_log_totalnum)
    Button btnLogTotal;
    @BindView(R.id.btn_log_pingjia)
    Button btnLogPingjia ;
    @BindView(R.id.btn_log_haopin)
    Button btnLogHaopin ;
    @BindView(R.id.btn_log_chapin)
    Button btnLogChapin;
    @BindView(R.id.btn_colleagues_pingjia)
    Button btnColleaguesPingjia;
    @BindView(R.id.btn_bole_pingjia)
    Button btnBolePingjia;
    @BindView(R.id.Rl_evaluation)
    RelativeLayout Rl_evaluation;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_creit)
    TextView tv_creit;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_lookMore)
    TextView tv_lookMore;
    private Data_PersonDetail personDetail;
    private String personId = "";


    public WorkplaceInformationFragment(){}
    @SuppressLint("ValidFragment")
    public WorkplaceInformationFragment(Data_PersonDetail personDetail,String userId){
        super();
        this.personDetail = personDetail;
        this.personId = userId;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_workplace_information;
    }

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        return super.onCreateView(inflater, container, saveInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        if (personDetail == null) {
            return;
        }
        bindWorkplaceInfo(personDetail);
    }


    /**
     * Requires getEvaluateArr() to be non-null. Each button shows a label plus its count in
     * parentheses, so a journal count of 12 gives 报表总数(12).
     */
    private void bindWorkplaceInfo(Data_PersonDetail personDetail){

        btnLogTotal.setText("报表总数("+personDetail.getEvaluateArr().getJournalNums()+")");
        btnLogPingjia.setText("报表评价("+personDetail.getEvaluateArr().getGeneralNums()+")");
        btnLogHaopin .setText("报表好评("+personDetail.getEvaluateArr().getPraiseNums()+")");
        btnLogChapin.setText("报表差评("+personDetail.getEvaluateArr().getBadNums()+")");
        btnColleaguesPingjia.setText("同事评价("+personDetail.getEvaluateArr().getMateEvaluateNums()+")");
        btnBolePingjia.setText("伯乐评价("+personDetail.getEvaluateArr().getBoleEvaluateNums()+")");
        // With no evaluation entry the card and the look-more link keep whatever visibility the
        // layout gives them; this method only makes them visible.
        if (personDetail.getEvaluateArr().getEvaluateInfo()!= null){
            Rl_evaluation.setVisibility(View.VISIBLE);
            tv_lookMore.setVisibility(View.VISIBLE);
            // The same placeholder drawable is given to both placeholder and error.
            Glide.with(this)
                    .load(personDetail.getEvaluateArr().getEvaluateInfo().getImg_url())
                    .placeholder(R.drawable.ic_head_zhanwei)
                    .error(R.drawable.ic_head_zhanwei)
                    .into(civ_head);
            tv_name.setText(personDetail.getEvaluateArr().getEvaluateInfo().getRealname());
            tv_grade.setText(personDetail.getEvaluateArr().getEvaluateInfo().getGrade());
            // Prefixing an empty string turns the credit into text, so a numeric value is shown as
            // digits rather than passed to the setText overload that takes a resource id.
            tv_creit.setText(""+personDetail.getEvaluateArr().getEvaluateInfo().getQbl_credit());
            tv_time.setText(personDetail.getEvaluateArr().getEvaluateInfo().getAddtime());
            tv_content.setText(personDetail.getEvaluateArr().getEvaluateInfo().getContent());
            // The listener is set only when an evaluation entry exists; it opens
            // AllEvaluationActivity for personId with the value -1, passed as is.
            tv_lookMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AllEvaluationActivity.start(getActivity(),personId,-1);
                }
            });
        }

    }
}
