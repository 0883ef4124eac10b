/*
 * Lists the news-center entry categories, each tied to a string resource for its label.
 */
package com.zenlalin.android.core.data.newscenter

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

enum class NewsCenterType(
    @StringRes val textRes: Int
) {
    PRODUCT_NEWS(R.string.news_center_product_news),
    WHATS_NEW(R.string.whats_new_title),
    /**
     * STEP_ONBOARDING uses the same label resource as WHATS_NEW.
     */
    STEP_ONBOARDING(R.string.whats_new_title),
    ZENLALIN_ACADEMY(R.string.news_center_zenlalin_academy),
    REPORT(R.string.news_center_report),
}
