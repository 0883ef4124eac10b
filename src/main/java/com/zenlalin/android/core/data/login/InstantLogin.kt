/*
 * Login and password pair, made Parcelable by @Parcelize-generated code.
 */
package com.zenlalin.android.core.data.login

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantLogin(
    val login: String,
    val password: String,
) : Parcelable
