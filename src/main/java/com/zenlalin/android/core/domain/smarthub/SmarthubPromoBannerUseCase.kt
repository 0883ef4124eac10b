/*
 * Picks the single promo banner for the smarthub and handles its dismissal. getBanners asks the
 * wave use case which Black Friday wave applies now; it offers that wave's banner while the wave's
 * stored flag is still true, otherwise the integration banner when both the feature flag and its
 * stored flag are true, otherwise None. cancelAndGetBanner clears the stored flag of the dismissed
 * banner, then calls getBanners again, so the next banner is worked out from the updated storage.
 */
package com.zenlalin.android.core.domain.smarthub

import android.icu.util.Calendar
import com.zenlalin.android.core.data.blackfriday.BlackFridayPromotionWave
import com.zenlalin.android.core.data.smarthub.SmarthubPromoBanner
import com.zenlalin.android.core.domain.blackfriday.GetBlackFridayPromotionWaveUseCase
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer
import com.zenlalin.android.core.prefmanager.FastStorage
import io.reactivex.Single
import javax.inject.Inject

class SmarthubPromoBannerUseCase @Inject constructor(
    private val featureFlagsContainer: FeatureFlagsContainer,
    private val getBlackFridayPromotionWaveUseCase: GetBlackFridayPromotionWaveUseCase,
    private val fastStorage: FastStorage,
) {
    fun getBanners(): Single<SmarthubPromoBanner> {
        // The current time is read once, here, when getBanners is called, not each time the
        // returned Single is subscribed.
        val blackFridayWave = getBlackFridayPromotionWaveUseCase(Calendar.getInstance().time)

        return blackFridayWave.map { blackFridayWave ->
            when {
                // This branch is skipped when no wave is present or the wave's stored flag is
                // false, and the check falls through to the integration banner.
                blackFridayWave.toNullable()?.let {
                    // Check if the Black Friday promotion is active
                    it.isBlackFridayActive()
                } == true -> {
                    // If the Black Friday promotion is active, return the SmarthubPromoBanner.BlackFriday
                    blackFridayWave.toNullable()?.let {
                        // The wave was already found non-null above, so the None fallback here is
                        // only a type-level default.
                        SmarthubPromoBanner.BlackFriday(wave = it)
                    } ?: SmarthubPromoBanner.None
                }

                // Both flags must be true: with the feature flag on but the integration banner
                // already dismissed, the result is None.
                featureFlagsContainer.data.integrationSmarthubBanner && fastStorage.showIntegrationSmarthubBanner -> SmarthubPromoBanner.Integration()
                else -> SmarthubPromoBanner.None
            }
        }
    }

    fun cancelAndGetBanner(banner: SmarthubPromoBanner): Single<SmarthubPromoBanner> {
        // Cancel the current banner
        when (banner) {
            is SmarthubPromoBanner.Integration -> {
                fastStorage.showIntegrationSmarthubBanner = false
            }

            is SmarthubPromoBanner.BlackFriday -> {
                // This when covers FIRST and SECOND, and each wave has its own stored flag, so
                // dismissing one wave leaves the other showable.
                when (banner.wave) {
                    BlackFridayPromotionWave.FIRST -> {
                        fastStorage.showBlackFriday2025FirstWave = false
                    }

                    BlackFridayPromotionWave.SECOND -> {
                        fastStorage.showBlackFriday2025SecondWave = false
                    }
                }
            }

            is SmarthubPromoBanner.None -> {
                // No action needed
            }
        }

        // Called only after the flag write above, so for example dismissing the FIRST wave banner
        // can return Integration or None next.
        return getBanners()
    }

    /**
     * Maps each wave to its stored flag; true means the banner for that wave has not been
     * dismissed yet.
     */
    private fun BlackFridayPromotionWave.isBlackFridayActive(): Boolean {
        return when (this) {
            BlackFridayPromotionWave.FIRST -> fastStorage.showBlackFriday2025FirstWave
            BlackFridayPromotionWave.SECOND -> fastStorage.showBlackFriday2025SecondWave
        }
    }
}
