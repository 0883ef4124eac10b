package com.zenlalin.android.feature

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicationCoordinator

/**
 * Tells the app when it comes to the foreground and when it goes to the background, by counting
 * the started activities. The first activity to start brings the app to the foreground; the last
 * one to stop sends it to the background, unless it only stops to be recreated (rotation).
 */
class AppLifecycleTracker(
    private val webSocketCommunicationCoordinator: WebSocketCommunicationCoordinator,
    private val visitorEngagementUsageHandler: VisitorEngagementUsageHandler,
    private val blackFridayCountDownContainer: BlackFridayCountDownContainer
) : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var isInForeground = false

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (!isInForeground) {
            isInForeground = true
            // A new month clears the visitor engagement usage before the screens read it.
            visitorEngagementUsageHandler.resetVisitorEngagementIfNewMonthStarts()
            blackFridayCountDownContainer.start()
            webSocketCommunicationCoordinator.onAppInForegroundChanged(true)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0 && !activity.isChangingConfigurations) {
            isInForeground = false
            webSocketCommunicationCoordinator.onAppInForegroundChanged(false)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
