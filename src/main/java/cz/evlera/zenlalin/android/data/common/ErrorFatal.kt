/*
 * Error state with no payload; as an object, every use is one shared instance.
 */
package cz.evlera.zenlalin.android.data.common

object ErrorFatal : ViewModelStatus()
