/*
 * Stateless helpers. Each call makes its own SimpleDateFormat in the default locale, so no
 * formatter is shared between threads. Day counts parse both strings and divide the millisecond
 * gap, and durations are split into hours, minutes and seconds.
 */
package utils

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期与时长工具：日期格式化、字符串转日期、两个日期相隔的天数、时长显示。
 * 日期字符串统一为 yyyy-MM-dd，时间为 yyyy-MM-dd HH:mm:ss。
 */
object DateUtils {
    private const val DATE_PATTERN = "yyyy-MM-dd"
    private const val FULL_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss"
    private const val DAY_MILLIS = 24 * 3600 * 1000L

    private fun formatter(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    /** 日期 -> yyyy-MM-dd */
    @JvmStatic
    fun formatDate(date: Date): String = formatter(DATE_PATTERN).format(date)

    /** 日期 -> yyyy-MM-dd（扩展写法） */
    @JvmName("formatThisDate")
    fun Date.formatDate(): String = formatter(DATE_PATTERN).format(this)

    /** 日期加减天数，日期为空时仍为空 */
    fun Date?.addDays(days: Int): Date? {
        if (this == null) return null
        val calendar = Calendar.getInstance()
        calendar.time = this
        // Calendar rolls over the month and year, so adding 1 to the last day of a month gives the
        // first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    /** yyyy-MM-dd -> 日期 */
    @JvmStatic
    fun parseDate(date: String): Date = formatter(DATE_PATTERN).parse(date)!!

    /**
     * 日期 [date] 是从 [since] 起的第几天（yyyy-MM-dd），date 在后为正；任一日期为空或无法解析时为 0。
     */
    @JvmStatic
    fun daysBetween(date: String?, since: String?): Long {
        if (date.isNullOrEmpty() || since.isNullOrEmpty()) return 0
        return try {
            // Rounding absorbs a 23- or 25-hour day around a clock change: 23 h / 24 h ≈ 0.96,
            // which rounds to 1.
            Math.round((parseDate(date).time - parseDate(since).time).toDouble() / DAY_MILLIS)
        } catch (e: ParseException) {
            0
        }
    }

    /**
     * 日期 [date] 换成从 [since] 起的天数（yyyy-MM-dd），几个日期对同一个起点比较先后。
     */
    @JvmStatic
    fun toDate(date: String?, since: String?): Long = daysBetween(date, since)

    /** 时间戳 -> yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun formatDateTime(time: Long): String = formatter(FULL_TIME_PATTERN).format(Date(time))

    /** 时间戳 -> yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun formatTime(time: Long): String = formatter(FULL_TIME_PATTERN).format(Date(time))

    /** 时间戳 -> yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun formatFullTime(time: Long): String = formatter(FULL_TIME_PATTERN).format(Date(time))

    /** 时间戳 -> HH:mm */
    @JvmStatic
    fun formatShortTime(time: Long): String = formatter("HH:mm").format(Date(time))

    /** 记录开始时间：时间戳 -> yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatStartTime(time: Long): String = formatter("yyyy-MM-dd HH:mm").format(Date(time))

    /** 两个 yyyy-MM-dd HH:mm:ss 时间相隔的整分钟数 */
    @JvmStatic
    fun calcTotalTime(startTime: String, endTime: String): Int {
        val format = formatter(FULL_TIME_PATTERN)
        val start = format.parse(startTime)!!.time
        val end = format.parse(endTime)!!.time
        // toMinutes truncates, so 89 seconds count as 1 minute. An end before the start gives a
        // negative count, and unreadable text throws.
        return TimeUnit.MILLISECONDS.toMinutes(end - start).toInt()
    }

    /** 时长（毫秒） -> mm:ss，满一小时为 HH:mm:ss */
    @JvmStatic
    fun format(duration: Long): String {
        // Negative durations count as zero. For example, 65,000 ms gives "01:05", and 3,725,000 ms
        // is 1 h 2 min 5 s, giving "01:02:05".
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(duration.coerceAtLeast(0))
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /** 时长（毫秒） -> mm:ss，满一小时为 HH:mm:ss */
    @JvmStatic
    fun formatValue(duration: Long): String = format(duration)

    /** 监测时长（毫秒） -> mm:ss，为空时为空串 */
    @JvmStatic
    fun formatTestTime(duration: Long?): String = if (duration == null) "" else format(duration)

    /** 倒计时剩余（毫秒） -> mm:ss，已到时为 00:00 */
    @JvmStatic
    fun formatCountDown(remain: Long): String = format(remain)

    /** dp -> px */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
