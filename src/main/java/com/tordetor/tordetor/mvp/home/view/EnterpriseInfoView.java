package com.tordetor.tordetor.mvp.home.view;

public interface EnterpriseInfoView {
    /**
     * These six are set only; address, phone and email can also be read back.
     */
    void setCompanyName(String enterp_name);

    void setCreditCode(String credit_code);

    void setEnterpType(String sub_var);

    void setRegisterCapital(String regcap);

    void setLegalPerson(String law_person);

    void setFoundTime(String found_time);

    String getAddress();
    void setAddress(String enterp_addr);
    String getPhone();
    void setPhone(String phone);
    String getEmail();
    void setEmail(String email);
}
