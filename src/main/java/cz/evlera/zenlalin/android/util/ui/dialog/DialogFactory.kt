/*
 * Turns a DialogType into a finished alert dialog. show picks the fixed string, drawable and
 * button-style resources for that type and passes them to simpleAlertDialog. simpleAlertDialog
 * inflates a fresh dialog_zenlalin view, fills or hides each part, creates the AlertDialog and
 * wires the button listeners to the caller's callbacks. A value of -1 marks a title, message or
 * positive text to hide, and a null negative text hides the secondary button. Every call builds a
 * new dialog and nothing is kept between calls.
 */
package cz.evlera.zenlalin.android.util.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.evlera.zenlalin.android.R

/**
 * Builds and shows the app's alert dialogs from the shared dialog_zenlalin layout, with one fixed
 * set of texts, button style and image for each DialogType.
 */
class DialogFactory(private val context: Context) {

    /**
     * Shows the dialog at once, and the caller gets no handle to it. The when is used as an
     * expression over the enum, so it must stay exhaustive and each new DialogType needs its own
     * branch here. The callbacks reach the dialog only where a branch passes them on.
     */
    fun show(type: DialogType, positiveCallback: (() -> Unit)? = null, negativeCallback: (() -> Unit)? = null) {
        val dialog = when (type) {
            DialogType.SHORTCUT_DELETE -> {
                simpleAlertDialog(
                    R.string.shortcuts_detail_edit_dialog_delete_title,
                    R.string.shortcuts_detail_edit_dialog_delete_message,
                    R.string.general_delete,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.DANGER
                )
            }
            DialogType.AGENT_JOINT_DENIED -> {
                simpleAlertDialog(
                    R.string.conversation_detail_dialog_join_conversations_title,
                    R.string.conversation_detail_dialog_join_conversations_message,
                    R.string.conversation_detail_dialog_join_conversations_confirm,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.PRIMARY
                )
            }
            DialogType.LEAVE_CHAT_CONFIRMATION -> {
                simpleAlertDialog(
                    R.string.conversation_detail_dialog_leave_title,
                    R.string.conversation_detail_dialog_leave_message,
                    R.string.conversation_detail_dialog_leave_confirm,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.DANGER
                )
            }
            // The same string resource serves as the title and as the confirm-button text.
            DialogType.LOGOUT -> {
                simpleAlertDialog(
                    R.string.settings_button_logout,
                    R.string.settings_logout_dialog_title,
                    R.string.settings_button_logout,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.DANGER
                )
            }
            DialogType.DISCARD_CHANGES -> {
                simpleAlertDialog(
                    R.string.general_discard_changes_title,
                    R.string.general_discard_changes_message,
                    R.string.general_leave,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.DANGER
                )
            }
            // Passes null for the positive callback and the negative text, so any callbacks the
            // caller supplies are ignored. OK only dismisses, and no secondary button is shown.
            DialogType.EMAIL_TRANSCRIPT_LIMIT -> {
                simpleAlertDialog(
                    R.string.email_transcript_alert_count_limit_title,
                    R.string.email_transcript_alert_count_limit_message,
                    R.string.general_ok,
                    null,
                    null,
                    null,
                    ZenlalinDialogType.PRIMARY
                )
            }
            DialogType.FACEBOOK_DISCONNECT_CONFIRM -> {
                simpleAlertDialog(
                    R.string.facebook_messenger_you_were_disconnected_dialog_title,
                    R.string.facebook_messenger_you_were_disconnected_dialog_description,
                    R.string.facebook_messenger_you_were_disconnected_button_positive,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.DANGER
                )
            }
            DialogType.FAQ_CHATBOT_LAUNCH_CONFIRM -> {
                simpleAlertDialog(
                    R.string.faq_chatbot_not_edited_dialog_title,
                    R.string.faq_chatbot_not_edited_dialog_description,
                    R.string.faq_chatbot_question_button_launch,
                    positiveCallback,
                    R.string.general_back,
                    negativeCallback,
                    ZenlalinDialogType.PRIMARY
                )
            }
            DialogType.FAQ_CHATBOT_DELETE_CONFIRM -> {
                simpleAlertDialog(
                    R.string.faq_chatbot_dialog_delete_confirm_title,
                    R.string.faq_chatbot_dialog_delete_confirm_description,
                    R.string.general_delete,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.DANGER
                )
            }
            // A message of -1 hides the message view, leaving only the title and the buttons.
            DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM -> {
                simpleAlertDialog(
                    R.string.chatbot_open_conversation_dialog_title,
                    -1,
                    R.string.general_open,
                    positiveCallback,
                    R.string.general_cancel,
                    negativeCallback,
                    ZenlalinDialogType.PRIMARY
                )
            }
            // With no negative text the secondary button is hidden, so negativeCallback can never
            // run. The drawable fills the top image.
            DialogType.ZENLALIN_SETUP_SEND_EMAIL -> {
                simpleAlertDialog(
                    R.string.zenlalin_setup_email_title,
                    R.string.zenlalin_setup_email_description,
                    R.string.general_ok,
                    positiveCallback,
                    null,
                    null,
                    ZenlalinDialogType.PRIMARY,
                    R.drawable.img_zenlalin_setup_send_email
                )
            }
            DialogType.SMARTHUB_ONBOARDING -> {
                simpleAlertDialog(
                    R.string.smarthub_onboarding_dialog_title,
                    R.string.smarthub_onboarding_dialog_description,
                    R.string.general_ok,
                    positiveCallback,
                    null,
                    null,
                    ZenlalinDialogType.PRIMARY,
                    R.drawable.img_smarthub_onboarding_dialog
                )
            }
            // Uses the same top image as SMARTHUB_ONBOARDING.
            DialogType.COMMUNICATION_NOTIFICATION_REMOVED -> {
                simpleAlertDialog(
                    R.string.communication_notification_was_removed_title_android,
                    R.string.communication_notification_was_removed_description_android,
                    R.string.general_ok,
                    positiveCallback,
                    null,
                    null,
                    ZenlalinDialogType.PRIMARY,
                    R.drawable.img_smarthub_onboarding_dialog
                )
            }
        }

        dialog.show()
    }

    /**
     * Builds the dialog but does not show it. title, message and positiveText use -1 to mean
     * absent, while negativeText and topImage use null. For example, the
     * CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM branch passes message -1 and type PRIMARY. The
     * message view and the danger button are hidden, the primary button shows the open text and
     * the secondary button shows cancel.
     */
    private fun simpleAlertDialog(
        title: Int,
        message: Int,
        positiveText: Int,
        positiveCallback: (() -> Unit)?,
        negativeText: Int?,
        negativeCallback: (() -> Unit)?,
        type: ZenlalinDialogType,
        @DrawableRes topImage: Int? = null
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        // A new view is inflated on each call, so no two dialogs share views.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_zenlalin, null)

        if (title != -1) {
            view.findViewById<TextView>(R.id.titleTextView).apply { setText(title) }
        } else {
            view.findViewById<TextView>(R.id.titleTextView).apply { visibility = View.GONE }
        }

        if (message != -1) {
            view.findViewById<TextView>(R.id.messageTextView).apply { setText(message) }
        } else {
            view.findViewById<TextView>(R.id.messageTextView).apply { visibility = View.GONE }
        }

        if (topImage != null) {
            // Glide loads the drawable resource into the image view, using that same view as the
            // request's scope.
            Glide.with(view.findViewById<ImageView>(R.id.imageView)).load(topImage).into(view.findViewById(R.id.imageView))
        } else {
            view.findViewById<ImageView>(R.id.imageView).apply { visibility = View.GONE }
        }

        // When positiveText is set, exactly one of the primary and danger buttons is visible, and
        // the type decides which. Both are hidden when positiveText is -1.
        if (positiveText != -1 && type == ZenlalinDialogType.PRIMARY) {
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { visibility = View.GONE }
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { visibility = View.VISIBLE }
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { setText(positiveText) }
        } else if (positiveText != -1 && type == ZenlalinDialogType.DANGER) {
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { visibility = View.GONE }
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { visibility = View.VISIBLE }
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { setText(positiveText) }
        } else {
            view.findViewById<MaterialButton>(R.id.primaryButton).apply { visibility = View.GONE }
            view.findViewById<MaterialButton>(R.id.dangerButton).apply { visibility = View.GONE }
        }

        if (negativeText != null) {
            view.findViewById<MaterialButton>(R.id.secondaryButton).apply { setText(negativeText) }
        }
        // Visibility is set in both cases, so the layout's default never decides it.
        view.findViewById<MaterialButton>(R.id.secondaryButton).apply { visibility = if (negativeText != null) View.VISIBLE else View.GONE }

        // The dialog is created before the listeners so that their lambdas can capture it and call
        // dismiss.
        val dialog = builder
            .setView(view)
            .create()

        // positive and negative callbacks
        val positiveCallback = if (positiveCallback == null)
            // Inside this initializer the name positiveCallback still refers to the function
            // parameter, because the local val is not in scope until it is declared. After that,
            // the local listener shadows the parameter.
            View.OnClickListener {
                dialog.dismiss()
            }
        else
            View.OnClickListener {
                // Runs the caller's callback first and dismisses afterwards.
                positiveCallback()
                dialog.dismiss()
            }

        // Both positive buttons get the same listener, because which of them is visible depends on
        // the type.
        view.findViewById<MaterialButton>(R.id.primaryButton).setOnClickListener(positiveCallback)
        view.findViewById<MaterialButton>(R.id.dangerButton).setOnClickListener(positiveCallback)

        val negativeCallback = if (negativeCallback == null)
            View.OnClickListener {
                dialog.dismiss()
            }
        else
            View.OnClickListener {
                // With a callback, the negative listener only invokes that callback and does not
                // call dismiss, unlike the positive listener.
                negativeCallback()
            }

        view.findViewById<MaterialButton>(R.id.secondaryButton).setOnClickListener(negativeCallback)

        return dialog
    }
}
