/*
 * Fetches the identity server's discovery document and exchanges credentials for tokens through
 * the web service, mapping each response into app data types. Both token methods pass their
 * response through one private extension, which maps it and pairs it with the client id used. This
 * lets callers know which client the token was issued to. Errors from the web service propagate
 * unchanged through each Single.
 */
package com.zenlalin.android.core.repository.authentication

import com.zenlalin.android.core.data.authentication.AuthenticationTokenData
import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.KeyCloackWebService
import com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse

import io.reactivex.Single

import javax.inject.Inject

class KeyCloackRepository @Inject constructor(
        private val mapperFacade: DataMapperFacade,
        private val webservice: KeyCloackWebService
) : IKeyCloackRepository {

    override fun getDiscoveryDocument(
            discoveryDocumentUrl: String
    ): Single<KeyCloackDiscoveryDocument> {
        // The mapper's target type is inferred from the declared return type.
        return webservice.getDiscoveryDocument(discoveryDocumentUrl)
                .map(mapperFacade::map)
    }

    override fun getToken(
            url: String,
            code: String,
            codeVerifier: String
    ): Single<Pair<AuthenticationTokenData, String>> {
        // Exchanges an authorization code plus its PKCE verifier; the same client id is given to
        // the request and the pairing so they agree.
        return webservice.getToken(
                url = url,
                code = code,
                codeVerifier = codeVerifier,
                clientId = "your-client-id"
        ).mapGetTokenResponse(clientId = "your-client-id")
    }

    override fun getTokenWithInstantLogin(
            url: String,
            instantLogin: InstantLogin
    ): Single<Pair<AuthenticationTokenData, String>> {
        // Password grant built from the instant login credentials, under a separate testing client
        // id, which the returned pair reports.
        return webservice.getTokenGrantTypePassword(
                url = url,
                clientId = "your-testing-client-id",
                username = instantLogin.login,
                userPassword = instantLogin.password,
        ).mapGetTokenResponse(clientId = "your-testing-client-id")
    }

    // Pairs the mapped token with the client id it was requested for
    private fun Single<KeyCloackTokenResponse>.mapGetTokenResponse(
            clientId: String
    ): Single<Pair<AuthenticationTokenData, String>> = map { response ->
        mapperFacade.map<KeyCloackTokenResponse, AuthenticationTokenData>(response) to clientId
    }
}
