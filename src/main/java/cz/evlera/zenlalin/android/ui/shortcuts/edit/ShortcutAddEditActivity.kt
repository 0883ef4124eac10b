/*
 * Screen for creating a shortcut or editing an existing one, with all data and validation handled
 * by ShortcutAddEditViewModel. The launching intent picks the mode: a Shortcut extra means edit, a
 * text extra means a new shortcut with a prefilled message, and no extra means a blank new one.
 * initView wires the buttons and the type selector to view-model calls. bindViewModel passes the
 * extras to the view model, fills the fields in its callback and renders state. UI effects then
 * drive the loading indicator, inline errors, the upsell dialog and closing the screen.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.edit

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutType
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.extensions.hideKeyboard
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix
import cz.evlera.zenlalin.android.util.extensions.setCheckedDistinct
import cz.evlera.zenlalin.android.util.extensions.showActionSnackBar
import cz.evlera.zenlalin.android.util.ui.ButtonWithProgressBar
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorAdapter
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorView
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_shortcut_add_edit.*

@AndroidEntryPoint
class ShortcutAddEditActivity(
    private val vmClassToken: Class<ShortcutAddEditViewModel> = ShortcutAddEditViewModel::class.java,
    private val layoutId: Int = R.layout.activity_shortcut_add_edit
) : BaseMvvmActivity<ShortcutAddEditViewModel>() {

    // Assigned in initView and read by the state observer in bindViewModel, so it must be set
    // before state is first delivered.
    private lateinit var cellSelectorView: CellSelectorView<ShortcutType>

    // Created on first use, once the activity exists as a context.
    private val dialogFactory by lazy { DialogFactory(this) }

    companion object {
        /**
         * Each newIntent sets at most one of these two extras.
         */
        private const val KEY_SHORTCUT = "key.shortcut"
        private const val KEY_SHORTCUT_TEXT = "key.shortcut.text"

        /**
         * Opens addition of a new shortcut
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ShortcutAddEditActivity::class.java)
        }

        /**
         * Selected shortcut will be edited
         */
        fun newIntent(context: Context, shortcut: Shortcut): Intent {
            return Intent(context, ShortcutAddEditActivity::class.java)
                .putExtra(KEY_SHORTCUT, shortcut)
        }

        /**
         * Opens addition of a new shortcut whose message is prefilled with shortcutText.
         */
        fun newIntent(context: Context, shortcutText: String): Intent {
            return Intent(context, ShortcutAddEditActivity::class.java)
                .putExtra(KEY_SHORTCUT_TEXT, shortcutText)
        }
    }

    override fun getVmClassToken(): Class<ShortcutAddEditViewModel> {
        return vmClassToken
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    @Suppress("DEPRECATION")
    override fun initView() {
        // Edit mode depends only on KEY_SHORTCUT, so an intent carrying only shortcut text opens
        // in add mode.
        val shortcut: Shortcut? = intent.getParcelableExtra(KEY_SHORTCUT)
        val titleRes = if (shortcut == null) R.string.shortcut_detail_edit_add else R.string.shortcut_detail_edit_title
        val isEdit = shortcut != null

        setupToolbar(getString(titleRes), true)

        // New shortcuts hide the switch and start inactive, because bindViewModel falls back to
        // false when there is no shortcut.
        activeSwitch.isVisible = isEdit

        howToWorkWithShortcuts.setOnClickListener {
            openWebUrlWithLocalePrefix("help/shortcuts/")
        }

        // Only the forward button is used; its label reads save when editing and create when
        // adding.
        backForwardNavigation.findViewById<MaterialButton>(R.id.moveBackButton).isGone = true
        backForwardNavigation.findViewById<ButtonWithProgressBar>(R.id.forwardButton).setButtonText(
            if (isEdit) R.string.shortcut_detail_save_shortcut else R.string.shortcut_detail_create_shortcut
        )
        backForwardNavigation.findViewById<ButtonWithProgressBar>(R.id.forwardButton).setOnClickListener {
            viewModel.proceed()
        }
        deleteButton.isVisible = isEdit
        deleteButton.setOnClickListener {
            // Deletion runs only after the user confirms the SHORTCUT_DELETE dialog.
            dialogFactory.show(DialogType.SHORTCUT_DELETE, {
                viewModel.deleteShortcut()
            })
        }

        cellSelectorView = findViewById(R.id.cellSelector)
        // Offers every ShortcutType value and forwards a tap to the view model. The highlighted
        // cell is then set back from state in bindViewModel, not by the tap itself.
        val cellSelectorAdapter = CellSelectorAdapter(ShortcutType.values().toList(),
                { shortcutType: ShortcutType ->
                    viewModel.setShortcutType(shortcutType)
                })

        cellSelectorView.setAdapter(cellSelectorAdapter)

    }

    override fun bindViewModel() {
        // The extras are read again here because initView keeps no copy of them.
        val shortcut: Shortcut? = intent.getParcelableExtra(KEY_SHORTCUT)
        val shortcutText: String? = intent.getStringExtra(KEY_SHORTCUT_TEXT)

        viewModel.provideData(shortcut, shortcutText) {
            nameEditText.findViewById<AppCompatEditText>(R.id.editText).setText(shortcut?.name)

            // Prefill message from the existing shortcut or from the passed shortcut text
            messageEditText.findViewById<AppCompatEditText>(R.id.editText).setText(shortcut?.text ?: shortcutText)
            activeSwitch.setSwitchChecked(shortcut?.isActive ?: false)

            // Field and switch observers are attached inside the provideData callback, after the
            // initial values are set.
            viewModel.observeNameEditText(nameEditText.findViewById<AppCompatEditText>(R.id.editText))
            viewModel.observeTextEditText(messageEditText.findViewById<AppCompatEditText>(R.id.editText))
            viewModel.observeIsActive(activeSwitch.findViewById<SwitchCompat>(R.id.enabledSwitch))
        }

        // State is the source of the switch text, the switch position and the selected type cell.
        viewModel.state.observe(this) {
            val titleRes = if (it.isActive) R.string.shortcut_detail_switch_active else R.string.shortcut_detail_switch_disabled
            activeSwitch.description = titleRes
            activeSwitch.findViewById<SwitchCompat>(R.id.enabledSwitch).setCheckedDistinct(it.isActive)
            cellSelectorView.setSelectedItem(it.type)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Runs for every effect, so the progress shows only while the latest effect is Loading and
        // any other effect clears it.
        backForwardNavigation.findViewById<ButtonWithProgressBar>(R.id.forwardButton).setLoading(uiEffect is UiEffect.Loading)
        when (uiEffect) {
            is ShortcutAddEditViewModel.LimitedAccessAgentTeamShortcutUiEffect -> {
                container.showActionSnackBar(getString(R.string.shortcut_add_team_limited_access), getString(android.R.string.ok))
            }
            is UiEffect.ErrorWithMsg -> {
                // Show inline error under name field that is empty
                if (uiEffect.stringRes == R.string.general_empty_field && nameEditText.isEmpty()) {
                    nameEditText.setError(uiEffect.stringRes)
                // Show inline error under text field that is empty
                } else if (uiEffect.stringRes == R.string.general_empty_field && messageEditText.isEmpty()) {
                    messageEditText.setError(uiEffect.stringRes)
                // Show inline error under name field that has whitespace in it
                } else if (uiEffect.stringRes == R.string.shortcut_detail_error_white_space) {
                    nameEditText.setError(uiEffect.stringRes)
                }
            }
            is UiEffect.UpSell -> {
                UpSellDialog.newInstance(uiEffect.type).show(supportFragmentManager, "UpSellDialog")
            }
            is UiEffect.Success -> {
                hideKeyboard()
                // Reports RESULT_OK to the launching activity before closing.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // With unsaved changes the screen closes only after the user confirms the DISCARD_CHANGES
        // dialog. Otherwise it closes at once.
        if (viewModel.wasShortcutChanged()) {
            dialogFactory.show(DialogType.DISCARD_CHANGES, {
                super.onBackPressed()
            })
        } else {
            super.onBackPressed()
        }

    }

}
