/*
 * Shows a connectivity banner. Once given a lifecycle owner, it observes the injected
 * ConnectionObserver and shows the trying-to-connect label while offline. On reconnect it fades
 * that label out, briefly shows the connected label, then hides both after a delay. pendingHide is
 * the state shared between the reconnect path, which schedules it, and the offline path, which
 * cancels it.
 */
package cz.evlera.zenlalin.android.util.ui.view.nointernet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_no_internet_connection.view.*

@AndroidEntryPoint
class NoConnectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The delay is counted from the start of the 500 ms fade, so the connected label stays
         * visible for about 2000 ms.
         */
        private const val CONNECTED_LABEL_HIDE_DELAY_MILLIS = 2500L
    }

    @Inject
    lateinit var connectionObserver: ConnectionObserver

    private var pendingHide: Runnable? = null

    init {
        inflate(context, R.layout.view_no_internet_connection, this)
    }

    // The banner stays idle until this is called, and observation ends with the owner's lifecycle.
    fun onLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        connectionObserver.liveData.observe(lifecycleOwner) { connectionState: InternetConnectionState ->
            // NOT_CONNECTED shows the label also while it still fades out after a reconnect.
            if (connectionState == InternetConnectionState.INTERNET_NOT_CONNECTED) {
                showNoInternetConnection()
            } else if (tryingToConnectTextView.visibility == View.VISIBLE && connectionState == InternetConnectionState.INTERNET_CONNECTED) {
                showConnectedStatus()
            }
        }
    }

    private fun showNoInternetConnection() {
        // The last reconnect's fade and delayed hide would leave the label transparent and then
        // hide it while still offline: both are cancelled and the labels reset first.
        tryingToConnectTextView.animate().cancel()
        // removeCallbacks stops the scheduled hide from firing later. Running it right away resets
        // both labels and restores full alpha after the cancelled fade.
        pendingHide?.let { removeCallbacks(it); it.run() }
        tryingToConnectTextView.isVisible = true
    }

    private fun showConnectedStatus() {
        tryingToConnectTextView.animate()
            .setDuration(500)
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                tryingToConnectTextView.isGone = true
                connectedTextView.isVisible = true
            }.start()
        hideConnectedTextViewAfterDelay()
    }

    private fun hideConnectedTextViewAfterDelay() {
        postDelayed(Runnable {
            connectedTextView.isGone = true
            tryingToConnectTextView.isGone = true
            tryingToConnectTextView.alpha = 1f
        }.also { pendingHide = it }, CONNECTED_LABEL_HIDE_DELAY_MILLIS)
    }
}
