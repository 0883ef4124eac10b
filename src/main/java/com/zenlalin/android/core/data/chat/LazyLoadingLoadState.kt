/*
 * Holds whether a load is running and its total size, if known.
 */
package com.zenlalin.android.core.data.chat

data class LazyLoadingLoadState(
    val loading: Boolean,
    val totalSize: Int?,
)
