/*
 * Holds an account key, which may be null, and its group names.
 */
package cz.evlera.zenlalin.android.data.user

data class Account(
    val key: String?,
    val groups: List<String>,
)
