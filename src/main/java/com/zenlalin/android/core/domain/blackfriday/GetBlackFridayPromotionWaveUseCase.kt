/*
 * Finds the promotion wave, if any, that contains a given date, but only for users on the free or
 * trial package; every other package gets an empty optional. The package comes from the app
 * config, and the date check walks the wave entries in declaration order.
 */
package com.zenlalin.android.core.domain.blackfriday

import com.zenlalin.android.core.data.blackfriday.BlackFridayPromotionWave
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.KOptional

import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class GetBlackFridayPromotionWaveUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase
) {

    operator fun invoke(currentDate: Date): Single<KOptional<BlackFridayPromotionWave>> =
        appConfigUseCase.appConfig
            .map {
                val subscriptionPackageType = it.subscriptionPackage.subscriptionPackage
                if (subscriptionPackageType != SubscriptionPackageType.FREE &&
                    subscriptionPackageType != SubscriptionPackageType.TRIAL
                ) {
                    KOptional(null)
                } else {
                    val blackFridayWave: BlackFridayPromotionWave? =
                        getWaveBetweenDates(currentDate = currentDate)
                    KOptional(blackFridayWave)
                }
            }

    private fun getWaveBetweenDates(currentDate: Date): BlackFridayPromotionWave? {
        // Returns the first matching entry, so if waves overlapped, the one declared earlier wins;
        // returns null when the date lies outside all of them.
        return BlackFridayPromotionWave.entries.firstOrNull { currentWave ->
            currentDate.isBetween(currentWave)
        }
    }

    /**
     * Both bounds are exclusive: a date exactly at a wave's start or end does not count as inside
     * it.
     */
    private fun Date.isBetween(blackFridayWave: BlackFridayPromotionWave): Boolean =
        this.after(blackFridayWave.start.time) && this.before(blackFridayWave.end.time)
}
