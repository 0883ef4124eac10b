/*
 * Turns UI effects from the chatbot builder view model into navigation or a toast for the builder
 * screen that owns the coordinator. onUiEffect matches the effect, asks a private method for the
 * matching NavDirections and passes them to navigateScreen on the fragment's NavController. Many
 * of those methods choose between a root-screen action and a children-screen action through
 * rootOrChild, using a flag fixed at construction from the fragment's type. Effects that no branch
 * matches go to a fallback supplied by the caller, so each screen can handle its own extra
 * effects.
 */
package com.zenlalin.android.feature.chatbot.builder

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorToast
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.core.data.appupdate.InAppUpdateScope
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.ChatbotDataErrorUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddChatbotTransferUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddCustomInteractionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddEditActionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddEditLeadgenPropertyUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddHandoverInteractionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddInteractionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddLeadgenPropertyOptionsUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenAddOptionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenDeleteNodeOrActionDialog
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenEditChatbotTransferUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenEditHandoverEmailUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenEditHandoverInteractionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenEditInteractionUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenGroupSelectUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenHandoverAddEditUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenLeadgenGdprUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.OpenTagSelectUiEffect
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel.TraversDownUiEffect
import com.zenlalin.android.feature.chatbot.builder.children.ChatbotBuilderChildrenFragmentDirections
import com.zenlalin.android.feature.chatbot.builder.root.ChatbotBuilderRootFragment
import com.zenlalin.android.feature.chatbot.builder.root.ChatbotBuilderRootFragmentDirections

/**
 * The default arguments read the fragment when the coordinator is built, so findNavController must
 * find a navigation host at that point. The context is captured once and may be null.
 */
class ChatbotBuilderCommonUiEffectCoordinator(
  private val fragment: Fragment,
  private val context: Context? = fragment.context,
  private val navController: NavController = fragment.findNavController(),
  private val isRootFragment: Boolean = fragment is ChatbotBuilderRootFragment,
) {
  /**
   * Each matched effect is handled here and goes nowhere else. Only an effect that no branch
   * matches reaches notFoundInCommonFallback, so a screen-specific effect must not also be listed
   * here, or the screen's own handler will never see it.
   */
  fun onUiEffect(uiEffect: UiEffect, notFoundInCommonFallback: () -> Unit) {
    when (uiEffect) {
      is OpenAddInteractionUiEffect -> navController.navigateScreen(openAddEditInteraction(uiEffect))
      is OpenAddOptionUiEffect -> navController.navigateScreen(openAddOption(uiEffect))
      is OpenEditInteractionUiEffect -> navController.navigateScreen(openEditInteraction(uiEffect))
      is OpenAddCustomInteractionUiEffect -> {
        navController.navigateScreen(
          openAddCustomInteraction(
            uiEffect
          )
        )
      }
      is OpenDeleteNodeOrActionDialog -> {
        navController.navigateScreen(
          openDeleteNodeOrActionDialog(
            uiEffect
          )
        )
      }
      is OpenTagSelectUiEffect -> navController.navigateScreen(openTagSelect(uiEffect))
      is OpenAddEditActionUiEffect -> navController.navigateScreen(openAddEditAction())
      is OpenAddEditLeadgenPropertyUiEffect -> {
        navController.navigateScreen(
          openAddEditLeadgenProperty(
            uiEffect
          )
        )
      }
      is OpenAddChatbotTransferUiEffect -> {
        // Adding a transfer opens the transfer sheet with no arguments, while editing it passes
        // the existing data, id, title and button text to the same destination.
        navController.navigateScreen(openAddChatbotTransferUiEffect())
      }
      is OpenEditChatbotTransferUiEffect -> {
        navController.navigateScreen(
          openEditChatbotTransferUiEffect(
            uiEffect
          )
        )
      }
      is OpenAddLeadgenPropertyOptionsUiEffect -> {
        navController.navigateScreen(openAddLeadgenPropertyOptions())
      }
      is OpenLeadgenGdprUiEffect -> navController.navigateScreen(openLeadgenGdpr(uiEffect))
      is OpenAddHandoverInteractionUiEffect -> {
        navController.navigateScreen(openAddHandoverInteraction())
      }
      is OpenEditHandoverEmailUiEffect -> {
        navController.navigateScreen(openEditHandoverEmail(uiEffect))
      }
      is OpenHandoverAddEditUiEffect -> {
        navController.navigateScreen(openHandoverInteraction(uiEffect))
      }
      is OpenEditHandoverInteractionUiEffect -> {
        navController.navigateScreen(openEditHandoverInteraction(uiEffect))
      }
      is OpenGroupSelectUiEffect -> navController.navigateScreen(openGroupSelect(uiEffect))
      is TraversDownUiEffect -> navController.navigateScreen(traversDown())
      is ChatbotDataErrorUiEffect -> {
        // Data errors leave the builder for the in-app update screen and pop the back stack up to
        // and including chatbotBuilderRootFragment, so pressing back does not return into a
        // builder with broken data.
        navController.navigateScreen(
          chatbotDataError(),
          popupTo = R.id.chatbotBuilderRootFragment,
          popUpInclusive = true
        )
      }
      is ErrorToast -> {
        // When the fragment had no context at construction, the toast is skipped without any
        // error.
        context?.let { it.toast(uiEffect.stringRes) }
      }
      else -> {
        notFoundInCommonFallback()
      }
    }
  }

  /**
   * Always uses the children-screen action, whatever the value of isRootFragment.
   */
  private fun openGroupSelect(uiEffect: OpenGroupSelectUiEffect): NavDirections {
    return ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToGroupsSearchBottomSheet(uiEffect.groupKey)
  }

  /**
   * The root variant gets only the data. The children variant also passes currentNodeId as
   * parentId, which ties the new interaction to the node shown on that screen.
   */
  private fun openAddEditInteraction(uiEffect: OpenAddInteractionUiEffect): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderInteractionEditBottomSheet(
        uiEffect.data
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderInteractionEditBottomSheet(
        parentId = uiEffect.currentNodeId, data = uiEffect.data
      )
    )
  }

  /**
   * customActions is converted to an array because Safe Args navigation arguments take arrays, not
   * lists. canAddChild is passed through unchanged to either screen's sheet.
   */
  private fun openAddOption(uiEffect: OpenAddOptionUiEffect): NavDirections {
    val canAddChild = uiEffect.canAddChild
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotAddBottomSheet(
        uiEffect.customActions.toTypedArray(), canAddChild
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotAddBottomSheet(
        uiEffect.customActions.toTypedArray(), canAddChild
      )
    )
  }

  /**
   * Both variants receive the same five values, so editing behaves the same from either screen.
   * Only the action id differs.
   */
  private fun openEditInteraction(uiEffect: OpenEditInteractionUiEffect): NavDirections {
    val id = uiEffect.id
    val parentId = uiEffect.parentId
    val answerText = uiEffect.answerText
    val replyText = uiEffect.replyText
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderInteractionEditBottomSheet(
        uiEffect.data, id, parentId, answerText, replyText
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderInteractionEditBottomSheet(
        uiEffect.data, id, parentId, answerText, replyText
      )
    )
  }

  /**
   * Opens the addon edit sheet with the effect's data from either the root or a children screen.
   */
  private fun openAddCustomInteraction(uiEffect: OpenAddCustomInteractionUiEffect): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderAddonEditBottomSheet(
        uiEffect.data
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderAddonEditBottomSheet(
        uiEffect.data
      )
    )
  }

  /**
   * Node and action are both forwarded to the confirm dialog, so one dialog serves deletion of
   * either kind.
   */
  private fun openDeleteNodeOrActionDialog(uiEffect: OpenDeleteNodeOrActionDialog): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotNodeConfirmDialog(
        node = uiEffect.node, action = uiEffect.action
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotNodeConfirmDialog(
        node = uiEffect.node, action = uiEffect.action
      )
    )
  }

  /**
   * Opens the action sheet with no arguments, so it starts empty.
   */
  private fun openAddEditAction(): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderActionAddEditBottomSheet(),
      ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderActionAddEditBottomSheet()
    )
  }

  /**
   * text, type and id go to the leadgen property sheet in the same order on both screens.
   */
  private fun openAddEditLeadgenProperty(uiEffect: OpenAddEditLeadgenPropertyUiEffect): NavDirections {
    val id = uiEffect.id
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(
        uiEffect.text, uiEffect.type, id
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenPropertyAddEditBottomSheet(
        uiEffect.text, uiEffect.type, id
      )
    )
  }

  /**
   * No arguments are passed, so the transfer sheet opens for a new transfer rather than an edit.
   */
  private fun openAddChatbotTransferUiEffect(): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderTransferBottomSheet(),
      ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderTransferBottomSheet()
    )
  }

  /**
   * The navigation argument order is data, id, chatbotTitle, buttonText, which differs from the
   * order the locals are read, so keep it when changing the call.
   */
  private fun openEditChatbotTransferUiEffect(uiEffect: OpenEditChatbotTransferUiEffect): NavDirections {
    val id = uiEffect.id
    val buttonText = uiEffect.buttonText
    val chatbotTitle = uiEffect.chatbotTitle
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderTransferBottomSheet(
        uiEffect.data, id, chatbotTitle, buttonText
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderTransferBottomSheet(
        uiEffect.data, id, chatbotTitle, buttonText
      )
    )
  }

  /**
   * Opens the leadgen options sheet without arguments from either screen.
   */
  private fun openAddLeadgenPropertyOptions(): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderLeadgenPropertyAddOptionsBottomSheet(),
      ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenPropertyAddOptionsBottomSheet()
    )
  }

  /**
   * Always uses the children-screen action and passes enabled, url and gdprMessage to the GDPR
   * sheet.
   */
  private fun openLeadgenGdpr(uiEffect: OpenLeadgenGdprUiEffect): NavDirections {
    return ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotBuilderLeadgenGdprBottomSheet(
      uiEffect.enabled, uiEffect.url, uiEffect.gdprMessage
    )
  }

  /**
   * The handover, id and button text are all null, which opens the same sheet used for editing in
   * its add form.
   */
  private fun openAddHandoverInteraction(): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotHandoverInteractionAddEditBottomSheet(
        null, null, null
      ),
      ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotHandoverInteractionAddEditBottomSheet(
        null, null, null
      )
    )
  }

  /**
   * Always uses the children-screen action, passing isForOnline and the handover to the handover
   * add/edit sheet.
   */
  private fun openHandoverInteraction(uiEffect: OpenHandoverAddEditUiEffect): NavDirections {
    return ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotHandoverAddEditBottomSheet(
      uiEffect.isForOnline, uiEffect.handover
    )
  }

  /**
   * Despite the effect name, the destination is the handover forward sheet, reached only through
   * the children-screen action.
   */
  private fun openEditHandoverEmail(uiEffect: OpenEditHandoverEmailUiEffect): NavDirections {
    return ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotHandoverForwardBottomSheet(
      uiEffect.isForOnline, uiEffect.handover
    )
  }

  /**
   * Shares its destination with openAddHandoverInteraction but fills the three arguments that the
   * add path leaves null.
   */
  private fun openEditHandoverInteraction(uiEffect: OpenEditHandoverInteractionUiEffect): NavDirections {
    val id = uiEffect.id
    val buttonText = uiEffect.buttonText
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotHandoverInteractionAddEditBottomSheet(
        uiEffect.handover, id, buttonText
      ), ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentToChatbotHandoverInteractionAddEditBottomSheet(
        uiEffect.handover, id, buttonText
      )
    )
  }

  /**
   * A global action works from any destination, so this path needs no root/child choice. resultKey
   * overrides the key the sheet returns its result under.
   */
  private fun openTagSelect(uiEffect: OpenTagSelectUiEffect): NavDirections {
    return NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
      uiEffect.tagKeys, overrideResultKey = uiEffect.resultKey
    )
  }

  /**
   * From the root the action opens the first children screen. From a children screen a self action
   * pushes another children screen. For example, root → children → children gives three entries,
   * and back pops one level at a time.
   */
  private fun traversDown(): NavDirections {
    return rootOrChild(
      ChatbotBuilderRootFragmentDirections.actionChatbotBuilderRootFragmentToChatbotBuilderChildrenFragment(),
      ChatbotBuilderChildrenFragmentDirections.actionChatbotBuilderChildrenFragmentSelf2()
    )
  }

  /**
   * The global action carries InAppUpdateScope.CHATBOT so the update screen knows it was reached
   * from the chatbot builder.
   */
  private fun chatbotDataError(): NavDirections {
    return NavigationMainDirections.actionGlobalToInAppUpdateFragment(InAppUpdateScope.CHATBOT)
  }

  /**
   * Both arguments are built before the choice is made, and only one is returned. For example,
   * with isRootFragment true the children directions are built and discarded.
   */
  private fun rootOrChild(root: NavDirections, child: NavDirections) =
    if (isRootFragment) root else child

}
