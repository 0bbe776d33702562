/*
 * Data binding adapters that turn layout attribute values into view calls. Image urls are passed
 * to loadImageWithPlaceholder, an order count becomes badge text, and a font weight string picks
 * one of two text styles.
 */
package com.zaldebex.lib_base.ext

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.zaldebex.lib_base.R

@BindingAdapter(value = ["imageUrl"])
fun ImageView.loadImage(url: String?) {
    // A null or empty url shows the wiki_preload mipmap instead.
    if (!url.isNullOrEmpty())
        loadImageWithPlaceholder(url)
    else setImageResource(R.mipmap.wiki_preload)
}

@BindingAdapter(value = ["deviceImageUrl"])
fun ImageView.loadDeviceImage(url: String?) {
    // For a null or empty url nothing is set, so the view keeps its current image.
    if (!url.isNullOrEmpty() && url != "")
        loadImageWithPlaceholder(url, errorId = R.mipmap.my_equipment_default)


}

/**
 * 只需要传一个整形的 订单数量 就可以显示不同的角标
 */
@BindingAdapter("setOrderNumber")
fun TextView.bindOrderNumber(number: Int) {
    // For example, 150 shows "99+" and 99 shows "99".
    if (number > 99) {
        text = "99+"
    } else {
        text = number.toString()
    }
}

@BindingAdapter("setTextFontWeight")
fun TextView.bindTextFontWeight(fontWeight: String?) {
    // Any non-empty value, whatever it says, selects the bold style.
    if (fontWeight.isNullOrEmpty()) {
        setTextAppearance(R.style.textviewRegular)
    } else {
        setTextAppearance(R.style.textviewBold)
    }
}
