/*
 * InputFilter that drops symbol and control characters from each edit.
 */
package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框特殊字符过滤：去掉表情（代理对）、各类符号（数学符号、货币符号、修饰符号、其他符号）和控制字符，
 * 文字、数字、标点和空白保留。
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
            if (!isSpecial(c)) {
                kept.append(c)
            }
        }
        // null 表示原样接受输入
        return if (kept.length == end - start) null else kept
    }

    private fun isSpecial(c: Char): Boolean {
        // Each char is tested alone, so both halves of any pair outside the basic plane are
        // dropped, letters included. The FORMAT type also removes invisible format characters.
        if (Character.isSurrogate(c)) return true
        return when (Character.getType(c).toByte()) {
            Character.MATH_SYMBOL, Character.CURRENCY_SYMBOL, Character.MODIFIER_SYMBOL,
            Character.OTHER_SYMBOL, Character.CONTROL, Character.FORMAT -> true
            else -> false
        }
    }
}
