/*
 * Declares how tokens are obtained from a given url, either by exchanging a code with its code
 * verifier or by using an InstantLogin. Both return AuthenticationTokenData paired with a String;
 * the discovery document is fetched separately.
 */
package com.zenlalin.android.core.repository.authentication

import com.zenlalin.android.core.data.authentication.AuthenticationTokenData
import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.data.login.InstantLogin
import io.reactivex.Single
import kotlin.Pair

interface IKeyCloackRepository {

    fun getToken(url: String, code: String, codeVerifier: String): Single<Pair<AuthenticationTokenData, String>>

    fun getTokenWithInstantLogin(url: String, instantLogin: InstantLogin): Single<Pair<AuthenticationTokenData, String>>

    fun getDiscoveryDocument(discoveryDocumentUrl: String): Single<KeyCloackDiscoveryDocument>
}
