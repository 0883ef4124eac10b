/*
 * Maps a host type and a server environment name to a base URL, and tests whether a URL belongs to
 * any known environment. Each host type has its own resolver. For production, each resolver first
 * reads the zenlalin.server.url system property, so setting it redirects the app and both
 * analytics targets together. Only the app resolver rejects unknown environment names; the
 * analytics resolvers treat every non-production name as stage.
 */
package com.zenlalin.android.webservice.rest.domain

import com.zenlalin.android.webservice.rest.data.HostUrlType
import java.net.URI
import javax.inject.Inject

class ServerEnvironmentHandler @Inject constructor() {

    companion object {
        const val PRODUCTION = "production"
        const val STAGING_DEVELOP = "staging-develop"
        const val DEV1 = "dev1"
        const val DEV2 = "dev2"
        const val DEV3 = "dev3"
        const val DEV4 = "dev4"

        const val PRODUCTION_URL = "https://app.chatservice.example/"

        /** A system property that points production at another server (the backend stand-in here). */
        const val SERVER_URL_PROPERTY = "zenlalin.server.url"
        const val DEV_STAGE_URL = "https://app.develop.staging.chatservice-dev.example/"
        const val DEV1_URL = "https://app.dev1.k1.chatservice-dev.example/"
        const val DEV2_URL = "https://app.dev2.k1.chatservice-dev.example/"
        const val DEV3_URL = "https://app.dev3.k1.chatservice-dev.example/"
        const val DEV4_URL = "https://app.dev4.k1.chatservice-dev.example/"

        const val ANALYTICS_PRODUCTION_URL = "https://analytics-collector.chatservice.example:12201/"
        const val ANALYTICS_STAGE_URL = "http://dev-graylog.chatservice-dev.example:12201/"

        const val ANALYTICS_NOTIFICATION_PRODUCTION_URL = "https://svc-anl-push.chatservice.example:12222/"
        const val ANALYTICS_NOTIFICATION_STAGE_URL =
            "http://dev-graylog.chatservice-dev.example:12222/"
    }

    /**
     * Each entry must be handled in getAppZenlalinUrl, or shouldChangeUrl with APP_ZENLALIN
     * throws.
     */
    val serverEnvironments = listOf(PRODUCTION, STAGING_DEVELOP, DEV1, DEV2, DEV3, DEV4)

    /**
     * Returns true as soon as currentUrl starts with the URL that some environment gives for this
     * type. For analytics types, every non-production entry yields the same stage URL, so that URL
     * is checked more than once. When the property is set, production is compared against the
     * property value instead of the built-in constant.
     */
    fun shouldChangeUrl(hostUrlType: HostUrlType, currentUrl: String): Boolean {
        serverEnvironments.forEach {
            if (currentUrl.startsWith(getHostUrlDependOnTypeAndEnvironment(hostUrlType, it)))
                return true
        }
        return false
    }

    fun getHostUrlDependOnTypeAndSelectedFlavor(
        hostUrlType: HostUrlType,
        serverEnvironment: String
    ): String {
        // Keeps only the host, dropping scheme, port and path. A property value that URI cannot
        // parse throws URISyntaxException here.
        return URI(getHostUrlDependOnTypeAndEnvironment(hostUrlType, serverEnvironment)).host
    }

    fun getHostUrlDependOnTypeAndEnvironment(
        hostUrlType: HostUrlType,
        environment: String
    ): String {
        return when (hostUrlType) {
            HostUrlType.APP_ZENLALIN -> getAppZenlalinUrl(environment)
            HostUrlType.ANALYTICS -> getAnalyticsUrl(environment)
            HostUrlType.ANALYTICS_NOTIFICATION -> getAnalyticsNotificationUrl(environment)
        }
    }

    fun getAppZenlalinUrl(flavor: String): String {
        return when (flavor) {
            // The property value is returned exactly as set, with no path added, unlike the two
            // analytics resolvers.
            PRODUCTION -> System.getProperty(SERVER_URL_PROPERTY, PRODUCTION_URL)
            STAGING_DEVELOP -> DEV_STAGE_URL
            DEV1 -> DEV1_URL
            DEV2 -> DEV2_URL
            DEV3 -> DEV3_URL
            DEV4 -> DEV4_URL
            else -> throw IllegalStateException("Unknown server environment: $flavor")
        }
    }

    /**
     * Any name other than PRODUCTION, unknown ones included, gets the stage URL. The suffix is
     * appended directly, so the property value needs a trailing slash: a base ending in "/"
     * becomes base plus "analytics/", but without the slash the segment joins onto the last part
     * of the base.
     */
    private fun getAnalyticsUrl(flavor: String): String =
        if (flavor == PRODUCTION) System.getProperty(SERVER_URL_PROPERTY)?.plus("analytics/") ?: ANALYTICS_PRODUCTION_URL
        else ANALYTICS_STAGE_URL

    /**
     * Follows the same rule as getAnalyticsUrl, with its own suffix and its own pair of constants.
     */
    private fun getAnalyticsNotificationUrl(flavor: String): String {
        return if (flavor == PRODUCTION) {
            System.getProperty(SERVER_URL_PROPERTY)?.plus("analytics-notification/") ?: ANALYTICS_NOTIFICATION_PRODUCTION_URL
        } else ANALYTICS_NOTIFICATION_STAGE_URL
    }
}
