/*
 * Wraps one row view, and its bind hook does nothing unless a subclass overrides it.
 */
package cz.evlera.zenlalin.android.util.ui.genericsearch

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class GenericSearchViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {


    open fun bind(item: T, clickCallback: (T) -> Unit) {

    }
}
