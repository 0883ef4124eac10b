/*
 * Runs the category step of the bug report flow, where the user picks one BugReportCategory from a
 * cell selector. Each pick goes to the shared BugReportViewModel, and the forward button asks that
 * view model to check the choice. The view model answers through UI effects:
 * BugReportCategoryValid opens the description screen, and ErrorWithMsg shows the error text. Its
 * view state puts the stored category back into the selector.
 */
package com.zenlalin.android.feature.bugreport.category

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorAdapter
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.bugreport.BugReportCategory
import com.zenlalin.android.core.data.bugreport.BugReportStep
import com.zenlalin.android.core.domain.bugreport.BugReportUseCase
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.bugreport.BugReportViewModel
import com.zenlalin.android.feature.databinding.FragmentBugCategoryBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BugCategoryFragment : Hilt_BugCategoryFragment<FragmentBugCategoryBinding, BugReportViewModel>() {

    /**
     * Scoped to the navigation_report_bug graph, so every screen in that graph shares one instance
     * and the chosen category outlives this fragment.
     */
    override val viewModel: BugReportViewModel by hiltNavGraphViewModels(R.id.navigation_report_bug)

    override fun getViewBinding(container: ViewGroup?): FragmentBugCategoryBinding =
        FragmentBugCategoryBinding.inflate(layoutInflater, container, false)

    private val dialogPresenter: DialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    override fun initView() {
        // The toolbar shows this screen's position as CATEGORY.order out of STEP_COUNT steps.
        binding.stepToolbar.setup(BugReportStep.CATEGORY.order, BugReportUseCase.STEP_COUNT)
        binding.stepToolbar.onBackPressed = { navigateBack() }

        binding.backForwardNavigation.forwardButton.setOnClickListener {
            viewModel.proceedCategory()
        }

        // With the move-back button hidden, the only way out is the toolbar back action, which
        // asks for confirmation first.
        binding.backForwardNavigation.moveBackButton.isGone = true
    }

    override fun bindViewModel() {
        val categorySelectorAdapter = CellSelectorAdapter(BugReportCategory.entries) {
            // The name is resolved to a string here because the view model receives text, not a
            // resource id.
            val reportCategoryNameString = getString(it.nameRes)
            viewModel.setCategorySelected(reportCategoryNameString, it)
        }

        // Looked up through the fragment's view, so it is null if the view does not exist yet; the
        // adapter and selection are then skipped.
        val categoryCelSelector = view?.findViewById<CellSelectorView<BugReportCategory>>(R.id.categoryCelSelector)
        categoryCelSelector?.adapter = categorySelectorAdapter

        // Re-selects the stored category whenever the state is emitted, for example after
        // returning from the description step.
        viewModel.viewState.observe(viewLifecycleOwner) {
            if (categoryCelSelector != null && it.category != null) {
                it.category?.let { category ->
                    categoryCelSelector.setSelectedItem(category)
                }
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        binding.errorTextView.apply {
            // Every effect resets this, so any effect other than ErrorWithMsg, including a valid
            // result, hides the error.
            isVisible = uiEffect is UiEffect.ErrorWithMsg
        }

        when (uiEffect) {
            is BugReportViewModel.BugReportCategoryValid -> {
                findNavController().navigateScreen(
                    BugCategoryFragmentDirections.actionBugCategoryFragmentToBugDescriptionFragment()
                )
            }
            else -> Unit
        }
    }

    private fun navigateBack() {
        // navigateUpOrFinish runs only through the dialog's callback, never straight away.
        dialogPresenter.show(DialogType.DISCARD_CHANGES, {
            navigateUpOrFinish()
        })
    }
}
