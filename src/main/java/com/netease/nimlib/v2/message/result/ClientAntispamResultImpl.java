/*
 * Holds the client-side antispam outcome for a piece of text: the operation type and the text to
 * use afterwards. The fromLocalResult factory maps a LocalAntiSpamResult to this type. The
 * replacement content is kept only for the replace operation, and the original text is kept
 * otherwise.
 */
package com.netease.nimlib.v2.message.result;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;

public class ClientAntispamResultImpl implements V2NIMClientAntispamResult {
    private final V2NIMClientAntispamOperateType operateType;
    private final String replacedText;

    public ClientAntispamResultImpl(V2NIMClientAntispamOperateType operateType, String replacedText) {
        this.operateType = operateType;
        this.replacedText = replacedText;
    }

    @Override
    public V2NIMClientAntispamOperateType getOperateType() {
        return operateType;
    }

    @Override
    public String getReplacedText() {
        return replacedText;
    }

    @Override
    public String toString() {
        return "V2NIMClientAntispamResultImpl{" +
                "operateType=" + operateType +
                ", replacedText='" + replacedText + '\'' +
                '}';
    }

    /**
     * Returns null for a null local result. Otherwise the operator code maps to an operate type;
     * with REPLACE, replacedText is the local content, and with any other type it is originText
     * unchanged.
     */
    public static ClientAntispamResultImpl fromLocalResult(LocalAntiSpamResult localAntiSpamResult,String originText){
        if (localAntiSpamResult==null){
            return null;
        }
        V2NIMClientAntispamOperateType operateType=V2NIMClientAntispamOperateType.typeOfValue(localAntiSpamResult.getOperator());
        if (operateType== V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE){
            return new ClientAntispamResultImpl(operateType,localAntiSpamResult.getContent());
        }
        return new ClientAntispamResultImpl(operateType,originText);
    }
}
