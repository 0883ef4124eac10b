/*
 * Defines the in-app onboarding steps, each carrying a numeric order that rises down the list.
 */
package com.zenlalin.android.core.data.inapponboarding

enum class InAppOnboardingStep(val order: Int) {
    /**
     * NONE has order 0, below every other step.
     */
    NONE(0),
    SHOW_BANNER(20),
    SHOW_BANNER_LATER(21),
    CONVERSATION_INIT(100),
    CONVERSATION_CREATED(200),
    CONVERSATION_OPENED(300),
    CONVERSATION_JOINED(400),
    AGENT_REPLIED(500),
    RESOLVE_CONVERSATION_TOOLTIP_SHOWN(600),
    CONVERSATION_FINISHED(700),
}
