/*
 * Destinations SplashViewModel can emit for the splash screen to act on.
 */
package cz.evlera.zenlalin.android.ui.splash

enum class SplashNextTarget {
    MAIN,
    FORCE_UPDATE,
    LOGIN
}
