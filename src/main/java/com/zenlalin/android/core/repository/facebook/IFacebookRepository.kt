/*
 * Declares the Facebook page operations as RxJava streams: listing connected channels, deleting
 * one by id, fetching the pages an access token can see, connecting a chosen set of pages for a
 * Facebook user, and disconnecting.
 */
package com.zenlalin.android.core.repository.facebook

import com.facebook.AccessToken
import com.zenlalin.android.core.data.facebook.FacebookPage
import io.reactivex.Completable
import io.reactivex.Single

interface IFacebookRepository {

    fun getFacebookChannels(): Single<List<FacebookPage>>

    fun deleteChannel(id: String): Completable

    fun getFacebookPages(accessToken: AccessToken): Single<List<FacebookPage>>

    fun connectAndSavePages(
        facebookPages: List<FacebookPage>,
        fbUserId: String,
        fbUserToken: String
    ): Single<Int>

    fun disconnectFromFacebook(): Completable
}
