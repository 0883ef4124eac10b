/*
 * Carries a single privacy notice URL string as a request payload.
 */
package com.zenlalin.android.webservice.rest.data.request.personaldata

data class PersonalDataUrlRequest(
    val privacyNoticeUrl: String
)
