package com.drarovan.auspicious.utils;

public class PasswordUtils {

    /**
     * pwd_set_tip2 的规则："密码需为6-16位字母和数字组合"：6-16 位，只有字母和数字，且两者都有。
     * e.g. "abc123" true, "abcdef" false, "abc12" false, "abc_123" false
     */
    public static boolean isMatchPwd(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]{6,16}$");
    }
}
