/*
 * Collects the reasons push notifications may not reach the agent. It combines the mobile
 * notification settings fetched through PushNotificationUseCase with the agent's current status
 * and local device checks from ApplicationNotificationSettingsProvider. The public list method
 * fetches the settings once, then passes one mutable list through three private check methods,
 * each of which appends problem codes and returns nothing. A second public method only forwards a
 * test-notification request to the repository.
 */
package cz.evlera.zenlalin.android.domain.notification.troubleshooting

import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingProblem
import cz.evlera.zenlalin.android.domain.notification.ApplicationNotificationSettingsProvider
import cz.evlera.zenlalin.android.domain.notification.PushNotificationUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.notifications.IPushNotificationRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class TroubleshootingUseCase @Inject constructor(
    private val pushNotificationUseCase: PushNotificationUseCase,
    private val userContainer: UserContainer,
    private val notificationSettingsProvider: ApplicationNotificationSettingsProvider,
    private val pushNotificationRepository: IPushNotificationRepository
) {
    /**
     * Builds the list in check order: Zenlalin settings, then device notification settings, then
     * battery. An empty list means no check failed, and a failed settings fetch reaches the caller
     * as the Single's error.
     */
    fun getTroubleshootingProblems(): Single<List<TroubleshootingProblem>> {
        return pushNotificationUseCase.fetchNotificationSettings()
            .map { pushNotificationSettings ->
                mutableListOf<TroubleshootingProblem>().apply {
                    checkZenlalinSettings(pushNotificationSettings, this)
                    checkAppNotificationSettings(this)
                    checkBatteryOptimizeSettings(this)
                }
            }
    }

    private fun checkZenlalinSettings(
        pushNotificationSettings: PushNotificationSettings,
        problems: MutableList<TroubleshootingProblem>
    ) {
        // Each disabled mobile toggle adds its own problem, so several can appear together. For
        // example, chat and rating off with visitor on yields two entries, chat first.
        with(pushNotificationSettings.mobile) {
            if (!incomingMessagePushNotificationEnabled) {
                problems.add(
                    TroubleshootingProblem.ZENLALIN_PUSH_CHAT_NOTIFICATION
                )
            }
            if (!incomingVisitorPushNotificationEnabled) {
                problems.add(
                    TroubleshootingProblem.ZENLALIN_PUSH_INCOMING_VISITOR_NOTIFICATION
                )
            }
            if (!incomingRatingPushNotificationEnabled) {
                problems.add(
                    TroubleshootingProblem.ZENLALIN_PUSH_INCOMING_RATING_NOTIFICATION
                )
            }
        }

        // The offline setting only matters when the agent is not online. Any status other than
        // Online, including a null value, combined with offline pushes disabled adds
        // ZENLALIN_AGENT_OFFLINE.
        if (userContainer.getAgentStatus().value !is AgentStatus.Online) {
            if (!pushNotificationSettings.mobile.enableOfflinePushNotifications) {
                problems.add(TroubleshootingProblem.ZENLALIN_AGENT_OFFLINE)
            }
        }
    }

    /**
     * Each provider check is independent and adds a problem when it returns false. The order of
     * these ifs sets the order of the device problems in the result.
     */
    private fun checkAppNotificationSettings(problems: MutableList<TroubleshootingProblem>) {
        if (!notificationSettingsProvider.checkNotificationAllowed()) {
            problems.add(TroubleshootingProblem.DEVICE_NOTIFICATION_FOR_ZENLALIN_OFF)
        }
        if (!notificationSettingsProvider.checkChatNotificationSettingsEnabled()) {
            problems.add(TroubleshootingProblem.DEVICE_CHAT_CHANNEL_OFF)
        }
        if (!notificationSettingsProvider.checkChatNotificationChannelSoundOn()) {
            problems.add(TroubleshootingProblem.DEVICE_CHAT_CHANNEL_SOUND_OFF)
        }
        if (!notificationSettingsProvider.checkVisitorNotificationSettingsEnabled()) {
            problems.add(TroubleshootingProblem.DEVICE_INCOMING_VISITOR_CHANNEL_OFF)
        }
        if (!notificationSettingsProvider.checkIncomingVisitorNotificationChannelSoundOn()) {
            problems.add(TroubleshootingProblem.DEVICE_INCOMING_VISITOR_CHANNEL_SOUND_OFF)
        }
    }

    /**
     * A false result from either provider check adds the matching problem, and both checks run
     * even if the first fails.
     */
    private fun checkBatteryOptimizeSettings(problems: MutableList<TroubleshootingProblem>) {
        if (!notificationSettingsProvider.checkIfBatteryNotOptimize()) {
            problems.add(TroubleshootingProblem.DEVICE_OPTIMIZE_BATTERY)
        }
        if (!notificationSettingsProvider.checkIfAppIsNotBackgroundRestricted()) {
            problems.add(TroubleshootingProblem.DEVICE_BACKGROUND_RESTRICTED)
        }
    }

    /**
     * Passes the id through unchanged, and repository errors surface as the Completable's error.
     */
    fun pushTestNotification(notificationId: Int): Completable =
        pushNotificationRepository.pushTestNotification(notificationId)
}
