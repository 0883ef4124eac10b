/*
 * Carries one flag saying whether a privacy notice check is required.
 */
package com.zenlalin.android.webservice.rest.data.request.personaldata

data class RequireApprovalPersonalDataProcessingRequest(
    val privacyNoticeCheckRequired: Boolean
)
