/*
 * Collects a list of reasons why push notifications may fail to reach the agent. It fetches the
 * server-side notification settings and the current user, zips them into one emission, and then
 * runs three groups of checks in order: account push settings, device notification channels, and
 * battery or background limits. Each check adds a problem when the state it checks is
 * unfavourable, so an empty list means nothing was found. Problems appear in the order the checks
 * run. Sending a test notification is delegated directly to the repository.
 */
package com.zenlalin.android.core.domain.notification.troubleshooting

import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingProblem
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.notification.PushNotificationUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.repository.notifications.IPushNotificationRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class TroubleshootingUseCase @Inject constructor(
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val userUseCase: UserUseCase,
    private val applicationNotificationUseCase: ApplicationNotificationUseCase,
    private val pushNotificationRepository: IPushNotificationRepository
) {

    fun getTroubleshootingProblems(): Single<List<TroubleshootingProblem>> {
        // zipWith emits only after both Singles succeed. An error from either one fails the whole
        // result, so no partial list is ever produced.
        return pushNotificationUseCase.fetchNotificationSettings()
            .zipWith(userUseCase.user)
            .map { (pushNotificationSettings, user) ->
                val listOfProblems = mutableListOf<TroubleshootingProblem>()

                // The user must be non-null at this point. If it is null, !! throws, and map turns
                // that exception into an error emitted by the returned Single.
                checkZenlalinSettings(pushNotificationSettings, listOfProblems, user!!)
                checkAppNotificationSettings(listOfProblems)
                checkBatteryOptimizeSettings(listOfProblems)

                return@map listOfProblems
            }
    }

    /**
     * Each disabled mobile push toggle adds exactly one problem, so three disabled toggles add
     * three entries.
     */
    private fun checkZenlalinSettings(
        pushNotificationSettings: PushNotificationSettings,
        problems: MutableList<TroubleshootingProblem>,
        user: User
    ) {
        if (!pushNotificationSettings.mobile.incomingMessagePushNotificationEnabled) {
            problems.add(TroubleshootingProblem.ZENLALIN_PUSH_CHAT_NOTIFICATION)
        }
        if (!pushNotificationSettings.mobile.incomingVisitorPushNotificationEnabled) {
            problems.add(TroubleshootingProblem.ZENLALIN_PUSH_INCOMING_VISITOR_NOTIFICATION)
        }
        if (!pushNotificationSettings.mobile.incomingRatingPushNotificationEnabled) {
            problems.add(TroubleshootingProblem.ZENLALIN_PUSH_INCOMING_RATING_NOTIFICATION)
        }
        // The offline problem needs both conditions to hold. For example, an Online agent with
        // offline pushes disabled adds nothing, while an Away agent with offline pushes disabled
        // adds ZENLALIN_AGENT_OFFLINE.
        if (user.status !is AgentStatus.Online && !pushNotificationSettings.mobile.enableOfflinePushNotifications) {
            problems.add(TroubleshootingProblem.ZENLALIN_AGENT_OFFLINE)
        }
    }

    /**
     * The five checks are independent, so several device problems can be reported together, in the
     * order checked here.
     */
    private fun checkAppNotificationSettings(problems: MutableList<TroubleshootingProblem>) {
        if (!applicationNotificationUseCase.checkNotificationAllowed()) {
            problems.add(TroubleshootingProblem.DEVICE_NOTIFICATION_FOR_ZENLALIN_OFF)
        }
        if (!applicationNotificationUseCase.checkChatNotificationSettingsEnabled()) {
            problems.add(TroubleshootingProblem.DEVICE_CHAT_CHANNEL_OFF)
        }
        if (!applicationNotificationUseCase.checkChatNotificationChannelSoundOn()) {
            problems.add(TroubleshootingProblem.DEVICE_CHAT_CHANNEL_SOUND_OFF)
        }
        if (!applicationNotificationUseCase.checkVisitorNotificationSettingsEnabled()) {
            problems.add(TroubleshootingProblem.DEVICE_INCOMING_VISITOR_CHANNEL_OFF)
        }
        if (!applicationNotificationUseCase.checkIncomingVisitorNotificationChannelSoundOn()) {
            problems.add(TroubleshootingProblem.DEVICE_INCOMING_VISITOR_CHANNEL_SOUND_OFF)
        }
    }

    /**
     * Both helpers return true when the device is in the good state, so a false result adds the
     * matching problem.
     */
    private fun checkBatteryOptimizeSettings(problems: MutableList<TroubleshootingProblem>) {
        if (!applicationNotificationUseCase.checkIfBatteryNotOptimize()) {
            problems.add(TroubleshootingProblem.DEVICE_OPTIMIZE_BATTERY)
        }

        if (!applicationNotificationUseCase.checkIfAppIsNotBackgroundRestricted()) {
            problems.add(TroubleshootingProblem.DEVICE_BACKGROUND_RESTRICTED)
        }
    }

    /**
     * Returns the repository's Completable unchanged and adds no handling of its own.
     */
    fun pushTestNotification(notificationId: Int): Completable =
            pushNotificationRepository.pushTestNotification(notificationId)
}
