/*
 * String constants whose values equal the ReportResponse property names range, openedAt and
 * version.
 */
package com.zenlalin.android.webservice.rest.data.response.report

object ReportWebserviceConstants {
    const val RANGE = "range"
    const val OPENED_AT = "openedAt"
    const val VERSION = "version"
}
