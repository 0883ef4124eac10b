/*
 * Contract for REST responses: report success and turn failures into an ErrorIdentification for
 * callers.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

import cz.evlera.zenlalin.android.util.ErrorIdentification

interface BaseResponse {

    fun isSuccessful(): Boolean

    fun mapToError(): ErrorIdentification

    companion object {
        const val AUTH_ERROR = "AuthError"
    }
}
