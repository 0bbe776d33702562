package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 半角字符过滤：只保留半角数字和字母（以及号码分段用的空白），全角字符和汉字被去掉。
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
        for (i in start until end) {
            val c = source[i]
            if (c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || Character.isSpaceChar(c)) {
                kept.append(c)
            }
        }
        // null 表示原样接受输入
        return if (kept.length == end - start) null else kept
    }
}
