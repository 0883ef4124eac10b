/*
 * Loads staging login entries from remote config and publishes them through state. fetchData
 * subscribes to getLogins on the io scheduler, posts the list on success, logs any error and
 * registers the disposable with disposeWithViewModel. getLogins wraps the remote config
 * fetch-and-activate task in a Single and parses the debug_login_list JSON with Moshi.
 */
package cz.evlera.zenlalin.android.ui.login.staginglogin.viewmodel

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.util.extensions.cancelTask
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import cz.evlera.zenlalin.android.webservice.firebase.RemoteConfigProvider
import cz.evlera.zenlalin.android.webservice.rest.response.user.StagingLoginDto
import cz.evlera.zenlalin.android.webservice.rest.response.user.StagingLoginResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class StagingLoginViewModel @Inject constructor(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val moshi: Moshi,
    analyticsCollector: IAnalyticsCollector
) : BaseViewModel(analyticsCollector) {

    /**
     * Values arrive through postValue from the io thread. The value stays unset when loading
     * fails, because errors are only logged.
     */
    val state = MutableLiveData<List<StagingLoginDto>>()

    fun fetchData() {
        val disposable = getLogins()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { state.postValue(it) },
                { Timber.e(it) }
            )
        disposeWithViewModel(disposable)
    }

    private fun getLogins(): Single<List<StagingLoginDto>> {
        // The Single ends from the task listeners. The complete listener handles both outcomes,
        // and task failures also reach cancelTask through the failure listener.
        return Single.create<List<StagingLoginDto>> { emitter ->
            val config = remoteConfigProvider.provideRemoteConfig(true)
            config.fetchAndActivate().addOnCompleteListener {
                try {
                    if (it.isSuccessful) {
                        val jsonStr = config.getString("debug_login_list")
                        // An empty config string becomes null, so the staging branch emits an
                        // empty list instead of hitting a parse error.
                        val jsonData = if (jsonStr.isEmpty()) {
                            null
                        } else {
                            moshi.adapter(StagingLoginResponse::class.java).fromJson(jsonStr)
                        }
                        // Only the staging flavor emits. Outside it, even a successful fetch falls
                        // through to the cancelTask call below.
                        if (isStagingFlavor()) {
                            emitter.onSuccess(jsonData?.test ?: emptyList())
                            return@addOnCompleteListener
                        }
                    }
                    emitter.cancelTask(IllegalArgumentException("Remote config task was not successful"))
                } catch (ex: Exception) {
                    emitter.cancelTask(ex)
                }
            }.addOnFailureListener(emitter::cancelTask)
        }
    }
}
