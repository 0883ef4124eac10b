/*
 * Reads feature flags two ways: as raw JSON turned into a list of name and boolean pairs, or as
 * typed flags that are pushed into the shared container. Toggling a flag sends a copy with its
 * enabled value inverted, and the server's reply is parsed the same way as a read.
 */
package com.zenlalin.android.core.domain.user

import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.repository.user.IUserRepository

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Response

class FeatureFlagsUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val featureFlagsContainer: FeatureFlagsContainer,
) {

    fun getFeatureFlags(): Single<List<FeatureFlagGeneric>> {
        return userRepository.getFeatureFlagsNotMapped().mapFlags()
    }

    fun updateFeatureFlag(flag: FeatureFlagGeneric): Single<List<FeatureFlagGeneric>> {
        return userRepository.updateFeatureFlag(flag.copy(enabled = !flag.enabled)).mapFlags()
    }

    private fun Single<Response<ResponseBody>>.mapFlags() =
        map { response ->
            val responseString = response.body()?.string()
            if (responseString != null) {
                val jsonObject = JSONObject(responseString)
                val flagsList = mutableListOf<FeatureFlagGeneric>()
                val iterator = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    if (key != null) {
                        // optBoolean gives false for a value that is neither a boolean nor a
                        // "true"/"false" string, so {"a": true, "b": 3} yields a=true and b=false.
                        val value: Boolean = jsonObject.optBoolean(key)
                        flagsList.add(FeatureFlagGeneric(key, value))
                    }
                }
                flagsList
            } else {
                // A missing body gives an empty list rather than an error.
                emptyList()
            }
        }

    /**
     * The container is updated only on success, so a failed fetch leaves the earlier flags in
     * place.
     */
    fun fetchAndCache(): Single<FeatureFlags> =
        userRepository.getFeatureFlags().doOnSuccess { flags ->
            featureFlagsContainer.updateFeatureFlags(flags)
        }
}
