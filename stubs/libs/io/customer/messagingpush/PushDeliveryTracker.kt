// Stands in for the Customer.io SDK's internal io.customer.messagingpush.PushDeliveryTracker (SDK not
// served): the interface the app's PushDeliveryTrackerImpl implements.
package io.customer.messagingpush

internal interface PushDeliveryTracker {
    suspend fun trackMetric(token: String, event: String, deliveryId: String): Result<Unit>
}
