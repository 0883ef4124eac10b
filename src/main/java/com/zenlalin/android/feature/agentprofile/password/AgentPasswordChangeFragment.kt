/*
 * Screen for changing the agent's password, with fields for the current password, the new one and
 * its confirmation. Each field's text is handed to the view model. The view model's state hides
 * the current-password field when the user has none, and enables the change button only when the
 * fields are filled. Tapping the button asks the view model to update the password. A loading
 * effect shows a progress bar, and a success effect returns to the previous screen.
 */
package com.zenlalin.android.feature.agentprofile.password

import android.graphics.Typeface
import android.text.InputType
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.feature.databinding.FragmentPasswordChangeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentPasswordChangeFragment : Hilt_AgentPasswordChangeFragment<FragmentPasswordChangeBinding, AgentPasswordChangeViewModel>() {

    override val viewModel: AgentPasswordChangeViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentPasswordChangeBinding {
        return FragmentPasswordChangeBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(getString(R.string.agent_profile_edit_button_change_password), true)
        binding.changeButton.setOnClickListener {
            viewModel.updatePassword()
        }

        // Each of the three fields gets the password input variation first and the default
        // typeface after it.
        binding.currentPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.currentPasswordEditText.editText.typeface = Typeface.DEFAULT

        binding.newPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.newPasswordEditText.editText.typeface = Typeface.DEFAULT

        binding.newPasswordConfirmEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
        binding.newPasswordConfirmEditText.editText.typeface = Typeface.DEFAULT
    }

    override fun bindViewModel() {
        viewModel.observeCurrentPassword(binding.currentPasswordEditText.editText)
        viewModel.observeNewPassword(binding.newPasswordEditText.editText)
        viewModel.observeNewConfirmPassword(binding.newPasswordConfirmEditText.editText)

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed,
        // so binding is not touched after that.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.currentPasswordEditText.isVisible = state.hasUserPassword
            binding.changeButton.setButtonEnabled(state.areFieldsFilled())
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than Loading hides the progress bar, including a success that is about
        // to navigate away.
        showProgressBar(uiEffect is UiEffect.Loading)
        if (uiEffect is UiEffect.Success<*>) {
            findNavController().navigateUp()
        }
    }
}
