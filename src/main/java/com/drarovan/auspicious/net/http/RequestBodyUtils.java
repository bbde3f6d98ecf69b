/*
 * Builds OkHttp request bodies for the API calls. Maps, objects and lists become JSON bodies with
 * a UTF-8 JSON media type. A map can instead be sent as an encrypted envelope. The map is
 * serialised, AES-encrypted with a fresh random iv, and wrapped in a GetPhoneBean whose iv travels
 * beside the cipher text. A file path becomes a multipart form part.
 */
package com.drarovan.auspicious.net.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.drarovan.auspicious.bean.GetPhoneBean;
import com.drarovan.auspicious.utils.AESOperator;
import com.drarovan.auspicious.utils.JsonUtil;

import java.io.File;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestBodyUtils {


    //参数加密后封装
    public static GetPhoneBean getBody(Map<String, ?> mParams) {

        // Returns null when encryption fails; Gson then serialises that null as the body text
        // "null".
        GetPhoneBean bean = null;
        try {
            String iv = newIv();
            bean = new GetPhoneBean();
            // A new iv per call means identical parameters encrypt differently each time; bean.iv
            // carries the iv for decryption.
            bean.param = AESOperator.getInstance().encrypt(JsonUtil.toJson(mParams), "YOUR_AES_KEY_16B", iv);
            bean.iv = iv;
        } catch (Exception e) {
            bean = null;
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Eight random bytes, each formatted as two lowercase hex digits, always give 16 characters. A
     * negative byte is formatted as unsigned, so -1 becomes "ff".
     */
    private static String newIv() {
        byte[] bytes = new byte[8];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * 获取Body.Json类型
     */
    public static RequestBody getRawJsonRequestBody(Map<String, ?> mParams, boolean isMp) {
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        // A null map yields an empty body that still carries the JSON media type.
        if (mParams == null) {
            return RequestBody.create("", mediaType);
        } else {
            // isMp selects the encrypted GetPhoneBean envelope instead of the plain map.
            if (isMp) {
                return RequestBody.create(gson.toJson(getBody(mParams)), mediaType);
            } else {
                return RequestBody.create(gson.toJson(mParams), mediaType);
            }
        }
    }

    public static RequestBody getRawJsonRequestBody(Object mParams) {
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return RequestBody.create(gson.toJson(mParams), mediaType);
    }

    //JsonArray参数组装
    public static RequestBody getRawJsonOneRequestBody(List<?> mParams) {
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return RequestBody.create(gson.toJson(mParams), mediaType);
    }

    /**
     * The part is named "file" and uses the file's own name. The file is read only when the body
     * is written, so it must still exist at send time.
     */
    public static MultipartBody.Part getRawFileRequestBody(String filePath) {
        MediaType mediaType = MediaType.parse("multipart/form-data;charset=utf-8");
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(file, mediaType);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }
}
