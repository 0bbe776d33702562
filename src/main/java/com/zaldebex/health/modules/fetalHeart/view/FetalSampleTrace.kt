/*
 * Keeps the heart-rate samples of one trace in arrival order, together with the trace's creation
 * time. addSample works out how many whole seconds have passed since creation and, when that
 * second differs from the previous call's, runs it through TimeFormat.
 */
package com.zaldebex.health.modules.fetalHeart.view

import java.util.LinkedList

/**
 * FetalSampleTrace 时间段，存储了 HR, min, max 参数。
 *
 */
class FetalSampleTrace {
    /**
     * Starts at -1 so that the first addSample always counts as a new second, since elapsed
     * seconds are never negative.
     */
    var lastSecond = -1


    class Sample(
        var heartRate: Int = 0,
        var minValue: Int = 0,
        var maxValue: Int = 0
    ) {
        var flags = 0
        var count = 0
    }

    val startTimeMillis: Long = System.currentTimeMillis()
    val samples: LinkedList<Sample> = LinkedList()

    fun addSample(s: Sample) {
        // Integer division floors the elapsed time, so 2500 ms after creation gives second 2.
        val sec = ((System.currentTimeMillis() - startTimeMillis) / 1000).toInt()
        if (lastSecond != sec) {
            lastSecond = sec
            TimeFormat.format(sec)
        }
        samples.add(s)
    }

    object TimeFormat {
        /**
         * Builds "mm:ss" from a second count, for example 125 gives min 2 and second 5, so
         * "02:05"; minutes are not capped, so 6000 gives "100:00".
         */
        fun format(sec: Int): String {
            val min = sec / 60
            val second = sec % 60
            var format = ""
            format += if (min < 10) "0$min" else min
            format += if (second < 10) ":0$second" else ":$second"
            return format
        }
    }
}
