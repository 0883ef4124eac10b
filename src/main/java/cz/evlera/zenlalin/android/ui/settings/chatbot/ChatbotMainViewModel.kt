/*
 * Chooses the first screen of the chatbot settings flow and publishes it as a Success status that
 * holds a destination id. Without forcing, it goes straight to the chatbot list. When forced, it
 * asks ChatbotUseCase on the io scheduler whether the FAQ chatbot exists and then picks the detail
 * screen or the info screen.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.data.common.ViewModelStatus
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.ChatbotUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatbotMainViewModel
@Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotUseCase: ChatbotUseCase
) : BaseViewModel(analyticsCollector) {

    fun provideData(forceOpenChatbot: Boolean) {
        if (forceOpenChatbot) {
            setOpenChatbotStep()
        } else {
            setStatus(Success(R.id.chatbotListFragment) as ViewModelStatus)
        }
    }

    private fun setOpenChatbotStep() {
        val disposable = chatbotUseCase.isFaqChatbotCreated()
            .subscribeOn(Schedulers.io())
            .subscribe({ isFaqChatbotCreated ->
                if (isFaqChatbotCreated) {
                    setStatus(Success(R.id.faqChatbotDetailFragment) as ViewModelStatus)
                } else {
                    setStatus(Success(R.id.faqChatbotInfoFragment) as ViewModelStatus)
                }
            }, {
                Timber.e(it)
                // A failed lookup is logged and becomes a general error status, so no screen is
                // chosen.
                setStatus(Error.general())
            })

        disposeWithViewModel(disposable)
    }
}
