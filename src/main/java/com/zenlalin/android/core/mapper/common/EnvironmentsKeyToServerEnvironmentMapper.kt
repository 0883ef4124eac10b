/*
 * Turns a string key into a ServerEnvironment by handing it straight to ServerEnvironment.fromKey,
 * so any handling of unknown keys is whatever that function does.
 */
package com.zenlalin.android.core.mapper.common

import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.mapper.Mapper
import javax.inject.Inject

class EnvironmentsKeyToServerEnvironmentMapper @Inject constructor() :
    Mapper<String, ServerEnvironment> {
    override fun map(
        input: String
    ): ServerEnvironment {
        return ServerEnvironment.fromKey(input)
    }
}
