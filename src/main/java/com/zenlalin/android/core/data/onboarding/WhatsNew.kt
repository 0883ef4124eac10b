/*
 * One page of a what's-new screen, built from resource ids, with an optional button label.
 */
package com.zenlalin.android.core.data.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class WhatsNew(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @StringRes val buttonRes: Int? = null
)
