/*
 * Hosts the chat composer: the message input, the send, attachment, tag, shortcut and AI-reply
 * buttons, the join and unblock buttons, a channel selector and a click-blocking overlay.
 * viewModelAttach must run first: it wires the attachment list and click handlers that dispatch
 * ChatUiAction values to ChatViewModel. It also observes the attachments LiveData and the uiEffect
 * Rx stream, whose subscription is cleared when the lifecycle owner is destroyed. setChatControls
 * then re-applies visibility, hints and enabled states from the current chat state each time it is
 * called. Shortcut and emoji insertion edit the input only through messageInputText and
 * messageInputSelection, which read and write the EditText directly.
 */
package com.zenlalin.android.feature.chat.chatarea

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.extension.getPickFileOrImageIntent
import com.zenlalin.android.common.ui.extension.getTempFileUri
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.core.R
import com.zenlalin.android.common.ui.R as CommonR
import com.zenlalin.android.core.data.chat.ChatUiState
import com.zenlalin.android.core.data.chat.ChatUpsellConfig
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.core.data.emoji.EmojiMaps
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.util.extensions.disposeWith
import com.zenlalin.android.core.util.extensions.splitAtIndex
import com.zenlalin.android.feature.chat.ChatFragment
import com.zenlalin.android.feature.chat.ChatFragmentDirections
import com.zenlalin.android.feature.chat.ChatViewModel
import com.zenlalin.android.feature.chat.adapter.pendingfile.AttachmentsAdapter
import com.zenlalin.android.feature.chat.chatarea.channel.ChannelChatArea
import com.zenlalin.android.feature.chat.mvi.ChatUiAction
import com.zenlalin.android.feature.databinding.ViewChatAreaBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ChatAreaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Holds the uiEffect subscription made in bindViewModel. It is cleared, not disposed, on the
     * owner's onDestroy, so the same container can take new subscriptions if viewModelAttach runs
     * again.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Inflated with attachToRoot = true, so the layout's views become children of this
     * FrameLayout. It is public, so the hosting code can reach the child views.
     */
    val binding =
        ViewChatAreaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Regular expression pattern for matching partial emoji shortcodes at the end of the text.
     * A partial shortcode starts with a colon (:) followed by zero or more letters, digits,
     * underscores, plus signs, or hyphens.
     */
    private val emojiShortcodePartialRegex = Regex(":([a-zA-Z0-9_+-]*)$")

    /**
     * Lazy initialization of the AttachmentsAdapter.
     * The adapter shows the pending file attachments.
     */
    private val attachmentsAdapter: AttachmentsAdapter by lazy {
        // The callback only dispatches the removal. The displayed list is replaced when the
        // attachments observer in bindViewModel calls submitList with the new files.
        AttachmentsAdapter { item ->
            /**
             * if a file is removed from the adapter, dispatch the removal to the `viewModel`.
             */
            viewModel?.dispatch(ChatUiAction.RemoveAttachment(file = item))
        }
    }

    /**
     * A [ChatViewModel] instance.
     * This property is assigned a value later in the code.
     * */
    private var viewModel: ChatViewModel? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * A [ChatFragment] instance.
     * This property is assigned a value later in the code.
     * */
    internal var fragment: ChatFragment? = null
    /**
     * Null until viewModelAttach runs. Every use goes through ?., so collapse requests made before
     * attachment are dropped.
     */
    private var callbacks: ChatControlsCallbacks? = null
    /**
     * Kept so that setupMessageInput can remove the previous emoji watcher before adding a new
     * one. Without this, each setChatControls call would stack another watcher on the same
     * EditText.
     */
    private var emojiTextWatcher: TextWatcher? = null

    /**
     * A property that initializes the Uri object when it is first accessed.
     */
    val cameraFileUri: Uri? by lazy {
        // Created on first access and then reused for every file-picker launch, so all launches
        // share one temporary Uri.
        context.getTempFileUri()
    }

    /**
     * The getter reads the toggle's selected state, so the backing field is never read. The setter
     * lifts the line limit to Int.MAX_VALUE when expanded and restores the resource limit when
     * collapsed. The same selected state decides which callback the toggle's click handler calls.
     */
    var isInputExpanded: Boolean = false
        get() = binding.expandToggleButton.isSelected
        set(value) {
            if (value) {
                binding.messageInput.maxLines = Int.MAX_VALUE
            } else {
                binding.messageInput.maxLines = resources.getInteger(R.integer.input_max_lines)
            }
            binding.expandToggleButton.isSelected = value
            field = value
        }

    /**
     * The getter always reads the live EditText, so the backing field only records the last value
     * written. The setter replaces the whole text, which fires every attached TextWatcher,
     * including the emoji watcher and the send-state watcher.
     */
    private var messageInputText: String = ""
        get() {
            return binding.messageInput.text.toString()
        }
        private set(value) {
            binding.messageInput.setText(value)
            field = value
        }

    /**
     * The getter returns selectionEnd, so when a range is selected its end is used. The setter
     * collapses the selection to a single index, which must lie within 0..text length or
     * setSelection throws IndexOutOfBoundsException.
     */
    private var messageInputSelection: Int = 0
        get() {
            return binding.messageInput.selectionEnd
        }
        private set(value) {
            binding.messageInput.setSelection(value)
            field = value
        }

    /**
     * Decides in insertShortcutOnProperPosition whether a shortcut goes in at the cursor or is
     * appended to the end.
     */
    private val isMessageCursorVisible: Boolean
        get() {
            return binding.messageInput.isCursorVisible
        }

    /**
     * Function to attach the parameters for functionality with viewModels of the Fragment.
     *
     * @param fragment the fragment hosting the chat.
     * @param chatViewModel the ViewModel for the chat.
     * @param fileResultLauncher an activityResult contract used for working with file picker.
     * @param fragmentManager a fragment manager for the chat.
     * @param viewLifecycleOwner the lifecycle owner used to observe the ViewModel.
     * @param callbacks callbacks for the chat controls.
     */
    fun viewModelAttach(
        fragment: ChatFragment,
        chatViewModel: ChatViewModel,
        fileResultLauncher: ActivityResultLauncher<Intent>,
        fragmentManager: FragmentManager,
        viewLifecycleOwner: LifecycleOwner,
        callbacks: ChatControlsCallbacks
    ) {
        // The pending attachments are shown as a horizontal list.
        binding.pendingFiles.adapter = attachmentsAdapter
        binding.pendingFiles.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // This watcher is added on every viewModelAttach call, so attaching twice adds a second
        // watcher that does the same work.
        binding.messageInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    // Enabled when there is text or at least one attachment. For example, empty
                    // text with 2 files enables the button, while empty text with no files greys
                    // it out and makes it unclickable.
                    setSendAndAiReplyButtonEnabled((s != null && s.isNotEmpty()) || attachmentsAdapter.itemCount > 0)
                }
            }
        )

        // Listeners and subscriptions are registered before the fields below are assigned. Paths
        // that go through viewModel?. or callbacks?. do nothing until these assignments run.
        setupButtons(chatViewModel, callbacks, fileResultLauncher)
        bindViewModel(chatViewModel, viewLifecycleOwner)

        this.fragment = fragment
        this.fragmentManager = fragmentManager
        this.viewModel = chatViewModel
        this.callbacks = callbacks
    }

    private fun setupButtons(
        chatViewModel: ChatViewModel,
        callbacks: ChatControlsCallbacks,
        fileResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The enabled state of this button is set separately in setupIconControlColor.
        binding.tagButton.setOnClickListener {
            chatViewModel.dispatch(ChatUiAction.OpenTags())
        }

        binding.fileUploadButton.setOnClickListener {
            // The midterm event goes through viewModel?., so it is skipped if no view model is
            // attached. The picker intent is built with cameraFileUri.
            viewModel?.midTermEventOccurred("chat.input-area.attachments")
            fileResultLauncher.launch(context.getPickFileOrImageIntent(cameraFileUri))
        }

        binding.unblockButton.setOnClickListener {
            callbacks.onUserBlock()
        }

        // Sends a string snapshot of the input. The field is cleared only when a
        // ClearMessageInputUiEffect arrives, and taps reach this handler only while
        // setSendAndAiReplyButtonEnabled has made the button clickable.
        binding.sendButton.setOnClickListener {
            chatViewModel.dispatch(ChatUiAction.SendMessage(text = binding.messageInput.text.toString()))
        }

        binding.shortcutsButtonSecondary.setOnClickListener {
            chatViewModel.dispatch(ChatUiAction.OpenShortcuts)
        }

        // Selected means expanded. This handler only reports to the host through callbacks; it
        // does not change isInputExpanded itself.
        binding.expandToggleButton.setOnClickListener {
            if (binding.expandToggleButton.isSelected) {
                callbacks.onInputCollapseCallback()
            } else {
                callbacks.onInputExpandCallback()
            }
        }

        binding.joinButton.setOnClickListener {
            // agentsInChat is read only when isAgentConnected is false or null; when it is true
            // the list counts as null and Join is sent. For example, not connected with one agent
            // listed gives AgentAlreadyInChat, and an empty or null list gives Join.
            val agentsInChat = if (chatViewModel.isAgentConnected.value != true) {
                chatViewModel.agentsInChat.value
            } else null
            if (!agentsInChat.isNullOrEmpty()) {
                chatViewModel.dispatch(ChatUiAction.AgentAlreadyInChat)
            } else {
                chatViewModel.dispatch(ChatUiAction.Join())
            }
        }

        binding.aiReplyAssistantButton.setOnClickListener {
            // The AI reply options receive the current input text as a string snapshot.
            chatViewModel.dispatch(ChatUiAction.OpenAiReplyAssistantOptions(text = binding.messageInput.text.toString()))
        }
    }

    private fun bindViewModel(
        chatViewModel: ChatViewModel,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // This observer enables the send button from files or text alone. It does not check the
        // channel list the way setupMessageInput does, so whichever of them runs last decides the
        // state.
        with(chatViewModel) {
            // observe viewModel attachments and update UI
            attachments.observe(viewLifecycleOwner) { files ->
                setSendAndAiReplyButtonEnabled(files.isNotEmpty() || messageInputText.isNotEmpty())
                attachmentsAdapter.submitList(files)
            }
        }

        // Effects are observed on the main thread because they touch views. Every effect resets
        // both loading indicators. For example, JoinChatLoadingUiEffect turns join loading on and
        // unblock loading off, and any later effect turns join loading off again.
        val schedulerDisposable = chatViewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiEffect ->
                binding.joinButton.setLoading(uiEffect is ChatViewModel.JoinChatLoadingUiEffect)
                binding.unblockButton.setLoading(uiEffect is ChatViewModel.UnblockLoadingUiEffect)

                // Clears the text in place, which fires the watchers, and asks the host to
                // collapse the input.
                if (uiEffect is ChatViewModel.ClearMessageInputUiEffect) {
                    binding.messageInput.text.clear()
                    callbacks?.onInputCollapseCallback()
                } else if (uiEffect is ChatViewModel.ConversationDraft) {
                    // Setting the text fires the watchers, and then the enabled state is forced
                    // from the draft alone, ignoring attachments. The EditText is handed to
                    // observeMessageInput each time a draft effect arrives.
                    messageInputText = uiEffect.draft
                    setSendAndAiReplyButtonEnabled(uiEffect.draft.isNotEmpty())
                    chatViewModel.observeMessageInput(binding.messageInput)
                } else if (uiEffect is ChatViewModel.EnhancedText) {
                    // Replaces the whole input. No selection is set here, so the cursor ends
                    // wherever setText leaves it.
                    messageInputText = uiEffect.text
                }
            }, {
                // Errors are logged. Under RxJava rules an onError ends the subscription, so no
                // later effects reach this view.
                Timber.e(it)
            })
        // Ties the subscription to compositeDisposable so that the onDestroy observer below can
        // release it.
        schedulerDisposable.disposeWith(compositeDisposable)
        // A new lifecycle observer is added on every bindViewModel call. onDestroy clears all
        // subscriptions held by the composite.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                compositeDisposable.clear()
            }
        })
    }

    /**
     * Re-applies the whole composer state and should be called again whenever any argument
     * changes. The calls are ordered because later steps read view state that earlier steps set.
     */
    fun setChatControls(
        agentConnected: Boolean,
        isBlocked: Boolean,
        chatUiState: ChatUiState,
        availableChannels: List<Channel>,
        selectedChannel: Channel,
        isInternetConnected: Boolean,
        visitorEmail: String?
    ) {
        // Must run first, because shouldHideInput below reads the join and unblock visibility it
        // sets.
        setupJoinUnblockButtons(availableChannels, agentConnected, isBlocked, chatUiState.isZenlalinChat, chatUiState.chatUpsellConfig, selectedChannel, isInternetConnected)

        setupIconControlColor(availableChannels, agentConnected, chatUiState.chatUpsellConfig, isBlocked)

        val isZenlalinChat = chatUiState.isZenlalinChat
        // If either button is visible, the input is made INVISIBLE rather than GONE, so it keeps
        // its layout space.
        val shouldHideInput = binding.joinButton.isVisible || binding.unblockButton.isVisible
        setupMessageInput(selectedChannel, visitorEmail, availableChannels, isZenlalinChat, shouldHideInput, isInternetConnected, chatUiState.chatUpsellConfig)
        // For non-Email channels this calls the collapse callback on every call, even when the
        // input is already collapsed.
        setExpandButton(selectedChannel, isBlocked, agentConnected)
        setChannelSelector(isBlocked, selectedChannel, availableChannels, chatUiState.isMessengerAvailable, isInternetConnected, chatUiState.chatUpsellConfig)

        setupOverlay(chatUiState.chatUpsellConfig)
    }

    /**
     * The overlay is shown only when the conversation limit is reached. The listener is replaced
     * on each call, so a tap dispatches the latest config, and only when a view model is attached.
     */
    private fun setupOverlay(chatUpsellConfig: ChatUpsellConfig) {
        binding.clickOverlay.isVisible = chatUpsellConfig.conversationLimitReached
        binding.clickOverlay.setOnClickListener {
            if (this.viewModel != null) {
                this.viewModel?.dispatch(ChatUiAction.OpenUpSell(config = chatUpsellConfig))
            }
        }
    }

    private fun setChannelSelector(
        isBlocked: Boolean,
        selectedChannel: Channel,
        availableChannels: List<Channel>,
        isMessengerAvailable: Boolean,
        isInternetConnected: Boolean,
        chatUpsellConfig: ChatUpsellConfig
    ) {
        binding.apply {
            // The Compose content is set again on every setChatControls call, so the selector is
            // rebuilt with the current arguments.
            channelSelector.setComposeContent {
                // The Balloon supplies the tooltip passed into content. Inside, isLiveChat is true
                // when any Standard channel exists, isDisabled is true when any ChatbotResolved
                // channel exists, and the remembered click lambda is rebuilt whenever one of its
                // keys changes.
                Balloon(
                    builder = rememberBalloonBuilder {
                        setTextResource(CommonR.string.conversation_detail_channel_email_integration_tooltip)
                        setHeight(Int.MIN_VALUE)
                        setPadding(4.dp)
                        setArrowOrientation(ArrowOrientation.TOP)
                        setTextColorResource(CommonR.color.white_constant)
                        setBackgroundColorResource(CommonR.color.tooltip_color)
                    },
                    content = { tooltip ->
                        val showStandardChannel = availableChannels.any { channel -> channel is Channel.Standard }
                        val showWhatsAppChannel = availableChannels.any { channel -> channel is Channel.WhatsApp }
                        val isAiReplyAvailable = availableChannels.any { channel -> channel is Channel.ChatbotResolved }
                        val isLimitReached = chatUpsellConfig.conversationLimitReached

                        val openChannelSelectBottomSheet = remember(
                            tooltip,
                            this@ChatAreaView,
                            selectedChannel,
                            availableChannels,
                            isMessengerAvailable
                        ) {
                            { channel: Channel ->
                                if (channel is Channel.EmailIntegration) {
                                    // Clicking an EmailIntegration channel only shows the tooltip
                                    // and never opens the channel bottom sheet.
                                    tooltip.showAtCenter()
                                } else {
                                    // Navigation goes through fragment?., so before
                                    // viewModelAttach a click does nothing. The channel list is
                                    // passed to the bottom sheet as an array.
                                    fragment?.findNavController()?.navigateScreen(
                                        ChatFragmentDirections.actionChatFragmentToChannelSelectBottomSheet(
                                            selectedChannel = selectedChannel,
                                            availableChannels = availableChannels.toTypedArray(),
                                            isMessengerAvailable = isMessengerAvailable
                                        )
                                    )
                                }
                            }
                        }

                        ChannelChatArea(
                            channel = selectedChannel,
                            isLiveChat = showStandardChannel,
                            isEmail = selectedChannel is Channel.Email,
                            isBlocked = isBlocked,
                            isConnected = isInternetConnected,
                            isUnderUpsell = isLimitReached,
                            isDisabled = isAiReplyAvailable,
                            onClick = { openChannelSelectBottomSheet(it) }
                        )
                    })
            }
        }
    }

    /**
     * The toggle is shown only for an Email channel that is not blocked and has an agent
     * connected. A blocked Email channel hides the toggle without requesting a collapse.
     */
    private fun setExpandButton(
        selectedChannel: Channel,
        isBlocked: Boolean,
        isAgentConnected: Boolean
    ) {
        val isEmailChannel = selectedChannel is Channel.Email
        binding.expandToggleButton.isVisible = isEmailChannel && !isBlocked && isAgentConnected
        if (!isEmailChannel) {
            callbacks?.onInputCollapseCallback()
        }
    }

    private fun setupJoinUnblockButtons(
        availableChannels: List<Channel>,
        agentConnected: Boolean,
        isBlocked: Boolean,
        isZenlalinChat: Boolean,
        chatUpsellConfig: ChatUpsellConfig,
        selectedChannel: Channel,
        isInternetConnected: Boolean
    ) {
        // True only when the list holds neither a Zenlalin nor a ChatbotResolved channel; the
        // join button can show only then.
        val isAnyDefaultChannelAvailable = availableChannels.any { channel ->
            channel is Channel.Zenlalin || channel is Channel.ChatbotResolved
        }.not()

        // Disable the join button if the selected channel is Messenger or WhatsApp and its availability is not 'AVAILABLE'.
        val isJoinButtonDisabledDueToChannelAvailability = when (selectedChannel) {
            is Channel.Messenger -> selectedChannel.availability != Channel.Availability.AVAILABLE
            is Channel.WhatsApp -> selectedChannel.availability != Channel.Availability.AVAILABLE
            else -> false
        }
        // Visible only when all seven conditions hold. For example, with no agent, channels
        // [Standard], not blocked, not a Zenlalin chat, under the limit, an available selected
        // channel and internet, the button shows; adding a ChatbotResolved channel hides it.
        binding.joinButton.isVisible =
            !agentConnected && isAnyDefaultChannelAvailable && !isBlocked && !isZenlalinChat && !chatUpsellConfig.conversationLimitReached && !isJoinButtonDisabledDueToChannelAvailability && isInternetConnected

        // Disable the unblock button if the selected channel is Messenger or WhatsApp
        // and its availability is not 'AVAILABLE'.
        val isUnblockButtonDisabledDueToChannelAvailability = when (selectedChannel) {
            is Channel.Messenger -> selectedChannel.availability != Channel.Availability.AVAILABLE
            is Channel.WhatsApp -> selectedChannel.availability != Channel.Availability.AVAILABLE
            else -> false
        }
        // Unblock shows only for a blocked chat whose selected Messenger or WhatsApp channel is
        // AVAILABLE; any other channel type counts as available.
        binding.unblockButton.isVisible = isBlocked && !isUnblockButtonDisabledDueToChannelAvailability

        // Resets the spinner when the button is hidden, so a stale loading state does not reappear
        // the next time it is shown.
        if (binding.unblockButton.isVisible.not()) {
            binding.unblockButton.setLoading(false)
        }
    }

    private fun setupMessageInput(
        selectedChannel: Channel,
        visitorEmail: String?,
        availableChannels: List<Channel>,
        isZenlalinChat: Boolean,
        shouldHide: Boolean,
        isInternetConnected: Boolean,
        chatUpsellConfig: ChatUpsellConfig
    ) {
        // INVISIBLE keeps the input's space in the layout while the join or unblock button is
        // shown.
        binding.messageInput.isInvisible = shouldHide

        // Unlike the text watcher and the attachments observer, this also requires at least one
        // channel. For example, an empty channel list with text "hi" gives a disabled send button.
        setSendAndAiReplyButtonEnabled(availableChannels.isNotEmpty() && (messageInputText.isNotEmpty() || attachmentsAdapter.itemCount > 0))

        // Email channels get 48dp of right padding instead of 16dp. setExpandButton shows the
        // expand toggle only for Email channels.
        binding.messageInput.setPadding(
            16.dp,
            10.dp,
            if (selectedChannel is Channel.Email) 48.dp else 16.dp,
            10.dp
        )

        // Setup emoji text watcher
        val emojiMap = viewModel?.emojiMap ?: EmojiMaps(emptyMap(), emptyMap())
        // The old watcher is removed before the new one is added with the current maps. Without a
        // view model both maps are empty, so the watcher has nothing to convert.
        emojiTextWatcher?.let { binding.messageInput.removeTextChangedListener(it) }
        emojiTextWatcher = EmojiTextWatcher(
            binding.messageInput,
            emojiMap.shortcodeMap,
            emojiMap.emoticonMap
        ).also { binding.messageInput.addTextChangedListener(it) }

        binding.messageInput.apply {
            // The first matching branch wins, so the order sets priority; for example, being
            // offline in a Zenlalin chat shows the no-internet hint. Messenger is disabled for any
            // availability other than AVAILABLE, while WhatsApp is disabled only for the two
            // listed values and otherwise falls through to else and stays enabled.
            when {
                isInternetConnected.not() -> {
                    setHint(CommonR.string.general_no_internet_connection)
                    isEnabled = false
                }
                isZenlalinChat -> {
                    setHint(CommonR.string.conversation_detail_input_placeholder_zenlalin_chat)
                    isEnabled = false
                }
                chatUpsellConfig.conversationLimitReached -> {
                    setHint(CommonR.string.conversation_detail_input_placeholder_type_message)
                    isEnabled = false
                }
                availableChannels.isEmpty() -> {
                    setHint(CommonR.string.conversation_detail_input_placeholder_visitor_offline)
                    isEnabled = false
                }
                selectedChannel is Channel.Messenger && selectedChannel.availability != Channel.Availability.AVAILABLE -> {
                    setHint(CommonR.string.conversation_detail_messenger_channel_not_available)
                    isEnabled = false
                }
                selectedChannel is Channel.WhatsApp && selectedChannel.availability == Channel.Availability.CHANNEL_NOT_AVAILABLE -> {
                    setHint(CommonR.string.conversation_detail_whatsapp_channel_not_available_due_to_24_hours)
                    isEnabled = false
                }
                selectedChannel is Channel.WhatsApp && selectedChannel.availability == Channel.Availability.CHANNEL_DELETED -> {
                    setHint(CommonR.string.conversation_detail_whatsapp_channel_not_available_due_to_disabled)
                    isEnabled = false
                }
                selectedChannel is Channel.ChatbotResolved -> {
                    setHint(CommonR.string.conversation_detail_input_placeholder_chatbot_conversation)
                    isEnabled = false
                }
                selectedChannel is Channel.EmailIntegration && selectedChannel.isChannelAvailable.not() -> {
                    setHint(CommonR.string.conversation_detail_input_placeholder_email_integration_not_available)
                    isEnabled = false
                }
                selectedChannel is Channel.EmailIntegration && visitorEmail.isNullOrEmpty().not() -> {
                    // The visitor's email is passed as the format argument. This is the only
                    // EmailIntegration case that enables the input.
                    hint = context.getString(CommonR.string.conversation_detail_input_placeholder_email_integration_available, visitorEmail)
                    isEnabled = true
                }
                selectedChannel is Channel.EmailIntegration && visitorEmail.isNullOrEmpty() -> {
                    hint = context.getString(CommonR.string.conversation_detail_input_placeholder_email_integration_without_email)
                    isEnabled = false
                }
                else -> {
                    setHint(CommonR.string.conversation_detail_input_placeholder_type_message)
                    isEnabled = true
                }
            }
        }
    }

    private fun setupIconControlColor(
        availableChannels: List<Channel>,
        agentConnected: Boolean,
        chatUpsellConfig: ChatUpsellConfig,
        isBlocked: Boolean
    ) {
        // The AI reply, upload and shortcut buttons need a channel, a connected agent, an
        // unblocked chat and no reached limit. The tag button depends only on the channel list.
        val controlsEnabled = availableChannels.isNotEmpty() && agentConnected && !isBlocked && !chatUpsellConfig.conversationLimitReached
        binding.aiReplyAssistantButton.isEnabled = controlsEnabled
        binding.fileUploadButton.isEnabled = controlsEnabled
        binding.shortcutsButtonSecondary.isEnabled = controlsEnabled
        // contains compares by equality against the ChatbotResolved value, whereas the other
        // checks in this view match by type with is.
        binding.tagButton.isEnabled = availableChannels.contains(Channel.ChatbotResolved).not()
    }

    /**
     * Only the look and the clickable flag change; isEnabled is left untouched, so this does not
     * conflict with setupIconControlColor, which sets isEnabled on the AI reply button.
     */
    private fun setSendAndAiReplyButtonEnabled(isEnabled: Boolean) {
        binding.sendButton.backgroundTintList = ContextCompat.getColorStateList(
            context,
            if (isEnabled) CommonR.color.blue_500_constant else CommonR.color.grey_400_constant
        )
        binding.sendButton.isClickable = isEnabled

        val aiButtonAlpha = if (isEnabled) 1.0f else 0.5f
        binding.aiReplyAssistantButton.alpha = aiButtonAlpha
        binding.aiReplyAssistantButton.isClickable = isEnabled
    }

    /**
     * Inserts the text of the given shortcut into the message input field.
     * The insertion takes place at the current cursor position, or at the end when the cursor is not visible.
     *
     * If [shouldReplace] is true, the whole input is replaced with the shortcut text.
     */
    fun insertShortcutOnProperPosition(
        shortcut: Shortcut,
        shouldReplace: Boolean = false
    ) {
        val shortcutText = shortcut.text
        if (shouldReplace) {
            // Making sure the right selection is preserved
            messageInputText = shortcutText
            messageInputSelection = shortcutText.length
            return
        }
        // With a visible cursor the shortcut goes in at selectionEnd; otherwise it is appended to
        // the end of the text.
        if (isMessageCursorVisible) {
            val text = messageInputText
            val selection = messageInputSelection
            // When the cursor is at the end, the shortcut is appended. For example, "Hello " with
            // the cursor at 6 and the shortcut "Thanks" gives "Hello Thanks" with the cursor at
            // 12.
            if (selection == text.length) {
                val targetValue = text + shortcutText
                messageInputText = targetValue
                messageInputSelection = targetValue.length
            } else {
                // When the cursor is in the middle, the text is split at the cursor. For example,
                // "Hi there" with the cursor at 3 and the shortcut "X" gives "Hi Xthere" with the
                // cursor at 4.
                val (textUpToCursor, textAfterCursor) = text.splitAtIndex(selection)
                val newText = textUpToCursor + shortcutText + textAfterCursor
                messageInputText = newText
                messageInputSelection = (textUpToCursor + shortcutText).length
            }
        } else {
            // Reads and rewrites the whole text through the property. No selection is set here, so
            // the cursor ends wherever setText leaves it.
            messageInputText += shortcutText
        }
    }

    /**
     * Inserts an emoji shortcode into the message input field.
     *
     * @param emoji The emoji to be inserted.
     * @throws NullPointerException If the emoji is null.
     */
    fun insertEmojiShortcode(emoji: Emoji) {
        // Snapshots the text and cursor before editing, because the setters below change both.
        val messageInputValue = messageInputText
        val currentCursorIndex = messageInputSelection

        // Split the value at the cursor position to get the beginning and remaining parts
        val beginningValue = messageInputValue.substring(0, currentCursorIndex)
        // Only the text before the cursor is searched. The regex is anchored with $, so the
        // partial shortcode must end exactly at the cursor; a space between them gives no match
        // and the method returns without any change. For example, "hi :smi there" with the cursor
        // at 7 splits into "hi :smi" and " there". The match ":smi" starts at 3, so the result is
        // "hi " plus the emoji, a space and " there". For a 2-unit emoji the new length is 3+2+1+6
        // = 12, and the cursor goes to 12-6 = 6. A lone ":" also matches and is replaced. Lengths
        // are counted in UTF-16 units.
        val remainingValue = messageInputValue.substring(currentCursorIndex)

        // Find the partial shortcode to replace using the regular expression
        val shortcodeMatch = emojiShortcodePartialRegex.find(beginningValue)
            ?: return

        // Extract the substring before the partial shortcode
        val beginningValueBeforeShortcode =
            beginningValue.substring(0, shortcodeMatch.range.first)

        // Generate the new value by appending the emoji Unicode, a space as a separator,
        // and the remaining value
        val newValue = "$beginningValueBeforeShortcode${emoji.emojiString} $remainingValue"

        // Calculate the new cursor index as the length of the new value up to the emoji and space
        val newCursorIndex = newValue.length - remainingValue.length

        // The text is set before the selection, so the new cursor index falls within the new text.
        messageInputText = newValue
        messageInputSelection = newCursorIndex
    }
}
