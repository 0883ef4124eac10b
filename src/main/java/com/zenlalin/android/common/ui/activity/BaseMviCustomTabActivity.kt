package com.zenlalin.android.common.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import com.zenlalin.android.common.ui.databinding.ActivityCustomTabsBinding
import com.zenlalin.android.common.ui.extension.openUriWithCustomTabs
import com.zenlalin.android.common.ui.mvi.MviComponent
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.common.ui.viewmodel.UiState

abstract class BaseMviCustomTabActivity<T : BaseMviViewModel<S, A>, S : UiState, A : UiAction>
    : BaseMviActivity<ActivityCustomTabsBinding, T, S, A>(), MviComponent<T, S, A> {

    // set once this Activity has been paused, i.e. the custom tab has been shown on top of it
    protected var wasCustomTabShown = false

    // set when a redirect result arrives, so returning to this Activity does not finish it
    protected var isProcessingResult = false

    fun openCustomTabs(uri: Uri) = openUriWithCustomTabs(uri)

    abstract fun onRedirect(intent: Intent?)

    @CallSuper
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // onNewIntent is delivered before the following onResume, so setting this first keeps
        // onCustomTabsClosed from finishing the Activity.
        isProcessingResult = true
        showProgressBar(true)
        onRedirect(intent)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Any pause sets this, so every later resume without a redirect finishes the Activity.
        wasCustomTabShown = true
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // The first resume after creation does nothing, because wasCustomTabShown is still false.
        onCustomTabsClosed()
    }

    @CallSuper
    open fun onCustomTabsClosed() {
        if (wasCustomTabShown && !isProcessingResult) {
            // Finish after a short delay of 250 ms
            Looper.myLooper()?.run {
                Handler(this).postDelayed({ finish() }, 250L)
            }
        }
    }
}
