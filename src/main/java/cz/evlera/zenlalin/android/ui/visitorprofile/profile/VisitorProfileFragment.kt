/*
 * Shows a visitor's profile by feeding the visitor data from the fragment arguments into a view
 * model shared with the host activity, then rendering whatever that view model emits.
 * onViewCreated wires the retry button and then bindViewModel, which requests the data and
 * subscribes to four sources: view state, a one-shot UI effect stream, visited pages and
 * conversations. Chat is opened with startActivityForResult under REQ_CONVERSATIONS, and returning
 * from it schedules a refetch of conversations. A REQ_VISITOR result carrying a contact id updates
 * the contact in the view model.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.visitor.VisitorProfileDto
import cz.evlera.zenlalin.android.ui.chat.ChatActivity
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.button.VisitorBigButton
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.conversation.VisitorConversationAdapter
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.CustomerInfoAdapter
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.exapndablelist.ExpandableRecyclerView
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.info.VisitorInfo
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.info.VisitorInfoEditableView
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.info.VisitorInfoView
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.pages.VisitedPagesAdapter
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewState
import cz.evlera.zenlalin.android.util.extensions.clearAfterDone
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.openDialIntent
import cz.evlera.zenlalin.android.util.extensions.openWebUrl
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.view.NoContentScreen
import cz.evlera.zenlalin.android.util.ui.view.ProgressLayout
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class VisitorProfileFragment : Hilt_VisitorProfileFragment() {

    /**
     * Scoped to the host activity, so the same instance and its already loaded state are shared
     * with the activity and survive recreation of this fragment.
     */
    private val viewModel: VisitorProfileViewModel by activityViewModels()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first used when
     * a UI effect arrives.
     */
    private val dialogFactory by lazy { DialogFactory(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_visitor_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindViewModel(view)
    }

    private fun initView() {
        // Retrying re-sends the same arguments to the view model, so the retry follows the same
        // argument priority as the first load.
        requireView().findViewById<NoContentScreen>(R.id.errorScreen).onButtonClicked {
            provideDataToViewModel()
        }
    }

    /**
     * Data is requested before anything is observed; because the view model belongs to the
     * activity, observers may still get an already cached state immediately on registration.
     */
    fun bindViewModel(view: View) {
        provideDataToViewModel()
        // Tapping a locked customer info row opens the customer info up-sell dialog instead of
        // showing data.
        val customerInfoAdapter = CustomerInfoAdapter {
            UpSellDialog
                .newInstance(UpSellType.CUSTOMER_INFO)
                .show(childFragmentManager, "UpSellDialog")
        }
        requireView().findViewById<ExpandableRecyclerView>(R.id.customerInformationExpandableRecyclerView)
            .findViewById<RecyclerView>(R.id.recyclerView).adapter = customerInfoAdapter
        viewModel.viewState.observe(
            viewLifecycleOwner,
            {
                // The top margin is used only when the compact top call button is absent, that is
                // when the screen is not full screen and there is no phone. For example,
                // isFullScreen=false with phone=null gives a margin and fully rounded corners.
                setupVisitorInfoView(it.visitorInfo, !it.isFullScreen && it.phone == null)
                setupTopButtons(it)
                customerInfoAdapter.submitList(it.customerInfo)
            }
        )
        // Switched to the main thread because every branch touches views or shows dialogs.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Every effect resets both overlays: any effect other than ErrorFatal hides
                    // the error screen, and any effect other than Loading hides the progress bar,
                    // so an UpSell effect also ends a visible loading state.
                    view.findViewById<NoContentScreen>(R.id.errorScreen).visibility =
                        if (it is UiEffect.ErrorFatal) View.VISIBLE else View.GONE
                    view.findViewById<ProgressLayout>(R.id.progressBar).visibility =
                        if (it is UiEffect.Loading) View.VISIBLE else View.GONE
                    if (it is UiEffect.UpSell) {
                        UpSellDialog
                            .newInstance(UpSellType.VISITOR_CHAT_ENGAGEMENT)
                            .show(childFragmentManager, "UpSellDialog")
                    } else if (it is VisitorProfileViewModel.OpenConversationUiEffect) {
                        // Opens a new chat (shouldCreateChat=true) without preselecting the email
                        // channel.
                        startConversation(it.viewState, true, false)
                    } else if (it is VisitorProfileViewModel.OpenConversationWithEmailChannelUiEffect) {
                        // The email channel variant is acted on only when hosted by
                        // VisitorProfileActivity; in other hosts this effect only resets the
                        // overlays.
                        if (activity is VisitorProfileActivity) {
                            startConversation(it.viewState, true, true)
                        }
                    } else if (it is VisitorProfileViewModel.OpenHistoryConversationUiEffect) {
                        // History conversations open an existing chat, so no new chat is created.
                        startConversation(it.viewState, false, false)
                    } else if (it is VisitorProfileViewModel.IsServedByBotUiEffect) {
                        // When a bot is serving the visitor, the chat opens only after the user
                        // confirms the dialog.
                        dialogFactory.show(DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM, {
                            startConversation(it.viewState, true, false)
                        })
                    }
                },
                { Timber.e(it) }
            ).disposeWith(compositeDisposable)

        setupVisitorAdapter()
        setupVisitorConversationAdapter()
    }

    /**
     * Argument priority: a parcelled VisitorProfileDto wins; otherwise the visitor id is used with
     * an optional contact id; with neither present this throws, so every way of creating the
     * fragment must supply one of the two.
     */
    private fun provideDataToViewModel() {
        val visitorDto = arguments?.getParcelable<VisitorProfileDto>(KEY_VISITOR)
        val visitorId = arguments?.getString(KEY_VISITOR_ID)
        val contactId = arguments?.getString(KEY_CONTACT_ID)
        visitorDto?.let {
            viewModel.provideData(it)
        } ?: run {
            visitorId?.let {
                viewModel.provideData(it, contactId)
            } ?: throw IllegalStateException("$KEY_VISITOR or $KEY_VISITOR_ID must be passed")
        }
    }

    /**
     * Called on every view state emission, so visibility, enabled flags and click listeners are
     * reapplied from the latest state each time.
     */
    private fun setupTopButtons(viewState: VisitorProfileViewState) {
        if (viewState.isFullScreen) {
            requireView().findViewById<View>(R.id.topMultipleButtonWrapper).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.topCallButton).visibility = View.GONE

            // Chat needs both an online visitor and a known visitor id; otherwise the button is
            // shown disabled.
            requireView().findViewById<VisitorBigButton>(R.id.chatButton).setButtonEnabled(viewState.isOnline && viewState.visitorId != null)
            requireView().findViewById<VisitorBigButton>(R.id.chatButton).setOnClickListener { viewModel.checkAndOpenConversation() }
            requireView().findViewById<VisitorBigButton>(R.id.callButton).setButtonEnabled(!viewState.phone.isNullOrEmpty())
            // Listeners are attached only when a value exists, so an enabled button always has an
            // action.
            if (!viewState.phone.isNullOrEmpty()) {
                requireView().findViewById<VisitorBigButton>(R.id.callButton).setOnClickListener {
                    context?.openDialIntent(viewState.phone)
                }
            }
            requireView().findViewById<VisitorBigButton>(R.id.emailButton).setButtonEnabled(!viewState.email.isNullOrEmpty())
            if (!viewState.email.isNullOrEmpty()) {
                requireView().findViewById<VisitorBigButton>(R.id.emailButton).setOnClickListener {
                    viewModel.checkAndOpenConversation(viewState.email)
                }
            }
        } else {
            requireView().findViewById<View>(R.id.topMultipleButtonWrapper).visibility = View.GONE

            // In compact mode a single call button replaces the three big buttons, shown whenever
            // a phone value is present.
            requireView().findViewById<View>(R.id.topCallButton).visibility = if (viewState.phone != null) View.VISIBLE else View.GONE
            if (viewState.phone != null) {
                requireView().findViewById<LinearLayout>(R.id.topCallButton).setOnClickListener {
                    context?.openDialIntent(viewState.phone)
                }
            }
        }
    }

    /**
     * The container is cleared and rebuilt on every emission, so rows never accumulate across
     * state updates.
     */
    private fun setupVisitorInfoView(visitorInfoList: List<VisitorInfo>, addTopMargin: Boolean) {
        val bgRes =
            if (addTopMargin) R.drawable.bg_white_round_corners_6
            else R.drawable.bg_white_bottom_round_corners_6
        requireView().findViewById<LinearLayout>(R.id.visitorInfoContainer).setBackgroundResource(bgRes)
        requireView().findViewById<View>(R.id.visitorContainerMargin).visibility = if (addTopMargin) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.visitorInfoContainer).removeAllViews()
        visitorInfoList.forEachIndexed { index, visitorInfo ->
            val view = if (visitorInfo is VisitorInfo.Note) {
                VisitorInfoEditableView(requireView().findViewById<LinearLayout>(R.id.visitorInfoContainer).context)
                    .apply {
                        // The second argument flags the last row, for example index 2 in a list of
                        // 3 items.
                        setup(visitorInfo, index == visitorInfoList.size - 1)
                        // Each rebuild registers the freshly created note EditText with the view
                        // model, so note edits are reported from the view that is currently on
                        // screen.
                        viewModel.observeVisitorNote(findViewById<EditText>(R.id.contentEditText))
                        findViewById<EditText>(R.id.contentEditText).clearAfterDone()
                    }
            } else {
                VisitorInfoView(requireView().findViewById<LinearLayout>(R.id.visitorInfoContainer).context)
                    .apply {
                        // Non-note rows are read-only and forward clicks to onVisitorInfoClicked.
                        setup(visitorInfo, index == visitorInfoList.size - 1, ::onVisitorInfoClicked)
                    }
            }
            requireView().findViewById<LinearLayout>(R.id.visitorInfoContainer).addView(view)
        }
    }

    /**
     * The emitted pair carries the visitor's online flag first and the page list second; the
     * expandable header count follows the list size.
     */
    private fun setupVisitorAdapter() {
        val adapter = VisitedPagesAdapter()
        requireView().findViewById<ExpandableRecyclerView>(R.id.visitedPagesExpandableRecyclerView)
            .findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.visitedPagesLiveData.observe(
            viewLifecycleOwner,
            {
                adapter.setVisitorOnline(it.first)
                adapter.submitList(it.second)
                requireView().findViewById<ExpandableRecyclerView>(R.id.visitedPagesExpandableRecyclerView)
                    .setCount(it.second.size)
            }
        )
    }

    private fun setupVisitorConversationAdapter() {
        // A tapped conversation goes through the view model check, which can answer with an
        // OpenHistoryConversationUiEffect.
        val adapter = VisitorConversationAdapter {
            viewModel.checkAndOpenHistoryConversation(it)
        }
        requireView().findViewById<ExpandableRecyclerView>(R.id.conversationExpandableRecyclerView)
            .findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        viewModel.conversationsLiveData.observe(
            viewLifecycleOwner,
            {
                adapter.submitList(it)
                // The header count is kept in step with the submitted list, for example 4
                // conversations show a count of 4.
                requireView().findViewById<ExpandableRecyclerView>(R.id.conversationExpandableRecyclerView)
                    .setCount(it.size)
            }
        )
    }

    private fun onVisitorInfoClicked(visitorInfo: VisitorInfo) {
        if (visitorInfo is VisitorInfo.Email) {
            // An email row opens a chat using the email from the current view state rather than
            // the row text, while phone and referer rows use the row text directly.
            viewModel.checkAndOpenConversation(viewModel.viewState.value?.email)
        } else if (visitorInfo is VisitorInfo.Phone) {
            context?.openDialIntent(visitorInfo.text)
        } else if (visitorInfo is VisitorInfo.Referer) {
            context?.openWebUrl(visitorInfo.text)
        }
    }

    private fun startConversation(
        viewState: VisitorProfileViewState,
        shouldCreateChat: Boolean,
        openEmailChannel: Boolean,
        overrideConversationId: String? = null
    ) {
        // When overrideConversationId is null, the conversation id falls back to
        // viewState.conversationId; the email is passed only for the email channel, so other chats
        // open without one.
        startActivityForResult(
            ChatActivity.newIntent(
                requireContext(),
                viewState.visitorId,
                viewState.contactId,
                overrideConversationId ?: viewState.conversationId,
                viewState.name,
                email = if (openEmailChannel) viewState.email else null,
                shouldCreateChat = shouldCreateChat
            ),
            REQ_CONVERSATIONS
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the chat, whatever its result code, triggers a conversation refresh.
        if (requestCode == REQ_CONVERSATIONS) {
            // Refresh the conversation list shortly after returning from the chat screen
            Handler().postDelayed({
                viewModel.fetchConversations(viewModel.viewState.value?.contactId)
            }, 1000)
        } else if (requestCode == REQ_VISITOR && resultCode == Activity.RESULT_OK) {
            // A successful REQ_VISITOR result must carry the contact id extra; its absence throws
            // rather than being ignored.
            val contactId = data?.getStringExtra(KEY_CONTACT_ID) ?: throw IllegalStateException("$KEY_CONTACT_ID must be passed")
            viewModel.updateContact(contactId)
        }
    }

    companion object {
        /**
         * Argument and result keys read by provideDataToViewModel and onActivityResult.
         */
        const val KEY_VISITOR = "key.visitor"
        const val KEY_VISITOR_ID = "key.visitor.id"
        const val KEY_CONTACT_ID = "key.contact.id"

        /**
         * Request codes that onActivityResult tells apart.
         */
        const val REQ_CONVERSATIONS = 1000
        const val REQ_VISITOR = 1001

        /**
         * Builds the id-based arguments; contactId may be null, and the view model then receives
         * null.
         */
        fun newInstance(visitorId: String, contactId: String?): VisitorProfileFragment {
            return VisitorProfileFragment().apply {
                arguments = bundleOf(
                    KEY_VISITOR_ID to visitorId,
                    KEY_CONTACT_ID to contactId
                )
            }
        }

        /**
         * Passes a caller-built bundle through unchanged, which is the way to supply KEY_VISITOR
         * with a parcelled VisitorProfileDto.
         */
        fun newInstance(newArguments: Bundle): VisitorProfileFragment {
            return VisitorProfileFragment().apply {
                arguments = newArguments
            }
        }
    }
}
