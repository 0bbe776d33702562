// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.contactkit.ui.selector.SelectableListener (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.contactkit.ui.selector;

import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean;

public interface SelectableListener {
    void onSelected(SelectableBean selectableBean, boolean selected);
}
