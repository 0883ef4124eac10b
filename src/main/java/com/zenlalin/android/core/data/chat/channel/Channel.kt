/*
 * Models each conversation channel as one variant of a closed, parcelable hierarchy. The base
 * constructor fixes a type string, an optional id, and the icon and label resources shown for the
 * channel. Variants without an id are singleton objects that pass null. The data classes take an
 * id, and some add per-channel state such as an integration email address or an availability
 * value. The companion constants supply the type strings that the variants pass up.
 */
package com.zenlalin.android.core.data.chat.channel

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Channel(
    open val type: String,
    open val id: String?,
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
) : Parcelable {

    @Parcelize
    data object Undefined : Channel("", id = null, iconRes = R.drawable.ic_alert_outline, textRes = R.string.general_save)

    @Parcelize
    data object Standard : Channel(
        TYPE_DEFAULT,
        null,
        R.drawable.ic_channel_live_chat,
        R.string.conversation_detail_channel_selector_live_chat,
    )

    @Parcelize
    data object Zenlalin : Channel(TYPE_ZENLALIN, null, R.drawable.ic_zenlalin, R.string.app_name)

    @Parcelize
    data class Integration(override val id: String?) : Channel(
        TYPE_INTEGRATION,
        id,
        R.drawable.ic_channel_integration,
        R.string.conversation_detail_channel_selector_app,
    )

    @Parcelize
    data class Email(override val id: String?) : Channel(
        TYPE_EMAIL,
        id,
        R.drawable.ic_channel_mail_alternate,
        R.string.conversation_detail_channel_selector_email,
    )

    @Parcelize
    data class EmailIntegration(
        override val id: String?,
        val integrationEmail: String = "",
        val isChannelAvailable: Boolean = true,
    ) : Channel(
        TYPE_EMAIL_INTEGRATION,
        id,
        R.drawable.ic_channel_mail_alternate,
        R.string.conversation_detail_channel_selector_email,
    )

    @Parcelize
    data object ChatbotResolved : Channel(
        TYPE_CHATBOT_RESOLVED,
        null,
        R.drawable.ic_channel_chatbot,
        R.string.bug_report_category_chatbot,
    )

    @Parcelize
    data class Messenger(
        override val id: String?,
        val deletedAt: String? = null,
        val availability: Availability = Availability.AVAILABLE,
    ) : Channel(
        TYPE_FACEBOOK,
        id,
        R.drawable.ic_channel_messenger,
        R.string.conversation_detail_channel_selector_facebook,
    )

    @Parcelize
    data class WhatsApp(
        override val id: String?,
        val deletedAt: String? = null,
        val availability: Availability = Availability.AVAILABLE,
    ) : Channel(
        TYPE_WHATS_APP,
        id,
        R.drawable.ic_channel_whatsapp,
        R.string.conversation_detail_channel_selector_whatsapp,
    )

    enum class Availability {
        CHANNEL_NOT_AVAILABLE,
        CHANNEL_DELETED,
        AVAILABLE
    }

    companion object {
        const val TYPE_DEFAULT = "default"
        const val TYPE_ZENLALIN = "zenlalin"
        const val TYPE_INTEGRATION = "app"
        const val TYPE_EMAIL = "email"
        const val TYPE_EMAIL_INTEGRATION = "email_integration"
        const val TYPE_CHATBOT_RESOLVED = "chatbot"
        const val TYPE_FACEBOOK = "facebook_messenger"
        const val TYPE_WHATS_APP = "whatsapp"
    }
}
