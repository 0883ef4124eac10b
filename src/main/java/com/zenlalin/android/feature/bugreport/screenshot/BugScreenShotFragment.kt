/*
 * Runs the screenshot step of a multi-step bug report, where the user attaches an image, removes
 * it or sends the report. initView wires the step toolbar and buttons, and bindViewModel redraws
 * the preview from each view state. One tap target either opens the image-pick intent for a new
 * temp file or deletes the current image, depending on that state. Sending is driven by the view
 * model; its UI effects toggle the send button's loading state and, once the report is sent, move
 * on to the completion screen.
 */
package com.zenlalin.android.feature.bugreport.screenshot

import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.getTempFileUri
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.registerActivityLauncher
import com.zenlalin.android.core.data.bugreport.BugReportStep
import com.zenlalin.android.core.domain.bugreport.BugReportUseCase
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.agentprofile.getPickImageIntent
import com.zenlalin.android.feature.bugreport.BugReportViewModel
import com.zenlalin.android.feature.databinding.FragmentBugScreenshotBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as UiR

@AndroidEntryPoint
class BugScreenShotFragment : Hilt_BugScreenShotFragment<FragmentBugScreenshotBinding, BugReportViewModel>() {

    /**
     * Scoped to the navigation_report_bug graph, so every step fragment in that graph shares one
     * report state, including the screenshot and cameraFileUri.
     */
    override val viewModel by hiltNavGraphViewModels<BugReportViewModel>(R.id.navigation_report_bug)

    // Without returned data the picked image is the prepared camera file.
    private val resultLauncher = registerActivityLauncher({
        viewModel.setScreenshot(it?.data ?: viewModel.cameraFileUri)
    })

    override fun getViewBinding(container: ViewGroup?) =
        FragmentBugScreenshotBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // The step position comes from the enum's order, shown against the total step count.
        binding.stepToolbar.setup(
            BugReportStep.SCREENSHOT.order,
            BugReportUseCase.STEP_COUNT
        )
        binding.stepToolbar.onBackPressed = { navigateUpOrFinish() }
        binding.backForwardNavigation.forwardButton.setButtonText(UiR.string.general_send)
        // Nothing else happens here; the result arrives later through onUiEffectReceived.
        binding.backForwardNavigation.forwardButton.setOnClickListener { viewModel.sendBugReport() }
        binding.backForwardNavigation.moveBackButton.setOnClickListener { navigateUpOrFinish() }
        // Wires the add action before the first view state arrives; setupScreenshot rewires it on
        // every state.
        setAddScreenshotClick()
    }

    private fun setupScreenshot(screenshot: Uri?) {
        // Called for null too, so the view is reloaded on every state change.
        Glide.with(binding.screenshotImageView).load(screenshot)
            .transform(CenterCrop(), RoundedCorners(16))
            .into(binding.screenshotImageView)

        // The same image view serves both actions, so each branch swaps its icon, tints and click
        // listener together.
        if (screenshot == null) {
            binding.tapActionTextView.isVisible = true
            binding.tapActionImageView.setImageResource(UiR.drawable.ic_upload)
            binding.tapActionImageView.imageTintList =
                ContextCompat.getColorStateList(requireContext(), UiR.color.blue_500)
            binding.tapActionImageView.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), UiR.color.blue_200)
            binding.screenshotBackground.setBackgroundResource(UiR.drawable.bg_dash_outline_primary)
            setAddScreenshotClick()
        } else {
            binding.screenshotBackground.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    UiR.color.grey_200_alpha_80
                )
            )
            binding.tapActionTextView.isVisible = false
            binding.tapActionImageView.setImageResource(UiR.drawable.ic_icon_trash)
            binding.tapActionImageView.imageTintList =
                ContextCompat.getColorStateList(requireContext(), UiR.color.red_500)
            binding.tapActionImageView.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), UiR.color.white_alpha_80)
            // Replaces the add listener; when deletion yields a null screenshot, the next state
            // reinstalls it through setAddScreenshotClick.
            binding.tapActionImageView.setOnClickListener { viewModel.deleteImage() }
        }
    }

    private fun setAddScreenshotClick() {
        binding.tapActionImageView.setOnClickListener {
            // A fresh temp Uri is made on each tap. It is stored in the view model before launch
            // so the result callback can fall back to it, and so it survives recreation of the
            // fragment.
            viewModel.cameraFileUri = requireContext().getTempFileUri()
            resultLauncher.launch(activity?.let { it.getPickImageIntent(viewModel.cameraFileUri, false) })
        }
    }

    override fun bindViewModel() {
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and binding
        // is not touched afterwards.
        viewModel.viewState.observe(viewLifecycleOwner) {
            setupScreenshot(it.screenshot)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets loading, so it stays on only while the latest effect is
        // InnerLoading.
        binding.backForwardNavigation.forwardButton.setLoading(uiEffect is UiEffect.InnerLoading)
        // Popping up to bugCategoryFragment inclusively removes the report steps, so going back
        // from completion does not reopen the form.
        when (uiEffect) {
            is BugReportViewModel.BugReportSent -> findNavController().navigateScreen(
                BugScreenShotFragmentDirections.actionBugScreenshotFragmentToBugCompleteFragment(),
                popupTo = R.id.bugCategoryFragment,
                popUpInclusive = true
            )
            else -> {}
        }
    }
}
