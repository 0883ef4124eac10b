/*
 * Turns BookAnAppointmentUiAction values into state updates and one-shot UI effects. Booking logs
 * an analytics event, then fetches a demo-request URL and emits an OpenUrl effect, or a general
 * error toast if the fetch fails. ProvideData loads usage and replaces the whole UI state; only
 * the AI reply assistant ultimate limit type gets a usage header. NavigateBack just emits a
 * navigate-back effect. Until ProvideData succeeds, the state stays the default
 * BookAnAppointmentUiState passed to the base class.
 */
package com.zenlalin.android.feature.subscription.upsell.bookanappointment.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.requestdemo.RequestDemoSource
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellAdditionalHeaderInfo
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.domain.requestdemo.RequestDemoUseCase
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import javax.inject.Inject

class BookAnAppointmentViewModel
@Inject
constructor(
  analyticsCollector: IAnalyticsCollector,
  private val requestDemoUseCase: RequestDemoUseCase,
  private val usageGetUseCase: UsageGetUseCase,
) : BaseMviStateFlowViewModel<BookAnAppointmentUiState, BookAnAppointmentUiAction>(
    analyticsCollector,
    BookAnAppointmentUiState(),
  ) {
  override fun handleAction(action: BookAnAppointmentUiAction) {
    when (action) {
      is BookAnAppointmentUiAction.BookAnAppointment -> {
        // The event is logged before the URL request starts, so it is recorded even when the
        // lookup then fails.
        midTermEventOccurred("request-demo.ai-reply-assistant.click")
        listen(
          single = requestDemoUseCase.getRequestDemoUrl(RequestDemoSource.AI_REPLY_ASSISTANT),
          onSuccess = {
            setUiEffect(UiEffect.OpenUrl(url = it))
          },
          onFailure = { setUiEffect(UiEffect.ErrorToast.general()) },
        )
      }
      is BookAnAppointmentUiAction.ProvideData -> {
        // A failure here emits ErrorFatal rather than the toast used for booking, and the state
        // keeps its defaults.
        listen(
          single = usageGetUseCase.getUsageWithDefaultFallback(),
          onSuccess = {
            setUiState(
              BookAnAppointmentUiState(
                additionalHeaderInfo =
                  if (action.upSellType == UpSellType.AI_REPLY_ASSISTANT_USAGE_LIMIT_ULTIMATE) {
                    // A null limit becomes 0; for example, used 5 with no limit gives Usage(used =
                    // 5, limit = 0).
                    SubscriptionUpsellAdditionalHeaderInfo.Usage(
                      used = it.aiReplyAssistantUsage.used,
                      limit = it.aiReplyAssistantUsage.limit ?: 0,
                      type = action.upSellType,
                    )
                  } else {
                    // Every other upsell type gets no header, even though the usage was still
                    // fetched.
                    SubscriptionUpsellAdditionalHeaderInfo.None
                  },
                upsellType = action.upSellType,
              ),
            )
          },
          onFailure = { setUiEffect(UiEffect.ErrorFatal) },
        )
      }
      // Needs no data or request; it maps straight to a single effect.
      BookAnAppointmentUiAction.NavigateBack -> {
        setUiEffect(UiEffect.NavigateBackUiEffect)
      }
    }
  }
}
