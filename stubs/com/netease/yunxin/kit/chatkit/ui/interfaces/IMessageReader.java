// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public interface IMessageReader {
    void messageRead(IMMessageInfo message);
}
