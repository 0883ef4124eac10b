/*
 * Shows the language, time zone and rating settings, and passes user actions to the view model.
 * The language and time zone rows open search bottom sheets. When a result arrives under the
 * dismissal key, the settings are fetched again so the edited values appear. The rating switch
 * forwards its changes to setRatingEnabled, and each observed state is written back into the rows
 * and the switch. UI effects control only the progress bar and the retry error screen.
 */
package com.zenlalin.android.feature.generalsettings

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentGeneralSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneralSettingsFragment :
    Hilt_GeneralSettingsFragment<FragmentGeneralSettingsBinding, GeneralSettingViewModel>(), IOBackPressed {

    override val viewModel: GeneralSettingViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?) =
        FragmentGeneralSettingsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.settings_button_general)
        // The error screen's button retries the whole fetch, which restarts the Loading effect.
        binding.errorScreenView.onButtonClicked {
            viewModel.fetchGeneralSettings()
        }
        binding.generalLanguage.setOnClickListener {
            findNavController().navigateScreen(
                GeneralSettingsFragmentDirections.actionGeneralSettingsEditFragmentToLanguageSearchBottomSheet()
            )
        }
        binding.generalTimezone.setOnClickListener {
            findNavController().navigateScreen(
                GeneralSettingsFragmentDirections.actionGeneralSettingsEditFragmentToTimeZoneSearchBottomSheet()
            )
        }
        binding.ratingSwitch.onSwitchChecked {
            viewModel.setRatingEnabled(it)
        }

        // Any result posted under this key triggers a full reload, which refreshes values changed
        // in a bottom sheet.
        setFragmentResultListener("key.bottom.sheet.dismiss") { _, _ ->
            viewModel.fetchGeneralSettings()
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.apply {
                generalLanguage.setValue(it.lang)
                generalTimezone.setValue(it.timezone)
                // This also shows the reverted value that the view model posts when a rating
                // update fails.
                ratingSwitch.setSwitchChecked(it.ratingEnabled)
            }
        }

        // A new load starts every time the view is bound, so returning to the screen refreshes the
        // values.
        viewModel.fetchGeneralSettings()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets both indicators: the progress bar shows only for Loading and the
        // error screen only for ErrorFatal, so Ready, toasts and upsells hide both.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
    }

    override fun onBackPressed() {
        navigateUpOrFinish()
    }
}
