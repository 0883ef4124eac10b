/*
 * Drives the subscription upsell screen as an MVI view model: every UI action enters through
 * handleAction, which loads config and user, logs open analytics, opens web billing and reacts to
 * its result code. Screen state lives in the base class and changes through setUiState and
 * setUiStateScoped, while one-off navigation leaves as UiEffects, including the three declared at
 * the end. ProvideData has to run first, because it fills the source and upsell context that
 * OpenWebBilling and BillingClosed later read back from the current state. Open analytics is sent
 * back through dispatch as a separate LogOpenAnalytics action rather than logged inline.
 */
package com.zenlalin.android.feature.subscription.upsell.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellUiState
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.authentication.LogoutUseCase
import com.zenlalin.android.core.domain.subscription.SubscriptionAnalyticsLogger
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase
import com.zenlalin.android.core.domain.usage.UsageDataUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase

import javax.inject.Inject

class SubscriptionUpsellViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val userUseCase: UserUseCase,
  private val appConfigUseCase: AppConfigUseCase,
  private val subscriptionAnalyticsLogger: SubscriptionAnalyticsLogger,
  private val subscriptionBillingUrlUseCase: SubscriptionBillingUrlUseCase,
  private val logoutUseCase: LogoutUseCase,
  private val usageDataUseCase: UsageDataUseCase,
) : BaseMviStateFlowViewModel<SubscriptionUpsellUiState, SubscriptionUpsellUiAction>(
  analyticsCollector = analyticsCollector,
  defaultState = SubscriptionUpsellUiState.default(),
) {

  // App config synced while loading the screen data
  private var currentAppConfig: AppConfig? = null

  override fun handleAction(action: SubscriptionUpsellUiAction) {
    when (action) {
      is SubscriptionUpsellUiAction.ProvideData -> {
        setUiStateScoped {
          copy(screenState = ScreenState.Loading)
        }
        // Config sync runs first and the remote user fetch only after it succeeds, so both arrive
        // together as a pair; a failure in either step ends in the fatal error effect below.
        val single = appConfigUseCase.syncAppConfig()
          .flatMap { config ->
            userUseCase.getUserRemote()
              .map { user -> user to config }
          }

        listen(
          single = single,
          onSuccess = { (user, appConfig) ->
            currentAppConfig = appConfig
            if (user.isAdminAtLeast) {
              // Only users at admin level or above trigger open analytics, and dispatch re-enters
              // handleAction with the new action.
              dispatch(
                SubscriptionUpsellUiAction.LogOpenAnalytics(
                  source = action.source,
                  currentPackage = appConfig.subscriptionPackage.subscriptionPackage,
                  upsellContext = action.upsellContext
                )
              )
            }
            if (action.source is SubscriptionUpsellSource.Expiration &&
              (appConfig.isPackageExpired() || !user.isActive || appConfig.account.isDisabled).not()
            ) {
              // An expiration entry closes at once when nothing is actually wrong: the package is
              // not expired, the user is active and the account is enabled.
              setUiEffect(CloseUiEffect)
            } else {
              // After a 250 ms delay the whole state is replaced. For isBlocked, && binds tighter
              // than ||, so it is true when the user is inactive, or when the account is disabled
              // while the package is still active. For example, an expired package with an active
              // user and an enabled account shows the screen with isBlocked false.
              runWithDelay({
                setUiState(
                  SubscriptionUpsellUiState(
                    source = action.source,
                    upsellContext = action.upsellContext,
                    currentPackageType = appConfig.subscriptionPackage.subscriptionPackage,
                    isFullScreen = action.source is SubscriptionUpsellSource.BillingProfile,
                    isBlocked = action.source is SubscriptionUpsellSource.Expiration &&
                      (!user.isActive || appConfig.account.isDisabled && appConfig.isPackageActive()),
                    isLimitedAccessAgent = user.isLimitedAccessAgent,
                    isSuccess = false,
                    screenState = ScreenState.Idle
                  )
                )
              }, 250)
            }
          },
          onFailure = { setUiEffect(UiEffect.ErrorFatal) }
        )
      }
      is SubscriptionUpsellUiAction.LogOpenAnalytics -> {
        listen(
          usageDataUseCase.getConversationUsedAnalyticsParam(),
          onSuccess = { conversationUsedParam ->
            if (action.source is SubscriptionUpsellSource.Upsell) {
              // Only conversation-limit upsells attach the conversation-used parameter; every
              // other type passes the placeholder pair null to "".
              val param = when (action.source.upsellType) {
                UpSellType.CONVERSATION_LIMIT -> conversationUsedParam
                else -> null to ""
              }
              midTermEventOccurred(
                eventMessage = "upsell.open",
                "type" to action.source.upsellType.analyticsKey,
                "context" to action.upsellContext.analyticsKey,
                param
              )
            }
            subscriptionAnalyticsLogger.logOpen(
              source = action.source,
              upsellContext = action.upsellContext,
              subscriptionPackage = action.currentPackage,
            )
          },
          onFailure = {},
        )
      }
      // The billing flow is built from the state set by ProvideData, with the open log and success
      // screen turned off because this view model handles both itself.
      SubscriptionUpsellUiAction.OpenWebBilling -> {
        provideUiState {
          val dto = BillingWebFlowDto(
            source = it.source,
            upsellContext = it.upsellContext,
            logOpenAnalytics = false,
            showSuccessScreen = false,
            url = subscriptionBillingUrlUseCase.getBillingPackages()
          )
          setUiEffect(OpenBillingUiEffect(dto))
        }
      }
      is SubscriptionUpsellUiAction.BillingClosed -> {
        // Result code 100 means a successful upgrade, and 101 returns the screen to idle; any
        // other code leaves state unchanged.
        provideUiState { currentState ->
          when (action.resultCode) {
            // Billing finished with a successful upgrade
            100 -> {
              listen(
                usageDataUseCase.getConversationUsedAnalyticsParam(),
                onSuccess = { conversationUsedParam ->
                  val upsell = currentState.source as? SubscriptionUpsellSource.Upsell
                  if (upsell != null) {
                    val param = when {
                      upsell.upsellType == UpSellType.CONVERSATION_LIMIT -> conversationUsedParam
                      else -> null to ""
                    }
                    midTermEventOccurred(
                      eventMessage = "upsell.upgrade-success",
                      "payment-type" to "web",
                      "type" to upsell.upsellType.analyticsKey,
                      param
                    )
                  }
                  setUiStateScoped {
                    // isSuccess is set in state before the success effect is emitted.
                    copy(isSuccess = true, screenState = ScreenState.Idle)
                  }
                  setUiEffect(UiEffect.Success.empty())
                },
                onFailure = {},
              )
            }
            101 -> setUiStateScoped { copy(screenState = ScreenState.Idle) }
          }
        }
      }
      // shouldLogout on the current state decides between asking to log out and simply closing.
      SubscriptionUpsellUiAction.OnCloseClicked -> provideUiState {
        setUiEffect(
          if (it.shouldLogout) OpenLogoutDialogUiEffect
          else CloseUiEffect
        )
      }
      // Logout passes false to the use case, and both its success and its failure are ignored
      // here.
      SubscriptionUpsellUiAction.Logout -> listen(logoutUseCase.logout(false), onSuccess = {}, onFailure = {})
    }
  }

  /**
   * Carries the prepared billing flow data to whatever opens the web billing screen.
   */
  data class OpenBillingUiEffect(
    val billingWebFlowDto: BillingWebFlowDto,
  ) : UiEffect()

  /**
   * Emitted on close when the state says the user should log out.
   */
  data object OpenLogoutDialogUiEffect : UiEffect()

  /**
   * Emitted both for a plain close and when an expiration entry turns out not to need the screen.
   */
  data object CloseUiEffect : UiEffect()
}
