package com.zenlalin.android.core.domain.aireplyassistant

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.uiffect.BookAnAppointmentUiEffect
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.aiassistant.IAiAssistRepository
import com.zenlalin.android.core.util.KOptional

import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class AiReplyAssistantUseCase @Inject constructor(
    private val aiRepository: IAiAssistRepository,
    private val appConfigUseCase: AppConfigUseCase,
    private val usageGetUseCase: UsageGetUseCase,
    private val appLanguageUseCase: AppLanguageUseCase,
) {

    /**
     * zipWith waits for both sources, and a failure in either fails the whole Single.
     */
    fun getOptions(): Single<Pair<List<AiReplyAssistantOption>, UsageType.AiReplyAssistant>> =
        aiRepository.getAiReplyAssistantOptions(lang = appLanguageUseCase.language).zipWith(
            usageGetUseCase.getUsageWithDefaultFallback()
        ).map { (options, usage) -> options to usage.aiReplyAssistantUsage }

    fun enhanceText(
        conversationId: String,
        text: String,
        option: AiReplyAssistantOption,
    ): Single<String> = aiRepository.getAiEnhancedReply(
        conversationId = conversationId,
        text = text,
        option = option,
    )

    fun getUpsellIfLimitExceeded(): Single<KOptional<UiEffect>> {
        // A null limit is treated as 0, so any usage, including 0, counts as exceeded. Reaching
        // the limit exactly (used 10, limit 10) also triggers the upsell.
        return usageGetUseCase.getUsageWithDefaultFallback()
            .flatMap { usage: UsageData ->
                if (usage.aiReplyAssistantUsage.used >= (usage.aiReplyAssistantUsage.limit ?: 0L)) {
                    getAiReplyUsageUpsellForCurrentPackage().map<KOptional<UiEffect>> { upsellType ->
                        if (upsellType != UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_ULTIMATE) {
                            KOptional(SubscriptionUpSell(type = upsellType))
                        } else {
                            KOptional(BookAnAppointmentUiEffect(upSellType = upsellType))
                        }
                    }
                } else {
                    Single.just(KOptional<UiEffect>())
                }
            }
    }

    fun getAiReplyUsageUpsellForCurrentPackage(): Single<UpSellType> {
        return appConfigUseCase.appConfig.map<UpSellType> { appConfig ->
            when (appConfig.subscriptionPackage.subscriptionPackage) {

                SubscriptionPackageType.FREE,
                SubscriptionPackageType.TRIAL,
                SubscriptionPackageType.MINI,
                SubscriptionPackageType.UNKNOWN -> UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_STANDARD

                SubscriptionPackageType.STANDARD,
                SubscriptionPackageType.PLUS,
                SubscriptionPackageType.SOLO -> UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_PRO

                SubscriptionPackageType.PRO,
                SubscriptionPackageType.EXPERT -> UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_ULTIMATE
            }
        }
    }
}
