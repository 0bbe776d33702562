/*
 * InputFilter that strips whitespace typed or pasted at the start of the text.
 */
package filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入文字过滤：文字不能以空白开头，输入在开头（前面只有空白）的空格和换行被去掉，其后的文字保留。
 * 和 [CharInputFilter] 一起用于备注输入框。
 */
class InputTextFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 插入点前已有文字时原样接受
        for (i in 0 until dstart) {
            // Only a non-whitespace char before the insertion point lets the edit through
            // unchanged.
            if (!Character.isWhitespace(dest[i])) return null
        }
        var from = start
        while (from < end && Character.isWhitespace(source[from])) {
            from++
        }
        // For example, pasting "  hi" into an empty field inserts "hi". An edit made only of
        // whitespace becomes empty there and is dropped.
        return if (from == start) null else source.subSequence(from, end)
    }
}
