/*
 * Shows the personal-data processing settings: two switches and a URL field, backed by
 * PersonalDataViewModel. Switch toggles go straight to the view model, whose published view state
 * sets both switch positions and whether the dependent controls are shown. The URL field is filled
 * only through the fetchData callback. UI effects drive the progress bar, the fatal error screen
 * and a field error.
 */
package com.zenlalin.android.feature.personaldata

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentPersonalDataBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PersonalDataFragment :
    Hilt_PersonalDataFragment<FragmentPersonalDataBinding, PersonalDataViewModel>(), IOBackPressed {

    override val viewModel: PersonalDataViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?) =
        FragmentPersonalDataBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.setting_general_personal_data)

        binding.errorScreenView.onButtonClicked {
            // A retry runs the same fetch as the one in bindViewModel, so the URL field is
            // refilled and observed again on each press.
            viewModel.fetchData {
                setupPersonalDataUrlEditText(it)
            }
        }
        binding.showPersonalDataProcessingSwitch.onSwitchChecked {
            viewModel.setShowPersonalDataProcessing(it)
        }
        binding.requireApprovePersonalDataProcessingSwitch.onSwitchChecked {
            viewModel.requireApprovePersonalDataProcessing(it)
        }
    }

    override fun bindViewModel() {
        viewModel.fetchData {
            setupPersonalDataUrlEditText(it)
        }
        // When showPersonalDataProcessing is false, the URL field, approval switch and its label
        // are all hidden.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.personalDataUrlEditText.isVisible =
                it.showPersonalDataProcessing
            binding.requireApprovePersonalDataProcessingSwitch.isVisible =
                it.showPersonalDataProcessing
            binding.requireApprovePersonalDataProcessingSwitchLabelTextView.isGone =
                !it.showPersonalDataProcessing
            binding.requireApprovePersonalDataProcessingSwitch.setSwitchChecked(it.requireApprovePersonalDataProcessing)
            binding.showPersonalDataProcessingSwitch.setSwitchChecked(it.showPersonalDataProcessing)

        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than Loading passes false here and hides the progress bar. The error
        // screen below works the same way for ErrorFatal.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.isVisible =
            uiEffect is UiEffect.ErrorFatal

        // A later effect of another type does not clear this field error.
        if (uiEffect is UiEffect.ErrorWithMsg) {
            binding.personalDataUrlEditText.setError(uiEffect.stringRes)
        }
    }

    /**
     * The fetched text is put into the field before the view model starts observing it.
     */
    private fun setupPersonalDataUrlEditText(personalDataUrl: String?) {
        binding.personalDataUrlEditText.editText.setText(personalDataUrl)
        viewModel.observePersonalDataUrlEditText(binding.personalDataUrlEditText.editText)
    }

    override fun onBackPressed() {
        navigateUpOrFinish()
    }

}
