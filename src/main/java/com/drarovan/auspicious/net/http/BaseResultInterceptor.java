/*
 * Re-serializes a JSON response body before the converter sees it, patching the login result field
 * on the way. Objects and arrays are written back out, any other top-level value yields an empty
 * body, and unparseable text passes through unchanged.
 */
package com.drarovan.auspicious.net.http;

import com.drarovan.auspicious.utils.JsonUtil;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class BaseResultInterceptor extends ResponseBodyInterceptor {

    @Override
    Response intercept(Response originalResponse, String url, String json) {
        ResponseBody responseBody = null;
        try {
            JSONObject jsonObject = null;
            JSONArray jsonArray = null;
            // nextValue reads only the first JSON value. A top-level string or number is neither
            // object nor array, so content stays empty; a body of 42, for example, becomes "".
            Object object = new JSONTokener(json).nextValue();
            if (!(object instanceof JSONObject)) {
                if (object instanceof JSONArray) {
                    jsonArray = (JSONArray) object;
                }
            } else {
                jsonObject = (JSONObject) object;
                // Login responses may carry "result" as a string; replace it with an empty result object
                if (url.contains("/apploginCBC") && jsonObject.has("result") && jsonObject.opt("result") instanceof String) {
                    // The result object is built with empty account, email and mobile strings.
                    BaseResponse.ResultBean resultBean = new BaseResponse.ResultBean();
                    resultBean.account = "";
                    resultBean.email = "";
                    resultBean.mobile = "";
                    jsonObject.put("result", new JSONObject(JsonUtil.toJson(resultBean)));
                }
            }
            // The rebuilt body keeps the original content type.
            MediaType mediaType = originalResponse.body().contentType();
            String content = "";
            if (jsonObject != null) {
                content = jsonObject.toString();
            }
            if (jsonArray != null) {
                content = jsonArray.toString();
            }
            responseBody = ResponseBody.create(content, mediaType);
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is no valid JSON is handed on as it came, so the converter reports it.
            responseBody = ResponseBody.create(json, originalResponse.body().contentType());
        }
        // Only the body is swapped; status and headers are copied from the original response by
        // newBuilder.
        return originalResponse.newBuilder().body(responseBody).build();
    }
}
