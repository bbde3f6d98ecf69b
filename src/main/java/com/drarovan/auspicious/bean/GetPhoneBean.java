package com.drarovan.auspicious.bean;

/**
 * The encrypted request wrapper: AES ciphertext and its IV.
 */
public class GetPhoneBean {
    public String param;
    public String iv;
}
