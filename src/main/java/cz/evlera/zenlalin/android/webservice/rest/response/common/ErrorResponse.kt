/*
 * Failure body with a code, message and optional error list; it always reports unsuccessful and
 * maps itself to an ErrorIdentification.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.common

import cz.evlera.zenlalin.android.util.ErrorIdentification

class ErrorResponse(
    val code: String,
    val message: String,
    val errors: List<Error>?
) : BaseResponse {

    companion object {
        const val AUTH_ERROR = "unauthorized"
        const val BAD_REQUEST = "bad_request"
    }

    /**
     * Codes are checked before messages; otherwise the first listed error's message is used, else
     * the top-level one. Example: code "x", no errors, message "Timeout" gives
     * ErrorWithMessage("Timeout").
     */
    override fun mapToError(): ErrorIdentification = when {
        isSuccessful() -> ErrorIdentification.None()
        code == AUTH_ERROR -> ErrorIdentification.Authentication()
        code == BAD_REQUEST -> ErrorIdentification.DataError()
        errors.orEmpty().isNotEmpty() -> ErrorIdentification.ErrorWithMessage(
            errors?.firstOrNull()?.message ?: message
        )
        message.isNotEmpty() -> ErrorIdentification.ErrorWithMessage(message)
        else -> ErrorIdentification.Unknown()
    }

    override fun isSuccessful() = false

    data class Error(
        val message: String
    )
}
