/*
 * Both forms forward to the Any?.toJson2 extension for the conversion.
 */
package com.zaldebex.lib_base.ext

// 扩展函数：将对象转换为 JSON 字符串
fun Any?.toJson(): String = toJson2()

fun toJson2(any: Any?): String = any.toJson2()
