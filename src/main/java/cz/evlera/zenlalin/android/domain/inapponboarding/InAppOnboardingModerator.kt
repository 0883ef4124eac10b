/*
 * Runs an onboarding script as a step machine whose current step lives in FastStorage. moderate
 * filters incoming steps, and proceed applies each accepted step: it triggers a side effect (open
 * or close the relay socket, log an analytics event or record a show-later time), stores the step,
 * then sends a batch of scripted chat texts behind a typing indicator into the relay's outbound
 * stream. persistData should run before messages go out, because the typing indicator and the
 * conversation check read the stored conversation and visitor ids. The banner and notification
 * flags are derived from the stored step.
 */
package cz.evlera.zenlalin.android.domain.inapponboarding

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep.*
import cz.evlera.zenlalin.android.data.websocket.MessageBatch
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.websocket.relay.InAppOnboardingMessageRelay
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.websocket.message.chat.ChatMessage
import cz.evlera.zenlalin.android.webservice.websocket.message.chat.ChatTyping

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

class InAppOnboardingModerator @Inject constructor(
    private val messageRelay: InAppOnboardingMessageRelay,
    private val fastStorage: FastStorage,
    private val analyticsCollector: AnalyticsCollector,
    @ApplicationContext private val context: Context
) {

    fun persistData(conversationId: String, visitorId: String) {
        fastStorage.inAppOnboardingConversationId = conversationId
        fastStorage.inAppOnboardingVisitorId = visitorId
    }

    fun initializeOnboarding() {
        proceed(CONVERSATION_INIT)
    }

    /**
     * The first dismissal while at SHOW_BANNER defers the banner and records the time. A dismissal
     * at any other step ends onboarding.
     */
    fun onBannerDismissed() {
        if (currentStep == SHOW_BANNER) {
            proceed(SHOW_BANNER_LATER)
        } else {
            finishOnboarding()
        }
    }

    /**
     * Synchronized so that one call's check and proceed finish before another moderate call reads
     * the stored step.
     */
    @Synchronized
    fun moderate(conversationId: String, step: InAppOnboardingStep) {
        // A step is accepted if onboarding is not finished, the step's order is above the stored
        // one and the conversation id matches. It is also accepted whenever the stored step's
        // order is at most CONVERSATION_INIT's, whatever the conversation.
        if (shouldProceedWithModeration(conversationId, step)) proceed(step)
    }

    /**
     * Steps not listed below, such as SHOW_BANNER or SHOW_NOTIFICATION, return early and change
     * neither storage nor the relay.
     */
    private fun proceed(step: InAppOnboardingStep) {
        @StringRes val messageIds: Array<Int> = when (step) {
            SHOW_BANNER_LATER -> {
                fastStorage.inAppOnboardingShowLaterMillis = System.currentTimeMillis()
                emptyArray()
            }
            CONVERSATION_INIT -> {
                messageRelay.openSocket()
                emptyArray()
            }
            CONVERSATION_OPENED -> {
                analyticsCollector.collectEvent("in-app-onboarding.start")
                arrayOf(
                    R.string.in_app_conversation_onboarding_message_scene01_02,
                    R.string.in_app_conversation_onboarding_message_scene01_03,
                    R.string.in_app_conversation_onboarding_message_scene02_01
                )
            }
            AGENT_REPLIED -> {
                analyticsCollector.collectEvent("in-app-onboarding.user-responded")
                arrayOf(
                    R.string.in_app_conversation_onboarding_message_scene03_01,
                    R.string.in_app_conversation_onboarding_message_scene04_01,
                    R.string.in_app_conversation_onboarding_message_scene04_02,
                    R.string.in_app_conversation_onboarding_message_scene05_01
                )
            }
            CONVERSATION_FINISHED -> {
                messageRelay.closeSocket()
                emptyArray()
            }
            RESOLVE_CONVERSATION_TOOLTIP_SHOWN,
            CONVERSATION_JOINED -> emptyArray()
            else -> return
        }
        // The step is stored even when there are no texts. In that case sendMessage returns
        // immediately and nothing is sent.
        fastStorage.inAppOnboardingStep = step
        val shouldAddDelay =
            step == CONVERSATION_JOINED || step == AGENT_REPLIED
        // For AGENT_REPLIED the four-message batch is posted 2000 ms later on the main looper. For
        // CONVERSATION_OPENED it is sent at once.
        sendMessage(
            shouldAddDelay,
            *messageIds.map { context.getString(it) }.toTypedArray()
        )
    }

    /**
     * If user has proceeded in this flow once already, subsequent messages from
     * different conversation IDs should not affect the old conversation.
     */
    private fun shouldProceedWithModeration(conversationId: String, step: InAppOnboardingStep) =
        (fastStorage.inAppOnboardingStep != CONVERSATION_FINISHED &&
            step.order > fastStorage.inAppOnboardingStep.order &&
            fastStorage.inAppOnboardingConversationId == conversationId)
            || currentStep.order <= CONVERSATION_INIT.order

    /**
     * Builds the batch with the typing indicator first, then one text message per string. For
     * example, AGENT_REPLIED yields five items.
     */
    private fun sendMessage(
        shouldAddDelay: Boolean,
        vararg texts: String
    ) {
        if (texts.isEmpty()) return
        val messages = texts
            .map(ChatMessage::createTextMessage)
        val batch = MessageBatch(listOf(createTypingMessage()) + messages)
        if (shouldAddDelay) {
            Handler(Looper.getMainLooper())
                .postDelayed({
                    messageRelay.outboundMessages.accept(batch)
                }, 2000L)
        } else {
            messageRelay.outboundMessages.accept(batch)
        }
    }

    private fun createTypingMessage() = ChatTyping.create(
        fastStorage.inAppOnboardingConversationId,
        fastStorage.inAppOnboardingVisitorId
    )

    /**
     * Read from storage on every access, so there is no cached copy to keep in sync.
     */
    val currentStep: InAppOnboardingStep get() = fastStorage.inAppOnboardingStep

    /**
     * Because && binds tighter than ||, this is true at SHOW_BANNER, or at SHOW_BANNER_LATER once
     * at least a day has passed.
     */
    val shouldShowBanner get() =
        currentStep == SHOW_BANNER
            || currentStep == SHOW_BANNER_LATER
            && wasBannerShowedBefore24Hours(fastStorage.inAppOnboardingShowLaterMillis)

    /**
     * abs makes the gap symmetric, so a stored time a day in the future also counts. A gap of 25
     * hours gives toDays 1, which is true, while 23 hours gives 0, which is false. A null time
     * gives false.
     */
    private fun wasBannerShowedBefore24Hours(lastBannerShowedMillis: Long?) =
        lastBannerShowedMillis?.let { millis ->
            TimeUnit.MILLISECONDS.toDays(abs(millis - System.currentTimeMillis())) >= 1
        } ?: false

    val shouldShowNotification get() = currentStep == SHOW_NOTIFICATION

    /**
     * Closes the relay socket and stores CONVERSATION_FINISHED. After that, the first condition in
     * shouldProceedWithModeration always fails.
     */
    fun finishOnboarding() {
        proceed(CONVERSATION_FINISHED)
    }
}
