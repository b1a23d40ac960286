/*
 * Plain stand-in of service Hyphenate (Easemob) chat: groups live on its remote service, so there
 * are none to load here.
 */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
