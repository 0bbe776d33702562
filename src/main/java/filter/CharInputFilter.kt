package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框特殊字符过滤：只保留字母、数字和空白分隔符，表情、标点和其他符号被去掉。
 * 用于手机号、验证码和密码输入框，和 [DigitFilter] 一起使用。
 */
class CharInputFilter : InputFilter {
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
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                kept.append(c)
            }
        }
        // null 表示原样接受输入
        return if (kept.length == end - start) null else kept
    }
}
