/*
 * Read-only score entry with its id, type, score text, time and state flags; every field has a
 * getter and none has a setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class OweKpiScoreListInfo {
    private String kpi_id;
    private int type_id;
    private String score;
    private String addtime;
    private int status;
    private int undo;
    private boolean is_jurisdiction;

    public String getKpi_id() {
        return kpi_id;
    }

    public int getType_id() {
        return type_id;
    }

    public String getScore() {
        return score;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getStatus() {
        return status;
    }

    public int getUndo() {
        return undo;
    }

    /**
     * Boolean getter named with a get prefix rather than is.
     */
    public boolean getIs_jurisdiction() {
        return is_jurisdiction;
    }
}
