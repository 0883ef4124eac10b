/*
 * Navigation directions for the connect screen: two actions with no arguments, one to the pages
 * list and one to the page-type bottom sheet.
 */
package com.zenlalin.android.feature.facebook.connect

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

/**
 * The private constructor leaves only the companion's factory functions for use.
 */
class FacebookConnectFragmentDirections private constructor() {
  companion object {
    fun actionFacebookConnectFragmentToFacebookPagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_facebookConnectFragment_to_facebookPagesFragment)

    fun actionFacebookConnectFragmentToFacebookConnectSelectBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_facebookConnectFragment_to_facebookConnectSelectBottomSheet)
  }
}
