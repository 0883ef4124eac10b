/*
 * Models a chatbot's behaviour as four settings: tone, talkativeness, confidence and emoji use.
 * Each setting is an enum with three levels. Every level carries a weight of 0.0, 0.5 or 1.0,
 * rising from its first constant to its last, plus a string resource for its label and a fixed
 * lowercase key required by EnumWithKey. Description has a key and a label but no weight, and
 * AiChatbotBehaviour does not hold one.
 */
package com.zenlalin.android.core.data.aichatbot

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.common.EnumWithKey

class AiChatbotBehaviour(
    val tone: Tone,
    val talkativeness: Talkativeness,
    val confidence: Confidence,
    val emoji: Emoji
) {

    /**
     * The four setting enums share this interface, so a level's weight and label can be read
     * without knowing which setting it belongs to.
     */
    interface CommunicationType {
        val weight: Float

        @get:StringRes
        val textRes: Int
    }

    /**
     * Unlike the setting enums, Description does not implement CommunicationType, so it has no
     * weight.
     */
    enum class Description(@StringRes val textRes: Int) : EnumWithKey {
        SUPPORT(R.string.ai_chatbot_behaviour_description_support){
            override val key = "support"
        },
        SALES(R.string.ai_chatbot_behaviour_description_sales){
            override val key = "sales"
        }

    }

    /**
     * Each constant overrides key in its own body instead of passing it to the constructor, and
     * weight grows in declaration order from FRIENDLY at 0.0 to PROFESSIONAL at 1.0.
     */
    enum class Tone(override val weight: Float, @StringRes override val textRes: Int) : CommunicationType,
        EnumWithKey {
        FRIENDLY(0.0f, R.string.ai_chatbot_behaviour_tone_friendly){
            override val key = "friendly"
        },
        CASUAL(0.5f, R.string.ai_chatbot_behaviour_tone_casual) {
            override val key = "casual"
        },
        PROFESSIONAL(1.0f, R.string.ai_chatbot_behaviour_tone_professional) {
            override val key = "professional"
        };
    }

    enum class Talkativeness(override val weight: Float, @StringRes override val textRes: Int) :
        CommunicationType, EnumWithKey {
        BRIEF(0.0f, R.string.ai_chatbot_behaviour_talkativness_brief){
            override val key = "brief"
        },
        AVERAGE(0.5f, R.string.ai_chatbot_behaviour_talkativness_average) {
            override val key = "average"
        },
        CHATTY(1.0f, R.string.ai_chatbot_behaviour_talkativness_chatty) {
            override val key = "chatty"
        };
    }

    enum class Confidence(override val weight: Float, @StringRes override val textRes: Int) : CommunicationType,
        EnumWithKey {
        PRUDENT(0.0f, R.string.ai_chatbot_behaviour_confidence_prudent){
            override val key = "prudent"
        },
        MODERATE(0.5f, R.string.ai_chatbot_behaviour_confidence_moderate) {
            override val key = "moderate"
        },
        CONFIDENT(1.0f, R.string.ai_chatbot_behaviour_confidence_confident) {
            override val key = "confident"
        };
    }

    /**
     * Follows the same scale as the other settings, with NO at 0.0, SPARINGLY at 0.5 and YES at
     * 1.0.
     */
    enum class Emoji(override val weight: Float, @StringRes override val textRes: Int) : CommunicationType, EnumWithKey {
        NO(0.0f, R.string.ai_chatbot_behaviour_emoji_no){
            override val key = "no"
        },
        SPARINGLY(0.5f, R.string.ai_chatbot_behaviour_emoji_sparingly){
            override val key = "sparingly"
        },
        YES(1.0f, R.string.ai_chatbot_behaviour_emoji_yes){
            override val key = "yes"
        };
    }
}
