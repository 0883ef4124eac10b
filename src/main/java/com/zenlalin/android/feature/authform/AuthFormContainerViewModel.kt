/*
 * Loads the auth form settings, app config, groups and a live preview URL in parallel, then
 * combines them into one AuthFormViewState that the screen edits. Each observe method hooks a text
 * field or switch and posts a copy of the current state with the changed field. Where the change
 * affects the preview, it also attaches a widget command built from the new state. The phone and
 * show-when-online switches fetch the app config again to decide whether to show an upsell, and
 * the groups switch checks the loaded groupsEnabled flag. fetchData must succeed first, because
 * the handlers ignore events while viewState has no value. save checks that the offline notice is
 * present before persisting, and isAuthFormChanged compares the current state with the snapshot
 * taken at load time.
 */
package com.zenlalin.android.feature.authform

import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.data.WidgetTranslatesContract
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.authform.AuthFormSettings
import com.zenlalin.android.core.data.authform.AuthFormViewState
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.widget.WidgetLivePreviewScenario
import com.zenlalin.android.core.domain.authform.AuthFormUseCase
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase
import com.zenlalin.android.core.util.livedata.Quadruple
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class AuthFormContainerViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        private val groupsUseCase: GroupsUseCase,
        private val appConfigUseCase: AppConfigUseCase,
        private val authFormUseCase: AuthFormUseCase,
        private val widgetLivePreviewUseCase: WidgetLivePreviewUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * The current edited state. Every handler reads .value and posts a copy. postValue applies the
     * value later on the main thread, so reading .value right after a post still returns the
     * previous state.
     */
    val viewState = MutableLiveData<AuthFormViewState>()
    /**
     * Baseline taken once when the load succeeds. It stays null until then, and isAuthFormChanged
     * treats null as changed.
     */
    private var originalViewState: AuthFormViewState? = null

    fun fetchData(highlightFormInOnlineMode: Boolean,
                  initState: (AuthFormViewState) -> Unit) {
        // Makes the load happen once per ViewModel. When the state already exists, for example
        // after a configuration change, initState is not called again.
        if (viewState.value != null) {
            return
        }
        setUiEffect(UiEffect.Loading)

        val singleAuthFormSettings = authFormUseCase.fetchAuthFormSettings()
        val singleAppConfig = appConfigUseCase.getAppConfig()
        val singleGroups = groupsUseCase.getGroups(true)
        val singlePreviewUrl = widgetLivePreviewUseCase.getLivePreviewUrl(WidgetLivePreviewScenario.AUTH_FORM)

        // zip emits only after all four sources succeed. If any one fails, the error branch shows
        // ErrorFatal. The groups list is reduced to an isEmpty flag.
        val dataSingle = Single.zip(
                singleAuthFormSettings,
                singleAppConfig,
                singleGroups,
                singlePreviewUrl,
                Function4 { authFormSettings: AuthFormSettings, appConfig: AppConfig, groups: List<*>, widgetUrl: String ->
                    Quadruple(authFormSettings, appConfig, groups.isEmpty(), widgetUrl)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Runs on the main thread because of observeOn above.
        disposeWithViewModel(dataSingle.subscribe({ (authFormSettings, appConfig, groupEmpty, widgetUrl) ->
            val lang = authFormSettings.lang
            val translates = authFormSettings.translates
            // Both preview flags come from the same feature flag, so they are always equal.
            val isChatOfflineModePreview = !appConfig.feature.isCustomWidgetEnabled
            val areGroupsPreviewDisabled = !appConfig.feature.isCustomWidgetEnabled
            // Example: if groups are enabled in the feature set but the list is empty, groupEmpty
            // is true and the setting is false.
            val areGroupsSettingEnabled = appConfig.feature.areGroupsEnabled && !groupEmpty
            val nameControl = authFormSettings.nameControl
            val emailControl = authFormSettings.emailControl
            val phoneControl = authFormSettings.numberControl
            val groupControl = authFormSettings.groupControl
            val showWhenOnline = authFormSettings.showWhenOnline
            val newState = AuthFormViewState(
                    lang,
                    translates,
                    emailControl,
                    nameControl,
                    phoneControl,
                    isChatOfflineModePreview,
                    groupControl,
                    areGroupsSettingEnabled,
                    showWhenOnline,
                    areGroupsPreviewDisabled,
                    highlightFormInOnlineMode,
                    widgetUrl,
                    null)
            // initState gets the state before it is stored and posted. originalViewState is set
            // before the post, so change checks already have their baseline.
            initState(newState)
            originalViewState = newState
            viewState.postValue(newState)
            setUiEffect(UiEffect.Ready)
        }, {
            Timber.e(it)
            setUiEffect(UiEffect.ErrorFatal)
        }))
    }

    fun observeAuthFormTitle(authFormEditText: EditText) {
        // The title is stored as the offlineNotice translate, the same field isAuthFormValid
        // checks. The preview receives it under the greeting key.
        observeEditText(authFormEditText) { title ->
            val currentViewState = viewState.value ?: return@observeEditText
            val newViewState = currentViewState.copy(
                    translates = currentViewState.translates.copy(offlineNotice = title))
            val widgetCommand = widgetLivePreviewUseCase.createTextCommand(
                    "authForm.greeting" to title)
            // The widget command travels inside the state, so whoever observes viewState can
            // forward it to the preview.
            viewState.postValue(newViewState.copy(widgetCommand = widgetCommand))
        }
    }

    fun observeNameSwitch(nameSwitch: SwitchCompat) {
        observeCompound(nameSwitch) { checked ->
            val currentViewState = viewState.value ?: return@observeCompound
            val newState = currentViewState.copy(name = checked)
            val widgetCommand = widgetLivePreviewUseCase.createAuthFormFieldsCommand(newState)
            viewState.postValue(newState.copy(widgetCommand = widgetCommand))
        }
    }

    fun observePhoneSwitch(phoneSwitch: SwitchCompat) {
        observeCompound(phoneSwitch) { isChecked ->
            isCustomWidgetEnabled { isCustomWidgetEnabled ->
                val currentViewState = viewState.value ?: return@isCustomWidgetEnabled
                // Turning on phone without the custom widget feature shows an upsell and posts
                // phone = false. This sends the switch back without a preview command. Turning it
                // off never triggers the upsell.
                if (isChecked && !isCustomWidgetEnabled) {
                    setUiEffect(SubscriptionUpSell(UpSellType.AUTH_FORM_PHONE_NUMBER))
                    viewState.postValue(currentViewState.copy(phone = false))
                    return@isCustomWidgetEnabled
                }
                val newState = currentViewState.copy(phone = isChecked)
                val widgetCommand = widgetLivePreviewUseCase.createAuthFormFieldsCommand(newState)
                viewState.postValue(newState.copy(widgetCommand = widgetCommand))
            }
        }
    }

    fun observeGroupsSwitch(groupSwitch: SwitchCompat) {
        observeCompound(groupSwitch) { isChecked ->
            val currentViewState = viewState.value ?: return@observeCompound
            // Uses groupsEnabled fixed at load time, so unlike the phone switch no config request
            // is made here.
            if (isChecked && !currentViewState.groupsEnabled) {
                setUiEffect(SubscriptionUpSell(UpSellType.AUTH_FORM_GROUP))
                viewState.postValue(currentViewState.copy(group = false))
                return@observeCompound
            }
            val newState = currentViewState.copy(group = isChecked)
            val widgetCommand = widgetLivePreviewUseCase.createAuthFormFieldsCommand(newState)
            viewState.postValue(newState.copy(widgetCommand = widgetCommand))
        }
    }

    fun observeFormInOnline(showWhenOnlineSwitch: SwitchCompat) {
        observeCompound(showWhenOnlineSwitch) { holdFormInOnlineByOption ->
            isCustomWidgetEnabled { isCustomWidgetEnabled ->
                val currentOnlineState = viewState.value ?: return@isCustomWidgetEnabled
                // Same upsell rule as the phone switch. This option does not change the preview,
                // so no widget command is built.
                if (holdFormInOnlineByOption && !isCustomWidgetEnabled) {
                    setUiEffect(
                            SubscriptionUpSell(
                                    UpSellType.AUTH_FORM_FORM_ONLINE))
                    viewState.postValue(
                            currentOnlineState.copy(showWhenOnline = false))
                    return@isCustomWidgetEnabled
                }
                viewState.postValue(
                        currentOnlineState.copy(showWhenOnline = holdFormInOnlineByOption))
            }
        }
    }

    private fun isCustomWidgetEnabled(callback: (Boolean) -> Unit) {
        // Fetches the app config on every call. The result is subscribed on io without observeOn,
        // so the callback runs on an io thread, which is why callers use postValue. On error a
        // toast effect is set and the callback is never invoked.
        val isPreviewListCountSubscription = appConfigUseCase.getAppConfig()
                .map { appConfig -> appConfig.feature.isCustomWidgetEnabled }
                .subscribeOn(Schedulers.io())
                .subscribe({ callback.invoke(it) }, {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })
        disposeWithViewModel(isPreviewListCountSubscription)
    }

    fun save() {
        val viewState = viewState.value ?: return
        // Only a valid form is persisted; otherwise the not-valid effect is set and nothing is
        // saved.
        if (isAuthFormValid(viewState)) {
            save(viewState)
            return
        }
        setUiEffect(AuthFormSettingNotValid)
    }

    /**
     * Example: a null offlineNotice gives false through the elvis, and "  " gives false through
     * isNotBlank.
     */
    private fun isAuthFormValid(currentState: AuthFormViewState) =
            // offline notice must not be null or blank
            currentState.translates.offlineNotice?.isNotBlank() ?: false

    private fun save(currentState: AuthFormViewState) {
        setUiEffect(UiEffect.InnerLoading)
        if (currentState.showWhenOnline) {
            // The feature-usage event is sent only when the form is shown while online. It is sent
            // before the save result is known.
            featureUsage("contactFormEnabled", true)
        }
        val persistAuthFormSettingsCompletable = authFormUseCase
                .persistAuthFormSettings(currentState)
                .subscribeOn(Schedulers.io())
        // Subscribed without observeOn, so the success and error effects are set from an io
        // thread.
        disposeWithViewModel(persistAuthFormSettingsCompletable.subscribe({
            setUiEffect(UiEffect.Success.empty())
        }, {
            Timber.e(it)
            setUiEffect(UiEffect.ErrorToast.general())
        }))
    }

    /**
     * Example: moving to preview (isSettings false) with a blank offline notice sets
     * AuthFormSettingNotValid. Moving to settings is always allowed, whatever the form's validity.
     */
    fun switchUi(checkedId: Int, isSettings: Boolean) {
        val currentViewState = viewState.value ?: return
        val isAuthFormValid = isAuthFormValid(currentViewState)
        if (!isSettings && isAuthFormValid) {
            setUiEffect(AuthFormPreviewUiEffect(checkedId))
            return
        }
        if (!isSettings && !isAuthFormValid) {
            setUiEffect(AuthFormSettingNotValid)
            return
        }
        setUiEffect(AuthFormSettingsUiEffect(checkedId))
    }

    fun isAuthFormChanged(): Boolean {
        // Returns false when nothing has been loaded yet.
        return isAuthFormChanged(viewState.value ?: return false)
    }

    fun isAuthFormChanged(viewState: AuthFormViewState): Boolean {
        // Values not listed in the comparison below, such as the widget URL, the preview flags and
        // the pending widget command, do not count as changes.
        val originalViewState = originalViewState ?: return true
        return !(viewState.lang == originalViewState.lang &&
                viewState.translates == originalViewState.translates &&
                viewState.email == originalViewState.email &&
                viewState.name == originalViewState.name &&
                viewState.phone == originalViewState.phone &&
                viewState.group == originalViewState.group &&
                viewState.showWhenOnline == originalViewState.showWhenOnline &&
                viewState.groupsEnabled == originalViewState.groupsEnabled &&
                viewState.highlightFormInOnlineMode == originalViewState.highlightFormInOnlineMode)
    }

    /**
     * Set when saving or opening the preview while the offline notice is missing or blank.
     */
    object AuthFormSettingNotValid : UiEffect()

    /**
     * Carries the checked control id through to whatever handles the switch to the settings view.
     */
    class AuthFormSettingsUiEffect(val checkedId: Int) : UiEffect()

    /**
     * Carries the checked control id through to whatever handles the switch to the preview view.
     */
    class AuthFormPreviewUiEffect(val checkedId: Int) : UiEffect()

}
