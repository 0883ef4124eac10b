/*
 * Wraps a row view in a RecyclerView holder that binds nothing.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.notsupported

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NotSupportedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

}
