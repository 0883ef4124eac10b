/*
 * Defines the closed set of actions AuthenticationViewModel accepts. The activity dispatches Start
 * once the view model is ready and OnRedirectQuery on each redirect. Because the interface is
 * sealed, a when over these actions can be exhaustive.
 */
package com.zenlalin.android.feature.authentication.mvi

import android.net.Uri
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.authentication.AuthenticationCause
import com.zenlalin.android.core.data.login.InstantLogin

sealed interface AuthenticationUiAction : UiAction {

    /**
     * Both fields are nullable because the activity passes the intent extra and intent data
     * without checking them.
     */
    data class Start(val cause: AuthenticationCause?, val data: Uri?) : AuthenticationUiAction

    object CreateAuthenticationUrl : AuthenticationUiAction

    data class GetToken(val code: String) : AuthenticationUiAction

    data class Login(val instantLogin: InstantLogin?) : AuthenticationUiAction

    data class OnRedirectQuery(val data: Uri?) : AuthenticationUiAction

    data class ProcessLoginFlow(val uri: Uri?) : AuthenticationUiAction

    object Logout : AuthenticationUiAction

    data class GetTokenWithInstantLogin(val instantLogin: InstantLogin) : AuthenticationUiAction
}
