/*
 * Hosts the in-app update screen and performs the Play Core calls that the view model asks for.
 * Once the view model is ready, it dispatches Start. The CheckForUpdate effect makes it fetch
 * update info and report the result back, tagged with the scope from its navigation arguments.
 * Rendering sets the texts and shows the update button only when an update is available. The
 * button click goes back through the view model, which answers with an effect that starts an
 * immediate update flow.
 */
package com.zenlalin.android.feature.inappupdate

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.databinding.FragmentInAppUpdateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class InAppUpdateFragment :
    Hilt_InAppUpdateFragment<FragmentInAppUpdateBinding, InAppUpDateViewModel, InAppUpdateUiState, InAppUpdateUiAction>() {

    private val args: InAppUpdateFragmentArgs by navArgs()
    override val viewModel: InAppUpDateViewModel by viewModels()
    /**
     * Lazy because requireContext only works once the fragment is attached; the manager is created
     * on first use by a check or a launch.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(requireContext()) }

    override fun getViewBinding(container: ViewGroup?) =
        FragmentInAppUpdateBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar("", true)
        binding.backButton.setOnClickListener { findNavController().navigateUp() }
        binding.updateButton.setOnClickListener {
            viewModel.dispatch(
                InAppUpdateUiAction.UpdateButtonClicked,
            )
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(InAppUpdateUiAction.Start)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar is shown for the loading and check-requested effects, and any other
        // effect that is received hides it.
        showProgressBar(uiEffect is UiEffect.Loading || uiEffect is InAppUpDateViewModel.CheckForUpdateUiEffect)
        when (uiEffect) {
            is InAppUpDateViewModel.UpdateApplicationUiEffect -> {
                // IMMEDIATE asks Play for the blocking full-screen update flow, and the request
                // code identifies this launch to result handling.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo = uiEffect.appUpdateInfo,
                    fragment = this@InAppUpdateFragment,
                    options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                    requestCode = UPDATE_REQUEST_CODE,
                )
            }

            InAppUpDateViewModel.CheckForUpdateUiEffect -> {
                checkForUpdate()
            }

            else -> {
                // Do nothing
            }
        }
    }

    override fun onUiStateRender(uiState: InAppUpdateUiState) {
        with(binding) {
            updateButton.isVisible = uiState.isUpdateAvailable
            if (uiState.isUpdateAvailable) {
                // Clears every margin of the back button when the update button is shown; the cast
                // requires the button's parent to be a ConstraintLayout and throws otherwise.
                backButton.layoutParams =
                    backButton.layoutParams.apply {
                        (this as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                    }
            }
            titleTextView.setText(uiState.title)
            descriptionTextView.setText(uiState.description)
        }
    }

    private fun checkForUpdate() {
        // A failed lookup is handled like no update, so the screen still renders the not-available
        // texts for its scope.
        appUpdateManager.appUpdateInfo
            .addOnFailureListener { viewModel.dispatch(InAppUpdateUiAction.UpdateNotAvailable(scope = args.scope)) }
            .addOnSuccessListener { appUpdateInfo ->
                when (appUpdateInfo.updateAvailability()) {
                    // Only UPDATE_AVAILABLE carries the info forward; every other availability
                    // value, such as unknown or an update already in progress, ends as
                    // UpdateNotAvailable.
                    UpdateAvailability.UPDATE_AVAILABLE ->
                        viewModel.dispatch(
                            InAppUpdateUiAction.UpdateAvailable(
                                scope = args.scope,
                                updateInfo = appUpdateInfo,
                            ),
                        )

                    else -> viewModel.dispatch(InAppUpdateUiAction.UpdateNotAvailable(scope = args.scope))
                }
            }
    }

    private companion object {
        /**
         * Passed with each update flow launch; this screen starts only one kind of request.
         */
        const val UPDATE_REQUEST_CODE = 1
    }
}
