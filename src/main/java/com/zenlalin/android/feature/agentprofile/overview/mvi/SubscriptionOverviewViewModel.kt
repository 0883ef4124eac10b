/*
 * Drives the subscription overview screen. Every action goes through handleAction, which either
 * loads data and publishes a SubscriptionOverviewUiState or emits a one-off UiEffect for the
 * screen to act on. FetchData emits Loading, then subscribes to the overview single. On success it
 * combines the package data, stats and the agent's current package into one state and emits Ready.
 * On failure it emits LogoutUser or ErrorFatal. Analytics events are sent through
 * midTermEventOccurred when the view model is created and on each see-all click.
 */
package com.zenlalin.android.feature.agentprofile.overview.mvi

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.UserNotLoggedException
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.subscription.SubscriptionOverviewUiState
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.domain.agent.SubscriptionOverviewUseCase
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubscriptionOverviewViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val subscriptionOverviewUseCase: SubscriptionOverviewUseCase,
    private val subscriptionBillingUrlUseCase: SubscriptionBillingUrlUseCase
) : BaseMviViewModel<SubscriptionOverviewUiState, SubscriptionOverviewUiAction>(analyticsCollector) {

    /**
     * Tells the screen to open the full package list; it carries no data, so one object serves
     * every click.
     */
    object SeeAllPackageUiEffect : UiEffect()

    init {
        /**
         * Sent once per view model instance, not on each FetchData.
         */
        midTermEventOccurred("billing-profile.screen.open")
    }

    override fun handleAction(action: SubscriptionOverviewUiAction) {
        when(action) {
            is SubscriptionOverviewUiAction.FetchData -> {
                // Each fetch, repeated ones included, starts with Loading, which stays until Ready
                // or an error effect arrives.
                setUiEffect(UiEffect.Loading)

                // The result is destructured into package data, stats and agent. The alert texts
                // and the subtitle come from the agent, and Ready is emitted only after
                // setUiState, so the screen shows data. A UserNotLoggedException logs the user
                // out, and any other error is fatal.
                listen(single = subscriptionOverviewUseCase.getSubscriptionOverview(), onSuccess = {
                    val (subscriptionPackage, packageStats, agent) = it
                    val alertBoxText = subscriptionOverviewUseCase.getAlertBoxTexts(agent)
                    val alertTitle = alertBoxText.first
                    val alertDescription = alertBoxText.second
                    val descriptionText = getDescriptionText(agent.subscriptionPackage.subscriptionPackage)

                    setUiState(
                        SubscriptionOverviewUiState(
                            currentPackage = agent.subscriptionPackage.subscriptionPackage,
                            subscriptionPackage = subscriptionPackage,
                            remainingDays = agent.subscriptionPackage.remainingDays,
                            alertBoxDescription = alertTitle,
                            alertBoxButtonRes = alertDescription,
                            subtitleRes = descriptionText,
                            paidPackageInfo = packageStats
                        )
                    )
                    setUiEffect(UiEffect.Ready)
                }, onFailure = {
                    when(it) {
                        is UserNotLoggedException -> setUiEffect(UiEffect.LogoutUser)
                        else -> setUiEffect(UiEffect.ErrorFatal)
                    }
                })
            }
            is SubscriptionOverviewUiAction.SeeAllPackages -> {
                midTermEventOccurred("billing-profile.cta.clicked")

                // The view model only records the click and emits the effect; the screen performs
                // the navigation.
                setUiEffect(SeeAllPackageUiEffect)
            }
            is SubscriptionOverviewUiAction.OpenBillingProfileUrl -> {
                // The billing URL is read from the use case at click time and passed to the screen
                // to open in a custom tab.
                setUiEffect(UiEffect.OpenCustomTabs(subscriptionBillingUrlUseCase.getBillingProfileUrl()))
            }
        }
    }

    /**
     * FREE and TRIAL each map to their own subtitle string; every other package type gives null,
     * which becomes subtitleRes in the state.
     */
    @StringRes
    private fun getDescriptionText(currentPackage: SubscriptionPackageType): Int? {
        return when (currentPackage) {
            SubscriptionPackageType.FREE -> R.string.subscription_overview_free_description
            SubscriptionPackageType.TRIAL -> R.string.subscription_overview_continue_with_standard_package
            else -> null
        }
    }
}
