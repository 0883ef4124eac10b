/*
 * Loads the time zones through GeneralSettingsUseCase on the IO scheduler as soon as the view
 * model is created, and passes them to setData. Saving a selection calls setWidgetTimezone and
 * reports the result as a UiEffect, either Success or a general ErrorToast, for the screen to
 * react to.
 */
package com.zenlalin.android.feature.generalsettings.timezone

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.genericsearch.BaseSearchViewModel
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class TimeZoneSearchViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val generalSettingsUseCase: GeneralSettingsUseCase
) : BaseSearchViewModel<AccountTimeZone>(analyticsCollector) {

    init {
        fetchData()
    }

    override fun fetchData() {
        // Fetch errors are only logged, so the list stays unpopulated and the user sees no
        // message.
        disposeWithViewModel(generalSettingsUseCase.fetchTimeZones()
            .subscribeOn(Schedulers.io())
            .subscribe(::setData) { Timber.e(it) })
    }

    override fun saveSelectedItem(item: AccountTimeZone) {
        disposeWithViewModel(
            generalSettingsUseCase.setWidgetTimezone(item)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setUiEffect(UiEffect.Success.empty())
                }) {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                }
        )
    }
}
