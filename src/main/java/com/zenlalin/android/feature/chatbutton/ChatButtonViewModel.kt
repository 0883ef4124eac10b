/*
 * Drives the chat button editor screen: fetchData loads the button settings on an IO thread, turns
 * them into a ChatButtonViewState and publishes it through viewState, while UI effects signal
 * loading, ready or fatal error. Text edits and style picks then replace viewState with edited
 * copies, and saveChatButton sends the current translates, language and style through the use
 * case. The edit and save methods read the current viewState value and do nothing until fetchData
 * has delivered one, so fetchData must run first. Each subscription is handed to
 * disposeWithViewModel.
 */
package com.zenlalin.android.feature.chatbutton

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.domain.chatbutton.ChatButtonUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ChatButtonViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        private val chatButtonUseCase: ChatButtonUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<ChatButtonViewState>()

    fun fetchData(initState: (viewState: ChatButtonViewState) -> Unit) {
        setUiEffect(UiEffect.Loading)
        val disposable = chatButtonUseCase.fetchChatButtonData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { data ->
                            val viewState = ChatButtonViewState(
                                    data.color,
                                    data.translates.buttonGreeting,
                                    data.translates,
                                    data.type,
                                    data.type,
                                    data.lang
                            )
                            // The same type fills both style and originalStyle, and the greeting
                            // fills originalButtonGreetingText, so a freshly loaded state reports
                            // isChanged() as false; initState sees this state before observers of
                            // viewState do.
                            initState.invoke(viewState)
                            this.viewState.postValue(viewState)
                            setUiEffect(UiEffect.Ready)
                        },
                        {
                            Timber.e(it)
                            setUiEffect(UiEffect.ErrorFatal)
                        }
                )
        disposeWithViewModel(disposable)
    }

    fun observeButtonText(editText: EditText) {
        // Each text change swaps only buttonGreeting inside translates; edits made before any
        // state is loaded are dropped.
        observeEditText(editText) { newButtonText ->
            val viewState = this.viewState.value ?: return@observeEditText
            this.viewState.postValue(
                    viewState.copy(
                            translates = viewState.translates
                                    .copy(
                                            buttonGreeting = newButtonText
                                    )
                    )
            )
        }
    }

    /**
     * Only style changes and originalStyle keeps the loaded value, so picking a different style
     * makes isChanged() true.
     */
    fun setStyle(newStyle: ChatButtonStyle) {
        val viewState = this.viewState.value ?: return
        this.viewState.postValue(
                viewState.copy(
                        style = newStyle
                )
        )
    }

    fun saveChatButton() {
        // Without loaded state there is nothing to send, so no effect is set.
        val viewState = this.viewState.value ?: return
        setUiEffect(UiEffect.InnerLoading)
        val disposable = chatButtonUseCase.updateChatButton(
                viewState.translates,
                viewState.language,
                viewState.style
        )
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { setUiEffect(UiEffect.Success.empty()) },
                        {
                            // An IllegalArgumentException from the update is shown as the
                            // empty-field message; any other error gets the general toast and is
                            // logged.
                            when (it) {
                                is IllegalArgumentException -> {
                                    setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
                                }
                                else -> {
                                    setUiEffect(UiEffect.ErrorToast.general())
                                    Timber.e(it)
                                }
                            }
                        }
                )
        disposeWithViewModel(disposable)
    }
}
