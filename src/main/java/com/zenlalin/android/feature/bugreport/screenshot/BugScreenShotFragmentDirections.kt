/*
 * Builds the argument-free navigation action from the screenshot step to the completion screen,
 * carrying only the action id.
 */
package com.zenlalin.android.feature.bugreport.screenshot

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

public class BugScreenShotFragmentDirections private constructor() {
  public companion object {
    public fun actionBugScreenshotFragmentToBugCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bugScreenshotFragment_to_bugCompleteFragment)
  }
}
