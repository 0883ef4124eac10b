package com.zenlalin.android.core.domain.requestdemo

import com.zenlalin.android.core.data.requestdemo.RequestDemoSource
import com.zenlalin.android.core.domain.common.createLocalizedLink
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.Single
import javax.inject.Inject

class RequestDemoUseCase @Inject constructor(private val userUseCase: UserUseCase) {

    /**
     * The URL has the form localized "request-demo/" link + "?email=<email>&source=app-<key>"; the
     * email is appended as it stands.
     */
    fun getRequestDemoUrl(source: RequestDemoSource): Single<String> {
        return userUseCase.user
                .map {
                    StringBuilder().run {
                        append(createLocalizedLink("request-demo/"))
                        append("?email=" + it.email)
                        append("&source=app-" + source.key)
                    }.toString()
                }
    }
}
