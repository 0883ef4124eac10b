/*
 * Development logger that persists or sends each event through the analytics repository on an IO
 * thread. Only after that work completes successfully does it show a dev-tools notification and
 * write a debug log line describing the event. Both repository-backed log paths build a
 * Completable and hand it to handleAnalyticsLog, which subscribes and keeps the subscription in a
 * shared CompositeDisposable. Firebase events are never sent here; they are only written to the
 * debug log.
 */
package com.zenlalin.android.core.domain.analytics.logger

import android.content.Context
import com.zenlalin.android.core.data.analytics.FirebaseAnalyticsEvent
import com.zenlalin.android.core.data.analytics.zenlalin.ZenlalinAnalyticEventDataBuilder
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalyticsType
import com.zenlalin.android.core.domain.devtools.DevToolsAnalyticsNotificationCreator
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
import com.zenlalin.android.core.util.extensions.disposeWith
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Analytics fake type only for debugging and development. Logs via Timber and pushes notifications for development.
 */
class FakeAnalyticsLogger @Inject constructor(
    private val analyticsRepository: IAnalyticsRepository,
    private val devToolsAnalyticsNotificationCreator: DevToolsAnalyticsNotificationCreator
) : AnalyticsLogger {

    /**
     * Holds every logging subscription started by handleAnalyticsLog.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun logMidTermEvent(eventKey: String, params: Array<out Pair<String?, Any>>) {
        val builder = ZenlalinAnalyticEventDataBuilder(eventKey, "")

        // Params with a null key, or with a value whose text is blank, are left out of the stored
        // event, though the notification still lists the blank ones.
        params.forEach { (key, value) ->
            if (value.toString().isNotBlank() && key != null) {
                builder.addParam(key, value)
            }
        }

        handleAnalyticsLog(analyticsRepository.persistAnalytics(builder.build()), eventKey, params, MergedZenlalinAnalyticsType.MID_TERM)
    }

    override fun logFeatureUsage(featureUsageEvent: String, logImmediately: Boolean) {
        val completable = if (logImmediately) {
            // andThen persists only after the send completes; if the send fails, nothing is
            // persisted and the error is logged instead of showing a notification.
            analyticsRepository.sendFeatureUsage(featureUsageEvent).andThen(analyticsRepository.persistFeatureUsage(featureUsageEvent))
        } else {
            analyticsRepository.persistFeatureUsage(featureUsageEvent)
        }
        // feature usage does not have any params
        handleAnalyticsLog(completable, featureUsageEvent, arrayOf(), MergedZenlalinAnalyticsType.FEATURE_USAGE)
    }

    private fun handleAnalyticsLog(
        completable: Completable,
        event: String,
        params: Array<out Pair<String?, Any>>,
        type: MergedZenlalinAnalyticsType
    ) {
        // Errors go only to Timber, so a failed persist or send shows no notification.
        completable
            .subscribeOn(Schedulers.io())
            .subscribe(
                { pushNotification(event, params, type) },
                { error -> Timber.e(error) }
            )
            .disposeWith(compositeDisposable)
    }

    override fun logFirebaseAnalytics(event: FirebaseAnalyticsEvent, context: Context) {
        Timber.d("Firebase EVENT: ${event.name}")
        event.params.forEach { (key, value) ->
            Timber.d("\t with PARAM -> KEY: $key, VALUE: $value")
        }
    }

    private fun pushNotification(
        analyticsKey: String,
        params: Array<out Pair<String?, Any>>,
        analyticsType: MergedZenlalinAnalyticsType
    ) {
        // Pairs with a null key are dropped. For example, params [("screen","home"), (null,5)]
        // with key "open" give "Key: open, Params: [screen home]" followed by the type's key in
        // brackets.
        val paramsString = params.mapNotNull { pair -> pair.first?.let { "$it ${pair.second}" } }
        val text = "Key: $analyticsKey, Params: $paramsString (${analyticsType.key})"
        devToolsAnalyticsNotificationCreator.pushNotification(text)
        Timber.d(text)
    }
}
