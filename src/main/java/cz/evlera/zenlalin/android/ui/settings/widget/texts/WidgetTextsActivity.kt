/*
 * Edits the texts the widget shows. Each of seven text fields is handed to its view model observe
 * method and filled once with the stored texts. A done menu item is visible only while the view
 * state reports a modification. Tapping it asks the view model to save. The progress bar follows
 * Loading effects, and a Success effect closes the screen.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.texts

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputLayout
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetTextsActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_widget_texts,
    override val vmClassToken: Class<WidgetTextsViewModel> = WidgetTextsViewModel::class.java,
) : BaseMvvmActivity<WidgetTextsViewModel>() {

    /**
     * This is null until onCreateOptionsMenu runs. Because of the safe call in the viewState
     * observer, a state that arrives before the menu exists leaves the item untouched.
     */
    private var doneMenuItem: MenuItem? = null

    override fun initView() {
        setupToolbar(getString(R.string.settings_chat_box_texts_title), true)
    }

    override fun bindViewModel() {
        viewModel.run {
            // editText is nullable, so each observe method receives the field's EditText as it is,
            // possibly null.
            observeButtonGreeting(findViewById<TextInputLayout>(R.id.buttonGreeting).editText)
            observeOnlineTitle(findViewById<TextInputLayout>(R.id.onlineTitle).editText)
            observeOfflineTitle(findViewById<TextInputLayout>(R.id.offlineTitle).editText)
            observeOnlineStatus(findViewById<TextInputLayout>(R.id.onlineStatus).editText)
            observeOnlineTextArea(findViewById<TextInputLayout>(R.id.onlineTextArea).editText)
            observeOfflineStatus(findViewById<TextInputLayout>(R.id.offlineStatus).editText)
            observeOfflineAuthFormTitle(findViewById<TextInputLayout>(R.id.offlineAuthFormTitle).editText)
            // The callback gets the initial texts and writes each into its matching field. Some
            // names differ: onlineStatus takes onlineStatusText, and onlineTextArea takes
            // onlineTextareaPlaceholder. A null editText is skipped by the safe call.
            fetchTexts { initViewState ->
                findViewById<TextInputLayout>(R.id.buttonGreeting).editText
                    ?.setText(initViewState.buttonGreeting)
                findViewById<TextInputLayout>(R.id.onlineTitle).editText
                    ?.setText(initViewState.onlineTitle)
                findViewById<TextInputLayout>(R.id.offlineTitle).editText
                    ?.setText(initViewState.offlineTitle)
                findViewById<TextInputLayout>(R.id.onlineStatus).editText
                    ?.setText(initViewState.onlineStatusText)
                findViewById<TextInputLayout>(R.id.onlineTextArea).editText
                    ?.setText(initViewState.onlineTextareaPlaceholder)
                findViewById<TextInputLayout>(R.id.offlineStatus).editText
                    ?.setText(initViewState.offlineStatusText)
                findViewById<TextInputLayout>(R.id.offlineAuthFormTitle).editText
                    ?.setText(initViewState.offlineAuthFormTitle)
            }
            // The done item stays hidden until the view state says the texts were modified, so
            // saving is offered only after an edit.
            viewState.observe(this@WidgetTextsActivity) { viewState ->
                doneMenuItem?.isVisible = viewState.wasModified
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect other than Loading hides the progress bar, and only Success also closes the
        // screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        if (uiEffect is UiEffect.Success) finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.ic_chatbox_edit, menu)
        // The menu resource must contain settings_update_texts. A null menu or a missing item
        // throws here rather than leaving the done action unreachable.
        doneMenuItem = menu?.findItem(R.id.settings_update_texts)
            ?: throw IllegalStateException("doneMenuItem must be in menu")
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Saving is only started here. The screen closes later, when a Success effect reaches
            // onUiEffectReceived.
            item.itemId == R.id.settings_update_texts -> {
                viewModel.updateWidgetTexts()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /**
         * The intent carries no extras, so the screen needs no arguments from its caller.
         */
        fun newIntent(context: Context) =
            Intent(context, WidgetTextsActivity::class.java)
    }
}
