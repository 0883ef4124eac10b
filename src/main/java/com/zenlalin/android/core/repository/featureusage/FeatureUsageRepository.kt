/*
 * Reports onboarding checklist progress and records feature use through the feature-usage web
 * service. Each call sends the bearer token held in the fast storage. Nothing is cached here, so
 * every result comes straight from the network.
 */
package com.zenlalin.android.core.repository.featureusage

import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import com.zenlalin.android.webservice.rest.data.request.featureusage.FeatureUsageRequest
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair
import org.json.JSONObject
import javax.inject.Inject

class FeatureUsageRepository @Inject constructor(
        private val fastStorage: RestFastStorage,
        private val featureUsageWebService: FeatureUsageWebService
) : IFeatureUsageRepository {

    companion object {
        private const val FIELD_LAST_USED_AT = "lastUsedAt"
    }

    override fun getCheckListData(vararg check: OnboardingCheckType)
            : Single<List<Pair<OnboardingCheckType, Boolean>>> {
        // Keys are sent comma-joined in argument order, so keys a and b give "a,b". With no
        // arguments an empty string is still sent.
        val keysIn = check.map { it.featureUsageKey }
                .joinToString(separator = ",")
        return featureUsageWebService.getFeatureUsageUser(fastStorage.bearerAccessToken, keysIn)
                .map {
                    val body = it.body()
                    // A non-successful response or a missing body fails the Single instead of
                    // emitting a result.
                    if (!it.isSuccessful || body == null) {
                        throw IllegalStateException("")
                    }

                    val response = JSONObject(body.string())
                    // Each check is paired with true when its lastUsedAt is null or absent. A key
                    // missing from the response makes getJSONObject throw, which fails the Single.
                    check.map { onboardingCheckType ->
                        Pair(onboardingCheckType, response.getJSONObject(onboardingCheckType.featureUsageKey)
                                .isNull(FIELD_LAST_USED_AT))
                    }
                }
    }

    override fun persistFeatureUsage(name: String): Completable {
        return featureUsageWebService.postFeatureUsage(fastStorage.bearerAccessToken, FeatureUsageRequest(name))
    }
}
