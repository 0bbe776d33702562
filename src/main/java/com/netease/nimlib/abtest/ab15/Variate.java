/*
 * Holds one key, value and type triple with the value kept as text, offers typed readings of that
 * text, and converts the triple to and from a JSON object.
 */
package com.netease.nimlib.abtest.ab15;

import org.json.JSONObject;

/**
 * 数据模型，具体变量
 */
public class Variate {
    private String key;
    private String value;
    private String type;

    /**
     * Returns null when value is null or not a decimal int, e.g. "12" gives 12 but "12.5" or "abc"
     * give null; the exception is printed.
     */
    public Integer getIntValue(){
        try {
            return Integer.parseInt(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Works like getIntValue but over the long range, e.g. "3000000000" parses here even though it
     * overflows an int.
     */
    public Long getLongValue(){
        try {
            return Long.parseLong(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case, and false for anything
     * else, including null, e.g. "yes" gives false.
     */
    public Boolean getBooleanValue(){
        try {
            return Boolean.parseBoolean(value);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {

        return key;
    }

    @Override
    public String toString(){
        return Variate.toJson(this).toString();
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null fields are omitted, so a toJson then fromJson round trip keeps a null field null.
     */
    public static JSONObject toJson(Variate variate){
        if (variate == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            if (variate.key !=null ) {
                jsonObject.put("key",variate.key);
            }
            if (variate.value !=null ) {
                jsonObject.put("value",variate.value);
            }
            if (variate.type !=null ) {
                jsonObject.put("type",variate.type);
            }

        }catch(Throwable e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * Only keys that are present are copied; a null object gives null.
     */
    public static Variate fromJson(JSONObject object){
        if (object == null) {
            return null;
        }

        try{
            Variate variate = new Variate();
            if (object.has("key")) {
                variate.setKey(object.optString("key"));
            }

            if (object.has("value")) {
                variate.setValue(object.optString("value"));
            }

            if (object.has("type")) {
                variate.setType(object.optString("type"));
            }

            return variate;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }
}
