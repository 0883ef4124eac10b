package com.zenlalin.android.feature.nointernet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

import com.zenlalin.android.core.data.noconnection.InternetConnectionState
import com.zenlalin.android.core.domain.noconnection.internet.ConnectionObserver
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.ViewNoInternetConnectionBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NoConnectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_NoConnectionView(context, attrs, defStyleAttr) {

    private val binding = ViewNoInternetConnectionBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var connectionObserver: ConnectionObserver

    private var pendingHide: Runnable? = null

    /**
     * Call only after injection has set connectionObserver. Observation stops with the given
     * owner's lifecycle.
     */
    fun onLifeCycleOwner(lifecycleOwner: LifecycleOwner) {
        // NOT_CONNECTED always shows the label, also while it still fades out after a reconnect. Any
        // other state changes nothing unless the label is visible and the state is CONNECTED.
        connectionObserver.liveData.observe(lifecycleOwner) { state ->
            when {
                // Show the "connected" label only when recovering from a visible "trying to connect" state
                state != InternetConnectionState.INTERNET_NOT_CONNECTED
                -> if (binding.tryingToConnectTextView.visibility == VISIBLE && state == InternetConnectionState.INTERNET_CONNECTED) showConnectedStatus()
                else -> showNoInternetConnection()
            }
        }
    }

    private fun showNoInternetConnection() {
        // The last reconnect's fade and delayed hide would leave the label transparent and then
        // hide it while still offline: both are cancelled and the labels reset first.
        binding.tryingToConnectTextView.animate().cancel()
        pendingHide?.let { removeCallbacks(it); it.run() }
        binding.tryingToConnectTextView.visibility = VISIBLE
    }

    private fun showConnectedStatus() {
        // Fades out over 500 ms. The two labels swap only once the fade has finished.
        binding.tryingToConnectTextView.animate()
            .setDuration(500)
            .alpha(0F)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                binding.tryingToConnectTextView.visibility = GONE
                binding.connectedTextView.visibility = VISIBLE
            }.start()
        // The timer starts together with the fade, so the connected label stays visible about 2000
        // ms (2500 ms minus the 500 ms fade).
        hideConnectedTextViewAfterDelay()
    }

    private fun hideConnectedTextViewAfterDelay() {
        // Leaves both labels hidden at full alpha, so the next NOT_CONNECTED state starts from a
        // clean view.
        postDelayed(Runnable {
            binding.connectedTextView.visibility = GONE
            binding.tryingToConnectTextView.visibility = GONE
            binding.tryingToConnectTextView.alpha = 1F // Reset alpha for the next state change
        }.also { pendingHide = it }, CONNECTED_LABEL_HIDE_DELAY_MILLIS)
    }

    companion object {

        private const val CONNECTED_LABEL_HIDE_DELAY_MILLIS = 2500L
    }
}
