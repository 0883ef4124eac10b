/*
 * Loads the widget colour for the design screen and exposes it as LiveData state, reporting
 * loading, ready and fatal-error effects through the base view model.
 */
package com.zenlalin.android.feature.widget.design

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.domain.widget.WidgetSettingsUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WidgetDesignViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val widgetSettingsUseCase: WidgetSettingsUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<WidgetDesignViewState>()

    fun fetchChatBoxSettings() {
        setUiEffect(UiEffect.Loading)
        // The subscription runs on the IO scheduler, so the state is published with postValue;
        // Ready is set after that, while on failure the error is logged and ErrorFatal set.
        disposeWithViewModel(widgetSettingsUseCase
            .fetchWidgetColor()
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewState.postValue(WidgetDesignViewState(it)).also {
                    setUiEffect(UiEffect.Ready)
                }
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            }))
    }

    fun updateColor(newColor: Int?) {
        // Null and -1 are ignored, and nothing changes until a fetch has set a state; for example,
        // updateColor(5) posts a copy with widgetColor 5.
        if (newColor != null && newColor != -1) {
            viewState.value?.let {
                viewState.postValue(it.copy(widgetColor = newColor))
            }
        }
    }
}
