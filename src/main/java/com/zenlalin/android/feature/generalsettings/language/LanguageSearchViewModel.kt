/*
 * Loads the widget languages and saves the chosen one through GeneralSettingsUseCase, running both
 * on the io scheduler. Loading starts in init, so data is requested as soon as the view model is
 * created. Saving reports its outcome as a UiEffect, which the sheet observes.
 */
package com.zenlalin.android.feature.generalsettings.language

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.genericsearch.BaseSearchViewModel
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import com.zenlalin.android.core.domain.generalsettings.GeneralSettingsUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class LanguageSearchViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val generalSettingsUseCase: GeneralSettingsUseCase
) : BaseSearchViewModel<WidgetLanguage>(analyticsCollector) {

    init {
        fetchData()
    }

    override fun fetchData() {
        val disposable = generalSettingsUseCase.fetchLanguages()
            .subscribeOn(Schedulers.io())
            .subscribe({ setData(it) }, { Timber.e(it) })
        // Tying the subscription to the view model lets the work stop when the view model is
        // cleared.
        disposeWithViewModel(disposable)
    }

    override fun saveSelectedItem(item: WidgetLanguage) {
        val disposable = generalSettingsUseCase.setWidgetLanguage(item)
            .subscribeOn(Schedulers.io())
            .subscribe({ setUiEffect(UiEffect.Success.empty()) }, { setUiEffect(UiEffect.ErrorToast.general()); Timber.e(it) })
        disposeWithViewModel(disposable)
    }
}
