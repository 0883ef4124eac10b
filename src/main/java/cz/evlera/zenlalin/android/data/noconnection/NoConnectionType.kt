/*
 * Connection states, each with a numeric error code, where only OK (code -1) counts as connected.
 */
package cz.evlera.zenlalin.android.data.noconnection

enum class NoConnectionType(val errorCode: Int) {
    OK(-1),
    NO_INTERNET_CONNECTION(0),
    SERVER_STATUS(1),
    WEB_SOCKET_SERVER(2),
    ;

    fun isConnected() = this == OK
}
