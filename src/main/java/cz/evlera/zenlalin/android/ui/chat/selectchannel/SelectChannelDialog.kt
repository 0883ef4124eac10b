/*
 * Dialog fragment that lets the user pick a chat channel. newInstance stores the online flag and
 * the channel list in the arguments, and onCreateDialog reads them back. It shows one button for
 * each channel kind found in the list and hides the rest. A tap passes the chosen channel to the
 * callback set through setOnChannelSelectedListener, then dismisses the dialog.
 */
package cz.evlera.zenlalin.android.ui.chat.selectchannel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.util.extensions.setVisible

class SelectChannelDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.dialog_channel_selection, null)
        // Missing arguments or a missing channel list throw, so the dialog must be created through
        // newInstance.
        val channels = arguments?.getParcelableArrayList<Channel>(KEY_CHANNELS) ?: throw IllegalArgumentException()
        val isVisitorOnline = (arguments ?: throw IllegalArgumentException()).getBoolean(KEY_IS_VISITOR_ONLINE)
        layout.findViewById<View>(R.id.standardChannelButton)?.setupChannelChangeButton(
            channels.takeIf { isVisitorOnline }?.find { channel -> channel is Channel.Standard }
        )
        layout.findViewById<View>(R.id.emailChannelButton)?.setupChannelChangeButton(
            channels.find { channel -> channel is Channel.Email }
        )
        layout.findViewById<View>(R.id.messengerChannelButton)?.setupChannelChangeButton(
            channels.find { channel -> channel is Channel.Messenger }
        )
        return MaterialAlertDialogBuilder(requireContext())
            .setView(layout)
            .setNegativeButton(R.string.general_cancel) { _, _ -> }
            .create()
    }

    /**
     * A null channel hides the button and leaves it without a click listener.
     */
    private fun View.setupChannelChangeButton(channel: Channel?) {
        this.setVisible(channel != null)
        if (channel == null) return
        setOnClickListener {
            channelChangedCallback(channel)
            dismiss()
        }
    }

    fun setOnChannelSelectedListener(channelChangedCallback: (Channel) -> Unit) {
        this.channelChangedCallback = channelChangedCallback
    }

    /**
     * Must be set before any button is tapped, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var channelChangedCallback: (Channel) -> Unit

    companion object {
        private const val KEY_CHANNELS = "key.channels"
        private const val KEY_IS_VISITOR_ONLINE = "key.is.visitor.online"

        fun newInstance(isVisitorOnline: Boolean, availableChannels: List<Channel>) =
            SelectChannelDialog().apply {
                arguments = bundleOf(
                    KEY_IS_VISITOR_ONLINE to isVisitorOnline,
                    KEY_CHANNELS to ArrayList(availableChannels)
                )
            }
    }
}
