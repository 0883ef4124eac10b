/*
 * Declares the Facebook page operations. Pages listed with an SDK AccessToken can be handed to
 * connectAndSavePages along with the Facebook user id and token. The other calls read the stored
 * channels, remove them, or disconnect.
 */
package cz.evlera.zenlalin.android.repository.settings.facebook

import com.facebook.AccessToken

import cz.evlera.zenlalin.android.data.settings.FacebookPage

import io.reactivex.Completable
import io.reactivex.Single

interface IFacebookRepository {

    fun getFacebookChannels(): Single<List<FacebookPage>>

    fun deleteChannel(id: String): Completable

    /**
     * Needs a Facebook SDK AccessToken.
     */
    fun getFacebookPages(accessToken: AccessToken): Single<List<FacebookPage>>

    /**
     * Connects and saves the given Facebook pages. Returns number of pages connected.
     */
    fun connectAndSavePages(facebookPages: List<FacebookPage>, fbUserId: String, fbUserToken:String): Single<Int>

    fun disconnectFromFacebook(): Completable
}
