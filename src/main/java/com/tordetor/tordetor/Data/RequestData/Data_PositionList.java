/*
 * Read-only row holding a record id, a name, position text, an int type and one boolean flag.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_PositionList {
    private int record_id;
    private String name;
    private String position;
    private int types;
    /**
     * The only boolean in the row, read back through is_btn().
     */
    private boolean is_btn;

    public int getRecord_id() {
        return record_id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public int getTypes() {
        return types;
    }

    public boolean is_btn() {
        return is_btn;
    }
}
