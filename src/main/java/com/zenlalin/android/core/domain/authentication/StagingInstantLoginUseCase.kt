/*
 * Supplies test accounts for instant login. getInstantLogins reads the remote login config and
 * yields its testLogins, failing when the config is absent or the build is not the staging flavor.
 * getLoginForEnvironment then picks from that result the list matching a ServerEnvironment key.
 */
package com.zenlalin.android.core.domain.authentication

import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.data.login.EnvironmentsLogin
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.core.repository.authentication.IAuthenticationRepository
import com.zenlalin.android.core.util.extensions.isStagingFlavor

import io.reactivex.Single

import javax.inject.Inject

class StagingInstantLoginUseCase @Inject constructor(
    private val authenticationRepository: IAuthenticationRepository,
) {

    fun getInstantLogins(): Single<EnvironmentsLogin> {
        // The null config is checked before the flavor. Both cases fail the Single with the same
        // IllegalArgumentException message, so callers cannot tell them apart by message.
        return authenticationRepository.getLogins().map { loginConfig ->
            val config = loginConfig.toNullable() ?: throw IllegalArgumentException("Remote config task was not successful")
            if (!isStagingFlavor()) {
                throw IllegalArgumentException("Remote config task was not successful")
            }
            config.testLogins
        }
    }

    /**
     * STAGING_DEVELOP's key selects the staging list, and each DEV key selects its numbered list.
     * An unmatched key throws IllegalStateException instead of returning an empty list.
     */
    fun getLoginForEnvironment(selectedEnvironment: String, environmentsLogin: EnvironmentsLogin): List<InstantLogin> {
        return when (selectedEnvironment) {
            ServerEnvironment.PRODUCTION.key -> environmentsLogin.production
            ServerEnvironment.STAGING_DEVELOP.key -> environmentsLogin.staging
            ServerEnvironment.DEV1.key -> environmentsLogin.dev1
            ServerEnvironment.DEV2.key -> environmentsLogin.dev2
            ServerEnvironment.DEV3.key -> environmentsLogin.dev3
            ServerEnvironment.DEV4.key -> environmentsLogin.dev4
            else -> throw IllegalStateException("Unknown environment: $selectedEnvironment")
        }
    }
}
