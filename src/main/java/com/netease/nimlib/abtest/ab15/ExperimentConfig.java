/*
 * Holds one experiment: its key, a scheme key, an extend string and a list of Variate entries, and
 * converts it to and from JSON. fromJson reads only the keys that are present, builds each Variate
 * through Variate.fromJson and stamps the parse time into timestamp. toJson writes only non-null
 * fields and leaves timestamp out, so a round trip through JSON replaces the timestamp with the
 * new parse time. The variates list also travels on its own as a JSON array string through
 * getVariatesJson and setVariatesJson.
 */
package com.netease.nimlib.abtest.ab15;

import android.text.TextUtils;

import com.netease.nimlib.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据模型，具体参数变量
 */
public class ExperimentConfig {
    /**
     * Set to the current time when fromJson builds the object, and never written to JSON.
     */
    private long timestamp;
    private String experimentKey;
    private String schemeKey;
    private String extend;
    private List<Variate> variates;

    public long getTimestamp() {
        return timestamp;
    }

    public String getExperimentKey() {
        return experimentKey;
    }

    public String getSchemeKey() {
        return schemeKey;
    }


    public List<Variate> getVariates() {
        return variates;
    }

    /**
     * Returns null when no list has been set, while an empty list gives "[]".
     */
    public String getVariatesJson() {
        if (variates == null){
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (Variate variate : variates) {
            jsonArray.put(Variate.toJson(variate));
        }

        return jsonArray.toString();
    }

    @Override
    public String toString(){
        return ExperimentConfig.toJsonString(this);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setExperimentKey(String experimentKey) {
        this.experimentKey = experimentKey;
    }

    public void setSchemeKey(String schemeKey) {
        this.schemeKey = schemeKey;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setVariates(List<Variate> variates) {
        this.variates = variates;
    }

    /**
     * A null or empty string clears the list. If the string is not a JSON array, the exception is
     * printed and the previous list stays. An array entry that is not an object is stored as a
     * null element.
     */
    public void setVariatesJson(String variatesJson) {
        if(TextUtils.isEmpty(variatesJson)){
            variates = null;
            return;
        }

        try {
            JSONArray array = new JSONArray(variatesJson);
            variates = new ArrayList<>(array.length());
            for (int i=0;i<array.length();i++){
                Variate variate = Variate.fromJson(array.optJSONObject(i));
                variates.add(variate);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String toJsonString(ExperimentConfig experimentConfig) {
        JSONObject jsonObject = ExperimentConfig.toJson(experimentConfig);
        if (jsonObject == null) {
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Returns null only for a null config. Null fields are left out instead of being written as
     * JSON null.
     */
    public static JSONObject toJson(ExperimentConfig config) {
        if (config == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            if (null != config.experimentKey) {
                jsonObject.put("experimentKey",config.experimentKey);
            }
            if (null != config.schemeKey) {
                jsonObject.put("schemeKey",config.schemeKey);
            }
            if (null != config.extend) {
                jsonObject.put("extend",config.extend);
            }


            if (config.variates != null) {
                JSONArray variatesJson = new JSONArray();
                for (Variate variate : config.variates) {
                    variatesJson.put(Variate.toJson(variate));
                }
                jsonObject.put("variates",variatesJson);
            }

        }catch(Throwable e){
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * A null object gives null. A "variates" value that is not an array makes getJSONArray throw,
     * and the whole result becomes null rather than a partial config.
     */
    public static ExperimentConfig fromJson(JSONObject object){
        if (object == null) {
            return null;
        }
        try{
            ExperimentConfig experimentConfig = new ExperimentConfig();
            if(object.has("experimentKey")) {
                experimentConfig.setExperimentKey(object.optString("experimentKey"));
            }
            if (object.has("schemeKey")) {
                experimentConfig.setSchemeKey(object.optString("schemeKey"));
            }
            if (object.has("extend")) {
                experimentConfig.setExtend(object.optString("extend"));
            }

            if (object.has("variates")) {
                JSONArray jsonArray = object.getJSONArray("variates");
                int length = jsonArray.length();
                List<Variate> variates = new ArrayList<>(length);
                for (int i=0;i<length;i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                    Variate variate = Variate.fromJson(jsonObject);
                    variates.add(variate);

                }
                experimentConfig.setVariates(variates);
            }

            // The timestamp records when this object was parsed, because no timestamp is read from
            // the JSON.
            experimentConfig.setTimestamp(TimeUtils.currentTimeMillis());
            return experimentConfig;
        } catch (Throwable e){
            e.printStackTrace();
        }

        return null;
    }
}
