/*
 * Shows a conversation's avatar as a stack of up to three views: the primary avatar always comes
 * from the conversation, and the secondary and ternary avatars depend on how many agents are
 * connected. setup stores the conversation and the files host, then calls populate, which also
 * runs from onLayoutInflated. populate does nothing while no conversation has been set.
 */
package cz.evlera.zenlalin.android.util.ui.avatar

import android.content.Context
import android.util.AttributeSet
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.conversation.Conversation
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.ui.view.BaseCompoundView
import kotlinx.android.synthetic.main.avatar.view.*

class ComplexAvatar : BaseCompoundView {
    // Kept between calls so populate can apply it again; it stays null until setup is called.
    private var conversation: Conversation? = null
    private var filesHost: String? = null

    constructor(context: Context) : super(context, R.layout.avatar)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.avatar)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr, R.layout.avatar)

    override fun onLayoutInflated() {
        populate()
    }

    fun setup(conversation: Conversation, filesHost: String?) {
        this.conversation = conversation
        this.filesHost = filesHost

        populate()
    }

    private fun populate() {
        conversation?.also { conversation ->
            primaryAvatar.setup(conversation, filesHost)
            // A null agent list is handled the same as an empty one, so it hides both extra
            // avatars.
            val otherAgents = conversation.connectedAgents ?: emptyList()

            when {
                otherAgents.isEmpty() -> {
                    ternaryAvatar.setVisible(false)
                    secondaryAvatar.setVisible(false)
                }
                otherAgents.size == 1 -> {
                    ternaryAvatar.setVisible(false)
                    secondaryAvatar.setVisible(true)

                    secondaryAvatar.setup(otherAgents[0], filesHost)
                }
                else -> {
                    // With three agents, the ternary avatar shows the first agent and the
                    // secondary shows 3, which counts that first agent too.
                    ternaryAvatar.setVisible(true)
                    ternaryAvatar.setup(otherAgents[0], filesHost)

                    // secondary avatar shows the number of connected agents
                    secondaryAvatar.setVisible(true)
                    secondaryAvatar.setup(otherAgents.size)
                }
            }
        }
    }
}
