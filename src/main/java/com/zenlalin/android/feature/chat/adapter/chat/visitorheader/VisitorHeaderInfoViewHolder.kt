/*
 * Fills a visitor details row from a VisitorHeaderInfoMessage. Each optional field (email, phone,
 * group, platform, location, visited page) shows or hides its wrapper by its own null, empty or
 * blank test. The phone number and the page title are drawn underlined and clickable. A tap on the
 * phone opens the dialer from here, while a tap on the page title passes the page URL to the
 * caller's onPageClick.
 */
package com.zenlalin.android.feature.chat.adapter.chat.visitorheader

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.extension.openDialIntent
import com.zenlalin.android.core.data.chat.message.header.VisitorHeaderInfoMessage
import com.zenlalin.android.feature.databinding.ChatMessageVisitorHeaderInfoBinding

internal class VisitorHeaderInfoViewHolder(
    private val binding: ChatMessageVisitorHeaderInfoBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VisitorHeaderInfoMessage, onPageClick: (url: String) -> Unit) {
        // A blank name hides the whole row, but the fields below are still bound either way.
        itemView.visibility = when {
            item.name.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }

        binding.visitorAvatar.setup(item.avatar)
        binding.visitorName.text = item.name

        binding.emailWrapper.visibility = when {
            item.email != null -> View.VISIBLE
            else -> View.GONE
        }
        binding.emailTextView.text = item.email

        binding.phoneWrapper.visibility = when {
            item.phone != null -> View.VISIBLE
            else -> View.GONE
        }

        // A null phone becomes an empty string, so the hidden phone text is overwritten instead of
        // keeping the previous item's number.
        val phone = item.phone ?: ""

        addUnderLine(phone, binding.phoneTextView)

        // Reads item.phone when tapped and falls back to an empty string, as above.
        binding.phoneTextView.setOnClickListener {
            itemView.context.openDialIntent(item.phone ?: "")
        }

        binding.groupWrapper.visibility = when {
            item.groupName != null -> View.VISIBLE
            else -> View.GONE
        }
        binding.groupTextView.text = item.groupName

        // Platform uses an empty check rather than a blank one, so a platform made only of spaces
        // still shows.
        binding.platformWrapper.visibility = when {
            item.platform.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
        binding.platformTextView.text = item.platform

        binding.locationWrapper.visibility = when {
            item.location.isNullOrBlank() -> View.GONE
            else -> View.VISIBLE
        }
        binding.locationTextView.text = item.location

        binding.linkWrapper.visibility = when (item.visitedPage) {
            null -> View.GONE
            else -> View.VISIBLE
        }

        // Holders are reused, so the text and listener are cleared first. Otherwise an item with
        // no page, or with an empty title, would keep the previous item's link and click action.
        binding.linkTextView.text = null
        binding.linkTextView.setOnClickListener(null)
        // Only a non-empty title gets underlined text and a click. A page with a null or empty
        // title leaves the wrapper visible but the link empty and inert.
        item.visitedPage?.title?.let { title ->
            if (title.isNotEmpty()) {
                addUnderLine(item.visitedPage!!.title!!, binding.linkTextView)
                binding.linkTextView.setOnClickListener {
                    onPageClick(item.visitedPage!!.url)
                }
            }
        }
    }

    /**
     * Wraps the whole string in one UnderlineSpan from 0 to its length, with no flags. An empty
     * string gives a zero-length span and blank text.
     */
    private fun addUnderLine(text: String, textView: TextView) {
        val content = SpannableString(text)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        textView.text = content
    }
}
