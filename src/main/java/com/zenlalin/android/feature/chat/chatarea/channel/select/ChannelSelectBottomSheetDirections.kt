/*
 * Builds the navigation action that moves from the channel-select bottom sheet to the
 * add-visitor-email dialog. The action packs a visitor id, a contact id and an email into its
 * argument Bundle, and callers obtain it only through the companion factory.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

class ChannelSelectBottomSheetDirections private constructor() {
    private data class ActionChannelSelectBottomSheetToAddVisitorEmailDialog(
        val visitorId: String?,
        val contactId: String?,
        val email: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_channelSelectBottomSheet_to_addVisitorEmailDialog

        /**
         * Each read of this property builds a new Bundle. All three values may be null, and
         * putString stores a null under its key instead of leaving the key out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitorId", this.visitorId)
                result.putString("contactId", this.contactId)
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        fun actionChannelSelectBottomSheetToAddVisitorEmailDialog(
            visitorId: String?,
            contactId: String?,
            email: String?
        ): NavDirections =
            ActionChannelSelectBottomSheetToAddVisitorEmailDialog(
                visitorId,
                contactId,
                email
            )
    }
}
