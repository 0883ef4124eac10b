/*
 * Error status carrying a string resource id, and general() builds one with the internet-check
 * message.
 */
package cz.evlera.zenlalin.android.data.common

import com.zenlalin.android.feature.R

class Error(val stringRes: Int) : ViewModelStatus() {
    companion object {
        fun general() = Error(R.string.error_please_check_internet)
    }
}
