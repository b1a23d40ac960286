// Replacement of library EaseUI (not served in a support-library form): a chat contact, its name, avatar and nickname.
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String username;
    private String avatar;
    private String nickname;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
