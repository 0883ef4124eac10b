/*
 * Turns a domain User into the database UserEntity, writing role and status back as their raw keys
 * and the group key list as a JSON array string built with Moshi.
 */
package com.zenlalin.android.core.mapper.user

import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.UserEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class UserToUserEntityMapper @Inject constructor(
    private val moshi: Moshi
) : Mapper<User, UserEntity> {
    override fun map(input: User): UserEntity {
        val stringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java)
        )

        // An empty group list is stored as an empty string rather than "[]", and
        // UserEntityToUserMapper reads that empty string back as an empty list without parsing, so
        // the round trip keeps the list empty.
        return UserEntity(
            id = input.id,
            role = input.role.serverKey,
            name = input.fullName,
            email = input.email,
            profilePictureURL = input.avatar,
            note = input.description,
            groupKeyListJson = if (input.groupKeyList.isEmpty()) "" else stringAdapter.toJson(input.groupKeyList),
            status = input.status.status,
            isActive = input.isActive,
            noPassword = input.noPassword
        )
    }

}
