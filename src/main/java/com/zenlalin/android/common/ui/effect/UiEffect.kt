/*
 * Defines the one-off UI events that screens emit, as nested subclasses of one abstract base:
 * loading states, errors carried as a throwable, string resource or text, navigation, URL opening,
 * logout and success results.
 */
package com.zenlalin.android.common.ui.effect

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

abstract class UiEffect {

    object Loading : UiEffect()

    object Ready : UiEffect()

    object ErrorFatal : UiEffect()

    class ErrorThrowable(val error: Throwable) : UiEffect()

    class ErrorToast(
        @StringRes val stringRes: Int,
        val params: List<String> = emptyList()
    ) : UiEffect() {

        companion object {
            /**
             * Shortcut for the common connectivity error, with no format params.
             */
            fun general() = ErrorToast(R.string.error_please_check_internet)
        }
    }

    class ErrorWithMsg(@StringRes val stringRes: Int) : UiEffect()

    class ErrorWithText(val text: String) : UiEffect()

    data object NavigateBackUiEffect : UiEffect()

    data object OpenUnsavedChangesDialogUiEffect : UiEffect()

    class Success<T>(val data: T) : UiEffect() {

        companion object {
            /**
             * A Success holding Unit, for results that carry no data.
             */
            fun empty() = Success(Unit)
        }
    }

    object LazyLoading : UiEffect()

    object InnerLoading : UiEffect()

    data class OpenUrl(val url: String) : UiEffect()
    data class OpenCustomTabs(val url: String) : UiEffect()

    data object LogoutUser : UiEffect()
}
