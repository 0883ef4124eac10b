/*
 * Bundles Play Core update info with its manager as a UiEffect.
 */
package com.zenlalin.android.core.data.conversation

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.zenlalin.android.common.ui.effect.UiEffect

/**
 * This is a plain class rather than a data class, so two effects with the same fields still
 * compare by identity.
 */
class StartUpdateFlowForResultUiEffect(
    val appUpdateInfo: AppUpdateInfo,
    val appUpdateManager: AppUpdateManager
) : UiEffect()
