/*
 * Loading state with no data; it is an object, so every use is the same instance.
 */
package cz.evlera.zenlalin.android.data.common

object Loading : ViewModelStatus()
