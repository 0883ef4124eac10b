/*
 * Builds argument-free navigation actions out of this root screen. The private constructor leaves
 * the companion functions as the only entry points.
 */
package com.zenlalin.android.feature.facebook.root

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

internal class FacebookRootFragmentDirections private constructor() {

    companion object {
        fun actionFacebookRootFragmentToFacebookPagesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_facebookRootFragment_to_facebookPagesFragment)

        fun actionFacebookRootFragmentToFacebookConnectFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_facebookRootFragment_to_facebookConnectFragment)
    }
}
