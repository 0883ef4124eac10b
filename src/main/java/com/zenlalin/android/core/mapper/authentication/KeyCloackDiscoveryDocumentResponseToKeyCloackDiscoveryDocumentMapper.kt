package com.zenlalin.android.core.mapper.authentication

import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import javax.inject.Inject

class KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper @Inject constructor() :
    Mapper<KeyCloakDiscoveryDocumentResponse, KeyCloackDiscoveryDocument> {
    /**
     * The response follows the OpenID Connect discovery document. Its end session endpoint is the
     * one used to log out.
     */
    override fun map(input: KeyCloakDiscoveryDocumentResponse): KeyCloackDiscoveryDocument =
        KeyCloackDiscoveryDocument(
            authorizationEndpoint = input.authorizationEndpoint,
            tokenEndpoint = input.tokenEndpoint,
            endSessionEndpoint = input.endSessionEndpoint
        )
}
