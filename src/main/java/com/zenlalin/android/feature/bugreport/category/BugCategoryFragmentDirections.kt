/*
 * Builds the navigation from the category screen. Its single action takes no arguments, so it
 * carries only the action id for the description screen.
 */
package com.zenlalin.android.feature.bugreport.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class BugCategoryFragmentDirections private constructor() {
  companion object {
    public fun actionBugCategoryFragmentToBugDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bugCategoryFragment_to_bugDescriptionFragment)
  }
}
