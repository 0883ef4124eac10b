/*
 * Chooses which UI effect to show when a user reaches a usage-based feature limit. Four
 * conversation and agent limit types read the app config, then branch on its billing field and
 * package type. The ultimate reply-assistant limit asks for an appointment instead. Every other
 * type goes straight to the generic subscription upsell. Each branch returns a one-item Single, so
 * the caller gets exactly one effect, or the app config error.
 */
package com.zenlalin.android.core.domain.subscription.upsell

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.uiffect.BookAnAppointmentUiEffect
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.user.AppConfigUseCase

import io.reactivex.Single

import javax.inject.Inject

class UpsellUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase
) {
    /**
     * The context defaults to NONE and is passed on only into SubscriptionUpSell effects. The
     * Apple and appointment effects never carry it.
     */
    fun getUpsellUiEffectForUsageBasedFeatures(type: UpSellType, context: UpsellContext = UpsellContext.NONE): Single<UiEffect> {
        return when (type) {
            UpSellType.CHATBOT_CONVERSATIONS_USAGE_LIMIT, UpSellType.AGENTS, UpSellType.AI_CHATBOT_CONVERSATIONS_USAGE_LIMIT, UpSellType.CONVERSATION_LIMIT -> {
                // Only these four limit types wait for the app config. A failure in that lookup
                // fails the returned Single.
                appConfigUseCase.appConfig.flatMap {
                    val paymentProvider = it.subscriptionPackage.paidInterval
                    val subscriptionPackage = it.subscriptionPackage.subscriptionPackage
                    when {
                        // Apple billing is checked before the package type, so an Apple-billed
                        // user gets OpenAppleSubscriptionUiEffect whatever package they hold.
                        paymentProvider == SubscriptionPackagePaymentInterval.APPLE -> {
                            Single.just(OpenAppleSubscriptionUiEffect)
                        }
                        // Outside Apple billing, a paid package here and a free or trial package
                        // below both get SubscriptionUpSell with the same type and context.
                        subscriptionPackage != SubscriptionPackageType.FREE && subscriptionPackage != SubscriptionPackageType.TRIAL -> {
                            Single.just(SubscriptionUpSell(type, context))
                        }
                        else -> {
                            Single.just(SubscriptionUpSell(type, context))
                        }
                    }
                }
            }
            // The ultimate reply-assistant limit skips the config lookup, and its effect carries
            // only the type.
            UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_ULTIMATE -> {
                Single.just(BookAnAppointmentUiEffect(type))
            }
            else -> Single.just(SubscriptionUpSell(type, context))
        }
    }

}
