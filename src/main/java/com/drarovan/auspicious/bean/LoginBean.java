package com.drarovan.auspicious.bean;

import com.drarovan.auspicious.zixun.bean.UserInfoBean;

/**
 * The Data of a login or register answer.
 */
public class LoginBean {
    public String ident;
    public UserInfoBean.JfUserBean jfUser;
}
