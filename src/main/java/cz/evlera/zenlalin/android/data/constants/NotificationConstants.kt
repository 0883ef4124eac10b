/*
 * Fixed notification IDs; because they differ, the two notifications don't replace each other.
 */
package cz.evlera.zenlalin.android.data.constants

internal object NotificationConstants {
    const val DEFAULT_INCOMING_NOTIFICATION_ID = 100
    const val WEB_SOCKET_SERVICE_NOTIFICATION_ID = 1000
}
