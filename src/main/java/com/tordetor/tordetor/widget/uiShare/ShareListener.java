package com.tordetor.tordetor.widget.uiShare;

/**
 * Hears which share target was tapped in a ShareDialog.
 */
public interface ShareListener {

    void onItemClick(ShareItem shareItem, String platform);
}
