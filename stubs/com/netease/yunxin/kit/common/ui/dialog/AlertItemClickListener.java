// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.dialog.AlertItemClickListener (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.dialog;

public interface AlertItemClickListener {
    void onClick(String item);
}
