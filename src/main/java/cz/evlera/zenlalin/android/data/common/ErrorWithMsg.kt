/*
 * Error state holding a string resource id, as a type separate from Error.
 */
package cz.evlera.zenlalin.android.data.common

class ErrorWithMsg(val stringRes: Int) : ViewModelStatus()
