/*
 * Edits a visitor's contact details and returns the contact id to the caller. newIntent puts the
 * visitor and contact ids in the intent. bindViewModel passes them to the view model, which fills
 * the fields through a callback, and then binds each input to the view model. The done menu item
 * starts validation and saving. A Success effect finishes the screen with RESULT_OK, and back
 * finishes it with RESULT_CANCELED.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_visitor_detail_update.*

@AndroidEntryPoint
class VisitorEditActivity(
    override val vmClassToken: Class<VisitorEditViewModel> = VisitorEditViewModel::class.java,
    @LayoutRes override val layoutId: Int = R.layout.activity_visitor_detail_update
) : BaseMvvmActivity<VisitorEditViewModel>() {

    companion object {
        /**
         * Public because the caller reads the returned contact id from the result intent under
         * this key.
         */
        const val KEY_CONTACT_ID = "key.contact.id"
        private const val KEY_VISITOR_ID = "key.visitor.id"

        /**
         * Both ids may be null; getStringExtra then gives null back in bindViewModel.
         */
        fun newIntent(context: Context, visitorId: String?, contactId: String?) =
                Intent(context, VisitorEditActivity::class.java)
                    .putExtra(KEY_CONTACT_ID, contactId)
                    .putExtra(KEY_VISITOR_ID, visitorId)
    }

    override fun initView() {
        setupToolbar(getString(R.string.visitor_detail_edit_title), true)
    }

    override fun bindViewModel() {
        viewModel.provideData(
            intent.getStringExtra(KEY_VISITOR_ID),
            intent.getStringExtra(KEY_CONTACT_ID)
        ) { initState ->
            nicknameEditText.setText(initState.name)
            emailEditText.setText(initState.email)
            phoneEditText.setText(initState.phone)
            noteEditText.setText(initState.notes)
            blockSwitch.isChecked = initState.blockVisitor
        }
        viewModel.observeName(nicknameEditText)
        viewModel.observeEmail(emailEditText)
        viewModel.observePhone(phoneEditText)
        viewModel.observeNote(noteEditText)
        viewModel.observeBlockedSwitch(blockSwitch)
        viewModel.state.observe(this) { state ->
            visitorBlockGroup.isVisible = state?.isBlockingEnabled ?: return@observe
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect other than Loading hides the progress bar, including errors.
        progressBar.isVisible = uiEffect is UiEffect.Loading
        if (uiEffect is UiEffect.Success) {
            val intent = Intent()
                .putExtra(KEY_CONTACT_ID, uiEffect.data as String)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.profile_edit_done -> {
                // Does not close the screen; only a later Success effect finishes it.
                viewModel.validateAndUpdate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Does not call super, so the result is always RESULT_CANCELED with no data, and unsaved
        // edits are dropped.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
