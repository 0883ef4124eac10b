/*
 * Shows a visitor's profile as a full screen. It reads a required visitor id and an optional
 * contact id from the launching intent, and places a VisitorProfileFragment built from them into
 * the container. It keeps the custom toolbar's title in step with the view model's state. onCreate
 * sets the layout before initView and bindViewModel, because both look up views by id. The edit
 * menu action opens the edit screen for the ids in the current state, and any result that comes
 * back is handed on to the first hosted fragment.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditActivity
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.viewmodel.VisitorProfileViewModel
import cz.evlera.zenlalin.android.util.ui.view.ComplexToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorProfileActivity : AppCompatActivity() {
    private val viewModel: VisitorProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visitor_profile)

        initView()
        bindViewModel()
    }

    fun initView() {
        setupToolbar()

        // Launching without the visitor id extra fails here during creation; newIntent always sets
        // it, while the contact id extra may be null.
        val visitorId = intent?.getStringExtra(KEY_VISITOR_ID) ?: throw IllegalStateException("$KEY_VISITOR_ID must be passed")
        val contactId = intent?.getStringExtra(KEY_CONTACT_ID)

        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, VisitorProfileFragment.newInstance(visitorId, contactId)).commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Clearing the action bar title leaves the visitor's name, set on the ComplexToolbar at
        // each state update in bindViewModel, as the only title shown.
        title = null

        findViewById<ComplexToolbar>(R.id.complexToolbar).apply {
            onBackBackPressed { onBackPressed() }
        }
    }

    fun bindViewModel() {
        viewModel.viewState.observe(this) {
            findViewById<ComplexToolbar>(R.id.complexToolbar).apply {
                setupTitle(it.name)
            }
        }

        findViewById<ComplexToolbar>(R.id.complexToolbar).bind(this, viewModel.toolbarLiveData)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_edit -> {
                // If the view model has not emitted a state yet, the tap does nothing, but true is
                // still returned so the item counts as handled.
                viewModel.viewState.value?.let {
                    startActivityForResult(
                        VisitorEditActivity.newIntent(
                            applicationContext,
                            visitorId = it.visitorId,
                            contactId = it.contactId
                        ), REQUEST_CODE_EDIT_VISITOR
                    )
                }

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first fragment in the manager receives the result; if no fragment has been
        // added, the result is dropped.
        supportFragmentManager.fragments.firstOrNull()?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val KEY_VISITOR_ID = "key.visitor.id"
        private const val KEY_CONTACT_ID = "key.contact.id"
        private const val REQUEST_CODE_EDIT_VISITOR = 1001

        fun newIntent(context: Context, visitorId: String, contactId: String?): Intent {
            return Intent(context, VisitorProfileActivity::class.java).putExtra(KEY_VISITOR_ID, visitorId).putExtra(KEY_CONTACT_ID, contactId)
        }
    }
}
