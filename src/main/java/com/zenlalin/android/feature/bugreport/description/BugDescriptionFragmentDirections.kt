/*
 * Builds the argument-free action from the description step to the screenshot step. It is
 * reachable only through the companion, because the constructor is private.
 */
package com.zenlalin.android.feature.bugreport.description

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class BugDescriptionFragmentDirections private constructor() {
  companion object {
    fun actionBugDescriptionFragmentToBugScreenshotFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bugDescriptionFragment_to_bugScreenshotFragment)
  }
}
