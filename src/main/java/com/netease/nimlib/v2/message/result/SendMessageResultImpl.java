/*
 * Holds what a message send returns: the message, the server antispam result string and the client
 * antispam result. Fields are final and come only from the constructor; getters return them
 * unchanged.
 */
package com.netease.nimlib.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;

public class SendMessageResultImpl implements V2NIMSendMessageResult {

    private final V2NIMMessage message;

    private final String antispamResult;

    /**
     * Kept separate from the server string and may be null, for example when fromLocalResult
     * received no local result.
     */
    private final V2NIMClientAntispamResult clientAntispamResult;

    public SendMessageResultImpl(V2NIMMessage message, String antispamResult, V2NIMClientAntispamResult clientAntispamResult) {
        this.message = message;
        this.antispamResult = antispamResult;
        this.clientAntispamResult=clientAntispamResult;
    }

    @Override
    public String getAntispamResult() {
        return antispamResult;
    }

    @Override
    public V2NIMClientAntispamResult getClientAntispamResult() {
        return clientAntispamResult;
    }

    @Override
    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "V2NIMSendMessageResultImpl{" +
                "message=" + message +
                ", antispamResult='" + antispamResult + '\'' +
                ", clientAntispamResult='" + clientAntispamResult + '\'' +
                '}';
    }
}
