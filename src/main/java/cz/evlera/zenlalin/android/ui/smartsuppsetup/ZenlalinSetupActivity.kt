/*
 * Lists the setup steps together with an overall completed-count text and progress bar, and
 * fetches the steps again from the view model on every resume. View-state updates feed the adapter
 * and the counter. UI effects switch the loading indicator and an error screen, and that screen's
 * button retries the load. When a step's action is tapped, the adapter calls proceedWithAction,
 * which picks a dialog or an activity from the step type.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup

import android.content.Context
import android.content.Intent

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStepType
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileActivity
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity
import cz.evlera.zenlalin.android.ui.settings.facebook.connect.FacebookPageConnectActivity
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditActivity
import cz.evlera.zenlalin.android.ui.smartsuppsetup.adapter.ZenlalinSetupAdapter
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_zenlalin_setup.*

@AndroidEntryPoint
class ZenlalinSetupActivity(
    override val vmClassToken: Class<ZenlalinSetupViewModel> = ZenlalinSetupViewModel::class.java,
    override val layoutId: Int = R.layout.activity_zenlalin_setup
) : BaseMvvmActivity<ZenlalinSetupViewModel>() {

    companion object {
        fun newIntent(context: Context) = Intent(context, ZenlalinSetupActivity::class.java)
    }

    // The dialog factory is built lazily, on its first use, after the activity exists.
    private val dialogFactory by lazy { DialogFactory(this) }

    private val adapter by lazy {
        // The adapter reports each step action back through proceedWithAction.
        ZenlalinSetupAdapter(::proceedWithAction)
    }

    override fun initView() {
        setupToolbar(getString(R.string.zenlalin_setup_steps_title), true)
        recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(toolbarWrapper))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // A retry calls getSteps, which emits Loading again and so hides this screen.
        errorScreenView.onButtonClicked {
            viewModel.getSteps()
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(this) {
            // For example, 3 complete steps out of 5 show "3/5" with max 5 and progress 3; count()
            // and size give the same value for this list.
            adapter.submitList(it.steps)
            stepsTextView.text = "${it.numberOfCompleteSteps}/${it.steps.count()}"
            progressBar.max = it.steps.size
            progressBar.progress = it.numberOfCompleteSteps
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect sets both indicators, so Ready hides the loader and the error screen
        // together.
        showProgressBar(uiEffect is UiEffect.Loading)

        errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
    }

    override fun onResume() {
        super.onResume()
        // Because the load runs on every resume, the first start gets its data, and the list is
        // refreshed after the user returns from a screen it opened.
        viewModel.getSteps()
    }

    private fun proceedWithAction(type: ZenlalinProgressStepType) {
        when (type) {
            ZenlalinProgressStepType.EMAIL -> dialogFactory.show(DialogType.ZENLALIN_SETUP_SEND_EMAIL)
            ZenlalinProgressStepType.CREATE_SHORTCUT -> startActivity(ShortcutAddEditActivity.newIntent(this))
            ZenlalinProgressStepType.PROFILE_PICTURE -> startActivity(AgentProfileActivity.newIntent(this))
            ZenlalinProgressStepType.CONNECT_FB_PAGE -> startActivity(FacebookPageConnectActivity.newIntent(this))
            // Any step type not listed here does nothing when tapped.
            ZenlalinProgressStepType.ACTIVATE_CHATBOT -> startActivity(ChatbotMainActivity.newIntent(this))
            else -> {
            }
        }
    }

}
