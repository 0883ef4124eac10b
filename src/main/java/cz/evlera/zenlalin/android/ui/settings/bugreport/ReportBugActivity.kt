/*
 * Hosts a multi-step bug report flow and turns view model output into screen changes. Each
 * emission of the view model's step LiveData updates the toolbar progress, swaps the fragment
 * shown, and sets up the back and forward buttons. A separate Rx stream of UI effects closes the
 * activity, shows the discard dialog or an error toast, or reports completion back to the view
 * model. Every back action, from the buttons, the toolbar or the system, goes to the view model
 * instead of being handled here.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.bugreport.BugReportStep
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.bugreport.BugReportUseCase
import cz.evlera.zenlalin.android.ui.chat.FinishUiEffect
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel.DiscardChangesDialogUiEffect
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.toast
import cz.evlera.zenlalin.android.util.ui.copyNavOptionsWithDefaultAnimations
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_bug_report.*
import kotlinx.android.synthetic.main.activity_bug_report.view.*
import timber.log.Timber

@AndroidEntryPoint
class ReportBugActivity : BaseActivity() {

    private val viewModel: BugReportActivityViewModel by viewModels()
    /**
     * Lazy, so the dialog factory is only built when the first dialog is shown.
     */
    private val dialogFactory by lazy { DialogFactory(this) }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ReportBugActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bug_report)

        initView()
        bindViewModel()
    }

    private fun initView() {
        // The toolbar, the back button and the system back key all call navigateBack, so the view
        // model alone decides what going back means.
        stepToolbar.setOnBackPressed {
            viewModel.navigateBack()
        }
        backForwardNavigation.forwardButton.setOnClickListener { viewModel.navigateForward() }
        backForwardNavigation.moveBackButton.setOnClickListener { viewModel.navigateBack() }
    }

    private fun bindViewModel() {
        viewModel.step.observe(this) {
            // Progress is shown as the step's order out of the fixed STEP_COUNT.
            stepToolbar.setup(it.order, BugReportUseCase.STEP_COUNT)

            setupContent(it)
            setupNavigation(it)
        }

        // Effects are moved to the main thread before any view is touched, and the subscription is
        // released through the base activity's compositeDisposable.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is FinishUiEffect -> {
                        finish()
                    }
                    is DiscardChangesDialogUiEffect -> {
                        dialogFactory.show(DialogType.DISCARD_CHANGES,
                            onConfirm = { finish() },
                            onCancel = { viewModel.setReadyStatus() }
                        )
                    }
                    is UiEffect.ErrorToast -> {
                        toast(stringRes = it.stringRes)
                    }
                    is UiEffect.Success -> {
                        // Success does not navigate here; any later step change arrives through
                        // the step observer.
                        viewModel.bugReportComplete()
                    }
                }

                // setup navigation button loading state on every UI effect
                backForwardNavigation.forwardButton.setLoading(it is UiEffect.Loading)
            }, { error ->
                Timber.e(error)
            })
            .disposeWith(compositeDisposable)
    }

    private fun setupContent(step: BugReportStep) {
        when (step) {
            BugReportStep.CATEGORY -> navigate(R.id.bugCategoryFragment)
            BugReportStep.DESCRIPTION -> navigate(R.id.bugDescriptionFragment)
            BugReportStep.SCREENSHOT -> navigate(R.id.bugScreenshotFragment)
            BugReportStep.COMPLETE -> {
                // Nothing in this activity makes these views visible again, so reaching COMPLETE
                // hides navigation for the rest of the screen's life.
                backForwardNavigation.visibility = View.GONE
                stepToolbar.visibility = View.GONE
                navigate(R.id.bugCompleteFragment)
            }
        }
    }

    private fun navigate(navigation: Int) {
        // Popping to the category fragment inclusively clears the back stack before each
        // navigation. For example, going from category to description leaves only the description
        // fragment, so the navigation back stack never holds earlier steps.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.bugCategoryFragment, true)
            .build()
            .copyNavOptionsWithDefaultAnimations()

        findViewById<FragmentContainerView>(R.id.nav_host_fragment)
            .findNavController()
            .navigate(
                navigation,
                null,
                navOptions
            )
    }

    /**
     * super is not called, so the system back key never pops fragments or finishes the activity
     * directly.
     */
    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    private fun setupNavigation(step: BugReportStep) {
        when (step) {
            BugReportStep.CATEGORY -> {
                backForwardNavigation.forwardButton.setButtonText(R.string.general_next)
                // The first step has no back button, although the toolbar and system back still
                // reach navigateBack.
                backForwardNavigation.moveBackButton.visibility = View.GONE
            }
            BugReportStep.DESCRIPTION -> {
                backForwardNavigation.forwardButton.setButtonText(R.string.general_next)
                backForwardNavigation.moveBackButton.visibility = View.VISIBLE
            }
            BugReportStep.SCREENSHOT -> {
                backForwardNavigation.forwardButton.setButtonText(R.string.general_send)
                backForwardNavigation.moveBackButton.visibility = View.VISIBLE
            }
            // Nothing is needed here because setupContent already hid the navigation for this
            // step.
            BugReportStep.COMPLETE -> Unit
        }
    }

}
