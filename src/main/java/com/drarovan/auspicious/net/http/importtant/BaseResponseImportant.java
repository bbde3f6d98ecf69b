package com.drarovan.auspicious.net.http.importtant;

import com.drarovan.auspicious.net.http.PlainResponse;

/**
 * {success, result, error{message}}
 */
public class BaseResponseImportant<T> extends PlainResponse<T> {
}
