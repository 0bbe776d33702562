// Plain stand-in of the IM UI kit's call result (com.netease.yunxin.kit.corekit.model.ResultInfo); the kit is not
// served. Holds the value, whether the call succeeded and the error it is given.
package com.netease.yunxin.kit.corekit.model

class ResultInfo<T>(val value: T? = null, val success: Boolean = true, val msg: ErrorMsg? = null)
