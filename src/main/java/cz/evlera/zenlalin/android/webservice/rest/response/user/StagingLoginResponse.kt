/*
 * Lists staging accounts per environment; Moshi maps the "dev_android" key to devAndroid.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

import com.squareup.moshi.Json

data class StagingLoginResponse(
    @Json(name = "dev_android")
    val devAndroid: List<StagingLoginDto>,
    val test: List<StagingLoginDto>
)
