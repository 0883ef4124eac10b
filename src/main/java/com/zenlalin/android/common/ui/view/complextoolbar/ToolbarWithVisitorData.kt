package com.zenlalin.android.common.ui.view.complextoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setNotHidden

/**
 * Shows the unread count, online state and the blocked visitor or current page label from a bound
 * LiveData.
 */
class ToolbarWithVisitorData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var source: LiveData<Pair<Int, ToolbarVisitorData>>? = null
    private val observer: Observer<Pair<Int, ToolbarVisitorData>> = complexToolbarObserver()

    init {
        inflate(context, R.layout.view_complex_toolbar, this)
    }

    /**
     * The pair holds the total unread count first, then the visitor data.
     */
    private fun complexToolbarObserver(): Observer<Pair<Int, ToolbarVisitorData>> = Observer {
        val (totalUnread, data) = it

        this.findViewById<ImageView>(R.id.onlineIndicator).setNotHidden(data.isOnline)
        // Counts from 0 to 9 show as numbers, and 10 or more show as 9+.
        this.findViewById<TextView>(R.id.currentlyUnread).text = asBadgeText(totalUnread)
        // The badge is visible only for counts above zero.
        this.findViewById<TextView>(R.id.currentlyUnread).setNotHidden(totalUnread > 0)

        // Blocked takes priority, so the current page is never shown for a blocked visitor.
        if (data.isVisitorBlocked) {
            this.findViewById<ImageView>(R.id.blockedVisitorImageView).visibility =
                View.VISIBLE
            this.findViewById<TextView>(R.id.bottomTitleLabel).apply {
                visibility = View.VISIBLE
                text = context.getString(R.string.visitor_detail_title_blocked_visitor)
            }
        } else if (!data.currentPageTitle.isNullOrEmpty() && !data.isVisitorBlocked) {
            this.findViewById<TextView>(R.id.bottomTitleLabel).apply {
                text = data.currentPageTitle
                visibility = View.VISIBLE
            }
            this.findViewById<ImageView>(R.id.blockedVisitorImageView).visibility =
                View.GONE
        } else {
            this.findViewById<TextView>(R.id.bottomTitleLabel).visibility =
                View.GONE
            this.findViewById<ImageView>(R.id.blockedVisitorImageView).visibility =
                View.GONE
        }
    }

    /**
     * Rebinding drops the observer from the previous source, so only one LiveData drives the
     * views. The swap runs in a posted block, so it happens later, on the UI thread.
     */
    fun bind(owner: LifecycleOwner, data: LiveData<Pair<Int, ToolbarVisitorData>>) {
        post {
            this.source?.removeObserver(observer)
            this.source = data
            data.observe(owner, observer)
        }
    }

    private fun asBadgeText(value: Int) = when {
        value < 10 -> value.toString()
        else -> "9+"
    }

    fun onBackBackPressed(action: () -> Unit) {
        this.findViewById<ImageView>(R.id.back).setOnClickListener { action() }
    }

    fun setOnTitleClickListener(action: () -> Unit) {
        this.findViewById<TextView>(R.id.visitorName).setOnClickListener { action() }
    }

    fun setupTitle(title: String?) {
        // A null title clears the text.
        this.findViewById<TextView>(R.id.visitorName).text = title ?: ""
    }
}
