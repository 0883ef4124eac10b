package com.zenlalin.android.feature.widget.texts

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.widget.WidgetLivePreviewScenario
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase
import com.zenlalin.android.core.domain.widget.WidgetSettingsUseCase
import com.zenlalin.android.core.domain.widget.WidgetTranslatesComparator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WidgetTextsContainerViewModel
@Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userUseCase: UserUseCase,
    private val widgetSettingsUseCase: WidgetSettingsUseCase,
    private val widgetTranslatesComparator: WidgetTranslatesComparator,
    private val widgetLivePreviewUseCase: WidgetLivePreviewUseCase
) : BaseViewModel(analyticsCollector) {
    // Null until fetchData succeeds. Every public action below is then a no-op.
    val viewState = MutableLiveData<WidgetTextsViewState>()

    class WidgetTextPreviewUiEffect(
        val checkedId: Int
    ) : UiEffect()

    object WidgetTextSettingsNotValidUiEffect : UiEffect()

    class WidgetTextSettingsUiEffect(
        val checkedId: Int
    ) : UiEffect()

    // Set only in fetchData before the first state is posted, so it is initialised whenever
    // viewState.value is non-null. Edits read it that way, which is why each edit path first
    // checks viewState.value.
    private lateinit var originalTexts: WidgetTranslatesContract

    /**
     * Fetch data about widget texts and about user's current status.
     *
     * @param initData Function that contains an initialisation for the common widget settings view.
     */
    fun fetchData(initData: (contract: WidgetTranslatesContract) -> Unit) {
        // Ends in either Ready or ErrorFatal, depending on the combined fetch.
        setUiEffect(UiEffect.Loading)
        val textsSource = widgetSettingsUseCase.fetchWidgetTexts()
        val userSource = userUseCase.getUser()
        val livePreviewUrlSource =
            widgetLivePreviewUseCase.getLivePreviewUrl(WidgetLivePreviewScenario.DEFAULT)

        // All three sources must succeed. A failure in any one of them ends in ErrorFatal and
        // nothing is posted.
        Single.zip(textsSource, userSource, livePreviewUrlSource) { textsAndLang, user, url ->
            Triple(textsAndLang, user, url)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (textsAndLang, user, widgetUrl) ->
                    val (texts, lang) = textsAndLang
                    // Assigned before postValue so that any edit seen after this state arrives
                    // compares against these loaded texts.
                    originalTexts = texts

                    viewState.postValue(
                        WidgetTextsViewState(
                            texts = texts,
                            lang = lang,
                            wasModified = false,
                            isOnline = user.status is AgentStatus.Online,
                            widgetUrl = widgetUrl,
                            widgetCommand = null
                        )
                    )

                    // postValue is asynchronous, so viewState.value still holds the previous state
                    // (null on the first load) when initData runs.
                    initData(texts)

                    setUiEffect(UiEffect.Ready)
                },
                {
                    setUiEffect(UiEffect.ErrorFatal)
                    Timber.e(it)
                })
            .disposeWithViewModel()
    }

    /**
     * Subscribe to a text change of the `Online mode - Input placeholder` text.
     *
     * @param editText On text change triggers the callback.
     */
    fun observeOnlineTextArea(editText: EditText) {
        observeEditText(editText) {
            // Edits made before the first successful fetch are dropped because there is no state
            // to copy.
            viewState.value?.let { state ->
                val updated = state.texts.copy(onlineTextareaPlaceholder = it)
                updateState(state, updated, widgetLivePreviewUseCase.createTextCommand("chatInput.placeholder" to it))
            }
        }
    }

    /**
     * Subscribe to a text change of the `Online mode - Heading` text.
     *
     * @param editText On text change triggers the callback.
     */
    fun observeOnlineTitle(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.let { state ->
                val updated = state.texts.copy(onlineTitle = it)
                updateState(state, updated, widgetLivePreviewUseCase.createTextCommand("topBar.online.hello" to it))
            }
        }
    }

    /**
     * Subscribe to a text change of the `Online mode - Status description` text.
     *
     * @param editText On text change triggers the callback.
     */
    fun observeOnlineStatus(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.let { state ->
                val updated = state.texts.copy(onlineStatusText = it)
                updateState(state, updated, widgetLivePreviewUseCase.createTextCommand("statusBar.onlineText" to it))
            }
        }
    }

    /**
     * Subscribe to a text change of the `Offline mode - Heading` text.
     *
     * @param editText On text change triggers the callback.
     */
    fun observeOfflineTitle(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.let { state ->
                val updated = state.texts.copy(offlineTitle = it)
                updateState(state, updated, widgetLivePreviewUseCase.createTextCommand("topBar.offline.hello" to it))
            }
        }
    }

    /**
     * Subscribe to a text change of the `Offline mode - Status description` text.
     *
     * @param editText On text change triggers the callback.
     */
    fun observeOfflineStatus(editText: EditText) {
        observeEditText(editText) {
            viewState.value?.let { state ->
                val updated = state.texts.copy(offlineStatusText = it)
                updateState(state, updated, widgetLivePreviewUseCase.createTextCommand("statusBar.offlineText" to it))
            }
        }
    }

    // wasModified compares against the loaded texts, not the previous state, so typing a text back
    // to its loaded value clears the flag. Each new state replaces the command of the previous
    // one.
    private fun updateState(
        currentState: WidgetTextsViewState,
        updatedTexts: WidgetTranslatesContract,
        command: String
    ) {
        viewState.postValue(
            currentState.copy(
                texts = updatedTexts,
                wasModified = !(widgetTranslatesComparator.areTextsEqual(originalTexts, updatedTexts)),
                widgetCommand = command
            )
        )
    }

    /**
     * Set "Set preview agent status" in the live preview widget settings.
     *
     * @param isOnline Whether the agent is shown as online in the live preview.
     */
    fun setOnline(isOnline: Boolean) {
        // Only the live preview is changed here. wasModified is left as it is, so toggling the
        // agent status never counts as an edit.
        viewState.value?.let { state ->
            val command = widgetLivePreviewUseCase.createAgentStatusCommand(isOnline)
            viewState.postValue(
                state.copy(
                    isOnline = isOnline,
                    widgetCommand = command
                )
            )
        }
    }

    /**
     * Update widget texts on the server.
     */
    fun updateWidgetTexts() {
        viewState.value?.let { state ->
            if (areTextsValid(state)) {
                setUiEffect(UiEffect.InnerLoading)
                // originalTexts is not reassigned after a successful save, so wasModified stays as
                // it was.
                widgetSettingsUseCase.updateWidgetTexts(state.lang, state.texts)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            setUiEffect(UiEffect.Success.empty())
                        },
                        {
                            Timber.e(it)
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                    .disposeWithViewModel()
            } else {
                // Nothing is sent when any text fails validation.
                setUiEffect(WidgetTextSettingsNotValidUiEffect)
            }
        }
    }

    /**
     * Check if all texts are valid.
     *
     * @param state Texts to validate.
     * @return If all texts are valid.
     */
    private fun areTextsValid(state: WidgetTextsViewState): Boolean {
        state.texts.run {
            // `?.isBlank() != false` is true for null and for blank text, so a missing, empty or
            // whitespace-only field makes the whole set invalid.
            if (onlineTextareaPlaceholder?.isBlank() != false
                || onlineTitle?.isBlank() != false
                || onlineStatusText?.isBlank() != false
                || offlineTitle?.isBlank() != false
                || offlineStatusText?.isBlank() != false
            ) {
                return false
            }
        }

        return true
    }

    /**
     * Check if any of the text has changed from the original value.
     *
     * @return If any of the text ahs been edited.
     */
    fun areTextsEdited(): Boolean {
        // Returns false before any state has been delivered.
        viewState.value?.let { return areTextsEdited(it) }
        return false
    }

    /**
     * Check if any of the text has changed from the original value.
     *
     * @param state Texts to compare.
     *
     * @return If any of the text ahs been edited.
     */
    fun areTextsEdited(state: WidgetTextsViewState) = state.wasModified

    /**
     * Emit UI effect for the screen navigation.
     *
     * @param checkedId Selected screen on the bottom navigation bar.
     * @param isSettings The settings screen is requested.
     *
     * @see [WidgetTextPreviewUiEffect]
     * @see [WidgetTextSettingsUiEffect]
     * @see [WidgetTextSettingsNotValidUiEffect]
     */
    fun switchUi(checkedId: Int, isSettings: Boolean) {
        viewState.value?.let { state ->
            val valid = areTextsValid(state)
            // Leaving for the preview needs valid texts, otherwise the not-valid effect is
            // emitted. Opening settings is always allowed, whatever is entered.
            when {
                !isSettings && valid ->
                    setUiEffect(WidgetTextPreviewUiEffect(checkedId))

                !isSettings && !valid ->
                    setUiEffect(WidgetTextSettingsNotValidUiEffect)

                else ->
                    setUiEffect(WidgetTextSettingsUiEffect(checkedId))
            }
        }
    }
}
