/*
 * Holds the outcome of a message modification: the message, an error code, the server antispam
 * result string and the client antispam result. Every field is final and set only by the
 * constructor; getters return the stored values, including any nulls.
 */
package com.netease.nimlib.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMModifyMessageResult;

public class ModifyMessageResultImpl implements V2NIMModifyMessageResult {

    private final V2NIMMessage message;

    /**
     * Reported alongside the message rather than thrown, so a failed modification still yields a
     * result object.
     */
    private final int errorCode;

    private final String antispamResult;

    /**
     * Held separately from the server antispam string; for example, it can be built by
     * ClientAntispamResultImpl.fromLocalResult.
     */
    private final V2NIMClientAntispamResult clientAntispamResult;

    public ModifyMessageResultImpl(V2NIMMessage message, int errorCode, String antispamResult, V2NIMClientAntispamResult clientAntispamResult) {
        this.message = message;
        this.errorCode = errorCode;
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
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public V2NIMMessage getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "V2NIMModifyMessageResult{" +
                "message=" + message +
                ", errorCode=" + errorCode +
                ", antispamResult='" + antispamResult + '\'' +
                ", clientAntispamResult='" + clientAntispamResult + '\'' +
                '}';
    }
}
