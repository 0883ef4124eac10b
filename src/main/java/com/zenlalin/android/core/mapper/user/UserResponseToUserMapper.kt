/*
 * Builds a domain User from a REST user response, resolving the role key through UserRole.fromKey
 * and the status through identifyStatus.
 */
package com.zenlalin.android.core.mapper.user

import com.zenlalin.android.core.data.agent.identifyStatus
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.user.UserResponse
import javax.inject.Inject

class UserResponseToUserMapper @Inject constructor(
) : Mapper<UserResponse, User> {

    override fun map(input: UserResponse): User {

        // groupKeyList is always empty here because this mapper reads no group keys from the
        // response, so storing such a user with UserToUserEntityMapper writes an empty group
        // string.
        return User(
            id = input.id,
            role = UserRole.fromKey(input.role),
            fullName = input.fullname,
            email = input.email,
            description = input.description,
            groupKeyList = emptyList(),
            avatar = input.avatar,
            status = input.status.identifyStatus(),
            isActive = input.active,
            noPassword = input.noPassword
        )
    }
}
