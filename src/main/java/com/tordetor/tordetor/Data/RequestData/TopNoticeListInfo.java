/*
 * Pairs one nested img holder, which carries a single img_url string, with a list of TopNoticeInfo
 * entries. Both stay null until their setters run.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/*请求置顶公告response*/

public class TopNoticeListInfo {
    /**
     * The type and the field share the name img, so the accessors spell the type as
     * TopNoticeListInfo.img.
     */
    private img img;
    private List<TopNoticeInfo> data;

    public TopNoticeListInfo.img getImg() {
        return img;
    }

    public void setImg(TopNoticeListInfo.img img) {
        this.img = img;
    }

    public List<TopNoticeInfo> getData() {
        return data;
    }

    public void setData(List<TopNoticeInfo> data) {
        this.data = data;
    }

    public static class img{
        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }


    }


}
