/*
 * Contract for an ID photo screen: the presenter loads front and back images and asks which side
 * is active and whether each side is still empty.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface IdCardView {

    void hideLoading();
    void showToast(String message);
    void showSavingLoading();
    void loadFrontImage(String url);
    void loadBackImage(String url);
    boolean isFrontPhoto();
    boolean isFrontPhotoEmpty();
    boolean isBackPhotoEmpty();
}
