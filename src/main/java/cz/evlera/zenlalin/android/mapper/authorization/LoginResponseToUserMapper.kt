/*
 * Builds the app's User from a LoginResponse. It copies most fields directly and derives the free,
 * past-due and package-type values from the package name and status strings.
 */
package cz.evlera.zenlalin.android.mapper.authorization

import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.user.LoginResponse

import javax.inject.Inject

class LoginResponseToUserMapper @Inject constructor() : Mapper<LoginResponse, User> {

    override fun map(input: LoginResponse): User {
        with(input) {
            // Several fields are renamed on the way: authToken goes to token, serverHost to
            // baseURL, avatar to avatarUrl and accountKey to chatLogsUrl.
            return User(
                id = id,
                role = role,
                name = name,
                email = email,
                token = authToken,
                baseURL = serverHost,
                filesHost = filesHost,
                avatarUrl = avatar,
                chatLogsUrl = accountKey,
                accountId = accountId,
                isFreePackage = packageName == SUBSCRIPTION_TYPE_FLAG_FREE,
                simulateWidgetUrl = simulateWidgetUrl,
                isAccountExpired = accountExpired,
                isDisabled = disabled,
                isPastDue = packageStatus == SUBSCRIPTION_PAST_DUE_STATUS,
                timezone = timezone,
                groupList = groupList,
                subscriptionPackageType = SubscriptionPackageType.fromString(packageName)
            )
        }
    }
}

/**
 * packageName is compared with == against this value, so the match is exact and case-sensitive:
 * "Free" gives false. The same packageName is also passed to SubscriptionPackageType.fromString.
 */
private const val SUBSCRIPTION_TYPE_FLAG_FREE = "free"
/**
 * isPastDue is true only when packageStatus equals this string exactly. Any other status, or null,
 * gives false.
 */
private const val SUBSCRIPTION_PAST_DUE_STATUS = "past_due"
