package com.drarovan.auspicious.net.http.cms;

import com.drarovan.auspicious.net.http.PlainResponse;

/**
 * {success, result, error{message}}
 */
public class BaseResponseCms<T> extends PlainResponse<T> {
}
