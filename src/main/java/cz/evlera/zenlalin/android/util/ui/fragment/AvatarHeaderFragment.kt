package cz.evlera.zenlalin.android.util.ui.fragment

import android.view.View
import android.widget.ImageView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.ui.agentprofile.AgentProfileActivity
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar
import cz.evlera.zenlalin.android.util.ui.viewmodel.AvatarHeaderViewModel
import javax.inject.Inject

/**
 *
 * Base class for fragments whose header shows the current agent's avatar and status icon.
 *
 */
abstract class AvatarHeaderFragment<T : AvatarHeaderViewModel> : BaseMvvmFragment<T>(false) {

    /**
     * Observer of the internet connection state
     */
    @Inject
    lateinit var connectionObserver: ConnectionObserver

    /**
     * Looked up in the current view on every read, so a view made again after the back stack is
     * the one used; null while no view exists.
     */
    private val mainAvatar: SimpleAvatar? get() = view?.findViewById<SimpleAvatar>(R.id.mainAvatar)
    private val mainStatusIndicator: ImageView? get() = view?.findViewById<ImageView>(R.id.mainStatusIndicator)

    /**
     * The constructor passes false, so the view model comes from this fragment's own factory.
     */
    override fun bindViewModel() {

        mainAvatar?.setUserAvatar(viewModel.cashedAvatar)
        // Hidden until the connection observer reports a state other than INTERNET_NOT_CONNECTED.
        mainStatusIndicator?.visibility = View.GONE

        // Agent state is applied only once the status is set
        viewModel.agentState.observe(viewLifecycleOwner) { (agentStatus, user, connectedAgent) ->
            if (agentStatus !is AgentStatus.NotSet) {
                // A NotSet status is skipped, so the avatar and icon keep their cached state until
                // a real status arrives.
                setupAgentState(
                        status = agentStatus,
                        user = user,
                        agent = connectedAgent.agent
                )
            }
        }

        // Listen to changes about Internet connection
        connectionObserver.liveData.observe(viewLifecycleOwner) { connectionState ->
            // Status indicator is shown only while the internet is connected
            mainStatusIndicator?.visibility = if (connectionState != InternetConnectionState.INTERNET_NOT_CONNECTED) View.VISIBLE else View.GONE
        }
    }

    /**
     * A null user leaves the avatar host null. Each call replaces the previous click listener.
     */
    protected fun setupAgentState(status: AgentStatus, user: User?, agent: Agent) {

        // At this point we have all required data
        // 1) avatar image
        mainAvatar?.setup(
                avatarSource = agent,
                avatarHost = user?.filesHost
        )

        // 2) The Agent Status (Online / Offline)
        val iconRes = if (status is AgentStatus.Online) R.drawable.status_online else R.drawable.status_offline
        mainStatusIndicator?.setImageResource(iconRes)

        // 3) On click listener: start the Activity Profile
        mainAvatar?.setOnClickListener {
            startActivity(AgentProfileActivity.newIntent(requireContext()))
        }
    }
}
