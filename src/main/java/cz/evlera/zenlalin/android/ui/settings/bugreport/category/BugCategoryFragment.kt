/*
 * Lets the user pick a bug report category and shows or hides an error label. Every
 * BugReportCategory value is offered in a cell selector. A tap sends the category, with its
 * localized name, to the view model shared by the host activity. That view model's view state
 * flows back to mark the selected cell, so the choice is shown again when the view is recreated.
 * Effects from the view model's uiEffect stream are handled on the main thread.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.bugreport.BugReportCategory
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportActivityViewModel
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorAdapter
import cz.evlera.zenlalin.android.util.ui.cellselector.CellSelectorView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

@AndroidEntryPoint
class BugCategoryFragment : Hilt_BugCategoryFragment() {
    private val activityViewModel: BugReportActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bug_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cells follow the enum's declaration order. The click callback resolves nameRes to a
        // string first, so the view model receives the display text along with the enum value.
        val adapter = CellSelectorAdapter<BugReportCategory>(
            BugReportCategory.values().toList()
        ) { category ->
            activityViewModel.setCategorySelected(
                getString(category.nameRes),
                category
            )
        }

        val categoryCelSelectorView = view.findViewById<CellSelectorView>(R.id.categoryCelSelector)
        categoryCelSelectorView.setAdapter(adapter)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // null category leaves the selector as it is.
        activityViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.category?.let {
                categoryCelSelectorView.setSelectedItem(it)
            }
        }

        activityViewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ effect ->
                this@BugCategoryFragment.view?.findViewById<TextView>(R.id.errorTextView)?.apply {
                    visibility = if (effect is UiEffect.ErrorWithMsg) {
                        View.VISIBLE
                    } else View.GONE
                }
            }, {
                // Stream errors are only logged; under RxJava the subscription stops receiving
                // effects after onError.
                Timber.e(it)
            }).disposeWith(compositeDisposable)
    }
}
