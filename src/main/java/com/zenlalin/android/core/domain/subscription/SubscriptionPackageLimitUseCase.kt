/*
 * Works out whether the account's paid package has already reached the limit of the feature behind
 * a limit upsell, and if so suggests a higher package. It loads package pricing for the supported
 * app language and finds the pricing of the package set in AppConfig. It compares the usage limit
 * with that package's limit for the matching feature, then maps the result to either a better
 * package or the current one. Any error or check thrown inside the map steps reaches subscribers
 * as a Single error, not as an exception.
 */
package com.zenlalin.android.core.domain.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.repository.subscription.ISubscriptionRepository
import com.zenlalin.android.core.util.KOptional

import io.reactivex.Single

import javax.inject.Inject

class SubscriptionPackageLimitUseCase @Inject constructor(
    private val subscriptionRepository: ISubscriptionRepository,
    private val appLanguageUseCase: AppLanguageUseCase
) {

    fun checkLimitAndOfferPackage(
        upsellType: UpSellType,
        appConfig: AppConfig,
        usageData: UsageData
    ): Single<KOptional<SubscriptionPackageType>> {
        val subscriptionPackage = appConfig.subscriptionPackage.subscriptionPackage
        return subscriptionRepository.getSubscriptionPackages(appLanguageUseCase.getSupportedLang())
            .map { packages ->
                val currentPricing = packages.firstOrNull { it.type == subscriptionPackage }?.pricing ?: error("$subscriptionPackage pricing was not found")
                // This check runs after the pricing lookup, so when FREE or TRIAL pricing is also
                // absent, the 'pricing was not found' error is the one emitted.
                check(!(subscriptionPackage == SubscriptionPackageType.FREE || subscriptionPackage == SubscriptionPackageType.TRIAL)) {
                    "$subscriptionPackage pricing is not available for FREE and TRIAL"
                }

                // Upsell types other than these three are never treated as over the limit, so the
                // current package is returned.
                when (upsellType) {
                    UpSellType.CONVERSATION_LIMIT -> isFeatureOverLimit(
                        usageData.conversationUsage.limit,
                        currentPricing.servedConversationPackageLimit
                    )
                    UpSellType.CHATBOT_CONVERSATIONS_USAGE_LIMIT -> isFeatureOverLimit(
                        usageData.chatbotConversationUsage.limit,
                        currentPricing.chatbotConversationsPackageLimit
                    )
                    UpSellType.AI_CHATBOT_CONVERSATIONS_USAGE_LIMIT -> isFeatureOverLimit(
                        usageData.aiChatbotConversationUsage.limit,
                        currentPricing.aiChatbotConversationsPackageLimit
                    )
                    else -> false
                }
            }.map { isCurrentPackageFeatureOverLimit ->
                if (isCurrentPackageFeatureOverLimit) {
                    // For PRO the better package is null, so the optional is built from null.
                    KOptional(getPackageWithBetterLimit(subscriptionPackage))
                } else {
                    KOptional(subscriptionPackage)
                }
            }
    }

    /**
     * A null usage limit never counts as over the limit, and a null package limit counts as
     * unlimited (Long.MAX_VALUE). Reaching the limit counts as over: package limit 100 with usage
     * limit 100 gives true, while 99 gives false.
     */
    private fun isFeatureOverLimit(currentLimit: Long?, packageLimit: Long?): Boolean {
        return currentLimit != null && (packageLimit ?: Long.MAX_VALUE) <= currentLimit
    }

    private fun getPackageWithBetterLimit(subscriptionPackageType: SubscriptionPackageType): SubscriptionPackageType? {
        return when (subscriptionPackageType) {
            SubscriptionPackageType.STANDARD -> SubscriptionPackageType.PRO
            SubscriptionPackageType.PRO -> null
            // checkLimitAndOfferPackage never reaches this branch, because its check has already
            // rejected FREE and TRIAL.
            SubscriptionPackageType.TRIAL, SubscriptionPackageType.FREE -> error("Cannot be over limit for free and trial offer upsell instead")
            else -> null
        }
    }

}
