/*
 * Contract for acting on a UiEffect inside a fragment, given a launcher for billing intents, plus
 * a shared result key.
 */
package com.zenlalin.android.common.ui.effect

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

interface UiEffectProcessor {

    fun process(uiEffect: UiEffect, fragment: Fragment, billingLauncher: ActivityResultLauncher<Intent>)

    companion object {
        const val KEY_PACKAGE_UPDATED_SUCCESS = "key.package.updated.success"
    }
}
