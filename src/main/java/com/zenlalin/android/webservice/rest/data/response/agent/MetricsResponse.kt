/*
 * Value holder pairing a named metric's value and count with an optional trend.
 */
package com.zenlalin.android.webservice.rest.data.response.agent

data class MetricsResponse (
    val name: String,
    val value: Double,
    val count: Int,
    val trend: Int?
)
