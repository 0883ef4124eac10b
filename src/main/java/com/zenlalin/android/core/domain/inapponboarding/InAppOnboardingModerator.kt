/*
 * Runs a scripted in-app onboarding chat as a step machine whose current step is kept in
 * FastStorage. Callers store the conversation and visitor ids, start the flow, then report steps
 * through moderate, which accepts only forward steps for the stored conversation. An accepted step
 * may open or close the relay socket and push a batch of localized scripted texts, led by a typing
 * event, to the relay's outbound stream. Whether the banner shows is derived from the stored step
 * and the time it was postponed.
 */
package com.zenlalin.android.core.domain.inapponboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.websocket.MessageBatch
import com.zenlalin.android.core.domain.websocket.relay.InAppOnboardingMessageRelay
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.webservice.websocket.message.chat.ChatMessageEvent
import com.zenlalin.android.core.webservice.websocket.message.chat.ChatTyping
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class InAppOnboardingModerator @Inject constructor(
    private val messageRelay: InAppOnboardingMessageRelay,
    private val fastStorage: FastStorage,
    @ApplicationContext private val context: Context
) {

    /**
     * moderate checks against this stored conversation id, so this must be called before moderate
     * can accept any step.
     */
    fun persistData(conversationId: String, visitorId: String) {
        fastStorage.inAppOnboardingConversationId = conversationId
        fastStorage.inAppOnboardingVisitorId = visitorId
    }

    fun initializeOnboarding() {
        proceed(InAppOnboardingStep.CONVERSATION_INIT)
    }

    /**
     * Only a dismissal during SHOW_BANNER postpones the banner. From any other step the flow is
     * finished and the socket closed.
     */
    fun onBannerDismissed() {
        if (currentStep == InAppOnboardingStep.SHOW_BANNER) {
            proceed(InAppOnboardingStep.SHOW_BANNER_LATER)
        } else {
            finishOnboarding()
        }
    }

    /**
     * Synchronized so that the check against the stored step and the write in proceed act as one
     * unit for concurrent callers.
     */
    @Synchronized
    fun moderate(conversationId: String, step: InAppOnboardingStep) {
        if (shouldProceedWithModeration(conversationId, step)) {
            proceed(step)
        }
    }

    private fun proceed(step: InAppOnboardingStep) {

        val messages = when(step) {
            InAppOnboardingStep.CONVERSATION_INIT -> {
                messageRelay.openSocket()
                emptyList()
            }
            InAppOnboardingStep.CONVERSATION_OPENED -> {
                listOf(
                    R.string.in_app_conversation_onboarding_message_scene01_02,
                    R.string.in_app_conversation_onboarding_message_scene01_03,
                    R.string.in_app_conversation_onboarding_message_scene02_01
                )
            }
            InAppOnboardingStep.CONVERSATION_FINISHED -> {
                messageRelay.closeSocket()
                emptyList()
            }
            InAppOnboardingStep.AGENT_REPLIED -> {
                listOf(
                    R.string.in_app_conversation_onboarding_message_scene03_01,
                    R.string.in_app_conversation_onboarding_message_scene04_01,
                    R.string.in_app_conversation_onboarding_message_scene04_02,
                    R.string.in_app_conversation_onboarding_message_scene05_01
                )
            }
            InAppOnboardingStep.SHOW_BANNER_LATER -> {
                fastStorage.inAppOnboardingShowLaterMillis = System.currentTimeMillis()
                emptyList()
            }
            InAppOnboardingStep.CONVERSATION_JOINED -> {
                emptyList()
            }
            InAppOnboardingStep.RESOLVE_CONVERSATION_TOOLTIP_SHOWN -> {
                emptyList()
            }
            else -> return
        }

        // Steps not listed above have already returned, so they are never stored. A step is saved
        // only after its socket or timestamp side effect.
        fastStorage.inAppOnboardingStep = step

        // The delay only matters for a non-empty list, since sendMessage returns early when there
        // are no messages.
        val shouldAddDelay = step == InAppOnboardingStep.CONVERSATION_JOINED || step == InAppOnboardingStep.AGENT_REPLIED
        sendMessage(shouldAddDelay, *messages.map { context.getString(it) }.toTypedArray())
    }

    /**
     * Needs a matching conversation id and then either a forward move or a stored step ordered at
     * or below CONVERSATION_INIT. A forward move means a higher order than the stored step, unless
     * that step is CONVERSATION_FINISHED. A repeated step is rejected because its order is not
     * greater.
     */
    private fun shouldProceedWithModeration(conversationId: String, step: InAppOnboardingStep) =
        fastStorage.inAppOnboardingConversationId == conversationId
                && ((fastStorage.inAppOnboardingStep != InAppOnboardingStep.CONVERSATION_FINISHED && step.order > fastStorage.inAppOnboardingStep.order) || currentStep.order <= InAppOnboardingStep.CONVERSATION_INIT.order)

    private fun sendMessage(shouldAddDelay: Boolean, vararg messages: String) {

        if (messages.isEmpty()) return

        val formattedMessages = messages.map { ChatMessageEvent.createTextMessage(it) }
        val messageBatch = MessageBatch(listOf(ChatTyping) + formattedMessages)

        if (shouldAddDelay) {
            // The delayed batch goes out 2000 ms later on the main thread; the undelayed one goes
            // out on the caller's thread.
            Handler(Looper.getMainLooper()).postDelayed ({
                messageRelay.outboundMessages.accept(messageBatch)
            }, 2000)
        } else {
            messageRelay.outboundMessages.accept(messageBatch)
        }
    }

    val currentStep get() = fastStorage.inAppOnboardingStep

    /**
     * && binds before ||, so SHOW_BANNER always shows the banner. SHOW_BANNER_LATER shows it only
     * after a whole day: stored 30 hours ago gives toDays 1 and true, while 23 hours gives 0 and
     * false.
     */
    val shouldShowBanner get() = currentStep == InAppOnboardingStep.SHOW_BANNER || currentStep == InAppOnboardingStep.SHOW_BANNER_LATER && wasBannerShowedBefore24Hours(fastStorage.inAppOnboardingShowLaterMillis)

    private fun wasBannerShowedBefore24Hours(lastBannerShowedMillis: Long?) = lastBannerShowedMillis != null  && TimeUnit.MILLISECONDS.toDays(abs(lastBannerShowedMillis - System.currentTimeMillis())) >= 1

    fun finishOnboarding() {
        proceed(InAppOnboardingStep.CONVERSATION_FINISHED)
    }
}
