/*
 * Shows a filterable list of shortcuts and hands taps and the add button to the view model. It
 * reacts to the UI effects the view model sends by opening the edit screen, an upsell dialog or a
 * snackbar. initView wires the recycler, the adapter and swipe-to-delete. bindViewModel then
 * observes the list state, hooks up the filter input and starts the first fetch. A swipe removes a
 * shortcut temporarily and offers undo, and when the edit screen finishes with success the list is
 * reloaded.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditActivity
import cz.evlera.zenlalin.android.ui.shortcuts.list.adapter.ShortcutAdapter
import cz.evlera.zenlalin.android.ui.shortcuts.list.adapter.viewholder.ShortcutViewHolder
import cz.evlera.zenlalin.android.ui.shortcuts.list.viewmodel.ShortcutListViewModel
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.extensions.registerSuccessActivityLauncher
import cz.evlera.zenlalin.android.util.extensions.showActionSnackBar
import cz.evlera.zenlalin.android.util.ui.SwipeToAction
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_shortcuts.*

@AndroidEntryPoint
class ShortcutListActivity(
    override val vmClassToken: Class<ShortcutListViewModel> = ShortcutListViewModel::class.java,
    override val layoutId: Int? = R.layout.activity_shortcuts
) : BaseMvvmActivity<ShortcutListViewModel>() {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ShortcutListActivity::class.java)
    }

    // Registered as a property initializer because activity result launchers must be registered
    // before the activity reaches the started state. On a success result it reloads the shortcuts
    // so edits and additions appear.
    private val activityResultLauncher = registerSuccessActivityLauncher {
        (viewModel as ShortcutListViewModel).getShortcuts()
    }

    // Lazy, so it is built on first use in initView. A tapped shortcut goes to proceed, the same
    // entry point the add button calls with null, and the view model answers with one of the
    // effects handled in onUiEffectReceived.
    val adapter: ShortcutAdapter by lazy {
        ShortcutAdapter(
            onItemClick = {
                (viewModel as ShortcutListViewModel).proceed(it)
            }
        )
    }

    override fun initView() {
        setupToolbar(getString(R.string.shortcuts_title), true)

        // Passes toolbarWrapper to a scroll listener so the top bar can react to the list's scroll
        // position.
        recycler.addOnScrollListener(
            TopBarWithElevationRecyclerOnScroll(
                toolbarWrapper
            )
        )
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter

        createSwipeToDeleteAction().attachToRecyclerView(recycler)
        addShortcutButton.setOnClickListener {
            (viewModel as ShortcutListViewModel).proceed(null)
        }
    }

    override fun bindViewModel() {
        (viewModel as ShortcutListViewModel).state.observe(this) {
            // Each emitted state replaces the adapter's whole list, including lists narrowed by
            // the filter input.
            adapter.submitList(it)
        }
        (viewModel as ShortcutListViewModel).observeSearchChanges(filterInput)

        (viewModel as ShortcutListViewModel).fetchData()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {

        // Runs for every effect, so any effect other than Loading hides the progress bar.
        showProgressBar(uiEffect is UiEffect.Loading)
        if (uiEffect is UiEffect.UpSell) {
            UpSellDialog.newInstance(type = uiEffect.type)
                .show(supportFragmentManager, "UpSellDialog")
        } else if (uiEffect is ShortcutListViewModel.LimitedAccessAgentTeamShortcutUiEffect) {
            //Limited access agent can't edit team shortcuts.
            container.showActionSnackBar(
                message = getString(R.string.shortcut_edit_team_limited_access),
                positiveButtonText = getString(android.R.string.ok),
                duration = 5000
            )
        } else if (uiEffect is ShortcutListViewModel.OpenShortcutUiEffect) {
            // Opening and creating both go through the same launcher, so either one refreshes the
            // list on success.
            activityResultLauncher.launch(ShortcutAddEditActivity.newIntent(this, uiEffect.shortcut))
        } else if (uiEffect is ShortcutListViewModel.CreateShortcutEffect) {
            activityResultLauncher.launch(ShortcutAddEditActivity.newIntent(this))
        }
    }

    private fun createSwipeToDeleteAction(): SwipeToAction {
        // The icon is tinted white to stand out on the danger-coloured background. getDrawable can
        // return null, so the icon may be null.
        val background = ColorDrawable(ContextCompat.getColor(this, R.color.danger_500))
        val deleteIcon = ContextCompat.getDrawable(this, R.drawable.ic_icon_trash)?.apply {
            setTint(ContextCompat.getColor(this@ShortcutListActivity, R.color.white))
        }

        // The item can be swiped either way. onAction looks up the shortcut at the swiped position
        // and passes it to deleteShortcutTemporarily even when the lookup returns null.
        return SwipeToAction(
            direction = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
            background = background,
            deleteIcon = deleteIcon,
            iconPosition = 2,
            excludeTypes = listOf(ShortcutViewHolder::class),
            actionName = getString(R.string.general_delete),
            onAction = { position ->
                val shortcut = adapter.getShortcutFromPosition(position)
                (viewModel as ShortcutListViewModel).deleteShortcutTemporarily(shortcut)
                //Show snack bar if shortcut is not null
                shortcut?.let {
                    showUndoSnackBar(it)
                }
            }
        )
    }

    // Undo passes the same shortcut to undoShortcut, while the snackbar's dismissing callback asks
    // the view model for a permanent delete of that shortcut.
    private fun showUndoSnackBar(shortcut: Shortcut) {
        container.showActionSnackBar(
            message = getString(R.string.shortcuts_snack_back_delete),
            positiveButtonText = getString(R.string.general_undo),
            positiveButtonClickListener = {
                (viewModel as ShortcutListViewModel).undoShortcut(shortcut)
            },
            dismissingCallback = {
                (viewModel as ShortcutListViewModel).deleteShortcutPermanently(shortcut)
            }
        )
    }
}
