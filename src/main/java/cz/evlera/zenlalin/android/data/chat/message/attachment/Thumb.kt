/*
 * Holds a thumbnail's URL, expiry, width and height; every field may be null.
 */
package cz.evlera.zenlalin.android.data.chat.message.attachment

data class Thumb(val url: String? = null, val expireAt: String? = null, val width: Int?, val height: Int?)
