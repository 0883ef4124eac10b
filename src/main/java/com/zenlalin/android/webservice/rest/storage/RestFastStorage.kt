package com.zenlalin.android.webservice.rest.storage

/**
 * String values are non-null, so a missing value is an empty string rather than null.
 */
interface RestFastStorage {

    fun isUserLogged(): Boolean

    val bearerAccessToken: String
    var accessToken: String

    /**
     * Expiration time of [accessToken] in milliseconds.
     */
    var accessTokenExpiresInMillis: Long

    var refreshToken: String

    var idToken: String

    /**
     * Refresh Token URL
     */
    var refreshTokenUrl: String

    var clientId: String
    /**
     * true - if analytics notification is enabled, false otherwise
     */
    var analyticsNotificationEnabled: Boolean

    var serverEnvironment: String

    /**
     * true - if Chucker notification is enabled, false otherwise
     */
    var chuckerNotificationEnabled: Boolean
}
