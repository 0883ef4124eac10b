/*
 * A full-height bottom-sheet dialog collects a button text and a message to add a child
 * interaction to the chatbot being built. The right header button sends both texts to the
 * activity-scoped root view model. The sheet then reacts to that model's UI effects by showing a
 * loader, closing on success, or flagging empty fields.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.children

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel.ChangeSavedUiEffect
import cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root.ChatbotBuilderRootViewModel.SaveLoadingUiEffect
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.expandToFull
import cz.evlera.zenlalin.android.util.extensions.toast
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.bottom_sheet_chatbot_builder_add_children.*
import kotlinx.android.synthetic.main.bottom_sheet_chatbot_builder_add_children.view.*
import timber.log.Timber

@AndroidEntryPoint
class ChatbotBuilderAddChildrenBottomSheet : Hilt_ChatbotBuilderAddChildrenBottomSheet() {

	/**
	 * Because the model is scoped to the activity, this sheet shares one view model instance with
	 * the builder screens that open it.
	 */
	private val activityViewModel: ChatbotBuilderRootViewModel by activityViewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The style must be set here, before onCreateDialog builds the dialog, or the bottom-sheet
		// theme would not apply.
		setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).expandToFull()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.bottom_sheet_chatbot_builder_add_children, container, false).also { root ->
			with(root) {
				header.setLeftButtonClick { dismissWithDelay() }

				// Both texts are read from the inner edit texts when the button is tapped and are
				// passed on without checks; the view model answers through uiEffect, which is
				// handled below.
				header.setRightButtonClick { activityViewModel.addInteraction(buttonTextEditText.findViewById<AppCompatEditText>(R.id.editText).text.toString(),
					messageEditText.findViewById<AppCompatEditText>(R.id.editText).text.toString()) }

				// Together with IME_ACTION_NEXT below, this makes the keyboard's next key move
				// focus from the button text field toward the message field.
				buttonTextEditText.findViewById<AppCompatEditText>(R.id.editText).nextFocusDownId = messageEditText.id

				buttonTextEditText.findViewById<AppCompatEditText>(R.id.editText).inputType = InputType.TYPE_CLASS_TEXT

				buttonTextEditText.findViewById<AppCompatEditText>(R.id.editText).imeOptions = EditorInfo.IME_ACTION_NEXT
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Effects are delivered on the main thread because the handler touches views, and errors
		// in the stream are only logged.
		activityViewModel.uiEffect
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ handleUiEffect(it) }, Timber::e)
			.disposeWith(compositeDisposable)
	}

	private fun handleUiEffect(it: UiEffect) {
		// Any effect other than SaveLoadingUiEffect hides the loader, so a success or error effect
		// ends the loading state.
		loader?.visibility = if (it is SaveLoadingUiEffect) View.VISIBLE else View.GONE

		when (it) {
			ChangeSavedUiEffect -> {
				dismissWithDelay()
			}

			is UiEffect.ErrorWithMsg -> {
				// Only fields whose isEmpty() is true get the message, so with a filled button
				// text and an empty message, only the message field shows an error.
				if (buttonTextEditText.isEmpty()) buttonTextEditText?.error = it.stringRes
				if (messageEditText.isEmpty()) messageEditText?.error = it.stringRes
			}

			is UiEffect.ErrorToast -> context?.toast(it.stringRes)
		}
	}
}
