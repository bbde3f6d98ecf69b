package com.drarovan.auspicious.bean;

/**
 * One day cell of the calendar week strip.
 */
public class CalendarBean {
    public String day;
    public String week;
    public String date;   // yyyy-MM-dd
    public long time;     // local midnight, ms
}
