/*
 * Holds one menu entry: an icon resource id and label text, fixed at construction and read by
 * PopupMenuAdapter.
 */
package com.tordetor.tordetor.widget.popupmenu;

public class PopupMenuItem {
    private int iconRes;
    private String text;

    /**
     * Leaves iconRes at 0 and text null, which the adapter shows as an unlabelled row without an
     * image.
     */
    public PopupMenuItem() {
    }

    public PopupMenuItem(int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }
}
