/*
 * Holds account data with a nested user record and its card record, all Serializable so they can
 * be serialized as one graph. The user record turns status codes, which arrive as strings, into
 * booleans and resource text. Each check compares against a literal, so a null or unlisted code
 * never matches a listed one and reaches the method's last branch.
 */
package com.drarovan.auspicious.zixun.bean;

import android.content.Context;
import android.text.TextUtils;

import com.drarovan.auspicious.R;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public String account;
    public String token;
    public double point;
    public String totalPoints;
    public String pass;
    public int AccountType;
    public int isFirst;
    public String role;
    public String promotionNumber;  //推广码
    /**
     * Kept apart from jfUser.accountLevel; nothing in this class keeps the two values equal.
     */
    public int accountLevel;

    public JfUserBean jfUser;

    /**
     * Must implement Serializable: serializing UserInfoBean with a non-null jfUser writes this
     * object too, and a non-serializable one would throw NotSerializableException;
     * JfUserBindcardBean follows the same rule.
     */
    public static class JfUserBean implements Serializable {
        public String id;
        public String account;
        public String nickName;
        public String isBindMoblie;
        public String name;
        public String accountStatus;
        public String isTested;
        public String avator;
        public String isBankStatus;
        public String authenticationMethod;
        public String simulatorAccount;
        public String mobile;
        public int accountLevel;
        public boolean isNewRecord;
        public String isBindEmail;
        public JfUserBindcardBean jfUserBindcard;
        public String email;
        public String approvalStatus;
        public int mtGroup;

        /**
         * Only the exact string "1" counts as bound, so "0", null or any other value gives false.
         */
        public boolean isBindPhoneS() {
            //未绑定是0，已绑定是1。
            return "1".equals(isBindMoblie);
        }

        /**
         * Reuses the same two resource strings as getEmailBindStatus and getBankVerifiedMsg: tip1
         * when bound, tip2 otherwise.
         */
        public String getPhoneBindStatus(Context context) {
            if (isBindPhoneS()) {
                return context.getString(R.string.bind_email_status_tip1);
            } else {
                return context.getString(R.string.bind_email_status_tip2);
            }
        }

        /**
         * Gives the same answer as isBindBankS: true only for "2", and TextUtils.equals returns
         * false for a null status without throwing.
         */
        public boolean isBankVerifiedPass() {
            if (TextUtils.equals("2", isBankStatus)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Checks "0", "2" and "3" in turn; "1", null and any unknown code all reach the
         * pending-review text, so a card that is bound but not verified reads as pending.
         */
        public String getBankVerifiedMsg(Context context) {
            //0未绑定 1绑定未认证  2绑定已认证 3认证失败
            if ("0".equals(isBankStatus)) {
                return context.getString(R.string.bind_email_status_tip2);
            } else if (TextUtils.equals("2", isBankStatus)) {
                return context.getString(R.string.bind_email_status_tip1);
            } else if ("3".equals(isBankStatus)) {
                return context.getString(R.string.verified_review_failed);
            } else {
                return context.getString(R.string.verified_pending_review);
            }
        }

        public boolean isBindBankS() {
            //2为绑定已认证
            return "2".equals(isBankStatus);
        }

        public boolean isBindEmailS() {
            //0为未绑定,1为已绑定
            return "1".equals(isBindEmail);
        }

        public String getEmailBindStatus(Context context) {
            if (isBindEmailS()) {
                return context.getString(R.string.bind_email_status_tip1);
            } else {
                return context.getString(R.string.bind_email_status_tip2);
            }
        }

        /**
         * True for "1" and "2", so an advanced authentication also passes this basic check; "0",
         * "3", null and unknown codes give false.
         */
        public boolean isBasicsAuth() {
            //authenticationMethod	是否认证中心认证：2已认证，1基础认证，0未认证, 3审核未通过
            if (TextUtils.equals("0", authenticationMethod)) {
                return false;
            } else if (TextUtils.equals("1", authenticationMethod)) {
                return true;
            } else if (TextUtils.equals("2", authenticationMethod)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Only "2" passes; a basic "1" is not enough here.
         */
        public boolean isAdvancedAuth() {
            //authenticationMethod	是否认证中心认证：2已认证，1基础认证，0未认证, 3审核未通过
            if (TextUtils.equals("2", authenticationMethod)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * "1" returns a fixed literal rather than a resource string; null and unknown codes fall
         * to the pending-review text, as with the bank status.
         */
        public String getVerifiedMsg(Context context) {
            //authenticationMethod	是否认证中心认证：2已认证，1基础认证，0未认证, 3审核未通过
            if ("0".equals(authenticationMethod)) {
                return context.getString(R.string.verified_not_certified);
            } else if ("1".equals(authenticationMethod)) {
                return "基础认证";
            } else if (TextUtils.equals("2", authenticationMethod)) {
                return context.getString(R.string.verified_yrz);
            } else if ("3".equals(authenticationMethod)) {
                return context.getString(R.string.verified_review_failed);
            } else {
                return context.getString(R.string.verified_pending_review);
            }
        }

        /**
         * Plain Serializable holder nested in JfUserBean, with no logic.
         */
        public static class JfUserBindcardBean implements Serializable {
            public String idcardFrontimg;
            public String idcardWrongimg;
            public boolean isNewRecord;
            public String credentialsType;
            public String id;
            public String issueCountry;
            public String credentialsNum;
            public String noCardReason;
        }
    }
}
