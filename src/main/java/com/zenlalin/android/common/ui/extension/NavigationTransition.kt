/*
 * Predefined navigation option sets, one per transition style, each pairing enter and exit
 * animations for forward navigation with popEnter and popExit animations for going back.
 */
package com.zenlalin.android.common.ui.extension

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.zenlalin.android.common.ui.R

enum class NavigationTransition(val options: NavOptions) {
    /**
     * The new destination slides in while the old one fades out, and on back the previous
     * destination fades in while the current one slides out.
     */
    SIDE(navOptions {
        anim {
            enter = R.anim.slide_in
            exit = R.anim.fade_out
            popEnter = R.anim.fade_in
            popExit = R.anim.slide_out
        }
    }),
    /**
     * Same pattern as SIDE, using the slide_up and slide_down pair.
     */
    UP(navOptions {
        anim {
            enter = R.anim.slide_up
            exit = R.anim.fade_out
            popEnter = R.anim.fade_in
            popExit = R.anim.slide_down
        }
    }),
    /**
     * Every direction uses a plain fade.
     */
    FADE(navOptions {
        anim {
            enter = R.anim.fade_in
            exit = R.anim.fade_out
            popEnter = R.anim.fade_in
            popExit = R.anim.fade_out
        }
    })
}
