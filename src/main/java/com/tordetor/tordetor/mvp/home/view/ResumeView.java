/*
 * Callbacks for a resume screen: lists of work, project and education entries, photos with add and
 * delete notices, loading, a progress dialog, toasts and an empty state. Four boolean setters
 * choose whether a placeholder shows for each of the sections named by their abbreviations.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.EducaArrEntity;
import com.tordetor.tordetor.Data.RequestData.ProjectArrEntity;
import com.tordetor.tordetor.Data.RequestData.WorkArrEntity;

import java.util.List;

public interface ResumeView {
    void showWorks(List<WorkArrEntity> works);
    void showProjects(List<ProjectArrEntity> projects);

    void showLoading();
    void hideLoading();
    void setPhotos(List<String> paths);
    void showToast(String msg);
    void showEmptyView();
    void showEducationList(List<EducaArrEntity> educations);
    void setWdysPlaceholder(boolean hasPlaceholder);
    void setZccnPlaceholder(boolean hasPlaceholder);
    void setZyghPlaceholder(boolean hasPlaceholder);
    void setZyjnPlaceholder(boolean hasPlaceholder);
    void showProgressDialog();
    void hideProgressDialog();
    void notifyPhotoAdded(String path);
    void notifyPhotoDeleted();
}
