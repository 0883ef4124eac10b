/*
 * Loads the widget install code and the app config together on the io scheduler, merges them into
 * a WidgetRootViewState posted to viewState, and reports progress through Loading, Ready or
 * ErrorFatal effects. Preview and share requests emit one-off effects carrying a URL or the
 * install code. Sharing reads the last delivered state, so it depends on fetchChatBoxSettings
 * having succeeded first. Each subscription is passed to disposeWithViewModel.
 */
package com.zenlalin.android.feature.widget.root

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.widget.WidgetSettingsUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WidgetRootViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val widgetSettingsUseCase: WidgetSettingsUseCase,
    private val appConfigUseCase: AppConfigUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<WidgetRootViewState>()

    fun fetchChatBoxSettings() {
        setUiEffect(UiEffect.Loading)

        // zip subscribes to both sources and emits once both succeed; if either fails, only the
        // error callback runs and no state is posted.
        val disposable = Single.zip(
            widgetSettingsUseCase.fetchInstallCode(),
            appConfigUseCase.getAppConfig(),
            BiFunction { installCode: String, appConfig: AppConfig ->
                WidgetRootViewState(
                    installCode,
                    appConfig.isChatCodeInstalled,
                    appConfig.isShopify
                )
            }
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                { state ->
                    viewState.postValue(state)
                    setUiEffect(UiEffect.Ready)
                },
                { e ->
                    Timber.e(e)
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )

        disposeWithViewModel(disposable)
    }

    fun openPreview() {
        // Failures are only logged, so no effect reaches the UI.
        val disposable = widgetSettingsUseCase.getPreviewAffix()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { url -> setUiEffect(OpenPreviewUiEffect(url)) },
                { throwable -> Timber.e(throwable) })
        disposeWithViewModel(disposable)
    }

    fun shareZenlalinCode() {
        // value stays null until a posted state reaches the main thread, so a call before that
        // emits nothing.
        viewState.value?.let { state: WidgetRootViewState ->
            setUiEffect(ShareZenlalinCode(state.installCode))
        }
    }

    data class ShareZenlalinCode(val code: String) : UiEffect()
    data class OpenPreviewUiEffect(val url: String) : UiEffect()
}
