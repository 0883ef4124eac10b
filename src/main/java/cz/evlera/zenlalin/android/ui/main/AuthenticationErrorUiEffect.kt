/*
 * A UI effect marking an authentication error, which MainActivity handles by opening the
 * subscription expiration screen.
 */
package cz.evlera.zenlalin.android.ui.main

import com.zenlalin.android.common.ui.effect.UiEffect

object AuthenticationErrorUiEffect : UiEffect()
