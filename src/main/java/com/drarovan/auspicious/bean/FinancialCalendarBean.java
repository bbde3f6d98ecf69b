package com.drarovan.auspicious.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of the economic calendar: data items and events. Both lists start empty.
 */
public class FinancialCalendarBean {
    public List<FinancialDataBean> calendarLst = new ArrayList<>();
    public List<FinancialEventBean> eventLst = new ArrayList<>();
}
