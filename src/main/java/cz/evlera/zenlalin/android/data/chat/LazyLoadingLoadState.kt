/*
 * Pairs a loading flag with an optional total size, which can be null.
 */
package cz.evlera.zenlalin.android.data.chat

data class LazyLoadingLoadState(val loading: Boolean,
                           val totalSize: Int?)
