// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.dialog.ListAlertDialog (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.dialog;

public class ListAlertDialog {
}
