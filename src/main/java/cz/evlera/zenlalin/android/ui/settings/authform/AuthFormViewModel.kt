/*
 * Drives the settings screen for the authentication form. It loads the form settings and whether
 * groups are empty, combines them into one AuthFormViewState, and posts that state to viewState.
 * Each later toggle or edit reads the current value, builds a changed copy and posts it. If no
 * state has been set yet, every mutator returns without doing anything, so fetchData must deliver
 * first. For free users, some toggles emit an up-sell effect instead of changing the state.
 * proceed checks the privacy notice link before the state is handed to the use case for saving.
 */
package cz.evlera.zenlalin.android.ui.settings.authform

import android.webkit.URLUtil
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormFieldType
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.AuthFormUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AuthFormViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userContainer: UserContainer,
    private val authFormUseCase: AuthFormUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState: MutableLiveData<AuthFormViewState> = MutableLiveData()

    /**
     * initState runs on the main thread because of observeOn, and it receives the state before
     * that state is posted to viewState.
     */
    fun fetchData(initState: (state: AuthFormViewState) -> Unit) {
        setUiEffect(UiEffect.Loading)
        // zipWith waits for both sources and pairs their emissions, so the state is built only
        // once both have arrived. An error from either source goes to the error handler.
        authFormUseCase.fetchAuthFormSettings()
            .zipWith(authFormUseCase.areGroupsEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val (authFormSettings, areGroupsEmpty) = result
                // showWhenOnline is seeded from requireLogin, and each form field type maps to its
                // control flag from the settings.
                val state = AuthFormViewState(
                    formFields = mapOf(
                        AuthFormFieldType.EMAIL to authFormSettings.emailControl,
                        AuthFormFieldType.NAME to authFormSettings.nameControl,
                        AuthFormFieldType.NUMBER to authFormSettings.numberControl,
                        AuthFormFieldType.GROUPS to authFormSettings.groupControl
                    ),
                    showWhenOnline = authFormSettings.requireLogin,
                    privacyNoticeUrl = authFormSettings.privacyNoticeUrl,
                    privacyNoticeEnabled = authFormSettings.privacyNoticeEnabled,
                    privacyNoticeCheckRequired = authFormSettings.privacyNoticeCheckRequired,
                    isFreeUser = userContainer.isFreeUser(),
                    groupsEnabled = areGroupsEnabled(areGroupsEmpty)
                )
                initState(state)
                viewState.postValue(state)
                setUiEffect(UiEffect.Ready)
            }, { e ->
                Timber.e(e)
                setUiEffect(UiEffect.ErrorFatal)
            })
            .disposeWithViewModel()
    }

    /**
     * Returns true only for a PRO or TRIAL user whose groups are not empty. A null user gives
     * false. For example, TRIAL with areGroupsEmpty=false gives true, while PRO with
     * areGroupsEmpty=true gives false.
     */
    private fun areGroupsEnabled(areGroupsEmpty: Boolean): Boolean {
        return (userContainer.user?.let { user ->
            user.subscriptionPackage == SubscriptionPackageType.PRO
                    || user.subscriptionPackage == SubscriptionPackageType.TRIAL
        } ?: false) && !areGroupsEmpty
    }

    fun toggleFormInOnline() {
        val currentState = viewState.value ?: return
        // A free user may switch the online form off but not on. With isFreeUser=true and
        // showWhenOnline=false, the up-sell is shown. With showWhenOnline=true, the value is
        // flipped to false.
        if (currentState.isFreeUser && !currentState.showWhenOnline) {
            setUiEffect(
                UiEffect.UpSell(
                    upSellType = UpSellType.AUTH_FORM_FORM_ONLINE
                )
            )
        } else {
            viewState.postValue(
                currentState.copy(
                    showWhenOnline = !currentState.showWhenOnline
                )
            )
        }
    }

    fun togglePersonalDataOnline() {
        val currentState = viewState.value ?: return
        // The restriction runs the other way here: a free user may enable the privacy notice, but
        // disabling it shows the up-sell.
        if (currentState.isFreeUser && currentState.privacyNoticeEnabled) {
            setUiEffect(
                UiEffect.UpSell(
                    upSellType = UpSellType.AUTH_FORM_PERSONAL_DATA
                )
            )
        } else {
            viewState.postValue(
                currentState.copy(
                    privacyNoticeEnabled = !currentState.privacyNoticeEnabled
                )
            )
        }
    }

    /**
     * There is no free-user check, so any user can flip whether the privacy notice checkbox is
     * required.
     */
    fun togglePersonalDataApproveOnline() {
        val currentState = viewState.value ?: return
        viewState.postValue(
            currentState.copy(
                privacyNoticeCheckRequired = !currentState.privacyNoticeCheckRequired
            )
        )
    }

    fun observePersonalDataEditText(personalDataEditText: EditText) {
        personalDataEditText.observeEditText {
            // Each text value the callback receives replaces privacyNoticeUrl, and edits are
            // ignored until a state exists.
            val currentState = viewState.value ?: return@observeEditText

            viewState.postValue(
                currentState.copy(
                    privacyNoticeUrl = it
                )
            )
        }
    }

    fun setAuthFormField(authFormFieldType: AuthFormFieldType, checked: Boolean) {
        val currentState = viewState.value ?: return

        // The map is copied so that the previous state's map is left unchanged. The entry for the
        // type is added or overwritten.
        val currentFormFieldsMap = currentState.formFields.toMutableMap()
        currentFormFieldsMap[authFormFieldType] = checked

        viewState.postValue(
            currentState.copy(
                formFields = currentFormFieldsMap
            )
        )
    }

    fun proceed() {
        val currentState = viewState.value ?: return
        // The state is saved when the notice is disabled, when the link is blank, or when the link
        // passes URLUtil.isValidUrl. Only a non-blank link that fails that check produces the
        // error message.
        if (!currentState.privacyNoticeEnabled) {
            persistAuthFormSettings(currentState)
        } else if (currentState.privacyNoticeUrl.isBlank()) {
            persistAuthFormSettings(currentState)
        } else if (currentState.privacyNoticeUrl.isNotBlank() && URLUtil.isValidUrl(
                currentState.privacyNoticeUrl
            )
        ) {
            persistAuthFormSettings(currentState)
        } else {
            setUiEffect(
                UiEffect.ErrorWithMsg(
                    R.string.auth_form_form_personal_data_link_error
                )
            )
        }
    }

    private fun persistAuthFormSettings(currentState: AuthFormViewState) {
        // There is no observeOn here, so the success and error callbacks run on an io scheduler
        // thread.
        setUiEffect(UiEffect.InnerLoading)
        authFormUseCase.persistAuthFormSettings(currentState)
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Success.empty())
            }, { e ->
                Timber.e(e)
                setUiEffect(UiEffect.ErrorToast.general())
            })
            .disposeWithViewModel()
    }
}
