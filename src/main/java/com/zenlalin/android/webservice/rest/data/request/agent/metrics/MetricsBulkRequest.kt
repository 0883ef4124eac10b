/*
 * Groups several Metrics entries into one list sent as a single request.
 */
package com.zenlalin.android.webservice.rest.data.request.agent.metrics

data class MetricsBulkRequest(
    val items: List<Metrics>
)
