// Plain stand-in of the IM UI kit's view-model fetch result (com.netease.yunxin.kit.common.ui.viewmodel.FetchResult); the kit is not served.
package com.netease.yunxin.kit.common.ui.viewmodel;

public class FetchResult<T> {
}
