/*
 * Decides whether a one-time onboarding dialog should appear. It uses seen flags kept in
 * FastStorage, an expiration date carried by each dialog type and the app start count from
 * AppRatingController. Each dialog is shown at most once: the first eligible call marks it seen,
 * and new users are marked seen without ever being shown.
 */
package cz.evlera.zenlalin.android.domain.onboarding

import cz.evlera.zenlalin.android.data.onboarding.OnboardingDialogType
import cz.evlera.zenlalin.android.domain.rating.AppRatingController
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class OnboardingUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val appRatingController: AppRatingController
) {

    fun shouldShow(type: OnboardingDialogType): Boolean {
        val isSeen: Boolean
        when (type) {
            OnboardingDialogType.SMARTHUB -> {
                isSeen = fastStorage.isSmarthubDialogSeen
                // An unseen, unexpired dialog is marked seen whatever happens next. With fewer
                // than 10 app starts, for example 3, this returns false and the dialog is skipped
                // for good. With 10 or more it returns true exactly once.
                if (!isSeen && !isExpired(type)) {
                    if (isNewUser()) {
                        fastStorage.isSmarthubDialogSeen = true
                        return false
                    }
                    fastStorage.isSmarthubDialogSeen = true
                } else {
                    return false
                }
            }
            OnboardingDialogType.NOTIFICATION_COMMUNICATION_ENSURED -> {
                isSeen = fastStorage.isNotificationCommunicationEnsuredSeen
                if (!isSeen && !isExpired(type)) {
                    if (isNewUser()) {
                        fastStorage.isNotificationCommunicationEnsuredSeen = true
                        return false
                    }
                    fastStorage.isNotificationCommunicationEnsuredSeen = true
                } else {
                    return false
                }
            }
        }
        return true
    }

    private fun isNewUser(): Boolean = appRatingController.getAppRatingFromStorage().appStartsCount < 10

    private fun isExpired(type: OnboardingDialogType): Boolean {
        // The date is read as day/month/year at midnight in the device's time zone, so
        // "01/03/2024" expires as that day begins. A null parse result falls back to 0, which
        // makes the dialog count as expired.
        val expirationDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .parse(type.expirationDate)
        return System.currentTimeMillis() > (expirationDate?.time ?: 0L)
    }
}
