package com.zenlalin.android.core.mapper.authentication

import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import javax.inject.Inject

class KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper @Inject constructor() :
    Mapper<KeyCloakDiscoveryDocumentResponse, KeyCloackDiscoveryDocument> {
    /**
     * The response follows the OpenID Connect discovery document. Its end session endpoint is the
     * one used to log out, which is why it maps to logoutEndpoint.
     */
    override fun map(input: KeyCloakDiscoveryDocumentResponse): KeyCloackDiscoveryDocument =
        KeyCloackDiscoveryDocument(
            authEndpoint = input.authorizationEndpoint,
            tokenEndpoint = input.tokenEndpoint,
            logoutEndpoint = input.endSessionEndpoint
        )
}
