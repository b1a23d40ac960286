/*
 * Holds one egress record as a single tree: an id and an is_button flag, the requester's details
 * in UserArrBean, a list of destinations and a list of SubjectArrBean entries. Destinations reuse
 * UserArrBean.ImgsPathBean for their images, so both levels share one image type. Every nested
 * class implements Serializable, since Java serialization fails on any object reachable from the
 * instance that is not serializable.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;
import java.util.List;

public class MyEgressInfo implements Serializable {
    private String egress_id;
    private boolean is_button;
    /**
     * A single object, while destinationtArr and subjectArr are lists.
     */
    private UserArrBean userArr;
    private List<DestinationtArrBean> destinationtArr;
    private List<SubjectArrBean> subjectArr;

    public String getEgress_id() {
        return egress_id;
    }

    public boolean is_button() {
        return is_button;
    }

    public UserArrBean getUserArr() {
        return userArr;
    }

    public List<DestinationtArrBean> getDestinationtArr() {
        return destinationtArr;
    }

    public List<SubjectArrBean> getSubjectArr() {
        return subjectArr;
    }

    /**
     * Requester side of the record: name, position, img, department, type, times, duration,
     * content and status, all as strings apart from the image list.
     */
    public static class UserArrBean implements Serializable {
        private String realname;
        private String position;
        private String img;
        private String department_name;
        private String egresstype;
        private String addtime;
        private String starttime;
        private String endtime;
        private String duration;
        private String content;
        private String status;
        /**
         * The list itself must also be serializable at run time, as must each ImgsPathBean in it.
         */
        private List<ImgsPathBean> imgs_path;

        public String getRealname() {
            return realname;
        }

        public String getPosition() {
            return position;
        }

        public String getImg() {
            return img;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getEgresstype() {
            return egresstype;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getDuration() {
            return duration;
        }

        public String getContent() {
            return content;
        }

        public String getStatus() {
            return status;
        }

        public List<ImgsPathBean> getImgs_path() {
            return imgs_path;
        }

        /**
         * The same max and min pair as ImgArrBean but without Parcelable, so it travels only
         * through Java serialization.
         */
        public static class ImgsPathBean implements Serializable {
            private String max;
            private String min;

            /**
             * Takes max first and then min, the reverse of the ImgArrBean constructor; new
             * ImgsPathBean(b, s) stores b as max and s as min.
             */
            public ImgsPathBean(String max, String min) {
                this.max = max;
                this.min = min;
            }

            public String getMax() {
                return max;
            }

            public String getMin() {
                return min;
            }
        }
    }

    /**
     * One destination of the record: d_id, client_id, enterpname, site, coordinate, endtime,
     * feedback and status as strings, plus images.
     */
    public static class DestinationtArrBean implements Serializable {
        private String d_id;
        private String client_id;
        private String enterpname;
        private String site;
        private String coordinate;
        private String endtime;
        private String feedback;
        private String status;
        /**
         * Typed with UserArrBean.ImgsPathBean, so code that builds destination images must use
         * that class, not ImgArrBean.
         */
        private List<UserArrBean.ImgsPathBean> imgs_path;

        public String getD_id() {
            return d_id;
        }

        public String getClient_id() {
            return client_id;
        }

        public String getEnterpname() {
            return enterpname;
        }

        public String getSite() {
            return site;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getStatus() {
            return status;
        }

        public List<UserArrBean.ImgsPathBean> getImgs_path() {
            return imgs_path;
        }

        /**
         * The only setter in this file; it replaces the whole list reference rather than copying
         * its elements.
         */
        public void setImgs_path(List<UserArrBean.ImgsPathBean> imgs_path) {
            this.imgs_path = imgs_path;
        }
    }

    /**
     * One entry with sp_realname, img, content, endtime and statusStr; its state lives in
     * statusStr rather than in a status field like the other two beans use.
     */
    public static class SubjectArrBean implements Serializable {
        private String sp_realname;
        private String img;
        private String content;
        private String endtime;
        private String statusStr;

        public String getSp_realname() {
            return sp_realname;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getStatusStr() {
            return statusStr;
        }
    }
}
