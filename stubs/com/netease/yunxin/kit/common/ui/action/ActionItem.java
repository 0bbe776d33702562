// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.action.ActionItem (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.action;

public class ActionItem {
}
