/*
 * Shows one FAQ chatbot's details and lets the user switch it on or off, delete it, open its
 * editor or open a desktop web page for it. The view model's viewState drives the state label, the
 * switch and the edit controls. Its status drives the progress bar, the error screen and, on
 * Success, a jump back to the chatbot list. Back press, the toolbar arrow and any Success all
 * leave through the same list action. bindViewModel starts the first fetch only after both
 * observers are registered, and the error screen's button repeats that fetch.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.ErrorFatal
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Success
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithFlavorPrefix
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.view.NoContentScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The constructor defaults give the detail layout and view model class, which the two overrides
 * hand to the base fragment, so either can be swapped by passing other values.
 */
@AndroidEntryPoint
class FaqChatbotDetailFragment(
    @LayoutRes private val layoutId: Int = R.layout.fragment_chatbot_faq_detail,
    private val vmClassToken: Class<FaqChatbotDetailViewModel> = FaqChatbotDetailViewModel::class.java
) : BaseFragmentVM<FaqChatbotDetailViewModel>() {

    override fun getLayoutId(): Int = layoutId
    override fun getVmClassToken(): Class<FaqChatbotDetailViewModel> = vmClassToken

    /**
     * Lazy, so requireContext runs only on the first delete click, when the fragment is attached.
     */
    private val dialogFactory: DialogFactory by lazy { DialogFactory(requireContext()) }

    override fun initView() {
        showCongratsTextBoxIfNeeded()

        // Bound to viewLifecycleOwner so the callback goes away with the view. Back then navigates
        // to the list through the action rather than popping just this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBackToChatbotListWithPop()
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_base_arrow_back)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { navigateBackToChatbotListWithPop() }

        requireView().findViewById<ImageView>(R.id.deleteButton).setOnClickListener {
            // The delete runs only from the dialog's positive button. Its outcome arrives through
            // status, where Success leaves the screen.
            dialogFactory.show(
                DialogType.FAQ_CHATBOT_DELETE_CONFIRM,
                positiveButtonClick = {
                    getViewModel().deleteFaqChatbot()
                }
            )
        }

        requireView().findViewById<NoContentScreen>(R.id.error_screen_view).onButtonClicked {
            getViewModel().fetchFaqChatbot()
        }
    }

    private fun showCongratsTextBoxIfNeeded() {
        // The argument reads as false when absent, so only a navigation that sets it shows the
        // box.
        val chatbotCreated = FaqChatbotDetailFragmentArgs.fromBundle(requireArguments()).isNewChatbotCreated
        if (chatbotCreated) {
            requireView().findViewById<TextView>(R.id.congratsTextBox)?.isVisible = true
            // Hide the congratulation box after a short delay; the view may already be gone by then
            view?.postDelayed({
                // Clearing the arguments removes the key, so a later fromBundle reads false and a
                // recreated view does not show the box again.
                requireArguments().clear()
                view?.findViewById<TextView>(R.id.congratsTextBox)?.isVisible = false
            }, 2000L)
        }
    }

    override fun bindViewModel() {
        // One listener instance is reused, so it can be detached and reattached around each state
        // update.
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            getViewModel().toggleChatbot(isChecked)
        }

        getViewModel().viewState.observe(viewLifecycleOwner) { viewState ->
            requireView().findViewById<TextView>(R.id.faqChatbotStateLabelTextView).setText(
                if (viewState.chatbot.isActive) R.string.faq_chatbot_detail_state_active else R.string.faq_chatbot_detail_state_inactive
            )
            // The listener is detached while isChecked is set from state. Otherwise every state
            // update would call toggleChatbot and echo the value back to the view model.
            requireView().findViewById<SwitchCompat>(R.id.faqChatbotStatusSwitch).setOnCheckedChangeListener(null)
            requireView().findViewById<SwitchCompat>(R.id.faqChatbotStatusSwitch).isChecked = viewState.chatbot.isActive
            requireView().findViewById<SwitchCompat>(R.id.faqChatbotStatusSwitch).setOnCheckedChangeListener(checkedChangeListener)

            requireView().findViewById<TextView>(R.id.multiLevelBotEditNotAvailableMessageBox).visibility =
                if (viewState.isMultiLevel) View.VISIBLE else View.GONE

            // Multi-level chatbots get a disabled edit button and the explanatory message box.
            requireView().findViewById<Button>(R.id.editChatbotButton).isEnabled = !viewState.isMultiLevel

            // The listener is reset on each emission so it captures the latest chatbot id.
            requireView().findViewById<Button>(R.id.editChatbotButton).setOnClickListener {
                findNavController().navigate(
                    FaqChatbotDetailFragmentDirections.actionFaqChatbotDetailFragmentToFaqChatbotWelcomeFragment(
                        chatbotId = viewState.chatbot.id
                    )
                )
            }

            requireView().findViewById<Button>(R.id.desktopVersionButton).setOnClickListener {
                // For id "42" this gives "app/dashboard/chatbots/42/edit".
                // openWebUrlWithFlavorPrefix then adds its prefix before opening.
                val url = java.lang.String.format("app/dashboard/chatbots/%s/edit", viewState.chatbot.id)
                getViewModel().eventOccurred("chatbot-faq.full-desktop.clicked")
                context?.openWebUrlWithFlavorPrefix(url)
            }
        }

        getViewModel().status.observe(viewLifecycleOwner) { status ->
            showProgressBar(status is Loading)
            requireView().findViewById<NoContentScreen>(R.id.error_screen_view).isVisible = status is ErrorFatal

            // Any Success status, whatever produced it, navigates to the chatbot list.
            if (status is Success) {
                navigateBackToChatbotListWithPop()
            }
        }

        // The fetch is issued last so the observers above see its Loading and result states.
        getViewModel().fetchFaqChatbot()
    }

    private fun navigateBackToChatbotListWithPop() {
        findNavController().navigate(
            FaqChatbotDetailFragmentDirections.actionFaqChatbotDetailFragmentToChatbotListFragment()
        )
    }
}
