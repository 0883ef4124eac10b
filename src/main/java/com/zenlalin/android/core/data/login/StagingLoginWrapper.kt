/*
 * Moshi maps the JSON keys dev_android and test onto two environment login sets.
 */
package com.zenlalin.android.core.data.login

import com.squareup.moshi.Json

data class StagingLoginWrapper(
    @Json(name = "dev_android")
    val androidLogins: EnvironmentsLogin,
    @Json(name = "test")
    val testLogins: EnvironmentsLogin,
)
