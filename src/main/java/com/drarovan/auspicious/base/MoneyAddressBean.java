/*
 * Plain data holder of public fields for one record, with no logic or validation.
 */
package com.drarovan.auspicious.base;

public class MoneyAddressBean {

        public String id;
        public String codeName;
        public String currencyAddress;
        public boolean isNewRecord;
        public String createDate;
        public String userId;
        public String status;
        public String updateDate;

}
