/*
 * Parses a user-agent string once, when the object is built, using the ua_parser library. It
 * exposes the OS family, the browser family and a coarse browser tag. A null string or any
 * exception thrown while parsing leaves all three null.
 */
package cz.evlera.zenlalin.android.data.agent

import ua_parser.Client
import ua_parser.Parser

class UAParsedAgent(private val userAgent: String?) {
    private val parsedUserAgent: Client? = userAgent?.let { ua ->
        try {
            getParser().parse(ua)
        } catch (e: Exception) {
            null
        }
    }

    private fun getParser() = Parser()

    /**
     * This must stay below parsedUserAgent, because initializers run top to bottom and above it
     * this would read null.
     */
    val platform = parsedUserAgent?.os?.family

    val browser = parsedUserAgent?.userAgent?.family

    /**
     * Checks run top to bottom and the first match wins, so "Chrome Mobile" gives "chrome", and a
     * family that matches none gives "other".
     */
    val browserTag: String?
        get() = browser?.let { agent ->
            when {
                agent.contains("chrome", ignoreCase = true) -> "chrome"
                agent.contains("firefox", ignoreCase = true) -> "firefox"
                agent.contains("edge", ignoreCase = true) -> "edge"
                agent.contains("explorer", ignoreCase = true) -> "explorer"
                agent.contains("opera", ignoreCase = true) -> "opera"
                agent.contains("safari", ignoreCase = true) -> "safari"
                else -> "other"
            }
        }
}
