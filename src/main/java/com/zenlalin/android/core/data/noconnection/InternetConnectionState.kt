/*
 * Tells whether an internet connection is present or not.
 */
package com.zenlalin.android.core.data.noconnection

enum class InternetConnectionState {
    INTERNET_NOT_CONNECTED,
    INTERNET_CONNECTED
}
