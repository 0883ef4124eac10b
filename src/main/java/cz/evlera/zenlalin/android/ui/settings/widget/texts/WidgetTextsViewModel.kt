/*
 * Loads the chat box widget texts, keeps the loaded copy as a baseline, and publishes an editable
 * copy with a modified flag through viewState. fetchTexts must succeed first, because it sets the
 * baseline, posts the first state and passes the texts to the caller. After that, each observe
 * method rewrites one field on every edit and recomputes the flag. updateWidgetTexts sends the
 * current texts for their language and reports the outcome as a UI effect.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.texts

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.settings.WidgetTexts
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.WidgetSettingsUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WidgetTextsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val widgetSettingsUseCase: WidgetSettingsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Stays null until fetchTexts succeeds. wasModified compares against originalTexts, not
     * against the previous state.
     */
    val viewState = MutableLiveData<WidgetTextsViewState>()

    /**
     * Assigned before the first viewState post, so a non-null viewState.value means this is
     * initialised, which lets the observers read it.
     */
    private lateinit var originalTexts: WidgetTexts

    fun fetchTexts(initData: (WidgetTexts) -> Unit) {
        setUiEffect(UiEffect.Loading)

        widgetSettingsUseCase
            .fetchChatBoxTexts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { texts ->
                    originalTexts = texts
                    viewState.postValue(WidgetTextsViewState(texts, false))

                    // postValue applies its value later, so on the first fetch viewState.value is
                    // still null here, and observers fired while the caller fills its fields
                    // return early.
                    initData(texts)
                },
                { t ->
                    setUiEffect(UiEffect.ErrorFatal)
                    Timber.e(t)
                }
            )
            .disposeWithViewModel()
    }

    fun observeButtonGreeting(editText: EditText) {
        editText.observeEditText {
            // Edits that arrive before fetchTexts succeeds are dropped rather than creating a
            // state without a baseline.
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(buttonGreeting = it)
            // Example: with a loaded buttonGreeting "Hello", typing "Hello!" posts wasModified
            // true, and deleting back to "Hello" posts false again, because the whole WidgetTexts
            // is compared.
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun observeOnlineTitle(editText: EditText) {
        editText.observeEditText {
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(onlineTitle = it)
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun observeOfflineTitle(editText: EditText) {
        editText.observeEditText {
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(offlineTitle = it)
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun observeOnlineStatus(editText: EditText) {
        editText.observeEditText {
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(onlineStatus = it)
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun observeOnlineTextArea(editText: EditText) {
        editText.observeEditText {
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(onlineTextArea = it)
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun observeOfflineStatus(editText: EditText) {
        editText.observeEditText {
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(offlineStatus = it)
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun observeOfflineAuthFormTitle(editText: EditText) {
        editText.observeEditText {
            val vs = viewState.value ?: return@observeEditText

            val newTexts = vs.texts.copy(offlineAuthFormTitle = it)
            viewState.postValue(vs.copy(newTexts, originalTexts != newTexts))
        }
    }

    fun updateWidgetTexts() {
        eventOccurred("settings.chat-box.texts.changed")
        setUiEffect(UiEffect.Loading)

        // Calling this before any state is posted throws here, after the Loading effect has
        // already been set.
        val vs = viewState.value ?: throw IllegalStateException("viewState cannot be null")

        widgetSettingsUseCase
            .updateWidgetTexts(vs.texts.lang, vs.texts)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A successful update leaves originalTexts unchanged, so wasModified still
                    // compares against the texts as loaded.
                    setUiEffect(UiEffect.Success.empty())
                },
                { t ->
                    Timber.e(t)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
            .disposeWithViewModel()
    }
}
