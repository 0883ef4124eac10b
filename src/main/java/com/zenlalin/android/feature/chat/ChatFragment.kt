/*
 * Shows one chat conversation. Messages from the view model go into a reversed RecyclerView, and
 * contact, channel and connection state go into the chat input area. View-model UI effects become
 * navigation, dialogs and snackbars. Taps from the adapter, the input-area callbacks, popup menus
 * and fragment results all become ChatUiAction values dispatched to the shared ChatViewModel. The
 * order of calls matters: initView wires the views, then onViewModelReady subscribes observers,
 * creates the controllers and result listeners, and only then sends ProvideData with the start
 * config. Resume and pause register and unregister the conversation, and back press first
 * collapses an expanded input area.
 */
package com.zenlalin.android.feature.chat

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.TransitionManager
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.cancelNotificationsByTag
import com.zenlalin.android.common.ui.extension.copyToClipboard
import com.zenlalin.android.common.ui.extension.createPopup
import com.zenlalin.android.common.ui.extension.getDp
import com.zenlalin.android.common.ui.extension.hideKeyboard
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.registerActivityLauncher
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.common.ui.view.tooltip.TooltipType
import com.zenlalin.android.core.data.chat.ChatUiState
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.typing.TypingIndicatorMessage
import com.zenlalin.android.core.data.emoji.Emoji
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.chat.ChatPerformanceTracker
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.ChatViewModel.EmailSavedForVisitorUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.EmailTranscriptOneMinuteLimitUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.FinishUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenAiReplyAssistantOptionsUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenChatTransferUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenDeleteConversationDialogUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenGalleryUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenLeaveDialogUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenTags
import com.zenlalin.android.feature.chat.ChatViewModel.OpenTranscriptDialogUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.OpenVisitorDetail
import com.zenlalin.android.feature.chat.ChatViewModel.SaveAsShortcutUiEffect
import com.zenlalin.android.feature.chat.ChatViewModel.SomeAgentAlreadyInChatUiEffect
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageAdapter
import com.zenlalin.android.feature.chat.chatarea.ChatControlsCallbacks
import com.zenlalin.android.feature.chat.emoji.EmojiWhispererController
import com.zenlalin.android.feature.chat.mvi.ChatUiAction
import com.zenlalin.android.feature.chat.options.ChatOptionMenuController
import com.zenlalin.android.feature.chat.shortcut.ShortcutWhispererController
import com.zenlalin.android.feature.chat.skeleton.SkeletonLoaderController
import com.zenlalin.android.feature.databinding.FragmentChatBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Implements IOBackPressed so back presses reach onBackPressed below, where an expanded input is
 * collapsed before any navigation happens.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding, ChatViewModel, ChatUiState, ChatUiAction>(), IOBackPressed {

    /**
     * The view model is scoped to the navigation_chat graph's back stack entry, so destinations in
     * that graph that request it the same way share this instance, and it lives as long as that
     * graph stays on the back stack.
     */
    override val viewModel: ChatViewModel by hiltNavGraphViewModels(R.id.navigation_chat)

    private val args by navArgs<ChatFragmentArgs>()

    /**
     * Lazy because requireContext only succeeds once the fragment is attached; it is first used
     * when a UI effect asks for a dialog.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    private val tooltipFactory: TooltipFactory by lazy { TooltipFactory() }

    override fun getViewBinding(container: ViewGroup?) = FragmentChatBinding.inflate(layoutInflater, container, false)

    /**
     * The cameraFileUri is read from the chat area when the result arrives, not at registration,
     * and is sent with the result in one AddAttachments action.
     */
    private val fileResultLauncher = registerActivityLauncher({ viewModel.dispatch(ChatUiAction.AddAttachments(it, binding.chatArea.cameraFileUri)) })

    /**
     * Built on first access in initView. Each callback only turns the tap into a ChatUiAction,
     * except long click, which opens the local popup. Text longer than LONG_MESSAGE_LIMIT anchors
     * the popup on the chat area instead of the bubble. For example, a 600-character message
     * anchors on chatArea, while a 40-character one anchors on the pressed view.
     */
    private val adapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter(
            onFileClick = { item -> viewModel.dispatch(ChatUiAction.OpenGallery(item, args.startConfig.visitorName)) },
            onMessageLongClick = { text, view ->
                if (text.length > LONG_MESSAGE_LIMIT) createMessageLongPressMenu(text, binding.chatArea) else createMessageLongPressMenu(text, view)
            },
            onHelpBotClick = { viewModel.dispatch(ChatUiAction.ProcessHelpBot(it)) },
            onResendClick = {
                viewModel.dispatch(ChatUiAction.SendMessage(it.text, it.localMessageId))
            },
            onPageClick = {
                viewModel.dispatch(ChatUiAction.OpenWebUrl(it))
            }
        )
    }

    private lateinit var chatOptionMenuController: ChatOptionMenuController
    private lateinit var shortcutWhispererController: ShortcutWhispererController
    private lateinit var emojiWhispererController: EmojiWhispererController
    private lateinit var skeletonLoaderController: SkeletonLoaderController

    /**
     * Only wires views and listeners here; observers and controllers that need the view model are
     * set up in onViewModelReady.
     */
    override fun initView() {
        ChatPerformanceTracker.track(ChatPerformanceTracker.Event.SCREEN_START)

        binding.complexToolbar.setupTitle(args.startConfig.visitorName)
        binding.complexToolbar.onBackBackPressed { findNavController().navigateUp() }
        binding.complexToolbar.setOnTitleClickListener { viewModel.dispatch(ChatUiAction.OpenVisitorDetail) }
        // With reverseLayout the adapter's position 0 is drawn at the bottom, so scrolling to 0
        // returns to the newest message.
        binding.scrollDownPin.setOnClickListener { binding.recycler.smoothScrollToPosition(0) }
        binding.recycler.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Direction 1 cannot be scrolled once the list rests at its bottom edge, so the
                // pin is hidden there however the user got there.
                if (!binding.recycler.canScrollVertically(SCROLL_DIRECTION_DOWN)) {
                    setScrollPinVisibility(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the start of a user drag hides the keyboard; programmatic scrolls and
                // flings that settle do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    activity?.hideKeyboard()
                }
            }
        })
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(
            GridItemDecoration.Spaces.create(
                context = requireContext(),
                orientation = GridItemDecoration.Orientation.Vertical(),
                spaceDimenResId = com.zenlalin.android.common.ui.R.dimen.chat_message_spacing
            )
        )
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Predictive item animations are turned off, and reverseLayout makes the list fill from
        // the bottom with item 0 as the newest message.
        binding.recycler.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun supportsPredictiveItemAnimations() = false
        }.apply {
            reverseLayout = true
        }
        // Read back after assignment so the listener below sees the custom LinearLayoutManager set
        // just above.
        val layoutManager = binding.recycler.layoutManager
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The newest message sits at position 0 of the reversed list
                if ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) {
                    setScrollPinVisibility(false)
                }
            }
        })
        // Retrying from the error screen sends the same ProvideData action as the first load.
        binding.errorScreenView.onButtonClicked { restartChat() }
    }

    private fun restartChat() {
        viewModel.dispatch(ChatUiAction.ProvideData(args.startConfig))
    }

    /**
     * Does nothing unless visibility actually changes. The pin is made visible before the
     * animation so a slide-in can be seen, and set to the target visibility only at the end so a
     * slide-out plays fully. For example, showing a hidden pin sets it visible and then moves
     * translationY to 0 over 200 ms. Hiding moves it down by 100 dp and then sets it gone.
     */
    private fun setScrollPinVisibility(shouldBeVisible: Boolean) {
        if (binding.scrollDownPin.isVisible != shouldBeVisible) {
            if (!binding.scrollDownPin.isVisible) {
                binding.scrollDownPin.isVisible = true
            }
            binding.scrollDownPin.animate().translationY(if (shouldBeVisible) 0f else SCROLL_DOWN_PIN_TRANSLATION_AMOUNT.getDp().toFloat())
                .setDuration(SCROLL_DOWN_PIN_DURATION)
                .withEndAction { binding.scrollDownPin.isVisible = shouldBeVisible }
                .start()
        }
    }

    @Suppress("MagicNumber")
    private fun expandInput() {
        // The guard keeps a second expand request from re-applying the same constraints and
        // restarting the transition.
        if (binding.chatArea.isInputExpanded) return

        val chatAreaConstraintSet = ConstraintSet()

        // Must be called before applyTo so the constraint change below is animated rather than
        // jumping.
        TransitionManager.beginDelayedTransition(binding.root)

        chatAreaConstraintSet.clone(binding.root)
        // A height of 0 in ConstraintLayout means match constraints. With the top tied to the
        // toolbar wrapper's bottom, the chat area stretches over the message list up to the
        // toolbar.
        chatAreaConstraintSet.constrainHeight(R.id.chatArea, 0)
        chatAreaConstraintSet.connect(R.id.chatArea, ConstraintSet.TOP, R.id.toolbarWrapper, ConstraintSet.BOTTOM, 0)
        chatAreaConstraintSet.applyTo(binding.root)

        val controlsInputConstraintSet = ConstraintSet()

        controlsInputConstraintSet.clone(binding.chatArea.binding.controlsRoot)
        // The same match-constraints height lets the message input fill the enlarged controls
        // root.
        controlsInputConstraintSet.constrainHeight(R.id.messageInput, 0)
        controlsInputConstraintSet.applyTo(binding.chatArea.binding.controlsRoot)

        binding.chatArea.isInputExpanded = true
    }

    @Suppress("MagicNumber")
    private fun collapseInput() {
        // Mirrors expandInput and returns early when the input is already collapsed.
        if (!binding.chatArea.isInputExpanded) return

        val chatAreaConstraintSet = ConstraintSet()

        TransitionManager.beginDelayedTransition(binding.root)

        chatAreaConstraintSet.clone(binding.root)
        // Restores content-sized height, and clearing the top constraint lets the chat area shrink
        // back from the toolbar.
        chatAreaConstraintSet.constrainHeight(R.id.chatArea, ConstraintSet.WRAP_CONTENT)
        chatAreaConstraintSet.clear(R.id.chatArea, ConstraintSet.TOP)
        chatAreaConstraintSet.applyTo(binding.root)

        val controlsInputConstraintSet = ConstraintSet()

        controlsInputConstraintSet.clone(binding.chatArea.binding.controlsRoot)
        controlsInputConstraintSet.constrainHeight(R.id.messageInput, ConstraintSet.WRAP_CONTENT)
        controlsInputConstraintSet.applyTo(binding.chatArea.binding.controlsRoot)

        binding.chatArea.isInputExpanded = false
    }

    override fun onViewModelReady() {
        // Notifications are cancelled by contactId, or by visitorId when no contact id is present,
        // so alerts for this conversation go away when it opens.
        context?.cancelNotificationsByTag(args.startConfig.contactId ?: args.startConfig.visitorId)
        viewModel.mergedChatData.observe(viewLifecycleOwner) {
            // Each emission carries six values in this fixed order, and all of them are forwarded
            // to the chat controls on every emission.
            val (liveContact, contactHasAccess, availableChannels, selectedChannel, chatUiState, internetConnectionState) = it
            // When any available channel is an email integration, the title shows the contact's
            // email, falling back to displayName if the email is null; otherwise it shows
            // displayName.
            binding.complexToolbar.setupTitle(if (availableChannels.any { entry -> entry is Channel.EmailIntegration }) liveContact.email ?: liveContact.displayName else liveContact.displayName)
            setChatControls(
                chatUiState = chatUiState,
                agentConnected = contactHasAccess,
                userBlocked = liveContact.banned,
                availableChannels = availableChannels,
                selectedChannel = selectedChannel,
                isInternetConnected = internetConnectionState == InternetConnectionState.INTERNET_CONNECTED,
                visitorEmail = liveContact.email
            )
        }
        // Every new list goes through setupChatContent, which decides on the scroll pin and
        // auto-scroll before and after diffing.
        viewModel.chatMessages.observe(viewLifecycleOwner) { data ->
            setupChatContent(data)
        }
        viewModel.internetConnectionState.observe(viewLifecycleOwner) {
            // The Compose content is replaced on each connection-state emission rather than
            // updated in place.
            binding.noConnectionViewComposeView.setComposeContent {
                NoConnectionContent(
                    internetConnectionState = it
                )
            }
        }
        // The toolbar receives the unread count and toolbar info joined into one LiveData,
        // observed with the view lifecycle.
        binding.complexToolbar.bind(
            owner = viewLifecycleOwner,
            data = combineLatestLiveData(
                viewModel.unreadConversationCount,
                viewModel.toolbarInfo
            )
        )
        // Expand and collapse are routed back here because they change constraints on this
        // fragment's root layout, not only inside the chat area.
        binding.chatArea.viewModelAttach(
            fragment = this,
            chatViewModel = viewModel,
            fileResultLauncher = fileResultLauncher,
            fragmentManager = childFragmentManager,
            viewLifecycleOwner = viewLifecycleOwner,
            callbacks = object : ChatControlsCallbacks {
                override fun onInputExpandCallback() = expandInput()

                override fun onInputCollapseCallback() = collapseInput()

                override fun onUserBlock() = viewModel.dispatch(ChatUiAction.BlockVisitor)
            }
        )
        viewModel.inAppOnboardingStep.observe(viewLifecycleOwner) {
            if (it == InAppOnboardingStep.AGENT_REPLIED) {
                // After the AGENT_REPLIED step, the resolve tooltip appears 7000 ms later under
                // its anchor with a 4 dp offset; nothing is shown if the fragment has lost its
                // context by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    context?.let { context ->
                        try {
                            tooltipFactory.create(TooltipType.CONVERSATION_DETAIL_RESOLVE, context, viewLifecycleOwner).showAlignBottom(
                                binding.resolveTooltipAnchor,
                                4.getDp()
                            )
                            // Reached only if showing the tooltip did not throw, so the view model
                            // is told it was shown only when it actually appeared.
                            viewModel.dispatch(ChatUiAction.ResolveTooltipShown)
                        } catch (e: Exception) {
                            // Showing the tooltip is optional
                        }
                    }
                }, 7000)
            }
        }
        // The pair is destructured into groups and tags, and the Compose content is rebuilt on
        // each emission.
        viewModel.groupAndTags.observe(viewLifecycleOwner) { (groups, tags) ->
            binding.groupTagContainerComposeView.setComposeContent {
                GroupTagsContent(
                    groups = groups,
                    tags = tags,
                    fragment = this,
                )
            }
        }
        // Controllers and result listeners must exist before the ProvideData dispatch below, so
        // the effects it starts reach them.
        initViewControllers()
        initFragmentResultListeners()
        // Sent once the chat area and the controllers listen, so the saved draft (which starts the
        // input observers) and the skeleton effect reach them.
        viewModel.dispatch(ChatUiAction.ProvideData(args.startConfig))
    }

    /**
     * Called once per view from onViewModelReady, because the controllers need the view model's
     * LiveData and relay as well as the views; this assigns the lateinit fields used later.
     */
    private fun initViewControllers() {
        val context = requireContext()
        chatOptionMenuController = ChatOptionMenuController(
            context = context,
            resolveButton = binding.resolveButton,
            overflowButton = binding.overflowButton,
            viewModel = viewModel,
            viewLifecycleOwner = viewLifecycleOwner
        )
        // The shortcut and emoji controllers share one shadow view.
        shortcutWhispererController = ShortcutWhispererController(
            shortcutsLiveData = viewModel.shortcutWhispererDtoLiveData,
            chatAreaView = binding.chatArea,
            fragment = this,
            shortcutWhispererShadow = binding.shortcutWhispererShadow,
            supportFragmentManager = parentFragmentManager
        )
        emojiWhispererController = EmojiWhispererController(
            emojiWhispererLiveData = viewModel.emojiWhispererDtoLiveData,
            chatAreaView = binding.chatArea,
            fragment = this,
            shortcutWhispererShadow = binding.shortcutWhispererShadow,
            supportFragmentManager = parentFragmentManager
        )
        // Receives the view model's UI effect relay directly, so skeleton visibility follows
        // effects without passing through onUiEffectReceived; it is disposed in onDestroyView.
        skeletonLoaderController = SkeletonLoaderController(
            layoutInflater = layoutInflater,
            recycler = binding.recycler,
            chatMessagesSkeleton = binding.chatMessagesSkeleton,
            chatMessagesShimmer = binding.chatMessagesShimmer,
            chatAreaShimmer = binding.chatAreaShimmer,
            chatAreaSkeleton = binding.layoutViewShimmerChatArea.chatAreaSkeleton,
            chatAreaView = binding.chatArea,
            uiEffectsRelay = viewModel.uiEffect
        )
    }

    private fun initFragmentResultListeners() {
        // These string keys must match the ones the sending screens use, or the results are never
        // delivered. A missing tag is still dispatched as OpenTags(null).
        setFragmentResultListener("result.add.edit.closes") { _, bundle ->
            val newTag = bundle.getParcelable<Tag>("result.new.applied.tag")
            viewModel.dispatch(ChatUiAction.OpenTags(newTag))
        }

        setFragmentResultListener("result.shortcut.selected") { _, bundle ->
            val selectedShortcut = bundle.getParcelable<Shortcut>("key.shortcut") ?: return@setFragmentResultListener
            val shouldReplaceInputText = bundle.getBoolean("key.should-replace-input-text", false)
            binding.chatArea.insertShortcutOnProperPosition(selectedShortcut, shouldReplaceInputText)
            viewModel.dispatch(ChatUiAction.ShortcutWhispererDismissed(selectedShortcut))
        }

        setFragmentResultListener("result.emoji.selected") { _, bundle ->
            val selectedEmoji = bundle.getParcelable<Emoji>("result.key.emoji") ?: return@setFragmentResultListener
            binding.chatArea.insertEmojiShortcode(selectedEmoji)
            viewModel.dispatch(ChatUiAction.EmojiWhispererDismissed)
        }

        setFragmentResultListener("key.enhanced.text.result") { _, bundle ->
            val text = bundle.getString("key.enhanced.text") ?: ""
            viewModel.dispatch(ChatUiAction.EnhancedText(text))
        }

        // A successful package update reloads the chat the same way a retry does.
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            restartChat()
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The error screen is shown only for fatal errors
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal

        // Effects that carry data are matched with is, while object effects are compared with ==.
        // Anything not listed falls through to else and is ignored.
        when {
            uiEffect is OpenTranscriptDialogUiEffect -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToEmailTranscriptDialog(uiEffect.conversationId, uiEffect.visitorEmail))
            }

            uiEffect is EmailTranscriptOneMinuteLimitUiEffect -> {
                dialogPresenter.show(DialogType.EMAIL_TRANSCRIPT_LIMIT)
            }

            uiEffect is SaveAsShortcutUiEffect -> {
                findNavController().navigateScreen(NavDeeplinkType.getShortcutAddWithTextUri(requireContext(), uiEffect.shortcutText))
            }

            uiEffect is OpenVisitorDetail -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToVisitorProfile(uiEffect.visitorProfileDto))
            }

            uiEffect is OpenGalleryUiEffect -> {
                findNavController().navigateScreen(
                    ChatFragmentDirections.actionChatFragmentToGalleryBottomSheetFragment(
                        title = uiEffect.title,
                        photoUrl = uiEffect.photoUrl,
                        fileInfoWrapper = uiEffect.fileInfoWrapper,
                        subtitle = uiEffect.subtitle
                    )
                )
            }

            uiEffect is OpenChatTransferUiEffect -> {
                // The conversation id comes from the view model and the current agents from the
                // effect, converted to an array for the navigation argument.
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToChatTransferFragment(
                        conversationId = viewModel.conversationId,
                        currentlySelected = uiEffect.agentsInChatIds.toTypedArray()
                    )
                )
            }

            uiEffect == EmailSavedForVisitorUiEffect -> {
                //Delayed emailSaved snackbar showing.
                Handler(Looper.getMainLooper()).postDelayed({
                    view?.let { binding.root.showActionSnackBar(getString(com.zenlalin.android.common.ui.R.string.conversation_detail_help_bot_email_saved)) }
                }, 1000)
            }

            uiEffect is OpenTags -> {
                openTagSelect(uiEffect.conversationId, uiEffect.selectedTags)
            }

            uiEffect == OpenLeaveDialogUiEffect -> {
                // The dialog gets the action to dispatch as a callback, so Leave is sent only
                // through the dialog, not right away.
                dialogPresenter.show(DialogType.LEAVE_CHAT_CONFIRMATION, {
                    viewModel.dispatch(ChatUiAction.Leave)
                })
            }

            uiEffect == OpenDeleteConversationDialogUiEffect -> {
                dialogPresenter.show(DialogType.CONVERSATION_DELETE, {
                    viewModel.dispatch(ChatUiAction.DeleteConversation)
                })
            }

            uiEffect == SomeAgentAlreadyInChatUiEffect -> {
                dialogPresenter.show(DialogType.AGENT_JOINT_DENIED, {
                    // Join is repeated with enforce set to true, even though another agent is
                    // already in the chat.
                    viewModel.dispatch(ChatUiAction.Join(enforce = true))
                })
            }

            uiEffect is OpenAiReplyAssistantOptionsUiEffect -> {
                findNavController().navigateScreen(
                    ChatFragmentDirections.actionChatFragmentToAiReplyAssistantOptionsBottomSheet(uiEffect.text, uiEffect.conversationId)
                )
            }

            uiEffect is UiEffect.OpenUrl -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(url = uiEffect.url))
            }

            // Finishing simply pops this screen off the navigation stack.
            uiEffect == FinishUiEffect -> findNavController().navigateUp()

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Rendering is driven by the LiveData observers set up in onViewModelReady, so whole-state
     * renders are ignored here.
     */
    override fun onUiStateRender(uiState: ChatUiState) = Unit

    private fun setChatControls(
        chatUiState: ChatUiState,
        agentConnected: Boolean,
        userBlocked: Boolean,
        availableChannels: List<Channel>,
        selectedChannel: Channel,
        isInternetConnected: Boolean,
        visitorEmail: String?
    ) {
        // Any exception from the chat area is logged and swallowed, so a bad state emission cannot
        // crash the observer.
        try {
            binding.chatArea.setChatControls(agentConnected, userBlocked, chatUiState, availableChannels, selectedChannel, isInternetConnected, visitorEmail)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setupChatContent(messages: List<DisplayMessage>) {
        // Read before submitList because the new content changes whether the list can still scroll
        // down. True means the user was at the newest message.
        val shouldScrollToTop = !binding.recycler.canScrollVertically(SCROLL_DIRECTION_DOWN)

        // The pin is shown only when the user is scrolled away from the newest message. Because of
        // the reversed order, firstOrNull is the newest entry.
        if (binding.recycler.canScrollVertically(SCROLL_DIRECTION_DOWN) && shouldShowScrollDownPin(messages, messages.firstOrNull())) {
            setScrollPinVisibility(true)
        }

        // This callback runs after the diff is applied. The top padding is chat_padding_vertical
        // only when there are items and 0 for an empty list, while the bottom padding is always
        // chat_padding_vertical.
        adapter.submitList(messages) {
            val bottomSpace = if (adapter.itemCount != 0) {
                resources.getDimensionPixelSize(com.zenlalin.android.common.ui.R.dimen.chat_padding_vertical)
            } else 0

            binding.recycler.setPadding(
                0,
                bottomSpace,
                0,
                resources.getDimensionPixelSize(com.zenlalin.android.common.ui.R.dimen.chat_padding_vertical)
            )

            // The list jumps to the newest message only if the user was already there and the chat
            // is live; otherwise the scroll position is kept.
            if (shouldScrollToTop && viewModel.uiState.value?.isChatLive == true) {
                binding.recycler.scrollToPosition(0)
            }
        }
    }

    /**
     * This allows to get message list and show or not the scroll bottom button
     * There is condition, which filters append action and shows that the button is visible
     * only if received message and not user message
     */
    private fun shouldShowScrollDownPin(messages: List<DisplayMessage>, lastAddedMessage: DisplayMessage?) =
        ((messages.size > adapter.itemCount && lastAddedMessage !is TypingIndicatorMessage) ||
            (adapter.getLastAddedItem() is TypingIndicatorMessage && messages.size == adapter.itemCount)) &&
            (lastAddedMessage !is CommunicationMessage || lastAddedMessage.direction != ChatMessageDirectionType.OUTBOUND)

    /**
     * Only the tag keys are passed to the tag picker, as an array; the picker's choice comes back
     * through the result.add.edit.closes listener.
     */
    private fun openTagSelect(conversationId: String, currentSelectedTags: List<Tag>) {
        findNavController().navigateScreen(
            NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
                currentSelectedTags.map { tag -> tag.key }.toTypedArray(),
                conversationId
            )
        )
    }

    /**
     * Always returns true, so the long click counts as handled even when no context is available
     * and no popup opens.
     */
    private fun createMessageLongPressMenu(text: String, view: View): Boolean {
        context?.let { context ->
            context.createPopup(view).apply {
                menuInflater.inflate(com.zenlalin.android.core.R.menu.menu_chat_bubble, menu)

                // setForceShowIcon exists only from API 29 (Q), so older devices show the menu
                // without icons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setForceShowIcon(true)
                }

                // The menu is shown before the click listener is set; both happen in this same
                // synchronous block, before any tap can arrive.
                show()
                setOnMenuItemClickListener { menuItem: MenuItem ->
                    when (menuItem.itemId) {
                        com.zenlalin.android.core.R.id.action_copy -> {
                            // The fragment's context is re-read at click time, and the copy and
                            // toast are skipped if the fragment has detached since the popup
                            // opened.
                            this@ChatFragment.context?.copyToClipboard(text)
                            this@ChatFragment.context?.toast(com.zenlalin.android.common.ui.R.string.general_copied)
                        }

                        com.zenlalin.android.core.R.id.action_save_as_shortcut -> {
                            viewModel.dispatch(ChatUiAction.SaveMessageAsShortcut(text))
                        }

                        else -> return@setOnMenuItemClickListener false
                    }
                    // Returning false for unknown items leaves them unhandled, while copy and
                    // save-as-shortcut report the click as handled.
                    return@setOnMenuItemClickListener true
                }
            }
        }
        return true
    }

    override fun onBackPressed() {
        // When the input is expanded, back only collapses it; the next back press navigates.
        if (binding.chatArea.isInputExpanded) {
            collapseInput()
        } else {
            // Navigation failures are logged instead of crashing the back press.
            try {
                navigateUpOrFinish()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration is sent on every resume, because onPause below unregisters the conversation.
        viewModel.dispatch(ChatUiAction.RegisterConversationId)
    }

    /**
     * Unregistering happens before super.onPause.
     */
    override fun onPause() {
        viewModel.unRegisterConversationId()
        super.onPause()
    }

    /**
     * The skeleton controller is released with the view, before super.onDestroyView, because it
     * holds references to this view's widgets.
     */
    override fun onDestroyView() {
        skeletonLoaderController.dispose()
        super.onDestroyView()
    }

    /**
     * Sent in onDestroy rather than onDestroyView, so a view recreation does not end the chat;
     * only destroying the fragment itself does.
     */
    override fun onDestroy() {
        viewModel.dispatch(ChatUiAction.ChatFinished)
        super.onDestroy()
    }

    companion object {

        //Constant indicates how many characters long message must be to consider it as super long plain text.
        //Used to distinguish context menu behavior in messages.
        private const val LONG_MESSAGE_LIMIT = 512

        /**
         * Positive direction for canScrollVertically, meaning toward the bottom, which in this
         * reversed list is where the newest message sits.
         */
        private const val SCROLL_DIRECTION_DOWN = 1
        /**
         * Given in dp and converted to pixels by getDp where the pin hide animation uses it.
         */
        private const val SCROLL_DOWN_PIN_TRANSLATION_AMOUNT = 100
        /**
         * Duration in milliseconds for both the show and hide animations of the pin.
         */
        private const val SCROLL_DOWN_PIN_DURATION = 200L
    }
}
