package com.drarovan.auspicious.net.http.news;

import com.drarovan.auspicious.net.http.PlainResponse;

/**
 * {success, result, error{message}}
 */
public class BaseResponseNews<T> extends PlainResponse<T> {
}
