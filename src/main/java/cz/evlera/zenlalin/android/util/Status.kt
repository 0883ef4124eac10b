/*
 * Equality and hash use only id, so separate instances sharing an id compare equal.
 */
package cz.evlera.zenlalin.android.util

sealed class Status(val id: Int) {
    override fun equals(other: Any?): Boolean {
        return other is Status && other.id == id
    }

    override fun hashCode(): Int = id
}
