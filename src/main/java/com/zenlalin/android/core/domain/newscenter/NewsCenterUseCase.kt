package com.zenlalin.android.core.domain.newscenter

import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase
import com.zenlalin.android.core.domain.report.ReportUseCase
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase
import com.zenlalin.android.core.domain.steponboarding.StepOnboardingUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The news center: product news, what's new, reports and onboarding steps in one list.
 */
class NewsCenterUseCase @Inject constructor(
    private val productNewsUseCase: ProductNewsUseCase,
    private val whatsNewUseCase: WhatsNewUseCase,
    private val smartHubUseCase: SmartHubUseCase,
    private val reportUseCase: ReportUseCase,
    private val newsCenterDataFactory: NewsCenterDataFactory,
    private val zenlalinInAppMemoryDataContainer: ZenlalinInAppMemoryContainer,
    private val stepOnboardingUseCase: StepOnboardingUseCase,
) {

    /**
     * Fetches the unread product news count and keeps it in memory, where the news badge reads it.
     */
    fun fetchAndCacheUnreadNewsCount(): Completable =
        productNewsUseCase.fetchUnReadCount()
            .doOnSuccess { zenlalinInAppMemoryDataContainer.updateUnreadProductNewsCount(it) }
            .ignoreElement()
}
