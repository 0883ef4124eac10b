/*
 * Loads feature flags, applies flag toggles and keeps a cache refreshed, publishing each resulting
 * list as cell-decorated LiveData. Every request runs on the IO scheduler and is disposed with the
 * view model. After a successful load or update, refreshFeatureFlags starts a background
 * fetchAndCache whose result is ignored, apart from logging errors.
 */
package com.zenlalin.android.feature.devtools.featureflags

import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.core.domain.user.FeatureFlagsUseCase

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class FeatureFlagsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val featureFlagsUseCase: FeatureFlagsUseCase,
) : BaseViewModel(analyticsCollector) {

    /**
     * Set with postValue from IO threads, so observers receive each list on the main thread.
     */
    val viewState = MutableLiveData<List<FeatureFlagGeneric>>()

    fun fetchData() {
        setUiEffect(UiEffect.Loading)

        featureFlagsUseCase.getFeatureFlags()
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewState.postValue(it.decorateWithCells())
                setUiEffect(UiEffect.Ready)
                // Runs only on success; a failed load shows a fatal error and skips the refresh.
                refreshFeatureFlags()
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            })
            .disposeWithViewModel()
    }

    fun onFeatureFlagSelected(flag: FeatureFlagGeneric) {
        // On failure the error is only logged, so the shown list and UI effect stay unchanged.
        featureFlagsUseCase.updateFeatureFlag(flag)
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewState.postValue(it.decorateWithCells())
                refreshFeatureFlags()
            }, { Timber.e(it) })
            .disposeWithViewModel()
    }

    private fun refreshFeatureFlags() {
        featureFlagsUseCase.fetchAndCache()
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { Timber.e(it) })
            .disposeWithViewModel()
    }

}
