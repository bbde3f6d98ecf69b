// Plain stand-in for the NetEase captcha SDK (com.netease.nis.captcha): the configuration the
// app builds; only what the app calls.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    final String captchaId;
    final LangType langType;
    final CaptchaListener listener;

    public enum LangType {
        LANG_ZH_CN
    }

    private CaptchaConfiguration(Builder builder) {
        captchaId = builder.captchaId;
        langType = builder.langType;
        listener = builder.listener;
    }

    public static class Builder {
        private String captchaId;
        private LangType langType;
        private CaptchaListener listener;

        public Builder captchaId(String captchaId) {
            this.captchaId = captchaId;
            return this;
        }

        public Builder languageType(LangType langType) {
            this.langType = langType;
            return this;
        }

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The context is ignored in this stub, whereas the real NetEase builder keeps it for the
         * captcha dialog it shows.
         */
        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
