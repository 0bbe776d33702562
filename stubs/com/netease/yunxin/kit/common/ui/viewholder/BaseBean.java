// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.common.ui.viewholder.BaseBean (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.common.ui.viewholder;

public class BaseBean {
}
