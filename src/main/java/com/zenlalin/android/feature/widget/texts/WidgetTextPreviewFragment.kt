/*
 * Shows a live widget preview that the user can switch between online and offline states. Toggling
 * the switch calls setOnline on the view model. Each view state it emits then sets the switch
 * position, the switch description and a Compose preview built from the state's widget URL and
 * command.
 */
package com.zenlalin.android.feature.widget.texts

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.FragmentWidgetTextPreviewBinding
import com.zenlalin.android.feature.widget.color.WidgetLivePreview
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetTextPreviewFragment :
    Hilt_WidgetTextPreviewFragment<FragmentWidgetTextPreviewBinding, WidgetTextsContainerViewModel>() {

    companion object {

        fun newInstance(): Fragment {
            return WidgetTextPreviewFragment()
        }

    }

    /**
     * The view model is scoped to the navigation_widget_text graph rather than to this fragment,
     * so its state outlives this fragment while that graph stays on the back stack.
     */
    override val viewModel: WidgetTextsContainerViewModel by hiltNavGraphViewModels(R.id.navigation_widget_text)

    override fun getViewBinding(container: ViewGroup?) = FragmentWidgetTextPreviewBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // User toggles only go to the view model. The switch's shown state is set from viewState
        // in bindViewModel.
        binding.previewStateSwitch.onSwitchChecked { value ->
            viewModel.setOnline(value)
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.previewStateSwitch.setSwitchChecked(state.isOnline)
            binding.previewStateSwitch.setDescription(
                if (state.isOnline) {
                    com.zenlalin.android.common.ui.R.string.settings_chat_box_texts_online
                } else {
                    com.zenlalin.android.common.ui.R.string.settings_chat_box_texts_offline
                }
            )
            // The Compose content is replaced on every state emission, so the preview always uses
            // the latest URL and command.
            binding.composeView.setComposeContent {
                WidgetLivePreview(
                    state.widgetUrl,
                    state.widgetCommand,
                    Modifier.padding(MaterialTheme.spacing.medium)
                )
            }
        }
    }
}
