/*
 * Shows a full-height bottom sheet that lists the user's shortcuts, lets the user filter them by
 * typing, and returns the chosen shortcut's text to a host callback. The ViewModel owns the list:
 * it watches the filter field, refetches on every resume, and publishes the filtered result
 * through `state`, which this fragment feeds into the adapter. The header's right button starts a
 * limit check in the ViewModel. The check replies with a UI effect that opens either the add
 * screen or an upsell dialog.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.whisperer

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.chat.shortcut.ShortcutWhispererCallback
import cz.evlera.zenlalin.android.ui.shortcuts.edit.ShortcutAddEditActivity
import cz.evlera.zenlalin.android.ui.shortcuts.list.adapter.ShortcutAdapter
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.extensions.fullHeightDialog
import cz.evlera.zenlalin.android.util.ui.fragment.BaseBottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.bottom_shortcut_whisperer.*

@AndroidEntryPoint
class ShortcutFullScreenWhispererBottomSheetFragment(
    override val vmClassToken: Class<ShortcutFullScreenWhispererViewModel> = ShortcutFullScreenWhispererViewModel::class.java,
    override val layoutId: Int = R.layout.bottom_shortcut_whisperer
) : BaseBottomSheetDialogFragment<ShortcutFullScreenWhispererViewModel>() {

    // The host must assign this before an item is tapped or the fragment is destroyed, or the
    // lateinit access throws.
    lateinit var callbacks: ShortcutWhispererCallback

    private val adapter by lazy {
        ShortcutAdapter(isWhisperer = true) {
            callbacks.onShortcutSelected(it.text, false)
            dismissWithDelay()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return fullHeightDialog(BottomSheetDialog(requireContext(), R.style.BottomSheetTheme))
    }

    override fun initView(view: View) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        header.setArrowBackClick { dismissWithDelay() }
        // The check runs asynchronously, and its outcome arrives later in onUiEffectReceived
        // rather than here.
        header.setRightButtonClick { viewModel.checkAndAddShortcut() }
    }

    override fun bindViewModel() {
        // The ViewModel gets the EditText itself and subscribes to its text changes, replacing any
        // earlier subscription.
        viewModel.observeSearchChanges(filterInput)
        viewModel.state.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    // Effect types other than these two are ignored here.
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        if (uiEffect is ShortcutFullScreenWhispererViewModel.AddShortcutUiEffect) {
            startActivity(ShortcutAddEditActivity.newIntent(requireContext()))
        } else if (uiEffect is UiEffect.UpSell) {
            UpSellDialog.newInstance(uiEffect.type).show(childFragmentManager, "UpSellDialog")
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume lets a shortcut created in ShortcutAddEditActivity appear on
        // return, with the current filter reapplied.
        viewModel.fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs whenever the fragment is destroyed, not only when the user dismisses it.
        callbacks.onDismiss()
    }

    companion object {
        fun newInstance() = ShortcutFullScreenWhispererBottomSheetFragment()
    }
}
