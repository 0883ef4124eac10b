/*
 * Shows the user's chatbots in a list where each can be toggled active or opened for options, and
 * a button creates a new chatbot. The view model is scoped to the activity, so it is shared with
 * other fragments there. onViewCreated first wires the static controls, then binds the list,
 * subscribes to UI effects and starts the fetch. Each effect switches the loader, button spinner
 * and error screen, and may open the upsell dialog or navigate to the builder for a newly created
 * chatbot.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.ChatbotAdapter
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import cz.evlera.zenlalin.android.util.ui.ButtonWithProgressBar
import cz.evlera.zenlalin.android.util.ui.view.NoContentScreen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class ChatbotListFragment : Hilt_ChatbotListFragment() {

    private val viewModel: ChatbotListViewModel by activityViewModels()

    /**
     * The adapter is built when the fragment is constructed. Its callbacks reach viewModel only
     * when a row is toggled or tapped, which happens after the view exists.
     */
    private val adapter: ChatbotAdapter =
        ChatbotAdapter(
            { chatbot, isActive ->
                viewModel.toggleChatbots(chatbot, isActive)
            },
            { chatbot ->
                openChatbotOptions(chatbot)
            }
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_chatbot_faq_list_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindViewModel()
    }

    fun initView() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(R.string.settings_chatbot_title)
            setNavigationIcon(R.drawable.ic_base_arrow_back)
            // Back navigation finishes the whole activity instead of popping a fragment.
            setNavigationOnClickListener { activity?.finish() }
        }

        requireView().findViewById<TextView>(R.id.chatbotTextView).setOnClickListener {
            context?.openWebUrlWithLocalePrefix(path = "help/chatbot/")
        }

        requireView().findViewById<ButtonWithProgressBar>(R.id.createChatbotButton).setOnClickListener {
            viewModel.createChatbot()
        }

        // The retry button on the error screen repeats the same fetch used on first load.
        requireView().findViewById<NoContentScreen>(R.id.error_screen_view).onButtonClicked {
            viewModel.fetchChatbots()
        }
    }

    fun bindViewModel() {
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChatbotListFragment.adapter
        }

        // The onboarding box visibility is read once when the view is bound and is not observed
        // afterwards.
        val showChatbotOnboarding = viewModel.shouldShowChatbotBuilderOnboarding
        requireView().findViewById<View>(R.id.chatbotOnboardingRoundBox).visibility =
            if (showChatbotOnboarding) View.VISIBLE else View.GONE

        // Observing with viewLifecycleOwner stops list updates when the view is destroyed, while
        // the fragment may still live.
        viewModel.chatbots.observe(viewLifecycleOwner) {
            this.adapter.submitList(it)
        }

        // Effects are moved to the main thread because the handler changes views. Stream errors
        // are only logged.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onUiEffectReceived, Timber::e)
            .disposeWith(compositeDisposable)

        // The fetch runs last, so the list observer and effect subscription are already in place
        // for its results.
        viewModel.fetchChatbots()
    }

    /**
     * Every effect sets all three indicators again. The loader shows only for Loading, the button
     * spinner only for InnerLoading, and the error screen only for ErrorFatal. For example,
     * ChatbotCreated hides all three, then navigates.
     */
    fun onUiEffectReceived(uiEffect: UiEffect) {
        requireView().findViewById<View>(R.id.loader).visibility = when (uiEffect) {
            is UiEffect.Loading -> View.VISIBLE
            else -> View.GONE
        }

        requireView().findViewById<ButtonWithProgressBar>(R.id.createChatbotButton).setLoading(
            uiEffect is UiEffect.InnerLoading
        )

        requireView().findViewById<View>(R.id.error_screen_view).visibility = when (uiEffect) {
            is UiEffect.ErrorFatal -> View.VISIBLE
            else -> View.GONE
        }

        when (uiEffect) {
            is UiEffect.UpSell -> {
                UpSellDialog
                    .newInstance(uiEffect.type)
                    .show(childFragmentManager, "UpSellDialog")
            }
            is ChatbotListViewModel.ChatbotCreated -> {
                findNavController().navigate(
                    ChatbotListFragmentDirections.actionChatbotListFragmentToChatbotBuilderRootFragment(
                        uiEffect.chatbotId
                    )
                )
            }
        }
    }

    /**
     * The options sheet receives the active chatbot count at the moment it opens, together with
     * the chosen chatbot.
     */
    private fun openChatbotOptions(chatbot: Chatbot) {
        val direction =
            ChatbotListFragmentDirections
                .actionChatbotListFragmentToChatbotOptionsBottomSheetFragment(
                    viewModel.getActiveChatbotCount(),
                    chatbot
                )
        findNavController().navigate(direction)
    }

}
