/*
 * Bottom sheet that lets the user send an Apple subscription upgrade request and then shows a
 * success view. The contact button dispatches the request to the view model. The sheet draws
 * nothing from state and reacts only to effects: a loading button while an inner loading effect is
 * current, and an animated success layout on a success effect. The cancel, close and header
 * buttons just pop the navigation stack.
 */
package com.zenlalin.android.feature.subscription.apple

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.skipCollapsed
import com.zenlalin.android.feature.databinding.BottomSheetAppleSubscriptionBinding
import com.zenlalin.android.feature.subscription.apple.mvi.AppleSubscriptionUiAction
import com.zenlalin.android.feature.subscription.apple.mvi.AppleSubscriptionUiState
import com.zenlalin.android.feature.subscription.apple.mvi.AppleSubscriptionViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppleSubscriptionBottomSheet :
    Hilt_AppleSubscriptionBottomSheet<BottomSheetAppleSubscriptionBinding, AppleSubscriptionViewModel, AppleSubscriptionUiState, AppleSubscriptionUiAction>() {
    override val viewModel: AppleSubscriptionViewModel by viewModels()

    override fun getViewBinding(parent: ViewGroup?) =
        BottomSheetAppleSubscriptionBinding.inflate(layoutInflater, parent, false)

    override fun onViewModelReady() = Unit

    /**
     * skipCollapsed is applied to the dialog the base class builds before it is returned.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).skipCollapsed()


    override fun initView() = with(binding) {
        contactUsButton.setOnClickListener {
            viewModel.dispatch(AppleSubscriptionUiAction.SendUpgradeRequest)
        }
        cancel.setOnClickListener { findNavController().navigateUp() }
        closeButton.setOnClickListener { findNavController().navigateUp() }
        header.setCancelButtonClick { findNavController().navigateUp() }
    }

    override fun onUiStateRender(uiState: AppleSubscriptionUiState) {
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets loading, so the button shows loading only while the latest effect is
        // InnerLoading, and any other effect clears it.
        binding.contactUsButton.setLoading(uiEffect is UiEffect.InnerLoading)
        // A success with any payload type starts the animation and swaps the layout; the payload
        // itself is not read.
        if (uiEffect is UiEffect.Success<*>) {
            binding.lottie.playAnimation()
            renderSuccessState()
        }
    }

    /**
     * Uses INVISIBLE for the image and contact button so they keep their space, shows the
     * animation and close button, and switches the header and description to the success strings.
     */
    private fun renderSuccessState() = with(binding) {
        imageView.visibility = View.INVISIBLE
        contactUsButton.visibility = View.INVISIBLE
        closeButton.visibility = View.GONE
        lottie.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
        header.setTitle(getString(R.string.apple_subscription_success_title))
        descriptionTextView.setText(R.string.apple_subscription_success_description)
    }
}
