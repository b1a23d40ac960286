/*
 * Task record that adds content, image and pid to the fields inherited from TaskCheckInfo.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

/**
 * Serializable here covers the three fields below; inherited fields are written too only if
 * TaskCheckInfo is Serializable itself.
 */
public class TaskInfo extends TaskCheckInfo implements Serializable {
    private String content;
    private String img;
    private String pid;

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getPid() {
        return pid;
    }
}
