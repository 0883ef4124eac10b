/*
 * Holds the visitor options for a screen in LiveData and turns the two user actions, blocking and
 * opening a conversation, into UI effects. provideData must run first, because both actions do
 * nothing while the state is empty. Each action starts an Rx use case on the io scheduler. It
 * reports the outcome through setUiEffect and hands the subscription to disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.ui.visitor.more

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.visitor.StepAfterVisitorChatEngagement
import cz.evlera.zenlalin.android.data.visitor.VisitorOptionsDto
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import cz.evlera.zenlalin.android.domain.visitor.VisitorProfileUseCase
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class VisitorMoreOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val visitorProfileUseCase: VisitorProfileUseCase,
    private val visitorEditUseCase: VisitorEditUseCase,
) : BaseViewModel(analyticsCollector) {

    /**
     * Stays empty until provideData sets it. toggleBlock does not write back to it, so isBanned
     * keeps the value that was passed in.
     */
    val state: MutableLiveData<VisitorOptionsDto> = MutableLiveData<VisitorOptionsDto>()

    fun provideData(visitorDto: VisitorOptionsDto) {
        state.value = visitorDto
    }

    fun toggleBlock() {
        // Sends the opposite of isBanned: a visitor with isBanned true is sent false, so the call
        // unblocks.
        state.value?.also { visitorDto ->
            val disposable = visitorEditUseCase
                .setContactBlocked(visitorDto.visitorId, visitorDto.contactId, !visitorDto.isBanned)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { setUiEffect(UiEffect.Success.empty()) },
                    {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
            disposeWithViewModel(disposable)
        }
    }

    fun checkAndOpenConversation() {
        state.value?.also {
            // The success value is a StepAfterVisitorChatEngagement. Each step maps to one UI
            // effect, and each effect carries the current options so the receiver knows which
            // visitor it is for.
            val disposable = visitorProfileUseCase.validateOpeningConversation(it.status, false)
                .subscribeOn(Schedulers.io())
                .subscribe({ error ->
                    when (error) {
                        StepAfterVisitorChatEngagement.OPEN_CONVERSATION -> setUiEffect(OpenConversationUiEffect(it))
                        StepAfterVisitorChatEngagement.SHOW_UP_SELL -> setUiEffect(UiEffect.UpSell(UpSellType.VISITOR_CHAT_ENGAGEMENT))
                        StepAfterVisitorChatEngagement.CHATBOT_IN_CHAT -> setUiEffect(IsServedByBotUiEffect(it))
                        // A null step sends no effect, so the screen stays as it is.
                        null -> {}
                    }
                }, {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })
            disposeWithViewModel(disposable)
        }
    }


    /**
     * Carries the whole options object, so whoever opens the conversation has the visitor and
     * contact data.
     */
    data class OpenConversationUiEffect(val data: VisitorOptionsDto) : UiEffect()
    data class IsServedByBotUiEffect(val data: VisitorOptionsDto) : UiEffect()
}
