package cz.evlera.zenlalin.android.ui.main

import cz.evlera.zenlalin.android.data.common.UiEffect

/**
 * Handled in MainActivity by opening the subscription expiration screen.
 */
object AuthenticationErrorUiEffect : UiEffect()
