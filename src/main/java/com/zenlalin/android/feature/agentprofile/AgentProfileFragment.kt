/*
 * Shows the signed-in agent's profile screen: rating and chat statistics, groups, subscription,
 * theme, an online-status switch, an offline-notification switch, and an avatar that can be
 * changed. initView wires the clicks and navigation, and bindViewModel observes viewState and
 * agentSetting, then starts the first fetch. User actions go back to the view model, and
 * onUiEffectReceived drives the progress bar, the error screen and the logout flow. The avatar
 * flow stores cameraFileUri, launches a picker intent, and passes the result to
 * processImageResult, which crops it with Glide before handing a bitmap to the view model.
 */
package com.zenlalin.android.feature.agentprofile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.getTempFileUri
import com.zenlalin.android.common.ui.extension.highlight
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.registerActivityLauncher
import com.zenlalin.android.common.ui.view.AlertBoxView
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.authentication.AuthenticationCause
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.feature.authentication.AuthenticationActivity
import com.zenlalin.android.feature.databinding.FragmentAgentDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import jp.wasabeef.glide.transformations.CropTransformation
import kotlin.math.roundToInt

@AndroidEntryPoint
class AgentProfileFragment :
    Hilt_AgentProfileFragment<FragmentAgentDetailBinding, AgentProfileViewModel>() {

    override val viewModel: AgentProfileViewModel by viewModels()
    private val args: AgentProfileFragmentArgs by navArgs()

    /**
     * This launcher is launched only from onUiEffectReceived on OpenLogoutUiEffect. Its callback
     * then calls logoutFromApplication(true).
     */
    private val authActivityLauncher: ActivityResultLauncher<Intent> =
        registerActivityLauncher({ viewModel.logoutFromApplication(true) })

    /**
     * The result, an Intent that may be null, goes straight to processImageResult, which also
     * reads cameraFileUri.
     */
    private val photoActivityResult = registerActivityLauncher({ result ->
        processImageResult(result)
    })

    /**
     * This is lazy because requireContext throws if the fragment is not attached, so the presenter
     * can't be built while fields are initialised.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    /**
     * This is overwritten on every avatar click before the picker launches. It is the fallback
     * image source when the result carries no data Uri.
     */
    private var cameraFileUri: Uri? = null

    override fun getViewBinding(container: ViewGroup?) =
        FragmentAgentDetailBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.visitor_detail_profile_title, true)

        binding.scroller.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(binding.toolbarWrapper))
        binding.errorScreenView.onButtonClicked {
            viewModel.fetchAgentProfile()
        }
        binding.changePasswordButton.setOnClickListener {
            findNavController().navigateScreen(
                AgentProfileFragmentDirections.actionAgentProfileFragmentToAgentPasswordChangeFragment()
            )
        }
        binding.logoutButton.setOnClickListener {
            dialogPresenter.show(DialogType.LOGOUT, { viewModel.logout() })
        }
        binding.groupsValue.setOnClickListener {
            findNavController().navigateScreen(
                AgentProfileFragmentDirections.actionAgentProfileFragmentToAgentGroupsFragment()
            )
        }
        binding.appearanceButton.setOnClickListener {
            findNavController().navigateScreen(
                AgentProfileFragmentDirections.actionAgentProfileFragmentToAppearanceBottomSheetFragment()
            )
        }
        // The navigation argument decides whether the picture is highlighted when the view is
        // created.
        if (args.highlightProfilePicture) {
            highlightProfilePicture()
        }
    }

    override fun bindViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.conversationStatistics.setValue(state.agentRating.chatCount.toString())
            // The rating is rounded to a whole number before the percent sign is added, so 87.6 is
            // shown as "88 %".
            binding.ratingStatistic.setValue("${state.agentRating.rating.roundToInt()} %")
            binding.appearanceButton.setValue(getString(state.uiMode.nameRes))
            binding.groupsValue.isVisible = state.groups.isNotEmpty()
            // When there are no groups, the groups row is hidden by the line above. The edit
            // button then uses the single-cell background instead of the top-cell one.
            binding.profileEditButton.setBackgroundResource(
                if (state.groups.isEmpty()) R.drawable.bg_cell_single
                else R.drawable.bg_cell_top
            )
            // The subscription row is visible only for admins or higher, but its text and arrow
            // are set in every case.
            binding.subscriptionButton.isVisible = state.isAdminAtLeast
            binding.subscriptionButton.setValue(getString(state.subscriptionPackage.nameRes))
            binding.subscriptionButton.showArrow(false)
            binding.groupsValue.setValue(state.groups.joinToString(", ") { group -> group.displayName })
        }
        // Each emission is split into the user and the offline-notification flag. All three setups
        // run again, replacing both switch listeners each time.
        viewModel.agentSetting.observe(viewLifecycleOwner) { (user, offlineNotification) ->
            setupAgentStatusSwitch(user)
            setupOfflineNotificationSwitch(offlineNotification)
            setupAgentMessageBox(
                isAgentOnline = (user.status is AgentStatus.Online),
                offlineNotificationEnabled = offlineNotification
            )
        }
        // This is called after both observers are attached. The error screen's retry button calls
        // the same method.
        viewModel.fetchAgentProfile()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets both views, so any effect other than Loading hides the progress bar
        // and any effect other than ErrorFatal hides the error screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.isVisible = (uiEffect is UiEffect.ErrorFatal)
        if (uiEffect is AgentProfileViewModel.OpenLogoutUiEffect) {
            authActivityLauncher.launch(
                AuthenticationActivity.newIntent(requireContext(),
                    AuthenticationCause.Logout)
            )
        }
    }

    private fun setupAgentStatusSwitch(user: User) = with(binding) {
        userNameTextView.text = user.fullName
        userDescriptionTextView.text = user.description

        // One listener is shared by the picture and its edit icon. Each click creates a new temp
        // Uri, using context? here, and then calls requireContext.
        val listener = View.OnClickListener {
            cameraFileUri = context?.getTempFileUri()
            // The second argument is true only when the user's avatar is neither null nor empty.
            val intent = requireContext().getPickImageIntent(cameraFileUri, user.avatar.isNullOrEmpty().not())
            photoActivityResult.launch(intent)
        }
        profileImageView.setup(user)
        profileImageView.setOnClickListener(listener)
        editIconImageView.setOnClickListener(listener)
        profileEditButton.setOnClickListener {
            findNavController().navigateScreen(
                AgentProfileFragmentDirections.actionAgentProfileFragmentToAgentProfileEditFragment(
                    user.fullName, user.email, user.description.orEmpty()
                )
            )
        }
        // Both arguments come from the same status. The description and the checked state
        // therefore always agree for this caller.
        setupAgentStatusSwitch(user.status, user.status is AgentStatus.Online)
    }

    private fun setupAgentStatusSwitch(agentStatus: AgentStatus, isAgentOnline: Boolean) = with(binding) {
        agentStatusSwitch.setDescription(
            if (agentStatus is AgentStatus.Online) R.string.settings_chat_box_texts_online
            else R.string.settings_chat_box_texts_offline
        )
        // Remove listener during working with switch
        agentStatusSwitch.switch.setOnCheckedChangeListener(null)
        // With the listener removed, this programmatic change does not call changeAgentStatus and
        // send the server's own state back as a user change.
        agentStatusSwitch.switch.isChecked = isAgentOnline

        agentStatusSwitch.switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeAgentStatus(isChecked)
        }
    }

    private fun setupOfflineNotificationSwitch(offlineNotificationEnabled: Boolean) = with(binding) {
        // This clears the listener first for the same reason, so setting isChecked does not call
        // changeNotificationOffline.
        notificationInOfflineSwitch.switch.setOnCheckedChangeListener(null)
        notificationInOfflineSwitch.switch.isChecked = offlineNotificationEnabled

        notificationInOfflineSwitch.switch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeNotificationOffline(isChecked)
        }
    }

    private fun setupAgentMessageBox(isAgentOnline: Boolean, offlineNotificationEnabled: Boolean) {
        // Online agents never see the box. Offline agents with notifications on get the SUCCESS
        // colours, and offline agents with notifications off get NOTICE.
        when {
            isAgentOnline.not() && offlineNotificationEnabled -> {
                binding.agentMessageBox.setTitleText(R.string.agent_detail_agent_message_offline_notification_enabled_title)
                binding.agentMessageBox.setMessageText(R.string.agent_detail_agent_message_offline_notification_enabled)
                binding.agentMessageBox.setColors(AlertBoxView.ColorEnum.SUCCESS)
                binding.agentMessageBox.visibility = View.VISIBLE

            }
            isAgentOnline.not() && offlineNotificationEnabled.not() -> {
                binding.agentMessageBox.setTitleText(R.string.agent_detail_agent_message_offline_notification_disabled_title)
                binding.agentMessageBox.setMessageText(R.string.agent_detail_agent_message_offline_notification_disabled)
                binding.agentMessageBox.setColors(AlertBoxView.ColorEnum.NOTICE)
                binding.agentMessageBox.visibility = View.VISIBLE
            }
            else -> binding.agentMessageBox.visibility = View.GONE
        }
    }

    private fun processImageResult(activityResult: Intent?) {
        // The image source is chosen in this order: a true "remove.image" extra gives null, then
        // the intent's data Uri, then cameraFileUri. A null intent also falls back to
        // cameraFileUri.
        val imageUri = when {
            activityResult?.getBooleanExtra("remove.image", false) == true -> null
            activityResult != null -> activityResult.data ?: cameraFileUri
            else -> cameraFileUri
        }

        // A null here comes from a removal request, or from a missing result Uri while
        // cameraFileUri is also null. In both cases the avatar is cleared.
        if (imageUri == null) {
            viewModel.changeAgentAvatar(null)
        } else {
            // The image is decoded as a bitmap and centre-cropped to 500 by 500. The target is
            // tied to the fragment's root view, so Glide ties the request to that view.
            Glide
                .with(this)
                .asBitmap()
                .load(imageUri)
                .apply(RequestOptions.bitmapTransform(CropTransformation(
                    500,
                    500,
                    CropTransformation.CropType.CENTER
                )))
                .into(object : CustomViewTarget<View, Bitmap>(requireView()) {
                    // Only a successful load reaches the view model, with the cropped bitmap.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        viewModel.changeAgentAvatar(resource)
                    }

                    // Failed or cleared loads are ignored, so the avatar stays unchanged and no
                    // error is shown.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }
    }

    private fun highlightProfilePicture() {
        // The lambda calls highlight again without a lambda of its own, so the chain ends after
        // the second call.
        binding.highlightView.highlight {
            binding.highlightView.highlight()
        }
    }
}
