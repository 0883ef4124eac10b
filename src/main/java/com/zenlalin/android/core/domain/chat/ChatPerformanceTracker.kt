/*
 * Writes chat screen milestones to the debug log, each timed from the latest SCREEN_START.
 */
package com.zenlalin.android.core.domain.chat

import timber.log.Timber

object ChatPerformanceTracker {

    private var startTime: Long? = null

    enum class Event {
        SCREEN_START,
        MESSAGE_FETCH_START,
        MESSAGE_FETCH_END,
        MESSAGE_DISPLAYED,
        AREA_FETCH_START,
        AREA_FETCH_END,
        AREA_DISPLAYED,
    }

    /**
     * Before any SCREEN_START, startTime is null, so the logged time counts from zero, that is,
     * from the epoch.
     */
    fun track(event: Event) {
        if (event == Event.SCREEN_START) {
            startTime = System.currentTimeMillis()
        }
        logEvent(event)
    }

    private fun logEvent(event: Event) {
        Timber.d("CHAT_${event.name} - ${getElapsedTime()} millis")
    }

    private fun getElapsedTime() = System.currentTimeMillis() - (startTime ?: 0L)
}
