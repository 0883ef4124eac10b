/*
 * Tags the cause of a logout with four singleton cases. The class is Parcelable so a case can
 * travel in a Bundle, and sealed so a when over it is exhaustive.
 */
package com.zenlalin.android.webservice.rest.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LogoutSource: Parcelable {
    @Parcelize
    data object None: LogoutSource()
    @Parcelize
    data object TokenExpiredSocket: LogoutSource()
    @Parcelize
    data object TokenExpired: LogoutSource()
    @Parcelize
    data object Other: LogoutSource()
}
