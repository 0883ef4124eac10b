/*
 * An upsell UI effect for a usage type. It carries a nullable chat start config, a flag for
 * whether it came from a conversation, and a context that defaults to NONE.
 */
package com.zenlalin.android.core.data.subscription.uiffect

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType

/**
 * As a plain class, it gets no generated equals, copy or componentN functions.
 */
class UsageUpsell(
    val usage: UsageType,
    val chatStartConfig: ChatStartConfig?,
    val isFromConversation: Boolean,
    val context: UpsellContext = UpsellContext.NONE
) : UiEffect()
