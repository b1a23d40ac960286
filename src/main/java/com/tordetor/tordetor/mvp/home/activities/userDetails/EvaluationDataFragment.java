/*
 * Shows a person's job intentions and offers three rows that open KPI history, track record and
 * professional profile screens for userId. initView binds the intention texts only when the
 * constructor supplied personDetail, while the click handler uses userId alone, so it does not
 * depend on data having been bound. Both values live only in fields, so an instance made through
 * the no-argument constructor has null personDetail and an empty userId.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.TrackRecordActivity;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.PersonKPIHistoryAcitivty;
import com.tordetor.tordetor.mvp.home.activities.profileManagerment.ProfessionalProfileHomeActivity;

public class EvaluationDataFragment extends BaseFragment{

    @BindView(R.id.tv_work_city)
    TextView tv_work_city;
    @BindView(R.id.tv_job_Status)
    TextView tv_job_Status;
    @BindView(R.id.tv_expected_position)
    TextView tv_expected_position;
    @BindView(R.id.tv_expected_industry)
    TextView tv_expected_industry;
    @BindView(R.id.tv_expected_salary)
    TextView tv_expected_salary;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;

    private Data_PersonDetail personDetail;
    /**
     * Starts as an empty string rather than null, so the no-argument constructor leaves a non-null
     * id.
     */
    private String userId = "";
    public EvaluationDataFragment(){}
    @SuppressLint("ValidFragment")
    public  EvaluationDataFragment(Data_PersonDetail personDetail,String userId){
        super();
        this.personDetail = personDetail;
        this.userId = userId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluation_data;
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

    @OnClick({R.id.rl_kpi,R.id.rl_track_record,R.id.rl_professional_profile})
    public void onClick(View view){
        // Each row id launches one activity with getActivity() as context; any other id does
        // nothing. The KPI screen also receives the value 1, passed as is.
        switch (view.getId()){
            case R.id.rl_kpi:
                 PersonKPIHistoryAcitivty.start(getActivity(), 1,userId);
                break;
            case R.id.rl_track_record:
                TrackRecordActivity.start(getActivity(), userId);
                break;
            case R.id.rl_professional_profile:
                ProfessionalProfileHomeActivity.start(getActivity(), userId);
                break;
        }
    }
    @Override
    protected void initView(Bundle saveInstanceState) {
        if (personDetail != null) {
            bindIntentionData(personDetail);
        }
    }


    /**
     * Requires getIntenArr() to be non-null; the six values are set as returned, with no
     * placeholder for empty ones, unlike BasicInformationFragment.
     */
    private void bindIntentionData(Data_PersonDetail data_personDetail){

        tv_expected_position.setText(data_personDetail.getIntenArr().getHopeposition());
        tv_expected_industry.setText(data_personDetail.getIntenArr().getHopeindustry());
        tv_expected_salary.setText(data_personDetail.getIntenArr().getHopesalary());
        tv_job_Status.setText(data_personDetail.getIntenArr().getPost_type());
        tv_work_city.setText(data_personDetail.getIntenArr().getInten_address());
        tv_work_experience.setText(data_personDetail.getIntenArr().getWorkyears());

    }
}
