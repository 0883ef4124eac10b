/*
 * Drives the in-app update screen as a small state machine: Start emits a loading effect and then,
 * through runWithDelay, an effect asking the view to check for an update. The view reports the
 * outcome back as UpdateAvailable or UpdateNotAvailable. Each of these picks a title and
 * description string pair by scope and publishes a new state, keeping the update info only when an
 * update is available. A later button click reads that state and either asks the view to launch
 * the update or shows an error toast, so the click relies on a state having been set first.
 */
package com.zenlalin.android.feature.inappupdate

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import javax.inject.Inject

internal class InAppUpDateViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
) : BaseMviViewModel<InAppUpdateUiState, InAppUpdateUiAction>(analyticsCollector) {

    override fun handleAction(action: InAppUpdateUiAction) {
        when (action) {
            is InAppUpdateUiAction.Start -> {
                // Loading goes out first so the view shows its progress bar while the check is
                // pending; the check itself runs in the view, which holds the update manager.
                setUiEffect(UiEffect.Loading)
                runWithDelay({
                    setUiEffect(CheckForUpdateUiEffect)
                })
            }

            is InAppUpdateUiAction.UpdateAvailable -> {
                val (title, description) = when (action.scope) {
                    InAppUpdateScope.CHATBOT ->
                        R.string.chatbot_builder_data_error_update_title to R.string.chatbot_builder_data_error_update_description

                    InAppUpdateScope.GENERAL ->
                        R.string.general_data_error_update_title to R.string.general_data_error_update_description
                }
                setUiState(
                    InAppUpdateUiState(
                        title = title,
                        description = description,
                        appUpdateInfo = action.updateInfo,
                    ),
                )
            }

            is InAppUpdateUiAction.UpdateNotAvailable -> {
                val (title, description) = when (action.scope) {
                    InAppUpdateScope.CHATBOT ->
                        R.string.chatbot_builder_data_error_update_not_available_title to
                                R.string.chatbot_builder_data_error_update_not_available_description

                    InAppUpdateScope.GENERAL ->
                        R.string.general_data_error_update_title to R.string.general_data_error_update_description
                }
                setUiState(
                    InAppUpdateUiState(
                        title = title,
                        description = description,
                        appUpdateInfo = null,
                    ),
                )
            }

            InAppUpdateUiAction.UpdateButtonClicked ->
                provideUiState {
                    if (it.appUpdateInfo != null) {
                        setUiEffect(UpdateApplicationUiEffect(it.appUpdateInfo))
                    } else {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }
        }
    }

    /**
     * Carries the info returned by the update check, so the view can hand it straight to the
     * update flow.
     */
    internal data class UpdateApplicationUiEffect(val appUpdateInfo: AppUpdateInfo) : UiEffect()

    internal object CheckForUpdateUiEffect : UiEffect()
}
