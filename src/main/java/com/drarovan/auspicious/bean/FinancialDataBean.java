/*
 * Plain field holder for one economic calendar data row, Serializable so whole rows can be put
 * into a Bundle or Intent.
 */
package com.drarovan.auspicious.bean;

import java.io.Serializable;

/**
 * One economic data item of the calendar.
 */
public class FinancialDataBean implements Serializable {
    public String time_show;
    public String title;
    public String status_name;
    public String previous;
    public String consensus;
    public String actual;
    public String country;
    public String Influence;
    public int Importance;
    public int star;
}
