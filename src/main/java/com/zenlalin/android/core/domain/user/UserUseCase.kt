/*
 * Wraps the user repository. It reads the stored user as a Single, a Flowable or an optional, and
 * it writes changes by reading the current user, copying new fields into it and saving it through
 * updateUser. The status, avatar and property changes call the server first, and the stored user
 * is updated afterwards. Avatar changes then cache a Base64 PNG of the image in fast storage. The
 * login and blocked checks come from rest storage and the user's active flag.
 */
package com.zenlalin.android.core.domain.user

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentStatus
import com.zenlalin.android.core.data.agent.identifyStatus
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.user.IUserRepository
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.webservice.websocket.event.agent.AgentUpdatedEvent
import com.zenlalin.android.webservice.rest.data.request.agent.AgentStatusUpdate
import com.zenlalin.android.webservice.rest.data.request.user.AvatarUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.user.UserUpdateRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import java.io.ByteArrayOutputStream
import java.net.URL

import javax.inject.Inject

class UserUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val restFastStorage: RestFastStorage,
    private val userRepository: IUserRepository,
) {

    @get:JvmName("userSingle")
    val user: Single<User>
        get() = userRepository.getUser()

    fun getUser(): Single<User> = user

    fun getUserRemote(): Single<User> = userRepository.getUserRemote()

    /**
     * A failed read becomes an empty optional, so callers see no user instead of an error.
     */
    val userOptional: Single<KOptional<User>>
        get() = user.map { KOptional(it) }.onErrorReturn { KOptional() }

    val userFlowable: Flowable<User>
        get() = userRepository.getUserFlowable()

    val userFlowableOptional: Flowable<KOptional<User>>
        get() = userFlowable.map { KOptional(it) }.onErrorReturn { KOptional() }

    /**
     * Every listed field is replaced, even when the agent's value is null. A null email becomes
     * "", null groups become an empty list, and a missing status becomes NotSet.
     */
    fun updateUser(agent: Agent): Completable {
        return user.map { user: User ->
            user.copy(
                fullName = agent.fullName,
                email = agent.email ?: "",
                description = agent.description,
                groupKeyList = agent.groups ?: emptyList(),
                avatar = agent.avatar,
                status = agent.status?.identifyStatus() ?: AgentStatus.NotSet
            )
        }.flatMapCompletable { userRepository.updateUser(it) }
    }

    /**
     * This is a partial update. Each null change keeps the current value, so a change that carries
     * only an email leaves the name, description, avatar and status unchanged.
     */
    fun updateUser(changes: AgentUpdatedEvent.Changes): Completable {
        return user.map { user: User ->
            user.copy(
                email = changes.email ?: user.email,
                fullName = changes.fullname ?: user.fullName,
                description = changes.description ?: user.description,
                avatar = changes.avatar ?: user.avatar,
                status = changes.status?.identifyStatus() ?: user.status
            )
        }.flatMapCompletable { userRepository.updateUser(it) }
    }

    /**
     * The server call and the stored user are zipped together. The server's reply is discarded,
     * and the stored user is saved with the requested status.
     */
    fun setAgentStatus(status: AgentStatus): Completable {
        return userRepository.setAgentStatus(AgentStatusUpdate(status.status))
            .zipWith(user)
            .map { (_, andThen) ->
                andThen.copy(
                    status = status
                )
            }.flatMapCompletable { userRepository.updateUser(it) }
    }

    /**
     * defer delays caching until the upload and the stored update have both completed, so a
     * failure in either leaves the cached avatar unchanged.
     */
    fun updateUserImage(avatar: Bitmap?): Completable {
        return userRepository.updateAgentAvatar(AvatarUpdateRequest(avatar))
            .flatMapCompletable { updateUser(it) }
            .andThen(Completable.defer { cacheUserPhoto(avatar) })
    }
    /**
     * The stored fields come from the arguments, keyed by the id the server returns.
     */
    fun updateUserProperties(nickname: String, description: String, email: String): Completable {
        return userRepository.updateAgent(UserUpdateRequest(nickname, description, email))
            .flatMapCompletable { userRepository.updateUserProperties(it.id, nickname, description, email)}
    }

    private fun cacheUserPhoto(photo: Bitmap?): Completable {
        return if (photo == null) {
            // updateUserImage reaches this only after the upload and the stored update have
            // succeeded.
            fastStorage.userAvatarBase64 = null
            Completable.complete()
        } else {
            cachePhoto(photo)
        }
    }

    private fun cacheUserPhoto(photoUrl: String?): Completable {
        return if (photoUrl == null) {
            fastStorage.userAvatarBase64 = null
            Completable.complete()
        } else try {
            // The connection and decoding run when this method is called, before anything
            // subscribes to the result. Any exception, including a null bitmap hitting !!,
            // completes without changing the cache.
            val input = URL(photoUrl).openConnection().getInputStream()
            val bitmap = BitmapFactory.decodeStream(input)
            cachePhoto(bitmap!!)
        } catch (ex: Exception) {
            Completable.complete()
        }
    }

    private fun cachePhoto(bitmap: Bitmap): Completable {
        // The image is encoded and stored only when this Completable is subscribed, on the
        // subscribing thread.
        return Completable.fromCallable {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Android ignores the quality value for PNG, so the image is stored losslessly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
            fastStorage.userAvatarBase64 = encoded
            Completable.complete()
        }
    }

    /**
     * Only an explicit noPassword of false gives true. A null or true value gives false.
     */
    fun hasUserPassword(): Single<Boolean> =
        userRepository.getUserRemote().map { !(it.noPassword == null || it.noPassword) }

    fun clearUser(): Completable = userRepository.clearUser()

    val isUserLogged: Boolean
        get() = restFastStorage.isUserLogged()

    /**
     * A missing user counts as active, so the result is true only if the account is disabled or a
     * present user has isActive false.
     */
    fun isBlocked(userOptional: KOptional<User>, isAccountDisabled:Boolean): Boolean {
        val isUserActive = userOptional.toNullable()?.isActive ?: true
        return isAccountDisabled || !isUserActive
    }
}
