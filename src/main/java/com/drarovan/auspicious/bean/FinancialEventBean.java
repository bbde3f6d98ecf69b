package com.drarovan.auspicious.bean;

import java.io.Serializable;

/**
 * One event of the economic calendar.
 */
public class FinancialEventBean implements Serializable {
    public String time;
    public String title;
    public String country;
    public int star;
}
