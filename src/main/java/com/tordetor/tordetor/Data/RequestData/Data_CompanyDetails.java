/*
 * Stores a company profile and lets Android pass it between components as a Parcelable. The
 * protected constructor reads a Parcel in exactly the order writeToParcel writes it, and CREATOR
 * calls that constructor, so these three must change together. Only 24 of the 32 fields go into
 * the Parcel. departArr, bole_user_id, surveyLists, cultureLists, abode, legalperson, subtype and
 * PosiArr are not written and come back null in the rebuilt copy. The rest of the class is
 * getters, setters and a toString.
 */
package com.tordetor.tordetor.Data.RequestData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Data_CompanyDetails implements Parcelable {


    private String average;
    private String types;
    private String address;
    /**
     * Not written to the Parcel, so it is null after CREATOR rebuilds the object, even if it was
     * set before writing.
     */
    private List<DepartArrEntity> departArr;
    private String foundtime;
    private int evaluate_num;
    private String commitment;
    private int follow_num;
    private String industry;
    /**
     * Read back with createTypedArrayList(CEO.CREATOR), so CEO must be Parcelable; the same holds
     * for Executives below.
     */
    private List<CEO> ceo;
    private int qbl_credit;
    private List<Executives> executive;
    private String phantom;
    private String job_nums;
    private int rzstatus;
    private String name;
    private int enterp_id;
    private String payday;
    private String worktime;
    /**
     * Declared as ArrayList because createStringArrayList returns an ArrayList. getImg_url still
     * exposes it as a List, while setImg_url accepts only an ArrayList.
     */
    private ArrayList<String> img_url;
    private String point;
    private boolean is_operation;
    /**
     * The capitalised name lets setLogo_url assign it without this, because the parameter logo_url
     * differs in case. PosiArr and setPosiArr follow the same pattern.
     */
    private String Logo_url;
    private String abbreviation;
    private String noontime;
    private List<BoleUser> bole_user_id;
    /**
     * A single SurveyListsBean, while cultureLists below is a list of the same type.
     */
    private SurveyListsBean surveyLists;
    private List<SurveyListsBean> cultureLists;
    private String abode;
    private String legalperson;
    private String subtype;
    private List<posiArrBean> PosiArr;

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getLegalperson() {
        return legalperson;
    }

    public void setLegalperson(String legalperson) {
        this.legalperson = legalperson;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public List<posiArrBean> getPosiArr() {
        return PosiArr;
    }

    public void setPosiArr(List<posiArrBean> posiArr) {
        PosiArr = posiArr;
    }


    /**
     * Reads values in the same order and types that writeToParcel writes them. A Parcel carries no
     * field names, so adding, removing or reordering a line here without the matching change there
     * shifts every later value. Declaring this constructor also removes the implicit no-argument
     * one, so the code offers no other way to build an instance.
     */
    protected Data_CompanyDetails(Parcel in) {
        average = in.readString();
        types = in.readString();
        address = in.readString();
        foundtime = in.readString();
        evaluate_num = in.readInt();
        commitment = in.readString();
        follow_num = in.readInt();
        industry = in.readString();
        ceo = in.createTypedArrayList(CEO.CREATOR);
        qbl_credit = in.readInt();
        executive = in.createTypedArrayList(Executives.CREATOR);
        phantom = in.readString();
        job_nums = in.readString();
        rzstatus = in.readInt();
        name = in.readString();
        enterp_id = in.readInt();
        payday = in.readString();
        worktime = in.readString();
        img_url = in.createStringArrayList();
        point = in.readString();
        // The flag travels as one byte. For example, true is written as 1, and 1 != 0 turns it
        // back into true; any other nonzero byte would also read as true.
        is_operation = in.readByte() != 0;
        Logo_url = in.readString();
        abbreviation = in.readString();
        noontime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(average);
        dest.writeString(types);
        dest.writeString(address);
        dest.writeString(foundtime);
        dest.writeInt(evaluate_num);
        dest.writeString(commitment);
        dest.writeInt(follow_num);
        dest.writeString(industry);
        dest.writeTypedList(ceo);
        dest.writeInt(qbl_credit);
        dest.writeTypedList(executive);
        dest.writeString(phantom);
        dest.writeString(job_nums);
        dest.writeInt(rzstatus);
        dest.writeString(name);
        dest.writeInt(enterp_id);
        dest.writeString(payday);
        dest.writeString(worktime);
        dest.writeStringList(img_url);
        dest.writeString(point);
        dest.writeByte((byte) (is_operation ? 1 : 0));
        dest.writeString(Logo_url);
        dest.writeString(abbreviation);
        dest.writeString(noontime);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances.
     * createFromParcel hands the Parcel to the protected constructor, and newArray(3) returns an
     * array of three null slots.
     */
    public static final Creator<Data_CompanyDetails> CREATOR = new Creator<Data_CompanyDetails>() {
        @Override
        public Data_CompanyDetails createFromParcel(Parcel in) {
            return new Data_CompanyDetails(in);
        }

        @Override
        public Data_CompanyDetails[] newArray(int size) {
            return new Data_CompanyDetails[size];
        }
    };

    public List<BoleUser> getBole_user_id() {
        return bole_user_id;
    }

    public void setBole_user_id(List<BoleUser> bole_user_id) {
        this.bole_user_id = bole_user_id;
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

    public String getNoontime() {
        return noontime;
    }

    public void setNoontime(String noontime) {
        this.noontime = noontime;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getLogo_url() {
        return Logo_url;
    }

    public void setLogo_url(String logo_url) {
        Logo_url = logo_url;
    }

    public boolean is_operation() {
        return is_operation;
    }

    public void setIs_operation(boolean is_operation) {
        this.is_operation = is_operation;
    }

    public int getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(int enterp_id) {
        this.enterp_id = enterp_id;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public void setImg_url(ArrayList<String> img_url) {
        this.img_url = img_url;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDepartArr(List<DepartArrEntity> departArr) {
        this.departArr = departArr;
    }

    public void setFoundtime(String foundtime) {
        this.foundtime = foundtime;
    }

    public void setEvaluate_num(int evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public void setPhantom(String phantom) {
        this.phantom = phantom;
    }

    public void setJob_nums(String job_nums) {
        this.job_nums = job_nums;
    }

    public void setRzstatus(int rzstatus) {
        this.rzstatus = rzstatus;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPayday(String payday) {
        this.payday = payday;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getAverage() {
        return average;
    }

    public String getTypes() {
        return types;
    }

    public String getAddress() {
        return address;
    }

    public List<DepartArrEntity> getDepartArr() {
        return departArr;
    }

    public String getFoundtime() {
        return foundtime;
    }

    public int getEvaluate_num() {
        return evaluate_num;
    }

    public String getCommitment() {
        return commitment;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public String getIndustry() {
        return industry;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public String getPhantom() {
        return phantom;
    }

    public String getJob_nums() {
        return job_nums;
    }

    public int getRzstatus() {
        return rzstatus;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns enterp_id, the same value as getEnterp_id, so both readers always agree.
     */
    public int getId() {
        return enterp_id;
    }

    public String getPayday() {
        return payday;
    }

    public String getWorktime() {
        return worktime;
    }


    public List<CEO> getCeo() {
        return ceo;
    }

    public void setCeo(List<CEO> ceo) {
        this.ceo = ceo;
    }

    public List<Executives> getExecutive() {
        return executive;
    }

    public void setExecutive(List<Executives> executive) {
        this.executive = executive;
    }

    @Override
    public String toString() {
        // Covers every parcelled field except abbreviation, plus departArr. It leaves out
        // abbreviation, bole_user_id, surveyLists, cultureLists, abode, legalperson, subtype and
        // PosiArr. Lists print through their elements' toString, and null values print as null.
        return "Data_CompanyDetails{" +
                "average='" + average + '\'' +
                ", types='" + types + '\'' +
                ", address='" + address + '\'' +
                ", departArr=" + departArr +
                ", foundtime='" + foundtime + '\'' +
                ", evaluate_num=" + evaluate_num +
                ", commitment='" + commitment + '\'' +
                ", follow_num=" + follow_num +
                ", industry='" + industry + '\'' +
                ", ceo=" + ceo +
                ", qbl_credit=" + qbl_credit +
                ", executive=" + executive +
                ", phantom='" + phantom + '\'' +
                ", job_nums='" + job_nums + '\'' +
                ", rzstatus=" + rzstatus +
                ", name='" + name + '\'' +
                ", enterp_id=" + enterp_id +
                ", payday='" + payday + '\'' +
                ", worktime='" + worktime + '\'' +
                ", img_url=" + img_url +
                ", point='" + point + '\'' +
                ", is_operation=" + is_operation +
                ", Logo_url='" + Logo_url + '\'' +
                ", noontime='" + noontime + '\'' +
                '}';
    }


    @Override
    public int describeContents() {
        // Returns 0, meaning the flattened form holds no file descriptors; none of the values
        // written in writeToParcel is one.
        return 0;
    }

    /**
     * An inner class rather than a static one, so each instance is tied to an enclosing
     * Data_CompanyDetails and must be created as outer.new posiArrBean(). It is not Parcelable,
     * and PosiArr is not written to the Parcel either.
     */
    public class posiArrBean {

        /**
         * All nine values, including salary, workyears and numbers, are strings, so any numeric
         * sorting or filtering must parse them first.
         */
        private String name;
        private String posi_id;
        private String salary;
        private String workyears;
        private String education;
        private String province;
        private String city;
        private String area;
        private String numbers;

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getWorkyears() {
            return workyears;
        }

        public void setWorkyears(String workyears) {
            this.workyears = workyears;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getPosi_id() {
            return posi_id;
        }

        public void setPosi_id(String posi_id) {
            this.posi_id = posi_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
    }

    /**
     * Static, unlike posiArrBean, so it can be created without an outer instance. It only pairs a
     * title string with a values string.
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
