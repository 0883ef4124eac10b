package com.zenlalin.android.core.data.blackfriday

import android.icu.util.Calendar

/**
 * The two waves of the 2025 Black Friday promotion, each from its start (inclusive of the whole
 * day) to its end, in the device's time zone: the week before Black Friday, then Black Friday
 * until Cyber Monday.
 */
enum class BlackFridayPromotionWave(val start: Calendar, val end: Calendar) {
    FIRST(dayStart(2025, Calendar.NOVEMBER, 17), dayStart(2025, Calendar.NOVEMBER, 28)),
    SECOND(dayStart(2025, Calendar.NOVEMBER, 28), dayStart(2025, Calendar.DECEMBER, 2));

    /**
     * Milliseconds from now until the wave ends; negative once it has ended.
     */
    fun millisTillEnd(): Long = end.timeInMillis - Calendar.getInstance().timeInMillis
}

private fun dayStart(year: Int, month: Int, day: Int): Calendar =
    Calendar.getInstance().apply {
        clear()
        set(year, month, day)
    }
