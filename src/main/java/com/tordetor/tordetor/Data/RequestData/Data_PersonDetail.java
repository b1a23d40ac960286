/*
 * Holds a profile-style record as plain mutable fields: top-level strings, counters and flags,
 * lists of work, education and project entries, and single nested objects for user, intention,
 * keyword, job-market counts and evaluation data. Each nested type is a non-static inner class. An
 * instance of one can only be created through an enclosing Data_PersonDetail, and an
 * EvaluateInfoBean only through an Evaluate. None of the methods validate, copy or derive
 * anything: getters return the stored value or reference and setters overwrite it, so the only
 * ordering rule is to set a field before relying on it. Unset fields read as null, 0 or false, and
 * the toString methods build text dumps by string concatenation.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized before the change then
 * fail to deserialize with InvalidClassException. Serializing also needs the runtime list types
 * and their elements to be serializable.
 */
public class Data_PersonDetail implements Serializable {
    /**
     * Returns the same KeywordArr instance that is stored here, so edits made through the returned
     * object change this record too; null until setKeywordArr is called.
     */
    public KeywordArr getKeywordArr() {
        return keywordArr;
    }

    public void setKeywordArr(KeywordArr keywordArr) {
        this.keywordArr = keywordArr;
    }

    public String getJobplan() {
        return jobplan;
    }

    public void setJobplan(String jobplan) {
        this.jobplan = jobplan;
    }

    public boolean is_workrecord_btn() {
        return is_workrecord_btn;
    }

    public void setIs_workrecord_btn(boolean is_workrecord_btn) {
        this.is_workrecord_btn = is_workrecord_btn;
    }

    public String getKpiNums() {
        return kpiNums;
    }

    public void setKpiNums(String kpiNums) {
        this.kpiNums = kpiNums;
    }

    public boolean is_archives_btn() {
        return is_archives_btn;
    }

    public void setIs_archives_btn(boolean is_archives_btn) {
        this.is_archives_btn = is_archives_btn;
    }

    public String getMasterskills() {
        return masterskills;
    }

    public void setMasterskills(String masterskills) {
        this.masterskills = masterskills;
    }

    /**
     * The three lists are stored by reference and stay null until their setters run, so a caller
     * that iterates them must check for null; an empty list and an unset list are different
     * states.
     */
    private List<WorkArrEntity> WorkArr;
    private List<EducaArrEntity> EducaArr;
    private List<ProjectArrEntity> ProjectArr;
    /**
     * Single nested objects rather than lists; each is null until set and must be an instance
     * created through some Data_PersonDetail, because the types are inner classes.
     */
    private UserArrEntity UserArr;
    private String commitment;
    private String evaluation;
    /**
     * int fields start at 0, so a record whose follow_num was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int follow_num;
    private String keyword;
    private IntenArrEntity IntenArr;
    /**
     * boolean fields start at false; the same holds for is_positioninvite and is_workrecord_btn
     * below.
     */
    private boolean is_archives_btn;
    private int qbl_credit;
    private int oneself;
    /**
     * Unlike the boolean is_ flags, is_collection is an int, read through getIs_collection rather
     * than an is_ style accessor.
     */
    private int is_collection;
    private boolean is_positioninvite;
    private int enterp_rzstatus;
    /**
     * keywordArr and keyword are independent fields: keyword is one String, keywordArr a nested
     * KeywordArr object, and setting one never touches the other.
     */
    private KeywordArr keywordArr;
    private String jobplan;
    /**
     * Here img_url is a List<String>, while EvaluateInfoBean and Data_PersonalPhoneLogin each hold
     * an img_url that is a single String.
     */
    private List<String> img_url;
    private boolean is_workrecord_btn;
    private String kpiNums;
    /**
     * This field has the same name as its type. Where a simple name could be either a variable or
     * a type, Java reads it as the variable, so the expression uses below refer to this field.
     */
    private JobMarketArr JobMarketArr;
    private Evaluate EvaluateArr;
    private String masterskills;

    public JobMarketArr getJobMarketArr() {
        return JobMarketArr;
    }

    /**
     * JobMarketArr on the left resolves to the field, not the class, because the parameter name
     * differs and a variable wins over a type of the same name. If the field is renamed, this line
     * would name the type and stop compiling.
     */
    public void setJobMarketArr(JobMarketArr jobMarketArr) {
        JobMarketArr = jobMarketArr;
    }

    public Evaluate getEvaluateArr() {
        return EvaluateArr;
    }

    public void setEvaluateArr(Evaluate evaluateArr) {
        EvaluateArr = evaluateArr;
    }

    public boolean is_positioninvite() {
        return is_positioninvite;
    }

    public void setIs_positioninvite(boolean is_positioninvite) {
        this.is_positioninvite = is_positioninvite;
    }

    public int getEnterp_rzstatus() {
        return enterp_rzstatus;
    }

    public void setEnterp_rzstatus(int enterp_rzstatus) {
        this.enterp_rzstatus = enterp_rzstatus;
    }

    /**
     * Returns the int stored by setIs_collection; 0 is also what an unset record returns.
     */
    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getOneself() {
        return oneself;
    }

    public void setOneself(int oneself) {
        this.oneself = oneself;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * Keeps the caller's list object itself. Later additions or removals made on that list by the
     * caller show up through getWorkArr, and the reverse also holds.
     */
    public void setWorkArr(List<WorkArrEntity> WorkArr) {
        this.WorkArr = WorkArr;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public void setUserArr(UserArrEntity UserArr) {
        this.UserArr = UserArr;
    }

    public void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setEducaArr(List<EducaArrEntity> EducaArr) {
        this.EducaArr = EducaArr;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setIntenArr(IntenArrEntity IntenArr) {
        this.IntenArr = IntenArr;
    }

    public void setProjectArr(List<ProjectArrEntity> ProjectArr) {
        this.ProjectArr = ProjectArr;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getEvaluation() {
        return evaluation;
    }

    /**
     * Returns the stored list reference, or null if setWorkArr was never called.
     */
    public List<WorkArrEntity> getWorkArr() {
        return WorkArr;
    }

    public List<String> getImg_url() {
        return img_url;
    }

    public UserArrEntity getUserArr() {
        return UserArr;
    }

    public String getCommitment() {
        return commitment;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public List<EducaArrEntity> getEducaArr() {
        return EducaArr;
    }

    public String getKeyword() {
        return keyword;
    }

    public IntenArrEntity getIntenArr() {
        return IntenArr;
    }

    public List<ProjectArrEntity> getProjectArr() {
        return ProjectArr;
    }

    /**
     * This qbl_credit belongs to the outer record only; EvaluateInfoBean keeps a separate
     * qbl_credit field, and setting one never changes the other.
     */
    public int getQbl_credit() {
        return qbl_credit;
    }

    /**
     * Inner class, so creation takes the form outer.new KeywordArr() on an existing
     * Data_PersonDetail. All six fields are Strings, null until set. It has no toString override,
     * so text dumps show Object's default class-name-and-hash form.
     */
    public class KeywordArr implements Serializable {
        private String k_name;
        private String k_sex;
        private String k_age;
        private String k_year;
        private String k_industry;
        private String k_hopeposition;

        public String getK_name() {
            return k_name;
        }

        public void setK_name(String k_name) {
            this.k_name = k_name;
        }

        public String getK_sex() {
            return k_sex;
        }

        public void setK_sex(String k_sex) {
            this.k_sex = k_sex;
        }

        public String getK_age() {
            return k_age;
        }

        public void setK_age(String k_age) {
            this.k_age = k_age;
        }

        public String getK_year() {
            return k_year;
        }

        public void setK_year(String k_year) {
            this.k_year = k_year;
        }

        public String getK_industry() {
            return k_industry;
        }

        public void setK_industry(String k_industry) {
            this.k_industry = k_industry;
        }

        public String getK_hopeposition() {
            return k_hopeposition;
        }

        public void setK_hopeposition(String k_hopeposition) {
            this.k_hopeposition = k_hopeposition;
        }
    }

    /**
     * Inner class holding one entry of the WorkArr list. starttime and endtime are kept as raw
     * Strings; nothing here parses them or checks that one precedes the other. exper_id is 0 until
     * set.
     */
    public class WorkArrEntity implements Serializable {

        private int exper_id;
        private String endtime;
        private String company;
        private String starttime;
        private String position;
        private String describe;


        public void setExper_id(int exper_id) {
            this.exper_id = exper_id;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public int getExper_id() {
            return exper_id;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getCompany() {
            return company;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getPosition() {
            return position;
        }

        public String getDescribe() {
            return describe;
        }

    }

    /**
     * Inner class holding one entry of the EducaArr list. It has no toString override, so the
     * outer toString prints each element in Object's default form. Its education field is separate
     * from UserArrEntity's education.
     */
    public class EducaArrEntity  implements Serializable {


        private String education;
        private String major;
        private String school;
        private String finaltime;
        private int educa_id;


        public void setEducation(String education) {
            this.education = education;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setFinaltime(String finaltime) {
            this.finaltime = finaltime;
        }

        public void setEduca_id(int educa_id) {
            this.educa_id = educa_id;
        }

        public String getEducation() {
            return education;
        }

        public String getMajor() {
            return major;
        }

        public String getSchool() {
            return school;
        }

        public String getFinaltime() {
            return finaltime;
        }

        public int getEduca_id() {
            return educa_id;
        }

    }

    /**
     * Inner class holding one entry of the ProjectArr list. Every field is a String except
     * project_id, which starts at 0.
     */
    public class ProjectArrEntity implements Serializable {


        private int project_id;
        private String endtime;
        private String duty;
        private String starttime;
        private String describe;
        private String title;
        private String url;



        public void setProject_id(int project_id) {
            this.project_id = project_id;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getProject_id() {
            return project_id;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getDuty() {
            return duty;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getDescribe() {
            return describe;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            // Wraps each String field in single quotes and prints unset ones as null. For example,
            // project_id 3 with only title set to "A" yields ProjectArrEntity{project_id=3,
            // endtime='null', duty='null', starttime='null', describe='null', title='A',
            // url='null'}.
            return "ProjectArrEntity{" +
                    "project_id=" + project_id +
                    ", endtime='" + endtime + '\'' +
                    ", duty='" + duty + '\'' +
                    ", starttime='" + starttime + '\'' +
                    ", describe='" + describe + '\'' +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    /**
     * Inner class held as the single IntenArr object. workyears and hopesalary are Strings, so no
     * numeric range or format is enforced here; inten_id is 0 until set.
     */
    public class IntenArrEntity implements Serializable {


        private String hopeindustry;
        private String inten_address;
        private String workyears;
        private String hopesalary;
        private String post_type;
        private String hopeposition;
        private int inten_id;


        public void setHopeindustry(String hopeindustry) {
            this.hopeindustry = hopeindustry;
        }

        public void setInten_address(String inten_address) {
            this.inten_address = inten_address;
        }

        public void setWorkyears(String workyears) {
            this.workyears = workyears;
        }

        public void setHopesalary(String hopesalary) {
            this.hopesalary = hopesalary;
        }

        public void setPost_type(String post_type) {
            this.post_type = post_type;
        }

        public void setHopeposition(String hopeposition) {
            this.hopeposition = hopeposition;
        }

        public void setInten_id(int inten_id) {
            this.inten_id = inten_id;
        }

        public String getHopeindustry() {
            return hopeindustry;
        }

        public String getInten_address() {
            return inten_address;
        }

        public String getWorkyears() {
            return workyears;
        }

        public String getHopesalary() {
            return hopesalary;
        }

        public String getPost_type() {
            return post_type;
        }

        public String getHopeposition() {
            return hopeposition;
        }

        public int getInten_id() {
            return inten_id;
        }
    }

    /**
     * Inner class held as UserArr. sex and real_status are ints that start at 0; age and height
     * are Strings, so nothing here checks whether they are numeric.
     */
    public class UserArrEntity implements Serializable {

        private String username;
        private String nickname;
        private String nation;
        private String user_address;
        private String origin;
        private int sex;
        private String mobile;
        private String realname;
        private int real_status;
        private String marital_status;
        private String constellation;
        private String idcard;
        private String age;
        private String email;
        private String height;
        private String head_img;
        private String education;

        /**
         * This education field is independent of EducaArrEntity's education; the two are never
         * synchronised.
         */
        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setUser_address(String user_address) {
            this.user_address = user_address;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReal_status(int real_status) {
            this.real_status = real_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getNation() {
            return nation;
        }

        public String getUser_address() {
            return user_address;
        }

        public String getOrigin() {
            return origin;
        }

        public int getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRealname() {
            return realname;
        }

        public int getReal_status() {
            return real_status;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getConstellation() {
            return constellation;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getAge() {
            return age;
        }

        public String getEmail() {
            return email;
        }

        public String getHeight() {
            return height;
        }

        @Override
        public String toString() {
            // Builds one line from the fields in the order written below. String fields that were
            // never set appear as the text null, and int fields that were never set appear as 0.
            return "UserArrEntity{" +
                    "username='" + username + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", nation='" + nation + '\'' +
                    ", user_address='" + user_address + '\'' +
                    ", origin='" + origin + '\'' +
                    ", sex=" + sex +
                    ", mobile='" + mobile + '\'' +
                    ", realname='" + realname + '\'' +
                    ", real_status=" + real_status +
                    ", marital_status=" + marital_status +
                    ", constellation='" + constellation + '\'' +
                    ", idcard='" + idcard + '\'' +
                    ", age='" + age + '\'' +
                    ", email='" + email + '\'' +
                    ", height='" + height + '\'' +
                    ", head_img='" + head_img + '\'' +
                    '}';
        }
    }

    /**
     * Inner class with eight int counters, all 0 until set. The fields start with capitals, so
     * most setters use this. to tell the field apart from a parameter of the same name.
     */
    public class JobMarketArr implements Serializable {
        private int AbsenteeismNums;
        private int EarlyNums;
        private int LateNums;
        private int LeaveNums;
        private int PromotionNums;
        private int PunishmentNums;
        private int RewardNums;
        private int EspeciallyNums;

        public int getEspeciallyNums() {
            return EspeciallyNums;
        }

        /**
         * No this. is needed here because the parameter begins with a lowercase e, so
         * EspeciallyNums can only mean the field.
         */
        public void setEspeciallyNums(int especiallyNums) {
            EspeciallyNums = especiallyNums;
        }

        public int getAbsenteeismNums() {
            return AbsenteeismNums;
        }

        public void setAbsenteeismNums(int AbsenteeismNums) {
            this.AbsenteeismNums = AbsenteeismNums;
        }

        public int getEarlyNums() {
            return EarlyNums;
        }

        public void setEarlyNums(int EarlyNums) {
            this.EarlyNums = EarlyNums;
        }

        public int getLateNums() {
            return LateNums;
        }

        public void setLateNums(int LateNums) {
            this.LateNums = LateNums;
        }

        public int getLeaveNums() {
            return LeaveNums;
        }

        public void setLeaveNums(int LeaveNums) {
            this.LeaveNums = LeaveNums;
        }

        public int getPromotionNums() {
            return PromotionNums;
        }

        public void setPromotionNums(int PromotionNums) {
            this.PromotionNums = PromotionNums;
        }

        public int getPunishmentNums() {
            return PunishmentNums;
        }

        public void setPunishmentNums(int PunishmentNums) {
            this.PunishmentNums = PunishmentNums;
        }

        public int getRewardNums() {
            return RewardNums;
        }

        public void setRewardNums(int RewardNums) {
            this.RewardNums = RewardNums;
        }

        @Override
        public String toString() {
            // Concatenates the counters in a fixed order. For example, RewardNums 2 with every
            // other counter unset gives JobMarketArr{AbsenteeismNums=0, EarlyNums=0, LateNums=0,
            // LeaveNums=0, PromotionNums=0, PunishmentNums=0, RewardNums=2}.
            return "JobMarketArr{" +
                    "AbsenteeismNums=" + AbsenteeismNums +
                    ", EarlyNums=" + EarlyNums +
                    ", LateNums=" + LateNums +
                    ", LeaveNums=" + LeaveNums +
                    ", PromotionNums=" + PromotionNums +
                    ", PunishmentNums=" + PunishmentNums +
                    ", RewardNums=" + RewardNums +
                    '}';
        }
    }

    /**
     * Inner class held as EvaluateArr. It pairs int counts with one EvaluateInfoBean object, not a
     * list, so it holds at most one entry of that type.
     */
    public class Evaluate implements Serializable {
        private int BadNums;
        private EvaluateInfoBean EvaluateInfo;
        private int GeneralNums;
        private int PraiseNums;
        private int JournalNums;

        public int getJournalNums() {
            return JournalNums;
        }

        public void setJournalNums(int journalNums) {
            JournalNums = journalNums;
        }

        /**
         * Declared after some methods; in Java, field order does not affect access, and these have
         * no initializers, so both start at 0.
         */
        private int boleEvaluateNums;
        private int mateEvaluateNums;

        public int getBadNums() {
            return BadNums;
        }

        public void setBadNums(int BadNums) {
            this.BadNums = BadNums;
        }

        public EvaluateInfoBean getEvaluateInfo() {
            return EvaluateInfo;
        }

        public void setEvaluateInfo(EvaluateInfoBean EvaluateInfo) {
            this.EvaluateInfo = EvaluateInfo;
        }

        public int getGeneralNums() {
            return GeneralNums;
        }

        public void setGeneralNums(int GeneralNums) {
            this.GeneralNums = GeneralNums;
        }

        public int getPraiseNums() {
            return PraiseNums;
        }

        public void setPraiseNums(int PraiseNums) {
            this.PraiseNums = PraiseNums;
        }

        public int getBoleEvaluateNums() {
            return boleEvaluateNums;
        }

        public void setBoleEvaluateNums(int boleEvaluateNums) {
            this.boleEvaluateNums = boleEvaluateNums;
        }

        public int getMateEvaluateNums() {
            return mateEvaluateNums;
        }

        public void setMateEvaluateNums(int mateEvaluateNums) {
            this.mateEvaluateNums = mateEvaluateNums;
        }

        @Override
        public String toString() {
            // EvaluateInfo is rendered through its own toString, or as null when unset, so the
            // result nests an EvaluateInfoBean{...} block inside Evaluate{...}.
            return "Evaluate{" +
                    "BadNums=" + BadNums +
                    ", EvaluateInfo=" + EvaluateInfo +
                    ", GeneralNums=" + GeneralNums +
                    ", PraiseNums=" + PraiseNums +
                    ", boleEvaluateNums=" + boleEvaluateNums +
                    ", mateEvaluateNums=" + mateEvaluateNums +
                    '}';
        }

        /**
         * Inner class of the inner class Evaluate, so creating one needs an Evaluate, which itself
         * needs a Data_PersonDetail. An inner instance keeps a reference to its enclosing object,
         * so serializing it also writes that Evaluate and its Data_PersonDetail.
         */
        public class EvaluateInfoBean implements Serializable {
            private String addtime;
            private String content;
            private String grade;
            private String img_url;
            /**
             * Read through isIs_boleevaluate, a different accessor naming style from the is_
             * methods on the outer class.
             */
            private boolean is_boleevaluate;
            /**
             * Its own credit value, unrelated to the outer Data_PersonDetail's qbl_credit.
             */
            private int qbl_credit;
            private String realname;
            private String position;

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public boolean isIs_boleevaluate() {
                return is_boleevaluate;
            }

            public void setIs_boleevaluate(boolean is_boleevaluate) {
                this.is_boleevaluate = is_boleevaluate;
            }

            public int getQbl_credit() {
                return qbl_credit;
            }

            public void setQbl_credit(int qbl_credit) {
                this.qbl_credit = qbl_credit;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            @Override
            public String toString() {
                return "EvaluateInfoBean{" +
                        "addtime='" + addtime + '\'' +
                        ", content='" + content + '\'' +
                        ", grade='" + grade + '\'' +
                        ", img_url='" + img_url + '\'' +
                        ", is_boleevaluate=" + is_boleevaluate +
                        ", qbl_credit=" + qbl_credit +
                        ", realname='" + realname + '\'' +
                        '}';
            }
        }
    }


    @Override
    public String toString() {
        // Lists are printed by List.toString, which calls each element's toString.
        // ProjectArrEntity elements print field by field, while WorkArrEntity and EducaArrEntity
        // elements, and the IntenArr object, print in Object's default form; fields never set
        // print as null.
        return "Data_PersonDetail{" +
                "WorkArr=" + WorkArr +
                ", EducaArr=" + EducaArr +
                ", ProjectArr=" + ProjectArr +
                ", img_url=" + img_url +
                ", IntenArr=" + IntenArr +
                ", UserArr=" + UserArr +
                ", commitment='" + commitment + '\'' +
                ", evaluation='" + evaluation + '\'' +
                ", follow_num=" + follow_num +
                ", keyword='" + keyword + '\'' +
                ", is_workrecord_btn=" + is_workrecord_btn +
                ", qbl_credit=" + qbl_credit +
                ", oneself=" + oneself +
                ", is_collection=" + is_collection +
                ", is_positioninvite=" + is_positioninvite +
                ", enterp_rzstatus=" + enterp_rzstatus +
                ", JobMarketArr=" + JobMarketArr +
                ", EvaluateArr=" + EvaluateArr +
                ", masterskills='" + masterskills + '\'' +
                '}';
    }
}
