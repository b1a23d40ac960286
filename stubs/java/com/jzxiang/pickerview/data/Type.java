// Replacement of library jzxiang TimePickerDialog (not served): which wheels the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, HOURS_MINS, YEAR_MONTH, MONTH_DAY_HOUR_MIN, YEAR
}
