/*
 * One KPI line with an id, title, proportion and score, all strings; only the score can be
 * changed, through setScore.
 */
package com.tordetor.tordetor.Data.RequestData;

public class KpiAssessmenItem {
    private String kpi_id;
    private String title;
    private String proportion;
    private String score;

    public String getKpi_id() {
        return kpi_id;
    }

    public String getTitle() {
        return title;
    }

    public String getProportion() {
        return proportion;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
