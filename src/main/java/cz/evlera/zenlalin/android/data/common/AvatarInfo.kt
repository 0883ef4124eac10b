/*
 * Avatar initials with a text and background colour pair held as strings.
 */
package cz.evlera.zenlalin.android.data.common

data class AvatarInfo(
    val initials: String,
    val color: AvatarColor,
) {
    data class AvatarColor(val text: String, val bg: String)
}
