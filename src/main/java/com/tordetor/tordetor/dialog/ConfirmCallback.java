package com.tordetor.tordetor.dialog;

/**
 * Buttons of ConfirmDialog and ChoiceDialog. Screens override the pair their dialog stands for,
 * under the names they chose; each button calls every name it goes by (see the dialogs).
 */
public abstract class ConfirmCallback {

    protected void onConfirm() {
    }

    protected void onCancel() {
    }

    protected void onConfirmClick() {
    }

    protected void onCancelClick() {
    }

    protected void onLeftClick() {
    }

    protected void onRightClick() {
    }

    protected void onFirstClick() {
    }

    protected void onSecondClick() {
    }

    protected void onFirstChoice() {
    }

    protected void onSecondChoice() {
    }

    protected void onFirstOption() {
    }

    protected void onSecondOption() {
    }

    protected void onAlbumClick() {
    }

    protected void onPickImage() {
    }

    protected void onChooseFromAlbum() {
    }

    protected void onCameraClick() {
    }

    protected void onTakePhoto() {
    }
}
