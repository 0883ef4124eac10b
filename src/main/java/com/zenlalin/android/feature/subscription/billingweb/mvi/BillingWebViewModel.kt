/*
 * Drives a web billing screen. On ProvideData it loads the app config and usage together and keeps
 * them as a baseline. It then sets the billing flow state, asks the UI to open the flow's URL and
 * logs opening analytics. When the page redirects back, it checks against that baseline whether
 * the package was upgraded, or watches config and usage streams when the redirect reports success.
 * Every action re-enters handleAction through dispatch, and redirect handling ends in
 * CloseWebView, which emits WebBillingClosed with an upgraded or not-upgraded code.
 */
package com.zenlalin.android.feature.subscription.billingweb.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.subscription.SubscriptionAnalyticsLogger
import com.zenlalin.android.core.domain.subscription.SubscriptionManageUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.extensions.tryDispose
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BillingWebViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val subscriptionManageUseCase: SubscriptionManageUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val subscriptionAnalyticsLogger: SubscriptionAnalyticsLogger,
    private val usageGetUseCase: UsageGetUseCase
) : BaseMviViewModel<BillingWebUiState, BillingWebUiAction>(analyticsCollector) {

    /**
     * Holds the live watch started by WaitAndCheckPackageChange so a repeated start, a detected
     * upgrade or a stream error can dispose it.
     */
    private var appConfigUsageChangesDisposable: Disposable? = null

    override fun handleAction(action: BillingWebUiAction) {
        when (action) {
            is BillingWebUiAction.ProvideData -> {
                // Both loads must succeed; if either fails the screen navigates back and never
                // opens the URL.
                listen(
                    appConfigUseCase.getAppConfig().zipWith(usageGetUseCase.getUsageWithDefaultFallback()),
                    { (appConfig, usageData) ->
                        originalAppConfig = appConfig
                        originalUsageData = usageData
                        // The baseline fields are assigned before any state, effect or dispatch,
                        // since LogAnalytics and the later actions read them.
                        setUiState(BillingWebUiState(action.billingFlowDto))
                        setUiEffect(UiEffect.OpenUrl(action.billingFlowDto.url))
                        dispatch(BillingWebUiAction.LogAnalytics(action.billingFlowDto, appConfig.subscriptionPackage.subscriptionPackage))
                    },
                    { setUiEffect(UiEffect.NavigateBackUiEffect) }
                )
            }

            is BillingWebUiAction.LogAnalytics -> {
                // logOpen runs only when the flow asks for it, while logPaymentOpen runs on every
                // LogAnalytics action.
                if (action.billingFlowDto.logOpenAnalytics) {
                    subscriptionAnalyticsLogger.logOpen(action.billingFlowDto.source, action.billingFlowDto.upsellContext, originalAppConfig.subscriptionPackage.subscriptionPackage)
                }
                subscriptionAnalyticsLogger.logPaymentOpen(action.billingFlowDto.source, action.currentPackageType)
            }

            is BillingWebUiAction.OnRedirectQuery -> {
                // Compares a fresh sync of the config with the baseline captured in ProvideData,
                // which must have succeeded first.
                listen(subscriptionManageUseCase.syncAppConfigAndCheckIsPackageUpgraded(originalAppConfig, originalUsageData),
                    { (isPackageUpgraded, newPackageType) ->
                        if (isPackageUpgraded) {
                            dispatch(BillingWebUiAction.LogPaymentSuccessAnalytics(newPackageType))
                        } else if (action.data.toString() == "zenlalin://android-payment-successful") {
                            dispatch(BillingWebUiAction.WaitAndCheckPackageChange)
                        } else {
                            dispatch(BillingWebUiAction.CloseWebView(false))
                        }
                    },
                    { dispatch(BillingWebUiAction.CloseWebView(false)) }
                )
            }

            is BillingWebUiAction.WaitAndCheckPackageChange -> {
                // Disposes any earlier watch so only one subscription dispatches results at a
                // time.
                appConfigUsageChangesDisposable.tryDispose()

                // Watch for the package change; give up after 30 seconds
                appConfigUsageChangesDisposable = appConfigUseCase.appConfigFlowable.zipWith(usageGetUseCase.getUsageFlowable())
                    .timeout(30L, TimeUnit.SECONDS)
                    .subscribe(
                        { (newAppConfig, newUsage) ->
                            if (subscriptionManageUseCase.isPackageUpgraded(originalAppConfig, newAppConfig, originalUsageData, newUsage)) {
                                // The first upgraded pair logs success and stops the watch; pairs
                                // showing no upgrade are ignored and the watch keeps running.
                                dispatch(BillingWebUiAction.LogPaymentSuccessAnalytics(newAppConfig.subscriptionPackage.subscriptionPackage))
                                appConfigUsageChangesDisposable.tryDispose()
                            }
                        },
                        {
                            // Any stream error, including the timeout when no paired emission
                            // arrives within 30 seconds, closes the view as not upgraded.
                            dispatch(BillingWebUiAction.CloseWebView(false))
                            appConfigUsageChangesDisposable.tryDispose()
                        }
                    )
            }

            is BillingWebUiAction.LogPaymentSuccessAnalytics -> {
                // Reads the current state for the flow's source, so it needs the state set in
                // ProvideData.
                provideUiState {
                    subscriptionAnalyticsLogger.logPaymentSuccess(it.billingWebFlowDto.source, action.newPackageType, originalAppConfig.subscriptionPackage.subscriptionPackage)
                    dispatch(BillingWebUiAction.CloseWebView(true))
                }
            }

            is BillingWebUiAction.CloseWebView -> {
                provideUiState {
                    // For example, CloseWebView(true) gives WebBillingClosed(100,
                    // showSuccessScreen) and CloseWebView(false) gives code 101.
                    setUiEffect(
                        WebBillingClosed(
                            if (action.isPackageUpgraded) PACKAGE_UPGRADED else PACKAGE_NOT_UPGRADED,
                            it.billingWebFlowDto.showSuccessScreen
                        )
                    )
                }
            }
        }
    }

    /**
     * Set only by a successful ProvideData; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var originalAppConfig: AppConfig
    private lateinit var originalUsageData: UsageData

    data class WebBillingClosed(
        val packageUpgradeStatusCode: Int,
        val showSuccessScreen: Boolean
    ) : UiEffect()

    companion object {
        /**
         * Result codes carried by WebBillingClosed: 100 when the package was upgraded, 101
         * otherwise.
         */
        const val PACKAGE_UPGRADED = 100
        const val PACKAGE_NOT_UPGRADED = 101
    }
}
