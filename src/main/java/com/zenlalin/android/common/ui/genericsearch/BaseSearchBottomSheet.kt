/*
 * Full-screen bottom sheet base that shows a searchable list. It passes the search field to the
 * view model, feeds the view model's list into a GenericSearchAdapter, and leaves row drawing to
 * subclasses through populateViewHolder. When dismissed, it posts an empty fragment result under
 * KEY_BOTTOM_SHEET_DISMISS so a listener can react.
 */
package com.zenlalin.android.common.ui.genericsearch

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.bottomsheet.BaseMvvmBottomSheet
import com.zenlalin.android.common.ui.databinding.BottomSheetBaseSearchBinding
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll

abstract class BaseSearchBottomSheet<T : GenericFilterAble, VM : BaseSearchViewModel<T>> :
    BaseMvvmBottomSheet<BottomSheetBaseSearchBinding, VM>() {

    override val isFullScreen: Boolean = true

    override fun getViewBinding(container: ViewGroup?): BottomSheetBaseSearchBinding =
        BottomSheetBaseSearchBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun bindViewModel() {
        val viewModel = this.viewModel
        // observeSearchInput disposes any earlier subscription first, so running this binding
        // again does not stack text listeners.
        viewModel.observeSearchInput(binding.searchInput)
        val adapter = GenericSearchAdapter(::populateViewHolder)
        binding.recyclerView.adapter = adapter
        // Each list the view model posts, whether full or filtered, replaces the shown one through
        // submitList.
        viewModel.data.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    abstract fun populateViewHolder(item: GenericSearchViewHolder<T>, data: T)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty; only the arrival of a result under this key carries meaning.
        setFragmentResult(KEY_BOTTOM_SHEET_DISMISS, bundleOf())
    }

    companion object {
        const val KEY_BOTTOM_SHEET_DISMISS = "key.bottom.sheet.dismiss"
    }
}
