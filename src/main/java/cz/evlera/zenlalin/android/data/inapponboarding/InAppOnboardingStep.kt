package cz.evlera.zenlalin.android.data.inapponboarding

/**
 * Onboarding step.
 * [order] gives the position of the step in the onboarding flow.
 */
enum class InAppOnboardingStep(val order: Int) {
    /**
     * Gaps between order values let a step be placed in between without renumbering, as
     * SHOW_BANNER_LATER is at 21.
     */
    NONE(0),
    SHOW_NOTIFICATION(10),
    SHOW_BANNER(20),
    SHOW_BANNER_LATER(21),
    CONVERSATION_INIT(100),
    CONVERSATION_CREATED(200),
    CONVERSATION_OPENED(300),
    CONVERSATION_JOINED(400),
    AGENT_REPLIED(500),
    RESOLVE_CONVERSATION_TOOLTIP_SHOWN(600),
    CONVERSATION_FINISHED(700);
}
