/*
 * Avatar description for display: the initials and a nested pair of text and background color
 * strings.
 */
package com.zenlalin.android.webservice.rest.data.response.common

data class AvatarInfoResponse(
    val initials: String,
    val color: AvatarColorResponse
) {

    data class AvatarColorResponse(
            val text: String,
            val bg: String
    )
}
