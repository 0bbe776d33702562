/*
 * Static entry points for data binding. Each @JvmStatic method forwards its view and value to the
 * ImageView or TextView extension of the same name, so binding classes can call it without holding
 * the object instance.
 */
package com.zaldebex.lib_base.ext

import android.widget.ImageView
import android.widget.TextView

/**
 * The binding adapters as the generated binding classes call them.
 */
object BindingAdapters {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    @JvmStatic
    fun loadDeviceImage(view: ImageView, url: String?) = view.loadDeviceImage(url)

    @JvmStatic
    fun bindOrderNumber(view: TextView, number: Int) = view.bindOrderNumber(number)

    @JvmStatic
    fun bindTextFontWeight(view: TextView, fontWeight: String?) = view.bindTextFontWeight(fontWeight)
}
