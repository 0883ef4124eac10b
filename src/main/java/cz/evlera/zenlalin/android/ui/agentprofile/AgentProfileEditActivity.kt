/*
 * Lets the agent edit their name, email and note, pre-filled from the launching intent's extras,
 * and returns the edited values to the caller as the activity result. While the screen is resumed,
 * debounced text-change streams on the three fields recompute whether the values differ from the
 * originals and are valid. That decision is stored in a flag, and the options menu is rebuilt so
 * the Done item is shown or hidden. Done sends the values back under the same keys used for input,
 * and Back cancels.
 */
package cz.evlera.zenlalin.android.ui.agentprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.jakewharton.rxbinding2.widget.RxTextView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.ui.agentprofile.password.AgentPasswordChangeActivity
import cz.evlera.zenlalin.android.util.extensions.isValidEmail
import cz.evlera.zenlalin.android.util.ui.activity.BaseViewOnlyActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_agent_profile_update.*
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AgentProfileEditActivity : BaseViewOnlyActivity() {

    /**
     * The same three keys are used for the input extras in newIntent and for the result extras in
     * submitCurrentValues.
     */
    companion object {
        const val KEY_AGENT_NAME = "agent.name"
        const val KEY_AGENT_EMAIL = "agent.email"
        const val KEY_AGENT_NOTE = "agent.notes"

        fun newIntent(context: Context, agent: Agent): Intent {
            return Intent(context, AgentProfileEditActivity::class.java)
                .putExtra(KEY_AGENT_NAME, agent.fullName)
                .putExtra(KEY_AGENT_EMAIL, agent.email)
                .putExtra(KEY_AGENT_NOTE, agent.description)
        }
    }

    override val layoutId: Int = R.layout.activity_agent_profile_update

    /**
     * Starts false, so Done stays hidden until the first change check finds a valid, changed set
     * of values.
     */
    private var updatePossible: Boolean = false
    private var observers: CompositeDisposable? = null

    override fun initView() {
        setupToolbar(R.string.settings_title, true)
        // Hint animation is off while the saved values are filled in, so the labels don't animate
        // on first display, and it is turned back on afterwards.
        enableAnimations(false)
        nickname.editText?.setText(intent.getStringExtra(KEY_AGENT_NAME))
        email.editText?.setText(intent.getStringExtra(KEY_AGENT_EMAIL))
        greeting.editText?.setText(intent.getStringExtra(KEY_AGENT_NOTE))
        enableAnimations(true)

        changePassword.setOnClickListener {
           startActivity(AgentPasswordChangeActivity.newIntent(this))
        }
    }

    private fun enableAnimations(value: Boolean) {
        nickname.isHintAnimationEnabled = value
        email.isHintAnimationEnabled = value
        greeting.isHintAnimationEnabled = value
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_edit, menu)
        // Reads the flag that handleCurrentChangesState sets before it calls
        // invalidateOptionsMenu.
        menu.findItem(R.id.profile_edit_done).isVisible = updatePossible
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.profile_edit_done -> {
            submitCurrentValues()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Clears any earlier subscriptions before creating new ones, so repeated resumes never
        // stack duplicate listeners.
        observers?.dispose()

        observers = CompositeDisposable().apply {
            // Each stream waits 200 ms after the last edit before checking. Debounce emits on a
            // background scheduler, so observeOn brings the check back to the main thread, where
            // the views and menu are touched.
            nickname.editText?.let { et ->
                this.add(RxTextView.afterTextChangeEvents(et)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleCurrentChangesState() })
            }
            greeting.editText?.let { et ->
                this.add(RxTextView.afterTextChangeEvents(et)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleCurrentChangesState() })
            }
            email.editText?.let { et ->
                this.add(RxTextView.afterTextChangeEvents(et)
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { handleCurrentChangesState() })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the change checks while the screen is not in the foreground.
        observers?.dispose()
    }

    private fun handleCurrentChangesState() {
        val currentName = nickname.editText?.text
        val currentEmail = email.editText?.text
        val currentNotes = greeting.editText?.text

        // Each field counts as changed when its text differs from the extra it was filled from.
        val isNameChanged = currentName.toString() != intent.getStringExtra(KEY_AGENT_NAME)
        val isEmailChanged = currentEmail.toString() != intent.getStringExtra(KEY_AGENT_EMAIL)
        val isNoteChanged = currentNotes.toString() != intent.getStringExtra(KEY_AGENT_NOTE)

        val isBundleChanged = isNameChanged || isEmailChanged || isNoteChanged

        // For example, name "Ann", a valid email and an edited note give true. Clearing the name
        // gives false even though the name changed.
        updatePossible = !currentName.isNullOrEmpty()
            && currentEmail.toString().isValidEmail()
            && isBundleChanged

        invalidateOptionsMenu()
    }

    private fun submitCurrentValues() {
        Intent().apply {
            // A missing edit text yields an empty string, so all three result extras are always
            // present.
            putExtra(KEY_AGENT_NAME, nickname.editText?.text?.toString() ?: "")
            putExtra(KEY_AGENT_EMAIL, email.editText?.text?.toString() ?: "")
            putExtra(KEY_AGENT_NOTE, greeting.editText?.text?.toString() ?: "")
        }.let {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onBackPressed() {
        // The cancelled result carries no data.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
