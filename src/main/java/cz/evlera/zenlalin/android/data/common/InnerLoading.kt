/*
 * Loading state with no payload, a distinct singleton from Loading and LazyLoadingStatus.
 */
package cz.evlera.zenlalin.android.data.common

object InnerLoading : ViewModelStatus()
