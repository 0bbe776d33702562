// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.model.IMMessageInfo (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.model;

public class IMMessageInfo {
}
