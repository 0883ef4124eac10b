/*
 * Error state that holds a Throwable rather than a string resource id.
 */
package cz.evlera.zenlalin.android.data.common

class ErrorThrowable(val error: Throwable) : ViewModelStatus()
