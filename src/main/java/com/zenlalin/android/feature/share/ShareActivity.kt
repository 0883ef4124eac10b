/*
 * Lets the user send shared content to a conversation picked from a list. initView sets layout
 * managers and click handlers. bindViewModel attaches the adapters and passes the launching intent
 * to the view model, whose callback fills the message field and attachment strip. It then observes
 * the view state and the conversation list. Otherwise, visible state follows UI effects: loading
 * indicators, the fatal error screen, toasts, and finishing on success.
 */
package com.zenlalin.android.feature.share

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.databinding.ActivityShareBinding
import com.zenlalin.android.feature.share.adapter.conversation.SelectableConversationAdapter
import com.zenlalin.android.feature.share.adapter.image.ShareAttachmentAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity<ActivityShareBinding, ShareViewModel>() {

    override val viewModel: ShareViewModel by viewModels()
    override val binding by lazy {
        ActivityShareBinding.inflate(layoutInflater)
    }
    private val conversationAdapter by lazy {
        // Taps are forwarded to the view model; the adapter's list only changes through the
        // conversations LiveData observed below.
        SelectableConversationAdapter { viewModel.conversationSelected(it) }
    }
    private val attachmentsAdapter by lazy { ShareAttachmentAdapter() }

    override fun initView() {
        setupToolbar(getString(R.string.share_title), true)
        binding.openConversationsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.attachmentsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.errorScreenView.onButtonClicked { finish() }
        binding.sendButton.setOnClickListener { viewModel.send() }
    }

    override fun bindViewModel() {
        binding.openConversationsRecyclerView.adapter = conversationAdapter
        binding.attachmentsRecyclerView.adapter = attachmentsAdapter

        viewModel.provideData(intent) {
            binding.messageEditText.setText(it.messageText)
            attachmentsAdapter.submitList(it.attachments)
        }

        // The non-null assertion crashes if the message field holds no EditText.
        viewModel.observeMessageEditText(binding.messageEditText.editText!!)

        viewModel.viewState.observe(this) {
            // The attachment strip is visible only in IMAGE mode.
            binding.attachmentGroup.isVisible = it.mode == ShareMode.IMAGE
        }

        viewModel.conversations.observe(this) {
            conversationAdapter.submitList(it)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect recomputes all three indicators, so any non-loading effect also hides
        // earlier progress or error views.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.progressElevatedLayout.isVisible = uiEffect is UiEffect.InnerLoading
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal

        // Other effect types only change visibility above.
        when (uiEffect) {
            is UiEffect.ErrorThrowable -> toast(R.string.share_error_please_select_conversation)
            is UiEffect.Success<*> -> {
                toast(R.string.share_message_sent)
                finish()
            }
            is UiEffect.ErrorWithMsg -> binding.messageEditText.setError(uiEffect.stringRes)
        }
    }
}
