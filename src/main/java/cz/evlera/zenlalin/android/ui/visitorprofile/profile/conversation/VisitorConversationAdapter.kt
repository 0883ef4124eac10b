/*
 * Feeds conversation items to VisitorConversationViewHolder rows through a ListAdapter, which
 * diffs submitted lists with ConversationListItemDiffUtil. Each holder receives its item, the
 * click callback and one shared date formatter.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.ui.conversations.ConversationListItemDiffUtil
import java.text.SimpleDateFormat
import java.util.Locale

class VisitorConversationAdapter(private val onConversationClickCallback: (ConversationListItemWithAgents) -> Unit) :
    ListAdapter<ConversationListItemWithAgents, VisitorConversationViewHolder>(
        ConversationListItemDiffUtil()
    ) {

    /**
     * Created once per adapter and reused by every bind rather than built per row; it uses a
     * month-first numeric pattern in the device's default locale.
     */
    private val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorConversationViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_visitor_conversation, parent, false)
        return VisitorConversationViewHolder(v)
    }

    override fun onBindViewHolder(holder: VisitorConversationViewHolder, position: Int) =
        holder.bind(getItem(position), onConversationClickCallback, dateFormat)
}
