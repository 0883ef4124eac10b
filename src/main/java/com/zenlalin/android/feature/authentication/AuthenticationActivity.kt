/*
 * Runs an authentication screen driven by AuthenticationViewModel. When the view model is ready it
 * sends a Start action built from the launch intent, and each later redirect is passed on as
 * OnRedirectQuery. Effects coming back from the view model control the progress bar, open the
 * authorization uri through openCustomTabs, or set an activity result and finish.
 */
package com.zenlalin.android.feature.authentication

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import com.zenlalin.android.common.ui.databinding.ActivityCustomTabsBinding
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.authentication.AuthenticationCause
import com.zenlalin.android.feature.authentication.mvi.AuthenticationUiAction
import com.zenlalin.android.feature.authentication.mvi.AuthenticationUiState
import com.zenlalin.android.feature.authentication.mvi.AuthenticationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticationActivity :
    Hilt_AuthenticationActivity<AuthenticationViewModel, AuthenticationUiState, AuthenticationUiAction>() {

    companion object {

        /**
         * Public so callers can read the direction effect that is placed in the result Intent on a
         * successful login.
         */
        const val KEY_AUTH_RESULT = "key.auth.result"
        /**
         * Private: only newIntent writes this extra and only onViewModelReady reads it.
         */
        private const val KEY_AUTH_CAUSE = "key.auth.cause"

        /**
         * Distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a failed
         * login apart from a user cancel.
         */
        const val RESULT_LOGIN_FAILED = -2

        fun newIntent(context: Context, cause: AuthenticationCause): Intent =
            Intent(context, AuthenticationActivity::class.java)
                .putExtra(KEY_AUTH_CAUSE, cause)
    }

    override val viewModel: AuthenticationViewModel by viewModels()

    override val binding: ActivityCustomTabsBinding by lazy {
        ActivityCustomTabsBinding.inflate(layoutInflater)
    }

    override fun onViewModelReady() {
        // Null when the activity was started without newIntent; Start accepts a nullable cause.
        val cause = intent.getParcelableExtra<AuthenticationCause>(KEY_AUTH_CAUSE)
        viewModel.dispatch(AuthenticationUiAction.Start(cause, intent.data))
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Runs for every effect, so any effect other than Loading hides the progress bar.
        showProgressBar(uiEffect is UiEffect.Loading)

        when (uiEffect) {
            is AuthenticationViewModel.OpenAuthorizationUrlUiEffect -> openCustomTabs(uiEffect.uri)
            is AuthenticationViewModel.MainDirectionUiEffect,
            is AuthenticationViewModel.OnBoardingDirectionUiEffect -> {
                // The cast throws ClassCastException unless both direction effect types implement
                // Parcelable.
                setResult(RESULT_OK, Intent().putExtra(KEY_AUTH_RESULT, uiEffect as Parcelable))
                finish()
            }

            is AuthenticationViewModel.SuccessfullyLogoutUiEffect -> {
                // Logout returns RESULT_OK with no data, so callers tell it apart from a login by
                // the missing KEY_AUTH_RESULT.
                setResult(RESULT_OK)
                finish()
            }

            is UiEffect.ErrorFatal -> {
                setResult(RESULT_LOGIN_FAILED)
                finish()
            }
        }
    }

    /**
     * A null intent still dispatches, as OnRedirectQuery(null).
     */
    override fun onRedirect(intent: Intent?) = viewModel.dispatch(
        AuthenticationUiAction.OnRedirectQuery(intent?.data)
    )

    override fun onUiStateRender(uiState: AuthenticationUiState) {}
}
