/*
 * Holds a record of strings, an int id, two flags and image URLs, plus nested lists of Team,
 * Position and SurveyListsBean entries, and can be passed between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the protected Parcel constructor, which must
 * read fields in exactly the order writeToParcel writes them. Only the fields that writeToParcel
 * writes survive a round trip; the others come back null. The remaining accessors store and return
 * references without copying.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Data_getApartmentInfo implements Parcelable {
    /**
     * Used by the Android framework to recreate instances from a Parcel and to size arrays of
     * them; both methods only delegate to the constructor or an array allocation.
     */
    public static final Creator<Data_getApartmentInfo> CREATOR = new Creator<Data_getApartmentInfo>() {
        @Override
        public Data_getApartmentInfo createFromParcel(Parcel in) {
            return new Data_getApartmentInfo(in);
        }

        @Override
        public Data_getApartmentInfo[] newArray(int size) {
            return new Data_getApartmentInfo[size];
        }
    };
    private String phantom;
    private String foundtime;
    /**
     * A list of Executives, parceled as a typed list through Executives.CREATOR, which requires
     * Executives to implement Parcelable.
     */
    private List<Executives> manager_id;
    private String job_nums;
    private String agvsalary;
    private String name;
    private String promise;
    private int team_id;
    private String payday;


    private List<Team> groupsArr;
    private String worktime;
    private List<Position> posiArr;

    private boolean is_eidtdepartment;
    private boolean is_addposition;
    /**
     * Kept as ArrayList, matching what createStringArrayList returns when the list is read back
     * from a parcel.
     */
    private ArrayList<String> img_url;
    private SurveyListsBean surveyLists;
    private List<SurveyListsBean> cultureLists;

    /**
     * Reads values in the same order writeToParcel wrote them; moving or inserting a read shifts
     * every later value onto the wrong field. Fields not read here, such as posiArr and groupsArr,
     * stay null.
     */
    protected Data_getApartmentInfo(Parcel in) {
        phantom = in.readString();
        foundtime = in.readString();
        manager_id = in.createTypedArrayList(Executives.CREATOR);
        job_nums = in.readString();
        agvsalary = in.readString();
        name = in.readString();
        promise = in.readString();
        team_id = in.readInt();
        payday = in.readString();
        worktime = in.readString();
        // Any nonzero byte reads back as true, so the 1 and 0 written by writeToParcel map to true
        // and false.
        is_eidtdepartment = in.readByte() != 0;
        is_addposition = in.readByte() != 0;
        img_url = in.createStringArrayList();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor: strings, the Executives list,
        // more strings, team_id as an int, two strings, two flag bytes, then the image URL list. A
        // null list is written as a null marker and comes back as null.
        dest.writeString(phantom);
        dest.writeString(foundtime);
        dest.writeTypedList(manager_id);
        dest.writeString(job_nums);
        dest.writeString(agvsalary);
        dest.writeString(name);
        dest.writeString(promise);
        dest.writeInt(team_id);
        dest.writeString(payday);
        dest.writeString(worktime);
        // Booleans go out as one byte each, 1 for true and 0 for false, because the constructor
        // decodes them with readByte.
        dest.writeByte((byte) (is_eidtdepartment ? 1 : 0));
        dest.writeByte((byte) (is_addposition ? 1 : 0));
        dest.writeStringList(img_url);
    }

    public List<Position> getPosiArr() {
        return posiArr;
    }

    public ArrayList<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(ArrayList<String> img_url) {
        this.img_url = img_url;
    }

    public void setPosiArr(List<Position> posiArr) {
        this.posiArr = posiArr;
    }

    public void setPhantom(String phantom) {
        this.phantom = phantom;
    }

    public void setFoundtime(String foundtime) {
        this.foundtime = foundtime;
    }


    public void setJob_nums(String job_nums) {
        this.job_nums = job_nums;
    }

    public void setAgvsalary(String agvsalary) {
        this.agvsalary = agvsalary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setPayday(String payday) {
        this.payday = payday;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getPhantom() {
        return phantom;
    }

    public String getFoundtime() {
        return foundtime;
    }


    public List<Executives> getManager_id() {
        return manager_id;
    }

    public void setManager_id(List<Executives> manager_id) {
        this.manager_id = manager_id;
    }

    public String getJob_nums() {
        return job_nums;
    }

    public String getAgvsalary() {
        return agvsalary;
    }

    public String getName() {
        return name;
    }

    public String getPromise() {
        return promise;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getPayday() {
        return payday;
    }

    public String getWorktime() {
        return worktime;
    }

    public boolean is_eidtdepartment() {
        return is_eidtdepartment;
    }

    public void setIs_eidtdepartment(boolean is_eidtdepartment) {
        this.is_eidtdepartment = is_eidtdepartment;
    }

    public boolean is_addposition() {
        return is_addposition;
    }

    public void setIs_addposition(boolean is_addposition) {
        this.is_addposition = is_addposition;
    }

    /**
     * Lists the parceled fields plus posiArr; groupsArr, surveyLists and cultureLists are left out
     * of the text.
     */
    @Override
    public String toString() {
        return "Data_getApartmentInfo{" +
                "phantom=" + phantom +
                ", foundtime='" + foundtime + '\'' +
                ", manager_id=" + manager_id +
                ", job_nums='" + job_nums + '\'' +
                ", agvsalary='" + agvsalary + '\'' +
                ", name='" + name + '\'' +
                ", promise='" + promise + '\'' +
                ", team_id=" + team_id +
                ", payday='" + payday + '\'' +
                ", worktime='" + worktime + '\'' +
                ", posiArr=" + posiArr +
                ", is_eidtdepartment=" + is_eidtdepartment +
                ", is_addposition=" + is_addposition +
                ", img_url=" + img_url +
                '}';
    }

    /**
     * Returns 0, declaring that the parceled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<Team> getGroupsArr() {
        return groupsArr;
    }

    public void setGroupsArr(List<Team> groupsArr) {
        this.groupsArr = groupsArr;
    }

    public SurveyListsBean getSurveyLists() {
        return surveyLists;
    }

    public void setSurveyLists(SurveyListsBean surveyLists) {
        this.surveyLists = surveyLists;
    }

    public List<SurveyListsBean> getCultureLists() {
        return cultureLists;
    }

    public void setCultureLists(List<SurveyListsBean> cultureLists) {
        this.cultureLists = cultureLists;
    }

    /**
     * A title and value string pair, used for the single surveyLists entry and for each element of
     * cultureLists; it is not Parcelable, so it never crosses a parcel.
     */
    public static class SurveyListsBean {

        private String title;
        private String values;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }
    }
}
