/*
 * Builds JSON request parameters by chaining put calls on one wrapped org.json JSONObject, started
 * from newJson. Each put returns the same instance. A JSONException is printed and swallowed, so
 * the chain continues with that key left out. setJsons replaces the wrapped object with a parsed
 * one. toString and getObject expose the result.
 */
package com.drarovan.auspicious.net.http;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 便于Json请求参数组装
 */
public class JsonParams {

    /**
     * Private, so instances come only from newJson.
     */
    private JsonParams() {
        this.object = new JSONObject();
    }

    public static JsonParams newJson() {
        return new JsonParams();
    }

    /**
     * Each map value is stored as its toString text, so an Integer 1 becomes the JSON string "1".
     * A null value throws NullPointerException, which the JSONException catch does not stop.
     */
    public JsonParams put(Map<String, ?> map) {
        if (map != null) {
            for (String s : map.keySet()) {
                try {
                    this.object.put(s, map.get(s).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return this;
    }

    public JsonParams put(String key, Object value) {
        try {
            this.object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonParams put(String key, String value) {
        try {
            this.object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonParams put(String key, boolean value) {
        try {
            this.object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * org.json refuses NaN and infinite doubles with JSONException; the key is then left unset.
     */
    public JsonParams put(String key, double value) {
        try {
            this.object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonParams put(String key, int value) {
        try {
            this.object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonParams put(String key, long value) {
        try {
            this.object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * On success, anything put earlier is discarded, so call this before put. On a parse failure
     * the previous object is kept.
     */
    public JsonParams setJsons(String json) {
        try {
            this.object = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Not final because setJsons replaces it.
     */
    private JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    @Override
    public String toString() {
        return this.object.toString();
    }
}
