package com.tordetor.tordetor.mvp.home.view;

/**
 * Enterprise confirmation contract: one setter for each registered detail the screen shows.
 */
public interface EnterpriseInfoConfirmView {
    void showLoading();

    void setCreditCode(String creditCode);

    void hideLoading();

    void setLegalPerson(String legalPerson);

    void setEnterpriseName(String name);

    void setSubjectType(String subjectType);

    void setAddress(String address);

    void setFoundTime(String foundTime);
}
