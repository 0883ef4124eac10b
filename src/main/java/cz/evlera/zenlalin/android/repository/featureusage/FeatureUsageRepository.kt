/*
 * Builds the smart setup checklist and records individual feature uses. getSmartSetupSteps
 * combines two feature-usage requests with zipWith, one by account feature names and one by user
 * feature names, and adds the profile-picture state of the cached user. The auth token is read
 * from FastStorage for each request and passed to FeatureUsageWebService.
 */
package cz.evlera.zenlalin.android.repository.featureusage

import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStep
import cz.evlera.zenlalin.android.data.smartsuppsetup.ZenlalinProgressStepType
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import cz.evlera.zenlalin.android.webservice.rest.request.featureusage.FeatureUsageRequest
import cz.evlera.zenlalin.android.webservice.rest.response.featureusage.FeatureUsageAccountWrapperResponse
import cz.evlera.zenlalin.android.webservice.rest.response.featureusage.FeatureUsageUserWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class FeatureUsageRepository @Inject constructor(
        private val fastStorage: FastStorage,
        private val userContainer: UserContainer,
        private val featureUsageWebService: FeatureUsageWebService
) : IFeatureUsageRepository {

    override fun getSmartSetupSteps(): Single<List<ZenlalinProgressStep>> {
        // The names are joined into one comma-separated query value, for example
        // "activateChatbot,connectFacebookChannel". Each name sent must match a property read from
        // the matching response in the map below.
        val featureUsageAccountList = listOf(
                "activateChatbot",
                "connectFacebookChannel"
        ).joinToString(",")

        val featureUsageUserList = listOf(
            "sendEmailMessage",
            "createPersonalShortcut"
            ).joinToString(",")

        // zipWith emits only after both requests succeed. An error from either one fails the whole
        // Single, so no partial step list is produced.
        return featureUsageWebService.getFeatureUsageAccount(fastStorage.getAuthToken(), featureUsageAccountList)
                .zipWith(featureUsageWebService.getFeatureUsageUser(fastStorage.getAuthToken(), featureUsageUserList))
                .map { (featureUsageAccount: FeatureUsageAccountWrapperResponse, featureUsageUser: FeatureUsageUserWrapperResponse) ->

                    listOf<ZenlalinProgressStep>(
                            ZenlalinProgressStep(userContainer.getUser()?.profilePictureURL != null, ZenlalinProgressStepType.PROFILE_PICTURE),
                            ZenlalinProgressStep(featureUsageUser.createPersonalShortcut.lastUsedAt != null, ZenlalinProgressStepType.CREATE_SHORTCUT),
                            ZenlalinProgressStep(featureUsageAccount.connectFacebookChannel.lastUsedAt != null, ZenlalinProgressStepType.CONNECT_FB_PAGE),
                            ZenlalinProgressStep(featureUsageAccount.activateChatbot.lastUsedAt != null, ZenlalinProgressStepType.ACTIVATE_CHATBOT),
                            ZenlalinProgressStep(featureUsageUser.sendEmailMessage.lastUsedAt != null, ZenlalinProgressStepType.EMAIL)
                    )
                }
    }

    /**
     * Posts one usage record for the given feature name with the stored token. It completes or
     * fails exactly as the web call does.
     */
    override fun persistFeatureUsage(name: String): Completable {
        return featureUsageWebService.postFeatureUsage(fastStorage.getAuthToken(), FeatureUsageRequest(name))
    }
}
