/*
 * Translates proxy AI model calls between SDK objects and the numbered fields of a PacketBuilder.
 * toModelCallPacket builds the outgoing request and uses the JSON helpers to flatten content,
 * messages and model config into strings. parseModelCallResult reads the reply back into an
 * AIModelCallInfo and parses its model config JSON inline. The RAG helpers convert a list of
 * NIMAIRAGInfo to a JSON array string and back. The JSON helpers and both parsers return null for
 * null input, and they log a JSON failure instead of throwing it.
 */
package com.netease.nimlib.ai;

import android.text.TextUtils;

import com.netease.nimlib.ai.model.AIModelCallInfo;
import com.netease.nimlib.log.core.wrapper.NimLogger;
import com.netease.nimlib.util.StringListUtils;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.config.NIMProxyAICallAntispamConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallContent;
import com.netease.nimlib.sdk.ai.params.NIMAIModelCallMessage;
import com.netease.nimlib.sdk.ai.params.NIMAIModelConfigParams;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AIProtocolTransfer {

    /**
     * A null params yields an empty builder rather than null, so the caller always receives a
     * builder.
     */
    public static PacketBuilder toModelCallPacket(NIMProxyAIModelCallParams params) {
        PacketBuilder packetBuilder = new PacketBuilder();
        if (params == null) {
            return packetBuilder;
        }

        // Request tags: 1 account id, 2 messages JSON, 3 request id, 4 content JSON, 5 prompt
        // variables, 6 model config JSON. When a helper returns null, for example when there are
        // no messages, that null is still passed to put for its tag.
        packetBuilder.put(1, params.getAccountId());
        packetBuilder.put(3, params.getRequestId());

        // content
        packetBuilder.put(4, contentToJson(params.getContent()));

        // messages
        packetBuilder.put(2, messagesToJson(params.getMessages()));

        // prompt variables
        packetBuilder.put(5, params.getPromptVariables());

        // model config
        packetBuilder.put(6, modelConfigToJson(params.getModelConfigParams()));

        // antispam
        NIMProxyAICallAntispamConfig antispamConfig = params.getAntispamConfig();
        // Tags 7 and 8 are written only when an antispam config is present, and the enabled flag
        // is sent as 1 or 0.
        if (antispamConfig != null) {
            packetBuilder.put(7, antispamConfig.getAntispamBusinessId());
            packetBuilder.put(8, antispamConfig.isAntispamEnabled() ? 1 : 0);
        }

        // Tag 9 carries the stream flag as 1 or 0 and is written for every non-null params.
        packetBuilder.put(9, params.isAIStream() ? 1 : 0);

        return packetBuilder;
    }

    /**
     * Builds one JSON object per entry with the keys name, icon, title, desc, time and url;
     * org.json drops a key whose value is null. A null or empty list gives null, not "[]". Because
     * Throwable is caught, a null element or any other failure also yields null for the whole
     * list.
     */
    public static String ragListToJson(List<NIMAIRAGInfo> ragList) {
        if (ragList == null || ragList.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (NIMAIRAGInfo ragInfo : ragList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", ragInfo.getName());
                jsonObject.put("icon", ragInfo.getIcon());
                jsonObject.put("title", ragInfo.getTitle());
                jsonObject.put("desc", ragInfo.getDescription());
                jsonObject.put("time", ragInfo.getTime());
                jsonObject.put("url", ragInfo.getUrl());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (Throwable e) {
            NimLogger.e("AIProtocolTransfer", "toJsonOfRAGList error", e);
        }
        return null;
    }



    /**
     * Produces {"msg":...,"type":...}. Only a JSONException is caught and turned into null.
     */
    public static String contentToJson(NIMAIModelCallContent content) {
        if (content == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("msg", content.getMsg());
            jsonObject.put("type", content.getType());
            return jsonObject.toString();
        } catch (JSONException e) {
            NimLogger.e("AIProtocolTransfer", "toJson NIMAIModelCallContent error", e);
        }
        return null;
    }

    public static String messagesToJson(List<NIMAIModelCallMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (NIMAIModelCallMessage message : messages) {
                JSONObject jsonObject = new JSONObject();
                // A message without a role gets no role key. Otherwise the role's getValue()
                // result is stored, not the role object.
                if (message.getRole() != null) {
                    jsonObject.put("role", message.getRole().getValue());
                }
                jsonObject.put("msg", message.getMsg());
                jsonObject.put("type", message.getType());
                jsonArray.put(jsonObject);
            }
            return jsonArray.toString();
        } catch (JSONException e) {
            NimLogger.e("AIProtocolTransfer", "toJson NIMAIModelCallMessage list error", e);
        }
        return null;
    }

    /**
     * Writes only prompt, maxTokens, topP and temperature. The model and prompt_keys keys, which
     * parseModelCallResult reads, are not written here.
     */
    public static String modelConfigToJson(NIMAIModelConfigParams modelConfig) {
        if (modelConfig == null) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("prompt", modelConfig.getPrompt());
            jsonObject.put("maxTokens", modelConfig.getMaxTokens());
            jsonObject.put("topP", modelConfig.getTopP());
            jsonObject.put("temperature", modelConfig.getTemperature());

            return jsonObject.toString();
        } catch (JSONException e) {
            NimLogger.e("NIMAIModelConfigParams", "toJson error", e);
        }

        return null;
    }


    /**
     * Reply tags differ from the request tags: 5 is error content, 6 error code, 9 error prefix,
     * 10 model provider and 11 model type. Tags 1, 3, 4, 7 and 8 carry the same fields as in the
     * request.
     */
    public static AIModelCallInfo parseModelCallResult(PacketBuilder packet) {
        if (packet == null) {
            return null;
        }

        AIModelCallInfo modelCallResult = new AIModelCallInfo();
        modelCallResult.setAccountId(packet.getString(1));
        modelCallResult.setRequestId(packet.getString(3));
        modelCallResult.setContent(packet.getString(4));
        modelCallResult.setErrorContent(packet.getString(5));
        modelCallResult.setErrorCode(Integer.valueOf(packet.getInteger(6)));
        modelCallResult.setAntispamBusinessId(packet.getString(7));
        modelCallResult.setAntispamEnabled(packet.getString(8));
        modelCallResult.setErrorPrefix(packet.getString(9));
        modelCallResult.setModelProvider(packet.getString(10));
        modelCallResult.setModelType(NIMAIModelType.typeOfValue(packet.getInteger(11)));

        // Tag 12 holds the model config as JSON. When it is empty or missing, the result gets a
        // null model config.
        String  modelConfigJson= packet.getString(12);
        NIMAIModelConfig modelConfig = null;
        if (!TextUtils.isEmpty(modelConfigJson)) {
            try {
                JSONObject modelCofig = new JSONObject(modelConfigJson);
                modelConfig = new NIMAIModelConfig();
                // optString gives an empty string when model or prompt is absent. The numeric
                // fields are set only when their key is present, so NIMAIModelConfig otherwise
                // keeps its own values.
                modelConfig.setModel(modelCofig.optString("model"));
                modelConfig.setPrompt(modelCofig.optString("prompt"));
                if (modelCofig.has("maxTokens")) {
                    modelConfig.setMaxTokens(modelCofig.optInt("maxTokens"));
                }
                if (modelCofig.has("topP")) {
                    modelConfig.setTopP(modelCofig.optDouble("topP"));
                }
                if (modelCofig.has("temperature")) {
                    modelConfig.setTemperature(modelCofig.optDouble("temperature"));
                }

                // prompt_keys arrives as a string and is split into a list by
                // StringListUtils.parseList.
                if (modelCofig.has("prompt_keys")) {
                    List<String> promptKeys = StringListUtils.parseList(modelCofig.getString("prompt_keys"));
                    if (promptKeys != null) {
                        modelConfig.setPromptKeys(promptKeys);
                    }
                    modelConfig.setPromptKeys(promptKeys);
                }
            } catch (Exception e) {
                NimLogger.e("AIProtocolTransfer", "fromPropertyToAiUser: parse modelConfig failed, modelConfig=" + modelConfigJson, e);
            }
        }

        modelCallResult.setModelConfig(modelConfig);
        modelCallResult.setAiMsgInbox(packet.getLong(15));
        modelCallResult.setAiMsgRequest(packet.getLong(16));
        return modelCallResult;
    }

    /**
     * Reverses ragListToJson: absent keys become empty strings and an absent time becomes 0. If
     * the text is not a JSON array, or one element is not an object, the call returns null instead
     * of a partial list.
     */
    public static List<NIMAIRAGInfo> parseRagList(String ragJson) {
        if (TextUtils.isEmpty(ragJson)) {
            return null;
        }
        try {
            JSONArray jsonArray = new JSONArray(ragJson);
            List<NIMAIRAGInfo> ragInfoList = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.optString("name");
                String icon = jsonObject.optString("icon");
                String title = jsonObject.optString("title");
                String desc = jsonObject.optString("desc");
                long time = jsonObject.optLong("time");
                String url = jsonObject.optString("url");
                ragInfoList.add(new NIMAIRAGInfo(name, icon, title, desc, time, url));
            }
            return ragInfoList;
        } catch (Throwable e) {
            NimLogger.e("AIProtocolTransfer", "fromJson: parse json failed, json=" + ragJson, e);
        }
        return null;
    }
}
