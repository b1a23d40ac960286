package com.tordetor.tordetor.widget.uiShare;

/**
 * One share target: its label (a string resource name, or the text itself), platform name, icon
 * drawable names for normal and pressed, and its place in the dialog (lower first).
 */
public class ShareItem {

    final String text;
    final String platform;
    final String icon;
    final String pressedIcon;
    final int index;

    ShareItem(String text, String platform, String icon, String pressedIcon, int index) {
        this.text = text;
        this.platform = platform;
        this.icon = icon;
        this.pressedIcon = pressedIcon;
        this.index = index;
    }
}
