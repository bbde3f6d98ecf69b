// Plain stand-in for the NetEase captcha SDK (com.netease.nis.captcha), which no registry here
// serves: no slider is shown, validate() passes at once with a fresh token.
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public enum CloseType {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration != null && configuration.listener != null) {
            configuration.listener.onValidate("true", UUID.randomUUID().toString(), "验证成功");
        }
    }

    public void destroy() {
        configuration = null;
    }
}
