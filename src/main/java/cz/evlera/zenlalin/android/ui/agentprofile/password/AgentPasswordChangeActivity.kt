/*
 * Screen for changing the agent's password, backed by AgentPasswordChangeViewModel. Each of the
 * three password fields passes its text to the view model through debounce. The view model's state
 * then decides whether the current-password field shows and whether the done item in the toolbar
 * shows. Tapping done calls updatePassword. Loading effects show the progress bar, and a Success
 * effect closes the screen. The options menu is stored when it is created, so state changes seen
 * before that moment leave the done item alone.
 */
package cz.evlera.zenlalin.android.ui.agentprofile.password

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.extensions.debounce
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgentPasswordChangeActivity(
    override val vmClassToken: Class<AgentPasswordChangeViewModel> = AgentPasswordChangeViewModel::class.java,
    override val layoutId: Int = R.layout.activity_password_change
) : BaseMvvmActivity<AgentPasswordChangeViewModel>() {

    /**
     * Null until onCreateOptionsMenu runs. A state change observed before then cannot show the
     * done item, which stays hidden until the next state change.
     */
    private var menu: Menu? = null

    override fun initView() {
        setupToolbar(getString(R.string.agent_profile_edit_button_change_password), true)
        //Observe text changes of the password fields with debounce
        findViewById<TextInputLayout>(R.id.currentPassword).editText?.debounce {
            viewModel.currentPasswordChanged(it)
        }?.disposeWith(compositeDisposable)
        findViewById<TextInputLayout>(R.id.newPassword).editText?.debounce {
            viewModel.newPasswordChanged(it)
        }?.disposeWith(compositeDisposable)
        findViewById<TextInputLayout>(R.id.newPasswordRepeat).editText?.debounce {
            viewModel.newPasswordConfirmChanged(it)
        }?.disposeWith(compositeDisposable)
    }

    override fun bindViewModel() {
        viewModel.state.observe(this) { state ->
            findViewById<TextInputLayout>(R.id.currentPassword).visibility =
                if (state.hasUserPassword) View.VISIBLE else View.GONE
            // Uses the stored menu, so this step is skipped while the menu does not exist yet.
            menu?.findItem(R.id.profile_edit_done)?.run {
                isVisible = state.areFieldsFilled()
            }
        }

    }

    /**
     * The progress bar is visible only while the effect is Loading, and any other effect hides it.
     * Error effects do not close the screen.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        showProgressBar(uiEffect is UiEffect.Loading)
        if (uiEffect is UiEffect.Success) {
            finish()
        }
    }

    /**
     * Add done menu item in toolbar
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_edit, menu)
        // Starts hidden. The state observer shows it once areFieldsFilled is true, for example
        // when hasUserPassword is true and all three fields have text.
        menu.findItem(R.id.profile_edit_done).isVisible = false
        this.menu = menu
        return true
    }

    /**
     * Update password after done button click
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true to mark the done tap as handled; other items, such as the toolbar's up
        // button, fall through to the default handling.
        return when (item.itemId) {
            R.id.profile_edit_done -> {
                viewModel.updatePassword()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, AgentPasswordChangeActivity::class.java)
            return intent
        }
    }
}
