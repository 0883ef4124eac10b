/*
 * Full-screen bottom sheet that offers two builder actions: adding chat tags and adding contact
 * tags. It reads the node's current actions from the ChatbotBuilderViewModel shared across the
 * builder navigation graph. A button tap closes this sheet and opens the tag-select sheet with the
 * existing tags preselected. It also passes a result key naming the action the selection belongs
 * to.
 */
package com.zenlalin.android.feature.chatbot.builder.action

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.databinding.BottomSheetChatbotBuilderActionAddEditBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderActionAddEditBottomSheet : Hilt_ChatbotBuilderActionAddEditBottomSheet<BottomSheetChatbotBuilderActionAddEditBinding>() {

    /**
     * The view model is scoped to the builder graph, so it is the same instance other builder
     * screens use.
     */
    private val navViewModel by hiltNavGraphViewModels<ChatbotBuilderViewModel>(R.id.chatbot_builder_navigation)

    override fun getViewBinding(container: ViewGroup?): BottomSheetChatbotBuilderActionAddEditBinding {
        return BottomSheetChatbotBuilderActionAddEditBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun initView() {
        super.initView()

        binding.header.setArrowBackClick {
            findNavController().navigateUp()
        }

        // If nodeActions or its first component is null, no listeners are set and both buttons do
        // nothing.
        navViewModel.nodeActions.value?.first?.let { actions ->
            val addTags = actions.filterIsInstance<ChatbotNode.Action.ChatAddTags>().firstOrNull()
            binding.addChatTagActionButton.setOnClickListener {
                openTagSelect("chat_add_tags", addTags?.tags?.map { it.key }?.toTypedArray())
            }

            val contactTags = actions.filterIsInstance<ChatbotNode.Action.ContactAddTags>().firstOrNull()
            binding.addContactTagActionButton.setOnClickListener {
                openTagSelect("contact_add_tags", contactTags?.tags?.map { it.key }?.toTypedArray())
            }
        }
    }

    /**
     * navigateUp pops this sheet first, so the tag-select sheet replaces it rather than stacking
     * above it.
     */
    private fun openTagSelect(resultKey: String, tagKeys: Array<String>?) {
        findNavController().navigateUp()
        findNavController().navigateScreen(
            NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
                tagKeys ?: emptyArray(),
                null,
                null,
                resultKey,
            )
        )
    }
}
