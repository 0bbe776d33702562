// Plain stand-in of the IM UI kit's error message (com.netease.yunxin.kit.corekit.model.ErrorMsg); the kit is not
// served. Holds the code and the description it is given.
package com.netease.yunxin.kit.corekit.model

class ErrorMsg(val code: Int, val message: String? = null)
