package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.ProjectArrEntity;
import com.tordetor.tordetor.Data.RequestData.WorkArrEntity;

import java.util.List;

public interface ResumeView {

    void setName(String name);
    /**
     * Education, work and project lists each have their own method, so every section is passed
     * separately.
     */
    void showEducation(List<EducaArrEntity> educations);
    void showWorks(List<WorkArrEntity> works);
    void showProjects(List<ProjectArrEntity> projects);
    void showTags(List<String> tags);

    void setEditable(boolean editable);
    void setSaved(boolean saved);
    void setExpanded(boolean expanded);
    void setVisible(boolean visible);

    void refresh();
    /**
     * save and reset take no data and return nothing.
     */
    void save();
    void reset();
    void finishEdit();

    void showLoading();
    void hideLoading();
    void showMessage(String message);
}
