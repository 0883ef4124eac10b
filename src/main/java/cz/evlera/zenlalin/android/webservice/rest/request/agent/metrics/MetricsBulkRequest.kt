/*
 * Groups several Metrics entries together under a single items list.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.agent.metrics

data class MetricsBulkRequest (
        val items: List<Metrics>
)
