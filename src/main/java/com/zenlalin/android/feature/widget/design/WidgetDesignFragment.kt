/*
 * Shows the widget design settings screen: three rows that open the colour, text and chat button
 * screens, plus a colour preview. bindViewModel observes the view model's state and then starts
 * the first fetch. UI effects switch the progress bar and the error screen, and the error screen's
 * button re-runs the same fetch so a failed load can be retried.
 */
package com.zenlalin.android.feature.widget.design

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentWidgetDesignBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetDesignFragment : Hilt_WidgetDesignFragment<FragmentWidgetDesignBinding, WidgetDesignViewModel>(),
    IOBackPressed {

    override val viewModel: WidgetDesignViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentWidgetDesignBinding =
        FragmentWidgetDesignBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(titleRes = R.string.settings_chat_box_button_design)

        binding.errorScreenView.onButtonClicked {
            viewModel.fetchChatBoxSettings()
        }
        binding.widgetColorTheme.setOnClickListener {
            findNavController().navigateScreen(
                WidgetDesignFragmentDirections.actionChatBoxDesignFragmentToWidgetColor()
            )
        }

        binding.widgetTexts.setOnClickListener {
            findNavController().navigateScreen(
                WidgetDesignFragmentDirections.actionChatBoxDesignFragmentToWidgetTextContainerFragment()
            )
        }

        binding.chatbutton.setOnClickListener {
            findNavController().navigateScreen(
                WidgetDesignFragmentDirections.actionChatBoxDesignFragmentToChatBoxButtonFragment()
            )
        }
    }

    override fun bindViewModel() {
        // Each new state recolours the circle icon; if getDrawable returns null, the secondary
        // image is set to null.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.circle_white_29
            )?.let {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                it.mutate().setTint(viewState.widgetColor)
                it
            }
            binding.widgetColorTheme.setSecondaryImage(drawable)
        }
        // A new fetch starts each time bindViewModel runs, and the observer above is already
        // registered when the result is posted.
        viewModel.fetchChatBoxSettings()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Progress shows only for Loading and the error screen only for ErrorFatal; any other
        // effect, such as Ready, hides both.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE

    }

    override fun onBackPressed() = navigateUpOrFinish()
}
