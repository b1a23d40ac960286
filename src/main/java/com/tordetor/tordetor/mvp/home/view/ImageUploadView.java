/*
 * Contract for a photo upload screen: the presenter sets or reads the photo list, reports one
 * uploaded url, sets the title and resets the picker.
 */
package com.tordetor.tordetor.mvp.home.view;

import java.util.List;

public interface ImageUploadView {
    void showLoading();
    void showToast(String message);
    void hideLoading();
    void setPhotoResult(String url);
    void resetPhotoPicker();
    void setTitle(String title);
    void setPhotos(List<String> photos);
    List<String> getPhotos();
}
