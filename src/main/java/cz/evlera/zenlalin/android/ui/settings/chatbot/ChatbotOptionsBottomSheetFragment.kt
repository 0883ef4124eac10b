/*
 * Shows a bottom sheet for one chatbot from the navigation arguments, with actions to edit it,
 * delete it after a confirmation dialog, and switch it active or inactive. Taps call
 * ChatbotOptionsViewModel, which answers through viewState LiveData and an Rx uiEffect stream.
 * Those effects drive the loader, toasts, an upsell dialog and navigation to the builder. After a
 * change they also trigger a forced refetch on the activity-scoped ChatbotListViewModel.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.ChatbotListViewModel
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.fragment.BottomSheetHeaderView
import cz.evlera.zenlalin.android.util.ui.view.SwitchLineView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

@AndroidEntryPoint
class ChatbotOptionsBottomSheetFragment : Hilt_ChatbotOptionsBottomSheetFragment() {

    /**
     * Scoped to this fragment, so its state goes away with the sheet.
     */
    private val viewModel: ChatbotOptionsViewModel by viewModels()
    /**
     * Shared with the host activity, so a refetch requested here reaches any screen observing that
     * list in the same activity.
     */
    private val activityViewModel: ChatbotListViewModel by activityViewModels()
    /**
     * Lazy because requireContext() throws before the fragment is attached.
     */
    private val dialogFactory: DialogFactory by lazy { DialogFactory(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_chatbot_options, container, false).apply {
            findViewById<BottomSheetHeaderView>(R.id.header).setCancelButtonClick {
                dismissWithDelay()
            }
            findViewById<TextView>(R.id.editChatbotTextView).also { button ->
                button.setOnClickListener {
                    viewModel.editChatbot()
                }
            }
            findViewById<TextView>(R.id.deleteChatbotTextView).also { button ->
                button.setOnClickListener {
                    // The delete request is handed to the confirmation dialog as a callback
                    // instead of running directly.
                    dialogFactory.show(DialogType.FAQ_CHATBOT_DELETE_CONFIRM, {
                        viewModel.deleteChatbot()
                    })
                }
            }
            findViewById<SwitchLineView>(R.id.chatbotActiveSwitch).also { switchView ->
                switchView.onSwitchChecked {
                    viewModel.toggleChatbot(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = ChatbotOptionsBottomSheetFragmentArgs.fromBundle(requireArguments())
        // The view model gets the chatbot and the active chatbot count before any observers are
        // attached.
        viewModel.provideData(args.chatbot, args.activeChatbotCount)

        // The switch is set from the arguments at once, and viewState later overwrites it with the
        // fetched state.
        requireView().findViewById<SwitchLineView>(R.id.chatbotActiveSwitch)
            .setSwitchChecked(checked = args.chatbot.isActive)
        requireView().findViewById<BottomSheetHeaderView>(R.id.header).setTitle(args.chatbot.title)

        viewModel.viewState.observe(viewLifecycleOwner) { fetched ->
            requireView().findViewById<SwitchLineView>(R.id.chatbotActiveSwitch)
                .setSwitchChecked(checked = fetched.isActive)
        }

        // Effects are observed on the main thread because they touch views, and the subscription
        // is disposed through compositeDisposable.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiEffect ->
                    requireView().findViewById<View>(R.id.loader).isVisible = uiEffect is UiEffect.InnerLoading

                    // UpSell returns early, so none of the branches below run for it.
                    if (uiEffect is UiEffect.UpSell) {
                        UpSellDialog.newInstance(UpSellType.CHAT_BOT).apply {
                            show(childFragmentManager, "UpSellDialog")
                        }
                        return@subscribe
                    }

                    when (uiEffect) {
                        is ChatbotOptionsViewModel.EditChatbotUiEffect -> {
                            openChatbotEdit(uiEffect)
                        }
                        is ChatbotOptionsViewModel.ChatbotActiveChanged -> {
                            refreshChatbots()
                        }
                        is ChatbotOptionsViewModel.ChatbotDeleted -> {
                            // After a deletion the list is refetched, a toast confirms it and the
                            // sheet closes.
                            refreshChatbots()
                            context?.toast(R.string.chatbot_list_options_chatbot_deleted)
                            dismissWithDelay()
                        }
                        is UiEffect.ErrorToast -> {
                            // If the fragment has detached, context is null and no toast appears.
                            context?.toast(uiEffect.stringRes)
                        }
                    }
                },
                { error ->
                    Timber.e(error)
                }
            )
            .disposeWith(compositeDisposable)
    }

    /**
     * Called after a toggle or a deletion so that the shared list shows the change.
     */
    private fun refreshChatbots() {
        activityViewModel.fetchChatbots(force = true)
    }

    private fun openChatbotEdit(uiEffect: ChatbotOptionsViewModel.EditChatbotUiEffect) {
        // The sheet is dismissed before navigating to the builder with the chatbot id from the
        // effect.
        dismissWithDelay()
        findNavController().navigate(
            ChatbotOptionsBottomSheetFragmentDirections.actionChatbotOptionsBottomSheetFragmentToChatbotBuilderRootFragment(
                uiEffect.chatbotId
            )
        )
    }
}
