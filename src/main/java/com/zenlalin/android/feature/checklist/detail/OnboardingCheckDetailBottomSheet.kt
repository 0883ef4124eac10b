/*
 * Full-screen bottom sheet that shows the details of one onboarding check type taken from its
 * navigation arguments and reports the chosen action through the fragment result API. initView
 * fills the header, image and texts from the type's optional resources, skipping each null one so
 * the layout keeps its default. The action button posts the type to whatever listener is
 * registered for RESULT_ONBOARDING_CHECKLIST.
 */
package com.zenlalin.android.feature.checklist.detail

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.feature.databinding.BottomSheetOnboardingCheckDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class OnboardingCheckDetailBottomSheet : Hilt_OnboardingCheckDetailBottomSheet<BottomSheetOnboardingCheckDetailBinding>() {

    override val isFullScreen: Boolean = true

    private val args by navArgs<OnboardingCheckDetailBottomSheetArgs>()

    override fun getViewBinding(container: ViewGroup?) =
        BottomSheetOnboardingCheckDetailBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.header.setTitle(args.type.detailTitleRes?.let { getString(it) })
        binding.header.setArrowBackClick { findNavController().navigateUp() }
        args.type.imageRes?.let(binding.imageView::setImageResource)
        args.type.detailSubtitleRes?.let(binding.detailTitlteTextView::setText)
        args.type.detailDescriptionRes?.let(binding.descriptionTextView::setText)
        args.type.buttonTextRes?.let(binding.actionButton::setText)
        binding.actionButton.setOnClickListener {
            // The listener reads the type under KEY_ONBOARDING_CHECKLIST_ACTION, and the sheet
            // stays open after posting.
            setFragmentResult(RESULT_ONBOARDING_CHECKLIST, bundleOf(KEY_ONBOARDING_CHECKLIST_ACTION to args.type))
        }
    }

    companion object {
        const val RESULT_ONBOARDING_CHECKLIST = "result.onboarding.checklist.key"
        const val KEY_ONBOARDING_CHECKLIST_ACTION = "key.onboarding.checklist.action"
    }
}
