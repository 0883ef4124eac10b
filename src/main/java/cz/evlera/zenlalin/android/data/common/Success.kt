/*
 * Status wrapping result data of any type, and empty() wraps Unit when there is nothing to return.
 */
package cz.evlera.zenlalin.android.data.common

class Success<T>(val data: T) : ViewModelStatus() {
    companion object {
        fun empty() = Success(Unit)
    }
}
