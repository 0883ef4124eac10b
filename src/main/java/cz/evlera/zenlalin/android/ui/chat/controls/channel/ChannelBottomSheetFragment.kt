/*
 * Shows a bottom sheet where the user picks the channel a conversation continues on (live chat,
 * messenger or email), and from which a dialog to add or edit the visitor's email can be opened.
 * newInstance packs the channel list, the current selection, visitor and contact ids and a
 * messenger flag into arguments. onViewCreated reads these back into selectedChannel and
 * availableChannels, wires the row listeners, then calls refreshUI to check the matching radio
 * button and grey out rows with no channel. Tapping a row reports the first channel of that kind
 * through channelChangedCallback and dismisses the sheet. The host may push later changes through
 * the public refreshUI, which needs the view to exist because it calls requireView.
 */
package cz.evlera.zenlalin.android.ui.chat.controls.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.ui.chat.emaildialog.AddVisitorEmailDialog
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.extensions.toast

class ChannelBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Must be assigned by the host before any row is tapped; reading this lateinit property unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var channelChangedCallback: (channel: Channel) -> Unit
    /**
     * Starts from the arguments in onViewCreated and is replaced only by the public refreshUI;
     * both fields drive the private refreshUI.
     */
    private var selectedChannel: Channel? = null
    private var availableChannels: List<Channel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before the dialog is built, so the theme applies to the sheet itself.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_channel, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to false, an empty list and null, so the sheet still opens,
        // with every channel row disabled.
        val isMessengerChannelAvailable = arguments?.getBoolean(KEY_IS_FACEBOOK_CHANNEL_AVAILABLE) ?: false
        availableChannels = arguments?.getParcelableArrayList(KEY_CHANNELS) ?: emptyList()
        selectedChannel = arguments?.getParcelable<Channel>(KEY_SELECTED_CHANNEL)

        view.findViewById<Button>(R.id.addEmailButton).setOnClickListener {
            activity?.supportFragmentManager?.let {
                val visitorId = arguments?.getString(KEY_VISITOR_ID)
                val contactId = arguments?.getString(KEY_CONTACT_ID)

                // The email dialog needs at least one id; with both null a connectivity toast is
                // shown instead. The hash passed on is the id of the first Email channel, or null
                // when there is none.
                if (visitorId != null || contactId != null) {
                    AddVisitorEmailDialog.newInstance(
                        visitorId = visitorId,
                        contactId = contactId,
                        hash = availableChannels.firstOrNull { it is Channel.Email }
                            ?.id
                    ).show(it, AddVisitorEmailDialog::class.simpleName)
                } else {
                    context?.toast(R.string.error_please_check_internet)
                }
            }
        }

        val hasAvailableLiveChatApiChannel = availableChannels.any { it is Channel.Standard }
        view.findViewById<View>(R.id.liveChatWrapper).let { liveChat ->
            // Live chat is hidden only when it has no channel and messenger can be used instead
            liveChat.isVisible = hasAvailableLiveChatApiChannel || !isMessengerChannelAvailable
            val radioButton = requireView().findViewById<RadioButton>(R.id.liveChatRadioButton)
            // The row checks its own radio button and clears the other two itself. The callback
            // and dismissal run only if a Standard channel exists; otherwise the button stays
            // checked and nothing is reported.
            liveChat.setOnClickListener {
                radioButton.isChecked = true
                requireView().findViewById<RadioButton>(R.id.messengerRadioButton).isChecked = false
                requireView().findViewById<RadioButton>(R.id.emailRadioButton).isChecked = false
                availableChannels.firstOrNull { it is Channel.Standard }?.let {
                    channelChangedCallback(it)
                    dismissWithDelay()
                }
            }
        }

        // Visibility follows only the messenger flag, not whether the list holds a Messenger
        // channel; refreshUI separately disables the row when none is present.
        view.findViewById<View>(R.id.messengerWrapper).let { messenger ->
            messenger.isVisible = isMessengerChannelAvailable
            val radioButton = requireView().findViewById<RadioButton>(R.id.messengerRadioButton)
            messenger.setOnClickListener {
                requireView().findViewById<RadioButton>(R.id.liveChatRadioButton)?.isChecked = false
                requireView().findViewById<RadioButton>(R.id.emailRadioButton).isChecked = false
                radioButton.isChecked = true
                availableChannels.firstOrNull { it is Channel.Messenger }?.let {
                    channelChangedCallback(it)
                    dismissWithDelay()
                }
            }
        }

        // The email row is always visible; like the other rows it reports only when an Email
        // channel exists.
        view.findViewById<LinearLayout>(R.id.emailWrapper).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.liveChatRadioButton).isChecked = false
            requireView().findViewById<RadioButton>(R.id.messengerRadioButton).isChecked = false
            requireView().findViewById<RadioButton>(R.id.emailRadioButton).isChecked = true
            availableChannels.firstOrNull { it is Channel.Email }?.let {
                channelChangedCallback(it)
                dismissWithDelay()
            }
        }

        requireView().findViewById<Button>(R.id.closeButton).setOnClickListener {
            dismissWithDelay()
        }

        // Syncs the radio buttons and row states with the values just read from the arguments.
        refreshUI()
    }

    fun refreshUI(
        selectedChannel: Channel,
        availableChannels: List<Channel>,
    ) {
        // Redraws only when the selection differs by equality or the list size changes. For
        // example, with the same selection, going from [Standard, Email] to [Standard, Messenger]
        // keeps the size at 2, so nothing is redrawn.
        if (!(this.selectedChannel == selectedChannel && this.availableChannels.size == availableChannels.size)) {
            this.selectedChannel = selectedChannel
            this.availableChannels = availableChannels
            refreshUI()
        }
    }

    /**
     * First checks the radio button matching the selected channel's type, then runs each row
     * through toggleChannelLineView. Because that step unchecks disabled rows, a selected channel
     * whose kind is absent from availableChannels ends with no button checked.
     */
    private fun refreshUI() {
        requireView().findViewById<RadioButton>(R.id.liveChatRadioButton)?.isChecked =
            selectedChannel is Channel.Standard
        requireView().findViewById<RadioButton>(R.id.emailRadioButton)?.isChecked =
            selectedChannel is Channel.Email


        requireView().findViewById<RadioButton>(R.id.messengerRadioButton)?.isChecked =
            selectedChannel is Channel.Messenger

        toggleChannelLineView(
            enable = availableChannels.any { it is Channel.Standard },
            wrapper = requireView().findViewById<LinearLayout>(R.id.liveChatWrapper),
            radioButton = requireView().findViewById<RadioButton>(R.id.liveChatRadioButton),
            imageView = requireView().findViewById<ImageView>(R.id.liveChatImageView),
            textView = requireView().findViewById<TextView>(R.id.liveChatTextView)
        )

        toggleChannelLineView(
            enable = availableChannels.any { it is Channel.Messenger },
            wrapper = requireView().findViewById<LinearLayout>(R.id.messengerWrapper),
            radioButton = requireView().findViewById<RadioButton>(R.id.messengerRadioButton),
            imageView = requireView().findViewById<ImageView>(R.id.messengerImageView),
            textView = requireView().findViewById<TextView>(R.id.messengerTextView)
        )

        // An existing Email channel switches the button label from add to edit, and the same flag
        // enables the email row.
        val isEmailAvailable = availableChannels.any { it is Channel.Email }
        requireView().findViewById<Button>(R.id.addEmailButton).setText(
            if (isEmailAvailable) R.string.conversation_detail_channel_selector_button_edit_email
            else R.string.conversation_detail_channel_selector_button_add_email
        )

        toggleChannelLineView(
            enable = isEmailAvailable,
            wrapper = requireView().findViewById<LinearLayout>(R.id.emailWrapper),
            radioButton = requireView().findViewById<RadioButton>(R.id.emailRadioButton),
            imageView = requireView().findViewById<ImageView>(R.id.emailImageView),
            textView = requireView().findViewById<TextView>(R.id.emailTextView)
        )
    }

    /**
     * Puts one channel row into its enabled or disabled look. When disabled, its radio button is
     * unchecked and disabled and it gets grey tints; when enabled, it gets the primary colours.
     * Both the radio button and the wrapper get the same enabled flag.
     */
    private fun toggleChannelLineView(
        enable: Boolean,
        wrapper: LinearLayout,
        radioButton: RadioButton,
        imageView: ImageView,
        textView: TextView
    ) {
        if (!enable) radioButton?.isChecked = false

        radioButton.isEnabled = enable
        wrapper.isEnabled = enable

        // The icon tint and its background tint use paired shades (500 and 200) of the same
        // palette, so the two change together.
        imageView.imageTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (enable) R.color.primary_500 else R.color.grey_500
        )
        imageView.backgroundTintList = ContextCompat.getColorStateList(
            requireContext(),
            if (enable) R.color.primary_200 else R.color.grey_200
        )

        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enable) R.color.text_color_primary else R.color.grey_400
            )
        )
    }

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads
         * them back.
         */
        private const val KEY_CHANNELS = "key.channels"
        private const val KEY_SELECTED_CHANNEL = "key.selected_channel"
        private const val KEY_IS_FACEBOOK_CHANNEL_AVAILABLE = "key.is_facebook_channel_available"
        private const val KEY_VISITOR_ID = "key.visitor.id"
        private const val KEY_CONTACT_ID = "key.contact.id"

        /**
         * Builds the fragment with everything it needs stored in arguments, so the values come
         * back when the system recreates the fragment. The callback is not part of the arguments
         * and must be set on the instance separately.
         */
        fun newInstance(
            selectedChannel: Channel,
            availableChannels: List<Channel>,
            visitorId: String?,
            contactId: String?,
            isMessengerChannelAvailable: Boolean
        ) = ChannelBottomSheetFragment().also { fragment ->
            fragment.arguments = bundleOf(
                KEY_CHANNELS to availableChannels,
                KEY_SELECTED_CHANNEL to selectedChannel,
                KEY_IS_FACEBOOK_CHANNEL_AVAILABLE to isMessengerChannelAvailable,
                KEY_SELECTED_CHANNEL to selectedChannel,
                KEY_VISITOR_ID to visitorId,
                KEY_CONTACT_ID to contactId,
            )
        }
    }
}
