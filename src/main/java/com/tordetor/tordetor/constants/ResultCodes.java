package com.tordetor.tordetor.constants;

import android.app.Activity;

/**
 * Result codes the screens hand back through setResult, and the time spans of the date pickers.
 * Senders and receivers name the same success under different names (EditLocationActivity sends
 * SAVED where LocationCompanyActivity waits for SUCCESS, ChooseDepartmentPeopleActivity sends
 * PEOPLE_CHOSEN where its callers wait for RESULT_OK or RESULT_SUCCESS), so they share one value.
 */
public class ResultCodes {

    public static final int SUCCESS = Activity.RESULT_OK;
    public static final int RESULT_OK = SUCCESS;
    public static final int RESULT_SUCCESS = SUCCESS;
    public static final int RESULT_DONE = SUCCESS;
    public static final int RESULT_EDIT = SUCCESS;
    public static final int RESULT_EDITED = SUCCESS;
    public static final int EDIT_SUCCESS = SUCCESS;
    public static final int RESULT_UPDATE = SUCCESS;
    public static final int RESULT_CHOOSE = SUCCESS;
    public static final int RESULT_CODE_CHOOSE = SUCCESS;
    public static final int RESULT_COMPANY_EDIT = SUCCESS;
    public static final int RESULT_DATA_CHANGED = SUCCESS;
    public static final int RESULT_PIC_EDITED = SUCCESS;
    public static final int RESULT_ADD_DEPARTMENT = SUCCESS;
    public static final int PEOPLE_CHOSEN = SUCCESS;
    public static final int STAFF_CHANGED = SUCCESS;
    public static final int ATTENDANCE_RULES = SUCCESS;
    public static final int COMPANY_INDUSTRY = SUCCESS;
    public static final int COMPANY_PROPERTY = SUCCESS;
    public static final int INDUSTRY_SELECTED = SUCCESS;
    public static final int SELECT_INDUSTRY = SUCCESS;
    public static final int ID_CARD_UPLOADED = SUCCESS;
    public static final int ADDRESS_PICKED = SUCCESS;
    public static final int SEARCH_POI = SUCCESS;
    public static final int SAVED = SUCCESS;
    public static final int PAY_DONE = SUCCESS;

    /** One year in milliseconds: the reach of the date and time pickers. */
    public static final long YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000;
    public static final long MILLIS_PER_UNIT = YEAR_MILLIS;
    public static final long TIME_PICKER_MAX_RANGE = YEAR_MILLIS;
    public static final long MAX_LEAVE_OFFSET_MILLIS = YEAR_MILLIS;
}
