/*
 * Copies the access, ID and refresh tokens and the expiry from the token response into the app's
 * authentication token data, unchanged.
 */
package com.zenlalin.android.core.mapper.authentication

import com.zenlalin.android.core.data.authentication.AuthenticationTokenData
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse
import javax.inject.Inject

class KeyCloackTokenResponseToAuthenticationTokenDataMapper @Inject constructor() :
    Mapper<KeyCloackTokenResponse, AuthenticationTokenData> {
    /**
     * expiresIn is passed through as received and is not turned into an absolute time, so it stays
     * relative to when the response arrived.
     */
    override fun map(input: KeyCloackTokenResponse): AuthenticationTokenData =
        AuthenticationTokenData(
            accessToken = input.accessToken,
            idToken = input.idToken,
            refreshToken = input.refreshToken,
            expiresIn = input.expiresIn
        )
}
