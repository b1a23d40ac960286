package com.tordetor.tordetor.mvp.home.view;

import java.util.List;

public interface CertificateView {
    void hideLoading();

    /**
     * Level, image and the names list are set only; name, number, issuer, date, type and remark
     * can also be read back.
     */
    void setLevel(String text);

    void showLoading();

    void setDate(String date);

    String getName();

    void setType(String text);

    String getNumber();

    void setName(String text);

    String getIssuer();

    void setRemark(String remark);

    String getDate();

    void setNumber(String certno);

    void setNames(List<String> lists);

    void refresh();

    void setIssuer(String issuername);

    String getType();

    void setImage(String image);

    String getRemark();
}
