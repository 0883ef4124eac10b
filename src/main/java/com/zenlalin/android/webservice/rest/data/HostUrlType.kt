/*
 * Distinguishes three host kinds by name and carries no URLs itself.
 */
package com.zenlalin.android.webservice.rest.data

enum class HostUrlType {
    APP_ZENLALIN,
    ANALYTICS,
    ANALYTICS_NOTIFICATION;
}
