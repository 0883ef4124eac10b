/*
 * Carries one privacy-notice-enabled flag; a plain class, so equality is by reference.
 */
package com.zenlalin.android.webservice.rest.data.request.personaldata

class ShowPersonalDataProcessingRequest(
    val privacyNoticeEnabled: Boolean
)
