/*
 * Backs RestFastStorage with SharedPreferences: each property reads or writes one key, and the
 * class keeps no fields of its own, so values persist across restarts. Setters use the androidx
 * edit extension, which applies by default, so later reads see the new value at once. A missing
 * string reads as empty, and the login check, the bearer header and accessToken all share
 * KEY_AUTH_TOKEN.
 */
package com.zenlalin.android.webservice.rest.storage

import android.content.SharedPreferences

import androidx.core.content.edit

import com.zenlalin.android.webservice.rest.util.isStagingFlavor

import javax.inject.Inject

class RestPreferenceStorage @Inject constructor(
        private val prefs: SharedPreferences
) : RestFastStorage {
    /**
     * Logged in means only that the access token is non-empty; the expiry time and refresh token
     * are not checked.
     */
    override fun isUserLogged() = !prefs.getString(KEY_AUTH_TOKEN, "").isNullOrEmpty()

    /**
     * Falls back to production both when the key is missing and when an empty string was stored.
     */
    override var serverEnvironment: String
        get() = prefs.getString(KEY_SERVER_ENVIRONMENT, "production").orEmpty().ifEmpty { "production" }
        set(value) = prefs.edit { putString(KEY_SERVER_ENVIRONMENT, value) }

    override var accessToken: String
        get() = prefs.getString(KEY_AUTH_TOKEN, "").orEmpty()
        set(value) = prefs.edit { putString(KEY_AUTH_TOKEN, value) }

    /**
     * With no stored token this yields "Bearer " with nothing after the space.
     */
    override val bearerAccessToken: String
        get() = "Bearer ${prefs.getString(KEY_AUTH_TOKEN, "")}"

    override var accessTokenExpiresInMillis: Long
        get() = prefs.getLong(KEY_AUTH_TOKEN_EXPIRES_IN, 0)
        set(value) = prefs.edit { putLong(KEY_AUTH_TOKEN_EXPIRES_IN, value) }

    override var refreshToken: String
        get() = prefs.getString(KEY_REFRESH_TOKEN, "").orEmpty()
        set(value) = prefs.edit { putString(KEY_REFRESH_TOKEN, value) }

    override var idToken: String
        get() = prefs.getString(KEY_ID_TOKEN, "").orEmpty()
        set(value) = prefs.edit { putString(KEY_ID_TOKEN, value) }

    override var refreshTokenUrl: String
        get() = prefs.getString(KEY_REFRESH_TOKEN_URL, "").orEmpty()
        set(value) = prefs.edit { putString(KEY_REFRESH_TOKEN_URL, value) }

    override var clientId: String
        get() = prefs.getString(KEY_CLIENT_ID, "").orEmpty()
        set(value) = prefs.edit { putString(KEY_CLIENT_ID, value) }

    override var analyticsNotificationEnabled: Boolean
        get() = prefs.getBoolean(KEY_ANALYTICS_NOTIFICATION, true)
        set(value) = prefs.edit { putBoolean(KEY_ANALYTICS_NOTIFICATION, value) }

    /**
     * Defaults to isStagingFlavor until set, so staging builds show Chucker unless it is turned
     * off; OkHttpZenlaLinClient reads this only when it builds its client.
     */
    override var chuckerNotificationEnabled: Boolean
        get() = prefs.getBoolean(KEY_CHUCKER_NOTIFICATION, isStagingFlavor)
        set(value) = prefs.edit { putBoolean(KEY_CHUCKER_NOTIFICATION, value) }

    companion object {
        const val KEY_SERVER_ENVIRONMENT = "preference.key.server.environment"
        private const val KEY_AUTH_TOKEN = "key.auth.token"
        private const val KEY_AUTH_TOKEN_EXPIRES_IN = "key.auth.token.expires-in"
        private const val KEY_REFRESH_TOKEN = "key.refresh.token"
        private const val KEY_ID_TOKEN = "key.id.token"
        private const val KEY_REFRESH_TOKEN_URL = "preferences.key.refresh.url"
        private const val KEY_CLIENT_ID = "preferences.key.client.id"
        private const val KEY_ANALYTICS_NOTIFICATION = "preference.analytics.notification"
        private const val KEY_CHUCKER_NOTIFICATION = "preference.chucker.notification"
    }
}
