/*
 * Compound avatar view built from the avatar_smaller layout: a primary avatar plus secondary and
 * ternary avatars that reflect a conversation's assigned agents. populate draws everything from
 * the three stored fields; it runs once the layout is inflated and again after each setup call.
 * Before any setup, populate returns at once and leaves the layout as inflated. The primary avatar
 * is drawn from an avatar source when one is set, otherwise from the conversation. The agent
 * avatars always come from the conversation.
 */
package cz.evlera.zenlalin.android.util.ui.avatar

import android.content.Context
import android.util.AttributeSet
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.common.MockAvatarSource
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.ui.view.BaseCompoundView
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

class ComplexAvatarSmaller : BaseCompoundView {

    private var conversation: ConversationListItemWithAgents? = null
    private var avatarSource: AvatarSource? = null
    private var filesHost: String? = null


    constructor(context: Context) : super(context, R.layout.avatar_smaller)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, R.layout.avatar_smaller)

    constructor(context: Context, attrs: AttributeSet, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs, R.layout.avatar_smaller)


    override fun onLayoutInflated() {
        populate()
    }


    /**
     * Stores a mock source that takes priority over the conversation for the primary avatar. The
     * conversation is still kept, because the agent avatars are read from it.
     */
    fun setup(avatarSource: MockAvatarSource, conversation: ConversationListItemWithAgents, filesHost: String?) {
        this.avatarSource = avatarSource
        this.conversation = conversation
        this.filesHost = filesHost

        populate()
    }

    /**
     * Clears any source left by the other overload, so the conversation drives the primary avatar
     * again.
     */
    fun setup(conversation: ConversationListItemWithAgents, filesHost: String?) {
        this.conversation = conversation
        this.avatarSource = null
        this.filesHost = filesHost

        populate()
    }

    private fun populate() {
        when {
            // Source first, then conversation. When neither is set, the rest is skipped, so the
            // agent avatars keep their previous state.
            avatarSource != null -> avatarSource?.let { findViewById<SimpleAvatar>(R.id.primaryAvatar).setup(it, filesHost) }
            conversation != null -> conversation?.let { findViewById<SimpleAvatar>(R.id.primaryAvatar).setup(it, filesHost) }
            else -> return
        }

        // A null agent list also leaves the secondary and ternary visibility unchanged from the
        // last populate.
        conversation?.assignedAgents?.let {
            when {
                it.isEmpty() -> {
                    findViewById<SimpleAvatar>(R.id.ternaryAvatar).setVisible(false)
                    findViewById<SimpleAvatar>(R.id.secondaryAvatar).setVisible(false)
                }
                it.size == 1 -> {
                    findViewById<SimpleAvatar>(R.id.ternaryAvatar).setVisible(false)
                    findViewById<SimpleAvatar>(R.id.secondaryAvatar).setVisible(true)

                    findViewById<SimpleAvatar>(R.id.secondaryAvatar).setup(it[0], filesHost)
                }
                else -> {
                    // With two or more agents, the ternary avatar shows the first agent and the
                    // secondary gets the count of the rest. For example, three agents put agent 0
                    // on the ternary avatar and pass 2 to the secondary.
                    findViewById<SimpleAvatar>(R.id.ternaryAvatar).setVisible(true)
                    findViewById<SimpleAvatar>(R.id.ternaryAvatar).setup(it[0], filesHost)

                    findViewById<SimpleAvatar>(R.id.secondaryAvatar).setVisible(true)
                    findViewById<SimpleAvatar>(R.id.secondaryAvatar).setup(it.size - 1)
                }
            }
        }
    }
}
