/*
 * Base activity for searchable lists. It inflates a shared search layout and sets up the toolbar
 * and a vertical RecyclerView with dividers. It then binds to the view model, which receives the
 * search field for filtering, while each list the view model posts is fed into a
 * GenericSearchAdapter. Subclasses supply the title resource, the row layout and the row
 * population.
 */
package cz.evlera.zenlalin.android.util.ui.genericsearch

import androidx.annotation.CallSuper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity

import kotlinx.android.synthetic.main.activity_base_search.*

abstract class BaseSearchActivity<T : GenericFilterAble, VM: BaseSearchViewModel<T>> : BaseMvvmActivity<VM>() {

    private val layoutId = R.layout.activity_base_search

    override fun getLayoutId(): Int? = layoutId

    @CallSuper
    override fun initView() {
        // Base setup runs first, and CallSuper makes subclass overrides call this so the toolbar
        // and list still get configured.
        super.initView()
        setupToolbar(getString(getInitTitle()), true)
        recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(toolbarWrapper))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }

    override fun bindViewModel() {
        getViewModel().observeSearchInput(searchInput)
        // The adapter hands every bind to populateViewHolder, so the mapping from data to row
        // lives entirely in the subclass.
        val adapter = GenericSearchAdapter(getViewHolderLayout(), this::populateViewHolder)
        recyclerView.adapter = adapter
        // Every posted list, whether filtered or full, replaces the current one through
        // submitList, which diffs the two.
        getViewModel().data.observe(this, Observer {
            adapter.submitList(it)
        })
    }

    /**
     * Set title from strings.xml
     */
    abstract fun getInitTitle(): Int

    /**
     * Method should set RecyclerView ViewHolder layout
     */
    abstract fun getViewHolderLayout(): Int

    /**
     * Method should resolve population of view holder
     */
    abstract fun populateViewHolder(holder: GenericSearchViewHolder<T>, item: T)
}
