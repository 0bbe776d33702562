/*
 * InputFilter that maps full-width digits and Latin letters to their ASCII forms while the user
 * types.
 */
package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 半角字符过滤：全角数字和字母换成半角的（号码、验证码在全角输入法下也能输入），其余文字、标点和空白原样保留。
 */
class DigitFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val c = source[i]
            if (c in '０'..'９' || c in 'Ａ'..'Ｚ' || c in 'ａ'..'ｚ') {
                // Full-width forms sit 0xFEE0 above ASCII. For example, '１' (U+FF11) minus 0xFEE0
                // is '1' (U+0031).
                kept.append(c - 0xFEE0)
                changed = true
            } else {
                kept.append(c)
            }
        }
        // null 表示原样接受输入
        return if (changed) kept else null
    }
}
