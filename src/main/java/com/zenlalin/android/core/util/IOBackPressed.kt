package com.zenlalin.android.core.util

/**
 * This interface enables listening to the device's back pressed button.
 */
interface IOBackPressed {

    /**
     * Triggered when back pressed on device while attached.
     */
    fun onBackPressed()
}
