/*
 * Wraps the test payload under a data key.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.notification

data class NotificationTestRequest(val data: NotificationTestPayload)
