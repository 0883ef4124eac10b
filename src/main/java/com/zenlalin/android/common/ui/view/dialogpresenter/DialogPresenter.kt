/*
 * Builds and shows confirmation and notice dialogs from a fixed set of cases. `show` maps each
 * DialogType to string resources, a button style, an optional top image and the caller's
 * callbacks. It then hands them to `simpleAlertDialog`, which inflates one shared layout, fills or
 * hides its parts and wires the buttons. Each call creates a new dialog and nothing is kept
 * between calls. A button press runs its callback, if one was forwarded, and then dismisses the
 * dialog.
 */
package com.zenlalin.android.common.ui.view.dialogpresenter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.DialogZenlalinBinding
import com.zenlalin.android.common.ui.view.button.DialogButtonsView

/**
 * Holds only the Context used for the builder, the inflater and the dialog. That Context must be
 * able to host a dialog window, typically an Activity.
 */
class DialogPresenter(private val context: Context) {
    /**
     * Both callbacks are optional, and each branch decides whether to forward them. Most branches
     * drop negativeCallback, so their secondary button only closes the dialog. For example, a
     * negativeCallback passed with LOGOUT has no effect, while
     * CHATBOT_BUILDER_CHATBOT_EDITED_NOT_PUBLISHED calls it before dismissing. Closing the dialog
     * by any means other than its two buttons runs neither callback, because no cancel or dismiss
     * listener is set.
     */
    fun show(
        type: DialogType,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
    ) {
        // The `when` is an expression with no `else`, so it must cover every DialogType value.
        // Adding a value to DialogType will not compile until a branch is added here.
        val dialog = when (type) {
            // Branches that leave out negativeCallback get its default of null in
            // simpleAlertDialog. That behaves the same as passing null explicitly.
            DialogType.SHORTCUT_DELETE -> {
                simpleAlertDialog(
                    title = R.string.shortcuts_detail_edit_dialog_delete_title,
                    message = R.string.shortcuts_detail_edit_dialog_delete_message,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.AGENT_JOINT_DENIED -> {
                simpleAlertDialog(
                    title = R.string.conversation_detail_dialog_join_conversations_title,
                    message = R.string.conversation_detail_dialog_join_conversations_message,
                    positiveText = R.string.conversation_detail_dialog_join_conversations_confirm,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = null,
                )
            }

            DialogType.LEAVE_CHAT_CONFIRMATION -> {
                simpleAlertDialog(
                    title = R.string.conversation_detail_dialog_leave_title,
                    message = R.string.conversation_detail_dialog_leave_message,
                    positiveText = R.string.conversation_detail_dialog_leave_confirm,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.LOGOUT -> {
                simpleAlertDialog(
                    title = R.string.settings_button_logout,
                    message = R.string.settings_logout_dialog_title,
                    positiveText = R.string.settings_button_logout,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.DISCARD_CHANGES -> {
                simpleAlertDialog(
                    title = R.string.general_discard_changes_title,
                    message = R.string.general_discard_changes_message,
                    positiveText = R.string.general_leave,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            // Notice-only dialog. With negativeText null the secondary button is hidden, and with
            // positiveCallback null the single button just dismisses.
            DialogType.EMAIL_TRANSCRIPT_LIMIT -> {
                simpleAlertDialog(
                    title = R.string.email_transcript_alert_count_limit_title,
                    message = R.string.email_transcript_alert_count_limit_message,
                    positiveText = R.string.general_ok,
                    positiveCallback = null,
                    negativeText = null,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = null,
                )
            }

            DialogType.FACEBOOK_DISCONNECT_CONFIRM -> {
                simpleAlertDialog(
                    title = R.string.facebook_messenger_you_were_disconnected_dialog_title,
                    message = R.string.facebook_messenger_you_were_disconnected_dialog_description,
                    positiveText = R.string.facebook_messenger_you_were_disconnected_button_positive,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.CHATBOT_DELETE -> {
                simpleAlertDialog(
                    title = R.string.faq_chatbot_dialog_delete_confirm_title,
                    message = R.string.faq_chatbot_dialog_delete_confirm_description,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.CHATBOT_IDENTITY_DELETE -> {
                simpleAlertDialog(
                    title = R.string.chatbot_identity_dialog_delete_confirm_title,
                    message = R.string.chatbot_identity_dialog_delete_confirm_description,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            // `message = -1` is the value simpleAlertDialog checks for. This dialog therefore
            // shows only its title and buttons, and the message view is set to GONE.
            DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM -> {
                simpleAlertDialog(
                    title = R.string.chatbot_open_conversation_dialog_title,
                    message = -1,
                    positiveText = R.string.general_open,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            // The only branch that supplies a top image. Glide loads it into the image view, which
            // every other branch hides. It is also a single-button dialog, because negativeText is
            // null.
            DialogType.ZENLALIN_SETUP_SEND_EMAIL -> {
                simpleAlertDialog(
                    title = R.string.zenlalin_setup_email_title,
                    message = R.string.zenlalin_setup_email_description,
                    positiveText = R.string.general_ok,
                    positiveCallback = positiveCallback,
                    negativeText = null,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = R.drawable.img_zenlalin_setup_send_email,
                )
            }

            // One of three branches, with the next one and CHATBOT_SETTINGS_FEEDBACK, that forward
            // negativeCallback. Here the "later" button can run caller code before the dialog
            // closes.
            DialogType.CHATBOT_BUILDER_CHATBOT_EDITED_NOT_PUBLISHED -> {
                simpleAlertDialog(
                    title = R.string.chatbot_builder_publish_dialog_title,
                    message = R.string.chatbot_builder_publish_dialog_description,
                    positiveText = R.string.chatbot_builder_root_publish,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.chatbot_builder_publish_dialog_button_negative_later,
                    negativeCallback = negativeCallback,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = null,
                )
            }

            DialogType.CHATBOT_BUILDER_AUTO_MESSAGE_EDITED_NOT_PUBLISHED -> {
                simpleAlertDialog(
                    title = R.string.chatbot_builder_auto_msg_publish_dialog_title,
                    message = R.string.chatbot_builder_auto_msg_publish_dialog_description,
                    positiveText = R.string.chatbot_builder_root_publish,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.chatbot_builder_publish_dialog_button_negative_later,
                    negativeCallback = negativeCallback,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = null,
                )
            }

            DialogType.CHATBOT_DELETE_REPLY_CONFIRM -> {
                simpleAlertDialog(
                    title = R.string.chatbot_builder_delete_node_title,
                    message = R.string.chatbot_builder_delete_node_message,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    negativeCallback = null,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            // Forwards both callbacks and sets allButtonsAsSecondary, so the primary button's
            // style gets overridden after its type is set.
            DialogType.CHATBOT_SETTINGS_FEEDBACK -> {
                simpleAlertDialog(
                    title = R.string.chatbot_settings_feedback_dialog_title,
                    message = R.string.chatbot_settings_feedback_dialog_title,
                    positiveText = R.string.chatbot_settings_feedback_dialog_yes,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.chatbot_settings_feedback_dialog_no,
                    negativeCallback = negativeCallback,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = null,
                    allButtonsAsSecondary = true,
                )
            }

            DialogType.TAG_DELETE -> {
                simpleAlertDialog(
                    title = R.string.tag_detail_dialog_delete_title,
                    message = R.string.tag_detail_dialog_delete_message,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.AGENT_INVITATION_CANCEL -> {
                simpleAlertDialog(
                    title = R.string.agents_invitation_cancel_title,
                    message = R.string.agents_invitation_cancel_message,
                    positiveText = R.string.general_cancel,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_no,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.AGENT_DELETE -> {
                simpleAlertDialog(
                    title = R.string.agents_delete_title,
                    message = R.string.agents_delete_message,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            // Single-button case. negativeText and positiveCallback are null, so only the primary
            // button shows and it only dismisses.
            DialogType.LIMITED_ACCESS_AGENT -> {
                simpleAlertDialog(
                    title = R.string.conversation_detail_auth_form_upsell_limited_access_title,
                    message = R.string.conversation_detail_auth_form_upsell_limited_access_description,
                    positiveText = R.string.general_cancel,
                    positiveCallback = null,
                    negativeText = null,
                    dialogButtonType = DialogButtonsView.Type.PRIMARY,
                    topImage = null,
                    allButtonsAsSecondary = true,
                )
            }

            DialogType.CONVERSATION_DELETE -> {
                simpleAlertDialog(
                    title = R.string.conversations_dialog_delete_conversation_title,
                    message = R.string.conversations_dialog_delete_conversation_message,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.CONTACT_PROPERTY_DELETE -> {
                simpleAlertDialog(
                    title = R.string.contact_property_detail_delete_conversation_title,
                    message = R.string.contact_property_detail_delete_conversation_message,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }

            DialogType.AI_SOURCE_DELETE -> {
                simpleAlertDialog(
                    title = R.string.ai_sources_alert_delete_title,
                    message = R.string.ai_sources_alert_delete_description,
                    positiveText = R.string.general_delete,
                    positiveCallback = positiveCallback,
                    negativeText = R.string.general_cancel,
                    dialogButtonType = DialogButtonsView.Type.DANGER,
                    topImage = null,
                )
            }
        }
        // The dialog is shown at once and not returned, so callers get no handle to close it. It
        // closes through its buttons or the dialog's default cancel behaviour.
        dialog.show()
    }

    /**
     * Assembles one dialog from resource IDs. A value of -1 for title or message hides that text
     * view, a null topImage hides the image, and a null negativeText hides the secondary button.
     * The AlertDialog is created but not shown, which leaves show() to decide when it appears.
     */
    private fun simpleAlertDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positiveText: Int,
        positiveCallback: (() -> Unit)?,
        @StringRes negativeText: Int? = null,
        negativeCallback: (() -> Unit)? = null,
        dialogButtonType: DialogButtonsView.Type,
        @DrawableRes topImage: Int? = null,
        allButtonsAsSecondary : Boolean = false
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        // Inflated with no parent and not attached. The dialog takes the root view through setView
        // below.
        val binding = DialogZenlalinBinding.inflate(LayoutInflater.from(context), null, false)

        // Any value other than -1 goes to setText as a string resource ID. If that ID does not
        // resolve, setText throws instead of hiding the view.
        if (title != -1) {
            binding.titleTextView.setText(title)
        } else {
            binding.titleTextView.visibility = View.GONE
        }

        if (message != -1) {
            binding.messageTextView.setText(message)
        } else {
            binding.messageTextView.visibility = View.GONE
        }

        // GONE rather than INVISIBLE removes the view's space, so a dialog without an image keeps
        // no blank gap for it.
        if (topImage == null) {
            binding.imageView.visibility = View.GONE
        } else {
            // `Glide.with(view)` ties the load to the lifecycle of the view's host, and
            // `load(Int)` treats the value as a drawable resource ID.
            Glide.with(binding.imageView).load(topImage).into(binding.imageView)
        }

        binding.buttons.setType(dialogButtonType)
        binding.buttons.primaryButtonText(positiveText)
        // Only CHATBOT_SETTINGS_FEEDBACK and LIMITED_ACCESS_AGENT set this. The override call
        // comes after setType and the primary text.
        if(allButtonsAsSecondary) {
            binding.buttons.overridePrimaryButtonStyleAsSecondary()
        }

        // When negativeText is null no text is set, and the next step hides the secondary button.
        if (negativeText != null) {
            binding.buttons.secondaryButtonText(negativeText)
        }

        // Visibility follows negativeText alone, not negativeCallback. A label with no callback
        // still shows a button that only dismisses. A callback with no label can never be
        // triggered.
        binding.buttons.showSecondaryButton(negativeText != null)

        // The dialog is created before the click handlers are built, because both handlers capture
        // `dialog` in order to dismiss it.
        val dialog = builder.setView(binding.root).create()
        // Swaps the window's background for a transparent drawable, so the builder's default
        // dialog background does not frame the inflated layout. `window` is nullable, hence the
        // safe call.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The callback runs before dismiss, so it executes while the dialog is still on screen. If
        // it throws, dismiss is skipped and the dialog stays open.
        val primaryOnClick: () -> Unit = if (positiveCallback != null) {
            {
                positiveCallback()
                dialog.dismiss()
            }
        } else {
            { dialog.dismiss() }
        }

        binding.buttons.primaryOnClick(primaryOnClick)

        // Same pattern as the primary handler, but built as a View.OnClickListener because
        // secondaryOnClick takes a listener rather than a Kotlin function.
        val secondaryOnClick: View.OnClickListener = if (negativeCallback != null) {
            View.OnClickListener {
                negativeCallback()
                dialog.dismiss()
            }
        } else {
            // Used by every branch that passes no negativeCallback, which is all but three, so
            // those secondary buttons only close the dialog.
            View.OnClickListener { dialog.dismiss() }
        }

        binding.buttons.secondaryOnClick(secondaryOnClick)

        // Returned unshown. The caller in show() is responsible for calling show().
        return dialog
    }
}
