// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.corekit.model.ResultInfo (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.corekit.model;

public class ResultInfo<T> {
}
