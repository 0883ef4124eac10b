package com.zenlalin.android.core.domain.facebook

import android.content.Context
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.R
import com.zenlalin.android.core.data.facebook.FacebookPageDeleteAble
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.facebook.IFacebookRepository
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FacebookPagesUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val restFastStorage: RestFastStorage,
    private val facebookRepository: IFacebookRepository,
    private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * The work runs on subscribe. Non-staging builds and unknown environment names leave the SDK's
     * app id and client token as they were.
     */
    fun setupFacebookSdk(): Completable {
        return Completable.fromCallable {
            // Staging builds pick the Facebook app matching the selected server environment
            if (isStagingFlavor()) {
                // Each environment sets its app id and client token as a pair, so the two always
                // come from the same environment.
                when (restFastStorage.serverEnvironment) {
                    "dev1" -> {
                        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id_dev1))
                        FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token_dev1))
                    }
                    "dev2" -> {
                        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id_dev2))
                        FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token_dev2))
                    }
                    "dev3" -> {
                        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id_dev3))
                        FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token_dev3))
                    }
                    "staging-develop" -> {
                        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id_develop_staging))
                        FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token_develop_staging))
                    }
                    "production" -> {
                        FacebookSdk.setApplicationId(context.getString(R.string.facebook_app_id_production))
                        FacebookSdk.setClientToken(context.getString(R.string.facebook_client_token_production))
                    }
                }
            }
        }
    }

    fun isFacebookEnabled(): Single<Boolean> {
        return appConfigUseCase.appConfig.map { appConfig ->
            appConfig.feature.isFacebookConnectEnabled()
        }
    }

    /**
     * A null token fails with IllegalStateException without calling the repository. The page
     * connect step gets both the user id and the token.
     */
    fun registerFacebookPages(accessToken: AccessToken?): Single<Int> {
        return if (accessToken != null) {
            facebookRepository.getFacebookPages(accessToken)
                .flatMap { facebookPages ->
                    facebookRepository.connectAndSavePages(
                        facebookPages,
                        accessToken.userId,
                        accessToken.token
                    )
                }
        } else {
            Single.error(IllegalStateException("accessToken from facebook cannot be null"))
        }
    }

    /**
     * Channels without a zenlalinId are dropped, since deletion needs that id. Each row starts as
     * SINGLE and not deleting.
     */
    fun fetchFacebookPages(): Single<List<FacebookPageDeleteAble>> {
        return facebookRepository.getFacebookChannels().map { channels ->
            channels.mapNotNull {
                it.zenlalinId?.let { zenlalinId ->
                    FacebookPageDeleteAble(
                        id = it.id,
                        name = it.name,
                        zenlalinId = zenlalinId,
                        isDeleting = false,
                        cellType = UiCellType.SINGLE
                    )
                }
            }
        }
    }

    /**
     * True for any returned channel, including ones fetchFacebookPages drops for lacking a
     * zenlalinId.
     */
    fun isFacebookChannelSetup(): Single<Boolean> {
        return facebookRepository.getFacebookChannels().map {
            it.isNotEmpty()
        }
    }

    fun deleteFacebookChannel(item: FacebookPageDeleteAble): Completable {
        return facebookRepository.deleteChannel(item.zenlalinId)
    }

    fun disconnectFromFacebook(): Completable {
        return facebookRepository.disconnectFromFacebook()
    }
}
