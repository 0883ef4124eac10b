/*
 * Drives the chatbot builder screen. It takes ChatbotBuilderAction values in handleAction, keeps
 * the loaded ChatbotBuilder as UI state and turns user intents into one-shot UiEffects for
 * navigation, dialogs, upsells and errors. ProvideData has to run first: it loads the chatbot and
 * the app config together, stores the addons and groups it returns and sets the first state. The
 * other state-dependent actions work on that state and build a changed copy of the builder. Most
 * edits then go through proceedUpdateChatbot, and deletions go through deleteNodeOrAction; in
 * both, the builder returned by chatbotBuilderUseCase.updateChatbot becomes the new state. Several
 * LiveData fields derive the lists the screen shows from the current node, and three of them also
 * re-emit when appConfigCache changes.
 */
package com.zenlalin.android.feature.chatbot.builder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderHandoverGroupData
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.ChatAddTags
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.ContactAddTags
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.Gdpr
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.LeadgenProperty
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Data
import com.zenlalin.android.core.data.exception.OutOfPackageRangeUpsellException
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderAddOptionsUseCase
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderAlertBoxUseCase
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderUseCase
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.AddOrUpdateLeadgenProperty
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.AddReplyInteraction
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.ChangeLeadgenOrder
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.EditHandover
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.EditHandoverEmail
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.EditReplyInteraction
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OnChatbotActionClicked
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OpenAddAction
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OpenAddLeadgenProperty
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OpenAddLeadgenPropertyOptions
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OpenGroupSelect
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OpenLeadgenGdrpEdit
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.OpenLeadgenUpsell
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.ProvideData
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.RefreshAppConfig
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.UpdateGdpr
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.UpdateHandoverType
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.UpdateTagAction
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction.UpdatedChildren
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class ChatbotBuilderViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  analyticsCollector: IAnalyticsCollector,
  private val featureFlags: FeatureFlagsContainer,
  private val appConfigUseCase: AppConfigUseCase,
  private val chatbotUseCase: ChatbotUseCase,
  private val chatbotBuilderUseCase: ChatbotBuilderUseCase,
  private val widgetLivePreviewUseCase: WidgetLivePreviewUseCase,
  private val chatbotBuilderAddOptionsUseCase: ChatbotBuilderAddOptionsUseCase,
  private val chatbotBuilderAlertBoxUseCase: ChatbotBuilderAlertBoxUseCase
) : BaseMviViewModel<ChatbotBuilder, ChatbotBuilderAction>(analyticsCollector) {

  /**
   * Read from the feature flags on every access, so a flag change shows up without rebuilding the
   * view model.
   */
  val contactPropertiesEnabled: Boolean
    get() = featureFlags.data.contactProperties

  /**
   * Set only by a successful ProvideData and stays empty until then; OpenAddOptions passes it to
   * the add-options screen as the custom actions.
   */
  private var addons = emptyList<ChatbotAddon>()
  /**
   * Set only by ProvideData. groupsData reads it when the mapping runs, so changing it alone does
   * not make groupsData emit; it is seen on the next uiState or config emission.
   */
  private var groups = emptyList<AgentGroup>()

  /**
   * Filled with postValue by ProvideData and RefreshAppConfig; alertBoxType, nodeReplies and
   * groupsData combine it with uiState so they re-emit when the config changes.
   */
  private var appConfigCache = MutableLiveData<AppConfig>()

  /**
   * Recomputed from the chatbot id, the current node's data and the latest config each time the
   * state or the config emits; the !! needs a config to be present in every emitted pair.
   */
  val alertBoxType = combineLatestLiveData(
    uiState, appConfigCache)
    .map { (chatbotBuilder, appConfig) ->
      chatbotBuilderAlertBoxUseCase.getAlertBox(
        chatbotId = chatbotBuilder.id,
        data = chatbotBuilder.currentNode.data,
        appConfig = appConfig!!,
      )
    }

  /**
   * Emits the current node's leadgen properties as decorated cells with duplicates removed, paired
   * with whether the current node holds Leadgen data.
   */
  val nodeLeadgenProperties = uiState
    .map {
      val decoratedCells = it.currentNode.actions
        .filterIsInstance<LeadgenProperty>()
        .decorateWithCells()
        .distinct()

      decoratedCells to (it.currentNode.data is ChatbotNode.Data.Leadgen)
    }

  /**
   * Leadgen properties and the GDPR action are left out here because nodeLeadgenProperties and
   * gdprAction show them. sortedBy on a Boolean puts ContactAddTags last (false sorts before
   * true), and the stable sort keeps the order of the rest, e.g. [ContactAddTags, ChatAddTags, X]
   * becomes [ChatAddTags, X, ContactAddTags].
   */
  val nodeActions = uiState.map {
    val decoratedCells = it.currentNode.actions
      .filter { action -> action !is LeadgenProperty && action !is Gdpr }
      .sortedBy { action -> action is ContactAddTags }
      .decorateWithCells()
      .distinct()


    // Both checks run on the decorated list, so only action items that survive decoration and
    // distinct are counted.
    val hasTagsAction = decoratedCells.any { it is ContactAddTags }
    val hasChatTagsAction = decoratedCells.any { it is ChatAddTags }

    // Actions, whether the chatbot is not basic, whether both contact and chat tag actions are present
    Triple(
      decoratedCells,
      uiState.value?.isBasic == false,
      hasTagsAction && hasChatTagsAction
    )
  }

  /**
   * Only the children of the current node are used, but combining with the config makes the
   * replies list re-emit when the config refreshes.
   */
  val nodeReplies = combineLatestLiveData(
    uiState, appConfigCache)
    .map { it.first.currentNode.children.decorateWithCells().distinct() }

  /**
   * Wraps the first Gdpr action of the current node, or null when there is none;
   * OpenLeadgenGdrpEdit reads this value synchronously.
   */
  val gdprAction = uiState
    .map {
      KOptional(
        it.currentNode.actions
          .filterIsInstance<ChatbotNode.Action.Gdpr>()
          .firstOrNull()
      )
    }


  /**
   * Tells the view whether to show the group picker (only on Handover nodes), whether any groups
   * were loaded, whether groups are enabled in the config, and which group is selected.
   */
  val groupsData = combineLatestLiveData(
    uiState, appConfigCache)
    .map { (chatbotBuilder, appConfig) ->
      val (isHandover, handoverGroup) = chatbotBuilder.currentNode.data.let {
        // Only Handover data carries a group; every other node type gives (false, null).
        if (it is ChatbotNode.Data.Handover) true to it.group else false to null
      }
      ChatbotBuilderHandoverGroupData(
        showGroups = isHandover,
        areGroupsEmpty = groups.isEmpty(),
        areGroupsEnabled = appConfig.feature.areGroupsEnabled,
        selectedGroup = handoverGroup
      )
    }

  /**
   * One branch per action. Branches wrapped in provideUiState get the current builder as their
   * lambda argument, and the other branches use only the action data or the derived LiveData.
   */
  override fun handleAction(action: ChatbotBuilderAction) {
    when (action) {
      is ProvideData -> {
        // Once a state exists, later ProvideData actions are ignored, so repeated delivery does
        // not reload the chatbot; RefreshAppConfig is the reload path.
        if (uiState.value != null) {
          return
        }

        setUiEffect(UiEffect.Loading)
        val chatbotData = chatbotBuilderUseCase.getChatbot(action.chatbotId)
        val appConfig = appConfigUseCase.appConfig

        // Single.zip emits only after both the chatbot and the config succeed, and a failure in
        // either goes to the error handler and ChatbotDataErrorUiEffect.
        listen(Single.zip(chatbotData, appConfig) { chatbot, config ->
          chatbot to config
        },
          { (chatbotData, config) ->
            val (chatbot, dto) = chatbotData

            // addons and groups are assigned before the state is set, so groupsData and
            // OpenAddOptions already see them when the first state emits.
            addons = dto.addons
            groups = dto.groups
            // postValue delivers the config asynchronously, so the first state emission can come
            // before the config does.
            appConfigCache.postValue(config)

            setUiState(chatbot)

            // The forceOpenStatistics flag replaces the normal Ready effect, so the view opens
            // statistics right after the load.
            if (action.forceOpenStatistics) {
              setUiEffect(ForceOpenStatisticsUiEffect)
            } else {
              setUiEffect(UiEffect.Ready)
            }
          }, { error ->
            Timber.e(error)
            setUiEffect(ChatbotDataErrorUiEffect)
          })


      }
      // Moves the cursor back to the tree root; the effect carries the chatbot id for the view.
      ChatbotBuilderAction.TraversToRoot -> provideUiState {
        setUiStateScoped { copy(currentNode = it.chatbotTree.root) }
        setUiEffect(TraversToRootUiEffect(it.id))
      }
      is ChatbotBuilderAction.TraversDown -> provideUiState {
        // traversDown returns a new builder whose current node is the given node.
        setUiState(it.traversDown(action.node))
        setUiEffect(TraversDownUiEffect)
      }
      is ChatbotBuilderAction.TraversUp -> provideUiState {
        // Walks up count levels and returns the node reached; the same count goes into the effect
        // so the view pops the same number of screens.
        val node = it.traversUpAngGet(action.count)

        setUiStateScoped { copy(currentNode = node) }
        setUiEffect(TraversUpUiEffect(action.count))
      }
      is ChatbotBuilderAction.OpenAddInteraction -> provideUiState {
        // Picks the add screen by data type. Addon and the default case carry the current node id
        // because the new node is added under it, while the Handover and ChatbotTransfer screens
        // take no arguments.
        when (action.data) {
          is ChatbotNode.Data.Addon -> {
            setUiEffect(
              OpenAddCustomInteractionUiEffect(
                it.currentNode.id,
                action.data
              )
            )
          }
          is ChatbotNode.Data.Handover -> {
            setUiEffect(OpenAddHandoverInteractionUiEffect)
          }
          is ChatbotNode.Data.ChatbotTransfer -> {
            setUiEffect(OpenAddChatbotTransferUiEffect)
          }
          else -> {
            setUiEffect(OpenAddInteractionUiEffect(it.currentNode.id, action.data))
          }
        }
      }
      // canAddChildToCurrentNode lets the options screen block adding a child under the current
      // node.
      ChatbotBuilderAction.OpenAddOptions -> provideUiState {
        setUiEffect(
          OpenAddOptionUiEffect(
            addons,
            it.canAddChildToCurrentNode()
          )
        )
      }
      is ChatbotBuilderAction.OpenDeleteNodeOrActionDialog -> provideUiState {
        // A non-null message resource means the deletion is not allowed and is shown as an error;
        // null opens the confirmation dialog.
        chatbotBuilderUseCase.getDeleteActionErrorMsg(action.actionToDelete, it)
          ?.let { messageRes ->
            setUiEffect(UiEffect.ErrorWithMsg(messageRes))
          } ?: run {
          setUiEffect(OpenDeleteNodeOrActionDialog(action.nodeToDelete, action.actionToDelete))
        }
      }
      is ChatbotBuilderAction.OpenEditInteraction -> {
        // Needs no state because every value comes from the action. For ChatbotTransfer the
        // messageText is reused as the chatbot title and falls back to an empty string.
        setUiEffect(
          when (action.data) {
            is ChatbotNode.Data.Handover -> OpenEditHandoverInteractionUiEffect(
              id = action.id,
              buttonText = action.buttonText,
              handover = action.data
            )
            is ChatbotNode.Data.ChatbotTransfer -> OpenEditChatbotTransferUiEffect(
              id = action.id,
              buttonText = action.buttonText,
              chatbotTitle = action.messageText ?: "",
              data = action.data
            )
            is ChatbotNode.Data.Addon -> OpenEditCustomInteractionUiEffect(
              id = action.id,
              answerText = action.buttonText,
              data = action.data
            )
            else -> OpenEditInteractionUiEffect(
              id = action.id,
              parentId = action.parentId,
              answerText = action.buttonText,
              replyText = action.messageText,
              data = action.data
            )
          }
        )
      }
      is OpenAddLeadgenPropertyOptions -> {
        setUiEffect(OpenAddLeadgenPropertyOptionsUiEffect)
      }
      is UpdatedChildren -> provideUiState {
        // Saved with the hard loading effect instead of the default save effect.
        val updatedChatbot = it.updateChildren(action.children)

        proceedUpdateChatbot(updatedChatbot, SaveHardLoadingUiEffect)
      }
      is AddReplyInteraction -> provideUiState {
        // A new Leadgen node starts with three properties, Name, Email and Phone, each with a
        // random UUID id and its localized placeholder text. Any other data type starts with no
        // actions.
        val leadgenActions = if (action.data is ChatbotNode.Data.Leadgen) {
          listOf<ChatbotNode.Action>(
            LeadgenProperty(
              id = UUID.randomUUID().toString(),
              type = LeadgenProperty.Type.Name,
              text = context.getString(LeadgenProperty.Type.Name.placeholderText),
            ),
            LeadgenProperty(
              id = UUID.randomUUID().toString(),
              type = LeadgenProperty.Type.Email,
              text = context.getString(LeadgenProperty.Type.Email.placeholderText),
            ),
            LeadgenProperty(
              id = UUID.randomUUID().toString(),
              type = LeadgenProperty.Type.Phone,
              text = context.getString(LeadgenProperty.Type.Phone.placeholderText),
            )
          )
        } else {
          mutableListOf<ChatbotNode.Action>()
        }

        // No effect argument is given, so the default SaveLoadingUiEffect is shown while saving.
        proceedUpdateChatbot(
          it.addChildToCurrentNode(
            action.buttonText,
            action.message,
            action.data,
            leadgenActions
          )
        )
      }
      is ChangeLeadgenOrder -> provideUiState {
        // The order comes from action.items as given by the view.
        val updatedChatbotBuilder = it.updateLeadgenPropertyOrder(action.items)

        proceedUpdateChatbot(updatedChatbotBuilder)
      }
      is EditReplyInteraction -> provideUiState {
        // A null button text is saved as an empty string.
        val updatedChatbotBuilder = it.updateNodeText(
          id = action.id,
          buttonText = action.buttonText.orEmpty(),
          message = action.message,
          data = action.data
        )

        proceedUpdateChatbot(updatedChatbotBuilder, SaveHardLoadingUiEffect)
      }
      is AddOrUpdateLeadgenProperty -> provideUiState {

        // A null id means a new property; otherwise the property with that id gets the new text
        // and type.
        val updatedChatbotBuilder = if (action.id == null) {
          it.addLeadgenProperty(action.type, action.text)
        } else {
          it.updateLeadgenProperty(action.id, action.text, action.type)
        }

        proceedUpdateChatbot(updatedChatbotBuilder)
      }
      is OpenLeadgenGdrpEdit -> provideUiState {
        // GDPR counts as enabled only when the current node has a Gdpr action; without one, the
        // url and message are passed as null.
        val gdprEnabled = gdprAction.value?.toNullable() != null
        setUiEffect(
          OpenLeadgenGdprUiEffect(
            gdprEnabled,
            gdprAction.value?.toNullable()?.url,
            gdprAction.value?.toNullable()?.gdprMessage
          )
        )
      }
      // Shows the leadgen upsell with no context argument.
      OpenLeadgenUpsell -> {
        setUiEffect(SubscriptionUpSell(UpSellType.CHATBOT_LEADGEN))
      }
      is UpdateGdpr -> provideUiState {
        // Passing enabled lets the builder add or drop the GDPR settings; the save uses the hard
        // loading effect.
        val updatedChatbotBuilder = it.updateGdprProperty(
          enabled = action.enabled,
          url = action.url,
          gdprMessage = action.gdprMessage
        )

        proceedUpdateChatbot(updatedChatbotBuilder, SaveHardLoadingUiEffect)
      }
      is OnChatbotActionClicked -> {
        // Both tag actions open the same tag picker with their current tag keys, and the result
        // key tells which action the picked tags belong to. A leadgen property opens its editor
        // with its id. Any other action type throws IllegalStateException.
        when (val actionToHandle = action.action) {
          is ChatAddTags -> {
            val allChatTags = actionToHandle.tags.map { it.key }.toTypedArray()
            setUiEffect(OpenTagSelectUiEffect(allChatTags, "chat_add_tags"))
          }
          is ContactAddTags -> {
            val allContactTags = actionToHandle.tags.map { it.key }.toTypedArray()
            setUiEffect(OpenTagSelectUiEffect(allContactTags, "contact_add_tags"))
          }
          is ChatbotNode.Action.LeadgenProperty -> {
            setUiEffect(
              OpenAddEditLeadgenPropertyUiEffect(
                actionToHandle.id,
                actionToHandle.text,
                actionToHandle.type
              )
            )
          }
          else -> error("Unknown action ${action.action::class.simpleName} to open")
        }
      }
      is OpenAddAction -> {
        // The use case decides whether another action may be added. Only
        // OutOfPackageRangeUpsellException leads to an upsell, with a builder context for
        // multi-level chatbots and an auto-message context for every other type; any other error
        // shows nothing.
        listen(
          chatbotBuilderAddOptionsUseCase.canAddChatbotAction(),
          { setUiEffect(OpenAddEditActionUiEffect) },
          {
            if (it is OutOfPackageRangeUpsellException) {
              setUiEffect(
                SubscriptionUpSell(
                  type = it.upsellType,
                  context = if (uiState.value?.type == ChatbotType.CHATBOT_MULTI_LEVEL) {
                    UpsellContext.CHATBOT_BUILDER
                  } else {
                    UpsellContext.AUTO_MESSAGE_BUILDER
                  }
                )
              )
            }
          }
        )
      }
      is OpenAddLeadgenProperty -> setUiEffect(
        OpenAddEditLeadgenPropertyUiEffect(
          null,
          action.text,
          action.type
        )
      )
      is UpdateTagAction -> provideUiState {
        // action.key picks which tag action gets the new tags.
        val updatedChatbotBuilder = it.updateTagActions(action.key, action.tags)
        proceedUpdateChatbot(updatedChatbotBuilder, SaveHardLoadingUiEffect)
      }
      is EditHandover -> provideUiState {
        // Throws IllegalStateException when the current node is not a Handover node; the same
        // check guards EditHandoverEmail.
        val handover = it.currentNode.data as? ChatbotNode.Data.Handover
          ?: error("Current node must be handover fot this to succeed")
        setUiEffect(
          OpenHandoverAddEditUiEffect(
            isForOnline = action.isForOnline,
            handover = handover
          )
        )
      }
      is EditHandoverEmail -> provideUiState {
        val handover = it.currentNode.data as? ChatbotNode.Data.Handover
          ?: error("Current node must be handover fot this to succeed")
        setUiEffect(
          OpenEditHandoverEmailUiEffect(
            isForOnline = action.isForOnline,
            handover = handover
          )
        )
      }
      is UpdateHandoverType -> provideUiState {
        // Goes through EditReplyInteraction instead of saving directly, so it shares that branch's
        // save path and hard loading effect. The online message of the new handover becomes the
        // node message.
        val currentNode = it.currentNode

        dispatch(
          EditReplyInteraction(
            id = currentNode.id,
            buttonText = currentNode.buttonText,
            message = action.handover.online.message,
            data = action.handover
          )
        )
      }
      is OpenGroupSelect -> if (groupsData.value?.areGroupsEnabled == true) {
        setUiEffect(OpenGroupSelectUiEffect(groupsData.value?.selectedGroup?.key))
      } else {
        setUiEffect(SubscriptionUpSell(UpSellType.GROUP))
      }
      is ChatbotBuilderAction.HandoverGroupSelected -> provideUiState {
        // On a node that is not a Handover, the data is passed on unchanged, so the node is still
        // saved with its current data. A missing message is sent as an empty string.
        val oldHandoverData = (it.currentNode.data as? ChatbotNode.Data.Handover)
        val updatedData =
          oldHandoverData?.copy(group = action.group) ?: it.currentNode.data

        dispatch(
          EditReplyInteraction(
            id = it.currentNode.id,
            buttonText = it.currentNode.buttonText,
            message = it.currentNode.message.orEmpty(),
            data = updatedData
          )
        )
      }
      // The publishing effect is shown before the request. On success, this branch does not change
      // the state; only the effect reports the new status.
      ChatbotBuilderAction.PublishChatbot -> provideUiState { chatbotBuilder ->
        setUiEffect(ChatbotPublishStatusChangingUiEffect)

        listen(
          chatbotUseCase.toggleChatbot(chatbotBuilder.id, chatbotBuilder.type, isActive = true),
          { upsellOptional ->
            val upsellType = upsellOptional.toNullable()

            // Order matters. The chatbot upsell is narrowed to the leadgen upsell when the tree
            // contains leadgen, any other upsell type is shown as it is, and only an empty result
            // counts as published. Feature usage is recorded only for multi-level chatbots.
            when {
              upsellType == UpSellType.CHATBOT && chatbotBuilder.containsLeadgen() -> {
                setUiEffect(
                  SubscriptionUpSell(
                    type = UpSellType.CHATBOT_LEADGEN,
                    context = UpsellContext.CHATBOT_BUILDER
                  )
                )
              }
              upsellType != null -> {
                setUiEffect(
                  SubscriptionUpSell(
                    type = upsellType,
                    context = UpsellContext.CHATBOT_BUILDER
                  )
                )
              }
              else -> {
                if (chatbotBuilder.type == ChatbotType.CHATBOT_MULTI_LEVEL) {
                  featureUsage("activateChatbot", true)
                }
                setUiEffect(ChatbotPublishStatusChangedUiEffect)
              }
            }
          },
          {
            // Errors use the same leadgen narrowing, but without an upsell context; anything that
            // is not an out-of-package error becomes a general toast.
            setUiEffect(
              when {
                it is OutOfPackageRangeUpsellException -> {
                  if (
                    it.upsellType == UpSellType.CHATBOT && chatbotBuilder.containsLeadgen()
                  ) {
                    SubscriptionUpSell(UpSellType.CHATBOT_LEADGEN)
                  } else {
                    SubscriptionUpSell(it.upsellType)
                  }
                }
                else -> UiEffect.ErrorToast.general()
              }
            )
          }
        )
      }
      // The changing effect is set before provideUiState, so it is shown even when there is no
      // state to act on.
      ChatbotBuilderAction.UnPublishChatbot -> {
        setUiEffect(ChatbotPublishStatusChangingUiEffect)

        provideUiState { currentBuilder ->
          listen(
            chatbotUseCase.toggleChatbot(currentBuilder.id, currentBuilder.type, isActive = false),
            {
              // Built from the builder captured when the action ran, with isActive false and
              // wasEdited true; edits saved while the request was running are not carried into
              // this copy.
              setUiState(currentBuilder.copy(isActive = false, wasEdited = true))
              setUiEffect(UiEffect.Ready)
            },
            {
              setUiEffect(UiEffect.ErrorToast.general())
            }
          )
        }
      }
      is ChatbotBuilderAction.OpenPreview -> provideUiState {
        // Gets the widget preview page URL for this chatbot and passes it to the view.
        listen(
          widgetLivePreviewUseCase.getChatbotWidgetPageUrl(it.id),
          {
            setUiEffect(OpenPreviewEffect(it))
          },
          {
            setUiEffect(UiEffect.ErrorToast.general())
          }
        )
      }
      is ChatbotBuilderAction.DeleteChatbot -> provideUiState {
        // The deleted effect is shown only after the server call succeeds.
        setUiEffect(DeleteChatbotLoadingUiEffect)

        listen(
          chatbotUseCase.deleteChatbot(it.id),
          {
            setUiEffect(ChatbotDeletedUiEffect)
          },
          {
            setUiEffect(UiEffect.ErrorToast.general())
          }
        )
      }
      is ChatbotBuilderAction.RenameChatbot -> provideUiState { chatbotBuilder ->
        setUiEffect(RenameChatbotLoadingUiEffect)

        // An IllegalStateException is reported as an empty-field error and an HTTP 422 as a name
        // error. Only other errors are logged, and those show a general toast.
        listen(
          chatbotBuilderUseCase.renameChatbot(chatbotBuilder, action.updatedName),
          {
            setUiState(it)
            setUiEffect(ChatbotRenamedUiEffect)
          },
          { throwable ->
            if (throwable is IllegalStateException) {
              setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            } else if (throwable is HttpException && throwable.code() == 422) {
              setUiEffect(UiEffect.ErrorWithMsg(R.string.chatbot_builder_root_error_name))
            } else {
              Timber.e(throwable)
              setUiEffect(UiEffect.ErrorToast.general())
            }
          }
        )
      }
      is ChatbotBuilderAction.DeleteNode -> provideUiState {
        // All three delete actions build the changed builder locally and then save it through
        // deleteNodeOrAction; they differ only in the result effect.
        val updatedChatbotBuilder = it.deleteNodeById(action.nodeToDeleteId)
        deleteNodeOrAction(updatedChatbotBuilder, ChatbotNodeOrActionDeletedUiEffect)
      }
      is ChatbotBuilderAction.DeleteAction -> provideUiState {
        val updatedChatbotBuilder = it.deleteAction(action.action)
        deleteNodeOrAction(updatedChatbotBuilder, ChatbotNodeOrActionDeletedUiEffect)
      }
      is ChatbotBuilderAction.DeleteCurrentNode -> provideUiState {
        val updatedChatbotBuilder = it.deleteCurrentNode()
        deleteNodeOrAction(updatedChatbotBuilder, ChatbotCurrentNodeDeletedUiEffect)
      }
      /** Use when we want to acknowledge alert box that appConfig has changed and alertBox data need to change correspondingly */
      RefreshAppConfig -> {
        // Fetches the config and the chatbot again. Only the tree is replaced on the builder
        // captured when the action ran, and the config is posted so the alert box recomputes.
        // Errors are dropped without any effect.
        provideUiState { chatbotBuilder ->
          listen(
            appConfigUseCase
              .appConfig
              .zipWith(chatbotBuilderUseCase.getChatbot(chatbotBuilder.id)),
            { (appConfig, chatbotData) ->
              setUiState(chatbotBuilder.updateChatbotTree(chatbotData.first.chatbotTree))
              appConfigCache.postValue(appConfig)
            },
            {}
          )
        }
      }
    }
  }

  /**
   * Shows the given loading effect, then saves. The builder returned by the save becomes the new
   * state, followed by ChatbotSaved. An HTTP 422 shows the name error message; any other error
   * shows a general toast.
   */
  private fun proceedUpdateChatbot(
    newChatbotBuilder: ChatbotBuilder,
    uiEffect: UiEffect = SaveLoadingUiEffect,
  ) {
    setUiEffect(uiEffect)

    listen(
      chatbotBuilderUseCase.updateChatbot(newChatbotBuilder)
    , {
      setUiState(it)
      setUiEffect(ChatbotSaved)
    }, {
      if (it is HttpException && it.code() == 422) {
        setUiEffect(UiEffect.ErrorWithMsg(R.string.chatbot_builder_root_error_name))
      } else {
        setUiEffect(UiEffect.ErrorToast.general())
      }
    })
  }


  /**
   * Subscribes directly on the IO scheduler instead of using listen, and ties the subscription to
   * the view model. ChatbotSaved follows only a node-or-action deletion; a current-node deletion
   * emits only its own effect.
   */
  private fun deleteNodeOrAction(
    newBuilder: ChatbotBuilder,
    resultUiEffect: UiEffect
  ) {
    setUiEffect(DeleteChatbotNodeOrActionLoadingEffect)

    disposeWithViewModel(chatbotBuilderUseCase.updateChatbot(newBuilder)
      .subscribeOn(Schedulers.io())
      .subscribe({
        setUiState(it)
        setUiEffect(resultUiEffect)

        if (resultUiEffect is ChatbotNodeOrActionDeletedUiEffect) {
          setUiEffect(ChatbotSaved)
        }
      }, {
        Timber.e(it)
        setUiEffect(UiEffect.ErrorToast.general())
      }))
  }

  /**
   * numberOfPops equals the count from TraversUp.
   */
  data class TraversUpUiEffect(
    val numberOfPops: Int
  ) : UiEffect()

  object TraversDownUiEffect : UiEffect()

  data class TraversToRootUiEffect(
    val chatbotId: String
  ) : UiEffect()

  object DeleteChatbotLoadingUiEffect : UiEffect()

  object RenameChatbotLoadingUiEffect : UiEffect()

  object DeleteChatbotNodeOrActionLoadingEffect : UiEffect()

  object ForceOpenStatisticsUiEffect : UiEffect()

  object SaveLoadingUiEffect : UiEffect()

  /**
   * Used for child updates, reply edits, GDPR and tag changes, and handover changes through
   * EditReplyInteraction. SaveLoadingUiEffect is the default for adding replies and for leadgen
   * order or property saves.
   */
  object SaveHardLoadingUiEffect : UiEffect()

  object OpenAddEditActionUiEffect : UiEffect()

  object OpenAddLeadgenPropertyOptionsUiEffect : UiEffect()

  data object OpenAddHandoverInteractionUiEffect : UiEffect()

  object OpenAddChatbotTransferUiEffect : UiEffect()

  /**
   * customActions are the addons stored by ProvideData.
   */
  data class OpenAddOptionUiEffect(
    val customActions: List<ChatbotAddon>,
    val canAddChild: Boolean
  ) : UiEffect()

  data class OpenAddInteractionUiEffect(
    val currentNodeId: String,
    val data: ChatbotNode.Data
  ) : UiEffect()

  /**
   * id is null when the editor is opened for a new leadgen property.
   */
  data class OpenAddEditLeadgenPropertyUiEffect(
    val id: String?,
    val text: String,
    val type: LeadgenProperty.Type
  ) : UiEffect()

  data class OpenAddCustomInteractionUiEffect(
    val currentNodeId: String,
    val data: ChatbotNode.Data.Addon
  ) : UiEffect()

  data class OpenEditCustomInteractionUiEffect(
    val id: String,
    val answerText: String,
    val data: ChatbotNode.Data.Addon
  ) : UiEffect()

  data class OpenEditInteractionUiEffect(
    val id: String,
    val parentId: String?,
    val answerText: String,
    val replyText: String?,
    val data: ChatbotNode.Data,
  ) : UiEffect()

  data class OpenLeadgenGdprUiEffect(
    val enabled: Boolean,
    val url: String?,
    val gdprMessage: String?
  ) : UiEffect()

  /**
   * id and buttonText are nullable here, unlike the other edit effects, because they are passed
   * straight from OpenEditInteraction.
   */
  data class OpenEditHandoverInteractionUiEffect(
    val id: String?,
    val buttonText: String?,
    val handover: Data.Handover
  ) : UiEffect()

  data class OpenHandoverAddEditUiEffect(
    val isForOnline: Boolean,
    val handover: Data.Handover
  ) : UiEffect()

  data class OpenEditHandoverEmailUiEffect(
    val isForOnline: Boolean,
    val handover: Data.Handover
  ) : UiEffect()

  /**
   * chatbotTitle comes from the action's messageText and is an empty string when that is null.
   */
  data class OpenEditChatbotTransferUiEffect(
    val id: String,
    val buttonText: String,
    val chatbotTitle: String,
    val data: Data.ChatbotTransfer
  ) : UiEffect()

  data class OpenGroupSelectUiEffect(val groupKey: String?) : UiEffect()

  data class OpenPreviewEffect(val url: String) : UiEffect()

  object ChatbotDataErrorUiEffect : UiEffect()

  object ChatbotSaved : UiEffect()

  object ChatbotNodeOrActionDeletedUiEffect : UiEffect()

  object ChatbotCurrentNodeDeletedUiEffect : UiEffect()

  object ChatbotPublishStatusChangingUiEffect : UiEffect()

  object ChatbotPublishStatusChangedUiEffect : UiEffect()

  object ChatbotDeletedUiEffect : UiEffect()

  object ChatbotRenamedUiEffect : UiEffect()

  /**
   * Either field may be null; the dialog gets whichever of the node and the action the delete
   * request named.
   */
  data class OpenDeleteNodeOrActionDialog(
    val node: ChatbotNode? = null,
    val action: ChatbotNode.Action? = null
  ) : UiEffect()

  /**
   * resultKey is "chat_add_tags" or "contact_add_tags", as set in OnChatbotActionClicked.
   */
  data class OpenTagSelectUiEffect(
    val tagKeys: Array<String>,
    val resultKey: String
  ) : UiEffect()

}
