/*
 * Refreshes app config and usage data together and reports whether the plan changed, along with
 * the package from the new config. zipWith emits only when both syncs succeed, and an error from
 * either one fails the result.
 */
package com.zenlalin.android.core.domain.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.usage.UsageDataUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class SubscriptionManageUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val usageDataUseCase: UsageDataUseCase,
) {

    fun syncAppConfigAndCheckIsPackageUpgraded(
        originalAppConfig: AppConfig,
        originalUsageData: UsageData,
    ): Single<Pair<Boolean, SubscriptionPackageType>> {

        // result.second is nullable here; the !! throws inside map when it is null, and the Single
        // then ends with that error.
        return appConfigUseCase.syncAppConfig()
            .zipWith(usageDataUseCase.syncUsageData())
            .map { result ->
                val flagAndPackagePair = isPackageUpgraded(
                    originalAppConfig,
                    result.first,
                    originalUsageData,
                    result.second!!

                ) to result.first.subscriptionPackage.subscriptionPackage

                return@map flagAndPackagePair
            }
    }

    fun isPackageUpgraded(
        oldAppConfig: AppConfig,
        newAppConfig: AppConfig,
        oldUsageData: UsageData,
        newUsageData: UsageData,
    ): Boolean {
        // Returns true on any change: the account going from disabled to enabled, a different
        // package or paid interval, or a different conversation or chatbot limit. Downgrades
        // therefore count too; for example, a limit of 50 dropping to 10 also gives true.
        return (!newAppConfig.account.isDisabled && oldAppConfig.account.isDisabled && !newAppConfig.account.isDisabled)
                || oldAppConfig.subscriptionPackage.subscriptionPackage != newAppConfig.subscriptionPackage.subscriptionPackage
                || oldAppConfig.subscriptionPackage.paidInterval != newAppConfig.subscriptionPackage.paidInterval
                || oldUsageData.conversationUsage.limit != newUsageData.conversationUsage.limit
                || oldUsageData.chatbotConversationUsage.limit != newUsageData.chatbotConversationUsage.limit
    }
}
