/*
 * Collects the bug description and the reproduction steps as one step of the bug report flow.
 * initView sets up the step toolbar, the back and forward buttons, and the watchers that clear
 * errors. bindViewModel restores the text held in the shared view state and then hands both
 * EditTexts to the view model to observe. Pressing forward only asks the view model to proceed,
 * and the outcome comes back as a UiEffect. An error marks both fields, and a valid result opens
 * the screenshot step.
 */
package com.zenlalin.android.feature.bugreport.description

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.bugreport.BugReportStep
import com.zenlalin.android.core.domain.bugreport.BugReportUseCase
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.bugreport.BugReportViewModel
import com.zenlalin.android.feature.databinding.FragmentBugDescriptionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BugDescriptionFragment :
    Hilt_BugDescriptionFragment<FragmentBugDescriptionBinding, BugReportViewModel>() {

    /**
     * Scoped to the navigation_report_bug graph's back stack entry, so this instance outlives this
     * fragment while that graph stays on the back stack.
     */
    override val viewModel: BugReportViewModel by hiltNavGraphViewModels(R.id.navigation_report_bug)

    override fun getViewBinding(container: ViewGroup?) =
        FragmentBugDescriptionBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // Passes this step's position, taken from BugReportStep.DESCRIPTION.order, along with the
        // total STEP_COUNT.
        binding.stepToolbar.setup(
            BugReportStep.DESCRIPTION.order,
            BugReportUseCase.STEP_COUNT
        )
        binding.stepToolbar.onBackPressed = {
            navigateUpOrFinish()
        }

        binding.backForwardNavigation.forwardButton.setOnClickListener {
            // Navigation does not happen here; it waits for BugReportDescriptionValid in
            // onUiEffectReceived.
            viewModel.proceedDescription()
        }

        binding.backForwardNavigation.moveBackButton.setOnClickListener {
            navigateUpOrFinish()
        }

        // Each watcher clears the errors on both fields, because an error is always shown on both
        // at once.
        binding.reproduceEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.reproduceEditText.clearError()
                binding.descriptionEditText.clearError()
            }
        })
        binding.descriptionEditText.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                binding.reproduceEditText.clearError()
                binding.descriptionEditText.clearError()
            }
        })
    }

    override fun bindViewModel() {
        // A null view state gives setText a null, which leaves the field empty.
        binding.descriptionEditText.editText
            .setText(viewModel.viewState.value?.description)
        binding.reproduceEditText.editText
            .setText(viewModel.viewState.value?.reproduce)

        viewModel
            .observeDescriptionEditText(binding.descriptionEditText.editText)
        viewModel
            .observeReproduceEditText(binding.reproduceEditText.editText)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The same message goes to both fields, and the early return keeps an invalid report from
        // navigating.
        if (uiEffect is UiEffect.ErrorWithMsg) {
            binding.descriptionEditText.setError(uiEffect.stringRes)
            binding.reproduceEditText.setError(uiEffect.stringRes)
            return
        }
        // Any other effect type is ignored by this screen.
        if (uiEffect is BugReportViewModel.BugReportDescriptionValid) {
            findNavController().navigateScreen(
                BugDescriptionFragmentDirections
                    .actionBugDescriptionFragmentToBugScreenshotFragment()
            )
        }
    }
}
