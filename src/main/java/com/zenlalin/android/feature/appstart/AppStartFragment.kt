/*
 * Drives the start-up screen: once bound, it logs configuration and hands the navigation arguments
 * to AppStartViewModel, then reacts to the effects that view model emits. Login and main effects
 * navigate away with a fade. The force-update effect asks Play for update information and either
 * starts an immediate update or tells the view model to proceed. The layout is an empty binding,
 * so the screen shows nothing of its own.
 */
package com.zenlalin.android.feature.appstart

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.feature.databinding.FragmentEmptyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppStartFragment : Hilt_AppStartFragment<FragmentEmptyBinding, AppStartViewModel>() {

    companion object {
        /**
         * Request code tagging the immediate update flow started below.
         */
        private const val REQUEST_FORCE_UPDATE = 1101
    }

    override val viewModel: AppStartViewModel by viewModels()

    private val args: AppStartFragmentArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?): FragmentEmptyBinding {
        return FragmentEmptyBinding.inflate(layoutInflater, container, false)
    }

    override fun bindViewModel() {
        // Configuration is logged before start, so it is recorded whichever direction start later
        // picks.
        viewModel.logAppConfigurationToFirebase(requireContext())
        viewModel.start(args)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            // Effects are matched against the view model's objects; any other effect falls through
            // the when and does nothing.
            AppStartViewModel.LoginDirectionUiEffect -> {
                findNavController().navigateScreen(AppStartFragmentDirections.actionAppStartFragmentToLogin(), NavigationTransition.FADE)
            }
            AppStartViewModel.MainDirectionUiEffect -> {
                findNavController().navigateScreen(AppStartFragmentDirections.actionAppStartFragmentToNavigationConversations(), NavigationTransition.FADE)
            }
            AppStartViewModel.ForceUpdateDirectionUiEffect -> {
                tryForceUpdateApplication()
            }
        }
    }

    private fun tryForceUpdateApplication() {
        // A new manager is created on each attempt from the current context.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())

        // Task that resolves to the current update state of the app.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // The update runs as IMMEDIATE, and proceed is not called on this branch.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    this,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
                    REQUEST_FORCE_UPDATE,
                )
            } else {
                // Any availability other than UPDATE_AVAILABLE, or an update that cannot run as
                // IMMEDIATE, lets start-up continue normally.
                viewModel.proceed()
            }
        }.addOnFailureListener {
            // A failed update-info lookup also continues start-up, so a Play error does not stall
            // the screen.
            viewModel.proceed()
        }
    }
}
