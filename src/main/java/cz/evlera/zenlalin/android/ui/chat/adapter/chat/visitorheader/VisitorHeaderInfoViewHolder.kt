/*
 * Binds one visitor's header details into a list row: avatar, name, and optional email, phone,
 * platform, location and visited-page lines. Each optional line sits in a Group that is shown only
 * when its value is present. The phone and page link are underlined and open the dialer or a
 * browser when tapped. The whole row is hidden when the name is null or blank.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.visitorheader

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.header.VisitorHeaderInfoMessage
import cz.evlera.zenlalin.android.util.extensions.openDialIntent
import cz.evlera.zenlalin.android.util.extensions.openWebUrl
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

/**
 * Holds visitor header info.
 */
internal class VisitorHeaderInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(item: VisitorHeaderInfoMessage, filesHost: String?) {

        // A null name compares unequal to true, so it hides the row just as a blank one does.
        itemView.isVisible = item.name?.isNotBlank() == true

        itemView.findViewById<SimpleAvatar>(R.id.visitorAvatar).setup(item.avatar, filesHost)

        itemView.findViewById<TextView>(R.id.visitorName).text = item.name

        // handle email
        itemView.findViewById<Group>(R.id.emailGroup).isVisible = item.email != null
        itemView.findViewById<TextView>(R.id.emailTextView).text = item.email

        // handle phone
        itemView.findViewById<Group>(R.id.phoneGroup).isVisible = item.phone != null
        // A null phone becomes an empty string, so a recycled row still has its old text replaced.
        addUnderLine(item.phone ?: "", itemView.findViewById(R.id.phoneTextView))
        itemView.findViewById<TextView>(R.id.phoneTextView).setOnClickListener {
            itemView.context.openDialIntent(item.phone ?: "")
        }

        // handle platform
        itemView.findViewById<Group>(R.id.platformGroup).isVisible =
            !item.platform.isNullOrEmpty()
        itemView.findViewById<TextView>(R.id.platformTextView).text = item.platform

        // Location uses isNullOrBlank, so whitespace-only text hides it, while platform hides only
        // on null or empty.
        itemView.findViewById<Group>(R.id.locationGroup).isVisible =
            !item.location.isNullOrBlank()
        itemView.findViewById<TextView>(R.id.locationTextView).text = item.location

        // handle visited page
        itemView.findViewById<Group>(R.id.linkGroup).isVisible =
            !item.visitedPage?.title.isNullOrEmpty()

        // The link group shows only when visitedPage has a non-empty title. Text and click listener are set
        // only when its title is non-empty.
        item.visitedPage?.let { visitedPage ->
            if (!visitedPage.title.isNullOrEmpty()) {
                addUnderLine(visitedPage.title, itemView.findViewById(R.id.linkTextView))
                itemView.findViewById<TextView>(R.id.linkTextView).setOnClickListener {
                    itemView.context.openWebUrl(visitedPage.url)
                }
            }
        }

    }

    /**
     * Covers the whole text, from 0 to its length, with one UnderlineSpan and sets the result on
     * the view.
     */
    private fun addUnderLine(text: String, textView: TextView) {
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        textView.text = content
    }
}
