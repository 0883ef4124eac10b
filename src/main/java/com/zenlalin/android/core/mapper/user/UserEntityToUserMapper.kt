/*
 * Rebuilds the domain User from a stored user row. Role and status are resolved from their stored
 * keys, and Moshi decodes the group key list from the JSON array string that the row keeps.
 */
package com.zenlalin.android.core.mapper.user

import com.zenlalin.android.core.data.agent.identifyStatus
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.user.UserRole
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.UserEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class UserEntityToUserMapper @Inject constructor(
    private val moshi: Moshi
) : Mapper<UserEntity, User> {
    override fun map(input: UserEntity): User {
        // Types.newParameterizedType supplies the List<String> element type that List::class alone
        // would lose to erasure.
        val stringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java)
        )

        // A null or empty groupKeyListJson gives an empty list without parsing, such as the empty
        // string UserToUserEntityMapper writes for a user with no groups. JSON that decodes to
        // null also gives an empty list, while malformed JSON makes fromJson throw.
        return User(
            id = input.id,
            role = UserRole.fromKey(input.role),
            fullName = input.name,
            email = input.email,
            avatar = input.profilePictureURL,
            description = input.note,
            groupKeyList = if (input.groupKeyListJson.isNullOrEmpty()) emptyList() else stringAdapter.fromJson(
                input.groupKeyListJson
            )
                ?: emptyList(),
            status = input.status.identifyStatus(),
            isActive = input.isActive,
            noPassword = input.noPassword
        )
    }

}
