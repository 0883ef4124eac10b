/*
 * Hosts a Compose live widget preview inside a view-binding container and redraws it from the
 * parent fragment's view model state. Because the view model is scoped to requireParentFragment(),
 * this fragment works only when added as a child fragment, otherwise the lookup throws. Each
 * viewState emission replaces the whole Compose content with the latest widget URL and command.
 */
package com.zenlalin.android.feature.authform

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.databinding.ComposeViewContainerBinding
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.feature.widget.color.WidgetLivePreview
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthFormPreviewFragment : Hilt_AuthFormPreviewFragment<ComposeViewContainerBinding, AuthFormContainerViewModel>() {

    companion object {
        fun newInstance(): Fragment = AuthFormPreviewFragment()
    }

    // Shared with the parent fragment so the preview reflects the form's state
    override val viewModel: AuthFormContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Passes false for attachToParent because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun getViewBinding(container: ViewGroup?): ComposeViewContainerBinding = ComposeViewContainerBinding.inflate(layoutInflater, container, false)

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.composeView.setComposeContent {
                WidgetLivePreview(
                    url = it.widgetUrl,
                    script = it.widgetCommand,
                    modifier = Modifier.padding(MaterialTheme.spacing.medium),
                )
            }

        }
    }
}
