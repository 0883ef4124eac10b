/*
 * Turns a product news feature into a navigation target, paired with a flag taken from the current
 * user.
 */
package com.zenlalin.android.core.data.productnews

import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import io.reactivex.Single
import javax.inject.Inject

class ProductNewsFeatureDestinationFactory @Inject constructor(
    private val userUseCase: UserUseCase,
    private val fastStorage: FastStorage
) {

    /**
     * The work runs on each subscription, after the user loads. FAQ_CHATBOT sets the stored
     * chatbot onboarding flag to false and emits CHATBOT with user.isAdminAtLeast. Every other
     * feature emits (null, false). A failure loading the user reaches the subscriber.
     */
    fun create(feature: ProductNewsFeature): Single<Pair<NavDeeplinkType?, Boolean>> {
        return userUseCase.user.flatMap { user ->
            when (feature) {
                ProductNewsFeature.FAQ_CHATBOT -> {
                    fastStorage.setBoolPrefByKey("preference.key.chabot.onboarding.seen", false)
                    Single.just(Pair(NavDeeplinkType.CHATBOT, user.isAdminAtLeast))
                }
                else -> Single.just(Pair(null, false))
            }
        }
    }
}
