/*
 * Callers report app starts and conversation outcomes here and observe requireRatingDialog for
 * rating prompts.
 */
package com.zenlalin.android.core.domain.rating

import io.reactivex.subjects.BehaviorSubject

interface IAppRatingController {
    val requireRatingDialog: BehaviorSubject<Boolean>
    fun notifyAppStarted()
    fun notifyConversationResolved()
    fun notifyConversationRated(ratingValue: Int?)
}
