package com.zenlalin.android.common.ui.extension

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

fun Fragment.registerActivityLauncher(
    successCallback: (Intent?) -> Unit,
    failCallback: ((Int) -> Unit)? = null
): ActivityResultLauncher<Intent> {
    // Must be registered before the fragment reaches STARTED, for example as a property
    // initializer. Every result other than RESULT_OK, including cancellation, goes to failCallback
    // with its code.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            successCallback.invoke(result.data)
        } else {
            failCallback?.invoke(result.resultCode)
        }
    }
}

/**
 * Simple extension function for fragment navigation
 * @param destination Int, NavDirections or NavDeepLinkRequest
 * @param transition Type of transition
 * @param popupTo Pass fragmentId or null
 * @param popUpInclusive pop fragment from stack
 */
fun NavController.navigateScreen(
    destination: Any,
    transition: NavigationTransition = NavigationTransition.SIDE,
    @IdRes popupTo: Int? = null,
    popUpInclusive: Boolean = false
) {

    // With popupTo, new options copy the transition's four animations and add the pop target.
    // Without it, transition.options is used unchanged.
    val options = if (popupTo != null) {
        NavOptions.Builder()
            .setPopUpTo(popupTo, popUpInclusive)
            .setEnterAnim(transition.options.enterAnim)
            .setExitAnim(transition.options.exitAnim)
            .setPopEnterAnim(transition.options.popEnterAnim)
            .setPopExitAnim(transition.options.popExitAnim)
            .build()
    } else transition.options

    // An Int destination navigates with the same options and no arguments. Any
    // other type does nothing.
    when (destination) {
        is NavDirections -> navigate(destination, options)
        is NavDeepLinkRequest -> navigate(destination, options)
        is Int -> navigate(destination, null, options)
    }

}
