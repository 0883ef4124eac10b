/*
 * Shows a visitor's profile screen and turns the view model's output into views, navigation and
 * outside intents. User taps become VisitorProfileUiAction values sent through dispatch. The view
 * model answers through uiState, one-off effects and several LiveData streams, and each setup
 * method observes one stream with viewLifecycleOwner. onViewModelReady needs the view to exist,
 * because it binds the toolbar and registers every observer. It also sends the navigation
 * arguments with ProvideData, which the error screen's retry button sends again, and it listens
 * for a contact id handed back through a fragment result.
 */
package com.zenlalin.android.feature.visitorprofile.profile

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.R as CommonR
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.openDialIntent
import com.zenlalin.android.common.ui.extension.openEmailClient
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.VisitorInfo
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.visitor.VisitorProfileSourceDirection
import com.zenlalin.android.core.data.visitor.VisitorProfileUiState
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentVisitorProfileBinding
import com.zenlalin.android.feature.visitor.more.IsServedByBotUiEffect
import com.zenlalin.android.feature.visitor.more.OpenConversationUiEffect
import com.zenlalin.android.feature.visitorprofile.profile.conversation.VisitorConversationAdapter
import com.zenlalin.android.feature.visitorprofile.profile.contactinfo.AccordionContactInfo
import com.zenlalin.android.feature.visitorprofile.profile.info.VisitorInfoEditableView
import com.zenlalin.android.feature.visitorprofile.profile.info.VisitorInfoView
import com.zenlalin.android.feature.visitorprofile.profile.button.VisitorTopControlButtons
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileUiAction
import com.zenlalin.android.feature.visitorprofile.profile.mvi.VisitorProfileViewModel
import com.zenlalin.android.feature.visitorprofile.profile.pages.VisitedPagesAdapter
import com.zenlalin.android.feature.visitorprofile.profile.tags.AccordionTags
import dagger.hilt.android.AndroidEntryPoint
import ezvcard.Ezvcard
import java.nio.file.Files
import java.nio.file.StandardOpenOption

@AndroidEntryPoint
internal class VisitorProfileFragment :
    Hilt_VisitorProfileFragment<FragmentVisitorProfileBinding, VisitorProfileViewModel, VisitorProfileUiState, VisitorProfileUiAction>() {

    override val viewModel: VisitorProfileViewModel by viewModels()
    private val args: VisitorProfileFragmentArgs by navArgs()
    /**
     * Lazy because requireContext throws until the fragment is attached; the presenter is built on
     * the first effect that shows a dialog.
     */
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun getViewBinding(container: ViewGroup?): FragmentVisitorProfileBinding {
        return FragmentVisitorProfileBinding.inflate(layoutInflater, container, false)
    }

    @Suppress("DuplicatedCode")
    override fun initView() {
        // Retry sends the same args.dto and args.contactId again, so a failed load is repeated
        // with its original input.
        binding.errorScreen.onButtonClicked { provideDataToViewModel() }

        binding.complexToolbar.onBackBackPressed { findNavController().navigateUp() }

        binding.editButton.setOnClickListener {
            // If no state has been emitted yet, uiState.value is null and the tap does nothing.
            viewModel.uiState.value?.let { uiState ->
                findNavController().navigateScreen(
                    NavDeeplinkType.getVisitorEditUri(
                        requireContext(),
                        uiState.visitorId,
                        uiState.contactId
                    )
                )
            }
        }
    }

    override fun onViewModelReady() {
        provideDataToViewModel()
        // Bound to viewLifecycleOwner, so the toolbar stops observing when the view is destroyed
        // rather than when the fragment is.
        binding.complexToolbar.bind(viewLifecycleOwner, viewModel.toolbarLiveData)

        setupTopButtons()
        setupVisitorAdapter()
        setupVisitorConversationAdapter()
        setupTags()
        setupContactInfo()

        setFragmentResultListener("key.contact-id.result") { _, bundle ->
            val contactId = bundle.getString("param.contact-id") ?: return@setFragmentResultListener
            viewModel.dispatch(VisitorProfileUiAction.UpdateContact(contactId))
        }
    }

    private fun provideDataToViewModel() {
        viewModel.dispatch(VisitorProfileUiAction.ProvideData(args.dto, args.contactId))
    }

    override fun onUiStateRender(uiState: VisitorProfileUiState) {
        binding.complexToolbar.setupTitle(uiState.displayName)
        // The edit button and the note editor both follow canBeEdited, so a read-only profile
        // shows neither.
        binding.editButton.isVisible = uiState.canBeEdited

        setupVisitorInfoView(uiState.visitorInfo, uiState.canBeEdited)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Both flags are recomputed for every effect. Any effect that is not Loading hides the
        // progress bar, and any effect that is not ErrorFatal hides the error screen; an OpenUrl
        // effect, for example, clears both.
        binding.errorScreen.isVisible = uiEffect is UiEffect.ErrorFatal
        binding.progressBar.isVisible = uiEffect is UiEffect.Loading

        when (uiEffect) {
            is OpenConversationUiEffect -> {
                openConversation(uiEffect.chatStartConfig)
            }

            is IsServedByBotUiEffect -> {
                // The conversation opens only from the lambda passed to the dialog, not when the
                // effect arrives.
                dialogPresenter.show(DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM, {
                    openConversation(uiEffect.chatStartConfig)
                })
            }


            is VisitorProfileViewModel.OpenPhoneDialogUiEffect -> {
                // context is null once the fragment is detached, and then no dial screen opens.
                context?.openDialIntent(uiEffect.phone)
            }

            is VisitorProfileViewModel.OpenTagSelectUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
                        selectedTags = uiEffect.selectedTags,
                        contactId = uiEffect.contactId
                    )
                )
            }

            is VisitorProfileViewModel.OpenAddContactPropertyToContactUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToFilledContactProperty(
                        filledProperties = uiEffect.filledProperties,
                        contactId = uiEffect.contactId,
                    )
                )
            }

            is VisitorProfileViewModel.OpenShareCardIntentUiEffect -> {
                // createTempFile makes a new, empty, uniquely named file whose name starts with
                // the visitor name (separators replaced by '_') and ends in ".vcf". FileProvider
                // derives the shared MIME type from that extension.
                val file = Files.createTempFile(uiEffect.name.replace(java.io.File.separatorChar, '_'), ".vcf")
                // go() renders the vCard to text; toByteArray encodes it with the platform default
                // charset, which is UTF-8 on Android.
                val data = Ezvcard.write(uiEffect.vcard)
                    .go()
                    .toByteArray()

                // The temp file was just created empty, so appending leaves exactly the vCard
                // bytes in it.
                Files.write(file, data, StandardOpenOption.APPEND)
                // FileProvider only resolves an authority declared for this app whose paths
                // include the temp directory; otherwise getUriForFile throws
                // IllegalArgumentException.
                val fileUri = FileProvider.getUriForFile(
                    requireContext(), "${requireContext().packageName}.provider", file.toFile()
                )

                Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, fileUri)
                    // Without this grant the receiving app could not open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // The type is null when the fragment has no activity.
                    type = activity?.contentResolver?.getType(fileUri)
                }.let {
                    startActivity(Intent.createChooser(it, getString(CommonR.string.general_share)))
                }
            }

            is UiEffect.OpenUrl -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(url = uiEffect.url)
                )
            }

            is VisitorProfileViewModel.OpenEmailClientUiEffect -> {
                context?.openEmailClient(uiEffect.email)
            }
        }
    }

    private fun setupTopButtons() {
        // Each emission destructures chat, email and phone availability and replaces the whole
        // Compose content of the button row.
        viewModel.topControlsButtonLiveData.observe(viewLifecycleOwner) { (chatEnabled, emailEnabled, phoneEnabled) ->
            binding.visitorControlButtons.setComposeContent {
                VisitorTopControlButtons(
                    source = args.dto?.source ?: VisitorProfileSourceDirection.CONTACT_LIST,
                    chatEnabled = chatEnabled,
                    onChatClick = { viewModel.dispatch(VisitorProfileUiAction.CheckAndOpenConversation(false)) },
                    onEmailClick = { viewModel.dispatch(VisitorProfileUiAction.CheckAndOpenConversation(true)) },
                    emailEnabled = emailEnabled,
                    onPhoneClick = {
                        viewModel.dispatch(VisitorProfileUiAction.OpenPhoneDial)
                    },
                    phoneEnabled = phoneEnabled,
                    onShareClick = {
                        viewModel.dispatch(VisitorProfileUiAction.ShareContact)
                    },
                    true,
                )
            }
        }
    }

    private fun setupVisitorInfoView(visitorInfoList: List<VisitorInfo>, canBeEdited: Boolean) {
        // Every render rebuilds the rows from scratch, so clearing first keeps them from piling
        // up.
        binding.visitorInfoContainer.removeAllViews()

        visitorInfoList.forEachIndexed { index, visitorInfo ->
            when (visitorInfo) {
                is VisitorInfo.Note -> {
                    // A note is not shown at all on a read-only profile.
                    if (canBeEdited) {
                        val visitorNote = VisitorInfoEditableView(binding.visitorInfoContainer.context).apply {
                            // The flag marks the last entry of the whole list; with three entries,
                            // a note at index 2 gets true.
                            setup(visitorInfo, index == visitorInfoList.size - 1)
                        }
                        // Each render creates a new EditText, so the view model is handed a new
                        // field to watch every time.
                        viewModel.observeVisitorNote(visitorNote.binding.contentEditText)
                        visitorNote.clearAfterDone()

                        binding.visitorInfoContainer.addView(visitorNote)
                    }
                }

                else -> {
                    val visitorInfoView = VisitorInfoView(binding.visitorInfoContainer.context).apply {
                        // Only the entry at index 0 is flagged as first; taps go to
                        // onVisitorInfoClicked.
                        setup(visitorInfo, index == 0, ::onVisitorInfoClicked)
                    }

                    binding.visitorInfoContainer.addView(visitorInfoView)
                }
            }
        }
    }

    private fun setupVisitorAdapter() {
        val visitedPagesAdapter = VisitedPagesAdapter(
            onPageClick = { viewModel.dispatch(VisitorProfileUiAction.OpenPageUrl(it)) }
        )

        binding.visitedPagesExpandableRecyclerView.binding.recyclerView.adapter = visitedPagesAdapter
        viewModel.visitedPagesLiveData.observe(viewLifecycleOwner) { (visitorId, connected, visitedPages) ->
            binding.visitedPagesExpandableRecyclerView.isVisible = visitorId != null
            visitedPagesAdapter.isVisitorOnline = connected
            visitedPagesAdapter.submitList(visitedPages)
            // A null page list counts as 0.
            binding.visitedPagesExpandableRecyclerView.setCount(visitedPages.orEmpty().count())
        }
    }

    private fun setupVisitorConversationAdapter() {
        val visitorConversationAdapter = VisitorConversationAdapter(
            onConversationClickCallback = { viewModel.dispatch(VisitorProfileUiAction.CheckAndOpenHistoryConversation(it)) }
        )
        binding.conversationExpandableRecyclerView.binding.recyclerView.adapter = visitorConversationAdapter
        viewModel.conversationsLiveData.observe(viewLifecycleOwner) { conversations ->
            visitorConversationAdapter.submitList(conversations)
            // A null conversation list counts as 0.
            binding.conversationExpandableRecyclerView.setCount(conversations.orEmpty().count())
        }
    }

    private fun setupTags() {
        viewModel.tagsLiveData.observe(viewLifecycleOwner) { (accordionVisibility, tags) ->
            if (!accordionVisibility) return@observe

            binding.tagsExpandable.setComposeContent {
                AccordionTags(
                    tags = tags.orEmpty(),
                    onClick = { viewModel.dispatch(VisitorProfileUiAction.OpenTags) },
                    modifier = Modifier.padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    )
                )
            }
        }
    }

    private fun setupContactInfo() {
        viewModel.contactInfoLiveData.observe(viewLifecycleOwner) { (contactInfo, showContactProperties) ->
            binding.contactInfoExpandable.setComposeContent {
                // The accordion gets the view model itself and is rebuilt on every contactInfo
                // emission.
                AccordionContactInfo(
                    contactInfo = contactInfo,
                    viewModel = viewModel,
                    addPropertyButtonEnabled = showContactProperties,
                    modifier = Modifier.padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    )
                )
            }
        }
    }

    private fun onVisitorInfoClicked(visitorInfo: VisitorInfo) {
        when (visitorInfo) {
            is VisitorInfo.Email -> {
                // A tapped email row takes the same route as the top email button.
                viewModel.dispatch(VisitorProfileUiAction.CheckAndOpenConversation(true))
            }

            is VisitorInfo.Phone -> {
                // A phone row dials its text directly, while the top phone button goes through the
                // view model's OpenPhoneDial.
                context?.openDialIntent(visitorInfo.text)
            }

            is VisitorInfo.Referer -> {
                // An empty referer is ignored instead of opening an empty web view.
                if (visitorInfo.text.isNotEmpty()) {
                    findNavController().navigateScreen(
                        NavigationMainDirections.actionGlobalToWebViewBottomSheet(visitorInfo.text)
                    )
                }
            }

            else -> Unit
        }
    }

    private fun openConversation(chatStartConfig: ChatStartConfig) {
        // When the profile was opened from a chat, two back-stack entries are popped before the
        // chat destination is pushed; otherwise it would be pushed on top of them.
        args.dto?.takeIf { it.openFromChat }?.run {
            findNavController().navigateUp()
            findNavController().navigateUp()
        }
        findNavController().navigateScreen(NavigationMainDirections.actionGlobalToChat(chatStartConfig))
    }
}
