/*
 * Parameterless UiEffect object; one shared instance serves every use of it.
 */
package cz.evlera.zenlalin.android.ui.chat

import cz.evlera.zenlalin.android.data.common.UiEffect

object UnblockLoadingUiEffect : UiEffect()
