/*
 * Status with no data, a singleton like the other payload-free states.
 */
package cz.evlera.zenlalin.android.data.common

object Ready : ViewModelStatus()
