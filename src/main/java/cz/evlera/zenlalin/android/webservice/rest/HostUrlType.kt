/*
 * Three host-kind constants; declaration order fixes their ordinals 0 to 2.
 */
package cz.evlera.zenlalin.android.webservice.rest

enum class HostUrlType {

    APP_ZENLALIN,
    WEB_ZENLALIN,
    GREY_LOG
}
