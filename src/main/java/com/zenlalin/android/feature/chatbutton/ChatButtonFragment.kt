/*
 * Shows the chat-button settings screen, where the user picks a button or bubble style and edits
 * the greeting, with a live preview. initView wires clicks and the style radio group to the view
 * model. bindViewModel loads data with setupInitState as the callback that fills the controls,
 * then observes viewState to redraw the preview and enable saving. UI effects drive the progress
 * indicators, show an inline error on the text field, and navigate up once a save succeeds.
 */
package com.zenlalin.android.feature.chatbutton

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbutton.ChatButtonStyle
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentChatButtonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatButtonFragment : Hilt_ChatButtonFragment<FragmentChatButtonBinding, ChatButtonViewModel>(), IOBackPressed {

    override val viewModel: ChatButtonViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentChatButtonBinding = FragmentChatButtonBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.settings_chat_box_button_chat_box_button)
        binding.saveButton.setOnClickListener {
            viewModel.saveChatButton()
        }
        // Retrying from the error screen reloads with the same seeding callback as the first load,
        // so the controls are filled again.
        binding.errorScreenView.onButtonClicked {
            viewModel.fetchData(::setupInitState)
        }
        // Any checked id other than buttonRadioButton is treated as BUBBLE.
        binding.buttonStyleRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val style = when (checkedId) {
                com.zenlalin.android.feature.R.id.buttonRadioButton -> ChatButtonStyle.BUTTON
                else -> ChatButtonStyle.BUBBLE
            }
            viewModel.setStyle(style)
        }
    }

    /**
     * Seeds the controls from loaded data. Any style except BUBBLE checks the button radio, so
     * exactly one radio ends up checked. Checking it also triggers the group listener above, which
     * calls setStyle.
     */
    internal fun setupInitState(chatButtonViewState: ChatButtonViewState) {
        binding.buttonRadioButton.isChecked = chatButtonViewState.style != ChatButtonStyle.BUBBLE
        binding.bubbleRadioButton.isChecked = chatButtonViewState.style == ChatButtonStyle.BUBBLE
        binding.buttonTextEditText.editText.setText(chatButtonViewState.translates.buttonGreeting)
    }

    override fun bindViewModel() {
        viewModel.fetchData(::setupInitState)
        viewModel.observeButtonText(binding.buttonTextEditText.editText)
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.buttonTextEditText.isEnabled = viewState.style == ChatButtonStyle.BUTTON
            binding.chatButtonView.setText(viewState.translates.buttonGreeting ?: "")
            binding.chatButtonView.setStyle(viewState.style)
            binding.chatButtonView.setColor(viewState.color)
            // Save stays disabled until the state reports a change from what was loaded.
            binding.saveButton.setButtonEnabled(viewState.isChanged())
        }
    }

    /**
     * Every effect sets both loaders. Loading shows the screen progress, InnerLoading spins the
     * save button, and any other effect hides both.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.saveButton.setLoading(uiEffect is UiEffect.InnerLoading)
        when (uiEffect) {
            is UiEffect.ErrorWithMsg -> binding.buttonTextEditText.setError(uiEffect.stringRes)
            is UiEffect.Success<*> -> findNavController().navigateUp()
        }
    }

    override fun onBackPressed() {
        navigateUpOrFinish()
    }
}
