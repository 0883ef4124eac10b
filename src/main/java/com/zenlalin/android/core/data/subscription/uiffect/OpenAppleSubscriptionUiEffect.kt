/*
 * A single stateless UI effect; as a data object, it is one shared instance.
 */
package com.zenlalin.android.core.data.subscription.uiffect

import com.zenlalin.android.common.ui.effect.UiEffect

data object OpenAppleSubscriptionUiEffect : UiEffect()
