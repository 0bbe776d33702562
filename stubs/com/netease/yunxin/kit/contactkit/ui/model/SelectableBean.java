// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.model.SelectableBean (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.model;

public class SelectableBean {
}
