/*
 * Shows an agent's profile screen with name, greeting, avatar, rating, group chips and two
 * switches, one for online status and one for offline notifications. bindViewModel observes
 * agentRating and agentSetting, a triple of connected agent, user and offline-notification flag,
 * and only then asks the view model to fetch the profile. Tapping the avatar opens a pick-image
 * intent; onActivityResult either deletes the avatar or crops the chosen image with Glide and
 * sends the bitmap to the view model. The edit menu item shows only once an agent is known and
 * nothing is loading, and the edit screen's result goes back through updateAgent.
 */
package cz.evlera.zenlalin.android.ui.agentprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.ConnectedAgent
import cz.evlera.zenlalin.android.data.agent.identifyStatus
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.ui.agentprofile.adapter.AgentGroupAdapter
import cz.evlera.zenlalin.android.util.extensions.getPickImageIntent
import cz.evlera.zenlalin.android.util.extensions.getTempFileUri
import cz.evlera.zenlalin.android.util.extensions.setOnClickListenerWithThrottle
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import cz.evlera.zenlalin.android.util.ui.view.AlertBoxView

import dagger.hilt.android.AndroidEntryPoint

import jp.wasabeef.glide.transformations.CropTransformation

import kotlinx.android.synthetic.main.activity_agent_detail.*

import kotlin.math.roundToInt

@AndroidEntryPoint
class AgentProfileActivity(
    override val vmClassToken: Class<AgentProfileViewModel> = AgentProfileViewModel::class.java,
    override val layoutId: Int = R.layout.activity_agent_detail
) : BaseMvvmActivity<AgentProfileViewModel>() {

    /**
     * Last agent taken from agentSetting, and null until the first emission; the edit menu item's
     * visibility and the edit intent both depend on it.
     */
    private var agentReference: Agent? = null

    override fun initView() {
        setupToolbar(null, true)

        chips.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        chips.adapter = adapter

        // Retry refetches the profile; onUiEffectReceived decides when this error view is visible.
        error_screen_view.onButtonClicked {
            viewModel.fetchAgentProfile()
        }
    }

    private val adapter: AgentGroupAdapter = AgentGroupAdapter()

    override fun showProgressBar(visible: Boolean) {
        super.showProgressBar(visible)
        // The loading state is mirrored here and the menu is rebuilt, so the edit item hides while
        // anything loads.
        loading = visible
        invalidateOptionsMenu()
    }

    /**
     * Starts true, so the edit item stays hidden until the first UiEffect other than Loading
     * arrives.
     */
    private var loading = true
    override fun bindViewModel() {

        viewModel.agentRating.observe(this) {
            // The rating is rounded to a whole number before display, e.g. 4.6 shows as 5.
            rating.text = it.rating.roundToInt().toString()
            chatCount.text = it.chatCount.toString()
            percent.setVisible(true)
        }


        viewModel.agentSetting.observe(this) {
            setupAgentStatusSwitch(it.second, it.first)
            setupOfflineNotificationSwitch(it.third)
            // The message box is driven by the agent's online status plus the offline-notification
            // flag (third element of the triple).
            setupAgentMessageBox(it.first.agent?.status?.identifyStatus() is AgentStatus.Online, it.third)
        }

        // Fetch is triggered after both observers are registered, so the results reach them.
        viewModel.fetchAgentProfile()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than Loading hides the progress bar; only ErrorFatal shows the error
        // screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        error_screen_view.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE
    }

    private fun setupAgentStatusSwitch(
        user: User?,
        connectedAgent: ConnectedAgent?
    ) {
        // The agent is stored before the menu is invalidated, so onCreateOptionsMenu sees the new
        // reference.
        agentReference = connectedAgent?.agent
        invalidateOptionsMenu()
        agentName.text = agentReference?.fullName ?: ""
        agentGreeting.text = agentReference?.description

        profileImage.setup(agentReference, user?.filesHost)

        // Also hides the avatar progress shown in onActivityResult once fresh settings arrive.
        profileProgress.setVisible(false)
        adapter.submitList(user?.groupList ?: listOf())
        // The listener is reassigned on every emission; each tap creates a new temp Uri kept in
        // cameraFileUri for when the result carries no data, and the intent is told whether the
        // agent already has an avatar.
        profileImage.setOnClickListenerWithThrottle {
            cameraFileUri = getTempFileUri()
            startActivityForResult(
                getPickImageIntent(applicationContext, cameraFileUri, !agentReference?.avatar.isNullOrEmpty()),
                REQUEST_IMAGE
            )
        }

        // When the agent or its status is missing, the status falls back to Offline, so the label
        // reads offline and the switch is off.
        setupAgentStatusSwitch(
            agentReference?.status?.identifyStatus() ?: AgentStatus.Offline(),
            agentReference?.status?.identifyStatus() is AgentStatus.Online
        )
    }

    private fun setupAgentStatusSwitch(agentStatus: AgentStatus, isAgentOnline: Boolean) {

        agentStatusLabel.setText(if (agentStatus is AgentStatus.Online) R.string.settings_chat_box_texts_online else R.string.settings_chat_box_texts_offline)
        // The listener is detached before isChecked is set, so this update does not call
        // changeAgentStatus; it is reattached afterwards for user toggles.
        faqChatbotStatusSwitch.setOnCheckedChangeListener(null)
        faqChatbotStatusSwitch.isChecked = isAgentOnline
        faqChatbotStatusSwitch.setOnCheckedChangeListener { _, active ->
            viewModel.changeAgentStatus(active)
        }
    }

    private fun setupOfflineNotificationSwitch(isEnabled: Boolean) {
        // Same detach-set-reattach order as the status switch, so setting the state here does not
        // call changeNotificationOffline.
        offlineNotificationSwitch.setOnCheckedChangeListener(null)
        offlineNotificationSwitch.isChecked = isEnabled
        offlineNotificationSwitch.setOnCheckedChangeListener { _, active ->
            viewModel.changeNotificationOffline(active)
        }
    }

    /**
     * Offline with notifications on shows a success box, offline with them off shows a notice box,
     * and an online agent hides the box whatever the flag.
     */
    private fun setupAgentMessageBox(isAgentOnline: Boolean, isOfflineNotificationEnabled: Boolean) = when {
        !isAgentOnline && isOfflineNotificationEnabled -> {
            agentMessageBox.setTitleText(R.string.agent_detail_agent_message_offline_notification_enabled_title)
            agentMessageBox.setMessageText(R.string.agent_detail_agent_message_offline_notification_enabled)
            agentMessageBox.setColors(AlertBoxView.ColorEnum.SUCCESS)
            agentMessageBox.visibility = View.VISIBLE
        } !isAgentOnline && !isOfflineNotificationEnabled -> {
            agentMessageBox.setTitleText(R.string.agent_detail_agent_message_offline_notification_disabled_title)
            agentMessageBox.setMessageText(R.string.agent_detail_agent_message_offline_notification_disabled)
            agentMessageBox.setColors(AlertBoxView.ColorEnum.NOTICE)
            agentMessageBox.visibility = View.VISIBLE
        }
        else -> { agentMessageBox.visibility = View.GONE }
    }

    private var cameraFileUri: Uri? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK -> {
                // A true "remove.image" extra marks a delete request, which forces uri to null
                // below.
                val isCropperResult = (data?.getBooleanExtra("remove.image", false) == true)
                val uri = when {
                    isCropperResult -> null
                    else -> data?.data ?: cameraFileUri
                }

                if (uri == null) {
                    viewModel.eventOccurred("agent-detail.photo.changed.delete", "from" to "agent-detail")
                    viewModel.changeAgentAvatar(null)
                } else {
                    viewModel.eventOccurred("agent-detail.photo.changed.camera", "from" to "agent-detail")
                    // The image is center-cropped to 500x500 as a bitmap before it is passed to
                    // changeAgentAvatar.
                    Glide.with(this)
                        .asBitmap()
                        .load(uri)
                        .apply(RequestOptions.bitmapTransform(CropTransformation(500, 500, CropTransformation.CropType.CENTER)))
                        .into(object : CustomViewTarget<View, Bitmap>(view!!) {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                // On load failure the progress is hidden and no avatar change is
                                // sent.
                                profileProgress.setVisible(false)
                            }

                            override fun onResourceReady(
                                bitmap: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The progress stays visible after the upload starts; the next
                                // agentSetting emission hides it at 106.
                                viewModel.changeAgentAvatar(bitmap)
                                profileProgress.setVisible(true)
                            }

                            override fun onResourceCleared(placeholder: Drawable?) {
                            }

                        })
                }
                // Shown right away for both the delete and the upload path.
                profileProgress.setVisible(true)
            }

            requestCode == REQUEST_AGENT_UPDATE && resultCode == Activity.RESULT_OK -> {
                // Missing extras come through as null and are passed on unchanged.
                viewModel.updateAgent(
                    data?.getStringExtra("agent.name"),
                    data?.getStringExtra("agent.notes"),
                    data?.getStringExtra("agent.email"),
                )
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profile, menu)

        // enable icon only if agent reference is present and nothing is loading
        menu.findItem(R.id.profile_edit).isVisible = agentReference != null && !loading
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.profile_edit -> {
            agentReference?.let { agent ->
                startActivityForResult(AgentProfileEditActivity.newIntent(this, agent), REQUEST_AGENT_UPDATE)
            }
            // The click is consumed even when no agent is stored and nothing is launched.
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Request codes tell the two results in onActivityResult apart; any other code goes to
         * super.
         */
        private const val REQUEST_IMAGE = 33
        private const val REQUEST_AGENT_UPDATE = 34
        fun newIntent(context: Context) = Intent(context, AgentProfileActivity::class.java)
    }
}
