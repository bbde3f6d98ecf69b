package com.drarovan.auspicious.bean;

import java.util.Objects;

/**
 * One entry of the calendar filter. Entries are equal by name (countries are de-duplicated).
 */
public class FinancialFilterBean {
    public String name;
    public boolean isSelect;
    public int id;

    @Override
    public boolean equals(Object o) {
        return o instanceof FinancialFilterBean && Objects.equals(name, ((FinancialFilterBean) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
