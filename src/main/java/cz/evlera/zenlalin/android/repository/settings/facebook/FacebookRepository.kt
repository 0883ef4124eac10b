package cz.evlera.zenlalin.android.repository.settings.facebook

import androidx.core.os.bundleOf

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.settings.FacebookPage
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.mapper.mapTo
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.ChannelsWebService
import cz.evlera.zenlalin.android.webservice.rest.request.settings.FacebookChannelsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.settings.FacebookAccountResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.FacebookPageResponse

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FacebookRepository @Inject constructor(
        private val moshi: Moshi,
        private val fastStorage: FastStorage,
        private val dataMapperFacade: DataMapperFacade,
        private val channelsWebService: ChannelsWebService
) : IFacebookRepository {

    override fun getFacebookPages(accessToken: AccessToken): Single<List<FacebookPage>> {
        // The Graph call blocks, but fromCallable defers it to subscription, so it runs on
        // whichever scheduler the caller subscribes on.
        return Single.fromCallable {
            val request = GraphRequest.newMeRequest(
                    accessToken
            ) { _, _ ->
            }
            val parameters = bundleOf(
                    "fields" to "accounts"
            )
            request.parameters = parameters
            request.executeAsync()
            val executeAndWait = request.executeAndWait()
            val response = moshi.adapter(FacebookAccountResponse::class.java).fromJson(executeAndWait.rawResponse)
            // A missing accounts object or data list at any level gives an empty list rather than
            // an error.
            response?.accounts?.data?.map { it.mapTo<FacebookPage>(dataMapperFacade) } ?: emptyList()
        }
    }

    /**
     * Mapping and the auth token read happen when this is called, not on subscription. The emitted
     * count is the size of the list passed in, sent only after the POST completes.
     */
    override fun connectAndSavePages(facebookPages: List<FacebookPage>, fbUserId: String, fbUserToken: String): Single<Int> {

        val facebookPage = facebookPages.map {
            it.mapTo<FacebookPageResponse>(dataMapperFacade)
        }

        val facebookChannelsRequest = FacebookChannelsRequest(fbUserId, fbUserToken, facebookPage)

        return channelsWebService.postChannelsFacebookMessenger(
                authToken = fastStorage.getAuthToken(),
                facebookChannelsRequest = facebookChannelsRequest
        ).andThen(Single.just(facebookPages.size))
    }

    override fun getFacebookChannels(): Single<List<FacebookPage>> {
        return channelsWebService
                .getChannelsList(authToken = fastStorage.getAuthToken())
                .map { channelsWrapper ->
                    channelsWrapper.filter { wrapper -> wrapper.type == "facebook_messenger" }
                            .map { response ->
                                response.facebookData.run {
                                    FacebookPage(
                                            pageId = pageId,
                                            name = pageName,
                                            id = response.id
                                    )
                                }
                            }
                }
    }

    override fun deleteChannel(id: String): Completable {
        return channelsWebService.deleteFacebookChannel(
                authToken = fastStorage.getAuthToken(), channelId = id
        )
    }

    /**
     * Removes every Facebook channel in one call, unlike deleteChannel.
     */
    override fun disconnectFromFacebook(): Completable {
        return channelsWebService.deleteFacebookChannels(authToken = fastStorage.getAuthToken())
    }
}
