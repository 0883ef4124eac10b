/*
 * Holds module-internal client values: device type and platform, two OAuth client ids, the
 * redirect URI, the space-separated OpenID Connect scope, and the Authorization header name and
 * Bearer word.
 */
package com.zenlalin.android.webservice.rest.constants

internal const val DEVICE_TYPE = "mobile"
internal const val DEVICE_PLATFORM = "android"
internal const val CLIENT_ID = "zenlalin-android"
internal const val CLIENT_ID_TESTING = "zenlalin-android-testing"
internal const val REDIRECT_URI = "zenlalin://android-auth-done"
internal const val SCOPE_OPEN_ID_OFFLINE_ACCESS = "openid offline_access"
internal const val AUTH_HEADER = "Authorization"
internal const val BEARER = "Bearer"
