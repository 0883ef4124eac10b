package cz.evlera.zenlalin.android.data.noconnection

/**
 * This enum tells if there is an internet connection or not.
 */
enum class InternetConnectionState {
    /**
     * There are only two states, with no unknown or pending value.
     */
    INTERNET_NOT_CONNECTED,
    INTERNET_CONNECTED
}
