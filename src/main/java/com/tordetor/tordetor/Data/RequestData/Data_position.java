/*
 * Holds a position id and name with a selection flag that callers toggle through setSelected.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_position {

    private String posi_id;

    private String name;
    /**
     * Not included in toString, so a selected and an unselected entry with equal id and name print
     * the same.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    @Override
    public String toString() {
        return "Data_position{" +
                "posi_id='" + posi_id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
