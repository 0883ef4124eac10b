/*
 * A custom layout that shows the detail screen of one chatbot node: its message, replies, actions,
 * leadgen properties, handover settings, GDPR choice, group picker and alert. Callers must call
 * bind with a fragment, the builder view model and a lifecycle owner. bind wires the recycler
 * adapters, then observes the view model's LiveData streams and updates visibility and labels on
 * each emission. User interactions are turned into ChatbotBuilderAction values and dispatched to
 * the view model rather than changing the view directly. Tag and group picks come back as fragment
 * results and are forwarded the same way.
 */
package com.zenlalin.android.feature.chatbot.builder.nodedetail

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.view.util.draganddrop.GenericDragAndDropHelper
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.adapter.actions.ChatbotNodeActionsAdapter
import com.zenlalin.android.feature.chatbot.builder.adapter.leadgen.ChatbotLeadgenAdapter
import com.zenlalin.android.feature.chatbot.builder.adapter.leadgen.ChatbotLeadgenViewHolder
import com.zenlalin.android.feature.chatbot.builder.adapter.node.ChatbotNodeAdapter
import com.zenlalin.android.feature.chatbot.builder.adapter.node.ChatbotNodeViewHolder
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.ViewChatbotNodeDetailBinding

class ChatbotNodeDetailView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated and attached to this layout in the constructor, so the child views exist before bind
   * runs.
   */
  val binding: ViewChatbotNodeDetailBinding = ViewChatbotNodeDetailBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  /**
   * Tapping a reply dispatches a move down the tree to that node. Deleting a reply opens the
   * delete dialog for that node.
   */
  private val repliesAdapter: ChatbotNodeAdapter by lazy {
    ChatbotNodeAdapter(
      onClickCallback = { node ->
        viewModel.dispatch(ChatbotBuilderAction.TraversDown(node))
      },
      onDeleteCallback = { nodeToDelete ->
        viewModel.dispatch(ChatbotBuilderAction.OpenDeleteNodeOrActionDialog(nodeToDelete = nodeToDelete))
      }
    )
  }
  private val actionsAdapter: ChatbotNodeActionsAdapter by lazy {
    ChatbotNodeActionsAdapter(
      onClickCallback = { action ->
        viewModel.dispatch(ChatbotBuilderAction.OnChatbotActionClicked(action))
      },
      onDeleteCallback = { action ->
        viewModel.dispatch(ChatbotBuilderAction.OpenDeleteNodeOrActionDialog(actionToDelete = action))
      }
    )
  }
  private val leadgenPropertyAdapter: ChatbotLeadgenAdapter by lazy {
    ChatbotLeadgenAdapter(
      onClickCallback = { action ->
        viewModel.dispatch(ChatbotBuilderAction.OnChatbotActionClicked(action))
      },
      onDeleteCallback = { action ->
        viewModel.dispatch(ChatbotBuilderAction.OpenDeleteNodeOrActionDialog(actionToDelete = action))
      }
    )
  }
  /**
   * Dragging replies into a new order sends the whole reordered list to the view model as the
   * node's updated children.
   */
  private val repliesDragAndDropHelper: GenericDragAndDropHelper<ChatbotNode, ChatbotNodeViewHolder> by lazy {
    GenericDragAndDropHelper(
      adapter = repliesAdapter,
      onUpdate = { list -> viewModel.dispatch(ChatbotBuilderAction.UpdatedChildren(list)) }
    )
  }
  /**
   * Works like the replies drag-and-drop, but the reordered leadgen properties are sent as a
   * leadgen order change.
   */
  private val leadgenDragAndDropHelper: GenericDragAndDropHelper<ChatbotNode.Action.LeadgenProperty, ChatbotLeadgenViewHolder> by lazy {
    GenericDragAndDropHelper(
      adapter = leadgenPropertyAdapter,
      onUpdate = { list -> viewModel.dispatch(ChatbotBuilderAction.ChangeLeadgenOrder(list)) }
    )
  }
  /**
   * Set in bind before initRecyclers. The adapter and helper callbacks read it only when they are
   * invoked, and reading it before bind throws.
   */
  private lateinit var viewModel: ChatbotBuilderViewModel

  fun bind(
    fragment: Fragment,
    viewModel: ChatbotBuilderViewModel,
    lifecycleOwner: LifecycleOwner
  ) {
    this.viewModel = viewModel

    // Recyclers are set up before any observer below can submit a list to their adapters.
    initRecyclers()

    // Empty-state row for actions: it shows a fixed prompt with the value line hidden. Tapping it
    // opens the add-action flow, the same as the add button.
    binding.layoutChatbotAction.actionContainer.actionTitleTextView.setText(R.string.chatbot_builder_interaction_action_empty_state)
    binding.layoutChatbotAction.actionContainer.actionValueTextView.isVisible = false

    binding.layoutChatbotAction.actionContainer.root.setOnClickListener {
      viewModel.dispatch(ChatbotBuilderAction.OpenAddAction)
    }

    // Each new UI state rebinds the message view and its click listener. This way the edit dialog
    // always receives the current node's id, parent id, button text, message and data.
    viewModel.uiState.observe(lifecycleOwner) { uiState ->
      val node = uiState.currentNode

      binding.messageView.node = node
      binding.messageView.setOnClickListener {
        viewModel.dispatch(
          ChatbotBuilderAction.OpenEditInteraction(
            node.id, node.parentId, binding.messageView.buttonText, node.message, node.data
          )
        )
      }

      // The leadgen section and the GDPR row appear only for leadgen nodes. The handover section
      // appears only for handover nodes.
      binding.layoutChatbotLeadgen.container.isVisible = node.data is ChatbotNode.Data.Leadgen
      binding.gdprButton.isVisible = node.data is ChatbotNode.Data.Leadgen
      binding.gdprLabel.isVisible = node.data is ChatbotNode.Data.Leadgen

      binding.layoutChatbotHandover.container.isVisible = node.data is ChatbotNode.Data.Handover

      (node.data as? ChatbotNode.Data.Handover)?.let { handover ->
        binding.layoutChatbotHandover.handoverOnlineEditEmailAddress.isVisible =
          handover.online.type == ChatbotNode.Data.Handover.Type.EMAIL
        // The Boolean argument separates the online handover (true) from the offline one (false).
        // Each side's email edit link is visible only when that side's handover type is EMAIL.
        binding.layoutChatbotHandover.handoverOnlineEditEmailAddress.setOnClickListener {
          viewModel.dispatch(ChatbotBuilderAction.EditHandoverEmail(true))
        }
        binding.layoutChatbotHandover.handoverOnlineButton.setLabel(handover.online.getText(context))
        binding.layoutChatbotHandover.handoverOnlineButton.setOnClickListener {
          viewModel.dispatch(ChatbotBuilderAction.EditHandover(true))
        }

        binding.layoutChatbotHandover.handoverOfflineEditEmailAddress.isVisible =
          handover.offline.type == ChatbotNode.Data.Handover.Type.EMAIL
        binding.layoutChatbotHandover.handoverOfflineEditEmailAddress.setOnClickListener {
          viewModel.dispatch(ChatbotBuilderAction.EditHandoverEmail(false))
        }
        binding.layoutChatbotHandover.handoverOfflineButton.setLabel(handover.offline.getText(context))
        binding.layoutChatbotHandover.handoverOfflineButton.setOnClickListener {
          viewModel.dispatch(ChatbotBuilderAction.EditHandover(false))
        }
      }

      // Replies are hidden for single-level chatbots and for chatbot-transfer or handover nodes.
      // For example, a handover node in a multi-level bot gets isReplyVisible = false.
      var isReplyVisible = true
      if (uiState.type == ChatbotType.CHATBOT_SINGLE_LEVEL || node.data is ChatbotNode.Data.ChatbotTransfer ||
        node.data is ChatbotNode.Data.Handover
      ) isReplyVisible = false

      binding.repliesLabelTextView.isVisible = isReplyVisible
      binding.repliesRecyclerView.isVisible = isReplyVisible
    }

    viewModel.nodeReplies.observe(lifecycleOwner) { replies ->
      repliesAdapter.submitList(replies)
    }

    // The emission is destructured as actions, visible and cannotAddMore. The empty-state row
    // first follows visible; when visible is true, it is then shown only if the action list is
    // empty. For example, visible with two actions shows the list and hides the row. The list is
    // submitted only when visible.
    viewModel.nodeActions.observe(lifecycleOwner) { (actions, visible, cannotAddMore) ->
      binding.layoutChatbotAction.actionsRecyclerView.isVisible = visible && actions.isNotEmpty()
      binding.layoutChatbotAction.actionContainer.root.isVisible = visible
      binding.layoutChatbotAction.actionLabelTextView.isVisible = visible
      binding.layoutChatbotAction.addActionButton.isVisible = visible && !cannotAddMore

      if (visible) {
        binding.layoutChatbotAction.actionContainer.root.isVisible = actions.isEmpty()
        actionsAdapter.submitList(actions)
      }
    }

    // When visible, a null current value counts as zero properties. The add button therefore shows
    // unless contact properties are off and three or more properties exist; for example, two
    // properties without contact properties still shows it.
    viewModel.nodeLeadgenProperties.observe(lifecycleOwner) { (properties, visible) ->
      binding.layoutChatbotLeadgen.leadgenPropertiesLabelTextView.isVisible = visible
      binding.layoutChatbotLeadgen.leadgenPropertiesRecyclerView.isVisible = visible
      if (visible) leadgenPropertyAdapter.submitList(properties)
      // Without contact properties, at most three leadgen properties can be added
      binding.layoutChatbotLeadgen.addLeadgenPropertyButton.isVisible = visible && (viewModel.contactPropertiesEnabled || viewModel.nodeLeadgenProperties.value?.first?.size ?: 0 < 3)
    }

    binding.layoutChatbotLeadgen.addLeadgenPropertyButton.setOnClickListener {
      viewModel.dispatch(ChatbotBuilderAction.OpenAddLeadgenPropertyOptions)
    }

    // The GDPR row shows yes when the GDPR action has a value, and no otherwise.
    viewModel.gdprAction.observe(lifecycleOwner) { gdpr ->
      val gdprAction = if (gdpr.hasValue()) {
        context.getString(R.string.general_yes)
      } else {
        context.getString(R.string.general_no)
      }
      binding.gdprButton.setValue(gdprAction)
    }

    binding.gdprButton.setOnClickListener {
      viewModel.dispatch(ChatbotBuilderAction.OpenLeadgenGdrpEdit)
    }

    binding.layoutChatbotAction.addActionButton.setOnClickListener {
      viewModel.dispatch(ChatbotBuilderAction.OpenAddAction)
    }

    // Each alert type emission replaces the compose content with a new AlertBoxContent.
    viewModel.alertBoxType.observe(lifecycleOwner) { alertBoxType ->
      binding.alertBoxComposeView.setComposeContent {
        AlertBoxContent(alertBoxType, viewModel)
      }
    }

    viewModel.groupsData.observe(lifecycleOwner) { data ->
      binding.groupLabel.isVisible = data.showGroups
      binding.groupButton.isVisible = data.showGroups

      binding.groupUpsellBadge.isVisible = data.showGroups && !data.areGroupsEnabled
      // The group button is clickable unless groups are enabled but empty. When groups are
      // disabled, the click still opens group select, and the upsell badge is shown.
      if ((data.areGroupsEnabled && !data.areGroupsEmpty) || !data.areGroupsEnabled) {
        binding.groupButton.setOnClickListener {
          viewModel.dispatch(ChatbotBuilderAction.OpenGroupSelect)
        }
      } else {
        binding.groupButton.setOnClickListener(null)
      }
      // Label choice: if groups are enabled but empty, the empty text is shown. Otherwise, no
      // selected group shows the default text, and a selected group shows its display name.
      val groupLabel = if (data.areGroupsEnabled && data.areGroupsEmpty) context.getString(R.string.chatbot_builder_interaction_group_empty) else if (data.selectedGroup == null) {
        context.getString(R.string.chatbot_builder_interaction_group_default)
      } else {
        data.selectedGroup?.displayName ?: ""
      }
      binding.groupButton.setLabel(groupLabel)
    }

    // Both tag result keys share one handler. The key is passed on so the view model knows which
    // tag action the tags belong to.
    listenForTagAction(fragment, "chat_add_tags")
    listenForTagAction(fragment, "contact_add_tags")

    // Group picker result. The group is null if the bundle lacks it, and it is dispatched as-is.
    fragment.setFragmentResultListener("key.group.result") { _, bundle ->
      val group = bundle.getParcelable<AgentGroup>("param.group")
      viewModel.dispatch(ChatbotBuilderAction.HandoverGroupSelected(group))
    }
  }

  /**
   * A missing tag list is sent as an empty list, so the dispatched action always gets a non-null
   * list.
   */
  private fun listenForTagAction(fragment: Fragment, key: String) {
    fragment.setFragmentResultListener(key) { _, bundle ->
      val tags = bundle.getParcelableArrayList<Tag>("args.tags") ?: emptyList()
      viewModel.dispatch(ChatbotBuilderAction.UpdateTagAction(tags, key))
    }
  }

  /**
   * Only the replies and leadgen lists get drag-and-drop; the actions list is plain.
   */
  private fun initRecyclers() {
    binding.repliesRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.repliesRecyclerView.adapter = this.repliesAdapter
    repliesDragAndDropHelper.attachToRecyclerView(binding.repliesRecyclerView)

    binding.layoutChatbotAction.actionsRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.layoutChatbotAction.actionsRecyclerView.adapter = actionsAdapter

    binding.layoutChatbotLeadgen.leadgenPropertiesRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.layoutChatbotLeadgen.leadgenPropertiesRecyclerView.adapter = leadgenPropertyAdapter
    leadgenDragAndDropHelper.attachToRecyclerView(binding.layoutChatbotLeadgen.leadgenPropertiesRecyclerView)
  }
}
