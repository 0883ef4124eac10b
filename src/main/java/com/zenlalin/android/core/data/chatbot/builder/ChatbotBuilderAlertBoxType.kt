/*
 * Enumerates the alert boxes the chatbot builder can show. Each entry bundles Android resource ids
 * for an icon, an optional title, a description and optional button text, plus a flag marking it
 * as an error.
 */
package com.zenlalin.android.core.data.chatbot.builder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

/**
 * A null title or buttonText means that entry carries no resource for that part, while icon and
 * description are always non-null.
 */
enum class ChatbotBuilderAlertBoxType(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int?,
    @StringRes
    val description: Int,
    @StringRes
    val buttonText: Int?,
    val isError: Boolean,
) {
    LEADGEN_UPSELL(
        icon = R.drawable.ic_paid_badge,
        title = R.string.chatbot_builder_leadgen_upsell_alert_box_title,
        description = R.string.chatbot_builder_leadgen_upsell_alert_box_description,
        buttonText = R.string.chatbot_builder_leadgen_upsell_alert_box_button,
        isError = false,
    ),
    CHATBOT_TRANSFER_TO_SAME_CHATBOT(
        icon = R.drawable.ic_info_filled,
        title = null,
        description = R.string.chatbot_builder_chatbot_transfer_alert_box_same_chatbot,
        buttonText = null,
        isError = false,
    ),
    /**
     * This is the only entry with isError set to true.
     */
    CHATBOT_TRANSFER_NOT_VALID(
        icon = R.drawable.ic_info_filled,
        title = null,
        description = R.string.chatbot_builder_chatbot_transfer_alert_box_target_chatbot_deleted,
        buttonText = null,
        isError = true,
    ),
    /**
     * NONE still has to supply an icon and a description because those fields are non-nullable, so
     * it uses the general empty-field string.
     */
    NONE(
        icon = R.drawable.ic_info_filled,
        title = null,
        description = R.string.general_empty_field,
        buttonText = null,
        isError = false,
    ),
}
