/*
 * Provides the chat input card. It inflates its layout, and once viewModelAttach runs it wires the
 * message field, the attachments strip, the emoji panel and the action buttons to a ChatViewModel
 * and a ChatControlsCallbacks object. Typed text, the saved draft and the attachment list all feed
 * toggleSendButton, which shows or hides the send button. The host calls setChatControls with the
 * chat state, which decides which of join, unblock and input are shown or enabled, and it also
 * calls chatLoaded; the controls stay transparent until both have happened. UI effects from the
 * view model's Rx stream update loading states and are collected into a CompositeDisposable that
 * is cleared when the view leaves the window.
 */
package cz.evlera.zenlalin.android.ui.chat.controls

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.card.MaterialCardView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.ChatState
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.chat.ChatActivity
import cz.evlera.zenlalin.android.ui.chat.ChatViewModel
import cz.evlera.zenlalin.android.ui.chat.JoinChatLoadingUiEffect
import cz.evlera.zenlalin.android.ui.chat.UnblockLoadingUiEffect
import cz.evlera.zenlalin.android.ui.chat.adapter.pendingfile.AttachmentsAdapter
import cz.evlera.zenlalin.android.ui.chat.controls.channel.ChannelBottomSheetFragment
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.getPickFileOrImageIntent
import cz.evlera.zenlalin.android.util.extensions.getTempFileUri
import cz.evlera.zenlalin.android.util.extensions.px
import cz.evlera.zenlalin.android.util.extensions.splitAtIndex
import cz.evlera.zenlalin.android.util.livedata.combineLatestLiveData
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.view_chat_controls.view.*
import timber.log.Timber

class ChatControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Assigned only at the end of viewModelAttach, so it is null before that; listeners that read
     * it through a safe call do nothing until then.
     */
    private var activity: ChatActivity? = null
    private var callbacks: ChatControlsCallbacks? = null

    internal var viewModel: ChatViewModel? = null
    /**
     * Holds the uiEffect subscription. It is cleared in onDetachedFromWindow, which disposes the
     * subscription but keeps the container usable for a later subscription.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Paired with isChatInfoLoaded to gate the controls' alpha. postValue lets either flag be set
     * from any thread.
     */
    private val isChatLoaded = MutableLiveData<Boolean>()
    private val isChatInfoLoaded = MutableLiveData<Boolean>()

    internal val dialogFactory: DialogFactory by lazy { DialogFactory(context) }

    /**
     * A removal from an adapter item only goes to the view model. The list on screen changes when
     * the attachments observer submits the updated list.
     */
    private val attachmentsAdapter: AttachmentsAdapter by lazy {
        AttachmentsAdapter { file -> viewModel?.removeAttachment(file) }
    }

    /**
     * Created lazily on first use and then reused for every picker launch, so each camera capture
     * targets the same URI.
     */
    val cameraFileUri: Uri by lazy { context.getTempFileUri() }

    /**
     * The getter reads the toggle's selected state, so the backing field is only ever written.
     * Setting true removes the line limit, and setting false restores the limit from resources.
     */
    var isInputExpanded: Boolean = false
        get() = expandToggleButton.isSelected
        set(value) {
            messageInput.maxLines =
                if (value) Integer.MAX_VALUE else resources.getInteger(R.integer.input_max_lines)
            expandToggleButton.isSelected = value
            field = value
        }

    /**
     * Reads and writes go straight to the EditText; the backing field only mirrors the last write.
     */
    private var messageInputText: String = ""
        get() = messageInput.text.toString()
        set(value) {
            messageInput.setText(value)
            field = value
        }

    /**
     * Uses selectionEnd, so when a range is selected, shortcut insertion happens at the end of
     * that range.
     */
    private var messageInputSelection: Int = 0
        get() = messageInput.selectionEnd
        set(value) {
            messageInput.setSelection(value)
            field = value
        }

    private val isMessageCursorVisible: Boolean get() = messageInput.isCursorVisible

    /**
     * Only VISIBLE counts as opened; an INVISIBLE panel reads as closed, the same as a GONE one.
     */
    val isEmojiCollectionOpened: Boolean get() = emojiCollectionView.visibility == VISIBLE

    init {
        View.inflate(context, R.layout.view_chat_controls, this)
    }

    /**
     * Each call adds another TextWatcher and another uiEffect subscription. The listeners and
     * bindings are set up before the activity, viewModel and callbacks fields are assigned.
     */
    fun viewModelAttach(
        chatActivity: ChatActivity,
        chatViewModel: ChatViewModel,
        callbacks: ChatControlsCallbacks
    ) {
        pendingFiles.adapter = attachmentsAdapter
        pendingFiles.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        messageInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only the text is checked here; attachments bring the send button back through
                // the attachments observer.
                toggleSendButton(s != null && s.isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        setupButtons(chatViewModel, callbacks)
        bindViewModel(chatViewModel, chatActivity)
        activity = chatActivity
        viewModel = chatViewModel
        this.callbacks = callbacks
    }

    fun chatLoaded() {
        isChatLoaded.postValue(true)
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.clear()
        super.onDetachedFromWindow()
    }

    private fun setupButtons(chatViewModel: ChatViewModel, callbacks: ChatControlsCallbacks) {
        emojiCollectionView.setOnEmojiClicked {
            // Appends the emoji and a trailing space at the end, whatever the cursor position. The
            // cursor is placed before that space: for example, text "Hi" plus emoji E gives "HiE
            // ", which has length 4, so the selection is 3.
            val text = "${messageInputText}$it "
            messageInput.setText(text)
            messageInput.setSelection(text.length - 1)
        }
        emojiButton.setOnClickListener {
            chatViewModel.featureUsage("emoji")
            // Works as a toggle: a visible panel becomes gone, and a gone or invisible panel
            // becomes visible.
            emojiCollectionView.isGone = emojiCollectionView.isVisible
        }

        // If viewModelAttach has not run, activity is null and no picker is launched; the result
        // is delivered to the activity, not to this view.
        fileUploadButton.setOnClickListener {
            chatViewModel.eventOccurred("chat-detail.files.clicked")
            // request code of the file / image picker
            activity?.startActivityForResult(
                context.getPickFileOrImageIntent(cameraFileUri),
                23
            )
        }

        // Passes isBlocked = true, the current state, to onUserBlock; the callbacks decide what
        // that means.
        unblockButton.setOnClickListener { callbacks.onUserBlock(isBlocked = true) }

        sendButton.setOnClickListener {
            // The text is read and sent before the field is cleared. Clearing fires the
            // TextWatcher, which hides the send button.
            chatViewModel.sendCombinedMessage(messageInput.text.toString())
            messageInput.text.clear()
            callbacks.onInputCollapseCallback()
        }

        shortcutsButtonSecondary.setOnClickListener { chatViewModel.openShortcutsFromButton() }

        expandToggleButton.setOnClickListener {
            // A selected toggle means the input is expanded. The view only asks the callbacks to
            // collapse or expand and does not change isInputExpanded itself.
            if (expandToggleButton.isSelected) {
                callbacks.onInputCollapseCallback()
            } else {
                callbacks.onInputExpandCallback()
            }
        }

        joinButton.setOnClickListener {
            // The confirmation dialog appears only when isAgentConnected is false or null and
            // agentsInChat is non-empty; confirming calls a forced join. In every other case the
            // join happens directly.
            if (chatViewModel.isAgentConnected.value != true && !chatViewModel.agentsInChat.value.isNullOrEmpty()) {
                dialogFactory.show(DialogType.AGENT_JOINT_DENIED, { chatViewModel.joinChat(forced = true) })
            } else {
                chatViewModel.joinChat()
            }
        }
    }

    private fun bindViewModel(chatViewModel: ChatViewModel, chatActivity: ChatActivity) {
        // The draft is written into the field and sets the send button before the view model
        // starts observing the input.
        chatViewModel.getSavedDraft { draft ->
            messageInputText = draft
            toggleSendButton(draft.isNotEmpty())
            chatViewModel.observeMessageInput(messageInput)
        }

        // Uses the current text as well, so removing the last attachment hides the send button
        // only when the text is also empty.
        chatViewModel.attachments.observe(chatActivity) { attachments ->
            toggleSendButton(attachments.isNotEmpty() || messageInputText.isNotEmpty())
            attachmentsAdapter.submitList(attachments)
        }

        // Handlers touch views, so effects are delivered on the main thread. Every effect resets
        // both loading states, so any effect that is not a loading effect turns both spinners off.
        // A fatal error hides the controls row, and nothing in this view shows it again.
        chatViewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    joinButton.setLoading(it is JoinChatLoadingUiEffect)
                    unblockButton.setLoading(it is UnblockLoadingUiEffect)
                    if (it is UiEffect.ErrorFatal) controls.isGone = true
                },
                { error -> Timber.e(error) }
            ).disposeWith(compositeDisposable)

        // Both alphas are 1 only when both flags are true; otherwise the controls keep their place
        // in the layout but are fully transparent.
        combineLatestLiveData(isChatInfoLoaded, isChatLoaded).observe(chatActivity) {
            val (isInfoLoaded, isChatLoaded) = it
            controls.alpha = if (isInfoLoaded && isChatLoaded) 1f else 0f
            container.alpha = if (isInfoLoaded && isChatLoaded) 1f else 0f
        }
    }

    /**
     * The order of steps matters: join and unblock visibility must be set before the input setup
     * reads it.
     */
    fun setChatControls(
        agentConnected: Boolean,
        isBlocked: Boolean,
        chatState: ChatState,
        availableChannels: List<Channel>,
        selectedChannel: Channel,
        isInternetConnected: Boolean
    ) {
        setupJoinUnblockButtons(
            availableChannels = availableChannels,
            agentConnected = agentConnected,
            isBlocked = isBlocked,
            isZenlalinChat = chatState.isZenlalinChat
        )

        setupIconControlColor(
            availableChannels = availableChannels,
            agentConnected = agentConnected,
            isBlocked = isBlocked
        )

        val isZenlalinChat = chatState.isZenlalinChat
        // Read after setupJoinUnblockButtons, so it reflects the visibility just applied.
        val isButtonVisible = joinButton.isVisible || unblockButton.isVisible
        setupMessageInput(
            selectedChannel = selectedChannel,
            availableChannels = availableChannels,
            isZenlalinChat = isZenlalinChat,
            isBlocked = isBlocked,
            isButtonVisible = isButtonVisible,
            isInternetConnected = isInternetConnected
        )

        setExpandButton(selectedChannel = selectedChannel, isBlocked = isBlocked, isAgentConnected = agentConnected)

        setChannelSelector(
            isBlocked = isBlocked,
            selectedChannel = selectedChannel,
            availableChannels = availableChannels,
            isInternetConnected = isInternetConnected,
            isMessengerChat = chatState.isMessengerChat
        )

        // If the channel sheet is already showing, it is refreshed in place with the new selection
        // and channel list.
        activity?.supportFragmentManager?.findFragmentByTag(ChannelBottomSheetFragment::class.simpleName)?.let {
            (it as? ChannelBottomSheetFragment)?.refreshUI(selectedChannel, availableChannels)
        }

        isChatInfoLoaded.postValue(true)
    }

    private fun setChannelSelector(
        isBlocked: Boolean,
        selectedChannel: Channel,
        availableChannels: List<Channel>,
        isInternetConnected: Boolean,
        isMessengerChat: Boolean
    ) {
        // A blocked user or a missing connection disables the selector, and the same flags are
        // passed on for rendering.
        channelSelector.isEnabled = !isBlocked && isInternetConnected
        channelSelector.setSelectedChannel(selectedChannel, isBlocked, isInternetConnected)
        // The listener is replaced on every setChatControls call, so the sheet opens with the
        // latest channels. visitorId and contactId may be null when the contact is not loaded.
        channelSelector.setOnClickListener {
            activity?.supportFragmentManager?.let {
                viewModel?.eventOccurred("chat-detail.channels.clicked")
                val visitorId = viewModel?.liveContact?.value?.visitorReference?.id
                val contactId = viewModel?.liveContact?.value?.contactReference?.id
                val dialog = ChannelBottomSheetFragment.newInstance(
                    selectedChannel,
                    availableChannels,
                    visitorId,
                    contactId,
                    isMessengerChat
                )
                dialog.setChannelChangedCallback { viewModel?.changeChannel(it) }
                dialog.show(it, ChannelBottomSheetFragment::class.simpleName)
            }
        }
    }

    private fun setExpandButton(
        selectedChannel: Channel,
        isBlocked: Boolean,
        isAgentConnected: Boolean
    ) {
        // The expand toggle is offered only for an email channel with no block and a connected
        // agent.
        val isAvailable = selectedChannel is Channel.Email && !isBlocked && isAgentConnected
        expandToggleButton.isGone = !isAvailable
        // Leaving the email channel always triggers a collapse. Staying on email while blocked or
        // without an agent only hides the toggle and leaves any expansion as it is.
        if (selectedChannel !is Channel.Email) callbacks?.onInputCollapseCallback()
    }

    private fun setupJoinUnblockButtons(
        availableChannels: List<Channel>,
        agentConnected: Boolean,
        isBlocked: Boolean,
        isZenlalinChat: Boolean
    ) {
        val isAlternativeChannelAvailable =
            availableChannels.any { it is Channel.Standard || it is Channel.Email || it is Channel.Messenger }
        // Join is offered only when no agent is connected, at least one standard, email or
        // Messenger channel exists, the user is not blocked, and this is not a Zenlalin chat.
        joinButton.isGone = agentConnected || !isAlternativeChannelAvailable || isBlocked || isZenlalinChat
        unblockButton.isGone = !isBlocked
        // Resets loading when hidden, so a spinner is not left running for the next time the
        // button is shown.
        if (!unblockButton.isVisible) unblockButton.setLoading(false)
    }

    private fun setupMessageInput(
        selectedChannel: Channel,
        availableChannels: List<Channel>,
        isZenlalinChat: Boolean,
        isBlocked: Boolean,
        isButtonVisible: Boolean,
        isInternetConnected: Boolean
    ) {
        // Uses invisible rather than gone, so the field keeps its layout space while join or
        // unblock is shown.
        messageInput.isInvisible = isButtonVisible
        // Attachments are not considered here; for example, with channels and empty text, the send
        // button is hidden until the next attachments or text update.
        toggleSendButton(availableChannels.isNotEmpty() && messageInputText.isNotEmpty())

        // An email channel gets 32dp of end padding instead of 16dp; the other sides are fixed.
        val end = if (selectedChannel is Channel.Email) (16 + 16).px else 16.px
        messageInput.setPadding(
            16.px,
            10.px,
            end,
            10.px
        )
        // Branch order sets precedence. Having no internet wins over a Zenlalin chat, which wins
        // over no channels or being blocked, which wins over an unavailable Messenger channel.
        when {
            !isInternetConnected -> {
                messageInput.setHint(R.string.general_no_internet_connection)
                messageInput.isEnabled = false
            }
            isZenlalinChat -> {
                messageInput.setHint(R.string.conversation_detail_input_placeholder_zenlalin_chat)
                messageInput.isEnabled = false
            }
            availableChannels.isEmpty() || isBlocked -> {
                messageInput.setHint(R.string.conversation_detail_input_placeholder_visitor_offline)
                messageInput.isEnabled = false
            }
            // The smart cast to Channel.Messenger gives access to isChannelAvailable.
            selectedChannel is Channel.Messenger && !selectedChannel.isChannelAvailable -> {
                messageInput.setHint(R.string.conversation_detail_messenger_channel_not_available)
                messageInput.isEnabled = false
            }
            else -> {
                messageInput.setHint(R.string.conversation_detail_input_placeholder_type_message)
                messageInput.isEnabled = true
            }
        }
    }

    private fun setupIconControlColor(
        availableChannels: List<Channel>,
        agentConnected: Boolean,
        isBlocked: Boolean
    ) {
        (availableChannels.isEmpty() || !agentConnected || isBlocked).not().let {
            emojiButton.isEnabled = it
            fileUploadButton.isEnabled = it
            shortcutsButtonSecondary.isEnabled = it
        }
    }

    private fun toggleSendButton(show: Boolean) {
        sendButton.isVisible = show
    }

    fun collapseEmojiCollection() {
        emojiCollectionView.isGone = true
    }

    /**
     * There are three paths: replace the whole text, insert at the cursor when the cursor is
     * visible, or append without touching the selection.
     */
    fun insertShortcutOnProperPosition(shortcutText: String, shouldReplace: Boolean = false) {
        if (shouldReplace) {
            messageInputText = shortcutText
            messageInputSelection = shortcutText.length
        } else if (isMessageCursorVisible) {
            // With the cursor at the end, the shortcut is appended: for example, "Hi" plus "ok"
            // gives "Hiok", with the cursor at 4.
            if (messageInputSelection == messageInputText.length) {
                messageInputText += shortcutText
                messageInputSelection = messageInputText.length
            } else {
                val splitMessage = messageInputText.splitAtIndex(messageInputSelection)
                messageInputText = splitMessage.first + (shortcutText) + splitMessage.second
                // Puts the cursor right after the inserted shortcut, not at the end of the text.
                messageInputSelection = (splitMessage.first + shortcutText).length
            }
        } else {
            // Here the selection is not set, so the cursor position is left to the EditText.
            messageInputText += shortcutText
        }
    }
}
