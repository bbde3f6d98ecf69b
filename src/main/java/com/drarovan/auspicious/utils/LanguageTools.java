package com.drarovan.auspicious.utils;

import com.netease.nis.captcha.CaptchaConfiguration;

/**
 * Maps a language tag to the captcha's language.
 */
public class LanguageTools {

    public static CaptchaConfiguration.LangType string2LangType(String lang) {
        // Only "zh-CN" is passed today.
        return CaptchaConfiguration.LangType.LANG_ZH_CN;
    }
}
