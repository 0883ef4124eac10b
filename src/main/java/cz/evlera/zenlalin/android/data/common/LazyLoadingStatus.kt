/*
 * Loading state with no payload; match it by identity or type.
 */
package cz.evlera.zenlalin.android.data.common

object LazyLoadingStatus : ViewModelStatus()
