/*
 * Loads a FAQ chatbot with its multi-level flag on an IO thread and publishes them as the screen's
 * view state. It then lets the screen switch that chatbot on or off or delete it. Each request
 * reports progress through the base class status (Loading, Ready, Success or an error) and
 * registers its subscription for disposal with the view model. Toggling and deleting work from the
 * current view state, so they do nothing until a fetch has published one.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.ErrorFatal
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Ready
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FaqChatbotDetailViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotUseCase: ChatbotUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<FaqChatbotDetailViewState>()

    fun fetchFaqChatbot() {
        setStatus(Loading)
        val disposable = chatbotUseCase.fetchFaqChatbot()
            .subscribeOn(Schedulers.io())
            .subscribe({ pair ->
                val chatbot = pair.first
                val isMultiLevelEnabled = pair.second
                // The subscriber runs on the IO scheduler, so postValue is needed here rather than
                // setting the value directly.
                viewState.postValue(FaqChatbotDetailViewState(isMultiLevelEnabled, chatbot))
                setStatus(Ready)
            }, {
                Timber.e(it)
                setStatus(ErrorFatal)
            })
        disposeWithViewModel(disposable)
    }

    fun toggleChatbot(checked: Boolean) {
        // Both callbacks below build their new state from this snapshot, not from whatever value
        // is current when the request finishes.
        val faqChatbotDetail = viewState.value

        if (faqChatbotDetail != null) {
            val disposable = chatbotUseCase.toggleChatbot(faqChatbotDetail.chatbot, checked)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    eventOccurred("chatbot-faq.toggle", "active" to checked)
                    // Only the copy gets the new active flag; the snapshot itself stays unchanged.
                    viewState.postValue(faqChatbotDetail.copy(chatbot = faqChatbotDetail.chatbot.copy(active = checked)))
                }, {
                    // On failure the switch is flipped back to the opposite of the request. For
                    // example, checking it on (true) and then failing posts active = false.
                    viewState.postValue(faqChatbotDetail.copy(chatbot = faqChatbotDetail.chatbot.copy(active = !checked)))
                    Timber.e(it)
                    setStatus(Error.general())
                })
            disposeWithViewModel(disposable)
        }
    }

    fun deleteFaqChatbot() {
        // With no view state, nothing is sent and no status is set.
        viewState.value?.apply {
            setStatus(Loading)

            val disposable = chatbotUseCase.deleteFaqChatbot(chatbot)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // Success here only signals that the deletion finished; the view state is
                        // left as it was.
                        setStatus(Success.empty())
                    }, {
                        Timber.e(it)
                        setStatus(Error.general())
                    })
            disposeWithViewModel(disposable)
        }
    }
}
