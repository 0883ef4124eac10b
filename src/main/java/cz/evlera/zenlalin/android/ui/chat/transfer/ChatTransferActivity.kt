/*
 * Lets the user change which agents are assigned to a conversation. The starting intent carries
 * the conversation id and the ids of the agents already assigned. The view model loads the agents
 * and records each toggle made in the list. The done menu item is shown only while the selection
 * differs from the original, and it saves the change. On success the activity finishes with
 * RESULT_OK, and back finishes with RESULT_CANCELED.
 */
package cz.evlera.zenlalin.android.ui.chat.transfer

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.chat.transfer.adapter.ChatTransferAgentAdapter
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatTransferActivity(
    override val vmClassToken: Class<ChatTransferViewModel> = ChatTransferViewModel::class.java,
    override val layoutId: Int? = R.layout.activity_chat_transfer
) : BaseMvvmActivity<ChatTransferViewModel>() {

    companion object {
        const val KEY_CONVERSATION = "key.conversation"
        const val KEY_CURRENTLY_ASSIGNED = "key.currently.assigned"

        /**
         * The ids travel as a String array, which the adapter initialiser reads back with
         * getStringArrayExtra; a missing array becomes an empty list there.
         */
        fun newIntent(context: Context, conversationId: String, currentlySelected: List<String>) = Intent(context, ChatTransferActivity::class.java)
            .putExtra(KEY_CURRENTLY_ASSIGNED, currentlySelected.toTypedArray())
            .putExtra(KEY_CONVERSATION, conversationId)
    }

    /**
     * Null until onCreateOptionsMenu runs, so a state update that arrives earlier does not change
     * the button's visibility.
     */
    private var checkButton: MenuItem? = null
    /**
     * The first access, from initView, reads the extras and, unless the activity was recreated
     * for a configuration change, starts loading agents. Being lazy, this runs once per activity instance.
     */
    private val adapter: ChatTransferAgentAdapter by lazy {
        val assigned = intent.getStringArrayExtra(KEY_CURRENTLY_ASSIGNED)?.toList() ?: emptyList()
        val conversation = intent.getStringExtra(KEY_CONVERSATION)
        if (lastCustomNonConfigurationInstance == null) viewModel.provideOriginalAssigned(assigned, conversation)
        ChatTransferAgentAdapter(
            filesHost = viewModel.filesHost,
            alreadyAssigned = assigned,
            currentlyLoggedId = viewModel.userId
        ) {
            viewModel.agentChange(it)
        }
    }

    override fun initView() {
        setupToolbar(getString(R.string.agent_assign_title), true)
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter
    }

    override fun bindViewModel() {
        // Each emission, including every toggle from agentChange, refreshes the selection, the
        // list and the done button together.
        viewModel.state.observe(this, {
            adapter.nowAssignedChanged(it.newAssigned.toList())
            adapter.submitList(it.agents)
            checkButton?.isVisible = it.wasStateChanged
        })
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The loader is shown only for Loading, and any other effect hides it. Only Success closes
        // the screen, while errors leave it open.
        loader?.setVisible(uiEffect is UiEffect.Loading)
        when (uiEffect) {
            is UiEffect.Success -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Returning a non-null value here makes lastCustomNonConfigurationInstance non-null after a
     * configuration change, so the adapter initialiser skips reloading agents.
     */
    override fun onRetainCustomNonConfigurationInstance(): Any = true

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done, menu)
        this.checkButton = menu.findItem(R.id.done)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.done -> {
                // The outcome comes back as a UiEffect: Success finishes the activity, and an
                // empty selection or a server error produces an ErrorToast.
                viewModel.changeConversationAssignment()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back always cancels, even when toggles were made and not saved.
        setResult(RESULT_CANCELED, Intent())
        finish()
    }
}
