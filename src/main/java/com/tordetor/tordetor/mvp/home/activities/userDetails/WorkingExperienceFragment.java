/*
 * Lists a person's work history, projects and education in three WholeListVew lists, each with its
 * own adapter. initView calls bindAdapters, which does nothing without personDetail; otherwise it
 * attaches all three adapters and copies each non-empty list from personDetail into its adapter.
 * The fragment also serves as the project adapter's click listener and opens a WebActivity for a
 * project link.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.EducationAdapter;
import com.tordetor.tordetor.mvp.adapter.ProjectAdapter;
import com.tordetor.tordetor.mvp.adapter.WorkExperienceAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.WebActivity;
import com.tordetor.tordetor.widget.WholeListVew;

public class WorkingExperienceFragment extends BaseFragment implements ProjectAdapter.ProjectClickListener {
    @BindView(R.id.rv_gzjl)
    WholeListVew ryJobList;
    @BindView(R.id.rv_xmjy)
    WholeListVew ryProjectList;
    @BindView(R.id.rv_jyjl)
    WholeListVew ryEducatList;
    private ProjectAdapter projectAdapter;
    private WorkExperienceAdapter workAdapter;
    private EducationAdapter educationAdapter;
    private Data_PersonDetail personDetail;
    public WorkingExperienceFragment() {
    }

    /**
     * personDetail is held only in a field, so a fragment recreated through the no-argument
     * constructor has none.
     */
    @SuppressLint("ValidFragment")
    public WorkingExperienceFragment(Data_PersonDetail personDetail) {
        super();
        this.personDetail = personDetail;
    }

    /**
     * A null or empty url is ignored; otherwise the title and url go to WebActivity under the
     * extra keys "title" and "url".
     */
    @Override
    public void onUrlClicked(String title, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), WebActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_working_experience;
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
        bindAdapters();
    }



    private void bindAdapters() {
        // Returning here leaves all three lists with no adapter, so nothing is shown in them.
        if (personDetail == null) return;

        workAdapter = new WorkExperienceAdapter();
        ryJobList.setAdapter(workAdapter);

        projectAdapter = new ProjectAdapter();
        // Registering this fragment lets ProjectAdapter call back onUrlClicked.
        projectAdapter.setClickListener(this);
        ryProjectList.setAdapter(projectAdapter);

        educationAdapter = new EducationAdapter();
        ryEducatList.setAdapter(educationAdapter);

        // Adapters are attached even when a list is null or empty; such lists simply receive no
        // items, so that adapter keeps its starting contents.
        if (personDetail.getWorkArr()!=null && personDetail.getWorkArr().size() >0){
            workAdapter.replaceItems(personDetail.getWorkArr());
        }
        if (personDetail.getProjectArr()!=null && personDetail.getProjectArr().size() >0){
            projectAdapter.setProjects(personDetail.getProjectArr());
        }
        if (personDetail.getEducaArr()!=null && personDetail.getEducaArr().size() >0){
            educationAdapter.setItems(personDetail.getEducaArr());
        }

    }

}
