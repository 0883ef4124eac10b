/*
 * Declares the account operations the app needs: connecting, logging out, changing the agent
 * password and loading the login list. All but getLogins return a Completable.
 */
package com.zenlalin.android.core.repository.authentication

import com.zenlalin.android.core.data.login.StagingLoginWrapper
import com.zenlalin.android.core.util.KOptional
import io.reactivex.Completable
import io.reactivex.Single

interface IAuthenticationRepository {

    fun connectAccount(): Completable

    fun logout(): Completable

    fun updateAgentPassword(currentPassword: String?, newPassword: String): Completable

    /**
     * @return Returns all available agent logins, usually from remote config
     */
    fun getLogins(): Single<KOptional<StagingLoginWrapper>>
}
