/*
 * Builds the parts of a PKCE authorization-code login against an OpenID Connect server. It fetches
 * the discovery document and stores its token and logout endpoints. It generates the state,
 * verifier and S256 challenge, assembles the login and logout URLs, and reads the code and state
 * from the redirect. createLogoutUrl depends on the logout URL stored by getDiscoveryDocument.
 */
package com.zenlalin.android.core.domain.authentication

import android.net.Uri
import android.util.Base64

import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.authentication.IKeyCloackRepository
import com.zenlalin.android.webservice.rest.domain.AcceptLanguageProvider
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Single

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom

import javax.inject.Inject

import kotlin.random.asKotlinRandom

class KeyCloackUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val restFastStorage: RestFastStorage,
    private val acceptLanguageProvider: AcceptLanguageProvider,
    private val keyCloackRepository: IKeyCloackRepository
) {

    fun getDiscoveryDocument(): Single<KeyCloackDiscoveryDocument> {
        val environment = ServerEnvironment.fromKey(restFastStorage.serverEnvironment)
        // A server URL system property overrides the stored environment. It is concatenated as is,
        // so it must end with a slash. Otherwise the environment's configFileNamePath fills the %s
        // in CONFIG_URL.
        val requestUrl = System.getProperty(ServerEnvironmentHandler.SERVER_URL_PROPERTY)
            ?.plus("realms/zenlalin/.well-known/openid-configuration")
            ?: String.format(CONFIG_URL, environment.configFileNamePath)
        return keyCloackRepository
            .getDiscoveryDocument(requestUrl)
            .doOnSuccess {
                restFastStorage.refreshTokenUrl = it.tokenEndpoint
                fastStorage.logoutUrl = it.endSessionEndpoint
            }
    }

    /**
     * Returns state, verifier and challenge in that order, with fresh random values on every call.
     */
    fun getPropertiesForAuthUrl(): Triple<String, String, String> = getStateHash()
        .let {
            val codeVerifier = generateCodeVerifier()
            val codeChallenge = generateCodeChallenge(codeVerifier)
            Triple(it, codeVerifier, codeChallenge)
        }

    // Random 30-character alphanumeric OAuth state value.
    fun getStateHash(): String {
        // There are 62 allowed characters, so 30 picks give about 178 bits of randomness.
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val random = SecureRandom().asKotlinRandom()
        return List(30) { allowedChars.random(random) }.joinToString("")
    }

    private fun generateCodeVerifier(): String {
        val secureRandom = SecureRandom()
        // 32 bytes encode to 43 unpadded URL-safe Base64 characters, which is the minimum verifier
        // length PKCE allows.
        val codeVerifierBytes = ByteArray(32)
        secureRandom.nextBytes(codeVerifierBytes)
        return Base64.encodeToString(
            codeVerifierBytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

    private fun generateCodeChallenge(codeVerifier: String): String {
        // The verifier is pure Base64url text, so ASCII encoding is lossless. Its 32-byte SHA-256
        // digest is encoded the same way as the verifier, as S256 requires.
        val bytes = codeVerifier.toByteArray(Charset.forName("US-ASCII"))
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digestBytes = messageDigest.digest()
        return Base64.encodeToString(
            digestBytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

    fun createAuthenticationUrl(
        authorizationEndpoint: String,
        state: String,
        codeChallenge: String,
        isDarkModeEnabled: Boolean
    ): Uri {
        // Tags are joined by commas, so en-US and de give "en-US,de". An empty list sends an empty
        // ui_locales value.
        val locales =
            acceptLanguageProvider.getPreferredLocaleList().joinToString(",") { it.toLanguageTag() }
        return Uri.parse(authorizationEndpoint).buildUpon()
            .appendQueryParameter("state", state)
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("ui_locales", locales)
            .appendQueryParameter("client_id", "zenlalin-android")
            .appendQueryParameter("redirect_uri", "zenlalin://android-auth-done")
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "openid offline_access")
            .appendQueryParameter("darkmode", if (isDarkModeEnabled) "1" else "0")
            .build()
    }

    /**
     * The pair holds state first, then code. Either one is null if the redirect lacks it.
     */
    fun parseCodeAndState(uri: Uri): Pair<String?, String?> =
        Pair(uri.getQueryParameter("state"), uri.getQueryParameter("code"))

    /**
     * The client id comes from the value stored at login.
     */
    fun createLogoutUrl(): Uri =
        Uri.parse(fastStorage.logoutUrl).buildUpon()
            .appendQueryParameter("client_id", restFastStorage.clientId)
            .appendQueryParameter("id_token_hint", restFastStorage.idToken)
            .appendQueryParameter("post_logout_redirect_uri", "zenlalin://android-auth-done")
            .build()

    companion object {
        const val CONFIG_URL =
            "https://openid.%s/realms/zenlalin/.well-known/openid-configuration"
    }
}
