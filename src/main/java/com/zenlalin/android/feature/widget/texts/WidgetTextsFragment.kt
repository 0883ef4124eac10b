/*
 * Shows five editable widget texts (three for the online state, two for the offline state) backed
 * by a view model shared across the widget-text navigation graph. bindViewModel hands each field's
 * EditText to the view model before fetchData writes the starting values, so those writes happen
 * with the observers already attached. Incoming UI effects drive an error screen whose button
 * re-runs the same load, and a validation effect that marks blank fields.
 */
package com.zenlalin.android.feature.widget.texts

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.FragmentWidgetTextsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as CommonR

@AndroidEntryPoint
class WidgetTextsFragment : Hilt_WidgetTextsFragment<FragmentWidgetTextsBinding, WidgetTextsContainerViewModel>() {

    /**
     * Scoped to the navigation_widget_text graph, so every destination in that graph gets the same
     * instance, and it outlives this fragment while the graph stays on the back stack.
     */
    override val viewModel: WidgetTextsContainerViewModel by hiltNavGraphViewModels(R.id.navigation_widget_text)

    override fun getViewBinding(container: ViewGroup?): FragmentWidgetTextsBinding =
        FragmentWidgetTextsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // Retry takes the same path as the first load, so the fields are overwritten with freshly
        // fetched values.
        binding.errorScreenView.onButtonClicked {
            fetchData()
        }
    }

    override fun bindViewModel() {
        viewModel.observeOnlineTextArea(binding.onlineTextAreaEditText.editText)
        viewModel.observeOnlineTitle(binding.onlineTitleEditText.editText)
        viewModel.observeOnlineStatus(binding.onlineStatusEditText.editText)
        viewModel.observeOfflineTitle(binding.offlineTitleEditText.editText)
        viewModel.observeOfflineStatus(binding.offlineStatusEditText.editText)
        fetchData()
    }

    private fun fetchData() {
        // The callback fills every field from one init model; the text-area value goes in as real
        // text, not as a hint.
        viewModel.fetchData { initModel ->
            binding.onlineTextAreaEditText.editText.setText(initModel.onlineTextareaPlaceholder)
            binding.onlineTitleEditText.editText.setText(initModel.onlineTitle)
            binding.onlineStatusEditText.editText.setText(initModel.onlineStatusText)
            binding.offlineTitleEditText.editText.setText(initModel.offlineTitle)
            binding.offlineStatusEditText.editText.setText(initModel.offlineStatusText)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Each effect resets this: shown only for ErrorFatal and hidden for any other effect,
        // validation included.
        binding.errorScreenView.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE

        // Validate widget text settings
        if (uiEffect is WidgetTextsContainerViewModel.WidgetTextSettingsNotValidUiEffect) {
            // Errors are only set here, never cleared, so a field that was blank on an earlier
            // check keeps its error after it is filled.
            if (binding.onlineTextAreaEditText.text.isBlank()) {
                binding.onlineTextAreaEditText.setError(CommonR.string.general_empty_field)
            }
            if (binding.onlineTitleEditText.text.isBlank()) {
                binding.onlineTitleEditText.setError(CommonR.string.general_empty_field)
            }
            if (binding.onlineStatusEditText.text.isBlank()) {
                binding.onlineStatusEditText.setError(CommonR.string.general_empty_field)
            }
            if (binding.offlineTitleEditText.text.isBlank()) {
                binding.offlineTitleEditText.setError(CommonR.string.general_empty_field)
            }
            if (binding.offlineStatusEditText.text.isBlank()) {
                binding.offlineStatusEditText.setError(CommonR.string.general_empty_field)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the view model supplies all data.
         */
        fun newInstance(): Fragment = WidgetTextsFragment()
    }
}
