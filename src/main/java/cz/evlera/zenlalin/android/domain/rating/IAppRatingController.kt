/*
 * Callers report app starts and conversation outcomes and observe requireRatingDialog to learn
 * when to prompt for a rating.
 */
package cz.evlera.zenlalin.android.domain.rating

import io.reactivex.subjects.BehaviorSubject

interface IAppRatingController {

    val requireRatingDialog: BehaviorSubject<Boolean>

    fun notifyAppStarted()

    fun notifyConversationResolved()

    fun notifyConversationRated(ratingValue: Int?)
}
