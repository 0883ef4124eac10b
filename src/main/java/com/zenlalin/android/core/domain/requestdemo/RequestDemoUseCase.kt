/*
 * Builds the request-demo web address for the current user by appending their email and a source
 * tag to the localized link. The result follows userUseCase.user, so that Single's errors pass
 * straight through.
 */
package com.zenlalin.android.core.domain.requestdemo

import com.zenlalin.android.core.data.requestdemo.RequestDemoSource
import com.zenlalin.android.core.domain.common.createLocalizedLink
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.Single
import java.net.URLEncoder
import javax.inject.Inject

class RequestDemoUseCase @Inject constructor(private val userUseCase: UserUseCase) {

    /**
     * The URL has the form localized "request-demo/" link + "?email=<email>&source=app-<key>"; the
     * email is URL-encoded before it is appended.
     */
    fun getRequestDemoUrl(source: RequestDemoSource): Single<String> {
        return userUseCase.user
                .map {
                    // URLEncoder applies form encoding, so a space becomes "+" and "@" becomes
                    // "%40"; source.key is appended without encoding.
                    StringBuilder().run {
                        append("request-demo/".createLocalizedLink())
                        append("?email=" + URLEncoder.encode(it.email, "UTF-8"))
                        append("&source=app-" + source.key)
                    }.toString()
                }
    }
}
