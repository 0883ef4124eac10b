/*
 * Marker interface with no members, used as the shared supertype of analytics events.
 */
package cz.evlera.zenlalin.android.data.analytics

interface BaseAnalyticsEvent
