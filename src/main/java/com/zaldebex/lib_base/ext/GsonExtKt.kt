package com.zaldebex.lib_base.ext

import com.google.gson.Gson

// 扩展函数：将对象转换为 JSON 字符串
fun Any?.toJson2(): String = Gson().toJson(this)
