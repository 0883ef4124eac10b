/*
 * Carries the two string navigation arguments of the sound selection screen and converts them to
 * and from a Bundle. fromBundle accepts only bundles where both keys exist with non-null values
 * and throws IllegalArgumentException otherwise, so a caller must supply both.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.sound

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SoundSelectionFragmentArgs(
    val defaultSelection: String,
    val requestKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads, or a round trip fails with a
        // missing-argument error.
        result.putString("defaultSelection", this.defaultSelection)
        result.putString("requestKey", this.requestKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoundSelectionFragmentArgs {
            // Set before reading so the bundle unpacks its contents with this class's loader.
            bundle.classLoader = SoundSelectionFragmentArgs::class.java.classLoader
            val __defaultSelection : String?
            if (bundle.containsKey("defaultSelection")) {
                __defaultSelection = bundle.getString("defaultSelection")
                if (__defaultSelection == null) {
                    throw IllegalArgumentException("Argument \"defaultSelection\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"defaultSelection\" is missing and does not have an android:defaultValue")
            }
            val __requestKey : String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestKey\" is missing and does not have an android:defaultValue")
            }
            return SoundSelectionFragmentArgs(__defaultSelection, __requestKey)
        }
    }
}
