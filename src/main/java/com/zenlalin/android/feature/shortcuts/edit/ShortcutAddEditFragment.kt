/*
 * Screen for creating a shortcut or editing one, chosen by whether the navigation arguments carry
 * an existing shortcut. initView wires the toolbar, save and delete buttons and finds the type
 * selector. bindViewModel then passes the arguments to the view model, whose initState callback
 * prefills the fields and starts observing them; after that, each state emission redraws the
 * switch, buttons and selected type. UI effects control the loading indicator, where errors appear
 * and closing on success. Back navigation asks for confirmation only when the view model reports
 * unsaved changes.
 */
package com.zenlalin.android.feature.shortcuts.edit

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.hideKeyboard
import com.zenlalin.android.common.ui.extension.showActionSnackBar
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorAdapter
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.shortcuts.ShortcutType
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.databinding.FragmentShortcutAddEditBinding
import dagger.hilt.android.AndroidEntryPoint
import android.view.ViewGroup

@AndroidEntryPoint
class ShortcutAddEditFragment :
    Hilt_ShortcutAddEditFragment<FragmentShortcutAddEditBinding, ShortcutAddEditViewModel>(),
    IOBackPressed {

    override val viewModel by viewModels<ShortcutAddEditViewModel>()
    /**
     * Lazy because requireContext throws until the fragment is attached, so the presenter cannot
     * be built when the fragment is constructed.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }
    /**
     * Assigned at the end of initView; the initState callback and state observer in bindViewModel
     * read it, so reading it before initView runs throws.
     */
    private lateinit var cellSelectorView: CellSelectorView<ShortcutType>

    override fun getViewBinding(container: ViewGroup?) =
        FragmentShortcutAddEditBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.scrollView.setOnScrollChangeListener(
            TopBarWithElevationOnNestedScroll(binding.toolbarWrapper)
        )

        val args = ShortcutAddEditFragmentArgs.fromBundle(requireArguments())
        val oldShortcut = args.shortcut

        // An existing shortcut in the arguments means edit mode; without one the add title is
        // used.
        val toolbarTitle = when (oldShortcut != null) {
            true -> R.string.shortcut_detail_edit_title
            false -> R.string.shortcut_detail_edit_add
        }
        val isEdit = oldShortcut != null

        setupToolbar(toolbarTitle, true) { onBackPressed() }

        // For a new shortcut the switch stays hidden, though initState still sets it to unchecked.
        binding.activeSwitch.isVisible = isEdit
        binding.saveButton.setButtonText(
            when (isEdit) {
                true -> R.string.shortcut_detail_save_shortcut
                false -> R.string.shortcut_detail_create_shortcut
            }
        )
        binding.saveButton.setOnClickListener {
            viewModel.proceed()
        }

        binding.deleteButton.isVisible = isEdit
        binding.deleteButton.setOnClickListener {
            // Deletion runs only from the dialog's confirm callback, never directly from the
            // click.
            dialogPresenter.show(DialogType.SHORTCUT_DELETE, {
                viewModel.deleteShortcut()
            })
        }

        // The non-null assertion throws if the fragment has no view yet.
        cellSelectorView =
            view?.findViewById<CellSelectorView<ShortcutType>>(com.zenlalin.android.feature.R.id.cellSelector)!!
    }

    override fun bindViewModel() {
        val args = ShortcutAddEditFragmentArgs.fromBundle(requireArguments())
        val oldShortcut = args.shortcut
        val chatMessage = args.shortcutText

        // The message field uses the existing shortcut's text and falls back to shortcutText, so a
        // new shortcut can start with a chat message already filled in.
        viewModel.provideData(
            shortcut = oldShortcut, shortcutText = chatMessage,
            initState = { shortcutTypes ->
                // Fill the fields before the view model starts observing them
                binding.nameEditText.editText.setText(oldShortcut?.name)
                binding.messageEditText.editText.setText(oldShortcut?.text ?: chatMessage)
                binding.activeSwitch.setSwitchChecked(oldShortcut?.isActive ?: false)

                viewModel.observeNameEditText(binding.nameEditText.editText)
                viewModel.observeTextEditText(binding.messageEditText.editText)
                viewModel.observeIsActive(binding.activeSwitch.switch)

                val cellSelectorAdapter = CellSelectorAdapter(shortcutTypes) { shortcutType ->
                    viewModel.setShortcutType(shortcutType)
                }
                cellSelectorView.adapter = cellSelectorAdapter
            }
        )

        // Observed with viewLifecycleOwner so the binding is touched only while the view exists.
        viewModel.state.observe(viewLifecycleOwner) { addEditShortcutViewState ->
            val label = when (addEditShortcutViewState.isActive) {
                true -> R.string.general_switch_active
                false -> R.string.general_switch_disabled
            }

            binding.activeSwitch.setDescription(label)
            binding.activeSwitch.setCheckedDistinct(addEditShortcutViewState.isActive)

            // The single disableEdit flag locks the save button and both text fields together.
            binding.saveButton.setButtonEnabled(addEditShortcutViewState.disableEdit.not())

            binding.nameEditText.editText.isEnabled = !addEditShortcutViewState.disableEdit
            binding.messageEditText.editText.isEnabled = !addEditShortcutViewState.disableEdit

            cellSelectorView.setSelectedItem(addEditShortcutViewState.type)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The loading indicator stays on only while the effect is Loading; any other effect turns
        // it off.
        binding.saveButton.setLoading(uiEffect is UiEffect.Loading)

        when (uiEffect) {
            is ShortcutAddEditViewModel.LimitedAccessAgentTeamShortcutUiEffect -> {
                binding.container.showActionSnackBar(
                    (getString(R.string.shortcut_add_team_limited_access))
                    , getString(android.R.string.ok)
                )
            }
            is UiEffect.ErrorWithMsg -> {
                // The error goes on the first empty field, name before message: if both are empty
                // only the name shows it, and if neither is empty the name field still gets it.
                when {
                    binding.nameEditText.isEmpty -> {
                        binding.nameEditText.setError(uiEffect.stringRes)
                    }
                    binding.messageEditText.isEmpty -> {
                        binding.messageEditText.setError(uiEffect.stringRes)
                    }
                    else -> binding.nameEditText.setError(uiEffect.stringRes)
                }
            }
            is UiEffect.Success<*> -> {
                // Success leaves the screen and also hides the keyboard, which may still be open
                // from editing.
                navigateUpOrFinish()
                activity?.hideKeyboard()
            }
        }
    }

    override fun onBackPressed() {
        // Unchanged data closes at once; changed data needs the discard dialog's confirm before
        // navigating away.
        if (viewModel.wasShortcutChanged()) {
            dialogPresenter.show(DialogType.DISCARD_CHANGES, {
                navigateUpOrFinish()
            })
        } else {
            navigateUpOrFinish()
        }
    }

}
