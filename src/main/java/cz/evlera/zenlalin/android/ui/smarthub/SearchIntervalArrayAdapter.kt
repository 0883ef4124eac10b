/*
 * Shows each SearchInterval by its localized name in both the collapsed spinner and its drop-down
 * list, with both paths going through one helper. The helper reuses a recycled row or inflates a
 * new one, then writes the interval's string resource into the row's text field.
 */
package cz.evlera.zenlalin.android.ui.smarthub

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval

/**
 * Adapter showing the localized names of search intervals, both in the
 * collapsed view and in the drop-down list.
 */
class SearchIntervalArrayAdapter(context: Context,
                                 layoutId: Int,
                                 items: List<SearchInterval>
) : ArrayAdapter<SearchInterval>(context, layoutId, items) {
    override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        return redrawText(position, convertView, parent)
    }

    override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
    ): View {
        return redrawText(position, convertView, parent)
    }

    private fun redrawText(position: Int,
                           convertView: View?,
                           parent: ViewGroup
    ): View {
        val item = getItem(position)
        // A recycled row is reused as it is, so its old text is overwritten below. Otherwise a
        // fixed row layout is inflated with no parent attached, regardless of the layout id given
        // to the constructor.
        val itemView = convertView
                ?: LayoutInflater.from(parent.context).inflate(R.layout.zenlalin_spinner_list_item, null)
        // If the item is null, or the row lacks the text view, no text is set and the row keeps
        // whatever it already showed.
        item?.let{
            itemView.findViewById<TextView>(R.id.id_spinner_entry)?.setText(it.nameRes)
        }
        return itemView
    }
}
