/*
 * Blocks the screen for anyone who has never logged in and shows agent state from the view model;
 * it also shows the in-app review prompt when the view model asks for it. onCreate starts an
 * asynchronous review-flow request and caches its ReviewInfo. The base onCreate calls
 * bindViewModel before that request is made, so the observers set up there rely on LiveData
 * sending values only once the activity is started. Errors go to timeout handling first, then
 * through handleBaseError, where the base class decides first and authentication failures lead to
 * onUserUnauthorized.
 */
package cz.evlera.zenlalin.android.util.ui.activity

import android.os.Bundle
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.util.ErrorIdentification
import cz.evlera.zenlalin.android.util.ErrorStatus
import cz.evlera.zenlalin.android.util.ui.viewmodel.AuthorizedViewModel
import timber.log.Timber

/**
 * Activity that needs to be authorized
 *
 */
abstract class AuthorizedActivity<T : AuthorizedViewModel>  : BaseActivity<T>() {

    private var reviewManager: ReviewManager? = null
    private var reviewInfo: ReviewInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reviewManager = ReviewManagerFactory.create(this)
        // The result arrives later on its own; a failed request leaves reviewInfo null, so later
        // rating prompts are skipped.
        reviewManager?.requestReviewFlow()?.addOnCompleteListener { request ->
            reviewInfo = if (request.isSuccessful) request.result else null
        }
    }

    override fun bindViewModel() {
        // A user who was never logged in goes to onUserUnauthorized and no observers are
        // registered, so agent state and rating requests are never delivered.
        if (!viewModel.hasUserEverBeenLogged) {
            onUserUnauthorized()
            return
        }
        viewModel.agentState.observe(this) { (status, resource, connectedAgent) ->
            if (resource.status is ErrorStatus) {
                if (resource.errorIdentification is ErrorIdentification.Timeout) {
                    onAuthorizationTimedOut()
                } else {
                    // The returned flag is ignored, so an error that no handler claims causes
                    // nothing more here.
                    handleBaseError(resource.errorIdentification)
                }
                return@observe
            }

            setupAgentState(status, resource.data, connectedAgent.agent)
        }
        viewModel.appRatingRequired.observe(this) { isRatingRequired ->
            if (isRatingRequired) {
                showInAppReview()
            }
        }
    }

    override fun handleBaseError(error: ErrorIdentification) : Boolean {
        return when {
            // Base handling of None and Connection comes before the authentication check.
            super.handleBaseError(error) -> true
            error is ErrorIdentification.Authentication -> {
                onUserUnauthorized()
                true
            }
            else -> false
        }
    }

    private fun showInAppReview() {
        // If the review request has not finished or has failed, the prompt is skipped and not
        // retried.
        val reviewInfo = reviewInfo ?: return
        val reviewManager = reviewManager ?: return

        val flow = reviewManager.launchReviewFlow(this, reviewInfo)
        flow?.addOnCompleteListener {
            // The result is ignored; the app flow continues either way.
            Timber.d("Show review if needed")
        }
    }

    protected abstract fun setupAgentState(status: AgentStatus, user: User, agent: Agent?)
    protected abstract fun onUserUnauthorized()
    protected abstract fun onAuthorizationTimedOut()
}
