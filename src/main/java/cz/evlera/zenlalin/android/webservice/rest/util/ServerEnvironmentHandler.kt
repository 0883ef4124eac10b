/*
 * Maps each host type and server environment name to a base url, persists the chosen environment
 * through FastStorage, and derives a color, a host name or a url check from that choice.
 * Environment names are plain strings that must exactly match the literals in getColor and
 * getHostUrlDependOnTypeAndBuildFlavor. Any other stored value makes those methods throw
 * IllegalStateException.
 */
package cz.evlera.zenlalin.android.webservice.rest.util

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.HostUrlType
import cz.evlera.zenlalin.android.webservice.rest.HostUrlType.APP_ZENLALIN
import cz.evlera.zenlalin.android.webservice.rest.HostUrlType.GREY_LOG
import cz.evlera.zenlalin.android.webservice.rest.HostUrlType.WEB_ZENLALIN
import java.net.URI
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves server urls for a host type and a server environment,
 * and stores the selected environment in {@link [FastStorage]}.
 */
@Singleton
class ServerEnvironmentHandler @Inject constructor(
    private val fastStorage: FastStorage
) {

    /**
     * Each name here must have a branch in getColor and, for every host type, in the url table.
     */
    val serverEnvironments = listOf("staging", "production", "Staging OMNI")

    fun getEnvironmentSelection(): String = fastStorage.getServerEnvironment()

    fun getColor(): Int = when (getEnvironmentSelection()) {
        "staging" -> R.color.notice_400
        "production" -> R.color.success_400
        "Staging OMNI" -> R.color.danger_400
        else -> throw IllegalStateException("Unknown flavor")
    }

    /**
     * A null selection is stored as "production".
     */
    fun saveEnvironmentSelection(selectedEnvironment: String?) {
        fastStorage.setServerEnvironment(selectedEnvironment ?: "production")
    }

    /**
     * True when currentUrl begins with this host type's url for any listed environment; for
     * example, a production app url with a path appended matches.
     */
    fun shouldChangeUrl(
        hostUrlType: HostUrlType,
        currentUrl: String
    ) = serverEnvironments.any {
        currentUrl.startsWith(
            getHostUrlDependOnTypeAndBuildFlavor(
                hostUrlType,
                it
            )
        )

    }

    //returns only the host part of the url of the selected environment
    fun getHostUrlDependOnTypeAndSelectedFlavor(hostUrlType: HostUrlType): String {
        val hostUrl = getHostUrlDependOnTypeAndBuildFlavor(hostUrlType, fastStorage.getServerEnvironment())
        // URI.host drops scheme, port and path, so the GREY_LOG urls lose their 12222 port here.
        return URI(hostUrl).host
    }

    /**
     * Flavor is compared case-sensitively, so "Production" falls through to the throwing else.
     */
    fun getHostUrlDependOnTypeAndBuildFlavor(hostUrlType: HostUrlType, flavor: String) =
        when {
            hostUrlType == APP_ZENLALIN && flavor == "staging" -> "https://app.develop.staging.chatvendor.example/"
            hostUrlType == APP_ZENLALIN && flavor == "Staging OMNI" -> "https://app.omni.staging.chatvendor.example/"
            hostUrlType == APP_ZENLALIN && flavor == "production" -> "https://app.chatvendor.example/"
            hostUrlType == GREY_LOG && flavor == "staging" -> "http://graylogstaging.chatvendor.example:12222/"
            // "Staging OMNI" shares the staging Graylog and web urls; only its app url differs.
            hostUrlType == GREY_LOG && flavor == "Staging OMNI" -> "http://graylogstaging.chatvendor.example:12222/"
            hostUrlType == GREY_LOG && flavor == "production" -> "https://svc-anl-push.chatvendor.example:12222/"
            hostUrlType == WEB_ZENLALIN && flavor == "staging" -> "https://www.develop.staging.chatvendor.example/"
            hostUrlType == WEB_ZENLALIN && flavor == "Staging OMNI" -> "https://www.develop.staging.chatvendor.example/"
            hostUrlType == WEB_ZENLALIN && flavor == "production" -> "https://www.chatvendor.example/"
            else -> throw IllegalStateException("Unknown HostUrlType-Flavor combination")
        }

}
