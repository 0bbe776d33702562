// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.chatkit.ui.view.input;

public interface IPermissionRequest {
    boolean requestPermission(String permission);
}
