/*
 * Holds the signed-in user and the user's agent state in memory for the app's singleton scope. It
 * publishes them through LiveData and mirrors credentials and avatar data into FastStorage.
 * setData installs a session and dump tears it down, while updateAgent, fed by websocket handling,
 * refreshes the connected agent, its status and the cached avatar. LiveData updates go through
 * postValue, so observers see them asynchronously on the main thread, while the plain user
 * property changes at once.
 */
package cz.evlera.zenlalin.android.domain.user

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentStatus
import cz.evlera.zenlalin.android.data.agent.ConnectedAgent
import cz.evlera.zenlalin.android.data.agent.UserAvatarInfo
import cz.evlera.zenlalin.android.data.agent.identifyStatus
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.crash.CrashReporter
import cz.evlera.zenlalin.android.prefmanager.FastStorage

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserContainer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val moshi: Moshi,
    private val fastStorage: FastStorage,
    private val crashReporter: CrashReporter
) {

    private var _user: User? = null
    val user: User? get() = _user
    private val _userLiveData = MutableLiveData<User>()
    val userLiveData: LiveData<User> = _userLiveData
    /**
     * Uses the user's own zone ID when signed in and the device default otherwise, so callers
     * always get a zone ID string.
     */
    val timeZone get() = user?.timeZone ?: TimeZone.getDefault().id


    private val _agentStatus: MutableLiveData<AgentStatus> = MutableLiveData(AgentStatus.NotSet())
    val agentStatus: LiveData<AgentStatus> = _agentStatus

    private val _connectedAgent: MutableLiveData<ConnectedAgent> =
        MutableLiveData(ConnectedAgent.None())
    val connectedAgent: LiveData<ConnectedAgent> = _connectedAgent
    /**
     * With no user loaded this reports true, so an unknown user is treated as free.
     */
    val isFreeUser
        get() = _user?.isFreeUser ?: true

    fun updateAgent(agent: Agent?) {
        // A null agent does not clear the connection: the current value is posted again and its
        // status derived again, falling back to NotSet when no status can be identified.
        val agentValue = if (agent != null) {
            ConnectedAgent.Active(agent)
        } else {
            _connectedAgent.value
        }

        agentValue?.let {
            _connectedAgent.postValue(it)
        }

        val status = agentValue?.agent?.status?.identifyStatus()
        updateStatus(status ?: AgentStatus.NotSet())

        // Runs for null agents too, and the null avatar URL then stores avatar info with every
        // field null.
        saveUserAvatar(agent?.avatar, agent)
    }

    fun updateStatus(status: AgentStatus?) {
        status?.let { _agentStatus.postValue(it) }
    }

    fun setData(fileHost: String?, authToken: String, user: User) {
        fastStorage.setFileHost(fileHost)
        fastStorage.setAuthToken(authToken)
        _user = user
        _userLiveData.postValue(user)
        crashReporter.setUser(user.id)
    }

    private fun saveUserAvatar(photoUrl: String?, agent: Agent?) {
        if (photoUrl.isNullOrEmpty()) {
            saveUserAvatarInfo(UserAvatarInfo(null, agent?.avatarInfo, agent?.avatarTintId))
            return
        }

        // The bitmap loads asynchronously, so the avatar JSON is written later from the callback,
        // after updateAgent has returned.
        Glide.with(context)
            .asBitmap()
            .load(photoUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap is stored as Base64 text of its PNG bytes so that it fits in the
                    // JSON string.
                    val byteArray = ByteArrayOutputStream().use { stream ->
                        resource.compress(Bitmap.CompressFormat.PNG, 50, stream)
                        stream.toByteArray()
                    }
                    val userAvatarInfo = UserAvatarInfo(
                        Base64.encodeToString(byteArray, Base64.DEFAULT),
                        agent?.avatarInfo,
                        agent?.avatarTintId
                    )
                    saveUserAvatarInfo(userAvatarInfo)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun saveUserAvatarInfo(userAvatarInfo: UserAvatarInfo) {
        val userAvatarInfoJson = moshi.adapter(UserAvatarInfo::class.java).toJson(userAvatarInfo)
        fastStorage.setUserAvatarInfoJson(userAvatarInfoJson)
    }

    fun isUserAtLeast(role: UserRole): Boolean {
        // Without a user, every role check fails.
        return _user?.isAtLeast(role) ?: false
    }

    /**
     * Ends the session: credentials and the avatar cache are cleared, user observers receive null
     * and the connected agent resets to None.
     */
    fun dump() {
        fastStorage.setAuthToken("")
        fastStorage.setFileHost(null)
        fastStorage.setUserAvatarInfoJson(null)
        _user = null

        // reset live data
        _userLiveData.postValue(null)
        _connectedAgent.postValue(ConnectedAgent.None())
        crashReporter.clearUser()
    }
}
