/*
 * Defines the intents the connect view model handles: SDK setup, choosing a page type, and
 * registering pages with an access token.
 */
package com.zenlalin.android.feature.facebook.connect.mvi

import com.facebook.AccessToken
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.feature.facebook.connect.select.FacebookPageType

sealed interface FacebookConnectUiAction : UiAction {

    data object Start : FacebookConnectUiAction

    data class StartConnectingPage(
        val pageType: FacebookPageType
    ) : FacebookConnectUiAction

    /**
     * The token may be null; it is passed unchanged to registerFacebookPages.
     */
    data class ConnectFacebookPages(
        val accessToken: AccessToken?
    ) : FacebookConnectUiAction
}
