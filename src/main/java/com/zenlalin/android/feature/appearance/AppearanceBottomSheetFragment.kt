/*
 * Bottom sheet that lets the user choose a UiMode and applies it as the app-wide night mode.
 * bindViewModel builds a CellSelectorAdapter over every UiMode and attaches it to the cellSelector
 * view. It then mirrors viewModel.viewState into the selected cell and only after that calls
 * fetchData, so the observer is already registered when data arrives.
 */
package com.zenlalin.android.feature.appearance

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zenlalin.android.common.ui.extension.dismissWithDelay
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorAdapter
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.BottomSheetAppearanceBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays the dialog for appearance.
 */
@AndroidEntryPoint
class AppearanceBottomSheetFragment : Hilt_AppearanceBottomSheetFragment<BottomSheetAppearanceBinding, AppearanceViewModel>() {

    override val viewModel: AppearanceViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): BottomSheetAppearanceBinding =
            BottomSheetAppearanceBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.header.setCancelButtonClick { dismissWithDelay() }
    }

    override fun bindViewModel() {
        val adapter = CellSelectorAdapter(UiMode.values().toList()) { item ->
            val uiMode = item.id.toInt()
            // This is set before the view model records it, so the app-wide mode changes even if
            // recording fails.
            AppCompatDelegate.setDefaultNightMode(uiMode)
            viewModel.setModeSelected(uiMode)
        }

        // Found through view, so when the view or the cellSelector is absent, attaching the
        // adapter and updating the selection are both skipped.
        val cellSelectorView: CellSelectorView<UiMode>? = view?.findViewById(R.id.cellSelector)
        cellSelectorView?.adapter = adapter

        // Tied to viewLifecycleOwner, so selection updates stop once the sheet's view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            cellSelectorView?.setSelectedItem(it)
        })

        viewModel.fetchData()
    }

}
