/*
 * Handles 401 responses for a logged-in user by logging the failure and opening the login screen
 * on a cleared task. It always returns null, so OkHttp never retries the request. A shared
 * timestamp of the last handled 401 decides whether the login screen is asked to try a logout.
 */
package cz.evlera.zenlalin.android.webservice.rest.interceptor

import android.content.Context
import android.content.Intent
import cz.evlera.zenlalin.android.data.exception.UnAuthorizedException
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.login.LoginActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

@Singleton
class TokenAuthenticator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fastStorage: FastStorage,
) : Authenticator {

    /**
     * -1 means that no 401 has been handled yet.
     */
    private var lastUnauthorizedResponseMillis = -1L

    /**
     * Synchronized so that concurrent 401s read and update the timestamp one at a time.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (fastStorage.isUserLogged()) {
            val timeToLastResponseInSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - lastUnauthorizedResponseMillis)
            // For example, 401s at 0 s, 10 s and 45 s give tryLogout true, false and true, because
            // each handled 401 resets the clock.
            val tryLogoutNeeded = lastUnauthorizedResponseMillis == -1L || timeToLastResponseInSeconds > 30
            val requestingUrl = response.request.url
            // peekBody copies the body for the log without consuming it.
            val bodyResponse = response.body?.let { response.peekBody(Long.MAX_VALUE).string() }
            Timber.e(
                UnAuthorizedException(
                    "status code 401; url: $requestingUrl; error: $bodyResponse; tryLogout: $tryLogoutNeeded"
                )
            )
            lastUnauthorizedResponseMillis = System.currentTimeMillis()

            clearActivityStackAndStartLogin(tryLogoutNeeded)
        }

        return null
    }

    private fun clearActivityStackAndStartLogin(tryLogout: Boolean) {
        val intent = LoginActivity.newIntent(
            context = context,
            isNeededClearStackActivity = true,
            tryLogout = tryLogout
        )
        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK removes
        // the activities that are already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
