/*
 * Holds one activity announcement: activity and company ids, title, body, creation time, a vote
 * type, a voted flag, a total, and a list of poll options as PollvoteBean. Only PollvoteBean
 * implements Parcelable, so individual options can be packed into an Android Parcel and rebuilt
 * through its CREATOR, but the announcement itself cannot be parcelled. The outer fields are plain
 * accessors, and the poll list is kept by reference.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 活动公告   data
 */
public class Data_EventAnnouncement {

    /**
     * activity_id : 1
     * enterp_id : 4
     * title : 新的公告
     * content : 新的内容
     * addtime : 2015-01-01 12:00:00
     * vototype : 1
     * is_voto : false
     * total : 1
     * pollvote : [{"vote_id":1,"type_name":"投票类型选项","num":1,"is_voto":false},{"vote_id":2,"type_name":"投票类型选项","num":1,"is_voto":false}]
     */

    private int activity_id;
    private int enterp_id;
    private String title;
    private String content;
    private String addtime;
    private int vototype;
    private boolean is_voto;
    private int total;
    /**
     * Declared as ArrayList rather than List, so setPollvote accepts only an ArrayList.
     */
    private ArrayList<PollvoteBean> pollvote;

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(int enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getVototype() {
        return vototype;
    }

    public void setVototype(int vototype) {
        this.vototype = vototype;
    }

    /**
     * The boolean getter is named isIs_voto and pairs with setIs_voto on the outer class.
     */
    public boolean isIs_voto() {
        return is_voto;
    }

    public void setIs_voto(boolean is_voto) {
        this.is_voto = is_voto;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<PollvoteBean> getPollvote() {
        return pollvote;
    }

    public void setPollvote(ArrayList<PollvoteBean> pollvote) {
        this.pollvote = pollvote;
    }

    @Override
    public String toString() {
        // The poll list prints through each PollvoteBean's toString.
        return "Data_EventAnnouncement{" +
                "activity_id=" + activity_id +
                ", enterp_id=" + enterp_id +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", addtime='" + addtime + '\'' +
                ", vototype=" + vototype +
                ", is_voto=" + is_voto +
                ", total=" + total +
                ", pollvote=" + pollvote +
                '}';
    }

    /**
     * Static nested, so options can be created, parcelled and rebuilt without an announcement
     * instance.
     */
    public static class PollvoteBean implements Parcelable{
        /**
         * vote_id : 1
         * type_name : 投票类型选项
         * num : 1
         * is_voto : false
         */

        private int vote_id;
        private String type_name;
        private int num;

        /**
         * The vote flag is stored as is_pollvote, but the setter is named setIs_voto; setIs_voto
         * writes this field and is_pollvote() reads it back.
         */
        private boolean is_pollvote;

        public boolean is_pollvote() {
            return is_pollvote;
        }

        public void setIs_voto(boolean is_pollvote) {
            this.is_pollvote = is_pollvote;
        }

        /**
         * Reads vote_id, type_name, num and is_pollvote in the same order writeToParcel writes them. Changing
         * one order without the other shifts every later value.
         */
        protected PollvoteBean(Parcel in) {
            vote_id = in.readInt();
            type_name = in.readString();
            num = in.readInt();
            is_pollvote = in.readByte() != 0;
        }

        /**
         * CREATOR is the static field the Parcelable mechanism looks up to rebuild instances;
         * createFromParcel hands off to the Parcel constructor, and newArray only allocates an
         * array of nulls.
         */
        public static final Creator<PollvoteBean> CREATOR = new Creator<PollvoteBean>() {
            @Override
            public PollvoteBean createFromParcel(Parcel in) {
                return new PollvoteBean(in);
            }

            @Override
            public PollvoteBean[] newArray(int size) {
                return new PollvoteBean[size];
            }
        };

        public int getVote_id() {
            return vote_id;
        }

        public void setVote_id(int vote_id) {
            this.vote_id = vote_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }


        /**
         * Returns 0 because no file descriptors or other special objects are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes in as a single byte, 1 for true and 0 for false; the reader treats
            // any nonzero byte as true.
            dest.writeInt(vote_id);
            dest.writeString(type_name);
            dest.writeInt(num);
            dest.writeByte((byte) (is_pollvote ? 1 : 0));
        }

        @Override
        public String toString() {
            // Prints the is_pollvote value under the label is_voto, alongside the id, the name in
            // quotes and the count.
            return "PollvoteBean{" +
                    "vote_id=" + vote_id +
                    ", type_name='" + type_name + '\'' +
                    ", num=" + num +
                    ", is_voto=" + is_pollvote +
                    '}';
        }
    }
}
