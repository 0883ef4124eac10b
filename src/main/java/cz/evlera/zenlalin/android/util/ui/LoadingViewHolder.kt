package cz.evlera.zenlalin.android.util.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R

/**
 * View holder for the loading row shown in the conversation list.
 */
class LoadingViewHolder(view: View): RecyclerView.ViewHolder(view) {
    companion object {
        val layout
            get() = R.layout.item_conversation_loader
    }
}
