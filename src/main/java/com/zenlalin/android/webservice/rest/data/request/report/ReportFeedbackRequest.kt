/*
 * Pairs an integer rating with free text as one feedback payload.
 */
package com.zenlalin.android.webservice.rest.data.request.report

data class ReportFeedbackRequest(val rating: Int, val text: String)
