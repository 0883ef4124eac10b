/*
 * Defines onboarding flows as a sealed Parcelable family, each pairing a preference key with an
 * ordered list of image, title and description resources. Chatbot is the single variant, with five
 * steps.
 */
package com.zenlalin.android.core.steponboarding

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenlalin.android.common.ui.R

import kotlinx.parcelize.Parcelize

/**
 * preferenceKey is the key under which a flow's state is stored, and steps is expected to be shown
 * in list order.
 */
sealed class StepOnboardingType(val preferenceKey: String, val steps: List<Step>) : Parcelable {

    /**
     * The annotations let lint check that each field holds a drawable or string resource id, not
     * an arbitrary Int.
     */
    data class Step(
        @DrawableRes val imageRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int
    )

    /**
     * As a data object, Chatbot has no constructor properties of its own, so its parceled form
     * carries no fields and the same singleton comes back on unparceling.
     */
    @Parcelize
    data object Chatbot : StepOnboardingType(
        preferenceKey = "preference.key.chabot.onboarding.seen",
        steps = listOf(
            Step(
                imageRes = R.drawable.img_chatbot_onboarding_1,
                titleRes = R.string.chatbot_onboarding_1_title,
                descriptionRes = R.string.chatbot_onboarding_1_description
            ),
            Step(
                imageRes = R.drawable.img_chatbot_onboarding_2,
                titleRes = R.string.chatbot_onboarding_2_title,
                descriptionRes = R.string.chatbot_onboarding_2_description
            ),
            Step(
                imageRes = R.drawable.img_chatbot_onboarding_3,
                titleRes = R.string.chatbot_onboarding_3_title,
                descriptionRes = R.string.chatbot_onboarding_3_description
            ),
            Step(
                imageRes = R.drawable.img_chatbot_onboarding_4,
                titleRes = R.string.chatbot_onboarding_4_title,
                descriptionRes = R.string.chatbot_onboarding_4_description
            ),
            Step(
                imageRes = R.drawable.img_chatbot_onboarding_5,
                titleRes = R.string.chatbot_onboarding_5_title,
                descriptionRes = R.string.chatbot_onboarding_5_description
            )
        )
    )
}
