/*
 * Loading marker whose only state is whether work is in progress.
 */
package cz.evlera.zenlalin.android.data.common

data class LazyLoading(val inProgress: Boolean)
