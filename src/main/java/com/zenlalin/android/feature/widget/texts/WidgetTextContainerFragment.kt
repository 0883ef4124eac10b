/*
 * Hosts a two-page pager for editing widget texts and previewing them, driven by a segmented
 * control, with a save button. Button taps go to the view model through switchUi, and the pager
 * only moves when a matching settings or preview effect comes back in onUiEffectReceived. View
 * state toggles the save button, and a Success effect navigates up. Leaving with unsaved edits
 * first shows a discard-changes dialog.
 */
package com.zenlalin.android.feature.widget.texts

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.hideKeyboard
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.FragmentWidgetTextsContainerBinding
import com.zenlalin.android.feature.widget.texts.WidgetTextsContainerViewModel.WidgetTextPreviewUiEffect
import com.zenlalin.android.feature.widget.texts.WidgetTextsContainerViewModel.WidgetTextSettingsUiEffect
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as CommonR

@AndroidEntryPoint
class WidgetTextContainerFragment :
    Hilt_WidgetTextContainerFragment<FragmentWidgetTextsContainerBinding, WidgetTextsContainerViewModel>(),
    IOBackPressed {

    // Scoped to the widget text navigation graph
    override val viewModel: WidgetTextsContainerViewModel by hiltNavGraphViewModels(R.id.navigation_widget_text)

    /**
     * Lazy, so requireContext is first called when a dialog is shown, after the fragment is
     * attached.
     */
    private val dialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    override fun getViewBinding(container: ViewGroup?) =
        FragmentWidgetTextsContainerBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(CommonR.string.settings_chat_box_texts_title, true)
        binding.saveButton.setOnClickListener {
            viewModel.updateWidgetTexts()
        }
        binding.segmentedControl.addButton(
            CommonR.string.settings_chat_box_texts_settings
        ) {
            // The listener's argument goes straight to switchUi, and the flag picks the mode; the
            // pager is not changed here.
            viewModel.switchUi(it, isSettings = true)
        }
        binding.segmentedControl.addButton(CommonR.string.settings_chat_box_texts_preview) {
            viewModel.switchUi(it, isSettings = false)
        }
        binding.viewPager.adapter = WidgetTextAdapter(childFragmentManager)
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Save stays disabled until areTextsEdited reports edits for the latest state.
            binding.saveButton.setButtonEnabled(viewModel.areTextsEdited(it))
        }
    }

    /**
     * Every effect resets both indicators. Any effect other than InnerLoading stops the save
     * spinner, and any effect other than Loading hides the progress bar.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        binding.saveButton.setLoading(uiEffect is UiEffect.InnerLoading)
        showProgressBar(uiEffect is UiEffect.Loading)
        if (uiEffect is WidgetTextSettingsUiEffect) {
            binding.viewPager.currentItem = WidgetTextAdapter.SETTINGS
            binding.segmentedControl.setButtonChecked(uiEffect.checkedId)
        } else if (uiEffect is WidgetTextPreviewUiEffect) {
            binding.viewPager.currentItem = WidgetTextAdapter.PREVIEW
            binding.segmentedControl.setButtonChecked(uiEffect.checkedId)
            // Only switching to preview dismisses the keyboard. The call is skipped if the
            // fragment has no activity.
            activity?.let {
                it.hideKeyboard()
            }
        } else if (uiEffect is UiEffect.Success<*>) {
            // Navigates up directly, without the discard check in navigateUpOrFinish.
            findNavController().navigateUp()
        }
    }

    override fun navigateUpOrFinish() {
        if (viewModel.areTextsEdited()) {
            // The parent navigation runs only from the dialog callback, so declining keeps the
            // user here.
            dialogPresenter.show(DialogType.DISCARD_CHANGES, {
                super.navigateUpOrFinish()
            })
        } else {
            super.navigateUpOrFinish()
        }
    }

    /**
     * Back presses take the same unsaved-edits check as toolbar navigation.
     */
    override fun onBackPressed() {
        navigateUpOrFinish()
    }

    /**
     * Only the visible page is resumed; the other page is held at STARTED.
     */
    class WidgetTextAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        companion object {
            const val SETTINGS = 0
            const val PREVIEW = 1
        }

        override fun getItem(position: Int): Fragment {
            return when (position) {
                // Any position other than SETTINGS yields the preview page. getCount of 2 limits
                // positions to 0 and 1.
                SETTINGS -> WidgetTextsFragment.newInstance()
                else -> WidgetTextPreviewFragment.newInstance()
            }
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
